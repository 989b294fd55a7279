package callback;

import com.github.barteksc.pdfviewer.PDFView;
import com.school.books.data.model.DownloadedBooks;
import com.school.books.ui.screen.reader.BookViewerFragment;

/**
 * The PDF loaded: its page count goes into the read record, and the book is listed as
 * downloaded.
 */
public final class PdfLoadListener implements PDFView.LoadListener {
    public final BookViewerFragment fragment;

    public PdfLoadListener(BookViewerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoaded(int pageCount) {
        // The total page count is known only once the PDF has loaded.
        fragment.readBook.setTotalPages(pageCount);
        fragment.isLoaded = true;
        // Saving on every load adds no duplicates, since the DAO replaces the book's row.
        fragment.getBookViewerViewModel().saveDownloadedBook(new DownloadedBooks(fragment.bookId, fragment.bookName, fragment.pdfUrl, fragment.standard, fragment.medium, fragment.subject, fragment.bookSize));
    }
}
