/*
 * Hosts the Unity game on Android. On create it starts Flurry and builds an InterstitialHelper,
 * which begins loading ads at once. It then passes every later lifecycle step to that helper. The
 * game's scripts call the public methods to log Flurry events, to mark that an ad will cover the
 * game, and to hand a house ad's purchase request back to the game.
 */
package com.misavia.virtualpet;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.flurry.android.FlurryAgent;
import com.unity3d.player.UnityPlayer;

/**
 * The game's activity. It starts Flurry and the ad helper, and forwards its lifecycle to the
 * helper. The game's scripts reach the helper through interstitialHelper.
 */
public class UnityPlayerActivity extends Activity {

    //flurry api kljuc
    static final String FLURRY_API_KEY = "YOUR_FLURRY_API_KEY";

    //helper za reklame, igra ga poziva preko ovog polja
    public InterstitialHelper interstitialHelper;

    //da li je chat head zabranjen, postavlja se pre svake reklame
    public boolean zabranjenChatHead = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        new FlurryAgent.Builder().build(this, FLURRY_API_KEY);

        // The helper must exist before onStart, because each lifecycle method below calls it with
        // no null check.
        interstitialHelper = new InterstitialHelper(this, true);
        interstitialHelper.loadInterstitialsOnStart();
    }

    @Override
    protected void onStart() {
        super.onStart();
        interstitialHelper.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        interstitialHelper.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        interstitialHelper.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        interstitialHelper.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        interstitialHelper.onDestroy();
    }

    //upisi dogadjaj u flurry
    public void LogujFlurryDogadjaj(String dogadjaj)
    {
        // The status from logEvent is appended to the event name, so the line shows whether Flurry
        // took it; the tests look for "PrikazanaReklama_Resume kFlurryEventRecorded".
        Log.i("Flurry", dogadjaj + " " + FlurryAgent.logEvent(dogadjaj));
    }

    //reklama ce prekriti igru, pa chat head ne sme da se pojavi
    public void ZabraniChatHead()
    {
        // Only ever set to true; nothing in this file clears it.
        zabranjenChatHead = true;
    }

    //house ad trazi kupovinu, kupovinu radi igra
    public void RequestPurchase(String productId)
    {
        // Sends the product id to the KupiProizvod method of the Komunikacija game object; the
        // activity itself buys nothing.
        UnityPlayer.UnitySendMessage("Komunikacija", "KupiProizvod", productId);
    }
}
