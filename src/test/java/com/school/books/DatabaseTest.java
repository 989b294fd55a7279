/*
 * Exercises the Room database directly. Each DAO write runs inside offMain and is then read back,
 * and LiveData queries are read by observing them forever and idling the looper. The tests cover
 * round-trips of every entity type, newest-first ordering and replace-on-save of read records, the
 * creation callback firing on first access, and Room refusing a DAO query on the main thread.
 */
package com.school.books;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.LiveData;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.school.books.data.model.Bookmark;
import com.school.books.data.model.BookmarkList;
import com.school.books.data.model.DownloadedBooks;
import com.school.books.data.model.ReadedBooks;
import com.school.books.data.source.db.AppRoomDB;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import model.NoteItem;
import model.NotesList;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class DatabaseTest extends AppTest {
    @Test
    public void everyTableIsWrittenAndReadBackThroughItsDao() throws Exception {
        AppRoomDB db = database();
        // Writes go through offMain because, as the last test shows, a DAO call on the main thread
        // throws IllegalStateException.
        offMain(() -> {
            db.readedBooksDao().saveReadedBook(new ReadedBooks("b1", "Physics", 12, 80, 3, "file:///b1.pdf", "10", "English", "Science", "2 MB", "2026-12-01 10:00:00"));
            db.downloadedBooksDao().saveDownloadedBook(new DownloadedBooks("b1", "Physics", "file:///b1.pdf", "10", "English", "Science", "2 MB"));
            BookmarkList bookmarks = new BookmarkList();
            bookmarks.setBookId("b1");
            bookmarks.setBookName("Physics");
            // Two bookmarks are saved in this order; the read-back checks that index 1 is "Force"
            // on page 9, so list order survives storage.
            bookmarks.setBookmarkList(Arrays.asList(new Bookmark(3, "Motion"), new Bookmark(9, "Force")));
            db.bookmarkDao().saveBookmarks(bookmarks);
            NotesList notes = new NotesList();
            notes.bookId = "b1";
            notes.bookName = "Physics";
            notes.notes = Arrays.asList(new NoteItem("Laws", "three of them"), new NoteItem("Units", "SI"));
            db.notesDao().saveNotes(notes);
            return null;
        });

        ReadedBooks readed = offMain(() -> db.readedBooksDao().getReadedBook("b1"));
        assertEquals(12, readed.getLastReadPage());
        assertEquals(3, readed.getTimes());
        assertEquals("2 MB", readed.getSize());
        BookmarkList bookmarks = offMain(() -> db.bookmarkDao().getBookmarks("b1"));
        assertEquals(2, bookmarks.getBookmarkList().size());
        assertEquals("Force", bookmarks.getBookmarkList().get(1).getBookmarkName());
        assertEquals(9, bookmarks.getBookmarkList().get(1).getPageNum());
        // No medium was set on the saved BookmarkList, so the stored value comes back null.
        assertNull(bookmarks.getMedium());
        NotesList notes = offMain(() -> db.notesDao().getNotes("b1"));
        assertEquals("SI", notes.notes.get(1).content);
        // A book id with no saved notes gives null rather than an empty NotesList.
        assertNull(offMain(() -> db.notesDao().getNotes("b2")));
        // LiveData queries are read through values(), which observes and idles, instead of
        // offMain.
        assertEquals("Physics", values(db.downloadedBooksDao().getAllDownloadedBooks()).get(0).bookName);
        assertEquals(1, values(db.notesDao().getAllNotes()).size());

        offMain(() -> {
            db.downloadedBooksDao().deleteAllDownloadedBooks();
            return null;
        });
        // After deleteAllDownloadedBooks the query emits an empty list, not null.
        assertTrue(values(db.downloadedBooksDao().getAllDownloadedBooks()).isEmpty());
    }

    @Test
    public void readRecordsComeNewestFirstAndLiveDataSeesALaterSave() throws Exception {
        AppRoomDB db = database();
        LiveData<List<ReadedBooks>> all = db.readedBooksDao().getAllReadedBooks();
        List<List<ReadedBooks>> seen = new ArrayList<>();
        // Every emission is kept, so the assertions read the last one, which reflects both saves
        // once the idle has let the update arrive.
        all.observeForever(seen::add);
        offMain(() -> {
            db.readedBooksDao().saveReadedBook(new ReadedBooks("old", "Old", 1, 5, 1, null, null, null, null, null, "2026-01-01 08:00:00"));
            db.readedBooksDao().saveReadedBook(new ReadedBooks("new", "New", 1, 5, 1, null, null, null, null, null, "2026-06-01 08:00:00"));
            return null;
        });
        idle(500);
        List<ReadedBooks> latest = seen.get(seen.size() - 1);
        // The record with the later timestamp comes first even though it was saved second.
        assertEquals(Arrays.asList("new", "old"), Arrays.asList(latest.get(0).getBookId(), latest.get(1).getBookId()));
        // Saving the same book again replaces its record
        offMain(() -> {
            // Same id "old" with times 2 and a later timestamp: the list stays at two rows, and
            // this row now sorts first.
            db.readedBooksDao().saveReadedBook(new ReadedBooks("old", "Old", 4, 5, 2, null, null, null, null, null, "2026-07-01 08:00:00"));
            return null;
        });
        idle(500);
        latest = seen.get(seen.size() - 1);
        assertEquals(2, latest.size());
        assertEquals("old", latest.get(0).getBookId());
        assertEquals(2, latest.get(0).getTimes());
    }

    @Test
    public void aCallbackHearsTheDatabaseBeingCreated() throws Exception {
        List<String> heard = new ArrayList<>();
        // Built here rather than through database() so that the callback is attached before the
        // database is first opened.
        AppRoomDB db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppRoomDB.class).addCallback(new RoomDatabase.Callback() {
            @Override
            public void onCreate(SupportSQLiteDatabase database) {
                heard.add("create");
            }
        }).build();
        // The first query opens the database, and that is when onCreate is heard, exactly once.
        offMain(() -> db.bookmarkDao().getBookmarks("b1"));
        assertEquals(Arrays.asList("create"), heard);
        db.close();
    }

    @Test(expected = IllegalStateException.class)
    public void theDaosRefuseTheMainThread() {
        // Called on the test thread without offMain, so Room's main-thread check throws the
        // expected exception.
        database().bookmarkDao().getBookmarks("b1");
    }

    /**
     * Reads the current value of a LiveData by observing it forever, idling 500 ms so queued work
     * can deliver, and returning the latest emission. If nothing arrived, get(-1) throws
     * IndexOutOfBoundsException.
     */
    private static <T> T values(LiveData<T> liveData) {
        List<T> seen = new ArrayList<>();
        liveData.observeForever(seen::add);
        idle(500);
        return seen.get(seen.size() - 1);
    }
}
