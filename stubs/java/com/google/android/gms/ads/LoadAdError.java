// Stand-in for Google Mobile Ads (not served here): the error of a failed load (loads do not fail here).
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
