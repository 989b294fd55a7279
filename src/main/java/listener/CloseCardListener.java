/*
 * Opens the note editor for a new note. It empties both text fields, shows the add control instead
 * of the update one, and hides the new-note button and the notes list while the editor is up.
 */
package listener;

import android.view.View;

import com.school.books.ui.screen.reader.BookViewerFragment;

/**
 * The notes card's new-note button: opens the note editor, empty, for a new note.
 */
public final class CloseCardListener implements View.OnClickListener {
    public final BookViewerFragment fragment;

    public CloseCardListener(BookViewerFragment fragment, int selector) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // The name and content are cleared so nothing is left over from an earlier note.
        fragment.binding.newNotesName.setText("");
        fragment.binding.newNotesContent.setText("");
        fragment.binding.newNotesLayout.setVisibility(View.VISIBLE);
        // addNewNotesImg is shown and updateNotesImg hidden, so a confirm goes to adding, handled
        // by AddNoteListener.
        fragment.binding.addNewNotesImg.setVisibility(View.VISIBLE);
        fragment.binding.updateNotesImg.setVisibility(View.GONE);
        fragment.binding.newNotesBtn.setVisibility(View.GONE);
        fragment.binding.notesRecycler.setVisibility(View.GONE);
    }
}
