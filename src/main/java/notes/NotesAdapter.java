package notes;

import android.content.Context;
import android.view.View;

import adapters.NameRowAdapter;

import java.util.List;

import model.NoteItem;

/**
 * The reader's notes: a row shows the note's name; a tap hands its position to the listener.
 */
public final class NotesAdapter extends NameRowAdapter<NoteItem> {
    public final Context context;
    public OnNoteBoundListener listener;

    public NotesAdapter(Context context, List<NoteItem> notes) {
        super(notes);
        this.context = context;
    }

    @Override
    protected String name(NoteItem note) {
        return note.name;
    }

    @Override
    protected void onRowClick(View row, NoteItem note) {
        // indexOf finds the first equal note. NoteItem keeps Object identity for equality, so this
        // is the tapped note's own position. The listener must be set before a tap.
        listener.bindNote(items.indexOf(note));
    }

    public interface OnNoteBoundListener {
        void bindNote(int position);
    }
}
