package viewer;

import android.view.View;

import com.school.books.ui.screen.reader.BookViewerFragment;

/**
 * The reader's bookmark icon: shows the bookmarks card with the current page.
 */
public final class CloseClickListener implements View.OnClickListener {
    public final BookViewerFragment fragment;

    public CloseClickListener(BookViewerFragment fragment, int selector) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.binding.bookmarksCard.setVisibility(View.VISIBLE);
        // lastReadPage counts from 0 and the shown number from 1, so page 4 shows as 5.
        fragment.binding.newBookmarkPageNum.setText(String.valueOf(fragment.readBook.getLastReadPage() + 1));
    }
}
