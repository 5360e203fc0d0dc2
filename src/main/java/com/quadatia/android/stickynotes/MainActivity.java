/*
 * Runs the home screen: it loads lists from NotesDatabaseHelper into a RecyclerView, lets the user
 * search them, create a new one through a title-and-colour dialog, and open the recently-deleted
 * screen. onCreate wires the views, the dialog, the tutorial queue, the consent update and ad
 * loading once. onResume rebuilds the list and the deleted count on every return, so edits made in
 * other screens appear. Ad setup can be reached from both the consent callback and a direct check,
 * and initializeAds uses adsInitialized plus the shared MobileAdsSettingManager flags so setup
 * proceeds only once. The interstitialAd field is shared by the load at the end of onCreate, the
 * deleted-container click handler and the reload after each dismissal.
 */
package com.quadatia.android.stickynotes;

import android.app.ActivityOptions;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.ump.ConsentComponent;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentInformationImpl;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.ConsentRequester;
import com.google.android.ump.ConsentUpdateTask;

import app.core.AdFlags;
import app.core.AdLogger;
import app.core.BackgroundExecutors;
import app.core.zz;

import ads.AdConfig;
import ads.BackgroundInitializeTask;
import ads.InitializationListener;
import ads.MobileAdsSettingManager;
import ads.SecondaryInitializeTask;

import app.notes.NoteListAdapter;
import app.notes.NoteItem;
import app.notes.MainActivityAdListener;
import app.notes.NotesDatabaseHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import showcase.HighlightShape;
import showcase.TutorialQueue;
import showcase.TutorialStep;

import tutorial.StepOptions;
import tutorial.StepStyle;
import tutorial.ViewTarget;

