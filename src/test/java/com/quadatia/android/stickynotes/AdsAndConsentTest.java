/*
 * Checks banner and interstitial ads and the consent flow on the app's screens. Before each test
 * the flags of the MobileAdsSettingManager singleton are cleared, so whether ads start depends
 * only on that test's steps. The banner test checks that each screen gave its BannerView a
 * request. The interstitial test shows that navigation to the recently-deleted screen waits for
 * queued work and that a new ad replaces the shown one. The consent tests show that initializeAds
 * acts once per activity through adsInitialized, and that dismissing the consent form logs any
 * error and starts ads only when the consent preferences allow requests.
 */
package com.quadatia.android.stickynotes;

import static com.quadatia.android.stickynotes.MainScreenTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import ads.BannerView;
import ads.MobileAdsSettingManager;

import app.notes.MainActivityErrorCallback;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdsAndConsentTest {

    @Before
    public void adsNotStarted() {
        // The manager is a shared singleton, so without this reset an earlier test's
        // initialization would carry over.
        MobileAdsSettingManager.getInstance().isInitializing = false;
        MobileAdsSettingManager.getInstance().isInitialized = false;
    }

    static void assertBannerLoaded(Activity activity, int id) {
        // A non-null request on the BannerView means the screen asked its banner to load.
        assertNotNull(((BannerView) activity.findViewById(id)).request);
    }

    @Test
    public void bannersLoadOnEveryScreen() {
        assertBannerLoaded(MainScreenTest.start(), R.id.ad_view_main);
        assertBannerLoaded(ListScreenTest.open(new Intent().putExtra("list_note_title", "Trip")
                .putExtra("list_note_color", R.color.green)), R.id.ad_view_create_list);
        assertBannerLoaded(RecentlyDeletedTest.open(), R.id.ad_view_deleted);
        assertBannerLoaded(Robolectric.buildActivity(AppWidgetConfigActivity.class).setup().get(), R.id.widget_config_ad);
    }

    @Test
    public void heldInterstitialShowsBeforeRecentlyDeletedAndTheNextLoads() {
        MainActivity activity = MainScreenTest.start();
        com.google.android.gms.ads.interstitial.InterstitialAd first = activity.interstitialAd;
        assertNotNull(first);

        activity.findViewById(R.id.recently_deleted_container).performClick();
        // Nothing has started right after the click; the screen opens only once idle() runs the
        // queued work, and a fresh interstitial is held afterwards.
        assertNull(shadowOf(activity).getNextStartedActivity());
        idle();
        assertEquals(RecentlyDeletedActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertNotNull(activity.interstitialAd);
        assertNotSame(first, activity.interstitialAd);
    }

    @Test
    public void consentUpdateStartsAdsOnce() {
        MainActivity activity = MainScreenTest.start();
        assertTrue(activity.adsInitialized.get());
        assertTrue(MobileAdsSettingManager.getInstance().isInitialized);

        // Only the manager flag is cleared while adsInitialized stays true, so the second
        // initializeAds call does nothing.
        MobileAdsSettingManager.getInstance().isInitialized = false;
        activity.initializeAds();
        assertFalse(MobileAdsSettingManager.getInstance().isInitialized);
    }

    @Test
    public void formErrorIsLoggedAndAdsStartWhenAllowed() {
        MainActivity activity = MainScreenTest.start();
        activity.adsInitialized.set(false);
        MobileAdsSettingManager.getInstance().isInitialized = false;
        // With consent preferences cleared, ads may not be requested, so the callback below logs
        // but does not start ads.
        activity.getSharedPreferences("consent_info", Context.MODE_PRIVATE).edit().clear().commit();

        new MainActivityErrorCallback(activity).onConsentFormDismissed(new com.google.android.ump.FormError(3, "no form"));
        // The log line is the error code and message joined by ": ", under the tag
        // "ContentValues".
        assertEquals("3: no form", ShadowLog.getLogsForTag("ContentValues").get(0).msg);
        assertFalse(activity.adsInitialized.get());

        activity.getSharedPreferences("consent_info", Context.MODE_PRIVATE).edit()
                .putBoolean("can_request_ads", true).commit();
        // A null error with can_request_ads set to true starts ads.
        new MainActivityErrorCallback(activity).onConsentFormDismissed(null);
        assertTrue(MobileAdsSettingManager.getInstance().isInitialized);
    }
}
