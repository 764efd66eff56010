package com.misavia.virtualpet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;

import com.chartboost.sdk.Chartboost;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** The jobs of shared/JOBS.md, run as Android and the game run them, and the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class InterstitialHelperTest {

    /**
     * Set by pokreni, so every test calls it before touching the helper; the test that takes the
     * network away does so before pokreni.
     */
    private ActivityController<UnityPlayerActivity> kontroler;
    private UnityPlayerActivity activity;
    private InterstitialHelper helper;

    /**
     * setup() runs the activity through create, start and resume, so the helper's start-up loads
     * are already queued when sacekajReklame waits for them.
     */
    private void pokreni() throws InterruptedException {
        kontroler = Robolectric.buildActivity(UnityPlayerActivity.class).setup();
        activity = kontroler.get();
        helper = activity.interstitialHelper;
        UnityHostExample.sacekajReklame();
    }

    /**
     * Keeps the log's order, so tests can compare sequences as well as membership.
     */
    private static List<String> log(String tag) {
        List<String> poruke = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            poruke.add(item.msg);
        }
        return poruke;
    }

    /** Calls CallInterstitial, lets the ad close and 500 ms pass, and names the networks that showed. */
    private List<String> prikazi(String lokacija) {
        // Clearing first means only lines from this call are read back.
        ShadowLog.clear();
        helper.CallInterstitial(activity, lokacija);
        UnityHostExample.pustiVreme();
        List<String> prikazane = new ArrayList<>();
        for (String poruka : log("interstitial_helper_log")) {
            if (poruka.startsWith("chartboost --> didDisplayInterstitial")) {
                // The text after the last space is taken as the location, so a display line ending
                // in " KrajMiniIgrice" yields "Chartboost KrajMiniIgrice".
                prikazane.add("Chartboost " + poruka.substring(poruka.lastIndexOf(' ') + 1));
            }
            if (poruka.contains("faceInterstitial  onInterstitialDisplayed")) prikazane.add("Facebook");
            if (poruka.contains("Ad mob opened")) prikazane.add("AdMob");
        }
        // Supersonic is recognised by its line under the Reklame tag and not the helper's tag, and
        // is added last whatever the order of the lines.
        if (log("Reklame").contains("prikazuje MOBILE CORE")) prikazane.add("Supersonic");
        return prikazane;
    }

    /** The network shows, reloads, and shows again. */
    private void prikazujeDvaput(String mreza) {
        assertEquals(Collections.singletonList(mreza), prikazi("Resume"));
        assertEquals("after the reload", Collections.singletonList(mreza), prikazi("Resume"));
    }

    @Test
    public void startLoadsEveryNetwork() throws Exception {
        pokreni();
        // Chartboost is asked to cache every location at start, not only the one shown first.
        for (String lokacija : Arrays.asList("Resume", "Sleep", "LevelUp", "KrajMiniIgrice")) {
            assertTrue(lokacija, Chartboost.hasInterstitial(lokacija));
        }
        assertTrue(log("interstitial_helper_log").containsAll(Arrays.asList("----> Ad mob loaded",
                "----> faceInterstitial  onAdLoaded", "AdmobRewaredVideo onRewardedVideoAdLoaded")));
        assertTrue(log("Reklame").containsAll(Arrays.asList("SuperSonic onInterstitialReady ", "video Reklame true")));
    }

    @Test
    public void callInterstitialShowsOneAdInPriorityOrderAndLogsItWithFlurry() throws Exception {
        pokreni();
        prikazujeDvaput("Chartboost Resume");
        // Chartboost does not block the chat head, but the Facebook display below does, and the
        // flag stays set after that.
        assertFalse(activity.zabranjenChatHead);
        helper.skipChartboost = true;
        prikazujeDvaput("Facebook");
        assertTrue(activity.zabranjenChatHead);
        helper.skipFaceBook = true;
        prikazujeDvaput("AdMob");
        // Each display is logged to Flurry as PrikazanaReklama_ followed by the location.
        assertTrue(log("Flurry").contains("PrikazanaReklama_Resume kFlurryEventRecorded"));
        helper.skipAdMob = true;
        prikazujeDvaput("Supersonic");
    }

    @Test
    public void gameOverAsksChartboostForItsLocationAndUsesTheMiniGamesUnit() throws Exception {
        pokreni();
        // A location that ends in KrajMiniIgrice is shown from the Chartboost cache under
        // KrajMiniIgrice.
        assertEquals(Collections.singletonList("Chartboost KrajMiniIgrice"), prikazi("Nivo3KrajMiniIgrice"));
        // offline nothing reloads, so each unit shows once
        bezMreze();
        helper.skipChartboost = true;
        helper.skipFaceBook = true;
        // With the first two networks skipped, AdMob serves the mini-game location first, then
        // Supersonic once that unit is spent.
        assertEquals(Collections.singletonList("AdMob"), prikazi("KrajMiniIgrice"));
        assertEquals(Collections.singletonList("Supersonic"), prikazi("KrajMiniIgrice"));
        // Resume still finds AdMob loaded after the KrajMiniIgrice one was spent offline, so the
        // two locations draw on separate AdMob units.
        assertEquals(Collections.singletonList("AdMob"), prikazi("Resume"));
    }

    @Test
    public void noSecondAdWhileOneIsOpenNorWithin500msOfItsClose() throws Exception {
        pokreni();
        ShadowLog.clear();
        // The time before the first call bounds the close time saved in preferences.
        long pre = System.currentTimeMillis();
        helper.CallInterstitial(activity, "Resume");
        // Asked while the Resume ad is open, so it is refused.
        helper.CallInterstitial(activity, "Sleep");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // By the test's timing the ad closed during the first 300 ms, so this call falls inside
        // the 500 ms after the close and is refused too.
        helper.CallInterstitial(activity, "LevelUp");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));

        assertEquals(1, log("UnitySendMessage").stream().filter("Komunikacija.Prikazan_Chartboost(prikazan)"::equals).count());
        assertTrue(log("UnitySendMessage").contains("ExternalCommunication.AdWasClosed(nevazno)"));
        // Default 0 fails the range check below, so the check proves the close time was written
        // during this test.
        long zatvorena = PreferenceManager.getDefaultSharedPreferences(activity).getLong("KEY_TIME_WHEN_ACTIVITY_SHOWED_LAST_AD", 0);
        assertTrue(pre <= zatvorena && zatvorena <= System.currentTimeMillis());
        // Sleep is still cached, because its earlier call was refused before anything showed.
        assertEquals(Collections.singletonList("Chartboost Sleep"), prikazi("Sleep"));
    }

    @Test
    public void withoutANetworkNothingLoadsAndTheBannerFallsBackToAdMob() throws Exception {
        // Before pokreni, so the start-up loads fail as well.
        bezMreze();
        pokreni();
        assertTrue(log("Reklame").contains("NIJE Ucitan FACEBOOK baner"));
        // The Facebook banner failed first, then the AdMob banner was tried and failed too.
        assertTrue(log("ReklameBaner").contains("banner onAdFailedToLoad"));

        assertEquals(Collections.emptyList(), prikazi("Resume"));
        assertTrue(log("Reklame").contains("Nema Nikakvih Reklama"));
        ShadowLog.clear();
        helper.CallInterstitial(activity, "Resume");
        helper.CallInterstitial(activity, "Sleep");
        UnityHostExample.pustiVreme();
        // the second call destroys the Facebook interstitial that the first one started loading
        assertEquals(1, log("interstitial_helper_log").stream().filter(p -> p.contains("faceInterstitial  onError")).count());
        helper.ProveraVideoReklama("Shop");
        // With no video loaded the game hears "nema", and that is the only message sent.
        assertEquals(Collections.singletonList("Komunikacija.ProverioVideoReklame(nema)"), log("UnitySendMessage"));
    }

    @Test
    public void checkAdmobOnStartAnswersAdMobOnlyWhenAdMobWouldBePicked() throws Exception {
        pokreni();
        ShadowLog.clear();
        helper.CheckAdmobOnStart("Resume");
        helper.skipChartboost = true;
        helper.CheckAdmobOnStart("Resume");
        helper.skipFaceBook = true;
        helper.CheckAdmobOnStart("Resume");
        helper.skipAdMob = true;
        helper.CheckAdmobOnStart("Resume");
        // Only the third call, with Chartboost and Facebook skipped and AdMob not, answers AdMob;
        // the last call answers nijeAdMob although a network further down might show.
        assertEquals(Arrays.asList("ChickensLoader.AdsChecked(nijeAdMob)", "ChickensLoader.AdsChecked(nijeAdMob)",
                "ChickensLoader.AdsChecked(AdMob)", "ChickensLoader.AdsChecked(nijeAdMob)"), log("UnitySendMessage"));
    }

    @Test
    public void bannerIsFilledByFacebookHiddenAfterStartAndShownOnRequest() throws Exception {
        pokreni();
        // After start the wrapper's first child is the Facebook banner, which loaded online.
        assertTrue(helper.banerWraper.getChildAt(0) instanceof com.facebook.ads.AdView);
        // The banner loads but stays hidden until PrikaziBaner.
        assertEquals(View.INVISIBLE, helper.banerWraper.getVisibility());
        helper.PrikaziBaner("");
        assertEquals(View.VISIBLE, helper.banerWraper.getVisibility());
        helper.SkloniBaner("");
        assertEquals(View.INVISIBLE, helper.banerWraper.getVisibility());

        // A helper built with false never makes the wrapper, and the banner calls must pass over
        // the null without throwing.
        InterstitialHelper nepokrenut = new InterstitialHelper(activity, false);
        nepokrenut.PrikaziBaner("");
        nepokrenut.SkloniBaner("");
        assertNull(nepokrenut.banerWraper);
    }

    @Test
    public void rewardedVideoPlaysAdMobBeforeSupersonic() throws Exception {
        pokreni();
        ShadowLog.clear();
        helper.ProveraVideoReklama("Shop");
        helper.PustiVideoReklame("Shop");
        UnityHostExample.pustiVreme();
        helper.skipAdMob = true;
        helper.PustiVideoReklame("Shop");
        UnityHostExample.pustiVreme();

        // Each playback sends, in order, sound off, watched, sound on.
        List<String> video = Arrays.asList("Komunikacija.UgasiZvukZaVideoReklame(sss)",
                "Komunikacija.OdgledaoVideoReklame(sss)", "Komunikacija.UpaliZvukZaVideoReklame(sss)");
        List<String> igri = new ArrayList<>(Collections.singletonList("Komunikacija.ProverioVideoReklame(ima)"));
        igri.addAll(video);
        igri.addAll(video);
        assertEquals(igri, log("UnitySendMessage"));
        // The Flurry events name the network, which is how the test tells that AdMob played first
        // and Supersonic second.
        assertEquals(Arrays.asList("OdgledaoAdMobVideoReklame kFlurryEventRecorded",
                "OdgledaoVideoSuperSonic kFlurryEventRecorded"), log("Flurry"));
    }

    @Test
    public void lifecycleReachesTheNetworksAndDestroyEndsTheAds() throws Exception {
        pokreni();
        ShadowLog.clear();
        // pause and resume must reach Chartboost, Supersonic and AdColony.
        kontroler.pause().resume();
        assertEquals(Arrays.asList("onPause", "onResume"), log("Chartboost"));
        assertTrue(log("Supersonic").containsAll(Arrays.asList("onPause", "onResume")));
        assertEquals(Arrays.asList("pause", "resume"), log("AdColony"));

        kontroler.pause().stop().destroy();
        // After destroy the helper has no activity, so nothing shows and it logs the null
        // activity.
        assertEquals(Collections.emptyList(), prikazi("Sleep"));
        assertTrue(log("interstitial_helper_log").contains("----> Activity instance for interstitial helper is null"));

        // an activity destroyed before the networks answer its loads hears nothing from the banner or the video
        ActivityController<UnityPlayerActivity> druga = Robolectric.buildActivity(UnityPlayerActivity.class).create().start().resume();
        new Handler(Looper.getMainLooper()).postAtFrontOfQueue(() -> druga.pause().stop().destroy());
        ShadowLog.clear();
        UnityHostExample.sacekajReklame();
        assertFalse(log("Reklame").contains("Ucitan FACEBOOK baner"));
        assertFalse(log("interstitial_helper_log").contains("AdmobRewaredVideo onRewardedVideoAdLoaded"));
    }

    @Test
    public void houseAdPurchaseReachesTheGameOnlyWithAProductId() throws Exception {
        pokreni();
        ShadowLog.clear();
        // A house ad purchase with a product id reaches the game; one with a null id is dropped.
        helper.onInAppPurchaseRequested(() -> "paket_novcica");
        helper.onInAppPurchaseRequested(() -> null);
        assertEquals(Collections.singletonList("Komunikacija.KupiProizvod(paket_novcica)"), log("UnitySendMessage"));
    }

    private static void bezMreze() {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }
}
