/*
 * Hides the reader's notes card when its close control is tapped: onClick sets the card in the
 * given fragment's binding to GONE, so it also stops taking layout space.
 */
package listener;

import android.view.View;

import com.school.books.ui.screen.reader.BookViewerFragment;

/**
 * The notes card's close control: hides the card.
 */
public final class NotesToggleListener implements View.OnClickListener {
    public final BookViewerFragment fragment;

    public NotesToggleListener(BookViewerFragment fragment, int selector) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.binding.notesCard.setVisibility(View.GONE);
    }
}
