/*
 * Reports how a rewarded ad flow ended: the reward was earned, or loading or display failed.
 */
package com.ixbetec.mods.application.ads.contract

interface RewardedListener {
    fun onSuccess()
    fun onError()
}
