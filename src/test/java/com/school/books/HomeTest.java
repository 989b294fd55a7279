/*
 * Drives the home screen through the launched activity. It covers the greeting chosen from a
 * launch counter in the "UsedData" preferences, the splash falling back to home for unusable
 * extras, the class card and back button, and the continue-reading and downloaded rows filled from
 * the database. It also covers the in-app update flow. Two helpers let the tests inspect the
 * update manager's listener set by reflection and find the snackbar by walking views.
 */
package com.school.books;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.school.books.data.model.DownloadedBooks;
import com.school.books.data.model.ReadedBooks;
import com.school.books.ui.screen.home.HomeFragment;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import icse.isc.books.solutions.R;

public class HomeTest extends AppTest {
    @Test
    public void theGreetingFollowsTheOpenCount() {
        launch();
        assertEquals(R.id.homeFragment, destination());
        assertEquals("Welcome to Booknook", ((TextView) view(R.id.welcomeBackText)).getText().toString());
        // Setting the counter to 11 before the next launch switches the greeting; the launch
        // itself raises the stored count by one, to 12.
        RuntimeEnvironment.getApplication().getSharedPreferences("UsedData", Context.MODE_PRIVATE).edit().putInt("times", 11).commit();
        launch();
        assertEquals("Welcome back Pro Reader", ((TextView) view(R.id.welcomeBackText)).getText().toString());
        assertEquals(12, RuntimeEnvironment.getApplication().getSharedPreferences("UsedData", Context.MODE_PRIVATE).getInt("times", 0));
    }

    @Test
    public void theSplashFallsBackToHomeForMissingOrBrokenExtras() {
        // A book type with no bookId or url, and an unknown type, both end on home instead of
        // another screen.
        launch("type", "book");
        assertEquals(R.id.homeFragment, destination());
        launch("type", "unknown");
        assertEquals(R.id.homeFragment, destination());
    }

    @Test
    public void theClassCardOpensChooseClassAndBackReturns() {
        launch();
        HomeFragment home = (HomeFragment) screen();
        view(R.id.classCard).performClick();
        idle(300);
        assertEquals(R.id.classFragment, destination());
        // Home's install listener leaves with its view and comes back with it
        assertEquals(0, listenerCount(home));
        view(R.id.homeBackBtn).performClick();
        idle(300);
        assertEquals(R.id.homeFragment, destination());
        // Returning recreates home's view and, with it, exactly one listener on the same update
        // manager.
        assertEquals(1, listenerCount(home));
    }

    @Test
    public void savedBooksShowInTheirRowsAndDeleteEmptiesTheDownloads() throws Exception {
        // Only b2 gets a file in SchoolBooks under the files directory, so the delete can be
        // checked to remove it from disk.
        File pdf = new File(RuntimeEnvironment.getApplication().getFilesDir(), "SchoolBooks/b2.pdf");
        pdf.getParentFile().mkdirs();
        Files.write(pdf.toPath(), new byte[] {1});
        offMain(() -> {
            database().readedBooksDao().saveReadedBook(new ReadedBooks("b1", "Physics", 4, 10, 1, "u", "10", "English", "Science", "1 MB", "2026-12-01 10:00:00"));
            database().downloadedBooksDao().saveDownloadedBook(new DownloadedBooks("b2", "History", "u2", "10", "English", "History", "2 MB"));
            return null;
        });
        launch();
        idle(500);
        assertEquals(Arrays.asList("Physics"), rowTexts(R.id.continueCycle));
        assertEquals(Arrays.asList("History"), rowTexts(R.id.downloadedCycle));
        assertTrue(view(R.id.downloadedTitle).isShown());

        // Delete clears the downloaded rows and the file and hides the title as INVISIBLE, while
        // b1's continue-reading row stays.
        view(R.id.deleteCard).performClick();
        idle(500);
        assertFalse(pdf.exists());
        assertEquals(0, ((RecyclerView) view(R.id.downloadedCycle)).getAdapter().getItemCount());
        assertEquals(View.INVISIBLE, view(R.id.downloadedTitle).getVisibility());
        assertEquals(1, ((RecyclerView) view(R.id.continueCycle)).getAdapter().getItemCount());
    }

    @Test
    public void anOfferedUpdateEndsInTheInstallSnackbarWhoseActionCompletesIt() {
        // Called before launch so the offer is in place when home starts.
        oa.b_2.offerUpdate();
        launch();
        idle(300);
        HomeFragment home = (HomeFragment) screen();
        SnackbarContentLayout content = snackbarContent(home.binding.rootLayout);
        assertNotNull(content);
        assertEquals("Install", content.getActionView().getText().toString());
        content.getActionView().performClick();
        idle(300);
        // Installed (state 4): the listener is gone and no update is offered any more
        assertEquals(0, listenerCount(home));
        launch();
        idle(300);
        // snackbarContent gives null when no touchable view sits inside a SnackbarContentLayout.
        assertEquals(null, snackbarContent(((HomeFragment) screen()).binding.rootLayout));
    }

    /**
     * Finds a shown snackbar by walking the touchable views of the anchor's window and returning
     * the parent of the first one that lies inside a SnackbarContentLayout. It returns null if
     * there is none, including for a snackbar with no touchable child.
     */
    private static SnackbarContentLayout snackbarContent(View anchor) {
        View root = anchor.getRootView();
        for (View view : root.getTouchables()) {
            if (view.getParent() instanceof SnackbarContentLayout) {
                return (SnackbarContentLayout) view.getParent();
            }
        }
        return null;
    }

    /**
     * Reads the private "listeners" collection of home's appUpdateManager by reflection and
     * returns its size. A missing field or denied access becomes an AssertionError, so the test
     * fails instead of erroring.
     */
    private static int listenerCount(HomeFragment home) {
        try {
            java.lang.reflect.Field field = oa.b_2.class.getDeclaredField("listeners");
            field.setAccessible(true);
            return ((java.util.Collection<?>) field.get(home.appUpdateManager)).size();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
