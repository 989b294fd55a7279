/*
 * Holds the views of the book reader screen as public final fields, all set once by the
 * constructor. The reader's listeners work through these fields: a tap on the PDF toggles
 * toolsCard, download progress is written to waitText, and the notes card, note editor and notes
 * list are shown and hidden together.
 */
package databinding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.github.barteksc.pdfviewer.PDFView;

/**
 * The views of fragment_book_viewer that the reader uses.
 */
public final class BookViewerBinding {
    /**
     * The top-level layout that holds every other view.
     */
    public final ConstraintLayout root;
    public final ImageView addNewBookmarkImg;
    public final ImageView addNewNotesImg;
    /**
     * The progress bar shown while the book is being prepared.
     */
    public final ProgressBar bookProgress;
    public final FrameLayout bookViewerBanner;
    public final ImageView bookmarkCloseBtn;
    public final CardView bookmarksCard;
    public final RecyclerView bookmarksRecycler;
    /**
     * loadingIllus, waitLayout and waitText make up the waiting display. DownloadListener writes
     * the percentage or kilobyte count into waitText.
     */
    public final ImageView loadingIllus;
    public final EditText newBookmarkName;
    /**
     * Shows the current page plus one, so the first page reads 1.
     */
    public final TextView newBookmarkPageNum;
    /**
     * CloseCardListener hides this button while the note editor is open, and
     * AddNoteListener.closeEditor shows it again.
     */
    public final Button newNotesBtn;
    /**
     * Read as the note's text when a note is added. CloseCardListener empties it for a new note.
     */
    public final EditText newNotesContent;
    /**
     * The note editor container, shown by CloseCardListener and hidden by closeEditor.
     */
    public final ConstraintLayout newNotesLayout;
    /**
     * The note name. AddNoteListener trims it and refuses to add a note when it is empty.
     */
    public final EditText newNotesName;
    /**
     * BookmarkToggleListener makes this card visible.
     */
    public final CardView notesCard;
    public final ImageView notesCloseBtn;
    /**
     * Hidden while the editor is open and shown again when it closes.
     */
    public final RecyclerView notesRecycler;
    /**
     * The PDFView that renders the book. Page changes, scrolling and taps are reported to their
     * listeners.
     */
    public final PDFView pdfViewer;
    public final ImageView readerBookmarkIcon;
    public final ImageView readerCloseIcon;
    public final ImageView readerNotesIcon;
    /**
     * PdfTapListener switches this card between VISIBLE and GONE on each tap.
     */
    public final CardView toolsCard;
    /**
     * Only one of addNewNotesImg and updateNotesImg is shown at a time. For a new note,
     * addNewNotesImg is the visible one.
     */
    public final ImageView updateNotesImg;
    public final ConstraintLayout waitLayout;
    public final TextView waitText;

    /**
     * Stores each view unchecked, in the same order as the fields.
     */
    public BookViewerBinding(ConstraintLayout root, ImageView addNewBookmarkImg, ImageView addNewNotesImg, ProgressBar bookProgress, FrameLayout bookViewerBanner, ImageView bookmarkCloseBtn, CardView bookmarksCard, RecyclerView bookmarksRecycler, ImageView loadingIllus, EditText newBookmarkName, TextView newBookmarkPageNum, Button newNotesBtn, EditText newNotesContent, ConstraintLayout newNotesLayout, EditText newNotesName, CardView notesCard, ImageView notesCloseBtn, RecyclerView notesRecycler, PDFView pdfViewer, ImageView readerBookmarkIcon, ImageView readerCloseIcon, ImageView readerNotesIcon, CardView toolsCard, ImageView updateNotesImg, ConstraintLayout waitLayout, TextView waitText) {
        this.root = root;
        this.addNewBookmarkImg = addNewBookmarkImg;
        this.addNewNotesImg = addNewNotesImg;
        this.bookProgress = bookProgress;
        this.bookViewerBanner = bookViewerBanner;
        this.bookmarkCloseBtn = bookmarkCloseBtn;
        this.bookmarksCard = bookmarksCard;
        this.bookmarksRecycler = bookmarksRecycler;
        this.loadingIllus = loadingIllus;
        this.newBookmarkName = newBookmarkName;
        this.newBookmarkPageNum = newBookmarkPageNum;
        this.newNotesBtn = newNotesBtn;
        this.newNotesContent = newNotesContent;
        this.newNotesLayout = newNotesLayout;
        this.newNotesName = newNotesName;
        this.notesCard = notesCard;
        this.notesCloseBtn = notesCloseBtn;
        this.notesRecycler = notesRecycler;
        this.pdfViewer = pdfViewer;
        this.readerBookmarkIcon = readerBookmarkIcon;
        this.readerCloseIcon = readerCloseIcon;
        this.readerNotesIcon = readerNotesIcon;
        this.toolsCard = toolsCard;
        this.updateNotesImg = updateNotesImg;
        this.waitLayout = waitLayout;
        this.waitText = waitText;
    }
}
