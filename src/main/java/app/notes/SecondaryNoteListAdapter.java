/*
 * Feeds a RecyclerView of NoteItem rows, each showing a title, a count badge, a tinted check image
 * and a date. In normal mode the row's more button opens a RecentlyDeletedMenuListener menu. In
 * read-only mode that button is removed, and a tap on the whole row goes to
 * WidgetConfigClickListener instead. Both listeners receive the adapter, the note and a
 * NotesDatabaseHelper built for that bind.
 */
package app.notes;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quadatia.android.stickynotes.R;

import java.util.List;

/**
 * Binds NoteItem entries to list_note_item_view rows. With readOnly set, the menu button is hidden
 * and a WidgetConfigClickListener is attached to holder.itemView instead.
 */
public class SecondaryNoteListAdapter extends RecyclerView.Adapter<SecondaryNoteListAdapter.NoteViewHolder> {

    /**
     * Backing list read directly by getItemCount and onBindViewHolder, so a change only shows
     * after the adapter is notified.
     */
    public List<NoteItem> items;
    public Activity activity;
    public Context context;
    /**
     * Set once in the constructor and read on every bind to choose between menu mode and
     * tap-on-row mode.
     */
    public boolean readOnly;

    public SecondaryNoteListAdapter(List<NoteItem> items, Context context, boolean readOnly, Activity activity) {
        this.items = items;
        this.context = context;
        this.readOnly = readOnly;
        this.activity = activity;
    }

    @Override
    public NoteViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_note_item_view, viewGroup, false);
        NoteViewHolder holder = new NoteViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(NoteViewHolder holder, int position) {
        NoteItem mItem = items.get(position);
        holder.titleView.setText(mItem.title);
        // count is a string, so only the exact text "0" hides the badge; INVISIBLE keeps the
        // badge's space in the layout.
        if (mItem.count.equals("0")) {
            holder.noView.setVisibility(View.INVISIBLE);
        } else {
            holder.noView.setText(mItem.count);
            holder.noView.setVisibility(View.VISIBLE);
        }

        // mItem.color is a color resource id, resolved against this adapter's context.
        holder.checkImage.setImageTintList(ColorStateList.valueOf(context.getResources().getColor(mItem.color)));
        holder.dateView.setText(mItem.date);
        NotesDatabaseHelper database = new NotesDatabaseHelper(this.context);
        // The menu listener is set on every bind, even in read-only mode, where the next block
        // hides the button with GONE so it takes no space.
        holder.moreImage.setOnClickListener(new RecentlyDeletedMenuListener(this, holder, database, mItem, position));

        if (readOnly) {
            holder.moreImage.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(new WidgetConfigClickListener(this, mItem, database));
        }
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    public class NoteViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public ImageView checkImage;
        public TextView dateView;
        public TextView noView;
        public ImageView moreImage;

        public NoteViewHolder(View v) {
            super(v);
            this.titleView = v.findViewById(R.id.text_to_do_title);
            this.noView = v.findViewById(R.id.text_to_do_no);
            this.checkImage = v.findViewById(R.id.image_check);
            this.dateView = v.findViewById(R.id.date_text);
            this.moreImage = v.findViewById(R.id.image_more);
        }
    }

}
