/*
 * Shows a school textbook PDF for reading, downloading it first when no local copy exists, and
 * keeps the reader's bookmarks, notes and reading record. M registers a back handler, N inflates
 * the layout into binding, and Y, which needs that binding, reads the arguments, prepares the
 * banner ad, asks the view models for stored data and then calls loadPdf. loadPdf either opens the
 * cached file at once or queues a download whose success callback also ends in showPdf. showPdf
 * fills the reading record, loads the ad, opens the viewer at lastPage and wires the tool buttons.
 * Bookmarks and notes are edited in the working lists, and the back handler saves them with the
 * reading record before navigating up.
 */
package com.school.books.ui.screen.reader;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.BannerSizes;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.o_2;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import action.ReaderClickListener;

import callback.PdfLoadListener;

import click.BookmarkClickListener;

import com.github.barteksc.pdfviewer.PDFView;
import com.school.books.data.model.Bookmark;
import com.school.books.data.model.BookmarkList;
import com.school.books.data.model.ReadedBooks;
import com.school.books.domain.BookViewerViewModel;
import com.school.books.domain.viewmodel.BookmarkViewModel;

import databinding.BookViewerBinding;

import download.DownloadListener;

import events.PdfPageListener;
import events.PdfScrollListener;

import g.r_2;

import gesture.PdfTapListener;

import icse.isc.books.solutions.R;

import ads.AdRequest;
import ads.AdViewBase;
import ads.BannerAdView;

import analytics.Analytics;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import listener.AddNoteListener;
import listener.BookmarkToggleListener;
import listener.CloseCardListener;
import listener.NotesToggleListener;

import model.NoteItem;
import model.NotesList;

import notes.NotesAdapter;

import observer.PagesObserver;

import render.PdfRenderListener;

import reporting.Crash;

import status.StatusObserver;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;

import viewer.AddNoteClickListener;
import viewer.BookViewerObserver;
import viewer.BookmarkAdapter;
import viewer.CloseClickListener;
import viewer.NoteClickListener;

import y8.m9_2;

/**
 * Implements NotesAdapter.OnNoteBoundListener so that the notes adapter, given this fragment as
 * its listener in setupNotesList, calls bindNote with a note's index.
 */
