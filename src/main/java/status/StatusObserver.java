package status;

import androidx.lifecycle.Observer;

import com.school.books.ui.screen.reader.BookViewerFragment;

import model.NotesList;

/**
 * Keeps the book's saved notes list (a fresh one when none is saved) in the reader.
 */
public final class StatusObserver implements Observer<NotesList> {
    public final BookViewerFragment fragment;

    public StatusObserver(BookViewerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(NotesList saved) {
        // A null value means no notes are saved. The fresh list keeps notesList non-null for the
        // reader.
        fragment.notesList = saved != null ? saved : new NotesList();
    }
}
