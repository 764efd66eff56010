// Stand-in for the Google Mobile Ads (AdMob) SDK (an ad service, not rebuilt here): an interstitial that loads when the device is online and can be shown once a load.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.purchase.InAppPurchaseListener;

import standin.AdNetwork;

public class InterstitialAd {
    private final Context context;
    private AdListener adListener = new AdListener() {};
    /** Kept for house ads: a tap on one is reported to it with onInAppPurchaseRequested. */
    private InAppPurchaseListener inAppPurchaseListener;
    private boolean loaded = false;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    /**
     * Ignored; the SDK's InterstitialAd needs a unit id before loadAd.
     */
    public void setAdUnitId(String id) {}
    public void setAdListener(AdListener listener) { adListener = listener; }
    public void setInAppPurchaseListener(InAppPurchaseListener listener) { inAppPurchaseListener = listener; }

    public void loadAd(AdRequest request) {
        AdNetwork.load(context, () -> {
            loaded = true;
            adListener.onAdLoaded();
        }, () -> adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NETWORK_ERROR));
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        adListener.onAdOpened();
        AdNetwork.later(() -> adListener.onAdClosed()); // the user closes the ad
    }
}
