// Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt here): a banner view that loads when the device is online; after
// destroy() it reports nothing more.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import standin.AdNetwork;

public class AdView extends View implements Ad {
    private AdListener adListener;
    private boolean destroyed = false;

    /**
     * placementId and adSize are ignored; the SDK's AdView uses them to request and size the
     * banner.
     */
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public void setAdListener(AdListener listener) {
        adListener = listener;
    }

    public void loadAd() {
        AdNetwork.load(getContext(), () -> destroyed, () -> adListener.onAdLoaded(this),
                () -> adListener.onError(this, AdError.NETWORK_ERROR));
    }

    public void destroy() {
        destroyed = true;
    }
}
