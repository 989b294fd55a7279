package viewer;

import android.view.View;

import com.school.books.ui.screen.reader.BookViewerFragment;

import model.NoteItem;

/**
 * The note editor's update control: saves the edit of note i into the working list.
 */
public final class NoteClickListener implements View.OnClickListener {
    public final BookViewerFragment fragment;
    public final int index;

    public NoteClickListener(BookViewerFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        // index is fixed at construction and must still be a valid position in notes when tapped.
        NoteItem note = fragment.notes.get(index);
        note.name = fragment.binding.newNotesName.getText().toString();
        note.content = fragment.binding.newNotesContent.getText().toString();
        // The edit goes into the note in memory, and the editor closes only after both fields are
        // set.
        listener.AddNoteListener.closeEditor(fragment);
    }
}
