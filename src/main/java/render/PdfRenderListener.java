/*
 * Hides the reader's progress bar when the PDF view reports that the document has rendered, so the
 * spinner stays up until the pages are drawn.
 */
package render;

import android.view.View;

import com.github.barteksc.pdfviewer.PDFView;
import com.school.books.ui.screen.reader.BookViewerFragment;

/**
 * The PDF shows: the progress goes.
 */
public final class PdfRenderListener implements PDFView.RenderListener {
    public final BookViewerFragment fragment;
    public final int selector;

    public PdfRenderListener(BookViewerFragment fragment, int selector) {
        this.fragment = fragment;
        this.selector = selector;
    }

    @Override
    public void onRendered(int pageCount) {
        fragment.binding.bookProgress.setVisibility(View.GONE);
    }
}
