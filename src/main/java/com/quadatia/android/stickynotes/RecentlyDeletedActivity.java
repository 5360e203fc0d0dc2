package com.quadatia.android.stickynotes;

import android.database.Cursor;
import android.os.Bundle;
import android.transition.Slide;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;

import ads.AdConfig;

import app.notes.NoteItem;
import app.notes.SecondaryNoteListAdapter;
import app.notes.NotesDatabaseHelper;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * List of Deleted lists.
 */
public class RecentlyDeletedActivity extends AppCompatActivity {

    public RecyclerView recyclerView;
    public SecondaryNoteListAdapter adapter;
    public List<NoteItem> notes;
    public Cursor cursor;
    public NotesDatabaseHelper dbHelper;
    public TextView noDeletedListsText;

    @Override
    public void onBackPressed() {
        // Runs the dispatcher's back handling, then finishes and plays the exit animation pair.
        getOnBackPressedDispatcher().onBackPressed();
        finish();
        overridePendingTransition(R.anim.animation_exit1, R.anim.animation_exit2);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        // Content transitions must be requested before setContentView, which is why this call
        // comes first.
        getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
        setContentView(R.layout.activity_recently_deleted);

        Slide slide = new Slide();
        // The exit transition slides over 300 ms.
        slide.setDuration(300);
        getWindow().setExitTransition(slide);


        Toolbar toolbar = findViewById(R.id.main_toolbar);
        setSupportActionBar(toolbar);

        AdView mAdView = findViewById(R.id.ad_view_deleted);
        AdConfig adRequest = new AdConfig(new AdConfig.Builder());
        mAdView.load(adRequest);


        recyclerView = findViewById(R.id.deleted_recycler_view);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        manager.setReverseLayout(true);
        manager.setStackFromEnd(true);
        recyclerView.setLayoutManager(manager);
        notes = new ArrayList<>();
        dbHelper = new NotesDatabaseHelper(RecentlyDeletedActivity.this);
        cursor = dbHelper.getAllLists();
        while (cursor.moveToNext()) {

            if (cursor.getInt(6) == 1) {

                // Column 7 holds the deletion time in this pattern. The formatter uses the default
                // locale, so month names and the AM/PM marker are parsed in the device language. A
                // row that fails to parse raises ParseException and is neither shown nor purged.
                DateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy hh:mm a");
                Date date = null;
                try {
                    date = dateFormat.parse(cursor.getString(7));
                    Calendar cal = Calendar.getInstance();
                    cal.setTime(date);

                    // Deleted lists are kept for one month
                    cal.add(Calendar.MONTH,1);

                    // A row is kept while now is earlier than its deletion time plus one month:
                    // one deleted 10 days ago is listed, and one deleted 40 days ago is removed.
                    if (Calendar.getInstance().getTimeInMillis() < cal.getTimeInMillis()) {
                        NoteItem note = new NoteItem(cursor.getInt(0),
                                cursor.getString(1), String.valueOf(cursor.getInt(5)),
                                Integer.parseInt(cursor.getString(2)), cursor.getString(3));
                        notes.add(note);
                    } else {
                        dbHelper.deleteList(String.valueOf(cursor.getInt(0)));
                        dbHelper.deleteTodoItemsForList(String.valueOf(cursor.getInt(0)));
                    }

                } catch (ParseException e) {
                    e.printStackTrace();
                }


            }
        }
        cursor.close();

        adapter = new SecondaryNoteListAdapter(notes, RecentlyDeletedActivity.this, false, this);
        adapter.notifyDataSetChanged();
        recyclerView.setAdapter(adapter);

        noDeletedListsText = findViewById(R.id.no_deleted_lists_text);
        // With no rows left after the purge, the list is hidden and the empty text is shown.
        if (notes.size() == 0) {
            recyclerView.setVisibility(View.GONE);
            noDeletedListsText.setVisibility(View.VISIBLE);
        } else {
            noDeletedListsText.setVisibility(View.GONE);
        }

        TextView deleteAllListsText = findViewById(R.id.delete_all_text);
        deleteAllListsText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cursor field is replaced with a fresh query over all lists, independent of
                // the rows currently shown.
                cursor = dbHelper.getAllLists();
                while (cursor.moveToNext()) {
                    if (cursor.getInt(6) == 1) {
                        if (dbHelper.deleteList(String.valueOf(cursor.getInt(0))) == 1) {
                            dbHelper.deleteTodoItemsForList(String.valueOf(cursor.getInt(0)));
                        }
                    }
                }
                cursor.close();
                // Clearing the in-memory list and notifying empties the adapter without a new
                // query.
                notes.clear();
                adapter.notifyDataSetChanged();
                recyclerView.setVisibility(View.GONE);
                Toast.makeText(RecentlyDeletedActivity.this, "deleted", Toast.LENGTH_SHORT).show();
            }
        });

    }

}
