package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import d.h.b.a.a.d_2;

/** Plain stand-in for the ads library's banner view: no ad network is reached. */
public class AdView extends TextView {
    public d_2 request;

    /**
     * The library's AdView is a ViewGroup; this is a TextView.
     */
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads a banner: the request is kept and a plain label shows. */
    public void a(d_2 adRequest) {
        request = adRequest;
        setText("Ad");
    }
}
