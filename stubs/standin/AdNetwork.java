// Shared by the ad SDK stand-ins in stubs/ (Chartboost, AdMob, Facebook, Supersonic): not part of
// any SDK. An ad network's answer comes on the main thread after the call, and depends on whether
// Android reports an active network connection.
package standin;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import java.util.function.BooleanSupplier;

public final class AdNetwork {
    private AdNetwork() {}

    /** Runs the callback on the main thread, after the current call has returned. */
    public static void later(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }

    /** Answers a load later: loaded when the device is online, failed when it isn't. */
    public static void load(final Context context, final Runnable loaded, final Runnable failed) {
        later(() -> (online(context) ? loaded : failed).run());
    }

    /** As load, but an ad that is destroyed by the time of the answer hears nothing. */
    public static void load(final Context context, final BooleanSupplier destroyed, final Runnable loaded, final Runnable failed) {
        later(() -> {
            if (!destroyed.getAsBoolean()) {
                (online(context) ? loaded : failed).run();
            }
        });
    }

    public static boolean online(Context context) {
        if (context == null) {
            return false; // the SDK was never started
        }
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo active = cm.getActiveNetworkInfo();
        return active != null && active.isConnected();
    }
}
