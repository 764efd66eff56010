// Stand-in for the Chartboost SDK (an ad service, not rebuilt here). It caches one interstitial a
// location when the device is online, shows a cached one once, and reports to the delegate on the
// main thread; the lifecycle calls are logged.
package com.chartboost.sdk;

import android.app.Activity;
import android.util.Log;

import com.chartboost.sdk.Model.CBError;

import java.util.HashSet;
import java.util.Set;

import standin.AdNetwork;

public class Chartboost {
    private static final String TAG = "Chartboost";
    private static Activity activity;
    private static ChartboostDelegate delegate;
    private static final Set<String> cached = new HashSet<>();

    public static void startWithAppId(Activity startedFrom, String appId, String appSignature) {
        activity = startedFrom;
        cached.clear();
        Log.i(TAG, "started with app id " + appId);
    }

    public static void setDelegate(ChartboostDelegate chartboostDelegate) {
        delegate = chartboostDelegate;
    }

    public static void cacheInterstitial(final String location) {
        AdNetwork.load(activity, () -> {
            cached.add(location);
            delegate.didCacheInterstitial(location);
        }, () -> delegate.didFailToLoadInterstitial(location, CBError.CBImpressionError.INTERNET_UNAVAILABLE));
    }

    public static boolean hasInterstitial(String location) {
        return cached.contains(location);
    }

    public static void showInterstitial(final String location) {
        if (!cached.remove(location)) {
            return;
        }
        delegate.didDisplayInterstitial(location);
        // the user closes the ad
        AdNetwork.later(() -> {
            delegate.didCloseInterstitial(location);
            delegate.didDismissInterstitial(location);
        });
    }

    /**
     * These only log; in the Chartboost SDK they keep the SDK in step with the activity's
     * lifecycle.
     */
    public static void onCreate(Activity a) { Log.i(TAG, "onCreate"); }
    public static void onStart(Activity a) { Log.i(TAG, "onStart"); }
    public static void onResume(Activity a) { Log.i(TAG, "onResume"); }
    public static void onPause(Activity a) { Log.i(TAG, "onPause"); }
    public static void onStop(Activity a) { Log.i(TAG, "onStop"); }
    public static void onDestroy(Activity a) { Log.i(TAG, "onDestroy"); }
}
