// Stand-in for the Google Mobile Ads (AdMob) SDK (an ad service, not rebuilt here): a banner's size.
package com.google.android.gms.ads;

public class AdSize {
    /** Full screen width, height by the screen's size. */
    public static final AdSize SMART_BANNER = new AdSize();
}
