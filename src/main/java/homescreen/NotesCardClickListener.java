package homescreen;

import com.school.books.ui.screen.home.HomeFragment;

import icse.isc.books.solutions.R;

/**
 * Home's notes card opens the saved notes.
 */
public final class NotesCardClickListener extends OpenScreenListener {
    public NotesCardClickListener(HomeFragment fragment, int selector) {
        // The saved notes screen, not the reader's notes card.
        super(fragment, R.id.notesFragment);
    }
}
