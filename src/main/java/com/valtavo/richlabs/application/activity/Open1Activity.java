/*
 * Runs an entry screen that sets up an interstitial, loads a banner image and counts up a timed
 * progress bar before the user can continue to MainActivity. A worker thread sends one message per
 * step to a main-thread Handler. The Handler shows the percentage and, at the end, reveals the
 * first start button. A tap on that button reveals the second one, which opens MainActivity and
 * closes this screen. The banner and start buttons work the same way: each tap bumps a counter
 * field, and a delayed Runnable reads that field later to choose a toast or a further action.
 */
package com.valtavo.richlabs.application.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import b.b.k.m;

import d.d.a.e_2;
import d.d.a.f_2;
import d.d.a.i_2;
import d.d.a.n;
import d.d.a.s.j;
import d.h.b.a.a.d_2;
import d.h.b.a.a.h_2;

import misimontokvpn.browser.anti.blokir.R;

public class Open1Activity extends m {
    public h_2 interstitialAd;
    public ProgressBar progressBar;
    /**
     * These tap counters are read by delayed Runnables and are never reset.
     */
    public int bannerClicks = 0;
    public int startClicks = 0;
    /**
     * The Handler counts steps here. It starts at 0 and is only incremented on the main thread.
     */
    public int percent = 0;
    public TextView percentText;
    public ImageView bannerImage;
    public Button button1, button2;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open1);

        // button1 is assigned further down. That still works because the handler only touches it
        // when the count ends, about nine seconds later.
        initAds(); startProgress();

        bannerImage = findViewById(R.id.gambar_iklan2);
        bannerImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each Runnable reads bannerClicks when it runs, not when it was posted. For
                // example, two taps 1 s apart leave bannerClicks at 2 before either delay ends, so
                // both Runnables take the second branch and open the link again.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.link_iklanku))));
                // bannerClicks is never reset. After the third tap no branch matches, and only the
                // immediate link opens.
                bannerClicks++;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (bannerClicks == 1) {
                            Toast.makeText(Open1Activity.this, "Click again !", Toast.LENGTH_LONG).show();
                        } else if (bannerClicks == 2) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.link_iklanku))));
                            Toast.makeText(Open1Activity.this, "Click again !...", Toast.LENGTH_LONG).show();
                        } else if (bannerClicks == 3) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.link_iklanku))));
                            Toast.makeText(Open1Activity.this, "Please wait !...", Toast.LENGTH_LONG).show();
                        }

                    }
                }, 2000);
            }
        });
        // load the animated banner into the ad image
        e_2 requestBuilder = j.f.a(this).a(Integer.valueOf(R.drawable.gif13));
        n.c_2 optionsApplier = requestBuilder.E;
        // The builder's E and D are passed into a new i_2 request, and the request's fields are
        // set before the view is attached.
        f_2 request = new i_2<>(requestBuilder, requestBuilder.D, optionsApplier);

        request.l_2 = R.drawable.gif13;
        request.m = R.drawable.gif13;
        request.x = d.d.a.r.i.b_2.SOURCE;

        d.d.a.x.h_2.a();
        if (bannerImage == null) {
            throw new IllegalArgumentException("You must pass in a non null View");
        }

        // This runs only when request.z is false and the view reports a scale type. CENTER_CROP
        // calls a(), the three FIT types call b(), and any other type leaves the request
        // unchanged.
        if (!request.z && bannerImage.getScaleType() != null) {
            switch (bannerImage.getScaleType()) {

                case CENTER_CROP:
                    request.a();
                    break;
                case FIT_CENTER:
                case FIT_START:
                case FIT_END:
                    request.b();
                    break;
                default:
                    break;
            }
        }

        // The banner view is attached last, after every option above has been set.
        request.a(request.d_4.e.a(bannerImage, request.e));
        button1 = findViewById(R.id.button_start2);
        // The button stays hidden until the progress handler reaches the bar's maximum.
        button1.setVisibility(View.INVISIBLE);
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                button1.setVisibility(View.INVISIBLE);
                startClicks++;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The check runs 500 ms after the tap and reads the count at that moment.
                        // A first tap shows button2 along with a prompt.
                        if (startClicks == 1) {
                            button2.setVisibility(View.VISIBLE);
                            Toast.makeText(Open1Activity.this, "Click again !", Toast.LENGTH_LONG).show();
                        } else if (startClicks == 2) {
                            Toast.makeText(Open1Activity.this, "Click again !...", Toast.LENGTH_LONG).show();
                        } else if (startClicks == 3) {
                            Intent mainIntent = new Intent(Open1Activity.this, MainActivity.class);
                            // CLEAR_TOP removes any activities above an existing MainActivity in
                            // the task. This screen is not finished here.
                            mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(mainIntent);
                            Toast.makeText(Open1Activity.this, "Please wait !...", Toast.LENGTH_LONG).show();
                        }

                    }
                }, 500);
            }
        });
        button2 = findViewById(R.id.button_start3);
        button2.setVisibility(View.INVISIBLE);
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An invisible view gets no touches, so MainActivity is started only once during
                // the 500 ms delay.
                button2.setVisibility(View.INVISIBLE);

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        Intent i = new Intent(Open1Activity.this, MainActivity.class);
                        startActivity(i);
                        // Finishing removes this screen, so pressing back in MainActivity does not
                        // return here.
                        finish();

                    }
                }, 500);
            }
        });
    }
    /**
     * This needs initAds to have created interstitialAd first. If it is unset, this line throws a
     * NullPointerException.
     */
    public void requestAd() {
        final d_2 adRequest = new d_2.a_2().a();
        interstitialAd.a.a(adRequest.a);
    }

    @Override
    public void onBackPressed() {

    }

    public void startProgress() {
        progressBar = findViewById(R.id.progressBar4);

        // The bar is hidden at first. The worker thread makes it visible on its first step.
        progressBar.setVisibility(View.INVISIBLE);
        percentText = findViewById(R.id.persentase);

        progressBar.setProgress(0);

        Handler mHandler;

        // With no Looper argument, the Handler binds to the calling thread's Looper. Here that is
        // the main thread from onCreate, so handleMessage can update views.
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);

                percentText.setText(percent + "%");
                // percent counts messages. The loop sends max + 1 of them (0 through max), so
                // this fires on the last one. With a max of 100, that is 101 × 90 ms, about 9.1 s.
                if (percent == progressBar.getMax()) {
                    Toast.makeText(getApplicationContext(), "Progress Completed", Toast.LENGTH_SHORT).show();
                    button1.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.INVISIBLE);
                    percentText.setVisibility(View.INVISIBLE);
                }
                // The count is incremented after the check, so the first message shows 0% and the
                // last shows the maximum.
                percent++;
            }
        };

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    int i = 0;

                    // The bound is inclusive: the loop covers steps 0 through max and sleeps 90 ms
                    // after each one.
                    while (i <= progressBar.getMax()) {
                        progressBar.setProgress(i);
                        progressBar.setVisibility(View.VISIBLE);

                        Message message = mHandler.obtainMessage();

                        mHandler.sendMessage(message);
                        Thread.sleep(90);
                        i++;
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();

    }
    public void initAds() {
        interstitialAd = new h_2(this);
        // The interstitial_full_screen_1 string is handed to the new object before requestAd runs.
        interstitialAd.a(getString(R.string.interstitial_full_screen_1));
        requestAd();
    }
}
