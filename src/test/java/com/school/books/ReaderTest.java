/*
 * Tests the PDF reader screen opened through the splash with book extras. It covers loading a book
 * already under SchoolBooks in the files directory, saving the read record, bookmarks and notes on
 * leaving, using and deleting bookmarks, downloading a book that is not on disk from a local HTTP
 * server, and a failed download. Small PDFs with a chosen page count are generated in memory, and
 * helpers type into fields, click with a short idle and press back through the dispatcher.
 */
package com.school.books;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.barteksc.pdfviewer.PDFView;
import com.school.books.data.model.Bookmark;
import com.school.books.data.model.BookmarkList;
import com.school.books.data.model.ReadedBooks;
import com.school.books.ui.screen.reader.BookViewerFragment;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Arrays;

import model.NotesList;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import icse.isc.books.solutions.R;

public class ReaderTest extends AppTest {
    /**
     * Builds minimal PDF text: object 1 is a Pages node whose Count is the page count, followed by
     * one Page object per page numbered from 2, so pdf(3) holds objects 1 to 4.
     */
    private static byte[] pdf(int pages) {
        StringBuilder text = new StringBuilder("%PDF-1.4\n1 0 obj << /Type /Pages /Count " + pages + " >> endobj\n");
        for (int i = 0; i < pages; i++) {
            text.append(i + 2).append(" 0 obj << /Type /Page /Parent 1 0 R >> endobj\n");
        }
        return text.append("%%EOF\n").toString().getBytes();
    }

