/*
 * Binds list notes to RecyclerView rows and filters them by title. notes is the list that is
 * shown; allNotes is a copy taken at construction that each filter pass reads from. publishResults
 * replaces the contents of notes in place and refreshes the view. Each bind attaches
 * OpenListNoteListener to the row and ListNoteMenuListener to its "more" icon, and passes in this
 * adapter so those listeners can reach the context and both lists.
 */
package app.notes;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quadatia.android.stickynotes.R;

import java.util.ArrayList;
import java.util.List;

public class NoteListAdapter extends RecyclerView.Adapter implements Filterable {

    /**
     * The caller's list object is kept, not copied, so filtering and deletions change that same
     * list.
     */
    public List<NoteItem> notes;
    public List<NoteItem> allNotes;
    public Context context;
    public Activity activity;

    public NoteListAdapter(List<NoteItem> notes, Context context, Activity activity) {

        this.notes = notes;
        // The copy keeps the full set apart from notes. Without it, notes.clear() in
        // publishResults would also empty the source that filtering reads from.
        allNotes = new ArrayList<>(notes);
        this.context = context;
        this.activity = activity;
    }

    @Override
    public int getItemCount() {

        return notes.size();
    }

    @Override
    public Filter getFilter() {

        return filter;
    }

    public Filter filter = new Filter() {
        @Override
        public FilterResults performFiltering(CharSequence constraint) {

            List<NoteItem> filteredList = new ArrayList<>();

            // A null or empty query returns every note, which resets the filter.
            if (constraint == null || constraint.length() == 0) {

                filteredList.addAll(allNotes);

            } else {

                String filterPattern = constraint.toString().toLowerCase().trim();

                for (NoteItem noteItem : allNotes) {

                    // The match is a case-insensitive substring test after trimming both sides.
                    // For example, the query " Shop " becomes "shop" and matches the title "Weekly
                    // Shopping".
                    if (noteItem.title.toLowerCase().trim().contains(filterPattern)) {
                        filteredList.add(noteItem);
                    }
                }
            }

            FilterResults results = new FilterResults();
            results.values = filteredList;

            return results;
        }

        @Override
        public void publishResults(CharSequence constraint, FilterResults results) {

            // The list is cleared and refilled in place instead of being swapped for a new one, so
            // holders of the notes reference see the filtered contents.
            notes.clear();
            notes.addAll((List) results.values);
            notifyDataSetChanged();
        }
    };

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_note_item_view, parent, false);

        return new NoteListViewHolder(view);
    }

    public class NoteListViewHolder extends RecyclerView.ViewHolder {

        public TextView titleText;
        public TextView noText;
        public ImageView checkImage;
        public TextView dateText;
        public ImageView moreImage;

        public NoteListViewHolder(View itemView) {

            super(itemView);

            titleText = itemView.findViewById(R.id.text_to_do_title);
            noText = itemView.findViewById(R.id.text_to_do_no);
            checkImage = itemView.findViewById(R.id.image_check);
            dateText = itemView.findViewById(R.id.date_text);
            moreImage = itemView.findViewById(R.id.image_more);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        NoteListViewHolder viewHolder = (NoteListViewHolder) holder;

        NoteItem noteItem = notes.get(position);

        viewHolder.titleText.setText(noteItem.title);

        // count is a String. "0" hides the badge with INVISIBLE, which keeps its space in the
        // layout so rows stay aligned.
        if (noteItem.count.equals("0")) {
            viewHolder.noText.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.noText.setText(noteItem.count);
            viewHolder.noText.setVisibility(View.VISIBLE);
        }

        // noteItem.color is used as a color resource id and turned into a tint for the check icon.
        viewHolder.checkImage.setImageTintList(ColorStateList.valueOf(context.getResources().getColor(noteItem.color)));

        viewHolder.dateText.setText(noteItem.date);

        // A new helper is made for each bind. The database itself is opened only when the menu
        // listener first needs it.
        NotesDatabaseHelper database = new NotesDatabaseHelper(context);

        viewHolder.itemView.setOnClickListener(new OpenListNoteListener(this, noteItem));
        // position is fixed now. The menu listener uses it later to remove the row by index.
        viewHolder.moreImage.setOnClickListener(new ListNoteMenuListener(this, viewHolder, database, noteItem, position));
    }
}
