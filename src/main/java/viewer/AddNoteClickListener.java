/*
 * Hides the reader's bookmarks card when tapped, by setting it in the fragment's binding to GONE
 * so it also stops taking layout space.
 */
package viewer;

import android.view.View;

import com.school.books.ui.screen.reader.BookViewerFragment;

/**
 * The bookmarks card's close control: hides the card.
 */
public final class AddNoteClickListener implements View.OnClickListener {
    public final BookViewerFragment fragment;

    public AddNoteClickListener(BookViewerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.binding.bookmarksCard.setVisibility(View.GONE);
    }
}
