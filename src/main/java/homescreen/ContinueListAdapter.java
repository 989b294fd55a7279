/*
 * Row adapter for home's continue-reading list. Each row shows the book name, and a tap opens the
 * reader with the record's fields plus the page last read.
 */
package homescreen;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import adapters.NameRowAdapter;

import com.school.books.data.model.ReadedBooks;
import com.school.books.ui.screen.home.HomeFragment;

import directions.OpenBookDirection;

import java.util.List;

/**
 * Home's continue-reading row: a tap opens the reader at the page last read.
 */
public final class ContinueListAdapter extends NameRowAdapter<ReadedBooks> {
    public final HomeFragment fragment;

    public ContinueListAdapter(HomeFragment fragment, List<ReadedBooks> books) {
        super(books);
        this.fragment = fragment;
    }

    @Override
    protected String name(ReadedBooks book) {
        return book.getName();
    }

    @Override
    protected void onRowClick(View row, ReadedBooks book) {
        // The arguments come from the read record in the order OpenBookDirection expects: id, URL,
        // size, standard, medium and subject.
        OpenBookDirection direction = new OpenBookDirection(book.getBookId(), book.getUrl(), book.getSize(), book.getStd(), book.getMedium(), book.getSub());
        // The page is added under "last" to the same Bundle that navigate will send. It is the
        // page the PDF listener stored, counted from zero.
        direction.arguments.putInt("last", book.getLastReadPage());
        NavHostFragment.findNavController(fragment).navigate(direction);
    }
}
