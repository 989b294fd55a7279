/*
 * Toggles the reader's tools card between shown and gone on each tap on the PDF page.
 */
package gesture;

import android.view.MotionEvent;
import android.view.View;

import com.github.barteksc.pdfviewer.PDFView;
import com.school.books.ui.screen.reader.BookViewerFragment;

/**
 * A tap on the page shows or hides the reader's tools.
 */
public final class PdfTapListener implements PDFView.TapListener {
    public final BookViewerFragment fragment;
    public final int selector;

    public PdfTapListener(BookViewerFragment fragment, int selector) {
        this.fragment = fragment;
        this.selector = selector;
    }

    @Override
    public boolean onTap(MotionEvent event) {
        View tools = fragment.binding.toolsCard;
        // Any state other than VISIBLE, including INVISIBLE, becomes VISIBLE.
        tools.setVisibility(tools.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        // Returning true marks the tap as handled.
        return true;
    }
}
