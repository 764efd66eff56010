// Stand-in for the Supersonic mediation SDK (an ad service, not rebuilt here): checks what the
// stand-in needs, an activity and the device's network state, and logs the result.
package com.supersonic.mediationsdk.integration;

import android.app.Activity;
import android.util.Log;

import standin.AdNetwork;

public class IntegrationHelper {
    /**
     * Checks no adapters or manifest entries, which the Supersonic helper checks.
     */
    public static void validateIntegration(Activity activity) {
        Log.i("IntegrationHelper", "Activity " + activity.getClass().getName() + " - VERIFIED");
        Log.i("IntegrationHelper", "Network - " + (AdNetwork.online(activity) ? "CONNECTED" : "NOT CONNECTED"));
    }
}
