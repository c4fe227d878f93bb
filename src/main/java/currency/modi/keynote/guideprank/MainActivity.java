/*
 * Runs a menu screen of eight cards that leads to eight detail activities, placing an interstitial
 * ad in front of each move. Each card click, and the back button, first records its destination in
 * adcode and then either shows a loaded interstitial or acts at once. When a shown interstitial
 * closes, its listener requests a fresh ad and reads adcode to start the chosen activity or, for
 * the back button, finish. A native express banner is loaded once in onCreate, while the
 * interstitial's first load comes from onResume.
 */
package currency.modi.keynote.guideprank;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;

public class MainActivity extends AppCompatActivity  {

    private InterstitialAd mInterstitialAd;
    /**
     * Shared destination code written by each click handler and onBackPressed, read later in
     * onAdClosed: 1 to 8 map to OneActivity through EightActivity, 9 means finish, and any other
     * value makes the close handler start nothing.
     */
    int adcode = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The layout must contain adView1, or the cast result is null and loadAd throws.
        NativeExpressAdView adView1 = (NativeExpressAdView)findViewById(R.id.adView1);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView1.loadAd(adRequest);

        // No load is issued here; onResume runs after onCreate and makes the first request because
        // isLoaded is still false.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                // Requesting before navigating lets isLoaded become true again by the time the
                // user returns and picks another card.
                requestNewInterstitial();
                // The ifs are exclusive because adcode holds one value; for example, clicking the
                // third card sets 3, shows the ad, and closing it starts ThreeActivity.
                if (adcode == 1) {
                    Intent i = new Intent(MainActivity.this, OneActivity.class);
                    startActivity(i);
                }
                if (adcode == 2) {
                    Intent i = new Intent(MainActivity.this, TwoActivity.class);
                    startActivity(i);
                }
                if (adcode == 3) {
                    Intent i = new Intent(MainActivity.this, ThreeActivity.class);
                    startActivity(i);
                }
                if (adcode == 4) {
                    Intent i = new Intent(MainActivity.this, FourActivity.class);
                    startActivity(i);
                }
                if (adcode == 5) {
                    Intent i = new Intent(MainActivity.this, FiveActivity.class);
                    startActivity(i);
                }
                if (adcode == 6) {
                    Intent i = new Intent(MainActivity.this, SixActivity.class);
                    startActivity(i);
                }
                if (adcode == 7) {
                    Intent i = new Intent(MainActivity.this, SevenActivity.class);
                    startActivity(i);
                }
                if (adcode == 8) {
                    Intent i = new Intent(MainActivity.this, EightActivity.class);
                    startActivity(i);
                }
                if (adcode == 9) {
                    // Code 9 is only set by onBackPressed, so closing the ad after a back press
                    // ends this screen instead of opening a detail page.
                    finish();
                }
            }
        });


        // Every card id must exist in activity_main; a missing one leaves a null reference and
        // setOnClickListener throws during onCreate.
        CardView Card1 = (CardView) findViewById(R.id.onecard);
        CardView Card2 = (CardView) findViewById(R.id.twocard);
        CardView Card3 = (CardView) findViewById(R.id.threecard);
        CardView Card4 = (CardView) findViewById(R.id.fourcard);
        CardView Card5 = (CardView) findViewById(R.id.fivecard);
        CardView Card6 = (CardView) findViewById(R.id.sixcard);
        CardView Card7 = (CardView) findViewById(R.id.sevencard);
        CardView Card8 = (CardView) findViewById(R.id.eightcard);

        Card1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // The code is stored before show because the destination is decided later, inside
                // onAdClosed, not in this handler.
                adcode = 1;
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();}

                else {
                    // With no ad ready the user is not held up: the destination starts
                    // immediately, and adcode stays set for the next close event.
                    Intent i = new Intent(MainActivity.this, OneActivity.class);
                    startActivity(i);
                }
            }
        });
        Card2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                adcode = 2;
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();}

                else {
                    Intent i = new Intent(MainActivity.this, TwoActivity.class);
                    startActivity(i);
                }
            }
        });
        Card3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                adcode = 3;
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();}

                else {
                    Intent i = new Intent(MainActivity.this, ThreeActivity.class);
                    startActivity(i);
                }
            }
        });
        Card4.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                adcode = 4;
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();}

                else {
                    Intent i = new Intent(MainActivity.this, FourActivity.class);
                    startActivity(i);
                }
            }
        });
        Card5.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                adcode = 5;
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();}

                else {
                    Intent i = new Intent(MainActivity.this, FiveActivity.class);
                    startActivity(i);
                }
            }
        });
        Card6.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                adcode = 6;
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();}

                else {
                    Intent i = new Intent(MainActivity.this, SixActivity.class);
                    startActivity(i);
                }
            }
        });
        Card7.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                adcode = 7;
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();}

                else {
                    Intent i = new Intent(MainActivity.this, SevenActivity.class);
                    startActivity(i);
                }
            }
        });
        Card8.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                adcode = 8;
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();}

                else {
                    Intent i = new Intent(MainActivity.this, EightActivity.class);
                    startActivity(i);
                }
            }
        });



    }



    /**
     * A new request is built on each call; loading replaces whatever ad the object held before.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mInterstitialAd.loadAd(adRequest);
    }


    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();
        // The check avoids discarding an ad that is already loaded and waiting to be shown, while
        // still covering the first load and any earlier failed request.
        if (!mInterstitialAd.isLoaded()) {
            requestNewInterstitial();
        }
    }

    /**
     * Called before the activity is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * super.onBackPressed is never called; this screen ends only through finish, either here or in
     * onAdClosed after the ad is dismissed.
     */
    @Override
    public void onBackPressed() {
        // The activity is finished after the interstitial closes, or right away if none is loaded
        adcode = 9;
        // Showing the ad defers the exit, and adcode 9, set just before, tells the close listener
        // to finish once the user dismisses it.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();}

        else {
            finish();

        }
    }
}
