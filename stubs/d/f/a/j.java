package d.f.a;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for a styled dialog library's dialog (shrunk name): shows its builder's title, message and buttons. */
public class j extends Dialog {
    public e_2 d_4;

    public j(Context context, Object unused) {
        super(context);
    }

    public j(Context context, int theme, Object unused) {
        super(context, theme);
    }

    @Override
    public void show() {
        LinearLayout content = new LinearLayout(getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(getContext());
        title.setText(d_4.g);
        title.setTextColor(Color.WHITE);
        title.setBackgroundColor(d_4.b);
        title.setPadding(32, 32, 32, 32);
        content.addView(title);
        TextView message = new TextView(getContext());
        message.setText(d_4.f);
        message.setTextColor(d_4.h);
        message.setPadding(32, 32, 32, 32);
        content.addView(message);
        for (b_2 item : d_4.v) {
            Button button = new Button(getContext());
            button.setText(item.b);
            button.setOnClickListener(v -> item.g.onClick(this, item.e == c_2.POSITIVE ? BUTTON_POSITIVE : BUTTON_NEGATIVE));
            content.addView(button, new LinearLayout.LayoutParams(
                    item.f == a_2.JUSTIFIED ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        setContentView(content);
        if (d_4.m == d_2.BOTTOM_SHEET) {
            getWindow().setGravity(Gravity.BOTTOM);
        }
        super.show();
    }

    public enum d_2 {
        BOTTOM_SHEET
    }

    public enum c_2 {
        POSITIVE, NEGATIVE
    }

    public enum a_2 {
        JUSTIFIED
    }

    /** A button: its text, type, gravity and the listener its tap calls with the dialog. */
    public static class b_2 {
        public final Context a;
        public final CharSequence b;
        public final int c, d;
        public final c_2 e;
        public final a_2 f;
        public final DialogInterface.OnClickListener g;

        public b_2(Context context, CharSequence text, int textColor, int backgroundColor, c_2 type, a_2 gravity,
                DialogInterface.OnClickListener listener) {
            a = context;
            b = text;
            c = textColor;
            d = backgroundColor;
            e = type;
            f = gravity;
            g = listener;
        }
    }

    /** The builder. */
    public static class e_2 {
        public Context a;
        public d_2 m;
        public CharSequence g, f;
        public int b, h;
        public DialogInterface.OnDismissListener u;
        public final List<b_2> v = new ArrayList<>();
        public int w;

        public e_2(Object unused) {
        }

        public static List<b_2> a(e_2 builder) {
            return builder.v;
        }

        /** The theme, 0 when none. */
        public static int c(e_2 builder) {
            return builder.w;
        }
    }
}