    /**
     * Stores the book as SchoolBooks/<bookId>.pdf under the files directory, creating the folder
     * first; books opened with a null url are read from there.
     */
    private static File onDisk(String bookId, int pages) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "SchoolBooks/" + bookId + ".pdf");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), pdf(pages));
        return file;
    }

    private BookViewerFragment openBook(String bookId, String url) {
        // url may be null, as for books already on disk; std, med and sub are fixed to 10, English
        // and Science.
        launch("type", "book", "bookId", bookId, "url", url, "size", "1 MB", "std", "10", "med", "English", "sub", "Science");
        idle(500);
        assertEquals(R.id.bookViewerFragment, destination());
        return (BookViewerFragment) screen();
    }

    private void type(int id, String text) {
        ((EditText) view(id)).setText(text);
    }

    private void click(int id) {
        view(id).performClick();
        idle(100);
    }

    private void back() {
        // Back goes through the activity's OnBackPressedDispatcher, so the fragment's back
        // handling runs and saves before leaving.
        controller.get().getOnBackPressedDispatcher().onBackPressed();
        idle(500);
    }

    @Test
    public void theSplashAndAHomeRowOpenALocalBookAtThePageGiven() throws Exception {
        onDisk("b1", 6);
        BookViewerFragment reader = openBook("b1", null);
        assertEquals(View.GONE, view(R.id.waitLayout).getVisibility());
        assertEquals(View.GONE, view(R.id.bookProgress).getVisibility());
        assertEquals(6, reader.readBook.getTotalPages());
        // A first open with no read record starts at page 0.
        assertEquals(0, reader.readBook.getLastReadPage());

        offMain(() -> {
            database().readedBooksDao().saveReadedBook(new ReadedBooks("b1", "Physics", 3, 6, 1, null, "10", "English", "Science", "1 MB", "1"));
            return null;
        });
        launch();
        idle(300);
        clickRow(R.id.continueCycle, "Physics");
        idle(300);
        assertEquals(R.id.bookViewerFragment, destination());
        // The home row opens at the saved page 3; the new-bookmark field shows 4, the page counted
        // from one.
        assertEquals(3, ((BookViewerFragment) screen()).readBook.getLastReadPage());
        assertEquals("4", ((TextView) view(R.id.newBookmarkPageNum)).getText().toString());
        back();
        assertEquals(R.id.homeFragment, destination());
    }

    @Test
    public void bookmarksNotesAndTheReadRecordAreSavedOnBackAndComeBack() throws Exception {
        onDisk("b1", 6);
        BookViewerFragment reader = openBook("b1", null);
        click(R.id.readerBookmarkIcon);
        assertTrue(view(R.id.bookmarksCard).isShown());
        ((PDFView) view(R.id.pdfViewer)).m(2);
        type(R.id.newBookmarkName, "Motion");
        // This bookmark is stored with page 2, as the saved list confirms below.
        click(R.id.addNewBookmarkImg);
        ((PDFView) view(R.id.pdfViewer)).m(4);
        type(R.id.newBookmarkName, "Force");
        click(R.id.addNewBookmarkImg);
        click(R.id.bookmarkCloseBtn);
        click(R.id.readerNotesIcon);
        click(R.id.newNotesBtn);
        type(R.id.newNotesName, "Laws");
        type(R.id.newNotesContent, "three of them");
        click(R.id.addNewNotesImg);
        assertEquals(Arrays.asList("Laws"), rowTexts(R.id.notesRecycler));
        back();

        ReadedBooks record = offMain(() -> database().readedBooksDao().getReadedBook("b1"));
        assertEquals(1, record.getTimes());
        // Last read page 4 is the page reached for the second bookmark.
        assertEquals(4, record.getLastReadPage());
        // With no book name in the launch, the record's name is built from std, med and sub,
        // lower-cased and joined with underscores.
        assertEquals("10_english_science", record.getName());
        BookmarkList saved = offMain(() -> database().bookmarkDao().getBookmarks("b1"));
        assertEquals(2, saved.getBookmarkList().size());
        assertEquals(2, saved.getBookmarkList().get(0).getPageNum());
        NotesList notes = offMain(() -> database().notesDao().getNotes("b1"));
        assertEquals("three of them", notes.notes.get(0).content);

        // Reopening loads the saved bookmarks and notes back into their lists.
        reader = openBook("b1", null);
        assertEquals(Arrays.asList("Motion", "Force"), rowTexts(R.id.bookmarksRecycler));
        assertEquals(Arrays.asList("Laws"), rowTexts(R.id.notesRecycler));
        // Editing the note and leaving saves the edit and a second read
        clickRow(R.id.notesRecycler, "Laws");
        type(R.id.newNotesContent, "inertia, force, reaction");
        click(R.id.updateNotesImg);
        click(R.id.readerCloseIcon);
        idle(500);
        // The close icon leaves just as back does, so times rises from 1 to 2.
        assertEquals(2, offMain(() -> database().readedBooksDao().getReadedBook("b1")).getTimes());
        assertEquals("inertia, force, reaction", offMain(() -> database().notesDao().getNotes("b1")).notes.get(0).content);
    }

    @Test
    public void bookmarksJumpDeleteAndNeedAName() throws Exception {
        onDisk("b1", 8);
        BookmarkList bookmarks = new BookmarkList();
        bookmarks.setBookId("b1");
        bookmarks.setBookmarkList(Arrays.asList(new Bookmark(5, "Motion"), new Bookmark(7, "Force")));
        offMain(() -> {
            // Saved in page order 5, then 7, before the reader opens.
            database().bookmarkDao().saveBookmarks(bookmarks);
            return null;
        });
        BookViewerFragment reader = openBook("b1", null);
        click(R.id.readerBookmarkIcon);
        clickRow(R.id.bookmarksRecycler, "Force");
        // Tapping the bookmark moves the reader to its page, 7.
        assertEquals(7, reader.readBook.getLastReadPage());

        // The name field is still empty here, so the add is refused with a toast and the list
        // keeps two entries.
        click(R.id.addNewBookmarkImg);
        assertEquals("Give the bookmark a name", ShadowToast.getTextOfLatestToast());
        assertEquals(2, reader.bookmarks.size());

        ((RecyclerView) view(R.id.bookmarksRecycler)).getChildAt(0).findViewById(R.id.bookmarkDelete).performClick();
        idle(100);
        // Deleting the first row removes Motion and leaves Force, and back saves that change.
        assertEquals(Arrays.asList("Force"), rowTexts(R.id.bookmarksRecycler));
        back();
        BookmarkList saved = offMain(() -> database().bookmarkDao().getBookmarks("b1"));
        assertEquals(1, saved.getBookmarkList().size());
        assertEquals("Force", saved.getBookmarkList().get(0).getBookmarkName());
    }

    @Test
    public void aBookNotOnDiskIsDownloadedOpenedAndListedOnHome() throws Exception {
        // Port 0 lets the system pick a free loopback port; the url below is built from the port
        // actually bound.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Serves a three-page PDF with its exact length as the content length.
        server.createContext("/d1.pdf", exchange -> {
            byte[] body = pdf(3);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            BookViewerFragment reader = openBook("d1", "http://127.0.0.1:" + server.getAddress().getPort() + "/d1.pdf");
            // The longer idle gives the download time to finish and the book time to load.
            idle(1000);
            assertEquals(View.GONE, view(R.id.waitLayout).getVisibility());
            assertEquals(3, reader.readBook.getTotalPages());
            assertTrue(new File(RuntimeEnvironment.getApplication().getFilesDir(), "SchoolBooks/d1.pdf").exists());
            launch();
            idle(500);
            // The downloaded row shows the built std_med_sub name, since no book name was given.
            assertEquals(Arrays.asList("10_english_science"), rowTexts(R.id.downloadedCycle));
        } finally {
            // Stopping in finally frees the port even when an assertion fails.
            server.stop(0);
        }
    }

    @Test
    public void aFailedDownloadShowsTheErrorAndHidesTheWait() {
        // A file url to a path that does not exist makes the download fail.
        openBook("m1", "file:///nowhere/m1.pdf");
        idle(1000);
        assertEquals("Error: Something Went Wrong", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, view(R.id.waitLayout).getVisibility());
        // No file is left under SchoolBooks after the failure.
        assertTrue(!new File(RuntimeEnvironment.getApplication().getFilesDir(), "SchoolBooks/m1.pdf").exists());
    }
}
