/*
 * Refills home's continue-reading list whenever the saved read records change, and shows that
 * section only while at least one record exists.
 */
package readed;

import androidx.lifecycle.Observer;

import com.school.books.data.model.ReadedBooks;
import com.school.books.ui.screen.home.HomeFragment;

import java.util.List;

/**
 * Refills home's continue-reading row from the saved read records.
 */
public final class ReadedBooksObserver implements Observer<List<ReadedBooks>> {
    public final HomeFragment fragment;
    public final int selector;

    public ReadedBooksObserver(HomeFragment fragment, int selector) {
        this.fragment = fragment;
        this.selector = selector;
    }

    @Override
    public void onChanged(List<ReadedBooks> books) {
        fragment.readedBooks.clear();
        // The list is emptied and refilled in place before the adapter is told the data changed.
        fragment.readedBooks.addAll(books);
        fragment.continueListAdapter.notifyDataSetChanged();
        fragment.setContinueSectionVisible(!books.isEmpty());
    }
}
