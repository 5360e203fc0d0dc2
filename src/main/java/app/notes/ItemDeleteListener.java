package app.notes;

import android.view.View;

/**
 * Removes the item at the bind-time position, then notifies the adapter of that one removed item.
 */
public class ItemDeleteListener implements View.OnClickListener {
    public final ToDoListAdapter adapter;
    public final int position;

    public ItemDeleteListener(ToDoListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.items.remove(position);
        adapter.notifyItemRangeRemoved(position, 1);
        adapter.notifyDataSetChanged();
    }
}
