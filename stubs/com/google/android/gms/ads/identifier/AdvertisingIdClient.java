// Stand-in for the Google Mobile Ads (AdMob) SDK (an ad service, not rebuilt here): the advertising id,
// which Google Play services give. The device here has none, so the lookup fails with an
// IOException, as the real one does on such a device.
package com.google.android.gms.ads.identifier;

import android.content.Context;

import java.io.IOException;

public class AdvertisingIdClient {
    /**
     * Always throws here; the library returns an Info where Google Play services answer.
     */
    public static Info getAdvertisingIdInfo(Context context) throws IOException {
        throw new IOException("Google Play services are not available on this device");
    }

    public static final class Info {
        private final String id;

        public Info(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }
}
