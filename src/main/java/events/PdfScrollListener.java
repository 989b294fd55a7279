package events;

import com.github.barteksc.pdfviewer.PDFView;
import com.school.books.ui.screen.reader.BookViewerFragment;

/**
 * Scrolling within a page changes nothing that the reader keeps.
 */
public final class PdfScrollListener implements PDFView.ScrollListener {
    public final BookViewerFragment fragment;

    public PdfScrollListener(BookViewerFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Left empty because page changes arrive through PdfPageListener.
     */
    @Override
    public void onPageScrolled(int page, float positionOffset) {
    }
}
