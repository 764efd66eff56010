/*
 * Runs full-screen ads, rewarded videos and a bottom banner for a Unity game activity across
 * several ad SDKs, and reports results back to Unity scripts through UnityPlayer.UnitySendMessage.
 * After the constructor runs, loadInterstitialsOnStart initializes Chartboost, AdMob, Facebook and
 * Supersonic, requests the first ads and builds the banner. CallInterstitial then shows the first
 * ready interstitial in a fixed order: Chartboost, Facebook, AdMob, then Supersonic.
 * PustiVideoReklame and CheckVideoAds do the same for rewarded video, trying AdMob and then
 * Supersonic. Display and close callbacks share the interstitialShown flag, which blocks a second
 * show while one is up, and a last-closed timestamp kept in SharedPreferences. The lifecycle
 * methods pass calls on to the SDKs only after inicijalizovaneReklame is set.
 */
package com.misavia.virtualpet;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;
import com.chartboost.sdk.Model.CBError;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.ads.purchase.InAppPurchase;
import com.google.android.gms.ads.purchase.InAppPurchaseListener;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.jirbo.adcolony.AdColony;
import com.jirbo.adcolony.AdColonyV4VCAd;
import com.supersonic.mediationsdk.integration.IntegrationHelper;
import com.supersonic.mediationsdk.logger.SupersonicError;
import com.supersonic.mediationsdk.model.Placement;
import com.supersonic.mediationsdk.sdk.InterstitialListener;
import com.supersonic.mediationsdk.sdk.RewardedVideoListener;
import com.supersonic.mediationsdk.sdk.Supersonic;
import com.supersonic.mediationsdk.sdk.SupersonicFactory;
import com.unity3d.player.UnityPlayer;

/**
 * Implements InAppPurchaseListener because both AdMob interstitials register this object, so
 * purchase requests from those ads arrive in onInAppPurchaseRequested.
 */
public class InterstitialHelper implements InAppPurchaseListener {

    //chartboost konstante
    static final String ChartboostappId = "YOUR_CHARTBOOST_APP_ID";
    /**
     * The app id and signature are passed together to Chartboost.startWithAppId in
     * loadChartBoostInterstitial.
     */
    static final String ChartboostappSignature = "YOUR_CHARTBOOST_APP_SIGNATURE";



    //adColony ads variables
    static final String APP_IDAdColony = "YOUR_ADCOLONY_APP_ID";
    static final String ZONE_IDAdColony = "YOUR_ADCOLONY_ZONE_ID";
    AdColonyV4VCAd v4vc_ad;

    //unity ads
    static final String UnityAdsID = "YOUR_UNITY_ADS_GAME_ID";


//pokazuje se na startu chartboost interstitial.
    //pokazuje se kad se zavrsi mini igra interstitial.
    //pokazuje se kad lik dodje na nov level interstitial.
    //pokazuje se kad se vrati u home screen interstitial.
    //pokazuje se kad se pogleda video video reklama.

    public static final String INTERSTITIAL_ON_ENTRY = "Resume";//ovae je igraj
    /**
     * These location values match the Chartboost locations cached in onStart, so a
     * CallInterstitial call with one of them can find a cached Chartboost ad.
     */
    public static final String INTERSTITIAL_ON_RATE_DIALOG = "Sleep"; //ovae odmor
    public static final String INTERSTITIAL_ON_HOME_SCREEN = "LevelUp";//ovae napredok
    /**
     * CallInterstitial matches this value with contains rather than equals, so any location string
     * that includes it takes the mini-game branch and uses the mini-game AdMob unit.
     */
    public static final String INTERSTITIAL_ON_GAME_OVER = "KrajMiniIgrice";//ovae mini igrica

    //video reklama id na chartboostu zove se "Home Screen"

    //admob rewarded video
    static final String AdMobRewardedVideoID = "YOUR_ADMOB_REWARDED_VIDEO_AD_UNIT_ID";
    /**
     * AdMob rewarded video instance, set in InicijalizujVideoReklame; PustiVideoReklame and
     * CheckVideoAds dereference it, so they must not run before that method.
     */
    private RewardedVideoAd mAd;

    
    /**
     * Set true by didCompleteRewardedVideo and reset by didDisplayRewardedVideo, so
     * didDismissRewardedVideo grants the reward only when the video that was last displayed also
     * completed.
     */
    private boolean odgledaoChartboost = false;

    
    //facebook interstitial placement id
    private String facebookAdBrojPocetak="YOUR_FACEBOOK_INTERSTITIAL_PLACEMENT_ID";
    //admob app id
    private String ADMOB_APP_ID = "YOUR_ADMOB_APP_ID";
    //admob interstitial ids
    private String AdMobBrojPocetak="YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID";
    /**
     * The mini-game unit is used only for locations that contain INTERSTITIAL_ON_GAME_OVER; every
     * other location uses AdMobBrojPocetak.
     */
    private String AdMobBrojMiniGames="YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID";


    /**
     * App key passed to both Supersonic init calls in InicijalizujVideoReklame, together with the
     * advertising id.
     */
    private String SuperSonicBroj="YOUR_SUPERSONIC_APP_KEY";

    //admob baner
    // Our ad unit id from the admob site.
    private String AdMobBannerBroj="YOUR_ADMOB_BANNER_AD_UNIT_ID";

    //facebook baner
    private String FacebookBannerBroj="YOUR_FACEBOOK_BANNER_PLACEMENT_ID";


    //mogu da se setuju da se automatski skipuju
    public boolean skipovaoUnityAds=false;
    Boolean skipUnityAds=false;
    Boolean skipAdColony=false;
    /**
     * skipChartboost, skipFaceBook and skipAdMob are read by CallInterstitial and
     * CheckAdmobOnStart, and skipAdMob also by the rewarded-video methods; when one is true, that
     * provider is passed over even if it has an ad ready.
     */
    Boolean skipChartboost=false;
    Boolean skipFaceBook=false;
    Boolean skipAdMob=false;

    /**
     * Created in UcitajBanner, but it is only asked to load from the Facebook banner's onError, so
     * it serves as the second choice.
     */
    private AdView adMobbannerView;//admob baner
    /**
     * Full-screen container added over the activity content; it holds at most one banner,
     * whichever loads first, and its visibility is what PrikaziBaner and SkloniBaner toggle.
     */
    RelativeLayout banerWraper;//wrapper layout za baner

    //Facebook baner
    private com.facebook.ads.AdView fbBannerAdView;



