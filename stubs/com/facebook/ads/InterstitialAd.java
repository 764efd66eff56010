// Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt here): an interstitial that loads when the device is online and can be shown once a load; after
// destroy() it reports nothing more.
package com.facebook.ads;

import android.content.Context;

import standin.AdNetwork;

public class InterstitialAd implements Ad {
    private final Context context;
    private InterstitialAdListener adListener;
    private boolean loaded = false;
    private boolean destroyed = false;

    /**
     * placementId is ignored; the SDK uses it to pick what to load.
     */
    public InterstitialAd(Context context, String placementId) {
        this.context = context;
    }

    public void setAdListener(InterstitialAdListener listener) {
        adListener = listener;
    }

    public void loadAd() {
        AdNetwork.load(context, () -> destroyed, () -> {
            loaded = true;
            adListener.onAdLoaded(this);
        }, () -> adListener.onError(this, AdError.NETWORK_ERROR));
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /**
     * Nothing is displayed here; only the listener's callbacks run.
     */
    public boolean show() {
        if (!loaded || destroyed) {
            return false;
        }
        loaded = false;
        adListener.onInterstitialDisplayed(this);
        AdNetwork.later(() -> adListener.onInterstitialDismissed(this)); // the user closes the ad
        return true;
    }

    public void destroy() {
        destroyed = true;
        loaded = false;
    }
}
