// Stand-in for Yandex Mobile Ads (not served here): the rating view of a native ad template (a plain view).
package com.yandex.mobile.ads.fullscreen.template.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ColorizedRatingView extends View {
    public ColorizedRatingView(Context context) {
        super(context);
    }

    public ColorizedRatingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
