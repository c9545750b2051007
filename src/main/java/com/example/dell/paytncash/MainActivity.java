/*
 * Runs the home screen of a points-for-ads app: it loads banner, interstitial and rewarded ads
 * from several ad SDKs, credits points when ads or offers are used, and opens Main2Activity once
 * at least 50 points are stored. Every credit follows the same steps: add to the in-memory points,
 * commit the total to the MyPrefs file under key "a", read it back into savedPoints and show it in
 * Rs. onCreate wires up all ads, buttons and the boom menu. The AdMob rewarded ad reports to this
 * class as its listener, and the lifecycle methods forward to that ad.
 */
package com.example.dell.paytncash;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.appnext.ads.fullscreen.RewardedVideo;
import com.appnext.ads.interstitial.Interstitial;
import com.appnext.core.callbacks.OnAdClicked;
import com.appnext.core.callbacks.OnAdClosed;
import com.appnext.core.callbacks.OnAdOpened;
import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.nightonke.boommenu.BoomButtons.HamButton;
import com.nightonke.boommenu.BoomButtons.OnBMClickListener;
import com.nightonke.boommenu.BoomMenuButton;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class MainActivity extends AppCompatActivity implements RewardedVideoAdListener {
    /**
     * Last value read back from key "a". Recharge compares this value, not points, against 50.
     */
    public int savedPoints=0;
    public static final String MyPREFERENCES = "MyPrefs";
    /**
     * Handle to the MyPrefs file. It is fetched again before each read or write, so it always
     * points at the same private file.
     */
    public SharedPreferences prefs;
    public static final String Name = "nameKey";
    /**
     * Running total in memory. It is seeded from key "a" in onCreate, and every credit adds to it
     * and then overwrites the stored value with it.
     */
    public int points=0;
   private AdView adView;
   private com.facebook.ads.AdView adViews;
    private com.facebook.ads.InterstitialAd interstitialAd;
    public TextView Rs;
    public TextView tv;
    public TextView s3;
    public Button rate;
    public int position;

    Button firstButton;
    Button secondButton;
    Button thirdButton;
    Button fourthButton;
    Button Recharge;
    public Button Refresh;
    public Button Share;

    private BoomMenuButton bmb;

    public TextView mTextMessage;



    /**
     * AdMob interstitial used at startup, by Recharge and by boom buttons at index 4 and above.
     * requestNewInterstitial replaces this instance, so earlier references go stale.
     */
    private InterstitialAd mInterstitialAd;


    private RewardedVideoAd mAd ;
    int counter = 0;
    int index=0;
    

    RewardedVideo rewarded;
    RewardedVideo rewarded_ad;



    /**
     * Separate AdMob interstitial, checked only by the boom button at index 3 and rebuilt by
     * requestNewInterstitials.
     */
    private InterstitialAd imInterstitialAd;
    /**
     * Set when the first AdMob interstitial loads, so only that load shows an ad by itself. It is
     * never reset, so later reloads wait for a click.
     */
    boolean startAdShown;


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {

        super.onCreate(savedInstanceState);

        // The no-title feature must be requested before setContentView below, or the window
        // rejects it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);


        // This local Appnext rewarded ad is the one the open, click and close callbacks below
        // capture and reload.
        RewardedVideo rewarded_ad = new RewardedVideo(this, "YOUR_APPNEXT_PLACEMENT_ID");

        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);


        setContentView(R.layout.activity_main);

        final RelativeLayout adViewContainer = findViewById(R.id.adViewContainer);

        requestNewInterstitials();

       adViews = new com.facebook.ads.AdView(this, "YOUR_FB_BANNER_PLACEMENT_ID", AdSize.BANNER_320_50);
        adViewContainer.addView(adViews);
        adViews.loadAd();
        loadInterstitialAd();

        mAd = MobileAds.getRewardedVideoAdInstance(this);
        mAd.setRewardedVideoAdListener(this);


        Interstitial interstitial_Ad = new Interstitial(this, "YOUR_APPNEXT_PLACEMENT_ID");
        rewarded_ad.loadAd();
        loadRewardedVideoAd();
        interstitial_Ad.loadAd();


        // Restores the stored total. A first run with no key "a" starts at 0.
        prefs = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        savedPoints = prefs.getInt("a", 0);
        Rs =  findViewById(R.id.textView4);
        Rs.setText(savedPoints+"");

        points=savedPoints;

        final BoomMenuButton bmb = findViewById(R.id.bmb1);




        // requestNewInterstitial on the next line swaps in a new instance. The listener set later
        // is attached to that replacement, not to this one.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_UNIT_ID");
        requestNewInterstitial();

        // A load was only just requested, so this usually finds nothing ready. The first show then
        // happens in onAdLoaded below.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }


        // Credits 10 points each time the Appnext rewarded ad opens, using the shared add, commit,
        // reread and display steps. Example: a stored 40 becomes 50.
        rewarded_ad.setOnAdOpenedCallback(new OnAdOpened() {
            @Override
            public void adOpened() {

                points=points + 10;
                prefs = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
                final SharedPreferences.Editor editor = prefs.edit();
                editor.putInt("a", points);
                editor.commit();
                prefs = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
                savedPoints = prefs.getInt("a", 0);
                Rs.setText(savedPoints+"");



            }
        });


        // Clicking the same ad adds another 10 on top of the open credit, so opening and then
        // clicking gives 20 in total.
        rewarded_ad.setOnAdClickedCallback(new OnAdClicked() {
            @Override
            public void adClicked() {

                points=points + 10;
                prefs = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
                final SharedPreferences.Editor editor = prefs.edit();
                editor.putInt("a", points);
                editor.commit();
                prefs = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
                savedPoints = prefs.getInt("a", 0);
                Rs.setText(savedPoints+"");


            }
        });


        rewarded_ad.setOnAdClosedCallback(new OnAdClosed() {
            @Override
            public void onAdClosed() {

                // Reloads so the next show has an ad ready.
                rewarded_ad.loadAd();




            }
        });


        // Show the first interstitial once it loads; reload the interstitials whenever one is closed
        mInterstitialAd.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {
                // The flag makes the interstitial show itself only once per activity instance, on
                // the first successful load.
                if (!startAdShown) {
                    startAdShown = true;
                    mInterstitialAd.show();
                }
            }

            @Override
            public void onAdClosed() {


                // This reloads the current instance. requestNewInterstitial then replaces the
                // field with a fresh instance, and setAdListener(this) moves this same listener
                // onto it. Without that step, later loads and closes would reach no listener.
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
                requestNewInterstitial();
                mInterstitialAd.setAdListener(this);
                // Also refreshes the separate interstitial used by the boom button at index 3.
                requestNewInterstitials();

            }
        });

        // The AdMob banner from the layout is loaded here, next to the Audience Network banner
        // added to adViewContainer earlier.
        AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);


       Recharge = findViewById(R.id.button2);


        Recharge.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Prefers the AdMob interstitial and falls back to the Audience Network one. The
                // points check below runs whether or not an ad was shown.
                if(mInterstitialAd.isLoaded()){

                    mInterstitialAd.show();


                } else if (interstitialAd.isAdLoaded()) {
                    interstitialAd.show();
                }

                // Rereads the stored total so that credits committed by any callback are counted.
                prefs = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
                savedPoints = prefs.getInt("a", 0);



                // 50 is the threshold. At 49 the user gets the dialog, which offers a rewarded
                // video instead.
                if (savedPoints >=50) {

                    startActivity(new Intent(MainActivity.this, Main2Activity.class));
                }
                else
                {

                    aDialog();
                }






            }

        });

        // Opens the app's store page. The boom button at index 0 makes this button visible.
        rate = findViewById(R.id.button66);

        rate.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View view) {

                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.pointsapp")));





            }



        });

        Share = findViewById(R.id.button4);

        // Sends the store link as plain text through the system chooser. This handler does not
        // change points.
        Share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                String shareBody = "https://play.google.com/store/apps/details?id=com.example.pointsapp";
                sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Share and get 75 points");
                sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(sharingIntent, "Share via"));
            }
        });


        assert bmb != null;
        // Adds one HamButton per piece the menu's place setting defines. All of them share one
        // listener, which tells them apart by the index it is passed.
        for (int i = 0; i < bmb.getPiecePlaceEnum().pieceNumber(); i++) {

            final HamButton.Builder builder = new HamButton.Builder()
                    .listener(new OnBMClickListener() {
                        @Override
                        public void onBoomButtonClick(int index) {

                            // Index 0 opens an offer's store page, reveals the rate button and
                            // credits 5 points right away. Opening the page is all that is needed
                            // for the credit.
                            if(index==0){

                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.offerone")));

                                rate.setVisibility(View.VISIBLE);
                                points=points + 5;
                                prefs = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
                                final SharedPreferences.Editor editor = prefs.edit();
                                editor.putInt("a", points);
                                editor.commit();
                                prefs = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
                                savedPoints = prefs.getInt("a", 0);
                                Rs.setText(savedPoints+"");





                            }

                            else if(index==1){

                                // Index 1 opens a second offer's store page and credits 5 points,
                                // without touching the rate button.
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.offertwo&hl=en")));

                                points=points + 5;
                                prefs = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
                                final SharedPreferences.Editor editor = prefs.edit();
                                editor.putInt("a", points);
                                editor.commit();
                                prefs = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
                                savedPoints = prefs.getInt("a", 0);
                                Rs.setText(savedPoints+"");




                            }


                            else if(index==2){
                                // Index 2 acts only when the AdMob rewarded ad is loaded. It shows
                                // that ad plus a StartApp ad and credits 5 points now. onRewarded
                                // may add 10 more later. The toast text ends with the index, for
                                // example "Download the offer2".
                                if (mAd.isLoaded()) {
                                    mAd.show();
                                    StartAppAd.showAd(MainActivity.this);

                                    points = points + 5;
                                    prefs = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
                                    final SharedPreferences.Editor editor = prefs.edit();
                                    editor.putInt("a", points);
                                    editor.commit();
                                    prefs = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
                                    savedPoints = prefs.getInt("a", 0);
                                    Rs.setText(savedPoints + "");

                                    Toast.makeText(MainActivity.this, "Download the offer"+index, Toast.LENGTH_SHORT).show();
                                }

                            }

                            else if(index==3){

                                // Index 3 always shows a StartApp ad. It credits 3 points only if
                                // both the separate interstitial and the rewarded ad are loaded.
                                // The toast appears whenever the interstitial was loaded.
                                StartAppAd.showAd(MainActivity.this);
                                if (imInterstitialAd.isLoaded()) {
                                    imInterstitialAd.show();
                                if(mAd.isLoaded()){
                                    mAd.show();

                                    points=points + 3;
                                    prefs = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
                                    final SharedPreferences.Editor editor = prefs.edit();
                                    editor.putInt("a", points);
                                    editor.commit();
                                    prefs = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
                                    savedPoints = prefs.getInt("a", 0);
                                    Rs.setText(savedPoints+"");

                                }
                                Toast.makeText(MainActivity.this, "Download the offer"+index, Toast.LENGTH_SHORT).show();


                            }

                        }



                            else {
                                // Every index from 4 up shows a StartApp ad. It credits 3 points
                                // only when the main AdMob interstitial is loaded and shown.
                                StartAppAd.showAd(MainActivity.this);
                                if (mInterstitialAd.isLoaded()) {
                                    mInterstitialAd.show();

                                    points = points + 3;
                                    prefs = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
                                    final SharedPreferences.Editor editor = prefs.edit();
                                    editor.putInt("a", points);
                                    editor.commit();
                                    prefs = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
                                    savedPoints = prefs.getInt("a", 0);
                                    Rs.setText(savedPoints + "");

                                    Toast.makeText(MainActivity.this, "Download the offer"+index, Toast.LENGTH_SHORT).show();

                                }
                            }


                    }


                    })
                    .normalImageRes(BuilderManager.getImageResource())
                    .normalTextRes(R.string.text_outside_circle_button_text_normal);
            bmb.addBuilder(builder);
    }



    }

    /**
     * Returns true so the menu is treated as shown. No menu resource is inflated, so it stays
     * empty.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater();
        return true;
    }

    /**
     * Replaces mInterstitialAd with a new instance and starts loading it. Any listener on the old
     * instance stays behind, so callers must set it again afterwards, as onAdClosed does.
     */
    private void requestNewInterstitial(){

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_UNIT_ID");
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mInterstitialAd.loadAd(adRequest);
        mInterstitialAd.loadAd(new AdRequest.Builder().build());


    }


    /**
     * Builds a fresh interstitial for the index 3 boom button. It runs at startup and after each
     * close of the main interstitial.
     */
    private void requestNewInterstitials() {
        imInterstitialAd = new InterstitialAd(this);
        imInterstitialAd.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_UNIT_ID");
        AdRequest adRequest1 = new AdRequest.Builder()

                .build();
        imInterstitialAd.loadAd(adRequest1);

        imInterstitialAd.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Requests the next AdMob rewarded video. It runs at startup and again from
     * onRewardedVideoAdClosed, so a later show finds an ad ready.
     */
    private void loadRewardedVideoAd() {

        mAd.loadAd("YOUR_ADMOB_REWARDED_UNIT_ID",
                new AdRequest.Builder().build());
    }

    @Override
    public void onResume() {
        // Forwards the activity lifecycle to the rewarded ad, as its API expects for resume, pause
        // and destroy.
        mAd.resume(this);
        super.onResume();
    }

    @Override
    public void onPause() {
        mAd.pause(this);
        super.onPause();
    }

    @Override
    public void onDestroy() {
        mAd.destroy(this);
        super.onDestroy();
    }

    @Override
    public void onRewarded(RewardItem reward) {
        // Adds a fixed 10 points, whatever amount the reward reports. The amount is only shown in
        // the toast. Example: a stored 50 becomes 60.
        points = points + 10;
        prefs = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("a", points);
        editor.commit();
        prefs = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        savedPoints = prefs.getInt("a", 0);

        Rs.setText(savedPoints + "");

        Toast.makeText(this, "onRewarded! currency: " + reward.getType() + "  amount: " +
                reward.getAmount(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

        Toast.makeText(this, "onRewardedVideoAdLeftApplication",
                Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRewardedVideoAdClosed() {
        // Reloads at once after a close, so the boom menu and the dialog can show the next video.
        loadRewardedVideoAd();

        Toast.makeText(this, "onRewardedVideoAdClosed", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {


        // Only a toast is shown. Nothing retries the load until the next close.
        Toast.makeText(this, "onRewardedVideoAdFailedToLoad", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRewardedVideoAdLoaded() {

    }

    @Override
    public void onRewardedVideoAdOpened() {



        Toast.makeText(this, "watch till end", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onRewardedVideoStarted() {

        Toast.makeText(this, "watch till end", Toast.LENGTH_SHORT).show();


    }


    /**
     * Shown when Recharge finds fewer than 50 stored points. OK plays the AdMob rewarded video
     * only if one is loaded, and otherwise just closes the dialog.
     */
    private void aDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Minimum 50 points");
        builder.setMessage("watch and download some more videos to get recharge");
        String positiveText = getString(android.R.string.ok);
        builder.setPositiveButton(positiveText,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        if (mAd.isLoaded()) {
                            mAd.show();

                        }
                    }
                });

        AlertDialog dialog = builder.create();
        dialog.show();
    }
    @Override
    public void onBackPressed() {
        // Shows the Audience Network interstitial if ready. The activity finishes either way,
        // without waiting for the ad to close.
        if (interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        }
        finish();
    }

    /**
     * Creates the Audience Network interstitial and loads it. It reloads after each dismissal, so
     * Recharge and the back button can find a fresh ad.
     */
    private void loadInterstitialAd() {
        // The interstitial uses its own placement id, not the banner's.
        interstitialAd = new com.facebook.ads.InterstitialAd(this, "YOUR_FB_INTERSTITIAL_PLACEMENT_ID");
        // Errors and loads are ignored. Only a dismissal triggers the next load.
        interstitialAd.setAdListener(new AbstractAdListener() {

            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                interstitialAd.loadAd();
            }
        });
        // Load a new interstitial.
        interstitialAd.loadAd();
    }



}
