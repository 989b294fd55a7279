/*
 * Writes, observes and clears the downloaded_books table. Saves go through an insertion adapter
 * holding one INSERT OR REPLACE statement, whose seven placeholders take DownloadedBooks' fields
 * in constructor order. getAllDownloadedBooks passes RoomQueries the table name along with the
 * query. read maps each cursor row back through the constructor. Field and column names differ
 * (bookName is book_name, booksSize is books_size), so the insert SQL, bind and read must be
 * changed together.
 */
package dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.school.books.data.model.DownloadedBooks;

import java.util.List;

/**
 * DownloadedBooksDao as Room generates it: inserts through an EntityInsertionAdapter, reads through
 * RoomQueries.
 */
public final class DownloadedBooksDao_Impl implements DownloadedBooksDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<DownloadedBooks> __insertionAdapterOfDownloadedBooks;

    public DownloadedBooksDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfDownloadedBooks = new EntityInsertionAdapter<DownloadedBooks>(__db) {
            @Override
            protected String createQuery() {
                // The column order here is the placeholder order that bind follows, from 1
                // (bookId) to 7 (books_size).
                return "INSERT OR REPLACE INTO `downloaded_books` (`bookId`,`book_name`,`download_url`,`standard`,`medium`,`subject`,`books_size`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, DownloadedBooks entity) {
                // Only bookId uses bindString, so it must be non-null; the other six values go
                // through RoomQueries.bindText.
                statement.bindString(1, entity.bookId);
                RoomQueries.bindText(statement, 2, entity.bookName);
                RoomQueries.bindText(statement, 3, entity.downloadUrl);
                RoomQueries.bindText(statement, 4, entity.standard);
                RoomQueries.bindText(statement, 5, entity.medium);
                RoomQueries.bindText(statement, 6, entity.subject);
                RoomQueries.bindText(statement, 7, entity.booksSize);
            }
        };
    }

    @Override
    public void saveDownloadedBook(DownloadedBooks downloadedBooks) {
        RoomQueries.insert(__db, __insertionAdapterOfDownloadedBooks, downloadedBooks);
    }

    @Override
    public LiveData<List<DownloadedBooks>> getAllDownloadedBooks() {
        return RoomQueries.observeAll(__db, "downloaded_books", "SELECT * FROM downloaded_books", DownloadedBooksDao_Impl::read);
    }

    @Override
    public void deleteAllDownloadedBooks() {
        // Every row is removed, with no condition; PDF files are left to the caller, and
        // HomeViewModel deletes them first.
        RoomQueries.execute(__db, "DELETE FROM downloaded_books");
    }

    private static DownloadedBooks read(Cursor cursor) {
        // Arguments follow the constructor's order, from bookId to books_size; because every
        // argument is a String, swapping two of them would still compile.
        return new DownloadedBooks(RoomQueries.text(cursor, "bookId"), RoomQueries.text(cursor, "book_name"),
                RoomQueries.text(cursor, "download_url"), RoomQueries.text(cursor, "standard"), RoomQueries.text(cursor, "medium"),
                RoomQueries.text(cursor, "subject"), RoomQueries.text(cursor, "books_size"));
    }
}
