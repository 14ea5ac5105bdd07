/*
 * Receives loaded native ads, with one method for each ad network's own NativeAd type.
 */
package com.ixbetec.mods.application.ads.contract

import com.google.android.gms.ads.nativead.NativeAd

interface NativeListener {
    fun onGoogleResponse(nativeAdList: List<NativeAd>)

    fun onYandexResponse(nativeAdList: List<com.yandex.mobile.ads.nativeads.NativeAd>)
}
