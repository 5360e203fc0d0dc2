package app.notes;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quadatia.android.stickynotes.R;

public class EditItemListener implements View.OnClickListener {
    public final ToDoListAdapter adapter;
    public final ToDoListAdapter.ToDoViewHolder holder;
    /**
     * List index of the row when the listener was created at bind time; Done removes this index
     * from adapter.items.
     */
    public final int position;
    public final ToDoItem item;

    public EditItemListener(ToDoListAdapter adapter, ToDoListAdapter.ToDoViewHolder holder, int position, ToDoItem item) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        final Dialog dialog = new Dialog(adapter.context);
        dialog.setContentView(R.layout.edit_to_do_dialog);
        final EditText editText = dialog.findViewById(R.id.to_do_edit_text);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        // The text is trimmed before prefill, so "  milk  " shows as "milk".
        editText.setText(holder.textView.getText().toString().trim());
        editText.requestFocus();
        TextView nextText = dialog.findViewById(R.id.next_text);
        nextText.setVisibility(View.INVISIBLE);

        TextView cancelText = dialog.findViewById(R.id.cancel_text);
        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        TextView doneText = dialog.findViewById(R.id.done_text);
        doneText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // an emptied text removes the item
                if (editText.getText().toString().trim().equals("")) {
                    adapter.items.remove(position);
                    adapter.notifyItemRangeRemoved(position, 1);
                    adapter.notifyDataSetChanged();
                } else {
                    // Both the on-screen row and the backing item are updated, since this path
                    // does not trigger a rebind.
                    holder.textView.setText(editText.getText().toString().trim());
                    item.text = editText.getText().toString().trim();
                }
                dialog.dismiss();
            }
        });

        dialog.show();
        // Sizing is applied to the window after show(): full width, with the height wrapped to the
        // content.
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    }
}
