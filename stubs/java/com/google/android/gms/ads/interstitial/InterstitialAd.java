// Stand-in for Google Mobile Ads (not served here): an interstitial ad; loads succeed, show() reports shown then dismissed.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAdStandIn;

public class InterstitialAd extends FullScreenAdStandIn {
    private InterstitialAd() {}

    public static void load(Context context, String adUnitId, AdRequest request,
            InterstitialAdLoadCallback loadCallback) {
        postLoaded(loadCallback, new InterstitialAd());
    }

    public void show(Activity activity) {
        present(null);
    }
}
