package click;

import android.view.View;

import com.school.books.ui.screen.reader.BookViewerFragment;

/**
 * The reader's close icon: leaves the reader as back does, saving what was read.
 */
public final class BookmarkClickListener implements View.OnClickListener {
    public final BookViewerFragment fragment;
    public final int selector;

    public BookmarkClickListener(BookViewerFragment fragment, int selector) {
        this.fragment = fragment;
        this.selector = selector;
    }

    @Override
    public void onClick(View view) {
        // Going through the dispatcher runs the reader's own back callbacks, including its save,
        // as the back key does.
        fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }
}
