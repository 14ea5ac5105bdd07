// Stand-in for Google Mobile Ads (not served here): the reward of a rewarded ad (a type only).
package com.google.android.gms.ads.rewarded;

public interface RewardItem {}
