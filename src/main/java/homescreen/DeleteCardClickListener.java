/*
 * Click handler for home's delete card. It asks the home view model to delete the books currently
 * held in the fragment's downloaded list.
 */
package homescreen;

import android.view.View;

import com.school.books.domain.HomeViewModel;
import com.school.books.ui.screen.home.HomeFragment;

/**
 * Home's delete card: removes the downloaded books and their files.
 */
public final class DeleteCardClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public DeleteCardClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The value from homeViewModel is cast to HomeViewModel. The list passed is the one
     * DownloadedBooksObserver keeps filled.
     */
    @Override
    public void onClick(View view) {
        ((HomeViewModel) fragment.homeViewModel.getValue()).deleteDownloadedBooks(fragment.downloadedBooks);
    }
}
