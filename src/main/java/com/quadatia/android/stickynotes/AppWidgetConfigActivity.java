/*
 * Configuration screen for a home-screen widget: it takes the widget id from the launching intent,
 * presets a canceled result and lists stored notes to choose from. Notes come from
 * NotesDatabaseHelper.getAllLists, are filtered and turned into NoteItem objects, and are shown
 * through SecondaryNoteListAdapter, which also receives this activity. A banner ad is loaded at
 * the start of onCreate.
 */
package com.quadatia.android.stickynotes;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.notes.NoteItem;
import app.notes.SecondaryNoteListAdapter;
import app.notes.NotesDatabaseHelper;

import java.util.ArrayList;

import ads.AdConfig;
import ads.BannerView;

public class AppWidgetConfigActivity extends AppCompatActivity {
    public int widgetId;

    public AppWidgetConfigActivity() {
        this.widgetId = AppWidgetManager.INVALID_APPWIDGET_ID;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_app_widget_config);
        BannerView adView = findViewById(R.id.widget_config_ad);
        AdConfig.Builder builder = new AdConfig.Builder();
        adView.load(new AdConfig(builder));
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Without this extra, widgetId stays invalid.
            this.widgetId = extras.getInt("appWidgetId", AppWidgetManager.INVALID_APPWIDGET_ID);
        }
        Intent intent = new Intent();
        intent.putExtra("appWidgetId", this.widgetId);
        // RESULT_CANCELED is set up front with the widget id, so leaving at any point reports
        // cancel unless a later result replaces it.
        setResult(RESULT_CANCELED, intent);
        if (this.widgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            // finish() does not end onCreate, so the list below is still built before the activity
            // closes.
            finish();
        }
        RecyclerView recyclerView = findViewById(R.id.app_widget_recycler_view);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        // Reverse layout puts adapter position 0 at the bottom and later rows above it, so the
        // last row read from the cursor shows at the top.
        linearLayoutManager.setReverseLayout(true);
        linearLayoutManager.setStackFromEnd(true);
        recyclerView.setLayoutManager(linearLayoutManager);
        ArrayList<NoteItem> arrayList = new ArrayList<>();
        NotesDatabaseHelper notesDatabaseHelper = new NotesDatabaseHelper(this);
        Cursor allLists = notesDatabaseHelper.getAllLists();
        while (allLists.moveToNext()) {
            // Only rows whose column 6 holds 0 are kept. NoteItem takes columns 0, 1, 5 (as text),
            // 2 (parsed from text to int) and 3; a column 2 value that is not a decimal integer
            // throws NumberFormatException out of onCreate.
            if (allLists.getInt(6) == 0) {
                arrayList.add(new NoteItem(allLists.getInt(0), allLists.getString(1), String.valueOf(allLists.getInt(5)), Integer.parseInt(allLists.getString(2)), allLists.getString(3)));
            }
        }
        allLists.close();
        RecyclerView.Adapter adapter = new SecondaryNoteListAdapter(arrayList, this, true, this);
        adapter.notifyDataSetChanged();
        recyclerView.setAdapter(adapter);
        // With no notes that qualify, the list is INVISIBLE: it keeps its space but shows nothing.
        if (arrayList.size() == 0) {
            recyclerView.setVisibility(View.INVISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        // Going back keeps the RESULT_CANCELED result set in onCreate, so the widget id is
        // reported as canceled.
        finish();
    }
}
