/*
 * Builds and sets up MainActivity directly without extras, then checks that it starts on the
 * splash destination with its logo card shown.
 */
package com.school.books;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.school.books.ui.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import icse.isc.books.solutions.R;

public class SplashTest extends AppTest {
    @Test
    public void launcherShowsTheSplashWithItsLogo() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(R.id.splashFragment, destination());
        assertTrue(view(R.id.logoCard).isShown());
    }
}
