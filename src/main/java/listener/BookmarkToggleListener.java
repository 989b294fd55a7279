/*
 * Click handler for the reader's notes icon. It makes the notes card visible.
 */
package listener;

import android.view.View;

import com.school.books.ui.screen.reader.BookViewerFragment;

/**
 * The reader's notes icon: shows the notes card.
 */
public final class BookmarkToggleListener implements View.OnClickListener {
    public final BookViewerFragment fragment;

    public BookmarkToggleListener(BookViewerFragment fragment, int selector) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Only shows the card. It never hides it, so a second click changes nothing.
        fragment.binding.notesCard.setVisibility(View.VISIBLE);
    }
}
