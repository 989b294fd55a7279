package viewer;

import androidx.lifecycle.Observer;

import com.school.books.data.model.ReadedBooks;
import com.school.books.ui.screen.reader.BookViewerFragment;

import java.util.List;

import model.NoteItem;

/**
 * The reader's saved data; the selector picks which. 0: the read record, for how often the book
 * was read. 1: the book's notes, shown in the notes list.
 */
public final class BookViewerObserver implements Observer<Object> {
    public final BookViewerFragment fragment;
    public final int selector;

    public BookViewerObserver(BookViewerFragment fragment, int selector) {
        this.fragment = fragment;
        this.selector = selector;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onChanged(Object value) {
        if (selector == 0) {
            // No read record means the book was never read, so timesRead falls to 0.
            fragment.timesRead = value != null ? ((ReadedBooks) value).getTimes() : 0;
        } else {
            // Any selector other than 0 is the notes. value must be a non-null list of NoteItem
            // for the addAll.
            fragment.notes.clear();
            fragment.notes.addAll((List<NoteItem>) value);
            fragment.setupNotesList();
        }
    }
}
