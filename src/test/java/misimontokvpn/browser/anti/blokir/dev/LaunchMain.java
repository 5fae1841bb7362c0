/*
 * main hands the output path to the sandbox as a system property, has JUnitCore run Session.launch
 * under Robolectric's runner, and turns the JUnit result into printed traces and an exit code.
 * launch resolves the app's launcher activity, starts it, prints its view tree through dump and
 * renders the window into a PNG at that path.
 */
package misimontokvpn.browser.anti.blokir.dev;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app: {@code mvn -q test-compile exec:exec@launch}. Starts the manifest's launcher
 * activity in a Robolectric sandbox, prints its view tree and writes a PNG of its window. The
 * sandbox is reached through Robolectric's JUnit runner, so main() drives it through JUnitCore.
 */
public final class LaunchMain {
    public static void main(String[] args) {
        // The sandbox loads its own copy of this class: hand the argument on as a system property.
        System.setProperty("launch.out", args.length > 0 ? args[0] : "target/launch.png");
        // Request.method runs only the launch test, and its failures come back in the Result.
        Result r = new JUnitCore().run(Request.method(Session.class, "launch"));
        for (Failure f : r.getFailures()) {
            System.err.println(f.getTrace());
        }
        System.out.println(r.wasSuccessful() ? "launch ok" : "launch FAILED");
        // Robolectric leaves non-daemon threads behind.
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    /**
     * NATIVE graphics makes draw() paint real pixels, so the PNG shows the screen rather than a
     * blank image.
     */
    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Session {
        @Test
        public void launch() throws Exception {
            // Limited to the app's own package so launcher activities of other packages are not
            // matched.
            Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(RuntimeEnvironment.getApplication().getPackageName());
            List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager()
                    .queryIntentActivities(intent, 0);
            if (found.isEmpty()) {
                throw new IllegalStateException("no launcher activity in manifest");
            }
            // With several launcher activities, the first one the package manager returns is used.
            ActivityInfo info = found.get(0).activityInfo;
            Class<? extends Activity> cls = Class.forName(info.name).asSubclass(Activity.class);
            // setup() takes the activity through create, start and resume. The launch intent is
            // passed in so getIntent() sees MAIN and LAUNCHER.
            Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            System.out.println("launched " + info.name);

            View root = activity.getWindow().getDecorView();
            dump(root, "");
            // createBitmap rejects a zero width or height, so a window that was never laid out
            // makes this test fail here.
            Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bmp));
            File f = new File(System.getProperty("launch.out")).getAbsoluteFile();
            try (FileOutputStream o = new FileOutputStream(f)) {
                // PNG is lossless, so the quality of 100 is ignored.
                bmp.compress(Bitmap.CompressFormat.PNG, 100, o);
            }
            System.out.println("screenshot " + root.getWidth() + "x" + root.getHeight() + " -> " + f);
        }

        /**
         * Prints the tree depth first, two spaces deeper per level. Each line gives the class
         * name, the size and, for a TextView, the quoted text, as in TextView 200x48 "Hi".
         */
        private static void dump(View v, String indent) {
            String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
            System.out.println(indent + v.getClass().getSimpleName() + " " + v.getWidth() + "x" + v.getHeight() + text);
            if (v instanceof ViewGroup) {
                ViewGroup g = (ViewGroup) v;
                for (int i = 0; i < g.getChildCount(); i++) {
                    dump(g.getChildAt(i), indent + "  ");
                }
            }
        }
    }
}
