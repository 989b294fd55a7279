/*
 * Holds the views of the saved-notes screen, set once by the constructor.
 */
package databinding;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of fragment_notes that the notes screen uses.
 */
public final class FragmentNotesBinding {
    public final ConstraintLayout root;
    /**
     * emptyIllus is the picture inside emptyLayout, the layout shown when there are no notes.
     * notesCycler lists the notes when there are some.
     */
    public final ImageView emptyIllus;
    public final ConstraintLayout emptyLayout;
    /**
     * The button that goes back to home.
     */
    public final ImageView homeBackBtn;
    public final RecyclerView notesCycler;
    public final ImageView notesListIllusImg;
    public final ConstraintLayout welcomeLayout;

    /**
     * Stores each view unchecked, in the same order as the fields.
     */
    public FragmentNotesBinding(ConstraintLayout root, ImageView emptyIllus, ConstraintLayout emptyLayout, ImageView homeBackBtn, RecyclerView notesCycler, ImageView notesListIllusImg, ConstraintLayout welcomeLayout) {
        this.root = root;
        this.emptyIllus = emptyIllus;
        this.emptyLayout = emptyLayout;
        this.homeBackBtn = homeBackBtn;
        this.notesCycler = notesCycler;
        this.notesListIllusImg = notesListIllusImg;
        this.welcomeLayout = welcomeLayout;
    }
}
