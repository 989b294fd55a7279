/*
 * Tests the app-open ad through the app's AppOpenManager: a launch loads an ad without showing it,
 * and coming back from the background shows it in a dialog on the activity, after which a fresh ad
 * is loaded. An ad older than four hours is replaced instead of shown.
 */
package com.school.books;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.ViewGroup;

import com.zalnelio.ads.admob.AppOpenManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class AppOpenAdTest extends AppTest {
    private AppOpenManager manager() {
        return ((BooksApplication) RuntimeEnvironment.getApplication()).appOpenManager;
    }

    /** The user leaves the app and comes back to it. */
    private void returnToTheApp() {
        controller.pause().stop();
        // The process lifecycle waits 700 ms after the last activity stops before reporting the
        // background, so a shorter pause would not count as leaving the app.
        idle(1000);
        controller.start().resume();
        idle(100);
    }

    @Test
    public void theFirstStartLoadsAnAdAndTheNextReturnShowsIt() {
        launch();
        l7.a_2 firstAd = manager().loadedAd;
        assertNotNull(firstAd);
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());

        returnToTheApp();
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown.isShowing());
        // The dialog's context wraps the activity, so its base context must be the running
        // activity.
        assertSame(controller.get(), ((android.content.ContextWrapper) shown.getContext()).getBaseContext());
        assertTrue(AppOpenManager.isShowingAd);

        ((ViewGroup) shown.findViewById(android.R.id.content)).getChildAt(0).performClick();
        idle(100);
        assertFalse(shown.isShowing());
        assertFalse(AppOpenManager.isShowingAd);
        assertNotNull(manager().loadedAd);
        // A different object shows that a new ad was loaded after the shown one closed.
        assertNotSame(firstAd, manager().loadedAd);
    }

    @Test
    public void anAdLoadedMoreThanFourHoursAgoIsNotShown() {
        launch();
        l7.a_2 staleAd = manager().loadedAd;
        // Moves the load time back by 4 h plus 1 ms, 14,400,001 ms, just past the age limit.
        manager().loadTime -= 4 * 3600 * 1000L + 1;
        returnToTheApp();
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
        assertNotSame(staleAd, manager().loadedAd);
    }
}
