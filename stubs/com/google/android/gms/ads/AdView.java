// Stand-in for the Google Mobile Ads (AdMob) SDK (an ad service, not rebuilt here): a banner view that loads when the device is online.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

import standin.AdNetwork;

public class AdView extends View {
    private AdListener adListener = new AdListener() {};

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize size) {}
    public void setAdUnitId(String id) {}
    public void setAdListener(AdListener listener) { adListener = listener; }

    public void loadAd(AdRequest request) {
        AdNetwork.load(getContext(), () -> adListener.onAdLoaded(),
                () -> adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NETWORK_ERROR));
    }
}