/**
 * MainActivity of the app
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Number of rows flagged deleted (column 6 equal to 1), counted during the last onResume pass
     * and shown in deletedListNoteText.
     */
    public int deletedCount;
    public NotesDatabaseHelper dbHelper;
    public Toolbar toolbar;
    /**
     * Live, non-deleted lists read in onResume; a new list is built and handed to a new adapter on
     * every resume.
     */
    public List<NoteItem> notes;
    /**
     * Static, so it holds the view of the most recently resumed instance; reassigned in each
     * onResume.
     */
    public static TextView deletedListNoteText;
    public TextView noListsText;
    public ImageView addListButton;
    public SearchView searchView;
    public EditText titleEditText;
    /**
     * Colour resource id (an R.color value, not a resolved colour int) chosen in the add dialog;
     * reset to colorPrimary each time the dialog opens.
     */
    public int selectedColor;
    public RadioGroup colorRadioGroup;
    public ConsentInformation consentManager;
    public AdConfig adRequest;
    public ConstraintLayout recentlyDeletedContainer;
    /**
     * Null means no ad is ready, and a tap on the deleted container then navigates directly.
     */
    public InterstitialAd interstitialAd;
    public RecyclerView recyclerView;
    public NoteListAdapter adapter;
    /**
     * Set by the first initializeAds call on this instance; both the consent callback and the
     * direct check in onCreate go through it.
     */
    public final AtomicBoolean adsInitialized = new AtomicBoolean(false);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Dark or light theme follows the system setting.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        setContentView(R.layout.activity_main);
        toolbar = findViewById(R.id.main_toolbar);
        // The title text and the overflow icon are both tinted with colorPrimary; SRC_ATOP
        // replaces the icon's own colour while keeping its shape.
        toolbar.setTitleTextColor(getResources().getColor(R.color.colorPrimary));
        toolbar.getOverflowIcon().setColorFilter(ContextCompat.getColor(this, R.color.colorPrimary), PorterDuff.Mode.SRC_ATOP);
        setSupportActionBar(toolbar);
        // Kept for the activity's lifetime and queried again in every onResume.
        dbHelper = new NotesDatabaseHelper(MainActivity.this);
        noListsText = findViewById(R.id.no_lists_notes_text);
        addListButton = findViewById(R.id.add_list_note);
        searchView = findViewById(R.id.search_view);
        // Keeps the search field from taking focus, and so from raising the keyboard, when the
        // screen first opens.
        searchView.setFocusable(false);
        searchView.clearFocus();
        recentlyDeletedContainer = findViewById(R.id.recently_deleted_container);
        // If an interstitial is held, navigation waits for its dismissal callback. Otherwise the
        // deleted-items screen opens at once.
        recentlyDeletedContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd != null) {
                    interstitialAd.show(MainActivity.this);
                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Intent intent = new Intent(MainActivity.this, RecentlyDeletedActivity.class);
                            MainActivity.this.startActivity(intent);

                            // An interstitial can be shown only once, so the field is cleared
                            // before a fresh one is requested; until the new load delivers,
                            // further taps navigate straight away.
                            interstitialAd = null;

                            InterstitialAd.load(MainActivity.this,"ca-app-pub-0000000000000000/0000000000",
                                    adRequest, new MainActivityAdListener(MainActivity.this));

                        }
                    });
                }else {
                    Intent intent = new Intent(MainActivity.this, RecentlyDeletedActivity.class);
                    MainActivity.this.startActivity(intent);
                }

                // Runs on both branches right after the tap; when an ad is shown, the activity
                // itself starts later, in the dismissal callback.
                MainActivity.this.overridePendingTransition(R.anim.animation_enter1, R.anim.animation_enter2);
            }
        });

        AdView mAdView = findViewById(R.id.ad_view_main);
        // One request object is built here and reused for the banner and for every interstitial
        // load in this activity.
        adRequest = new AdConfig(new AdConfig.Builder());

        ConsentRequestParameters.Builder paramsBuilder = new ConsentRequestParameters.Builder();
        // Consent is requested without the under-age tag.
        paramsBuilder.tagForUnderAgeOfConsent = false;
        ConsentRequestParameters params = new ConsentRequestParameters(paramsBuilder);


        ConsentInformationImpl consentInformation = ConsentComponent.getInstance(this).getConsentInformation();
        consentManager = consentInformation;

        // Request a consent info update on the consent executor
        synchronized (consentInformation.lock) {
            consentInformation.updateRequested = true;
        }
        ConsentRequester consentRequester = consentInformation.requester;
        // The consent update runs on the requester's executor. On success it checks canRequestAds()
        // again before starting ads. Errors are ignored, so ads start only if the direct check below
        // passed.
        consentRequester.executor.execute(new ConsentUpdateTask(consentRequester, this, params,
                () -> {
                    if (((ConsentInformationImpl) consentManager).canRequestAds()){
                        initializeAds();
                    }
                },
                requestConsentError -> {
                }));

        // Checked right away as well, so ads start without waiting for the update when
        // canRequestAds() is already true. adsInitialized stops this path and the callback from
        // initializing twice.
        if (((ConsentInformationImpl) consentManager).canRequestAds()){
            initializeAds();
        }

        // The banner loads whatever the consent state, using the shared request built above.
        mAdView.load(adRequest);

        addListButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog and new listeners are made on every tap; titleEditText and
                // colorRadioGroup then point at the newest dialog's views.
                final Dialog dialog = new Dialog(MainActivity.this);
                dialog.setContentView(R.layout.add_list_dialog);
                TextView cancelText = dialog.findViewById(R.id.cancel_text);
                cancelText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

                titleEditText = dialog.findViewById(R.id.title_edit_text);
                // Reset so a colour picked in an earlier dialog does not carry over when no radio
                // button is chosen this time.
                selectedColor = R.color.colorPrimary;
                colorRadioGroup = dialog.findViewById(R.id.color_radio_group);
                colorRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        switch (checkedId) {
                            case R.id.yellow_radio:
                                selectedColor = R.color.yellow;
                                break;
                            case R.id.blue_radio:
                                selectedColor = R.color.blue;
                                break;
                            case R.id.green_radio:
                                selectedColor = R.color.green;
                                break;
                            case R.id.pink_radio:
                                selectedColor = R.color.pink;
                                break;
                            case R.id.red_radio:
                                selectedColor = R.color.red;
                                break;
                            default:
                                // Any other id, including the -1 a RadioGroup reports when its
                                // check is cleared, falls back to the primary colour.
                                selectedColor = R.color.colorPrimary;
                        }
                    }
                });

                TextView doneText = dialog.findViewById(R.id.done_text);
                doneText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Whitespace-only titles count as empty: "   " trims to "" and shows the
                        // error, leaving the dialog open.
                        if (titleEditText.getText().toString().trim().equals("")) {
                            titleEditText.setError("Title of the list is required !");
                        } else {
                            Intent intent = new Intent(MainActivity.this, CreateListNoteActivity.class);
                            // Extras passed to CreateListNoteActivity are the colour resource id
                            // and the trimmed title, so "  Groceries " is sent as "Groceries".
                            intent.putExtra("list_note_color", selectedColor);
                            intent.putExtra("list_note_title", titleEditText.getText().toString().trim());
                            startActivity(intent, ActivityOptions
                                    .makeSceneTransitionAnimation(MainActivity.this).toBundle());
                            dialog.dismiss();
                            MainActivity.this.overridePendingTransition(R.anim.animation_enter1, R.anim.animation_enter2);
                        }

                    }
                });

                dialog.show();
                // Widens the dialog window to full width with its height fitted to the content,
                // once the window is showing.
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            }
        });

        // Four tutorial steps share a 40 dp title size and a null title style; each highlights one
        // view: the add button, the search field, the toolbar and the deleted container.
        final StepOptions config1 = new StepOptions();
        final StepStyle content1 = new StepStyle();
        config1.title = "Create a new List or Note.";
        content1.titleStyle = null;
        config1.focusTarget = new ViewTarget(addListButton);
        config1.showOnceId = "create_new_list";
        config1.focusShape = HighlightShape.CIRCLE;
        config1.titleSize = 40;
        config1.titleSizeUnit = TypedValue.COMPLEX_UNIT_DIP;
        TutorialStep showcaseStep = new TutorialStep(this, config1, content1, null);

        final StepOptions config2 = new StepOptions();
        final StepStyle content2 = new StepStyle();
        config2.title = "Search your Lists or Notes.";
        content2.titleStyle = null;
        config2.focusTarget = new ViewTarget(searchView);
        config2.focusShape = HighlightShape.ROUNDED_RECTANGLE;
        config2.showOnceId = "search_your_lists";
        // Only the search step sets focusRadiusFactor.
        config2.focusRadiusFactor = 1.0;
        config2.titleSize = 40;
        config2.titleSizeUnit = TypedValue.COMPLEX_UNIT_DIP;
        TutorialStep showcaseStep2 = new TutorialStep(this, config2, content2, null);

        final StepOptions config3 = new StepOptions();
        final StepStyle content3 = new StepStyle();
        config3.title = " - Click Three dots button to know how to add note or list to Home screen";
        content3.titleStyle = null;
        config3.showOnceId = "three dots click";
        config3.focusTarget = new ViewTarget(toolbar);
        config3.focusShape = HighlightShape.ROUNDED_RECTANGLE;
        config3.titleSize = 40;
        config3.titleSizeUnit = TypedValue.COMPLEX_UNIT_DIP;
        TutorialStep showcaseStep3 = new TutorialStep(this, config3, content3, null);


        final StepOptions config4 = new StepOptions();
        final StepStyle content4 = new StepStyle();
        config4.title = " - Check or Recover\n  your Deleted Lists or Notes.";
        content4.titleStyle = null;
        config4.showOnceId = "recently_deleted_container";
        config4.focusTarget = new ViewTarget(recentlyDeletedContainer);
        config4.focusShape = HighlightShape.ROUNDED_RECTANGLE;
        config4.titleSize = 40;
        config4.titleSizeUnit = TypedValue.COMPLEX_UNIT_DIP;
        TutorialStep showcaseStep4 = new TutorialStep(this, config4, content4, null);

        // Steps play in queue order, which differs from construction order: the deleted-container
        // step (config4) is added before the toolbar step (config3).
        TutorialQueue sequence = new TutorialQueue();
        sequence.steps.add(showcaseStep);
        sequence.steps.add(showcaseStep2);
        sequence.steps.add(showcaseStep4);
        sequence.steps.add(showcaseStep3);
        sequence.show();

        // Preloads the first interstitial with the shared request, passing the result to a
        // MainActivityAdListener built with this activity; until interstitialAd is set, taps on
        // the deleted container navigate without an ad.
        InterstitialAd.load(MainActivity.this,"ca-app-pub-0000000000000000/0000000000",
                adRequest, new MainActivityAdListener(MainActivity.this));



    }

    @Override
    public void onResume() {
        super.onResume();
        // Set up again on every resume so that lists changed in other screens, and the deleted
        // count, are current.
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setVisibility(View.VISIBLE);

        recyclerView.setHasFixedSize(true);

        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        // Reverse layout draws the last row read from the cursor first.
        manager.setReverseLayout(true);
        manager.setStackFromEnd(true);
        recyclerView.setLayoutManager(manager);
        notes = new ArrayList<>();
        Cursor cursor = dbHelper.getAllLists();
        // Reset before the loop; otherwise the count would grow across resumes.
        deletedCount = 0;
        while (cursor.moveToNext()) {

            // Column 6 is the deleted flag: rows with 0 become NoteItems, rows with 1 are only
            // counted, and any other value is skipped by both checks. Column 2 must hold an
            // integer string, or parseInt throws.
            if (cursor.getInt(6) == 0) {
                NoteItem note = new NoteItem(cursor.getInt(0), cursor.getString(1),
                        String.valueOf(cursor.getInt(5)), Integer.parseInt(cursor.getString(2)), cursor.getString(3));
                notes.add(note);
            }
            if (cursor.getInt(6) == 1) {
                deletedCount++;
            }
        }
        cursor.close();

        deletedListNoteText = findViewById(R.id.deleted_list_note);
        deletedListNoteText.setText(String.valueOf(deletedCount));


        // A new adapter is built on each resume over the fresh list; the search listener reads the
        // adapter field, so it always filters the current one.
        adapter = new NoteListAdapter(notes, MainActivity.this, this);
        adapter.notifyDataSetChanged();
        recyclerView.setAdapter(adapter);

        // An empty list swaps the RecyclerView for the no-lists text; for example, when every list
        // is deleted, notes.size() is 0 and the list is hidden.
        if (notes.size() == 0) {
            recyclerView.setVisibility(View.GONE);
            noListsText.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            noListsText.setVisibility(View.GONE);
        }
        searchView.clearFocus();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String newText) {
                // The deleted-items entry is hidden while a query is being typed and shown again
                // once the query becomes empty.
                recentlyDeletedContainer.setVisibility(View.GONE);
                adapter.filter.filter(newText);
                adapter.notifyDataSetChanged();
                if (newText.equals("")) {
                    recentlyDeletedContainer.setVisibility(View.VISIBLE);
                }
                // Returning false leaves SearchView's default handling in place.
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                // An empty submitted query only restores the deleted-items entry and runs no
                // filter.
                if (!query.equals("")) {
                    recentlyDeletedContainer.setVisibility(View.GONE);
                    adapter.filter.filter(query);
                    adapter.notifyDataSetChanged();
                }else if(query.equals("")){
                    recentlyDeletedContainer.setVisibility(View.VISIBLE);
                }
                return false;
            }

        });

        // Made visible at the end of every resume, whatever state the search listener left it in.
        recentlyDeletedContainer.setVisibility(View.VISIBLE);

    }

    /**
     * Starts Mobile Ads setup at most once. getAndSet(true) returns the old value, so the first
     * caller sees false and proceeds while later callers on this instance return. The manager
     * flags below then guard across instances, because MobileAdsSettingManager is reached through
     * getInstance().
     */
    public final void initializeAds() {
        if (adsInitialized.getAndSet(true)){
            return;
        }
        MobileAdsSettingManager adsManager = MobileAdsSettingManager.getInstance();
        synchronized (adsManager.lock) {
            // Already initializing or initialized
            if (adsManager.isInitializing || adsManager.isInitialized) {
                return;
            }
            // Marked inside the lock so a concurrent caller that checks the flags afterwards
            // returns instead of starting a second setup.
            adsManager.isInitializing = true;
        }
        synchronized (adsManager.settingManagerLock) {
            try {
                // A RemoteException from creating the manager or registering the listener is only
                // logged; setup still goes on to the flag checks and initialization.
                adsManager.createSettingManager(MainActivity.this);
                adsManager.settingManager.addInitializationListener(new InitializationListener(adsManager));
                adsManager.settingManager.l5(new zz());
            } catch (RemoteException e) {
                AdLogger.logError("MobileAdsSettingManager initialization failed", e);
            }
            // AdFlags is initialized with this context before any of its flags are read below.
            AdFlags.initialize(MainActivity.this);
            // Thread choice: when the bg-thread flag and backgroundInitialization are both true,
            // BackgroundInitializeTask runs on the default executor; otherwise the
            // secondary-executor flag plus backgroundInitialization runs SecondaryInitializeTask;
            // any other combination initializes synchronously on whichever thread called
            // initializeAds.
            if ((Boolean) AdFlags.initializeOnBackgroundThread.get() && (Boolean) AdFlags.backgroundInitialization.get()) {
                AdLogger.logInfo("Initializing on bg thread");
                BackgroundExecutors.DEFAULT_EXECUTOR.execute(new BackgroundInitializeTask(adsManager, MainActivity.this, null));
            } else if ((Boolean) AdFlags.initializeOnSecondaryExecutor.get() && (Boolean) AdFlags.backgroundInitialization.get()) {
                BackgroundExecutors.SECONDARY_EXECUTOR.execute(new SecondaryInitializeTask(adsManager, MainActivity.this, null, 0));
            } else {
                AdLogger.logInfo("Initializing on calling thread");
                adsManager.initialize(MainActivity.this);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Finishes this activity directly instead of running the default back handling.
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.main_menu, menu);

        // Returning true lets the inflated menu show.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // The widgets item opens a fixed web link through ACTION_VIEW in whatever app handles
            // it; every other item goes to the superclass.
            case R.id.widgets:
                Uri uri = Uri.parse("https://video.example/how-to-add-widgets");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
                break;
            default:
                return super.onOptionsItemSelected(item);
        }

        // True marks the widgets selection as handled.
        return true;
    }
}
