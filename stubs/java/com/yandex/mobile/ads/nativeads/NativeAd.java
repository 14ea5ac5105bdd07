// Stand-in for Yandex Mobile Ads (not served here): a native ad (a type only; none is ever loaded).
package com.yandex.mobile.ads.nativeads;

public interface NativeAd {}
