/*
 * Writes download progress for the book being opened into the reader's wait text.
 */
package download;

import com.school.books.ui.screen.reader.BookViewerFragment;

/**
 * Shows the download's progress in the wait layout.
 */
public final class DownloadListener implements d6.c_2 {
    public final BookViewerFragment fragment;
    public final int selector;

    public DownloadListener(BookViewerFragment fragment, int selector) {
        this.fragment = fragment;
        this.selector = selector;
    }

    @Override
    public void a(long downloaded, long total) {
        // With a known total the text is a whole percentage, for example 512000 of 1024000 gives
        // 50%. With a total of zero or less it is downloaded divided by 1024, for example 2048
        // gives 2 KB. Both divisions drop the remainder.
        String progress = total > 0 ? (downloaded * 100 / total) + "%" : (downloaded / 1024) + " KB";
        fragment.binding.waitText.setText("Downloading " + fragment.bookSize + ": " + progress);
    }
}
