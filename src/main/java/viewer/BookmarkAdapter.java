/*
 * Displays the reader's bookmarks in a RecyclerView, one item_bookmark row per entry of the list
 * passed in, which the adapter reads directly. Taps are reported by position to the listener
 * field: the row for a jump, its delete control for removal.
 */
package viewer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.school.books.data.model.Bookmark;

import icse.isc.books.solutions.R;

import java.util.List;

/**
 * The reader's bookmarks: a row shows the name and page; a tap jumps there, the delete control
 * removes it.
 */
public final class BookmarkAdapter extends RecyclerView.Adapter<BookmarkAdapter.BookmarkHolder> {
    public final Context context;
    /**
     * Kept as given, not copied: changes to the caller's list show once the adapter is notified.
     */
    public final List<Bookmark> bookmarks;
    public ItemListener listener;

    public BookmarkAdapter(Context context, List<Bookmark> bookmarks) {
        this.context = context;
        this.bookmarks = bookmarks;
    }

    @Override
    public BookmarkHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BookmarkHolder(LayoutInflater.from(context).inflate(R.layout.item_bookmark, parent, false));
    }

    @Override
    public void onBindViewHolder(BookmarkHolder holder, int position) {
        Bookmark bookmark = bookmarks.get(position);
        holder.name.setText(bookmark.getBookmarkName());
        // Pages are stored from 0, so one is added for display: pageNum 4 shows 5.
        holder.page.setText(String.valueOf(bookmark.getPageNum() + 1));
        // The position is read at tap time rather than bound here, so it stays right after rows
        // above are inserted or removed; listener must be set before any tap.
        holder.itemView.setOnClickListener(row -> listener.onItemClick(holder.getAdapterPosition()));
        holder.delete.setOnClickListener(button -> listener.onItemDelete(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return bookmarks.size();
    }

    public interface ItemListener {
        void onItemClick(int position);

        void onItemDelete(int position);
    }

    public static final class BookmarkHolder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final TextView page;
        public final View delete;

        /**
         * Finds the three child views once per holder, so binding a row does not search it again.
         */
        BookmarkHolder(View row) {
            super(row);
            name = row.findViewById(R.id.itemName);
            page = row.findViewById(R.id.bookmarkPage);
            delete = row.findViewById(R.id.bookmarkDelete);
        }
    }
}
