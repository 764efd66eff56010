// Stand-in for the Google Mobile Ads (AdMob) SDK (an ad service, not rebuilt here): a banner view that loads when the device is online; after
// destroy() it reports nothing more.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

import standin.AdNetwork;

public class AdView extends View {
    private AdListener adListener = new AdListener() {};
    private boolean destroyed = false;

    public AdView(Context context) {
        super(context);
    }

    /**
     * Empty bodies: size and unit id are dropped, whereas the SDK's AdView needs both before
     * loadAd.
     */
    public void setAdSize(AdSize size) {}
    public void setAdUnitId(String id) {}
    public void setAdListener(AdListener listener) { adListener = listener; }

    public void loadAd(AdRequest request) {
        AdNetwork.load(getContext(), () -> destroyed, () -> adListener.onAdLoaded(),
                () -> adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NETWORK_ERROR));
    }

    public void destroy() {
        destroyed = true;
    }
}
