// Stand-in for Yandex Mobile Ads (not served here): an interstitial ad without UI. loadAd posts
// onAdLoaded to the main looper; the first show() of a loaded ad posts onAdShown then onAdDismissed.
package com.yandex.mobile.ads.interstitial;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.yandex.mobile.ads.common.AdRequest;

public class InterstitialAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private InterstitialAdEventListener listener;
    private boolean loaded;
    private boolean shown;

    public InterstitialAd(Context context) {}

    public void setAdUnitId(String adUnitId) {}

    public void setInterstitialAdEventListener(InterstitialAdEventListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        handler.post(() -> {
            loaded = true;
            listener.onAdLoaded();
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded || shown) return;
        shown = true;
        handler.post(() -> {
            listener.onAdShown();
            listener.onAdDismissed();
        });
    }
}
