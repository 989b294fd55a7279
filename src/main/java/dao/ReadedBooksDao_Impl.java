/*
 * Implements the read-record DAO over a Room database. Saves go through an insertion adapter whose
 * INSERT OR REPLACE statement binds one ReadedBooks into eleven columns. Both reads run through
 * RoomQueries and share read to turn a cursor row back into a ReadedBooks. The adapter is built
 * once in the constructor and reused by every save.
 */
package dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.school.books.data.model.ReadedBooks;

import java.util.List;

/**
 * ReadedBooksDao as Room generates it: inserts through an EntityInsertionAdapter, reads through
 * RoomQueries.
 */
public final class ReadedBooksDao_Impl implements ReadedBooksDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<ReadedBooks> __insertionAdapterOfReadedBooks;

    public ReadedBooksDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // The adapter is tied to __db and compiles the SQL from createQuery. With OR REPLACE, a
        // row that conflicts on a unique key is replaced instead of making the insert fail.
        this.__insertionAdapterOfReadedBooks = new EntityInsertionAdapter<ReadedBooks>(__db) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `readed_books` (`bookId`,`book_name`,`last_read_page`,`total_pages`,`times_read`,`download_url`,`standard`,`medium`,`subject`,`books_size`,`read_time`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, ReadedBooks entity) {
                // Placeholders are 1-based and follow the column order in createQuery. bookId and
                // name go through bindString, which rejects null, so both must be set. Columns 6
                // to 11 use bindText, which binds SQL NULL for a null value.
                statement.bindString(1, entity.getBookId());
                statement.bindString(2, entity.getName());
                // The int page and count values are widened to long, which is what bindLong takes.
                statement.bindLong(3, entity.getLastReadPage());
                statement.bindLong(4, entity.getTotalPages());
                statement.bindLong(5, entity.getTimes());
                RoomQueries.bindText(statement, 6, entity.getUrl());
                RoomQueries.bindText(statement, 7, entity.getStd());
                RoomQueries.bindText(statement, 8, entity.getMedium());
                RoomQueries.bindText(statement, 9, entity.getSub());
                RoomQueries.bindText(statement, 10, entity.getSize());
                RoomQueries.bindText(statement, 11, entity.getReadOn());
            }
        };
    }

    @Override
    public void saveReadedBook(ReadedBooks readedBooks) {
        RoomQueries.insert(__db, __insertionAdapterOfReadedBooks, readedBooks);
    }

    @Override
    public ReadedBooks getReadedBook(String bookId) {
        // queryOne binds bookId as the only argument and returns null when no row matches.
        return RoomQueries.queryOne(__db, "SELECT * FROM readed_books WHERE bookId = ?", bookId, ReadedBooksDao_Impl::read);
    }

    @Override
    public LiveData<List<ReadedBooks>> getAllReadedBooks() {
        // The LiveData watches the readed_books table, so each save reruns the query. read_time is
        // bound as text, so the ordering is the text order of those values.
        return RoomQueries.observeAll(__db, "readed_books", "SELECT * FROM readed_books ORDER BY read_time DESC", ReadedBooksDao_Impl::read);
    }

    /**
     * Columns are looked up by name, so the column order of SELECT * does not matter. A missing
     * column makes getColumnIndexOrThrow throw. The argument order must match the ReadedBooks
     * constructor.
     */
    private static ReadedBooks read(Cursor cursor) {
        return new ReadedBooks(RoomQueries.text(cursor, "bookId"), RoomQueries.text(cursor, "book_name"),
                RoomQueries.number(cursor, "last_read_page"), RoomQueries.number(cursor, "total_pages"), RoomQueries.number(cursor, "times_read"),
                RoomQueries.text(cursor, "download_url"), RoomQueries.text(cursor, "standard"), RoomQueries.text(cursor, "medium"),
                RoomQueries.text(cursor, "subject"), RoomQueries.text(cursor, "books_size"), RoomQueries.text(cursor, "read_time"));
    }
}
