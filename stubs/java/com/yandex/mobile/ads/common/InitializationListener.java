// Stand-in for Yandex Mobile Ads (not served here): called once initialization completes.
package com.yandex.mobile.ads.common;

public interface InitializationListener {
    void onInitializationCompleted();
}
