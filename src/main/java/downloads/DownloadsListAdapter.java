/*
 * Row adapter for home's downloaded books. Each row shows the book name, and a tap sends the
 * book's stored fields to the reader.
 */
package downloads;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import adapters.NameRowAdapter;

import com.school.books.data.model.DownloadedBooks;
import com.school.books.ui.screen.home.HomeFragment;

import directions.OpenBookDirection;

import java.util.List;

/**
 * Home's downloaded row: a tap opens the reader on the book.
 */
public final class DownloadsListAdapter extends NameRowAdapter<DownloadedBooks> {
    public final HomeFragment fragment;

    public DownloadsListAdapter(HomeFragment fragment, List<DownloadedBooks> books) {
        super(books);
        this.fragment = fragment;
    }

    @Override
    protected String name(DownloadedBooks book) {
        // The row shows the bookName field.
        return book.bookName;
    }

    @Override
    protected void onRowClick(View row, DownloadedBooks book) {
        // No "last" page argument is added here, unlike the continue-reading row.
        NavHostFragment.findNavController(fragment).navigate(new OpenBookDirection(book.bookId, book.downloadUrl, book.booksSize, book.standard, book.medium, book.subject));
    }
}
