package dao;

import androidx.lifecycle.LiveData;

import com.school.books.data.model.DownloadedBooks;

import java.util.List;

/**
 * The books whose PDF is in the app's files (downloaded_books).
 */
public interface DownloadedBooksDao {
    /** INSERT OR REPLACE: a book is listed once. */
    void saveDownloadedBook(DownloadedBooks downloadedBooks);

    /**
     * Every downloaded book, for the home screen.
     */
    LiveData<List<DownloadedBooks>> getAllDownloadedBooks();

    /**
     * Clears the whole table but deletes no files.
     */
    void deleteAllDownloadedBooks();
}
