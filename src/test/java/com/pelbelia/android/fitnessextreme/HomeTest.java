/*
 * Robolectric tests that run Home_Activity against the stubbed consent and ads classes. They check
 * three things: how the consent status is kept or asked for, depending on the locale; that a home
 * button opens its menu either at once or after its interstitial closes; and that each home entry
 * opens a screen titled with the entry's text. The consent status lives in SharedPreferences, so
 * it carries over between launches within a test, and queued main-looper work runs only where a
 * test idles the looper.
 */
package com.pelbelia.android.fitnessextreme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Returns the class name of the activity that the given one most recently asked to start, or
     * null if none is pending; reading the intent removes it from the shadow's queue, which the
     * later null checks rely on.
     */
    private static String nextStarted(AppCompatActivity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void consentIsKeptWhenKnownAskedOnlyInEeaAndSentWithAds() {
        ConsentInformation consent = ConsentInformation.getInstance(RuntimeEnvironment.getApplication());
        // With a US locale the stub reports a request outside the EEA; starting from no stored
        // status, the test expects Home to end with PERSONALIZED.
        Locale.setDefault(Locale.US);
        Robolectric.buildActivity(Home_Activity.class).setup();
        assertEquals(ConsentStatus.PERSONALIZED, consent.getConsentStatus());
        consent.setConsentStatus(ConsentStatus.NON_PERSONALIZED);
        Locale.setDefault(Locale.GERMANY);
        Robolectric.buildActivity(Home_Activity.class).setup();
        assertEquals(ConsentStatus.NON_PERSONALIZED, consent.getConsentStatus());
        // Counts the stub AdRequest builder's log lines whose extras include npa=1; across both
        // launches exactly two such requests are expected.
        assertEquals(2, ShadowLog.getLogsForTag("Ads").stream().filter(log -> log.msg.contains("npa=1")).count());
        // No dialog here means that neither launch showed a consent form.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // Germany is still the default locale and DE is in the stub's EEA list, so an unknown
        // status is expected to bring up the form.
        consent.setConsentStatus(ConsentStatus.UNKNOWN);
        Robolectric.buildActivity(Home_Activity.class).setup();
        assertEquals(ConsentStatus.UNKNOWN, consent.getConsentStatus());
        AlertDialog form = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(form.isShowing());
        form.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // The negative button stores NON_PERSONALIZED through the stub form; idling then runs any
        // callbacks that Home posted in response.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ConsentStatus.NON_PERSONALIZED, consent.getConsentStatus());
    }

    @Test
    public void eachAdButtonOpensItsMenuAtOnceOrWhenItsAdCloses() {
        // Only create() has run and the looper has not been idled, so any ad load queued through
        // the stub has not finished and isLoaded() is still false.
        Home_Activity home = Robolectric.buildActivity(Home_Activity.class).create().get();
        int[] buttons = {R.id.homebtn01, R.id.homebtn04};
        String[] menus = {exercice_menu.class.getName(), menu_info_question.class.getName()};
        for (int i = 0; i < buttons.length; i++) {
            home.findViewById(buttons[i]).performClick();
            assertEquals(menus[i], nextStarted(home));
        }
        // Idling runs the queued stub loads, so from here on each click is expected to find a
        // loaded ad.
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < buttons.length; i++) {
            home.findViewById(buttons[i]).performClick();
            // Showing the stub ad only posts onAdClosed, so nothing has started yet; the menu is
            // expected once idling runs that callback.
            assertNull(nextStarted(home));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(menus[i], nextStarted(home));
        }
    }

    @Test
    public void everyHomeEntryOpensItsScreenWithItsTitle() throws Exception {
        Home_Activity home = Robolectric.buildActivity(Home_Activity.class).setup().get();
        // The first child of the content frame is the layout root; its seven children are expected
        // to be TextView entries.
        ViewGroup entries = (ViewGroup) ((ViewGroup) home.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(7, entries.getChildCount());
        for (int i = 0; i < entries.getChildCount(); i++) {
            TextView entry = (TextView) entries.getChildAt(i);
            entry.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // Starts the activity named in the intent that the click produced, then expects its
            // action bar to be showing with the entry's text as title.
            AppCompatActivity screen = Robolectric.buildActivity(
                    Class.forName(nextStarted(home)).asSubclass(AppCompatActivity.class)).setup().get();
            assertTrue(screen.getSupportActionBar().isShowing());
            assertEquals(entry.getText(), screen.getSupportActionBar().getTitle());
        }
    }
}
