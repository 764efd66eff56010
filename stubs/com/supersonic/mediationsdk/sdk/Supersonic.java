// Stand-in for the Supersonic mediation SDK (an ad service, not rebuilt here): the mediation agent.
// Init succeeds when the device is online; an interstitial is ready after a load and a video is
// available after init and after each one watched. Every callback comes on the main thread, since
// init is called from a background thread.
package com.supersonic.mediationsdk.sdk;

import android.app.Activity;
import android.util.Log;

import com.supersonic.mediationsdk.logger.SupersonicError;
import com.supersonic.mediationsdk.model.Placement;

import standin.AdNetwork;

public class Supersonic {
    private static final String TAG = "Supersonic";
    private static final SupersonicError NO_CONNECTION =
            new SupersonicError(SupersonicError.ERROR_CODE_NO_CONNECTION, "No internet connection");
    private final Placement placement = new Placement();
    private Activity activity;
    private InterstitialListener interstitialListener;
    private RewardedVideoListener rewardedVideoListener;
    private boolean interstitialReady = false;
    private boolean videoAvailable = false;

    public void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    public void setRewardedVideoListener(RewardedVideoListener listener) {
        rewardedVideoListener = listener;
    }

    /**
     * appKey and userId are ignored in this stub, while the real SDK uses the app key to identify
     * the app to the mediation service.
     */
    public void initInterstitial(Activity initFrom, String appKey, String userId) {
        activity = initFrom;
        interstitialReady = false;
        AdNetwork.load(activity, () -> interstitialListener.onInterstitialInitSuccess(),
                () -> interstitialListener.onInterstitialInitFailed(NO_CONNECTION));
    }

    public void initRewardedVideo(Activity initFrom, String appKey, String userId) {
        activity = initFrom;
        videoAvailable = false;
        AdNetwork.load(activity, () -> {
            rewardedVideoListener.onRewardedVideoInitSuccess();
            makeVideoAvailable();
        }, () -> rewardedVideoListener.onRewardedVideoInitFail(NO_CONNECTION));
    }

    public void loadInterstitial() {
        AdNetwork.load(activity, () -> {
            interstitialReady = true;
            interstitialListener.onInterstitialReady();
        }, () -> interstitialListener.onInterstitialLoadFailed(NO_CONNECTION));
    }

    public boolean isInterstitialReady() {
        return interstitialReady;
    }

    /**
     * placementName is ignored here, whereas the real SDK applies the named placement's settings.
     */
    public void showInterstitial(String placementName) {
        if (!interstitialReady) {
            return;
        }
        interstitialReady = false;
        interstitialListener.onInterstitialOpen();
        interstitialListener.onInterstitialShowSuccess();
        AdNetwork.later(() -> interstitialListener.onInterstitialClose()); // the user closes the ad
    }

    public boolean isRewardedVideoAvailable() {
        return videoAvailable;
    }

    public void showRewardedVideo() {
        if (!videoAvailable) {
            return;
        }
        videoAvailable = false;
        rewardedVideoListener.onVideoAvailabilityChanged(false);
        rewardedVideoListener.onRewardedVideoAdOpened();
        rewardedVideoListener.onVideoStart();
        rewardedVideoListener.onVideoEnd();
        rewardedVideoListener.onRewardedVideoAdRewarded(placement);
        AdNetwork.later(() -> {
            rewardedVideoListener.onRewardedVideoAdClosed(); // the user closes the video
            makeVideoAvailable();
        });
    }

    private void makeVideoAvailable() {
        videoAvailable = true;
        rewardedVideoListener.onVideoAvailabilityChanged(true);
    }

    public void onResume(Activity a) {
        Log.i(TAG, "onResume");
    }

    public void onPause(Activity a) {
        Log.i(TAG, "onPause");
    }
}
