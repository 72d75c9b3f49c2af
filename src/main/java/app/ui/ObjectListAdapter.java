/*
 * Provides a RecyclerView adapter base over a list of items that subclasses bind. The view type
 * depends only on whether the entry at a position is null.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public abstract class ObjectListAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final static int LOADING = 0;
    protected final static int OTHER = 101;

    /**
     * The constructor keeps the caller's list itself, not a copy, so the caller's later changes
     * show up in getItemCount.
     */
    public final ArrayList<T> items;

    @Override
    public int getItemViewType(int position) {
        // A non-null item at a valid position reports LOADING (0). A null item, or any position
        // outside 0 to the last index, reports OTHER (101). For example, an empty list has last
        // index -1, so position 0 gives 101.
        T item = (position >= 0 && position <= CollectionsKt.getLastIndex(items)) ? items.get(position) : null;
        return (item == null) ? OTHER : LOADING;
    }

    public ObjectListAdapter(ArrayList<T> dataList) {
        this.items = dataList;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
