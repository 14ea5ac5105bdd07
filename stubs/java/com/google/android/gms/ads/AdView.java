// Stand-in for Google Mobile Ads (not served here): the banner view; it shows nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // A banner has no callbacks here, so loading has nothing to report.
    public void loadAd(AdRequest request) {}
}
