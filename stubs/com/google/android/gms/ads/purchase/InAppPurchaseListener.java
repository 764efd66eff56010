// Stand-in for the Google Mobile Ads (AdMob) SDK (an ad service, not rebuilt here): told when a house ad asks for a purchase.
package com.google.android.gms.ads.purchase;

public interface InAppPurchaseListener {
    void onInAppPurchaseRequested(InAppPurchase inAppPurchase);
}
