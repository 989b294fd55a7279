/*
 * Shows each saved NotesList as a two-line row through NameRowAdapter and hands a tapped list to
 * itemClickListener, which the caller assigns after construction.
 */
package adapters;

import android.content.Context;
import android.view.View;

import java.util.List;

import model.NotesList;

/**
 * The notes screen's cards: a card per book with its name and how many notes it holds.
 */
public final class NotesCategoryAdapter extends NameRowAdapter<NotesList> {
    public final Context context;
    public ItemClickListener itemClickListener;

    public NotesCategoryAdapter(Context context, List<NotesList> notes) {
        super(notes);
        this.context = context;
    }

    @Override
    protected String name(NotesList notesList) {
        // A null notes list counts as zero notes; a count of 1 gives "<book>\n1 note", and 3 gives
        // "<book>\n3 notes".
        int count = notesList.notes == null ? 0 : notesList.notes.size();
        return notesList.bookName + "\n" + count + (count == 1 ? " note" : " notes");
    }

    @Override
    protected void onRowClick(View row, NotesList notesList) {
        // itemClickListener is not checked for null, so it must be assigned before any row can be
        // tapped.
        itemClickListener.onItemClick(notesList);
    }

    public interface ItemClickListener {
        void onItemClick(NotesList notesList);
    }
}
