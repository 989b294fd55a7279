package listener;

import android.view.View;
import android.widget.Toast;

import com.school.books.ui.screen.reader.BookViewerFragment;

import model.NoteItem;

/**
 * The note editor's add control: adds the note to the working list, which back saves; a note
 * needs a name.
 */
public final class AddNoteListener implements View.OnClickListener {
    public final BookViewerFragment fragment;

    public AddNoteListener(BookViewerFragment fragment, int selector) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // The name is trimmed, so a blank name counts as empty. The content is kept as typed.
        String name = fragment.binding.newNotesName.getText().toString().trim();
        // Without a name, a toast shows and the editor stays open.
        if (name.isEmpty()) {
            Toast.makeText(fragment.requireContext(), "Give the note a name", Toast.LENGTH_SHORT).show();
            return;
        }
        NoteItem note = new NoteItem(name, fragment.binding.newNotesContent.getText().toString());
        fragment.notes.add(note);
        closeEditor(fragment);
    }

    /** Back from the editor to the notes list, which shows the change. */
    public static void closeEditor(BookViewerFragment fragment) {
        // The adapter is notified before the list is shown again, so it shows the added note.
        fragment.notesAdapter.notifyDataSetChanged();
        fragment.binding.newNotesLayout.setVisibility(View.GONE);
        fragment.binding.newNotesBtn.setVisibility(View.VISIBLE);
        fragment.binding.notesRecycler.setVisibility(View.VISIBLE);
    }
}
