package action;

import android.view.View;
import android.widget.Toast;

import com.school.books.data.model.Bookmark;
import com.school.books.ui.screen.reader.BookViewerFragment;

/**
 * The bookmarks card's add control: adds a bookmark at the current page to the working list,
 * which back saves; a bookmark needs a name.
 */
public final class ReaderClickListener implements View.OnClickListener {
    /**
     * The fragment's binding, read book and bookmark list must be in place before a tap; this
     * listener reads them all in onClick.
     */
    public final BookViewerFragment fragment;
    public final int selector;

    public ReaderClickListener(BookViewerFragment fragment, int selector) {
        this.fragment = fragment;
        this.selector = selector;
    }

    @Override
    public void onClick(View view) {
        // Trimmed, so a name of only spaces counts as empty and is refused, and the stored name
        // has no outer spaces.
        String name = fragment.binding.newBookmarkName.getText().toString().trim();
        if (name.isEmpty()) {
            Toast.makeText(fragment.requireContext(), "Give the bookmark a name", Toast.LENGTH_SHORT).show();
            return;
        }
        // The bookmark takes the read record's last-read page, so it marks where the reader is
        // now.
        Bookmark bookmark = new Bookmark(fragment.readBook.getLastReadPage(), name);
        fragment.bookmarks.add(bookmark);
        fragment.bookmarkAdapter.notifyDataSetChanged();
        // Cleared only after an add; a refused name stays in the field.
        fragment.binding.newBookmarkName.setText("");
    }
}
