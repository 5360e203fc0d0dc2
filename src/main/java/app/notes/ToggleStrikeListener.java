package app.notes;

import android.graphics.Paint;
import android.view.View;

import com.quadatia.android.stickynotes.R;

public class ToggleStrikeListener implements View.OnClickListener {
    public final ToDoListAdapter adapter;
    public final ToDoListAdapter.ToDoViewHolder holder;
    public final ToDoItem item;

    public ToggleStrikeListener(ToDoListAdapter adapter, ToDoListAdapter.ToDoViewHolder holder, ToDoItem item) {
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // The button is set to the old value negated and then the field flips, so both end up
        // equal: done false gives checked true and done true.
        holder.checkBox.setChecked(!item.done);
        item.done = !item.done;
        if (item.done) {
            holder.textView.setPaintFlags(holder.textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.textView.setTextColor(adapter.context.getResources().getColor(R.color.greyText));
        } else {
            holder.textView.setPaintFlags(holder.textView.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
            holder.textView.setTextColor(adapter.context.getResources().getColor(R.color.textColor));
        }
    }
}
