/*
 * Robolectric tests that drive MainActivity through the stub ad SDKs and the stub boom menu,
 * checking the points it shows and saves and the screens it opens. Each test seeds the saved
 * points with start before the activity is built. It then taps views or menu entries and reads the
 * result from the view tree, the shared preferences, started intents, toasts and dialogs. The stub
 * ads answer a load only on the main looper's next turn, so calling idle() between taps decides
 * whether an ad is loaded, and several tests depend on that order.
 */
package com.example.dell.paytncash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Set anew by start in each test; the helpers below all read it.
     */
    private MainActivity activity;

    private void start(int points) {
        // The points go in under key "a" before the activity is built, so its creation reads them;
        // commit writes synchronously, unlike apply.
        RuntimeEnvironment.getApplication().getSharedPreferences(MainActivity.MyPREFERENCES, Context.MODE_PRIVATE)
                .edit().putInt("a", points).commit();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the ad loads the stubs posted during setup, so the interstitials and the video are
        // already loaded when a test begins.
        idle();
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private ViewGroup openMenu() {
        activity.findViewById(R.id.bmb1).performClick();
        // The menu dialog's content frame holds the stub's LinearLayout, whose children are the
        // offer buttons in the order the builders were added.
        return (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
    }

    private void offer(int index) {
        // Zero-based, so offer(2) taps the third entry.
        openMenu().getChildAt(index).performClick();
    }

    private void assertPoints(int points) {
        assertEquals(points + "", ((TextView) activity.findViewById(R.id.textView4)).getText().toString());
        // Both the shown text and the saved value must match, so a display that is not saved fails
        // too.
        assertEquals(points, activity.getSharedPreferences(MainActivity.MyPREFERENCES, Context.MODE_PRIVATE).getInt("a", 0));
    }

    private boolean interstitialLoaded() {
        // Reads private fields by name, the activity's interstitialAd and the stub's loaded;
        // renaming either breaks this helper.
        return ReflectionHelpers.getField(ReflectionHelpers.getField(activity, "interstitialAd"), "loaded");
    }

    private Intent started() {
        // Each call consumes one started intent, giving the next on the following call and null
        // when none is left.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void startShowsSavedPointsBannerAndFiveOffers() {
        start(7);
        assertPoints(7);
        assertTrue(ReflectionHelpers.getField(activity, "startAdShown"));
        ViewGroup container = activity.findViewById(R.id.adViewContainer);
        assertTrue(container.getChildAt(0) instanceof com.facebook.ads.AdView);
        assertEquals(5, openMenu().getChildCount());
    }

    @Test
    public void offersOneAndTwoOpenTheirStorePages() {
        start(0);
        offer(0);
        assertEquals("https://play.google.com/store/apps/details?id=com.example.offerone", started().getDataString());
        assertPoints(5);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.button66).getVisibility());
        offer(1);
        assertEquals("https://play.google.com/store/apps/details?id=com.example.offertwo&hl=en", started().getDataString());
        assertPoints(10);
    }

    @Test
    public void offerThreePlaysTheVideoOnlyWhenOneIsLoaded() {
        start(0);
        offer(2);
        // The video loaded during start plays at once; the tap adds 15 and shows the toast.
        assertPoints(15);
        assertEquals("Download the offer2", ShadowToast.getTextOfLatestToast());
        // No idle has run since the video played, so no new video is loaded yet and the points
        // stay at 15.
        offer(2);
        assertPoints(15);
        idle();
        // After the idle a video is loaded again, so 15 + 15 = 30.
        offer(2);
        assertPoints(30);
    }

    @Test
    public void offersFourAndFiveShowTheInterstitials() {
        start(0);
        offer(3);
        assertPoints(13);
        offer(4);
        assertPoints(16);
        // Offer five adds 3 per tap, so two more taps give 16 + 3 + 3 = 22; the idle before each
        // lets the posted loads run.
        for (int i = 0; i < 2; i++) {
            idle();
            offer(4);
        }
        assertPoints(22);
    }

    @Test
    public void rechargeOpensTheRechargeScreenFromFiftyPoints() {
        start(50);
        activity.findViewById(R.id.button2).performClick();
        assertEquals(Main2Activity.class.getName(), started().getComponent().getClassName());
        // The first tap opens Main2Activity and leaves the interstitial loaded; the second shows
        // it, and the idle brings back a loaded one.
        assertTrue(interstitialLoaded());
        activity.findViewById(R.id.button2).performClick();
        assertFalse(interstitialLoaded());
        idle();
        assertTrue(interstitialLoaded());
    }

    @Test
    public void rechargeBelowFiftyOffersTheVideo() {
        start(49);
        activity.findViewById(R.id.button2).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Minimum 50 points", shadowOf(dialog).getTitle());
        // Below fifty no screen is started; only the dialog appears.
        assertEquals(null, started());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // 49 + 10 = 59, the 10 matching the amount in the stub video's RewardItem; the idle runs
        // anything the OK tap posted before the points are read.
        assertPoints(59);
    }

    @Test
    public void rateAndShareOpenTheAppsStorePage() {
        start(0);
        activity.findViewById(R.id.button66).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.example.pointsapp", started().getDataString());
        activity.findViewById(R.id.button4).performClick();
        // The started intent is a chooser, and the share intent travels inside it as EXTRA_INTENT.
        Intent share = started().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Share and get 75 points", share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("https://play.google.com/store/apps/details?id=com.example.pointsapp", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void backShowsTheInterstitialAndFinishes() {
        start(0);
        assertTrue(interstitialLoaded());
        activity.onBackPressed();
        // Showing the stub interstitial clears its loaded flag, which is how this test sees that
        // back showed the ad.
        assertFalse(interstitialLoaded());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aVideoThatFailsToLoadTellsTheUser() {
        start(0);
        // The stub video never reports a failure, so the test calls the listener method itself
        // with an arbitrary code.
        activity.onRewardedVideoAdFailedToLoad(3);
        assertEquals("onRewardedVideoAdFailedToLoad", ShadowToast.getTextOfLatestToast());
    }
}
