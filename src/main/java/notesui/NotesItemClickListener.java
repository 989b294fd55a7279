/*
 * Opens a saved notes card's book in the reader: on a tap it looks up the book's read record on
 * the disk thread, then on the main thread navigates with the book id, url, standard, medium and
 * subject.
 */
package notesui;

import android.os.Handler;
import android.os.Looper;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.navigation.fragment.NavHostFragment;

import adapters.NotesCategoryAdapter;

import com.school.books.data.model.ReadedBooks;
import com.school.books.data.source.db.AppRoomDB;
import com.school.books.ui.screen.notes.NotesFragment;

import directions.OpenBookDirection;

import model.NotesList;

/**
 * Opens the book of a notes card in the reader, with its url from the book's read record.
 */
public final class NotesItemClickListener implements NotesCategoryAdapter.ItemClickListener {
    public final NotesFragment fragment;

    public NotesItemClickListener(NotesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(NotesList notesList) {
        AppRoomDB db = AppRoomDB.Companion.getDatabase(fragment.requireContext());
        // Room refuses queries on the main thread by default, so the lookup runs on the disk I/O
        // executor.
        ArchTaskExecutor.getInstance().executeOnDiskIO(() -> {
            ReadedBooks record = db.readedBooksDao().getReadedBook(notesList.bookId);
            // A book with no read record still opens, with a null url.
            String url = record != null ? record.getUrl() : null;
            // Navigation has to happen on the main thread, so the result is posted to the main
            // looper.
            new Handler(Looper.getMainLooper()).post(() -> NavHostFragment.findNavController(fragment).navigate(
                    new OpenBookDirection(notesList.bookId, url, null, notesList.standard, notesList.medium, notesList.subject)));
        });
    }
}
