/*
 * Serves two screens from one observer class, chosen by the selector given at construction.
 * Selector 4 treats the fragment as NotesFragment and the value as a list of NotesList; any other
 * selector treats them as ChooseStandardFragment and a list of standard names, shown as a tappable
 * Compose list.
 */
package observers;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

import com.school.books.ui.compose.ChoiceLists;
import com.school.books.ui.screen.notes.NotesFragment;
import com.school.books.ui.screen.standard.ChooseStandardFragment;

import directions.OpenMediumDirection;

import java.util.List;

import model.NotesList;

/**
 * A screen's list observer; the selector picks the screen. 6: the standards of
 * ChooseStandardFragment. 4: the saved notes of NotesFragment.
 */
public final class FragmentObserver implements Observer<Object> {
    public final Fragment fragment;
    public final int selector;

    public FragmentObserver(Fragment fragment, int selector) {
        this.fragment = fragment;
        this.selector = selector;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onChanged(Object value) {
        // The selector must match the fragment's real type, or the casts below throw
        // ClassCastException.
        if (selector == 4) {
            NotesFragment notesFragment = (NotesFragment) fragment;
            notesFragment.notes.clear();
            notesFragment.notes.addAll((List<NotesList>) value);
            notesFragment.adapter.notifyDataSetChanged();
            // An empty list shows the empty state; a non-empty one does not hide it here.
            if (notesFragment.notes.isEmpty()) {
                notesFragment.showEmptyState();
            }
            return;
        }
        ChooseStandardFragment standardFragment = (ChooseStandardFragment) fragment;
        standardFragment.binding.progress.setVisibility(View.GONE);
        // A tap navigates to choose-medium with the tapped string as the standard, e.g. a tap on 8
        // passes 8.
        ChoiceLists.showChoices(standardFragment.binding.composeView, (List<String>) value,
                std -> NavHostFragment.findNavController(fragment).navigate(new OpenMediumDirection(std)));
    }
}
