/*
 * Edits a checklist note kept through NotesDatabaseHelper. It makes a new one when the launching
 * intent carries a title and color extra, and otherwise opens the row whose id comes in the
 * list_id extra. onCreate loads the row and its items, and loadItems splits the items into pending
 * and completed lists, each shown by its own RecyclerView. The add-item, title/color and reminder
 * dialogs change only fields in memory. Nothing reaches the database until saveList runs from Back
 * (or from the title/color Done button); it writes the row, rewrites the items and schedules or
 * cancels the alarm, after which a broadcast refreshes the home-screen widgets. saveList, the
 * delete handler and onCreateOptionsMenu decide between a stored list and a new one by whether
 * list_id is present.
 */
package com.quadatia.android.stickynotes;

import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.RemoteViews;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ads.AdConfig;
import ads.BannerView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import app.notes.NotesDatabaseHelper;
import app.notes.ToDoItem;
import app.notes.ToDoListAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import showcase.HighlightShape;
import showcase.TutorialQueue;
import showcase.TutorialStep;

import tutorial.StepOptions;
import tutorial.StepStyle;
import tutorial.ViewTarget;

public class CreateListNoteActivity extends AppCompatActivity {
    public Toolbar toolbar;
    public NotesDatabaseHelper dbHelper;
    public TextView dateText,titleText,reminderText,addItemText;
    public ImageView addImage;
    public EditText noteEditText;
    /**
     * listId stays 0 when the screen creates a new list. reminderOn is 1 or 0 and is stored as
     * IS_REMINDER_ON. listColor holds a color resource id, which is resolved with
     * getResources().getColor wherever it is drawn.
     */
    public int listId,listColor,reminderOn;

    /**
     * saveList reads listCursor again (column 3, the original creation date) when updating, so it
     * stays positioned on the list row.
     */
    public Cursor listCursor,itemsCursor;
    public String listTitle,createdDate;

     public RecyclerView toDoRecycler;
     public ToDoListAdapter toDoAdapter;
     /**
      * loadItems rebuilds pendingItems and completedItems, and they back the two adapters; items
      * is filled only by saveList, which merges the other two into it.
      */
     public List<ToDoItem> items = new ArrayList<>(),pendingItems,completedItems;

     public Menu menu;
     /**
      * True from onCreate on; the insert branch of saveList clears it, so a later call on this
      * instance does not insert a second row for a new list.
      */
     public boolean needsWidgetUpdate;

     /**
      * Time the alarm fires at. It is set from the stored reminder in onCreate or from the pickers
      * in showReminderDialog, and read by scheduleReminder.
      */
     public Calendar reminderCalendar;
     public SimpleDateFormat dateFormat;
     /**
      * Reminder text in the pattern dd MMM yyyy  hh:mma, stored as REMINDER_DATE; turning the
      * reminder off does not clear it.
      */
     public String reminderDate;

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes the activity, but the rest of this method still runs, so
        // the save and the widget refresh happen after it.
        super.onBackPressed();

