/*
 * Saves and loads a book's BookmarkList in the bookmark_list table. The insertion adapter owns the
 * INSERT OR REPLACE statement and binds an entity's six fields to it, with the list going through
 * JsonLists as JSON text. getBookmarks runs a single-row select by bookId and rebuilds the object
 * with read. Column names in the SQL, the binds and read must stay in step; subjectName, for
 * example, is stored as subject_name.
 */
package dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.school.books.data.model.Bookmark;
import com.school.books.data.model.BookmarkList;

/**
 * BookmarkDao as Room generates it: inserts through an EntityInsertionAdapter, reads through
 * RoomQueries.
 */
public final class BookmarkDao_Impl implements BookmarkDao {
    private final RoomDatabase __db;

    /**
     * Built once; EntityInsertionAdapter reuses its compiled statement across inserts.
     */
    private final EntityInsertionAdapter<BookmarkList> __insertionAdapterOfBookmarkList;

    public BookmarkDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfBookmarkList = new EntityInsertionAdapter<BookmarkList>(__db) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `bookmark_list` (`bookId`,`bookName`,`subject_name`,`medium`,`standard`,`bookmarkList`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, BookmarkList entity) {
                // bookId and bookName go through bindString, so both must be non-null;
                // BookmarkList starts them as empty strings, and the other four values may be
                // null.
                statement.bindString(1, entity.getBookId());
                statement.bindString(2, entity.getBookName());
                RoomQueries.bindText(statement, 3, entity.getSubjectName());
                RoomQueries.bindText(statement, 4, entity.getMedium());
                RoomQueries.bindText(statement, 5, entity.getStandard());
                // JsonLists turns a null list into null text, and read turns null text back into a
                // null list, not an empty one.
                RoomQueries.bindText(statement, 6, JsonLists.toJson(entity.getBookmarkList()));
            }
        };
    }

    @Override
    public void saveBookmarks(BookmarkList bookmarkList) {
        RoomQueries.insert(__db, __insertionAdapterOfBookmarkList, bookmarkList);
    }

    @Override
    public BookmarkList getBookmarks(String bookId) {
        // A book with no row yields null, which BookViewerViewModel posts unchanged.
        return RoomQueries.queryOne(__db, "SELECT * FROM bookmark_list WHERE bookId = ?", bookId, BookmarkDao_Impl::read);
    }

    private static BookmarkList read(Cursor cursor) {
        // Built with the no-argument constructor and setters, so the empty-string defaults are
        // overwritten by whatever the columns hold.
        final BookmarkList bookmarkList = new BookmarkList();
        bookmarkList.setBookId(RoomQueries.text(cursor, "bookId"));
        bookmarkList.setBookName(RoomQueries.text(cursor, "bookName"));
        bookmarkList.setSubjectName(RoomQueries.text(cursor, "subject_name"));
        bookmarkList.setMedium(RoomQueries.text(cursor, "medium"));
        bookmarkList.setStandard(RoomQueries.text(cursor, "standard"));
        bookmarkList.setBookmarkList(JsonLists.fromJson(RoomQueries.text(cursor, "bookmarkList"), Bookmark.class));
        return bookmarkList;
    }
}
