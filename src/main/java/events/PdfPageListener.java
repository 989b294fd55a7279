package events;

import com.github.barteksc.pdfviewer.PDFView;
import com.school.books.ui.screen.reader.BookViewerFragment;

/**
 * The page changed: it goes into the read record and is the page a new bookmark takes.
 */
public final class PdfPageListener implements PDFView.PageListener {
    public final BookViewerFragment fragment;

    public PdfPageListener(BookViewerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageChanged(int page, int pageCount) {
        // The page is stored as given and shown one higher, so page 0 shows as 1.
        fragment.readBook.setLastReadPage(page);
        fragment.binding.newBookmarkPageNum.setText(String.valueOf(page + 1));
    }
}
