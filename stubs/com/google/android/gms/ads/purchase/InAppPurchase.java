// Stand-in for the Google Mobile Ads (AdMob) SDK (an ad service, not rebuilt here): a purchase that a house ad asks for.
package com.google.android.gms.ads.purchase;

public interface InAppPurchase {
    String getProductId();
}
