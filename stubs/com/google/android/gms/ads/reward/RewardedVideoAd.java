// Stand-in for the Google Mobile Ads (AdMob) SDK (an ad service, not rebuilt here): a rewarded video that loads
// when the device is online; shown, it is watched to the end; after destroy(context) it reports nothing more.
package com.google.android.gms.ads.reward;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

import standin.AdNetwork;

public class RewardedVideoAd {
    private final Context context;
    private RewardedVideoAdListener listener;
    private boolean loaded = false;
    private boolean destroyed = false;

    public RewardedVideoAd(Context context) {
        this.context = context;
    }

    public void setRewardedVideoAdListener(RewardedVideoAdListener rewardedVideoAdListener) {
        listener = rewardedVideoAdListener;
    }

    /**
     * adUnitId is ignored; the SDK loads the unit it names.
     */
    public void loadAd(String adUnitId, AdRequest request) {
        AdNetwork.load(context, () -> destroyed, () -> {
            loaded = true;
            listener.onRewardedVideoAdLoaded();
        }, () -> listener.onRewardedVideoAdFailedToLoad(AdRequest.ERROR_CODE_NETWORK_ERROR));
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Every show grants the reward, as if the whole video were watched; the SDK rewards only a
     * finished video.
     */
    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        listener.onRewardedVideoAdOpened();
        listener.onRewardedVideoStarted();
        listener.onRewarded(new RewardItem());
        AdNetwork.later(() -> listener.onRewardedVideoAdClosed()); // the user closes the video
    }

    public void destroy(Context context) {
        destroyed = true;
        loaded = false;
    }
}
