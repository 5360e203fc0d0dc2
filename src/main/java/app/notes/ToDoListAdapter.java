package app.notes;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quadatia.android.stickynotes.R;

import java.util.List;

public class ToDoListAdapter extends RecyclerView.Adapter<ToDoListAdapter.ToDoViewHolder> {

    /**
     * Shared with the listeners, which remove entries from it by position.
     */
    public List<ToDoItem> items;
    /**
     * Also used by the listeners, for colors and as the edit dialog's context.
     */
    public Context context;

    public ToDoListAdapter(List<ToDoItem> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public ToDoViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.to_do_list_items, viewGroup, false);
        ToDoViewHolder holder = new ToDoViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ToDoViewHolder holder, final int position) {
        final ToDoItem item = items.get(position);
        holder.textView.setText(item.text);
        holder.checkBox.setChecked(item.done);
        // Styling follows the check state. Rows are recycled, so the else branch must clear a
        // strike-through left by an earlier item; the mask & ~STRIKE_THRU_TEXT_FLAG drops only
        // that bit and keeps any other paint flags.
        if (holder.checkBox.isChecked()) {
            holder.textView.setPaintFlags(holder.textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.textView.setTextColor(context.getResources().getColor(R.color.greyText));
        } else {
            holder.textView.setPaintFlags(holder.textView.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
            holder.textView.setTextColor(context.getResources().getColor(R.color.textColor));
        }
        // New listeners are made on every bind, so each holds this bind's position, holder and
        // item.
        holder.deleteImage.setOnClickListener(new ItemDeleteListener(this, position));
        holder.checkBox.setButtonTintList(ColorStateList.valueOf(context.getResources().getColor(item.color)));
        holder.checkBox.setOnClickListener(new ToggleStrikeListener(this, holder, item));
        holder.textView.setOnClickListener(new EditItemListener(this, holder, position, item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ToDoViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;
        public RadioButton checkBox;
        public ImageView deleteImage;

        public ToDoViewHolder(View v) {
            super(v);
            textView = v.findViewById(R.id.to_do_text);
            checkBox = v.findViewById(R.id.radioButton);
            deleteImage = v.findViewById(R.id.cross_button);
        }
    }
}
