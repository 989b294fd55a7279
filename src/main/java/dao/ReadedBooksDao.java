package dao;

import androidx.lifecycle.LiveData;

import com.school.books.data.model.ReadedBooks;

import java.util.List;

/**
 * The read records (readed_books).
 */
public interface ReadedBooksDao {
    /** INSERT OR REPLACE: a book has one record. */
    void saveReadedBook(ReadedBooks readedBooks);

    /**
     * The record of one book, or null when there is none.
     */
    ReadedBooks getReadedBook(String bookId);

    /** Every record, the latest read first. */
    LiveData<List<ReadedBooks>> getAllReadedBooks();
}