public final class BookViewerFragment extends o_2 implements
        NotesAdapter.OnNoteBoundListener {
    public static final int STABILITY;
    public BookmarkAdapter bookmarkAdapter;
    public NotesAdapter notesAdapter;
    /**
     * Assigned in N only after every required view has been found; each method below that touches
     * the screen expects it to be set.
     */
    public BookViewerBinding binding;
    /**
     * Created on the first getValue, reached through getBookViewerViewModel, from the store,
     * extras and factory that the three provider objects supply; later calls return the same
     * instance.
     */
    public final ViewModelLazy bookViewerViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(BookViewerViewModel.class),
            new ViewModelStoreProvider(this),
            new DefaultViewModelOwnerProvider(this),
            new DefaultFactoryProvider(this));
    /**
     * Built the same way from its own three providers and read directly through getValue in the
     * back handler.
     */
    public final ViewModelLazy bookmarkViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(BookmarkViewModel.class),
            new BookmarkViewModelStoreProvider(this),
            new BookmarkViewModelOwnerProvider(this),
            new BookmarkFactoryProvider(this));
    /**
     * Starts in Y as standard_medium_subject and is then lower-cased with spaces replaced; it is
     * also copied into the reading record, the bookmark list and the notes list.
     */
    public String bookName;
    /**
     * Never null after Y, because String.valueOf turns a missing argument into the text "null"; it
     * also names the cached file <bookId>.pdf.
     */
    public String bookId;
    public String subject;
    public String medium;
    public String standard;
    public String bookSize;
    public String pdfUrl;
    /**
     * Page taken from the "last" argument in Y and handed to the viewer configuration in showPdf.
     */
    public int lastPage;
    public int savedPage;
    /**
     * Built in Y; showPdf loads the banner only when this is set.
     */
    public AdRequest adRequest;
    public BannerAdView bannerView;
    /**
     * The back handler stores one more than this value as the record's read count.
     */
    public int timesRead;
    /**
     * Null until showPdf builds it, so leaving the screen during a download saves no reading
     * record.
     */
    public ReadedBooks readBook;
    /**
     * Stored bookmark list; on exit its book name, id and contents are overwritten from the
     * working list.
     */
    public BookmarkList bookmarkList = new BookmarkList(null, null, null, null, null, null, 63, null);
    /**
     * Working bookmarks, handed to the bookmark adapter in setupBookmarks, so the adapter draws
     * this list.
     */
    public ArrayList<Bookmark> bookmarks = new ArrayList<>();
    /**
     * Stored notes list; on exit its medium, standard, subject, name, id and notes are overwritten
     * from the working fields.
     */
    public NotesList notesList = new NotesList(null, null, null, null, null, null, 63, null);
    /**
     * Working notes, handed to the notes adapter; bindNote reads from this list by index.
     */
    public ArrayList<NoteItem> notes = new ArrayList<>();
    /**
     * Copy of lastPage taken when showPdf opens the viewer.
     */
    public int lastPageSaved;
    public boolean isLoaded;

    static {
        STABILITY = 0;
    }

    /**
     * Registers a back handler with this fragment as lifecycle owner, so the callback is removed
     * when that lifecycle is destroyed; because it is created enabled, it takes over every back
     * press from the default behavior.
     */
    @Override
    public final void M(Bundle bundle) {
        super.M(bundle);
        ComponentActivity activity = o();
        // With no activity or no dispatcher, no handler is registered and back presses keep their
        // default behavior.
        if (activity != null) {
            OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
            if (dispatcher != null) {
                dispatcher.addCallback(this, new OnBackPressedCallback(true) {
                    // Saves in a fixed order, reading record first, then bookmarks, then notes,
                    // and then navigates up itself, since an enabled callback consumes the press
                    // and nothing else would leave the screen.
                    @Override
                    public final void handleOnBackPressed() {
                        if (readBook != null) {
                            // The read time is stored as the decimal text of
                            // System.currentTimeMillis().
                            readBook.setReadOn(String.valueOf(System.currentTimeMillis()));
                            readBook.setTimes(timesRead + 1);
                            getBookViewerViewModel().saveReadedBook(readBook);
                        }
                        // The working bookmarks list is saved when it or the stored list has
                        // bookmarks, so new ones and the deletion of the last one are both kept.
                        Collection<?> savedBookmarks = bookmarkList.getBookmarkList();
                        if ((savedBookmarks != null && !savedBookmarks.isEmpty()) || !bookmarks.isEmpty()) {
                            // String.valueOf keeps a null bookName out of the list; it is stored
                            // as the text "null".
                            bookmarkList.setBookName(String.valueOf(bookName));
                            bookmarkList.setBookId(bookId);
                            bookmarkList.setBookmarkList(bookmarks);
                            ((BookmarkViewModel) bookmarkViewModel.getValue()).saveBookmarks(bookmarkList);
                        }

                        // Same rule as for bookmarks: the working notes list is saved when it or
                        // the stored notes list has notes.
                        Collection<?> savedNotes = notesList.notes;
                        if ((savedNotes != null && !savedNotes.isEmpty()) || !notes.isEmpty()) {
                            notesList.medium = medium;
                            notesList.standard = standard;
                            notesList.subject = subject;
                            notesList.bookName = String.valueOf(bookName);
                            notesList.bookId = bookId;
                            notesList.notes = notes;
                            getBookViewerViewModel().saveNotes(notesList);
                        }
                        NavHostFragment.findNavController(BookViewerFragment.this).navigateUp();
                    }
                });
            }
        }
    }

    /**
     * Inflates the reader layout without attaching it, then checks each required child by id in a
     * fixed order. The first one that is absent stops the chain, and its resource name goes into a
     * NullPointerException; a layout lacking pdfViewer, for example, fails with a message ending
     * in id/pdfViewer.
     */
    @Override
    public final View N(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        m9_2.n(layoutInflater, "inflater");
        View view = layoutInflater.inflate(R.layout.fragment_book_viewer, viewGroup, false);
        // missingId is moved forward before each lookup, so after a failed check it names exactly
        // the view that was not found.
        int missingId = R.id.addNewBookmarkImg;
        ImageView imageView = (ImageView) oa.d_2.G(view, R.id.addNewBookmarkImg);
        if (imageView != null) {
            missingId = R.id.addNewNotesImg;
            ImageView imageView2 = (ImageView) oa.d_2.G(view, R.id.addNewNotesImg);
            if (imageView2 != null) {
                missingId = R.id.bookProgress;
                ProgressBar progressBar = (ProgressBar) oa.d_2.G(view, R.id.bookProgress);
                if (progressBar != null) {
                    missingId = R.id.bookViewerBanner;
                    FrameLayout frameLayout = (FrameLayout) oa.d_2.G(view, R.id.bookViewerBanner);
                    if (frameLayout != null) {
                        missingId = R.id.bookmarkCardTitle;
                        TextView textView = (TextView) oa.d_2.G(view, R.id.bookmarkCardTitle);
                        if (textView != null) {
                            missingId = R.id.bookmarkCloseBtn;
                            ImageView imageView3 = (ImageView) oa.d_2.G(view, R.id.bookmarkCloseBtn);
                            if (imageView3 != null) {
                                missingId = R.id.bookmarksCard;
                                CardView cardView = (CardView) oa.d_2.G(view, R.id.bookmarksCard);
                                if (cardView != null) {
                                    missingId = R.id.bookmarksRecycler;
                                    RecyclerView recyclerView = (RecyclerView) oa.d_2.G(view, R.id.bookmarksRecycler);
                                    if (recyclerView != null) {
                                        missingId = R.id.loadingIllus;
                                        ImageView imageView4 = (ImageView) oa.d_2.G(view, R.id.loadingIllus);
                                        if (imageView4 != null) {
                                            missingId = R.id.newBookmarkLayout;
                                            ConstraintLayout constraintLayout = (ConstraintLayout) oa.d_2.G(view, R.id.newBookmarkLayout);
                                            if (constraintLayout != null) {
                                                missingId = R.id.newBookmarkName;
                                                EditText editText = (EditText) oa.d_2.G(view, R.id.newBookmarkName);
                                                if (editText != null) {
                                                    missingId = R.id.newBookmarkPageNum;
                                                    TextView textView2 = (TextView) oa.d_2.G(view, R.id.newBookmarkPageNum);
                                                    if (textView2 != null) {
                                                        missingId = R.id.newNotesBtn;
                                                        Button button = (Button) oa.d_2.G(view, R.id.newNotesBtn);
                                                        if (button != null) {
                                                            missingId = R.id.newNotesContent;
                                                            EditText editText2 = (EditText) oa.d_2.G(view, R.id.newNotesContent);
                                                            if (editText2 != null) {
                                                                missingId = R.id.newNotesLayout;
                                                                ConstraintLayout constraintLayout2 = (ConstraintLayout) oa.d_2.G(view, R.id.newNotesLayout);
                                                                if (constraintLayout2 != null) {
                                                                    missingId = R.id.newNotesName;
                                                                    EditText editText3 = (EditText) oa.d_2.G(view, R.id.newNotesName);
                                                                    if (editText3 != null) {
                                                                        missingId = R.id.notesCard;
                                                                        CardView cardView2 = (CardView) oa.d_2.G(view, R.id.notesCard);
                                                                        if (cardView2 != null) {
                                                                            missingId = R.id.notesCardTitle;
                                                                            TextView textView3 = (TextView) oa.d_2.G(view, R.id.notesCardTitle);
                                                                            if (textView3 != null) {
                                                                                missingId = R.id.notesCloseBtn;
                                                                                ImageView imageView5 = (ImageView) oa.d_2.G(view, R.id.notesCloseBtn);
                                                                                if (imageView5 != null) {
                                                                                    missingId = R.id.notesRecycler;
                                                                                    RecyclerView recyclerView2 = (RecyclerView) oa.d_2.G(view, R.id.notesRecycler);
                                                                                    if (recyclerView2 != null) {
                                                                                        missingId = R.id.pdfViewer;
                                                                                        PDFView pdfView = (PDFView) oa.d_2.G(view, R.id.pdfViewer);
                                                                                        if (pdfView != null) {
                                                                                            missingId = R.id.readerBookmarkIcon;
                                                                                            ImageView imageView6 = (ImageView) oa.d_2.G(view, R.id.readerBookmarkIcon);
                                                                                            if (imageView6 != null) {
                                                                                                missingId = R.id.readerCloseIcon;
                                                                                                ImageView imageView7 = (ImageView) oa.d_2.G(view, R.id.readerCloseIcon);
                                                                                                if (imageView7 != null) {
                                                                                                    missingId = R.id.readerNotesIcon;
                                                                                                    ImageView imageView8 = (ImageView) oa.d_2.G(view, R.id.readerNotesIcon);
                                                                                                    if (imageView8 != null) {
                                                                                                        missingId = R.id.toolsCard;
                                                                                                        CardView cardView3 = (CardView) oa.d_2.G(view, R.id.toolsCard);
                                                                                                        if (cardView3 != null) {
                                                                                                            missingId = R.id.updateNotesImg;
                                                                                                            ImageView imageView9 = (ImageView) oa.d_2.G(view, R.id.updateNotesImg);
                                                                                                            if (imageView9 != null) {
                                                                                                                missingId = R.id.waitLayout;
                                                                                                                ConstraintLayout constraintLayout3 = (ConstraintLayout) oa.d_2.G(view, R.id.waitLayout);
                                                                                                                if (constraintLayout3 != null) {
                                                                                                                    missingId = R.id.waitText;
                                                                                                                    TextView textView4 = (TextView) oa.d_2.G(view, R.id.waitText);
                                                                                                                    if (textView4 != null) {
                                                                                                                        missingId = R.id.waitTitle;
                                                                                                                        TextView textView5 = (TextView) oa.d_2.G(view, R.id.waitTitle);
                                                                                                                        if (textView5 != null) {
                                                                                                                            // The layout's root must be a ConstraintLayout, or
                                                                                                                            // this cast throws ClassCastException.
                                                                                                                            ConstraintLayout root = (ConstraintLayout) view;
                                                                                                                            // A failed lookup throws before this point, so
                                                                                                                            // binding keeps its previous value in that case.
                                                                                                                            this.binding = new BookViewerBinding(root, imageView, imageView2, progressBar, frameLayout, imageView3, cardView, recyclerView, imageView4, editText, textView2, button, editText2, constraintLayout2, editText3, cardView2, imageView5, recyclerView2, pdfView, imageView6, imageView7, imageView8, cardView3, imageView9, constraintLayout3, textView4);
                                                                                                                            m9_2.m(root, "binding.root");
                                                                                                                            return root;
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Reads the arguments, creates the banner, shows the download screen and derives bookName. It
     * then requests saved bookmarks, reading history and notes for bookId, attaches observers for
     * the three results and finally calls loadPdf.
     */
    @Override
    public final void Y(View view) {
        m9_2.n(view, "view");
        // Each missing argument leaves its string field null, apart from bookId below.
        Bundle bundle = this.F;
        this.pdfUrl = bundle != null ? bundle.getString("url") : null;
        Bundle bundle2 = this.F;
        this.bookSize = bundle2 != null ? bundle2.getString("size") : null;
        Bundle bundle3 = this.F;
        this.standard = bundle3 != null ? bundle3.getString("std") : null;
        Bundle bundle4 = this.F;
        this.medium = bundle4 != null ? bundle4.getString("med") : null;
        Bundle bundle5 = this.F;
        this.subject = bundle5 != null ? bundle5.getString("sub") : null;
        Bundle bundle6 = this.F;
        // Because of String.valueOf, a missing id becomes the text "null": the bookId checks that
        // follow then pass, and the cache file becomes null.pdf.
        this.bookId = String.valueOf(bundle6 != null ? bundle6.getString("bookId") : null);
        // Any exception in this block is only logged, so lastPage keeps its previous value and
        // logContinueReading is skipped.
        try {
            Bundle bundle7 = this.F;
            // getInt with default 0 means a bundle that lacks "last" yields page 0.
            Integer last = bundle7 != null ? Integer.valueOf(bundle7.getInt("last", 0)) : null;
            m9_2.k(last);
            int lastValue = last.intValue();
            this.lastPage = lastValue;
            // Runs only after the last page has been read, so the continue event is logged only
            // when the arguments are present.
            logContinueReading();
        } catch (Exception e) {
            Log.e("TAG", e.toString());
        }
        // A new banner view is created on every call; the ad itself is requested later, in
        // showPdf, once the PDF opens.
        this.bannerView = new BannerAdView(c0());
        AdViewBase adView = this.bannerView;
        if (adView != null) {
            adView.setAdUnitId(B(R.string.bannerId));
            AdViewBase adView2 = this.bannerView;
            if (adView2 != null) {
                adView2.setAdSize(BannerSizes.anchoredAdaptive(b0(), this.bannerView, c0()));
                AdRequest.AdRequestBuilder builder = new AdRequest.AdRequestBuilder();
                // Only the request is built here; showPdf loads it into the banner.
                this.adRequest = new AdRequest(builder);
                Bundle bundle8 = new Bundle();
                bundle8.putString("place", "book_viewer");
                // Logged when the banner is prepared, before any ad is loaded.
                Analytics.get().logEvent("banner_ad", bundle8);
                // The wait screen is shown before the file check; it is hidden again either in
                // showPdf or in the download error callback.
                showDownloadStatus();
                // Example: standard "Class 9", medium "English" and subject "Social Science" give
                // "Class 9_English_Social Science", which becomes "class_9_english_social_science"
                // after the replace and lower-casing below; a null part appears as "null".
                String bookTitle = this.standard + "_" + this.medium + "_" + this.subject;
                this.bookName = bookTitle;
                m9_2.k(bookTitle);
                // Matches single spaces only; tabs and other whitespace are left as they are.
                Pattern spacePattern = Pattern.compile(" ");
                m9_2.m(spacePattern, "compile(pattern)");
                String replaced = spacePattern.matcher(bookTitle).replaceAll("_");
                m9_2.m(replaced, "nativePattern.matcher(in…).replaceAll(replacement)");
                String lowerCase = replaced.toLowerCase(Locale.ROOT);
                m9_2.m(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                this.bookName = lowerCase;
                // All three loads are requested before their observers are attached, and all of
                // this happens before loadPdf starts.
                BookViewerViewModel bookViewerViewModel = getBookViewerViewModel();
                String id = this.bookId;
                if (id != null) {
                    bookViewerViewModel.loadSavedBookmarks(id);
                    BookViewerViewModel bookViewerViewModel2 = getBookViewerViewModel();
                    String id2 = this.bookId;
                    if (id2 != null) {
                        bookViewerViewModel2.loadReadedBooks(id2);
                        BookViewerViewModel bookViewerViewModel3 = getBookViewerViewModel();
                        String id3 = this.bookId;
                        if (id3 != null) {
                            bookViewerViewModel3.loadNotes(id3);
                            getBookViewerViewModel().savedBookmarksData.observe(C(), new PagesObserver(this, 5));
                            getBookViewerViewModel().readedBooksData.observe(C(), new BookViewerObserver(this, 0));
                            getBookViewerViewModel().notesData.observe(C(), new StatusObserver(this));
                            loadPdf();
                            return;
                        }
                        m9_2.w("bookId");
                        throw null;
                    }
                    m9_2.w("bookId");
                    throw null;
                }
                m9_2.w("bookId");
                throw null;
            }
            m9_2.w("bannerView");
            throw null;
        }
        m9_2.w("bannerView");
        throw null;
    }

    /**
     * Opens the cached copy <filesDir>/SchoolBooks/<bookId>.pdf when it exists. Otherwise it
     * builds a download of pdfUrl into that folder under the same name, attaches error and success
     * callbacks, computes the task's key and registers and submits the task. It returns right
     * after submitting, and showPdf later runs from the success callback.
     */
    public final void loadPdf() {
        String dirPath = c0().getFilesDir().toString() + "/SchoolBooks";
        String folderPath = c0().getFilesDir().toString() + "/SchoolBooks";
        File folder = new File(folderPath);
        // mkdir creates one level only, so it depends on the app's files directory already
        // existing.
        if (!folder.exists()) {
            folder.mkdir();
        }
        // An ObjectRef lets the anonymous callback below replace the file reference, which a
        // captured plain local could not do.
        Ref.ObjectRef<File> pdfFile = new Ref.ObjectRef<>();
        String id = this.bookId;
        if (id != null) {
            File localFile = new File(folder + "/" + id + ".pdf");
            pdfFile.element = localFile;
            // An existing file at this path is opened at once, with no download.
            if (localFile.exists()) {
                showPdf(pdfFile.element);
                return;
            }
            String url = this.pdfUrl;
            String fileId = this.bookId;
            if (fileId != null) {
                // The request carries the URL, the target folder and the name <bookId>.pdf, so a
                // finished download lands at the path checked above.
                i6.d_2 downloadRequest = new i6.d_2(url, dirPath, fileId + ".pdf");
                i6.a_2 downloadTask = new i6.a_2(downloadRequest);

                downloadTask.m = fc.a_2.D;
                downloadTask.n = f7.o_2.D;

                downloadTask.k = new DownloadListener(this, 5);

                downloadTask.l = new d6.b_2() {
                    @Override
                    public final void a(d6.a_2 error) {
                        binding.waitLayout.setVisibility(View.GONE);

                        // A failing toast is caught: an IllegalStateException only adds a log
                        // line, while any other exception is also recorded as a report.
                        try {
                            Toast.makeText(BookViewerFragment.this.c0(), "Error: Something Went Wrong", Toast.LENGTH_SHORT).show();
                        } catch (Exception e) {
                            String str;
                            Crash crashlytics;
                            if (e instanceof IllegalStateException) {
                                crashlytics = Crash.reporter();
                                str = "Caught IllegalStateException in BookViewerFragment : checkAndDownloadPdf";
                            } else {
                                Crash.reporter().recordException(e);
                                crashlytics = Crash.reporter();
                                str = "Caught on Book Viewer Fragment : checkAndDownloadPdf";
                            }
                            crashlytics.log(str);
                        }

                        // With no error object, the logged text is "null".
                        Crash.reporter().log(String.valueOf(error != null ? Integer.valueOf(error.b) : null));

                        Bundle bundle = new Bundle();
                        // Example: standard "9", medium "English", subject "Maths" and a code of 7
                        // give "9EnglishMaths7"; with no error object, "null" is appended instead.
                        bundle.putString("bookViewer",
                                standard + medium + subject + (error != null ? Integer.valueOf(error.b) : null));

                        Analytics.get().logEvent("error_msg", bundle);
                    }

                    @Override
                    public final void b() {
                        if (BookViewerFragment.this.r() != null) {
                            File file3 = folder;
                            String currentId = bookId;
                            if (currentId == null) {
                                m9_2.w("bookId");
                                throw null;
                            }

                            pdfFile.element = new File(file3 + "/" + currentId + ".pdf");

                            showPdf(pdfFile.element);
                        }
                    }
                };

                // The queue identifies a download by the MD5 of its url, folder and file name.
                String requestUrl = downloadTask.a;
                String requestDir = downloadTask.b;
                String requestFile = downloadTask.c;
                String separator = File.separator;
                // With url U, folder D and name 42.pdf, the key is "U/D/42.pdf" on Android, where
                // the separator is "/".
                String key = new StringBuilder().append(requestUrl).append(separator).append(requestDir)
                        .append(separator).append(requestFile).toString();
                byte[] hash;
                try {
                    // MD5 and UTF-8 are required on every Java platform, so both catch blocks only
                    // turn checked exceptions into unchecked ones.
                    hash = MessageDigest.getInstance("MD5").digest(key.getBytes("UTF-8"));
                } catch (NoSuchAlgorithmException e) {
                    throw new RuntimeException("NoSuchAlgorithmException", e);
                } catch (UnsupportedEncodingException e) {
                    throw new RuntimeException("UnsupportedEncodingException", e);
                }
                // Each of the 16 digest bytes becomes two lowercase hex digits, giving 32
                // characters. The mask removes sign extension and a zero is prepended below 16, so
                // byte -1 gives ff and byte 10 gives 0a.
                StringBuilder hex = new StringBuilder(hash.length * 2);
                for (byte value : hash) {
                    int unsigned = value & 0xff;
                    if (unsigned < 16) {
                        hex.append("0");
                    }
                    hex.append(Integer.toHexString(unsigned));
                }
                // The key is the String.hashCode of that hex text, so the same url, folder and
                // name always give the same key, and a repeated download of the same book
                // registers under it.
                downloadTask.o = hex.toString().hashCode();
                h6.b_2 queue = h6.b_2.a();
                // The task is put under its key before it is numbered and submitted.
                queue.a.put(downloadTask.o, downloadTask);
                downloadTask.p = 1;
                // The sequence number comes from a counter shared by the queue and incremented
                // once per task.
                downloadTask.d = queue.b.incrementAndGet();
                downloadTask.e = e6.a_2.a().a.a.submit(new h6.c_2(downloadTask));

                return;
            } else {
                m9_2.w("bookId");
                throw null;
            }
        }
        m9_2.w("bookId");
        throw null;
    }

    /**
     * Builds a fresh reading record from the book fields, hides the wait screen, loads the banner
     * and opens the file in the viewer at lastPage. It then wires the reader's buttons and starts
     * loading note items. It is called either straight from loadPdf or from the download success
     * callback.
     */
    public final void showPdf(File file) {
        (this.readBook = new ReadedBooks()).setMedium(this.medium);
        ReadedBooks readedBooks2 = this.readBook;
        if (readedBooks2 == null) {
            m9_2.w("read");
            throw null;
        }
        readedBooks2.setName(String.valueOf(this.bookName));
        ReadedBooks readedBooks3 = this.readBook;
        if (readedBooks3 == null) {
            m9_2.w("read");
            throw null;
        }
        String str = this.bookId;
        if (str == null) {
            m9_2.w("bookId");
            throw null;
        }
        readedBooks3.setBookId(str);
        ReadedBooks readedBooks4 = this.readBook;
        if (readedBooks4 == null) {
            m9_2.w("read");
            throw null;
        }
        readedBooks4.setSize(this.bookSize);
        ReadedBooks readedBooks5 = this.readBook;
        if (readedBooks5 == null) {
            m9_2.w("read");
            throw null;
        }
        readedBooks5.setStd(this.standard);
        ReadedBooks readedBooks6 = this.readBook;
        if (readedBooks6 == null) {
            m9_2.w("read");
            throw null;
        }
        readedBooks6.setSub(this.subject);
        ReadedBooks readedBooks7 = this.readBook;
        if (readedBooks7 == null) {
            m9_2.w("read");
            throw null;
        }
        readedBooks7.setUrl(this.pdfUrl);
        this.lastPageSaved = this.lastPage;
        binding.waitLayout.setVisibility(View.GONE);
        // The ad loads only if Y built a request. removeAllViews comes first, so a second call
        // does not add the same banner to the container twice, which Android rejects for a view
        // that already has a parent.
        AdRequest request = this.adRequest;
        if (request != null) {
            AdViewBase banner = this.bannerView;
            if (banner == null) {
                m9_2.w("bannerView");
                throw null;
            }
            banner.loadAd(request);

            binding.bookViewerBanner.removeAllViews();
            binding.bookViewerBanner.addView(this.bannerView);
        }
        Log.e("TAG2", String.valueOf(this.lastPage));
        // Viewer setup failures are logged rather than rethrown, so the buttons below are wired
        // even when the PDF cannot be opened; an IllegalStateException only adds a log line, while
        // other exceptions are also recorded.
        try {
            PDFView pdfView = binding.pdfViewer;
            // The options are built around this viewer and the file and filled with lastPage and
            // with listeners that hold this fragment, before the final call.
            PDFView.a_2 pDFOptions = pdfView.new a_2(new r_2(file, 2));
            pDFOptions.o = null;
            pDFOptions.l = lastPage;
            pDFOptions.b = true;
            pDFOptions.m = false;
            pDFOptions.c = true;
            pDFOptions.d = f7.y_2.H;
            pDFOptions.e = fc.d_2.F;
            pDFOptions.j = new PdfLoadListener(this);
            pDFOptions.g = new PdfPageListener(this);
            pDFOptions.i = new PdfRenderListener(this, 7);
            pDFOptions.h = new PdfTapListener(this, 8);
            pDFOptions.p = new p6.a_2(c0());
            pDFOptions.n = true;
            pDFOptions.f = new PdfScrollListener(this);
            pDFOptions.a();
        } catch (Exception e) {
            Crash crashlytics;
            String message;
            if (e instanceof IllegalStateException) {
                crashlytics = Crash.reporter();
                message = "Caught IllegalStateException in BookViewerFragment";
            } else {
                Crash.reporter().recordException(e);
                crashlytics = Crash.reporter();
                message = "Caught on BookViewerFragment";
            }
            crashlytics.log(message);
        }
        // The buttons are wired only here, after the file is ready, so they do nothing while a
        // download is still running.
        binding.readerCloseIcon.setOnClickListener(new BookmarkClickListener(this, 3));
        binding.bookmarkCloseBtn.setOnClickListener(new AddNoteClickListener(this));
        binding.readerBookmarkIcon.setOnClickListener(new CloseClickListener(this, 0));
        binding.addNewBookmarkImg.setOnClickListener(new ReaderClickListener(this, 2));
        binding.readerNotesIcon.setOnClickListener(new BookmarkToggleListener(this, 2));
        binding.notesCloseBtn.setOnClickListener(new NotesToggleListener(this, 2));
        binding.newNotesBtn.setOnClickListener(new CloseCardListener(this, 1));
        binding.addNewNotesImg.setOnClickListener(new AddNoteListener(this, 1));
        // Note items are requested and observed on each call, with the observer bound to the owner
        // that C() returns.
        BookViewerViewModel bookViewerViewModel = getBookViewerViewModel();
        String str2 = this.bookId;
        if (str2 != null) {
            bookViewerViewModel.loadNoteItems(str2);
            getBookViewerViewModel().noteItemsData.observe(C(), new BookViewerObserver(this, 1));
            return;
        }
        m9_2.w("bookId");
        throw null;
    }

    /**
     * Logs a continue_activity event whose class_medium joins std and med with no separator, so
     * "9" and "English" give "9English" and a missing value becomes "null". It reads the arguments
     * again rather than the fields set in Y.
     */
    public final void logContinueReading() {
        Bundle bundle = new Bundle();
        Bundle bundle2 = this.F;
        bundle.putString("medium", bundle2 != null ? bundle2.getString("med") : null);
        StringBuilder sb = new StringBuilder();
        Bundle bundle3 = this.F;
        sb.append(bundle3 != null ? bundle3.getString("std") : null);
        Bundle bundle4 = this.F;
        sb.append(bundle4 != null ? bundle4.getString("med") : null);
        bundle.putString("class_medium", sb.toString());
        Analytics.get().logEvent("continue_activity", bundle);
        Bundle bundle5 = this.F;
        String med = bundle5 != null ? bundle5.getString("med") : null;
        Bundle bundle6 = this.F;
        String std = bundle6 != null ? bundle6.getString("std") : null;
        Bundle bundle7 = this.F;
        String sub = bundle7 != null ? bundle7.getString("sub") : null;
        Log.e("TAG", "Continue Read Data : " + med + " " + std + " " + sub);
    }

    /**
     * Shows the wait screen with the book size in its text and an illustration loaded through
     * Glide. It runs before loadPdf decides whether a download is needed, so cached books also
     * pass briefly through this screen.
     */
    public final void showDownloadStatus() {
        // A null bookSize appears as "null" in this text.
        binding.waitText.setText("Downloading " + this.bookSize + " will took some time based on your internet speed.");
        com.bumptech.glide.RequestBuilder<Drawable> glideRequest = com.bumptech.glide.Glide.with(this).load(R.drawable.illust_loading_pana);
        glideRequest.into(binding.loadingIllus);
        binding.waitLayout.setVisibility(View.VISIBLE);
    }


    /**
     * Builds the bookmark adapter over the working bookmarks list; the stored list is only
     * measured for the log. A tap passes the bookmark's page number to the viewer, and a delete
     * removes the entry from the same list the adapter draws.
     */
    public final void setupBookmarks() {
        Log.e("TAG", "updateBookmarkCycler Called");
        List<Bookmark> bookmarkList2 = this.bookmarkList.getBookmarkList();
        Log.e("TAGBookmarkSize", String.valueOf(bookmarkList2 != null ? Integer.valueOf(bookmarkList2.size()) : null));
        this.bookmarkAdapter = new BookmarkAdapter(c0(), this.bookmarks);

        this.bookmarkAdapter.listener = new BookmarkAdapter.ItemListener() {
            @Override
            public final void onItemClick(int i) {
                PDFView pdfView = binding.pdfViewer;
                // The index comes from the adapter, which draws this same list, so it can index
                // bookmarks directly.
                Bookmark bookmark = bookmarks.get(i);
                m9_2.k(bookmark);
                pdfView.m(bookmark.getPageNum());
            }

            @Override
            public final void onItemDelete(int i) {
                // Deletes only from the working list. The deletion is persisted by the back
                // handler.
                bookmarks.remove(i);
                RecyclerView.Adapter<?> adapter = bookmarkAdapter;
                m9_2.k(adapter);
                // A full refresh is used because a removal shifts every later position.
                adapter.notifyDataSetChanged();
            }
        };

        // LinearLayoutManager without an orientation lays the bookmarks out vertically.
        binding.bookmarksRecycler.setLayoutManager(new LinearLayoutManager(r()));
        binding.bookmarksRecycler.setAdapter(this.bookmarkAdapter);
    }

    /**
     * The first call creates or fetches the view model through the provider objects; later calls
     * return the cached instance.
     */
    public final BookViewerViewModel getBookViewerViewModel() {
        return (BookViewerViewModel) this.bookViewerViewModel.getValue();
    }

    /**
     * Builds a horizontal notes list over the working notes, with this fragment as the adapter's
     * listener so that bindNote receives the index of a bound note.
     */
    public final void setupNotesList() {
        Context context = c0();
        this.notesAdapter = new NotesAdapter(context, this.notes);
        notesAdapter.listener = this;
        r();
        binding.notesRecycler.setLayoutManager(new LinearLayoutManager(r(), LinearLayoutManager.HORIZONTAL, false));
        binding.notesRecycler.setAdapter(this.notesAdapter);
    }

    /**
     * Switches the notes card into edit mode for notes[i]: it shows the form, hides the list, the
     * new-note button and the add icon, shows the update icon and fills both fields. A null entry
     * leaves the fields empty, and an index outside the list makes get throw.
     */
    @Override
    public final void bindNote(int i) {
        binding.newNotesLayout.setVisibility(View.VISIBLE);
        binding.newNotesBtn.setVisibility(View.GONE);
        binding.notesRecycler.setVisibility(View.GONE);
        binding.addNewNotesImg.setVisibility(View.GONE);
        binding.updateNotesImg.setVisibility(View.VISIBLE);
        binding.newNotesName.setText(notes.get(i) != null ? notes.get(i).name : null);
        binding.newNotesContent.setText(notes.get(i) != null ? notes.get(i).content : null);
        // The update listener is replaced on each call and carries this index.
        binding.updateNotesImg.setOnClickListener(new NoteClickListener(this, i));
    }


}
