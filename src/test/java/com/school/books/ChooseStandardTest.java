/*
 * Checks the class-choosing screen that the splash opens when launched with type "class". The
 * standard keys from the seeded cloud JSON become its compose list, and tapping one moves to the
 * medium screen with that key as the "std" argument. Cloud data without a "std" node leaves the
 * list empty, and the app stays on the same screen.
 */
package com.school.books;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import java.util.Arrays;

import org.junit.Test;

import icse.isc.books.solutions.R;

public class ChooseStandardTest extends AppTest {
    @Test
    public void theSplashOpensTheStandardsFromTheCloudData() throws Exception {
        cloudData("{\"std\": {\"10\": {\"medium\": {}}, \"12\": {\"medium\": {}}}}");
        launch("type", "class");
        idle(300);
        assertEquals(R.id.classFragment, destination());
        assertEquals(Arrays.asList("10", "12"), composeTexts(view(R.id.composeView)));
        assertEquals(View.GONE, view(R.id.progress).getVisibility());
        assertTrue(view(R.id.bookBanner).isShown());
        // Clicking the compose text "12" must pass exactly that key on, as the argument checked
        // below.
        composeClick(view(R.id.composeView), "12");
        assertEquals(R.id.mediumFragment, destination());
        assertEquals("12", screen().requireArguments().getString("std"));
    }

    @Test
    public void withoutStandardsTheListIsEmptyAndTheScreenStays() throws Exception {
        cloudData("{\"results\": {}}");
        launch("type", "class");
        idle(300);
        assertEquals(R.id.classFragment, destination());
        assertTrue(composeTexts((ComposeView) view(R.id.composeView)).isEmpty());
    }
}
