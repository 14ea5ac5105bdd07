// Stand-in for Yandex Mobile Ads (not served here): a rewarded ad without UI. loadAd posts
// onAdLoaded to the main looper (the listener may be set after loadAd); the first show() of a
// loaded ad posts onAdShown, onRewarded, then onAdDismissed.
package com.yandex.mobile.ads.rewarded;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.yandex.mobile.ads.common.AdRequest;

public class RewardedAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private RewardedAdEventListener listener;
    private boolean loaded;
    private boolean shown;

    public RewardedAd(Context context) {}

    public void setAdUnitId(String adUnitId) {}

    public void setRewardedAdEventListener(RewardedAdEventListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        handler.post(() -> {
            loaded = true;
            listener.onAdLoaded();
        });
    }

    public void show() {
        if (!loaded || shown) return;
        shown = true;
        handler.post(() -> {
            listener.onAdShown();
            listener.onRewarded(new Reward() {});
            listener.onAdDismissed();
        });
    }
}
