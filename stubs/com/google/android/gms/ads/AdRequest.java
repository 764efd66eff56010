// Stand-in for the Google Mobile Ads (AdMob) SDK (an ad service, not rebuilt here): an ad request.
package com.google.android.gms.ads;

public class AdRequest {
    /** The error code of a load that failed for want of a network connection. */
    public static final int ERROR_CODE_NETWORK_ERROR = 2;

    public static class Builder {
        /**
         * This Builder has only build(); the SDK's also takes keywords, test devices and the like.
         */
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
