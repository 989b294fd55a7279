/*
 * Observes the saved downloaded-books list and copies each new list into home's row. It then tells
 * the adapter to redraw and shows the section only when the list is non-empty.
 */
package downloaded;

import androidx.lifecycle.Observer;

import com.school.books.data.model.DownloadedBooks;
import com.school.books.ui.screen.home.HomeFragment;

import java.util.List;

/**
 * Refills home's downloaded row from the saved downloads.
 */
public final class DownloadedBooksObserver implements Observer<List<DownloadedBooks>> {
    public final HomeFragment fragment;
    public final int selector;

    public DownloadedBooksObserver(HomeFragment fragment, int selector) {
        this.fragment = fragment;
        this.selector = selector;
    }

    @Override
    public void onChanged(List<DownloadedBooks> books) {
        // The fragment's list is refilled in place rather than replaced. The adapter was built
        // around that same list object.
        fragment.downloadedBooks.clear();
        fragment.downloadedBooks.addAll(books);
        fragment.downloadsListAdapter.notifyDataSetChanged();
        // An empty list hides the downloads section, and any other list shows it.
        fragment.setDownloadsSectionVisible(!books.isEmpty());
    }
}
