// Stand-in for Google Mobile Ads (not served here): the status passed on initialization (a type only).
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {}