    //supersonic mediation
     private Supersonic mMediationAgent;
    /**
     * Both this and mMediationAgent come from SupersonicFactory.getInstance(); this reference
     * carries the interstitial listener and calls, the other one the rewarded-video calls.
     */
    private Supersonic mMediationAgentInter;






    //facebook interstitial
    private InterstitialAd FBInterstitialAdPocetak;

    //admob intersticial
    private com.google.android.gms.ads.InterstitialAd ad_mob_interstitialAdPocetak;
    private com.google.android.gms.ads.InterstitialAd ad_mob_interstitialAdMiniGames;

    //konstante za log
    private final String LOG_TAG = "interstitial_helper_log";
    /**
     * Gates only LogToConsole; the direct Log.i and Log.d calls elsewhere are written whatever
     * this is set to.
     */
    boolean logEnabled = false;
    /**
     * SharedPreferences key for the time, in milliseconds, when the last ad closed; the
     * constructor seeds it and setInterstitialShown(false) overwrites it.
     */
    private final String KEY_TIME_WHEN_ACTIVITY_SHOWED_LAST_AD ="KEY_TIME_WHEN_ACTIVITY_SHOWED_LAST_AD";
    /**
     * 80 * 1000 = 80000 ms, that is 80 seconds; the constructor and CallInterstitial both subtract
     * this plus 100 ms from the current time as the seed and default value.
     */
    private final long MIN_TIME_BETWEEN_ADS = 80 * 1000;

    //da li je interstitial prikazan ili ne
    public boolean interstitialShown = false;

    //za reklame koje koriste activity
    public UnityPlayerActivity activityInstance = null;
    //da li je facebook interstitial ad ucitan
    private boolean faceInterstitialLoaded = false;

    /**
     * Single place where the shown flag changes. Passing false also tells the Unity object
     * "ExternalCommunication" that an ad closed and records the close time, which uses sp, so the
     * constructor must have run first.
     */
    public void setInterstitialShown(boolean interstitialShown) {
        this.interstitialShown = interstitialShown;

        if (!interstitialShown) {
            UnityPlayer.UnitySendMessage("ExternalCommunication", "AdWasClosed", "nevazno");
            long currentTimeMillis = System.currentTimeMillis();
            sp.edit().putLong(KEY_TIME_WHEN_ACTIVITY_SHOWED_LAST_AD, currentTimeMillis).apply();
        }
    }

    /**
     * Set only at the end of loadInterstitialsOnStart; the banner and lifecycle methods check it
     * because the SDKs and banerWraper are not set up before then.
     */
    boolean inicijalizovaneReklame=false;
    /**
     * Repeats the priority order of CallInterstitial's non-game-over branch for location args and
     * reports whether AdMob would be the provider chosen. For example, with no cached Chartboost
     * ad for args, no loaded Facebook ad and a loaded AdMob interstitial, it sends "AdMob" to
     * ChickensLoader.AdsChecked; a ready Chartboost or Facebook ad gives "nijeAdMob".
     */
    public void CheckAdmobOnStart(String args)
    {
        boolean adMobSePrikazuje=false;
        if(Chartboost.hasInterstitial(args)&&!skipChartboost)
        {
            adMobSePrikazuje=false;

        }else if(FBInterstitialAdPocetak.isAdLoaded() && !skipFaceBook &&FBInterstitialAdPocetak != null)
        {
            adMobSePrikazuje=false;

        }else if(ad_mob_interstitialAdPocetak.isLoaded() && ad_mob_interstitialAdPocetak != null&& !skipAdMob)
        {
            adMobSePrikazuje=true;//na ovaj bi mogao da se oslonim
        }else
        {
            adMobSePrikazuje=false;
        }

        if(adMobSePrikazuje){UnityPlayer.UnitySendMessage("ChickensLoader", "AdsChecked", "AdMob");}else{UnityPlayer.UnitySendMessage("ChickensLoader", "AdsChecked", "nijeAdMob");}
    }
    /**
     * The order matters: InicijalizujVideoReklame creates mMediationAgentInter, which
     * CallInterstitial's last fallback uses. The flag is set before the final SkloniBaner, because
     * the SkloniBaner call inside UcitajBanner runs while the flag is still false and does
     * nothing, so this later call is the one that hides the new banner.
     */
    public void loadInterstitialsOnStart()
    {

        loadChartBoostInterstitial();
        loadGoogleAdmobInterstitials();
        loadFacebookInterstitials();
        InicijalizujVideoReklame();

        UcitajBanner();
        inicijalizovaneReklame=true;
        SkloniBaner("ssss");
    }

    /**
     * Builds both banners with the same bottom-centered layout params. Only the Facebook banner is
     * loaded here; the AdMob banner is requested only if Facebook reports an error, and each
     * onAdLoaded adds its view only when the wrapper is still empty.
     */
    void UcitajBanner()
    {

        adMobbannerView = new AdView(activityInstance);
        adMobbannerView.setAdSize(AdSize.SMART_BANNER);
        adMobbannerView.setAdUnitId(AdMobBannerBroj);


        // Make sure we set the size of the AdView.
        RelativeLayout.LayoutParams layoutParamsParent = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);

        // The wrapper is created before any banner loads, so the load callbacks can always add
        // into it; activityInstance must be non-null here.
        banerWraper = new RelativeLayout(activityInstance);

        // Wrap-content params aligned to the bottom and centered horizontally place the banner at
        // the bottom middle of the full-screen wrapper.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        // addContentView lays the wrapper over the existing content instead of replacing the
        // activity's layout.
        activityInstance.addContentView(banerWraper, layoutParamsParent);
        adMobbannerView.setLayoutParams(params);


