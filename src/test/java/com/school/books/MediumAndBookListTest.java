/*
 * Follows the path from class to medium to book list to reader. Before each test it seeds cloud
 * data in which class 10 has an English medium with two books and an empty Hindi medium, and class
 * 12 has no mediums. The tests reach these screens both by taps and by splash extras, and also
 * check the empty-medium text and a launch with no std.
 */
package com.school.books;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import icse.isc.books.solutions.R;

public class MediumAndBookListTest extends AppTest {
    @Before
    public void twoMediumsAndTwoBooks() throws Exception {
        // The book ids phy10 and his10 are keys under the medium; the reader arguments checked
        // later take bookId from the key and url, size and sub from its fields.
        cloudData("{\"std\": {\"10\": {\"medium\": {"
                + "\"English\": {\"phy10\": {\"name\": \"Physics\", \"url\": \"file:///p.pdf\", \"size\": \"1 MB\", \"sub\": \"Science\"},"
                + "              \"his10\": {\"name\": \"History\", \"url\": \"file:///h.pdf\", \"size\": \"2 MB\", \"sub\": \"History\"}},"
                + "\"Hindi\": {}}},"
                + "\"12\": {\"medium\": {}}}}");
    }

    @Test
    public void choosingAClassThenAMediumListsItsBooks() {
        launch("type", "class");
        idle(300);
        composeClick(view(R.id.composeView), "10");
        idle(300);
        assertEquals(R.id.mediumFragment, destination());
        assertEquals(Arrays.asList("English", "Hindi"), rowTexts(R.id.mediumCycler));
        assertEquals(View.GONE, view(R.id.mediumProgress).getVisibility());

        clickRow(R.id.mediumCycler, "English");
        idle(300);
        assertEquals(R.id.bookListFragment, destination());
        assertEquals("English", screen().requireArguments().getString("medium"));
        // Physics comes before History, so the list is sorted neither by name nor by id.
        assertEquals(Arrays.asList("Physics", "History"), rowTexts(R.id.bookList));

        clickRow(R.id.bookList, "History");
        assertEquals(R.id.bookViewerFragment, destination());
        Bundle arguments = screen().requireArguments();
        // std and med come from the earlier choices, not from the book entry.
        assertEquals(Arrays.asList("his10", "file:///h.pdf", "2 MB", "10", "English", "History"),
                Arrays.asList(arguments.getString("bookId"), arguments.getString("url"), arguments.getString("size"),
                        arguments.getString("std"), arguments.getString("med"), arguments.getString("sub")));
    }

    @Test
    public void theSplashOpensTheMediumsAndTheBookList() {
        launch("type", "medium", "std", "10");
        idle(300);
        assertEquals(R.id.mediumFragment, destination());
        assertEquals(Arrays.asList("English", "Hindi"), rowTexts(R.id.mediumCycler));
        // The book list can be opened straight from the splash when both std and medium are given,
        // skipping the medium screen.
        launch("type", "bookList", "std", "10", "medium", "English");
        idle(300);
        assertEquals(R.id.bookListFragment, destination());
        assertEquals(Arrays.asList("Physics", "History"), rowTexts(R.id.bookList));
    }

    @Test
    public void aClassWithoutMediumsShowsTheEmptyText() {
        launch("type", "medium", "std", "12");
        idle(300);
        assertTrue(rowTexts(R.id.mediumCycler).isEmpty());
        assertTrue(view(R.id.emptyLayout).isShown());
        // The empty layout is a ComposeView whose only text is this message.
        assertEquals(Arrays.asList("No mediums for this class yet"), composeTexts((ComposeView) view(R.id.emptyLayout)));
    }

    @Test
    public void aMissingStdIsLoggedAndBackStillWorks() {
        // Without std the medium fragment still opens; the failure is logged under the Crash tag
        // with this message instead of being thrown.
        launch("type", "medium");
        idle(300);
        assertEquals(R.id.mediumFragment, destination());
        assertTrue(ShadowLog.getLogsForTag("Crash").stream().anyMatch(log -> log.msg.equals("Caught on ChooseMediumFragment")));
        view(R.id.standardBackBtn).performClick();
        idle(300);
        // Back from this screen finishes the activity instead of returning to another destination.
        assertTrue(controller.get().isFinishing());
    }
}
