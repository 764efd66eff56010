/*
 * Plays the game's calls into the helper once, from launch to close, and prints each step along
 * with every log line. It also holds the two waits that InterstitialHelperTest reuses: one for the
 * start-up loads and one for an ad to close.
 */
package com.misavia.virtualpet;

import static org.robolectric.Shadows.shadowOf;

import android.os.AsyncTask;
import android.os.Looper;

import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * The start command's example: plays the game's C# scripts, which call the helper, while
 * Robolectric plays Android. Every message that reaches the game is printed with the tag
 * UnitySendMessage. It shows; it asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {

    @Test
    public void igra() throws Exception {
        // Sending Robolectric's log to standard output makes every tagged line, UnitySendMessage
        // included, show in the run's output.
        ShadowLog.stream = System.out;

        korak("Android launches UnityPlayerActivity");
        ActivityController<UnityPlayerActivity> kontroler = Robolectric.buildActivity(UnityPlayerActivity.class).setup();
        UnityPlayerActivity activity = kontroler.get();
        InterstitialHelper helper = activity.interstitialHelper;
        // Without this wait nothing has loaded yet, and the calls below would find no ads.
        sacekajReklame();

        korak("CheckAdmobOnStart(\"Resume\")");
        helper.CheckAdmobOnStart("Resume");

        korak("PrikaziBaner, SkloniBaner");
        helper.PrikaziBaner("");
        helper.SkloniBaner("");

        korak("CallInterstitial(\"Resume\")");
        helper.CallInterstitial(activity, "Resume");
        pustiVreme();

        korak("CallInterstitial(\"KrajMiniIgrice\")");
        helper.CallInterstitial(activity, "KrajMiniIgrice");
        pustiVreme();

        korak("ProveraVideoReklama(\"Shop\"), PustiVideoReklame(\"Shop\")");
        helper.ProveraVideoReklama("Shop");
        helper.PustiVideoReklame("Shop");
        pustiVreme();

        korak("the game closes");
        // pause, then stop, then destroy, the order Android uses, so the helper's own lifecycle
        // steps run in that order too.
        kontroler.pause().stop().destroy();
    }

    private static void korak(String opis) {
        System.out.println("\n=== " + opis);
    }

    /** The Supersonic set-up runs in an AsyncTask: wait for it, then let the main thread answer. */
    static void sacekajReklame() throws InterruptedException {
        CountDownLatch gotovo = new CountDownLatch(1);
        // SERIAL_EXECUTOR runs one task at a time in order, so the count-down runs only after the
        // set-up task queued ahead of it.
        AsyncTask.SERIAL_EXECUTOR.execute(gotovo::countDown);
        // await's result is ignored, so after 10 s the test goes on even if the set-up has not
        // finished.
        gotovo.await(10, TimeUnit.SECONDS);
        // Runs what the set-up posted to the main thread, including the networks' load answers.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The user closes the ad, and the helper's 500 ms pass. */
    static void pustiVreme() {
        // 600 ms is over the 500 ms, so the next call is not refused as too soon.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }
}
