/*
 * Checks the results list seeded with three entries. It lists their names in order and opens a
 * tapped entry's url with an ACTION_VIEW intent, except for the entry whose url is the text
 * "null", which starts nothing. The splash's webPage type opens its pageUrl at once and still
 * lands on the results list.
 */
package com.school.books;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Shadows;

import icse.isc.books.solutions.R;

public class ResultsTest extends AppTest {
    @Before
    public void twoResultsAndOneWithoutALink() throws Exception {
        cloudData("{\"results\": {\"r10\": {\"name\": \"Class 10\", \"url\": \"https://results.test/10\"},"
                + " \"r12\": {\"name\": \"Class 12\", \"url\": \"https://results.test/12\"},"
                + " \"soon\": {\"name\": \"Coming soon\", \"url\": \"null\"}}}");
    }

    private Intent nextStarted() {
        // Takes the next activity start recorded by Robolectric for the launched activity, or null
        // if there is none, so each check sees only the start caused by its own tap.
        return Shadows.shadowOf(controller.get()).getNextStartedActivity();
    }

    @Test
    public void homesResultCardListsTheResultsAndATapOpensOne() {
        launch();
        view(R.id.resultCard).performClick();
        idle(500);
        assertEquals(R.id.resultsFragment, destination());
        assertEquals(Arrays.asList("Class 10", "Class 12", "Coming soon"), rowTexts(R.id.resultTypeList));

        clickRow(R.id.resultTypeList, "Class 12");
        Intent view = nextStarted();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://results.test/12", view.getDataString());

        clickRow(R.id.resultTypeList, "Coming soon");
        assertNull(nextStarted());
    }

    @Test
    public void theSplashOpensAPageAtOnceAndStillListsTheResults() {
        launch("type", "webPage", "pageUrl", "https://results.test/page");
        idle(500);
        assertEquals("https://results.test/page", nextStarted().getDataString());
        assertEquals(R.id.resultsFragment, destination());
        assertEquals(3, rowTexts(R.id.resultTypeList).size());
    }
}
