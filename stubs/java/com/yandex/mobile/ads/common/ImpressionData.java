// Stand-in for Yandex Mobile Ads (not served here): impression data (a type only).
package com.yandex.mobile.ads.common;

public interface ImpressionData {}
