/*
 * Robolectric tests for app start: the activity the manifest marks as launcher shows the app name
 * and hands over to Home_Activity no sooner than two seconds later, and Home sets its about text
 * in the Cairo font.
 */
package com.pelbelia.android.fitnessextreme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherShowsSplashThenOpensHomeAfterTwoSeconds() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Resolves whichever activity the manifest marks as launcher, rather than naming the
        // splash class.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        long started = System.currentTimeMillis();
        Activity splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        TextView name = (TextView) ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(splash.getString(R.string.app_name), name.getText().toString());

        // Waits in real time, polling every 50 ms for at most 10 s, and never idles the main
        // looper.
        while (!splash.isFinishing() && System.currentTimeMillis() - started < 10000) {
            Thread.sleep(50);
        }
        // Fails both when the splash did not finish within the limit and when it finished in under
        // two seconds.
        assertTrue(splash.isFinishing() && System.currentTimeMillis() - started >= 2000);
        assertEquals(Home_Activity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void homeScreenSetsAboutTextInCairo() {
        Home_Activity home = Robolectric.buildActivity(Home_Activity.class).setup().get();
        TextView about = home.findViewById(R.id.about_menu);
        // Reads the font family that Robolectric's typeface shadow recorded for the about text.
        assertEquals("cairo.ttf", shadowOf(about.getTypeface()).getFontDescription().getFamilyName());
    }
}
