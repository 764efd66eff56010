// Stand-in for the Google Mobile Ads (AdMob) SDK (an ad service, not rebuilt here): the reward for a watched video.
package com.google.android.gms.ads.reward;

/**
 * An empty class; the SDK's RewardItem is an interface with getType() and getAmount().
 */
public class RewardItem {
}