        if(needsWidgetUpdate) {
            saveList();

            // Sends the standard widget update action with the ids of every AppWidgetProvider
            // instance, so each placed widget is asked to redraw.
            Intent intent = new Intent(this, AppWidgetProvider.class);
            intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
            int[] ids = AppWidgetManager.getInstance(getApplication()).getAppWidgetIds(new ComponentName(getApplication(), AppWidgetProvider.class));
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
            sendBroadcast(intent);
        }
        overridePendingTransition(R.anim.animation_exit1, R.anim.animation_exit2);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_create_list_note);
        toolbar = findViewById(R.id.create_list_note_toolbar);
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        BannerView mAdView = findViewById(R.id.ad_view_create_list);
        AdConfig.Builder adRequest = new AdConfig.Builder();
        mAdView.load(new AdConfig(adRequest));

        dbHelper = new NotesDatabaseHelper(this);


        // Starts true so that Back saves both new and stored lists.
        needsWidgetUpdate = true;

        dateText = findViewById(R.id.date_text);
        reminderText = findViewById(R.id.reminder_text);

        noteEditText  = findViewById(R.id.note_edit_text);

        // Keeps the keyboard down when the screen opens, even if the note field would take focus.
        noteEditText.clearFocus();
        hideKeyboard(noteEditText);

        reminderCalendar = Calendar.getInstance();

        // Pattern for createdDate. showReminderDialog later replaces this field with the reminder
        // pattern, after createdDate has already been formatted.
        dateFormat= new SimpleDateFormat("dd MMM yyyy hh:mm a");
        createdDate = dateFormat.format(System.currentTimeMillis());

        // A new list arrives with its title and color as extras; this branch reads nothing from
        // the database, and listId stays 0.
        if(getIntent().hasExtra("list_note_title") && getIntent().hasExtra("list_note_color")){
            listTitle = getIntent().getStringExtra("list_note_title");
            listColor = getIntent().getIntExtra("list_note_color",R.color.colorPrimary);

            dateText.setText(createdDate);
        }
        else {
            // Column positions read below: 1 title, 2 color, 3 creation date, 4 description, 8
            // reminder flag, 9 reminder text.
            listId = getIntent().getIntExtra("list_id", 0);

            listCursor = dbHelper.getListById(listId);
            if (listCursor != null && listCursor.moveToFirst()) {
                listTitle = listCursor.getString(1);
                listColor = listCursor.getInt(2);

                dateText.setText("Created on : " + listCursor.getString(3));

                if(listCursor.getInt(8)==1){
                    reminderText.setText("Reminder : " + listCursor.getString(9));
                    // Kept so that Back writes the stored reminder again and re-schedules it at its
                    // own time, not at the time this screen opened.
                    reminderDate = listCursor.getString(9);
                    try {
                        // This pattern must match the one showReminderDialog formats with (two
                        // spaces, no space before the AM/PM marker). On a ParseException only the
                        // stack trace is printed, and reminderCalendar keeps the time it got from
                        // Calendar.getInstance.
                        reminderCalendar.setTime(new SimpleDateFormat("dd MMM yyyy  hh:mma").parse(reminderDate));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    reminderOn = 1;
                    reminderText.setVisibility(View.VISIBLE);
                }
                if(listCursor.getInt(8)==0){
                    reminderOn = 0;
                    reminderText.setVisibility(View.INVISIBLE);
                }

                noteEditText.setText(listCursor.getString(4));
            }
        }
        titleText = findViewById(R.id.title_list_note_text);
        titleText.setText(listTitle);
        // listColor is a resource id, not a color value, so it always goes through getColor.
        titleText.setTextColor(getResources().getColor(listColor));

        addImage = findViewById(R.id.add_image);
        addImage.setImageTintList(ColorStateList.valueOf(getResources().getColor(listColor)));
        addImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAddItemDialog();
            }
        });

        addItemText = findViewById(R.id.add_to_do_item_text);
        addItemText.setTextColor(getResources().getColor(listColor));
        addItemText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAddItemDialog();
            }
        });

        loadItems();

        SharedPreferences prefs = getSharedPreferences("shared_prefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();

        StepOptions mTutView1 = new StepOptions();
        StepStyle content1 = new StepStyle();

        mTutView1.title = "Click to Add new List Item. (if you want)";

        content1.titleStyle = null;
        mTutView1.focusShape = HighlightShape.ROUNDED_RECTANGLE;
        mTutView1.showOnceId ="add_list_text";

        mTutView1.focusTarget = new ViewTarget(addItemText);
        mTutView1.titleSize = 40;
        mTutView1.titleSizeUnit = TypedValue.COMPLEX_UNIT_DIP;

        TutorialStep tutSeq1 = new TutorialStep(this,mTutView1,content1,null);


        StepOptions mTutView2 = new StepOptions();
        StepStyle content2 = new StepStyle();

        mTutView2.title = "Write your Note text here.(if you want)";
        content2.titleStyle = null;
        mTutView2.focusTarget = new ViewTarget(noteEditText);
        mTutView2.showOnceId = "description_edit_text";

        mTutView2.focusShape = HighlightShape.ROUNDED_RECTANGLE;
        mTutView2.focusRadiusFactor = 1;

        mTutView2.titleSize = 40;
        mTutView2.titleSizeUnit = TypedValue.COMPLEX_UNIT_DIP;

        TutorialStep tutSeq2 = new TutorialStep(this,mTutView2,content2,null);



        StepOptions mTutView4 = new StepOptions();
        StepStyle content4 = new StepStyle();

        mTutView4.title = "Click three Dots to:\n"+
                " - Delete your List or Notes.\n"+
                " - change Title or Color.\n"+
                " - Share your List or Note ";
        content4.titleStyle = null;
        mTutView4.showOnceId = "menu";
        mTutView4.focusShape = HighlightShape.ROUNDED_RECTANGLE;
        mTutView4.focusTarget = new ViewTarget(toolbar);
        mTutView4.titleSize = 40;
        mTutView4.titleSizeUnit = TypedValue.COMPLEX_UNIT_DIP;

        TutorialStep tutSeq4 = new TutorialStep(this,mTutView4,content4,null);


        StepOptions mTutView3 = new StepOptions();
        StepStyle content3 = new StepStyle();

        mTutView3.title = " - Click Bell Icon to\n" +
                "   set Reminders on your Notes.";
        content3.titleStyle = null;
        mTutView3.showOnceId = "reminder";
        mTutView3.focusShape = HighlightShape.ROUNDED_RECTANGLE;
        mTutView3.focusTarget = new ViewTarget(toolbar);
        mTutView3.titleSize = 40;
        mTutView3.titleSizeUnit = TypedValue.COMPLEX_UNIT_DIP;

        TutorialStep tutSeq3 = new TutorialStep(this,mTutView3,content3,null);

        // Unlike the other steps, the back-button step has no focusTarget.
        StepOptions mTutView5 = new StepOptions();
        StepStyle content5 = new StepStyle();

        mTutView5.title = "Finally click Back Button to the Save List.";
        content5.titleStyle = null;
        mTutView5.showOnceId = "back_button";
        mTutView5.titleSize = 40;
        mTutView5.titleSizeUnit = TypedValue.COMPLEX_UNIT_DIP;

        TutorialStep tutSeq5 = new TutorialStep(this,mTutView5,content5,null);

        // Steps are queued in the order description field, add-item text, menu, bell, back; the
        // variable numbers do not follow this order.
        TutorialQueue mTutorial = new TutorialQueue();
        mTutorial.steps.add(tutSeq2);
        mTutorial.steps.add(tutSeq1);
        mTutorial.steps.add(tutSeq4);
        mTutorial.steps.add(tutSeq3);
        mTutorial.steps.add(tutSeq5);
        mTutorial.show();

    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch(item.getItemId()) {

            // Up goes through onBackPressed, so it saves and refreshes widgets just as Back does.
            case android.R.id.home:
                onBackPressed();
                finish();
                return true;
            case R.id.delete_list:


                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage("Do you want to Delete this List?");

                builder.setCancelable(true);
                builder.setPositiveButton(
                        "Yes",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // Only a stored list has a row to delete; a new list just closes.
                                // finish does not pass through onBackPressed, so nothing is saved
                                // in either case.
                                if(getIntent().hasExtra("list_id")) {

                                    // The row is flagged as deleted rather than removed, and
                                    // createdDate (the time this screen opened) is passed along;
                                    // its reminder flag is then cleared and its alarm cancelled.
                                    dbHelper.markListDeleted(String.valueOf(listId),1,createdDate);
                                    dbHelper.setReminderOn(String.valueOf(listId),0);

                                    cancelReminder(CreateListNoteActivity.this, listId);

                                    Context context = getApplicationContext();
                                    AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
                                    // updateAppWidget with a ComponentName applies to every
                                    // instance, so all widgets of AppWidgetProvider show Deleted!
                                    // with empty texts and no click action.
                                    RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.app_widget);

                                    ComponentName name = new ComponentName(context, AppWidgetProvider.class);

                                    views.setCharSequence(R.id.widget_title_text, "setText", "Deleted!" );
                                    views.setCharSequence(R.id.widget_note_text, "setText", "");
                                    views.setCharSequence(R.id.widget_list_text, "setText", "");

                                    views.setOnClickPendingIntent(R.id.widget_container,null);


                                    appWidgetManager.updateAppWidget(name, views);
                                    Toast.makeText(CreateListNoteActivity.this,"Moved to Recently Deleted",Toast.LENGTH_SHORT).show();
                                }
                                finish();
                                dialog.cancel();
                            }
                        });

                builder.setNegativeButton(
                        "No",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });
                AlertDialog alertDialog = builder.create();

                // Button colors are set in onShow because the dialog's buttons exist only once it
                // is shown.
                alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                    @Override
                    public void onShow(DialogInterface arg0) {
                        alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.colorPrimary));
                        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.colorPrimary));
                    }
                });

                alertDialog.show();


                return true;

            case R.id.set_reminder:
                // The bell toggles. When the reminder is off, it opens the picker; when it is on,
                // it only flips reminderOn, and saveList cancels the alarm of a stored list when
                // it next runs.
                if(reminderOn == 0){
                    showReminderDialog();
                }
                else {
                    reminderOn = 0;
                    reminderText.setVisibility(View.GONE);
                    Toast.makeText(this,"Reminder Off.",Toast.LENGTH_SHORT).show();
                    // Index 3 is used as the bell entry of create_activity_menu, here as in
                    // onCreateOptionsMenu and showReminderDialog.
                    menu.getItem(3).setIcon(R.drawable.notifications_off);
                }

                return true;

            case R.id.edit_title_and_color:
                final Dialog dialog = new Dialog(this);
                dialog.setContentView(R.layout.add_list_dialog);

                TextView cancelText = dialog.findViewById(R.id.cancel_text);
                cancelText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

                final EditText titleEdit = dialog.findViewById(R.id.title_edit_text);
                titleEdit.setText(titleText.getText().toString().trim());

                RadioGroup colorRadio = dialog.findViewById(R.id.color_radio_group);
                // listColor changes as soon as a radio button is checked; the views are recolored
                // only on Done.
                colorRadio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        switch (checkedId){
                            case R.id.yellow_radio:
                                listColor = R.color.yellow;
                                break;
                            case R.id.red_radio:
                                listColor = R.color.red;
                                break;
                            case R.id.blue_radio:
                                listColor = R.color.blue;
                                break;
                            case R.id.green_radio:
                                listColor = R.color.green;
                                break;
                            case R.id.pink_radio:
                                listColor = R.color.pink;
                                break;
                            default:
                                listColor = R.color.colorPrimary;
                        }
                    }
                });

                TextView doneText = dialog.findViewById(R.id.done_text);
                doneText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if(titleEdit.getText().toString().trim().equals("")) {
                            titleEdit.setError("Title or Description of list is required !");
                        }
                        else {
                            listTitle= titleEdit.getText().toString().trim();
                            titleText.setText(listTitle);
                            titleText.setTextColor(getResources().getColor(listColor));
                            addItemText.setTextColor(getResources().getColor(listColor));
                            addImage.setImageTintList(ColorStateList.valueOf(getResources().getColor(listColor)));

                            // saveList merges pending and completed into items, so loadItems has
                            // to follow to rebuild the three lists from the rows just written; the
                            // flag is set again so Back still saves and refreshes widgets.
                            saveList();
                            needsWidgetUpdate = true;

                            loadItems();
                            dialog.dismiss();

                        }
                    }
                });

                dialog.show();
                dialog.getWindow().setLayout(RelativeLayout.LayoutParams.MATCH_PARENT , RelativeLayout.LayoutParams.WRAP_CONTENT);

                return true;

            case R.id.share_list:
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");

                // For example, title Shop, an empty description, pending milk and completed eggs
                // give TITLE : Shop followed by a LIST section numbered 1. milk and 2. eggs; empty
                // parts are left out.
                String list = "";

                // Pending items first, then completed ones, as saveList stores them.
                List<ToDoItem> shared = new ArrayList<>(pendingItems);
                shared.addAll(completedItems);
                for(int i=0;i<shared.size();i++){
                    list = list+(i+1)+". "+shared.get(i).text+"\n";
                }

                if(!list.equals(""))
                    list = "\nLIST : \n"+list;

                String description = noteEditText.getText().toString().trim();

                if(!description.equals(""))
                    description = "\nDESCRIPTION : "+description;

                shareIntent.putExtra(Intent.EXTRA_TEXT,"TITLE : " + titleText.getText().toString() + description + list);
                startActivity(shareIntent);

                return true;


            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Writes the screen's state to LISTS_NOTES_TABLE and to the item rows. It first appends
     * completedItems to pendingItems and copies the result into items, so items are stored pending
     * first. Because it changes these lists, loadItems has to run before any further call; two
     * calls in a row would store each item again.
     */
    public void saveList() {

        pendingItems.addAll(completedItems);
        items.addAll(pendingItems);

        if (getIntent().hasExtra("list_id")) {

            SQLiteDatabase db = dbHelper.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("LIST_NOTE_TITLE", listTitle);
            values.put("LIST_NOTE_COLOR", String.valueOf(listColor));
            // An update keeps the original creation date read from listCursor.
            values.put("LIST_NOTE_DATE", listCursor.getString(3));
            values.put("LIST_NOTE_DESCRIPTION", noteEditText.getText().toString().trim());
            values.put("LIST_NOTE_SIZE", items.size());
            values.put("LIST_NOTE_DELETED", 0);
            values.put("IS_REMINDER_ON", reminderOn);
            values.put("REMINDER_DATE", reminderDate);
            boolean isListUpdated = db.update("LISTS_NOTES_TABLE", values, "LIST_NOTE_ID = ?",
                    new String[]{String.valueOf(listId)}) != -1;

            // Items are replaced wholesale: every row for the list is deleted, then items is
            // reinserted in order, each with its done flag.
            dbHelper.deleteTodoItemsForList(String.valueOf(listId));


            if(isListUpdated){

                // The alarm uses listId as its PendingIntent request code, so scheduling again
                // replaces any earlier alarm for the same list, and cancelReminder can find it.
                if(reminderOn == 1)
                    scheduleReminder(listId);
                if(reminderOn == 0)
                    cancelReminder(this,listId);

                for(int i=0;i<items.size();i++) {
                    if (!dbHelper.insertTodoItem(items.get(i).text,
                            listId,
                            items.get(i).done))
                        Toast.makeText(CreateListNoteActivity.this, "Not updated", Toast.LENGTH_SHORT).show();
                }
            }
            else
                Toast.makeText(CreateListNoteActivity.this, "Not Updated!", Toast.LENGTH_SHORT).show();
        }
        else {
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("LIST_NOTE_TITLE", listTitle);
            values.put("LIST_NOTE_COLOR", String.valueOf(listColor));
            values.put("LIST_NOTE_DATE", createdDate);
            values.put("LIST_NOTE_DESCRIPTION", noteEditText.getText().toString().trim());
            values.put("LIST_NOTE_SIZE", items.size());
            values.put("LIST_NOTE_DELETED", 0);
            values.put("IS_REMINDER_ON", reminderOn);
            values.put("REMINDER_DATE", reminderDate);
            // The new row's id becomes both the items' list id and the alarm's request code.
            long insertedId = db.insert("LISTS_NOTES_TABLE", null, values);


            if (insertedId == -1)
                Toast.makeText(CreateListNoteActivity.this, "Not inserted", Toast.LENGTH_SHORT).show();
            else {
                Toast toast;

                if(reminderOn == 1)
                    scheduleReminder((int)insertedId);

                // One toast is shown per inserted item; a list with no items inserts its row with
                // no toast at all.
                for (int i = 0; i < items.size(); i++) {
                    if (dbHelper.insertTodoItem(items.get(i).text,
                            (int) insertedId,
                            items.get(i).done))
                        toast = Toast.makeText(CreateListNoteActivity.this,"List/Note Created!",Toast.LENGTH_SHORT);

                    else
                        toast = Toast.makeText(CreateListNoteActivity.this, "Not inserted", Toast.LENGTH_SHORT);
                    toast.show();
                }
            }
            needsWidgetUpdate = false;
        }
    }

    /**
     * Rebuilds the three item lists from the rows stored for listId (id 0 for a new list) and
     * attaches fresh adapters to both RecyclerViews. Column 3 is the done flag, where 1 means
     * completed, and column 1 is the text; every item takes the current listColor. items is reset
     * to empty here, and only saveList fills it.
     */
    public void loadItems() {

        toDoRecycler = findViewById(R.id.to_do_recycler_view);
        toDoRecycler.setHasFixedSize(true);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
        toDoRecycler.setLayoutManager(mLayoutManager);

        RecyclerView completedRecycler = findViewById(R.id.to_do_recycler_view_completed);
        completedRecycler.setHasFixedSize(true);
        RecyclerView.LayoutManager mLayoutManager1 = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
        completedRecycler.setLayoutManager(mLayoutManager1);



        items=new ArrayList<>();
        pendingItems = new ArrayList<>();
        completedItems = new ArrayList<>();

        itemsCursor = dbHelper.getTodoItems(listId);

        while (itemsCursor.moveToNext()) {

            if(itemsCursor.getInt(3)==1)
                completedItems.add(
                        new ToDoItem(itemsCursor.getString(1), true,listColor));
            else
                pendingItems.add(
                        new ToDoItem(itemsCursor.getString(1), false,listColor));
        }
        itemsCursor.close();

        // Only the pending adapter is kept in a field, because showAddItemDialog adds to
        // pendingItems and notifies it.
        toDoAdapter = new ToDoListAdapter(pendingItems, this);
        toDoRecycler.setAdapter(toDoAdapter);
        toDoAdapter.notifyDataSetChanged();

        RecyclerView.Adapter completedAdapter = new ToDoListAdapter(completedItems, this);
        completedRecycler.setAdapter(completedAdapter);
        completedAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {


        // The menu is kept so the bell icon can be swapped later; the title/color entry is shown
        // only when list_id is present.
        this.menu = menu;
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.create_activity_menu, menu);

        if(!getIntent().hasExtra("list_id")) {
            menu.findItem(R.id.edit_title_and_color).setVisible(false);
        }
        else {
            menu.findItem(R.id.edit_title_and_color).setVisible(true);
        }

        // The first bell icon follows reminderOn as loaded in onCreate.
        menu.getItem(3).setIcon(reminderOn==0?R.drawable.notifications_off:R.drawable.notifications_on);

        return true;
    }
    /**
     * Adds entries to pendingItems only; they reach the database when saveList runs. Done with
     * empty text just closes, and Done with text adds the entry and closes. Next adds the entry,
     * clears the field and reopens the same dialog for another one, and it rejects empty text with
     * an error.
     */
    public void showAddItemDialog() {

        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.edit_to_do_dialog);

        final EditText itemEdit = dialog.findViewById(R.id.to_do_edit_text);


        itemEdit.requestFocus();
        // Forces the keyboard open, since the field already has focus when the dialog appears.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        TextView cancelText = dialog.findViewById(R.id.cancel_text);
        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                noteEditText.clearFocus();
                hideKeyboard(v);
            }
        });
        TextView doneText = dialog.findViewById(R.id.done_text);
        doneText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(itemEdit.getText().toString().trim().equals("")) {
                    dialog.dismiss();
                    hideKeyboard(v);
                    noteEditText.clearFocus();
                }
                else {
                    pendingItems.add(new ToDoItem(itemEdit.getText().toString().trim(),false,listColor));
                    dialog.dismiss();
                    hideKeyboard(v);
                    noteEditText.clearFocus();
                    toDoAdapter.notifyDataSetChanged();
                    // Scrolls the outer NestedScrollView to its end and the pending list to the
                    // new last item, so the added entry is in view.
                    NestedScrollView scrollView = findViewById(R.id.nested_scroll_view);
                    scrollView.fullScroll(View.FOCUS_DOWN);
                    toDoRecycler.scrollToPosition(pendingItems.size()-1);
                }
            }
        });

        TextView nextText = dialog.findViewById(R.id.next_text);
        nextText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(itemEdit.getText().toString().trim().equals("")) {
                    itemEdit.setError("this field can't be empty");
                }
                else {
                    pendingItems.add(new ToDoItem(itemEdit.getText().toString().trim(),false,listColor));
                    itemEdit.setText("");
                    // Dismissing and showing the same Dialog keeps its listeners and the cleared
                    // field for the next entry.
                    dialog.dismiss();
                    toDoAdapter.notifyDataSetChanged();

                    NestedScrollView scrollView = findViewById(R.id.nested_scroll_view);
                    scrollView.fullScroll(View.FOCUS_DOWN);
                    toDoRecycler.scrollToPosition(pendingItems.size()-1);

                    dialog.show();
                }
            }
        });

        dialog.show();
        dialog.getWindow().setLayout(RelativeLayout.LayoutParams.MATCH_PARENT , RelativeLayout.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Fires NotificationReceiver at reminderCalendar's time, so that calendar has to be set first.
     * The list id is the request code, and FLAG_UPDATE_CURRENT keeps one PendingIntent per list
     * and replaces its title extra. From API 23, setExactAndAllowWhileIdle lets the alarm fire
     * during Doze; older versions use setAlarmClock.
     */
    public void scheduleReminder(int listId) {
        Intent intent = new Intent(getApplicationContext(), NotificationReceiver.class);
        intent.putExtra("id", listId);
        intent.putExtra("title", titleText.getText().toString());
        intent.putExtra("body", "Click to see your Sticky notes and Lists!");

        PendingIntent pendingIntent = PendingIntent.getBroadcast(getApplicationContext(), listId,
                intent,PendingIntent.FLAG_UPDATE_CURRENT );

        AlarmManager alarmManager = (AlarmManager)getSystemService(Context.ALARM_SERVICE);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, reminderCalendar.getTimeInMillis(), pendingIntent);
            else
                alarmManager.setAlarmClock(new AlarmManager.AlarmClockInfo(reminderCalendar.getTimeInMillis(),
                    pendingIntent), pendingIntent);
    }

    /**
     * Rebuilds a matching PendingIntent with the same receiver and request code. Extras are not
     * part of the match, so this cancels the alarm scheduleReminder set without needing its title.
     */
    public static void cancelReminder(Context context, int listId) {
            Intent intent = new Intent(context, NotificationReceiver.class);
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, listId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            alarmManager.cancel(pendingIntent);
        }



    /**
     * Reads the date and time pickers into reminderCalendar when the set view is clicked. Seconds
     * are zeroed, so picking the current hour and minute gives a time up to a minute in the past,
     * which is rejected: the dialog closes and a fresh one opens. An accepted time only sets
     * reminderOn, reminderDate and the bell icon; saveList schedules the alarm later.
     */
    public void showReminderDialog() {
        final View reminderPrompt = View.inflate(this, R.layout.set_reminder_dialog, null);

        final AlertDialog dialog = new AlertDialog.Builder(this).create();


        reminderPrompt.findViewById(R.id.date_time_set).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                DatePicker datePicker = reminderPrompt.findViewById(R.id.date_picker);
                TimePicker timePicker = reminderPrompt.findViewById(R.id.time_picker);

                datePicker.setMinDate(System.currentTimeMillis() - 1000);

                reminderCalendar.set(Calendar.HOUR_OF_DAY, timePicker.getCurrentHour());
                reminderCalendar.set(Calendar.MINUTE, timePicker.getCurrentMinute());
                reminderCalendar.set(Calendar.SECOND, 0);

                reminderCalendar.set(Calendar.DAY_OF_MONTH, datePicker.getDayOfMonth());
                reminderCalendar.set(Calendar.MONTH, datePicker.getMonth());
                reminderCalendar.set(Calendar.YEAR, datePicker.getYear());

                if (reminderCalendar.getTimeInMillis() < System.currentTimeMillis()) {
                    dialog.dismiss();
                    showReminderDialog();
                    Toast.makeText(CreateListNoteActivity.this, "Please select a time following the current time.", Toast.LENGTH_SHORT).show();
                } else {
                    reminderOn = 1;

                    // Same pattern onCreate parses; a pick of 14:30 formats its time part as
                    // 02:30PM.
                    dateFormat = new SimpleDateFormat("dd MMM yyyy  hh:mma");
                    reminderDate =dateFormat.format(reminderCalendar.getTime());

                    dialog.dismiss();
                    Toast.makeText(CreateListNoteActivity.this, "Reminder set for " + reminderDate, Toast.LENGTH_SHORT).show();
                    menu.getItem(3).setIcon(R.drawable.notifications_on);

                }
            }
        });

        dialog.setView(reminderPrompt);
        dialog.show();
    }

    /**
     * Called with the note field in onCreate and with the dialog's buttons in showAddItemDialog;
     * the window token comes from the view passed in.
     */
    public void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
