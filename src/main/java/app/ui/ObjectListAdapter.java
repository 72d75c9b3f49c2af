package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class ObjectListAdapter<T> extends RecyclerView.e_2<RecyclerView.a0> {

    private final static int LOADING = 0;
    private final static int OTHER = 101;

    public final ArrayList<T> items;

    @Override
    public int d(int position) {
        // Positions outside the list and null entries report OTHER; any non-null item reports
        // LOADING.
        T item = (position >= 0 && position <= h.e.b.a(items)) ? items.get(position) : null;
        return (item == null) ? OTHER : LOADING;
    }

    public ObjectListAdapter(ArrayList<T> dataList) {
        this.items = dataList;
    }

    @Override
    public int b() {
        return items.size();
    }
}
