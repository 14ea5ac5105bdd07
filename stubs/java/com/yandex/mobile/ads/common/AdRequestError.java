// Stand-in for Yandex Mobile Ads (not served here): the error of a failed load (a type only; loads do not fail here).
package com.yandex.mobile.ads.common;

public class AdRequestError {
    private AdRequestError() {}
}