        // This listener only logs and fills the wrapper; it does not request another banner after
        // a failure.
        adMobbannerView.setAdListener(new AdListener() {
            @Override
            public void onAdOpened() {
                // Code to be executed when an ad opens an overlay that
                // covers the screen.
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Code to be executed when an ad request fails.
                Log.i("ReklameBaner","banner onAdFailedToLoad");
            }

            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.

                Log.i("ReklameBaner","banner onAdLoaded");

                // Checking for an empty wrapper stops a second banner from being added on top of
                // the first; for example, if the Facebook banner is already in the wrapper, a
                // later AdMob onAdLoaded adds nothing.
                if(banerWraper.getChildCount()==0) {

                    banerWraper.addView(adMobbannerView);
                }

            }
            @Override
            public void onAdClosed() {
                // Code to be executed when when the user is about to return
                // to the app after tapping on an ad.
                Log.i("ReklameBaner","banner onAdClosed");
            }

            @Override
            public void onAdLeftApplication() {
                // Code to be executed when the user has left the app.
            }
        });





        // Facebook B A N N E R -----------------------------------------------------------------------------------------------
        fbBannerAdView = new com.facebook.ads.AdView(activityInstance, FacebookBannerBroj, com.facebook.ads.AdSize.BANNER_HEIGHT_50);


        // Shares the params object with the AdMob banner, so whichever banner is shown sits at the
        // same bottom-center position.
        fbBannerAdView.setLayoutParams(params);

        // Set an ad listener to get notified when an ad has been loaded.
        fbBannerAdView.setAdListener(new com.facebook.ads.AdListener() {

            @Override
            public void onError(Ad ad, AdError error) {
                // Ad error callback: fall back to the admob banner
                Log.i("Reklame", "NIJE Ucitan FACEBOOK baner");


                // The Facebook error handler is the only place in this class that requests the
                // AdMob banner, so AdMob banners appear only after a Facebook banner failure.
                AdRequest adMobBannerRequest = new AdRequest.Builder().build();
                adMobbannerView.loadAd(adMobBannerRequest);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Ad loaded callback
                Log.i("Reklame", "Ucitan FACEBOOK baner");
                // Same rule as the AdMob listener: a banner is added only when the wrapper holds
                // no child.
                if(banerWraper.getChildCount()==0) {

                    banerWraper.addView(fbBannerAdView);
                }
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }
        });


        // The load starts at once, so the banner can arrive before PrikaziBaner is called; the
        // wrapper stays hidden until then.
        fbBannerAdView.loadAd();

        SkloniBaner("ssss");

    }


    /**
     * The args parameter is not read. Nothing changes before loadInterstitialsOnStart has
     * finished, because banerWraper does not exist yet.
     */
    public void PrikaziBaner(String args)
    {
        Log.i("Reklame", " PrikaziBaner ");

        if(inicijalizovaneReklame)
        {
            banerWraper.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Uses INVISIBLE rather than GONE, so the full-screen wrapper keeps its place in the layout
     * while hidden; args is not read.
     */
    public void SkloniBaner(String args)
    {
        Log.i("Reklame", " SkloniBaner ");

        if(inicijalizovaneReklame) {
            banerWraper.setVisibility(View.INVISIBLE);
        }
    }
    //--------------------------------CHARTBOOST-----------------------------------------------


    //chartboost init method
    private void loadChartBoostInterstitial() {
        // The app id and signature are set first, then the delegate, and only then is
        // Chartboost.onCreate called, so callbacks from the first caching already reach the
        // delegate.
        Chartboost.startWithAppId(activityInstance, ChartboostappId,
                ChartboostappSignature);
        setListenersForChartBoost();

        Chartboost.onCreate(activityInstance);
    }

    private void setListenersForChartBoost() {
        // Interstitial display and close events update the shared shown flag and report "prikazan"
        // or "nije" to Komunikacija.Prikazan_Chartboost. Rewarded-video events mute and unmute the
        // game sound and grant the reward.
        Chartboost.setDelegate(new ChartboostDelegate() {

            @Override
            public void didCacheInterstitial(String location) {
                LogToConsole("chartboost --> didCacheInterstitial with location " + location);
            }

            @Override
            public void didFailToLoadInterstitial(String location, CBError.CBImpressionError error) {
                LogToConsole("chartboost --> didFailToLoadInterstitial with location " + location + " and error " + error.toString());
            }

            @Override
            public void didDismissInterstitial(String location) {
                LogToConsole("chartboost --> didDismissInterstitial with location " + location);
                // A Handler made on the calling thread's looper runs the reset 500 ms later. Until
                // then interstitialShown stays true, so CallInterstitial refuses to show another
                // ad in that window.
                Handler hn = new Handler();
                hn.postDelayed(new Runnable() {
                    public void run() {
                        setInterstitialShown(false);
                    }
                }, 500);

                // Caches the next ad for the same location right after dismissal, so
                // hasInterstitial can be true again for the next CallInterstitial.
                Chartboost.cacheInterstitial(location);
                UnityPlayer.UnitySendMessage("Komunikacija", "Prikazan_Chartboost", "nije");
            }

            @Override
            public void didCloseInterstitial(String location) {
                Handler hn = new Handler();
                hn.postDelayed(new Runnable() {
                    public void run() {
                        setInterstitialShown(false);
                    }
                }, 500);
                LogToConsole("chartboost --> didCloseInterstitial with location " + location);
                UnityPlayer.UnitySendMessage("Komunikacija", "Prikazan_Chartboost", "nije");
            }

            @Override
            public void didClickInterstitial(String location) {
                Handler hn = new Handler();
                hn.postDelayed(new Runnable() {
                    public void run() {
                        setInterstitialShown(false);
                    }
                }, 500);
                LogToConsole("chartboost --> didClickInterstitial with location " + location);

                UnityPlayer.UnitySendMessage("Komunikacija", "Prikazan_Chartboost", "nije");
            }

            @Override
            public void didDisplayInterstitial(String location) {
                // Set true at once on display, unlike the close paths, which reset it after a
                // delay.
                setInterstitialShown(true);
                LogToConsole("chartboost --> didDisplayInterstitial with location " + location);
                UnityPlayer.UnitySendMessage("Komunikacija", "Prikazan_Chartboost", "prikazan");
                Log.i("Unity", "prikazan_chartboost");
            }

            //video reklame chartboost

            @Override
            public boolean shouldDisplayRewardedVideo(String location) {
                // Returning true lets Chartboost show every rewarded video it has; the request and
                // display callbacks below for interstitials and more-apps also return true.
                return true;
            }

            @Override
            public void didCacheRewardedVideo(String location) {
                // called when video is cached

            }

            @Override
            public void didFailToLoadRewardedVideo(String location,
                                                   CBError.CBImpressionError error) {
                // called when video fail to load

            }

            @Override
            public void didDismissRewardedVideo(String location) {
                // called when ad is dismissed

                UnityPlayer.UnitySendMessage("Komunikacija", "UpaliZvukZaVideoReklame", "Opaaaa");

                // The reward is sent only if didCompleteRewardedVideo ran after the last
                // didDisplayRewardedVideo; a video closed early leaves the flag false and grants
                // nothing.
                if (odgledaoChartboost) {
                    UnityPlayer.UnitySendMessage("Komunikacija", "OdgledaoVideoReklame", "");

                    //upisi u FLurry koji je video reklama odgledan
                    activityInstance.LogujFlurryDogadjaj("OdgledaoVideoChartBoost");
                }

                // After each rewarded video is dismissed, the "Home Screen" location is cached
                // again.
                Chartboost.cacheInterstitial("Home Screen");
            }

            @Override
            public void didCloseRewardedVideo(String location) {
                // called when ad is closed
            }

            @Override
            public void didClickRewardedVideo(String location) {
                // called when ad is clicked

            }

            @Override
            public void didCompleteRewardedVideo(String location, int reward) {
                // called when rewarded video is completed
                odgledaoChartboost = true;

            }

            @Override
            public void didDisplayRewardedVideo(String location) {
                // called when rewarded video is displayed
                odgledaoChartboost = false;


                //da ugasi zvuk
                UnityPlayer.UnitySendMessage("Komunikacija", "UgasiZvukZaVideoReklame", "Opaaaa");

            }

            //video reklame ---end

            @Override
            public boolean shouldRequestInterstitial(String location) {
                return true;
            }

            @Override
            public boolean shouldDisplayInterstitial(String location) {
                return true;
            }

            @Override
            public boolean shouldRequestMoreApps(String location) {
                return true;
            }

            @Override
            public boolean shouldDisplayMoreApps(String location) {
                return true;
            }

            @Override
            public void didFailToLoadMoreApps(String location, CBError.CBImpressionError error) {
            }

            @Override
            public void didCacheMoreApps(String location) {
            }

            @Override
            public void didDismissMoreApps(String location) {
            }

            @Override
            public void didCloseMoreApps(String location) {
            }

            @Override
            public void didClickMoreApps(String location) {
            }

            @Override
            public void didDisplayMoreApps(String location) {
            }

            @Override
            public void didFailToRecordClick(String uri, CBError.CBClickError error) {

            }});
    }


//-------------------------------ADMOB -----------------------------------------------


    private void loadGoogleAdmobInterstitials() {
        //instacijalizuj admob sdk
        MobileAds.initialize(activityInstance, ADMOB_APP_ID);


        // MobileAds.initialize runs before both interstitials are created, and each of them starts
        // its first load right away.
        loadGoogleAdmobInterstitialPocetak();
        loadGoogleAdmobInterstitialMiniGames();
    }

    private void loadGoogleAdmobInterstitialPocetak()
    {
        // A new InterstitialAd object is made on every call, including the reload from onAdClosed,
        // because these objects are not reloaded for a second show.
        ad_mob_interstitialAdPocetak = new com.google.android.gms.ads.InterstitialAd(activityInstance);
        ad_mob_interstitialAdPocetak.setAdUnitId(AdMobBrojPocetak);
        // Registering this class lets purchase requests from this ad reach
        // onInAppPurchaseRequested.
        ad_mob_interstitialAdPocetak.setInAppPurchaseListener(this);


        setListenersForAdMobInterstitialPocetak();

        // Listeners are attached before loadAd, so an early onAdLoaded or onAdFailedToLoad is not
        // missed.
        ad_mob_interstitialAdPocetak.loadAd(new AdRequest.Builder().build());
    }

    private void loadGoogleAdmobInterstitialMiniGames()
    {
        ad_mob_interstitialAdMiniGames = new com.google.android.gms.ads.InterstitialAd(activityInstance);
        ad_mob_interstitialAdMiniGames.setAdUnitId(AdMobBrojMiniGames);
        ad_mob_interstitialAdMiniGames.setInAppPurchaseListener(this);



        setListenersForAdMobInterstitialMiniGames();

        ad_mob_interstitialAdMiniGames.loadAd(new AdRequest.Builder().build());
    }


    private void setListenersForAdMobInterstitialPocetak() {

        // Opening marks an ad as shown and logs an event named after the current location; closing
        // clears the flag after 500 ms and loads a fresh ad.
        ad_mob_interstitialAdPocetak.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {
                LogToConsole("----> Ad mob loaded");
            }

            public void onAdOpened() {
                if (activityInstance != null) {
                    // lokacijaReklameZaLog was set by CallInterstitial just before show, so the
                    // event name carries the location that asked for the ad, for example
                    // "PrikazanaReklama_LevelUp".
                    activityInstance.LogujFlurryDogadjaj("PrikazanaReklama_" + lokacijaReklameZaLog);
                }

                setInterstitialShown(true);
                LogToConsole("----> Ad mob opened");
            }

            @Override
            public void onAdClosed() {

                // Clears the shown flag after 500 ms, the same delay the other providers use.
                Handler hn = new Handler();
                hn.postDelayed(new Runnable() {
                    public void run() {
                        setInterstitialShown(false);
                    }
                }, 500);

                LogToConsole("----> Ad mob closed");
                // Replaces the ad that was just closed with a new object and loads it for the next
                // call.
                loadGoogleAdmobInterstitialPocetak(); // kad se zatvori ucitaj sledeci.
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                LogToConsole("----> Ad mob failed to load");
            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
                LogToConsole("----> Ad mob onAdLeftApplication");

                if (activityInstance != null) {
                    activityInstance.LogujFlurryDogadjaj("KlikNaReklamu_" + lokacijaReklameZaLog);
                }
            }

        });


    }

    private void setListenersForAdMobInterstitialMiniGames() {

        ad_mob_interstitialAdMiniGames.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {
                LogToConsole("----> Ad mob loaded");
            }

            public void onAdOpened() {
                if (activityInstance != null) {
                    activityInstance.LogujFlurryDogadjaj("PrikazanaReklama_" + lokacijaReklameZaLog);
                }

                setInterstitialShown(true);
                LogToConsole("----> Ad mob opened");
            }

            @Override
            public void onAdClosed() {

                Handler hn = new Handler();
                hn.postDelayed(new Runnable() {
                    public void run() {
                        setInterstitialShown(false);
                    }
                }, 500);

                LogToConsole("----> Ad mob closed");
                // Same reload as the first interstitial, but for the mini-game unit.
                loadGoogleAdmobInterstitialMiniGames();// kad se zatvori ucitaj sledeci.
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                LogToConsole("----> Ad mob failed to load");
            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
                LogToConsole("----> Ad mob onAdLeftApplication");

                if (activityInstance != null) {
                    activityInstance.LogujFlurryDogadjaj("KlikNaReklamu_" + lokacijaReklameZaLog);
                }
            }

        });


    }

    private void loadFacebookInterstitials() {

        // Only one Facebook interstitial exists; this wrapper just forwards to the single loader.
        loadFacebookInterstitial();
    }

    //----------------------------------FACEBOOK--------------------------------------------

    private void loadFacebookInterstitial()
    {
        LogToConsole("----> faceInterstitial loading....");
        // Destroys the earlier ad before replacing it, so only the newest object is kept in the
        // field.
        if (FBInterstitialAdPocetak != null)
            FBInterstitialAdPocetak.destroy();
        // Creates a new ad object each time; CallInterstitial calls this after choosing a
        // provider, so a Facebook ad is requested again whenever Facebook was not the one shown.
        FBInterstitialAdPocetak = new InterstitialAd(activityInstance, facebookAdBrojPocetak);
        setListenersForFacebookInterstitialPocetak();
        // The flag is cleared before loading. The new object replaces the previous one, which is
        // destroyed, so its callbacks decide the flag from here on.
        faceInterstitialLoaded = false;
        // A listener is attached before loading so that each result from this request reaches this
        // helper.
        FBInterstitialAdPocetak.loadAd();

    }
    private void setListenersForFacebookInterstitialPocetak() {


        FBInterstitialAdPocetak.setAdListener(new InterstitialAdListener() {

            @Override
            public void onAdClicked(Ad ad) {
                LogToConsole("----> faceInterstitial  onAdClicked");
            }

            @Override
            public void onAdLoaded(Ad ad) {

                // Comparing with the current field ignores a load result from an ad object that
                // was already replaced.
                if (ad == FBInterstitialAdPocetak) {
                    faceInterstitialLoaded = true;
                    LogToConsole("----> faceInterstitial  onAdLoaded");
                }
            }

            @Override
            public void onError(Ad ad, AdError error) {
                // Any error clears the flag; CallInterstitial itself reads isAdLoaded, not this
                // flag.
                faceInterstitialLoaded = false;
                LogToConsole("----> faceInterstitial  onError: "+facebookAdBrojPocetak+"      " + error.getErrorMessage());
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {

                Handler hn = new Handler();
                hn.postDelayed(new Runnable() {
                    public void run() {
                        setInterstitialShown(false);
                    }
                }, 500);

                LogToConsole("----> faceInterstitial  onInterstitialDismissed");
                // Loads a fresh Facebook interstitial after each dismissal, replacing and
                // destroying the old one.
                loadFacebookInterstitial();
            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {
                setInterstitialShown(true);
                LogToConsole("----> faceInterstitial  onInterstitialDisplayed");
            }

        });


    }


    /**
     * Location of the most recent allowed CallInterstitial, used by the AdMob listeners to name
     * their logged events.
     */
    String lokacijaReklameZaLog="";

    /**
     * Must run before any other method, because sp and activityInstance are set here. The stored
     * last-ad time starts 80100 ms in the past, so a difference measured right away is already
     * over MIN_TIME_BETWEEN_ADS.
     */
    public InterstitialHelper(UnityPlayerActivity activityInstance, boolean logIsEnabled) {
        logEnabled = logIsEnabled;
        LogToConsole("----> Interstitial helper initialized");

        this.activityInstance = activityInstance;
        interstitialShown = false;
        //save current time when activity showed ad


        long currentTimeMillis = System.currentTimeMillis();

        // sp must be assigned before setInterstitialShown(false) can run, since that method writes
        // through it.
        sp = PreferenceManager.getDefaultSharedPreferences(activityInstance);

        //subtract minTimeBetweenAds and 100 milliseconds.
        sp.edit().putLong(KEY_TIME_WHEN_ACTIVITY_SHOWED_LAST_AD, currentTimeMillis - MIN_TIME_BETWEEN_ADS - 100).apply();
    }


    /**
     * Shows at most one interstitial per call, and only when none is marked as shown and both
     * activities are non-null. Game-over locations use the fixed Chartboost location and the
     * mini-game AdMob unit. Other locations pass their own name to Chartboost and use the first
     * AdMob unit. If nothing is ready, AdMob is reloaded and Supersonic is tried.
     */
    public void CallInterstitial(Activity actForPresentingInterstitial, String interstitialLocation) {
        LogToConsole("----> Interstitial helper CallInterstitial called for location " + interstitialLocation);

        // actForPresentingInterstitial is checked here only for null; the ads are shown with
        // activityInstance.
        if (!this.interstitialShown && activityInstance != null && actForPresentingInterstitial != null) {
            long currentTimeMillis = System.currentTimeMillis();
            // The default matches the constructor's seed, so a missing key reads as 80100 ms ago.
            long lastInterstitialShowTime = sp.getLong(KEY_TIME_WHEN_ACTIVITY_SHOWED_LAST_AD, currentTimeMillis - MIN_TIME_BETWEEN_ADS - 100);
            // For example, if the last ad closed 30000 ms ago, difference is 30000. It is written
            // to the log only and does not change which branch runs below.
            long difference = currentTimeMillis - lastInterstitialShowTime;
            LogToConsole("----> Difference is ---> between time last shown ad was shown and current time is: " + difference);

            // Stored before any show call, so the AdMob opened and left-application callbacks log
            // with this location.
            lokacijaReklameZaLog=interstitialLocation;




            //pokazuje se kad se zavrsi mini igra interstitial.
            if(interstitialLocation.contains(INTERSTITIAL_ON_GAME_OVER))
            {

                // Chartboost is queried with this fixed location instead of the caller's string,
                // which can be longer because the branch was chosen with contains.
                String lokacijaChartboost = "KrajMiniIgrice";

                // First choice: a cached Chartboost ad that is not skipped. Chartboost is shown
                // without the ZabraniChatHead call made before the other providers.
                if (Chartboost.hasInterstitial(lokacijaChartboost)&&!skipChartboost)
                {
                    Chartboost.showInterstitial(lokacijaChartboost);
                    Log.i("Reklame", "Prikazuje Chartboost reklame");
                }
                else if(FBInterstitialAdPocetak.isAdLoaded() && !skipFaceBook &&FBInterstitialAdPocetak != null)
                {
                    // ZabraniChatHead runs before the Facebook and AdMob interstitials and before
                    // Supersonic, just ahead of showing the ad.
                    activityInstance.ZabraniChatHead();
                    FBInterstitialAdPocetak.show();
                }
                else
                {
                    // Third choice: the mini-game AdMob unit. For example, with no Chartboost ad
                    // and no Facebook ad loaded but this unit loaded, it is shown and Facebook is
                    // then reloaded.
                    if (ad_mob_interstitialAdMiniGames.isLoaded() && ad_mob_interstitialAdMiniGames != null&&!skipAdMob) {

                        activityInstance.ZabraniChatHead();
                        ad_mob_interstitialAdMiniGames.show();

                    }
                    else
                    {
                        // Nothing AdMob was ready, so a fresh mini-game ad is requested for later
                        // and Supersonic is asked for an immediate fallback.
                        loadGoogleAdmobInterstitialMiniGames();
                        PozoviMopubIliCore();
                    }

                    // Reached after both the AdMob show and the fallback, so a new Facebook
                    // request starts whenever Chartboost and Facebook were both passed over.
                    loadFacebookInterstitial();//ponovo pokusaj ucitavanje
                }

            }else
            {
                //ostale lokacije

                if(Chartboost.hasInterstitial(interstitialLocation)&&!skipChartboost)
                {
                    // The location string is passed to Chartboost unchanged, so it must match a
                    // location cached in onStart or by didDismissInterstitial to be found.
                    Chartboost.showInterstitial(interstitialLocation);
                    Log.i("Reklame", "Prikazuje Chartboost reklame");
                }
                else if(FBInterstitialAdPocetak.isAdLoaded() && !skipFaceBook &&FBInterstitialAdPocetak != null)
                {
                    Log.i("Reklame", "Prikazuje FBInterstitialAdPocetak reklame");
                    activityInstance.ZabraniChatHead();
                    FBInterstitialAdPocetak.show();
                }
                else
                {
                    // Uses the first AdMob unit for every location that is not game-over.
                    if (ad_mob_interstitialAdPocetak.isLoaded() && ad_mob_interstitialAdPocetak != null && !skipAdMob){

                        activityInstance.ZabraniChatHead();
                        ad_mob_interstitialAdPocetak.show();

                    }
                    else
                    {
                        // Starts a new load for the next call while Supersonic handles this one,
                        // if it has an ad.
                        loadGoogleAdmobInterstitialPocetak();
                        PozoviMopubIliCore();
                    }

                    loadFacebookInterstitial();//ponovo pokusaj ucitavanje
                }
            }
        }
        else {
            LogToConsole("----> Interstitial helper can't show interstitial");
            // Only the first failing condition is logged, checked in the same order as the guard.
            if (this.interstitialShown) {
                LogToConsole("----> Interstitial is allready shown");
            } else if (activityInstance == null) {
                LogToConsole("----> Activity instance for interstitial helper is null");
            } else if (actForPresentingInterstitial == null) {
                LogToConsole("----> Activity for presenting interstitial helper is null");
            }
        }
    }

    //-------------------------------------MEDIATION SOLUTION FOR SUPERSONIC ----------------------------------------------------------



    void PozoviMopubIliCore()
    {
        // Last fallback, which needs InicijalizujVideoReklame to have created
        // mMediationAgentInter.
        if (mMediationAgentInter.isInterstitialReady())
        {

            activityInstance.ZabraniChatHead();
            // Shows the Supersonic placement named "DefaultInterstitial" when an interstitial is
            // ready.
            mMediationAgentInter.showInterstitial("DefaultInterstitial");
            Log.i("Reklame", "prikazuje MOBILE CORE");
        }
        else
        {
            //ovo mozda izbaciti kasnije posto bude vec init dosta
            UcitajMobileCore();
            // Nothing could be shown for this call; a Supersonic load has just been requested for
            // the next one.
            Log.i("Reklame", "Nema Nikakvih Reklama");
        }
    }

    /**
     * Requests one Supersonic interstitial; it is called after init success, after each close, and
     * when PozoviMopubIliCore finds nothing ready.
     */
    public void UcitajMobileCore()
    {
        Log.i("Reklame", "Ucitavam mMediationAgent");
        // Only starts the load; readiness is later checked through isInterstitialReady.
        mMediationAgentInter.loadInterstitial();


    }

    //----------------------------------------------------------------------------------------------------------

    public void onResume() {
        // Nothing is passed on before loadInterstitialsOnStart, because the SDKs are not set up
        // before then.
        if(inicijalizovaneReklame) {

            Chartboost.onResume(activityInstance);

            // Null checks are kept for both Supersonic references, although
            // loadInterstitialsOnStart assigns them before the flag is set.
            if(mMediationAgent!=null) {
                mMediationAgent.onResume(activityInstance);
            }
            if(mMediationAgentInter!=null) {
                mMediationAgentInter.onResume(activityInstance);
            }

            // AdColony.resume and AdColony.pause are called here even though no AdColony setup
            // appears in this class.
            AdColony.resume(activityInstance);
        }
    }

    public void onPause() {
        // Mirrors onResume for Chartboost, both Supersonic references and AdColony.
        if(inicijalizovaneReklame) {

            Chartboost.onPause(activityInstance);
            if(mMediationAgent!=null) {
                mMediationAgent.onPause(activityInstance);
            }
            if(mMediationAgentInter!=null) {
                mMediationAgentInter.onPause(activityInstance);
            }
            AdColony.pause();
        }
    }

    public void onStop() {
        // Only Chartboost takes the stop event.
        if(inicijalizovaneReklame) {
            Chartboost.onStop(activityInstance);
        }
    }

    /**
     * Besides passing on the start event, it caches the four interstitial locations each time the
     * activity starts. These are the same values as the INTERSTITIAL_ON_* constants, so
     * CallInterstitial with one of them can find a Chartboost ad.
     */
    public void onStart() {
        if(inicijalizovaneReklame) {
            Chartboost.onStart(activityInstance);

            // cache all locations
            Chartboost.cacheInterstitial("Resume");
            // "KrajMiniIgrice" is also the fixed location CallInterstitial uses in its game-over
            // branch.
            Chartboost.cacheInterstitial("KrajMiniIgrice");
            Chartboost.cacheInterstitial("LevelUp");
            Chartboost.cacheInterstitial("Sleep");
        }
    }

    /**
     * Releases the ad views and ad objects whether or not initialization finished, since each
     * release is guarded by its own null check.
     */
    public void onDestroy() {
        LogToConsole("----> Interstitial helper onDestroy called");
        if(inicijalizovaneReklame) {

            Chartboost.onDestroy(activityInstance);
        }
        // Destroying the Facebook interstitial here leaves the field set, so a later
        // CallInterstitial still reads that object.
        if (FBInterstitialAdPocetak != null)
            FBInterstitialAdPocetak.destroy();
        if (adMobbannerView != null)
            adMobbannerView.destroy();
        if (fbBannerAdView != null)
            fbBannerAdView.destroy();
        if (mAd != null)
            mAd.destroy(activityInstance);

        // After this, CallInterstitial refuses to show, and the AdMob listeners skip event
        // logging.
        activityInstance = null;
    }

    /**
     * Log.w under LOG_TAG when logEnabled is true; otherwise the message is dropped.
     */
    private void LogToConsole(String stringForLog) {
        if (logEnabled) {
            Log.w(LOG_TAG, stringForLog);
        }
    }




    //super sonic
    RewardedVideoListener mRewardedVideoListener = new RewardedVideoListener() {

        /**
         * Invoked when initialization of RewardedVideo has succeeded.
         */
        @Override
        public void onRewardedVideoInitSuccess() {

        }


        /**
         * Invoked when initialization of RewardedVideo has failed.
         * @param error - An object which represents the reason of initialization failure
         */
        @Override
        public void onRewardedVideoInitFail(SupersonicError error) {

        }
        /**
         * Invoked when RewardedVideo call to show a rewarded video has failed
         * SupersonicError contains the reason for the failure.
         */
        @Override
        public void onRewardedVideoShowFail(SupersonicError supersonicError) {
        }



        /* Invoked when the RewardedVideo ad view is opened.
         */
        @Override
        public void onRewardedVideoAdOpened() {
           // ugasi zvuk
            UnityPlayer.UnitySendMessage("Komunikacija", "UgasiZvukZaVideoReklame", "sss");
        }

       /* Invoked when the user is about to return to the application after closing
        * the RewardedVideo ad.
                */
        @Override
        public void onRewardedVideoAdClosed() {

            // upali zvuk
            UnityPlayer.UnitySendMessage("Komunikacija", "UpaliZvukZaVideoReklame", "sss");
        }

        /**
         * Invoked when there is a change in the ad availability status.
         *
         * @param	available -   true when rewarded videos are available.
         */
        @Override
        public void onVideoAvailabilityChanged(boolean available) {
            // Availability changes are only logged; CheckVideoAds asks isRewardedVideoAvailable
            // directly instead of keeping this value.
            Log.i("Reklame", "video Reklame " + available);
        }

        /**
         * Invoked when the video ad starts playing.
         *
         */
        @Override
        public void onVideoStart() {
        }

        /**
         * Invoked when the video ad finishes playing.
         *
         */
        @Override
        public void onVideoEnd() {
        }

        /**
         * Invoked when the user completes the video and should be rewarded.
         *
         * @param placement - the RewardedVideo placement to be rewarded
         */
        @Override
        public void onRewardedVideoAdRewarded(Placement placement) {

            // Logs the event and then grants the reward to Unity, the same message the AdMob and
            // Chartboost rewarded paths send.
            activityInstance.LogujFlurryDogadjaj("OdgledaoVideoSuperSonic");
            UnityPlayer.UnitySendMessage("Komunikacija", "OdgledaoVideoReklame", "sss");// posalji poruku da si odgledao
        }
    };


    /**
     * Set in the constructor and used for the last-ad timestamp; setInterstitialShown depends on
     * it.
     */
    SharedPreferences sp;

    /**
     * Keeps one Supersonic interstitial loading: the first after init succeeds and the next after
     * each close. Other results are only logged.
     */
    InterstitialListener mInterstitialListener = new InterstitialListener() {

        /**
         * Invoked when Interstitial initialization has succeeded.
         */
        @Override
        public void onInterstitialInitSuccess() {
            Log.i("Reklame", "SuperSonic onInterstitialInitSuccess ");

            // The first interstitial load waits for this callback, which follows initInterstitial
            // in InicijalizujVideoReklame.
            UcitajMobileCore();
        }

        /**
         * Invoked when Interstitial initialization has failed.
         * @param error - An object which represents the reason of initialization failure
         */
        @Override
        public void onInterstitialInitFailed(SupersonicError error) {

            Log.i("Reklame", "SuperSonic onInterstitialInitFailed "+error.toString());
        }

        @Override
        public void onInterstitialReady() {

            Log.i("Reklame", "SuperSonic onInterstitialReady ");
        }

        @Override
        public void onInterstitialLoadFailed(SupersonicError error) {
            Log.i("Reklame", "SuperSonic onInterstitialLoadFailed "+error.toString());
        }



        @Override
        public void onInterstitialOpen() {
        }

        @Override
        public void onInterstitialShowSuccess() {
            Log.i("Reklame", "SuperSonic onInterstitialShowSuccess ");
        }

        @Override
        public void onInterstitialShowFailed(SupersonicError error) {
            Log.i("Reklame", "SuperSonic onInterstitialShowFailed "+error.toString());
        }

        /*
         * Invoked when the interstitial ad was clicked.
         */
        @Override
        public void onInterstitialClick() {
        }

        /*
         * Invoked when the ad is closed and the user is about to return to the application.
         */
        @Override
        public void onInterstitialClose() {

            // ucitava sledeci interstitial kad se zatvori
            UcitajMobileCore();
        }
    };
    /**
     * Plays a rewarded video by the same priority CheckVideoAds reports: AdMob first unless
     * skipAdMob, then Supersonic. If neither has a video, nothing is shown and no message is sent;
     * location is not read.
     */
    public void PustiVideoReklame(String location)
    {
            // mAd must exist, so InicijalizujVideoReklame must already have run.
            if(mAd.isLoaded()&&!skipAdMob)
            {
                LogToConsole("AdmobRewaredVideo Admob video loaded pusta ga");
                activityInstance.ZabraniChatHead();
                mAd.show();
            }
            else if (mMediationAgent.isRewardedVideoAvailable())
            {
                Log.i("Reklame", " Pusta video Reklame");

                activityInstance.ZabraniChatHead();
                mMediationAgent.showRewardedVideo();
            }
    }
    /**
     * Reports CheckVideoAds to Komunikacija.ProverioVideoReklame as "ima" when a video is
     * available and "nema" when none is.
     */
    public void ProveraVideoReklama(String location)
    {
        if(CheckVideoAds(location))
        {
            UnityPlayer.UnitySendMessage("Komunikacija", "ProverioVideoReklame", "ima");
        }
        else
        {
            UnityPlayer.UnitySendMessage("Komunikacija", "ProverioVideoReklame", "nema");
        }


    }
    /**
     * Starts from true and turns false only when neither provider has a video. For example, with
     * AdMob loaded but skipAdMob true, and Supersonic available, the result is true; with
     * Supersonic unavailable as well, it is false. location is not read.
     */
    public boolean CheckVideoAds(String location)
    {


        // Defaults to true so that either of the two positive branches can return without changing
        // it.
        boolean imaVideoReklame=true;
            if(mAd.isLoaded()&&!skipAdMob)
            {
                LogToConsole("AdmobRewaredVideo admobvideo is loaded");
            }


            else if (mMediationAgent.isRewardedVideoAvailable()) {
                Log.d("Reklame", "Ima SuperSonicVideo");
            }

            else {
                Log.d("Reklame", "NEMA VIDEO REKLAME");
                imaVideoReklame = false;
            }
        return imaVideoReklame;
    }

    /**
     * Set true by onInAppPurchaseRequested and never reset in this class.
     */
    boolean kliknutHouseAd=false;
    /**
     * Sets up AdMob rewarded video and both Supersonic references. The advertising id is needed
     * for the Supersonic init, and it is fetched on a background thread, so the Supersonic init
     * calls also run there.
     */
    void InicijalizujVideoReklame()
    {

        //ADMOB
        mAd = MobileAds.getRewardedVideoAdInstance(activityInstance);
        // Video start and close mute and unmute the game; onRewarded grants the reward; closing
        // loads the next video.
        mAd.setRewardedVideoAdListener(new RewardedVideoAdListener() {
            @Override
            public void onRewardedVideoAdLoaded() {
                LogToConsole("AdmobRewaredVideo onRewardedVideoAdLoaded");

            }

            @Override
            public void onRewardedVideoAdOpened() {
                LogToConsole("AdmobRewaredVideo onRewardedVideoAdOpened");
            }

            @Override
            public void onRewardedVideoStarted() {

                //da ugasi zvuk
                UnityPlayer.UnitySendMessage("Komunikacija", "UgasiZvukZaVideoReklame", "sss");
                LogToConsole("AdmobRewaredVideo onRewardedVideoStarted");
            }

            @Override
            public void onRewardedVideoAdClosed() {

                //da upali zvuk
                UnityPlayer.UnitySendMessage("Komunikacija", "UpaliZvukZaVideoReklame", "sss");

                // Loads the next AdMob rewarded video as soon as one closes, so CheckVideoAds can
                // be true again.
                loadRewardedAdMObVideoAd();

                LogToConsole("AdmobRewaredVideo onRewardedVideoAdClosed");
            }

            @Override
            public void onRewarded(RewardItem rewardItem) {
                // Grants the reward through Unity when AdMob reports it, separately from the close
                // event.
                activityInstance.LogujFlurryDogadjaj("OdgledaoAdMobVideoReklame");

                UnityPlayer.UnitySendMessage("Komunikacija", "OdgledaoVideoReklame", "sss");// posalji poruku da si odgledao
                LogToConsole("AdmobRewaredVideo onRewarded");
            }

            @Override
            public void onRewardedVideoAdLeftApplication() {
                LogToConsole("AdmobRewaredVideo onRewardedVideoAdLeftApplication");
            }

            @Override
            public void onRewardedVideoAdFailedToLoad(int i) {
                LogToConsole("AdmobRewaredVideo onRewardedVideoAdFailedToLoad");
            }
        });

        // The first AdMob rewarded load starts here, after the listener is attached.
        loadRewardedAdMObVideoAd();
        //ADMOB


        //SUPERSONIC
        mMediationAgent = SupersonicFactory.getInstance();
        // Both fields are filled from the same factory call.
        mMediationAgentInter = SupersonicFactory.getInstance();
        // Listeners are set on the calling thread before the background init starts, so init
        // callbacks such as onInterstitialInitSuccess reach them.
        mMediationAgent.setRewardedVideoListener(mRewardedVideoListener);
        mMediationAgentInter.setInterstitialListener(mInterstitialListener);

        // advertising id se uzima u pozadini, pa se tek onda inicijalizuje supersonic
        AsyncTask<Object, Void, Boolean> at = new AsyncTask<Object, Void, Boolean>() {

            @Override
            protected Boolean doInBackground(Object... params) {
                // Fallback user id, used when the advertising id cannot be read and the exception
                // below is caught.
                String mUserId = "User";

                try {
                    // AdvertisingIdClient.getAdvertisingIdInfo must not be called on the main
                    // thread, which is why this runs inside doInBackground.
                    mUserId = AdvertisingIdClient.getAdvertisingIdInfo(activityInstance).getId();

                } catch (Exception exp) {
                    Log.i("Unity", " Catch " + exp.toString());
                }


                // Both Supersonic inits run on the background thread after the id lookup, whether
                // the lookup succeeded or not.
                mMediationAgentInter.initInterstitial(activityInstance, SuperSonicBroj, mUserId);
                mMediationAgent.initRewardedVideo(activityInstance, SuperSonicBroj, mUserId);

                return true;
            }
        };
        // The argument passed to execute is not read by doInBackground.
        at.execute("nesto");


        //Validacija integracije
        IntegrationHelper.validateIntegration(activityInstance);


    }
    /**
     * Requests the AdMob rewarded video for the fixed unit id; it is called at setup and after
     * each close.
     */
    private void loadRewardedAdMObVideoAd()
    {
        mAd.loadAd(AdMobRewardedVideoID, new AdRequest.Builder().build());
        LogToConsole("AdmobRewaredVideo loadRewardedAdMObVideoAd called");
    }
    @Override
    public void onInAppPurchaseRequested(InAppPurchase inAppPurchase) {
        Log.d("TestHouseAds",inAppPurchase.getProductId());
        // Marks the click and keeps the purchase object in inAppPurchaseNash before forwarding the
        // request.
        kliknutHouseAd=true;
        inAppPurchaseNash=inAppPurchase;
        Log.d("TestHouseAds","pokrenuo kupovinu");

        // The product id reaches the activity's RequestPurchase only when the purchase, its
        // product id and the activity are all non-null.
        if(inAppPurchase!=null && inAppPurchase.getProductId()!=null&&activityInstance!=null) {
            activityInstance.RequestPurchase(inAppPurchase.getProductId());
        }
    }
    /**
     * The last purchase request from an AdMob interstitial, kept public for other code to read.
     */
    public InAppPurchase inAppPurchaseNash;





}
