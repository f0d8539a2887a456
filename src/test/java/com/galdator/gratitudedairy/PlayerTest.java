/*
 * Robolectric tests that drive the app's player settings screen, its affirmation player and its
 * affirmation-of-the-day screen through their real activities, dialogs and preferences. setUp
 * gives ShadowMediaPlayer a fixed duration for every clip and records each MediaPlayer the app
 * creates, so tests can inspect the newest one or count them. Tests first seed the database, files
 * and AppPref values. They then open screens either through the splash and main menu, using next()
 * to follow each started intent, or directly with startPlayer(). Delayed work runs only when
 * idle() advances the main looper clock, so the timing assertions depend on the exact sums of
 * those idle calls. tearDown drops the database singleton so rows do not carry over between tests.
 */
package com.galdator.gratitudedairy;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.galdator.gratitudedairy.activity.AffirmPlayerActivity;
import com.galdator.gratitudedairy.activity.MainActivity;
import com.galdator.gratitudedairy.activity.QuoteOfTheDayActivity;
import com.galdator.gratitudedairy.activity.SettingsActivity;
import com.galdator.gratitudedairy.activity.SplashActivity;
import com.galdator.gratitudedairy.appPref.AppPref;
import com.galdator.gratitudedairy.dbHelper.AppDataBase;
import com.galdator.gratitudedairy.dbHelper.affirmation.AffirmationRowModel;
import com.galdator.gratitudedairy.dbHelper.affirmation.FolderRowModel;
import com.galdator.gratitudedairy.utils.AppConstant;
import com.galdator.gratitudedairy.utils.Constants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Issue 7 from the launcher: the player settings, the player that reads them, and the
 * affirmation of the day.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h800dp")
public class PlayerTest {
    /**
     * FileProvider authority used to build the expected content URIs for voice files and the
     * shared image; the sourceOf and EXTRA_STREAM equality checks only hold if the app serves
     * those files under this same authority.
     */
    private static final String AUTHORITY = "com.galdator.gratitudedairy.easyphotopicker.fileprovider";
    /**
     * Row i gets id "a"+i, text TEXTS[i] and sequence i, so page texts and orders are checked
     * against this array.
     */
    private static final String[] TEXTS = {"I am calm.", "I am grateful.", "I am strong."};

    private final Application context = RuntimeEnvironment.getApplication();
    /** Every MediaPlayer the app creates, in order. */
    private final List<MediaPlayer> players = new ArrayList<>();

    @Before
    public void setUp() {
        // A static field keeps its value across tests in one JVM, so it is set to false before
        // every test rather than inherited from an earlier one.
        MainActivity.showRateUs = false;
        // Every clip is known to the shadow player: voices last one second, built-in tracks ten
        // minutes (the shadow loops a resumed looping clip without end).
        Set<DataSource> tracks = new HashSet<>();
        // The five built-in track resources, keyed in the android.resource URI form that the
        // shadow player reports as its data source when a raw resource is played.
        for (int track : new int[]{R.raw.deepheal, R.raw.meditation_music, R.raw.naturesound, R.raw.relaxmusic_default, R.raw.soothingmusic}) {
            tracks.add(DataSource.toDataSource("android.resource://" + context.getPackageName() + "/" + track));
        }
        // MediaInfo takes a duration and a preparation delay in ms. Built-in tracks last 600000 ms
        // and every other source lasts 1000 ms, both with no delay, so a voice file completes
        // after one second of idled clock. The auto-play timing below is built on that one second.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(tracks.contains(source) ? 600000 : 1000, 0));
        // Players are appended in creation order, which lets last() return the newest. Tests clear
        // this list when they need indexes or counts for one screen only.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
    }

    @After
    public void tearDown() {
        // Without this, the static database instance would still point at the database of a
        // finished test, and rows would leak into the next test.
        AppDataBase.destroyInstance();
    }

    private static void idle(long millis) {
        // Advances the main looper's clock and runs every task due by then; handlers posted with a
        // delay fire only through this call.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main looper until the condition holds, for work on other threads. */
    private static void waitFor(Predicate<Void> condition) throws InterruptedException {
        // At most 500 rounds of 10 ms clock plus 10 ms real sleep, about 5 s of wall time. The
        // sleep lets background threads such as database reads or file copies progress, and the
        // idle runs the results they post to the main thread.
        for (int i = 0; i < 500 && !condition.test(null); i++) {
            idle(10);
            Thread.sleep(10);
        }
        // Re-checked after the loop so that a condition never met fails with a "timed out"
        // message.
        assertTrue("timed out", condition.test(null));
    }

    /** A folder with the three affirmations, each with a voice file; inactive ones are not on the tab. */
    private List<AffirmationRowModel> addAffirmations(boolean... active) throws Exception {
        // Rows are inserted synchronously on the test thread before any screen opens, so a screen
        // that loads later sees them.
        AppDataBase db = AppDataBase.getAppDatabase(context);
        FolderRowModel folder = new FolderRowModel();
        folder.setId("folder");
        folder.setName("Health");
        folder.setImageType("Health");
        folder.setColorCode("#4CAF50");
        // Every affirmation below references this folder id, which is what play-all-in-folder uses
        // to gather them.
        db.folderDao().insert(folder);
        List<AffirmationRowModel> rows = new ArrayList<>();
        for (int i = 0; i < TEXTS.length; i++) {
            AffirmationRowModel row = new AffirmationRowModel();
            row.setId("a" + i);
            row.setQuoteText(TEXTS[i]);
            row.setImageUrl("");
            // Each row gets a real three-byte file at its private sound path. The content is never
            // decoded, because the shadow player takes the 1000 ms duration from the info
            // provider.
            row.setVoiceUrl(writeFile(AppConstant.getPrivatePathSound(context, "a" + i)));
            row.setFolderId("folder");
            // With no flags every row is active; otherwise active[i] is read for each of the three
            // rows, so a caller must pass exactly three flags.
            row.setActive(active.length == 0 || active[i]);
            row.setSequence(i);
            // Both orders match the TEXTS order, so folder order in the player test is a, then b,
            // then c.
            row.setSequenceFolder(i);
            db.affirmationDao().insert(row);
            rows.add(row);
        }
        // Returned in TEXTS order, so rows.get(i) carries TEXTS[i] and voice file "a"+i.
        return rows;
    }

    private static String writeFile(String path) throws Exception {
        // Creates the parent folders if needed; the result is ignored because they may already
        // exist.
        new File(path).getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(path)) {
            // Non-empty content lets the copy test compare source and copy byte for byte.
            out.write(new byte[]{1, 2, 3});
        }
        return path;
    }

    /** Launcher with the terms accepted, then the main screen on its Affirmation tab. */
    private MainActivity openAffirmationTab() {
        // Stored before the splash starts; with it set, the next() check below requires that the
        // splash starts MainActivity.
        AppPref.setIsTermsAccept(context, true);
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // 15 s of clock lets the splash's delayed work run and start the next screen.
        idle(15000);
        MainActivity main = next(splash, MainActivity.class);
        ((ViewPager2) main.findViewById(R.id.viewPager)).setCurrentItem(1, false);
        idle(1000);
        // Rebuilds the toolbar menu after the tab change, so fromMenu finds the items of the
        // Affirmation tab.
        main.invalidateOptionsMenu();
        idle(1000);
        return main;
    }

    private static <T extends Activity> T fromMenu(MainActivity main, int itemId, Class<T> type) {
        // The tab's handler answers false even for the items it handles.
        ((Toolbar) main.findViewById(R.id.toolBar)).getMenu().performIdentifierAction(itemId, 0);
        return next(main, type);
    }

    /** The controller of the activity that next() opened last. */
    private static ActivityController<? extends Activity> opened;

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        // getNextStartedActivity removes the intent from the shadow's queue, so each started
        // screen is taken once. An intent that was started but never read would be returned here
        // first.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing was started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Built from the captured intent so its extras reach the new activity; setup() runs it
        // through create, start and resume. The controller is kept in opened so a test can later
        // pause, stop and destroy that screen.
        opened = Robolectric.buildActivity(type, intent).setup();
        T activity = type.cast(opened.get());
        // 500 ms of clock for work the new screen posts while starting.
        idle(500);
        return activity;
    }

    /** The FAB of the Affirmation tab, once the tab has loaded its list. */
    private static AffirmPlayerActivity play(MainActivity main, int count) throws InterruptedException {
        RecyclerView list = main.findViewById(R.id.recycler);
        // The list is filled asynchronously, so the FAB is clicked only once the adapter exists
        // and shows exactly count rows.
        waitFor(v -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        main.findViewById(R.id.fabPlay).performClick();
        return next(main, AffirmPlayerActivity.class);
    }

    private AffirmPlayerActivity startPlayer(List<AffirmationRowModel> rows) {
        Intent intent = new Intent(context, AffirmPlayerActivity.class);
        // Skips the main screen and hands the rows straight to the player. They are copied into an
        // ArrayList because the extra requires that type.
        intent.putParcelableArrayListExtra(AffirmPlayerActivity.EXTRA_LIST, new ArrayList<>(rows));
        AffirmPlayerActivity player = Robolectric.buildActivity(AffirmPlayerActivity.class, intent).setup().get();
        idle(100);
        return player;
    }

    private static void clickRow(RecyclerView list, int position) {
        // Idling first lets the RecyclerView lay out its holders; findViewHolderForAdapterPosition
        // returns null for a position that has not been laid out.
        idle(100);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Lets whatever the click opened or changed settle before the caller reads the views.
        idle(100);
    }

    private static List<String> rowTexts(RecyclerView list) {
        idle(100);
        List<String> texts = new ArrayList<>();
        // Reads android.R.id.text1 from every row, so every position must be laid out at the time
        // of the call.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            texts.add(((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(android.R.id.text1)).getText().toString());
        }
        return texts;
    }

    private static void enterInDialog(String text) {
        // The dialog that the preceding click opened is the latest one the shadow has seen.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etValue)).setText(text);
        dialog.findViewById(R.id.btnOk).performClick();
        idle(100);
    }

    private static int iconOf(View view) {
        // Gives the drawable resource id that the ImageView's current drawable was inflated from,
        // for comparison with R.drawable constants.
        return shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
    }

    private static String pageText(AffirmPlayerActivity player) {
        ViewPager pager = player.findViewById(R.id.viewPager);
        // findViewWithTag matches with equals, so this finds the page only if each page view is
        // tagged with its Integer position.
        View page = pager.findViewWithTag(pager.getCurrentItem());
        return ((TextView) page.findViewById(R.id.txtPageText)).getText().toString();
    }

    /** The icon the binding sets on its next frame. */
    private static int playPauseIcon(AffirmPlayerActivity player) {
        idle(20);
        // The icon is the first child of the imgPlayPause container; the 20 ms idle before it lets
        // a pending binding update apply.
        return iconOf(((ViewGroup) player.findViewById(R.id.imgPlayPause)).getChildAt(0));
    }

    private DataSource sourceOf(String path) {
        // The expected source for a file: its FileProvider content URI under AUTHORITY, in the
        // same DataSource form the shadow records for the app's players.
        return DataSource.toDataSource(context, FileProvider.getUriForFile(context, AUTHORITY, new File(path)));
    }

    private static DataSource sourceOf(MediaPlayer player) {
        return ((ShadowMediaPlayer) shadowOf(player)).getDataSource();
    }

    private static float volumeOf(MediaPlayer player) {
        // The left channel volume stands for the player's volume in the checks.
        return ((ShadowMediaPlayer) shadowOf(player)).getLeftVolume();
    }

    private MediaPlayer last() {
        // Newest player created; throws IndexOutOfBoundsException when none has been created since
        // the last clear().
        return players.get(players.size() - 1);
    }

    // ---------------------------------------------------------------- job 1: player settings

    @Test
    public void settingsStoreEveryRowAndShowItOnReturn() throws Exception {
        MainActivity main = openAffirmationTab();
        SettingsActivity settings = fromMenu(main, R.id.setting, SettingsActivity.class);

        // Background music from the app: a tap previews the track, OK stores it.
        settings.findViewById(R.id.linBackgroundMusic).performClick();
        // Row 0 of the source dialog lists the app's own tracks and opens a second dialog, read
        // just below.
        clickRow(ShadowDialog.getLatestDialog().findViewById(R.id.recycler), 0);
        Dialog tracks = ShadowDialog.getLatestDialog();
        RecyclerView trackList = tracks.findViewById(R.id.recycler);
        assertEquals(5, trackList.getAdapter().getItemCount());
        // Position 4 is the fifth track. Previewing it plays R.raw.soothingmusic, and OK stores it
        // as "song5", so the stored name is the position plus one.
        clickRow(trackList, 4);
        assertEquals(R.raw.soothingmusic, ((ShadowMediaPlayer) shadowOf(last())).getSourceResId());
        assertTrue(last().isPlaying());
        tracks.findViewById(R.id.btnOk).performClick();
        assertEquals("song5", AppPref.getBackgroundMusicUrl(context));
        // OK both stores the track and closes the dialog.
        assertFalse(tracks.isShowing());

        // Each pair holds the clickable row and its switch icon. The order must match the stored
        // predicates so that index i refers to the same setting in both.
        int[][] switches = {
                {R.id.linEnableBackgroundMusic, R.id.imgEnableBackgroundMusic},
                {R.id.linEnableAutoPlaying, R.id.imgEnableAutoPlaying},
                {R.id.cardLoopPlaying, R.id.imgLoopPlaying},
                {R.id.cardPlayVoiceFile, R.id.imgPlayVoiceFile},
                {R.id.cardPlayAllInFolder, R.id.imgPlayAllInFolder},
                {R.id.cardPlayInRandomOrder, R.id.imgPlayInRandomOrder},
                {R.id.linScreenControls, R.id.imgScreenControls},
                {R.id.linShowDownloadButton, R.id.imgShowDownloadButton},
                {R.id.linEnableBackgroundVoice, R.id.imgEnableBackgroundVoice}};
        List<Predicate<Application>> stored = Arrays.asList(AppPref::isEnableBackgroundMusic,
                AppPref::isEnableAutoPlaying, AppPref::isLoopPlaying, AppPref::isPlayVoiceFile,
                AppPref::isPlayAllInFolder, AppPref::isPlayInRandomOrder, AppPref::isScreenControls,
                AppPref::isShowDownloadButton, AppPref::isEnableBackgroundVoice);
        // Starting values are read from the preferences, so the toggle checks do not hard-code any
        // default.
        boolean[] before = new boolean[switches.length];
        for (int i = 0; i < switches.length; i++) {
            before[i] = stored.get(i).test(context);
            settings.findViewById(switches[i][0]).performClick();
            assertEquals(!before[i], stored.get(i).test(context));
            // One click must flip both the preference and the icon. For example, a value that was
            // false becomes true and shows switch_on.
            assertEquals(before[i] ? R.drawable.switch_off : R.drawable.switch_on, iconOf(settings.findViewById(switches[i][1])));
        }
        // A switch that is off disables the row it gates.
        assertFalse(settings.findViewById(R.id.linBackgroundMusic).isEnabled());
        assertTrue(settings.findViewById(R.id.linAutoPlayInterval).isEnabled());
        assertFalse(settings.findViewById(R.id.linShowDownloadButton).isEnabled());

        settings.findViewById(R.id.linAutoPlayInterval).performClick();
        // "7" is stored as the integer 7.
        enterInDialog("7");
        assertEquals(7, AppPref.getAutoPlayInterval(context));
        // An empty interval is refused with a toast; the dialog stays and the value is kept.
        settings.findViewById(R.id.linAutoPlayInterval).performClick();
        // An empty entry must leave the dialog open, show the toast and keep 7.
        enterInDialog("");
        assertEquals("Please enter valid " + settings.getString(R.string.interval_time), ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(7, AppPref.getAutoPlayInterval(context));
        // Dismissed by hand, since the refused entry left it open.
        ShadowDialog.getLatestDialog().dismiss();
        settings.findViewById(R.id.cardSleepTimer).performClick();
        enterInDialog("15");
        assertEquals(15, AppPref.getSleepTimer(context));
        // Finished so that the next settings screen reads every value from the preferences anew.
        settings.finish();

        // On return every row shows what was stored, and the stored track is the one marked.
        SettingsActivity again = fromMenu(main, R.id.setting, SettingsActivity.class);
        for (int i = 0; i < switches.length; i++) {
            assertEquals(before[i] ? R.drawable.switch_off : R.drawable.switch_on, iconOf(again.findViewById(switches[i][1])));
        }
        // Background music was switched off above, which disabled its row. It is switched back on
        // here so the row can be clicked.
        again.findViewById(R.id.linEnableBackgroundMusic).performClick();
        again.findViewById(R.id.linBackgroundMusic).performClick();
        clickRow(ShadowDialog.getLatestDialog().findViewById(R.id.recycler), 0);
        trackList = ShadowDialog.getLatestDialog().findViewById(R.id.recycler);
        idle(100);
        // Only position 4, the stored "song5", shows its check mark.
        for (int i = 0; i < 5; i++) {
            assertEquals(i == 4 ? View.VISIBLE : View.GONE,
                    trackList.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.imgCheck).getVisibility());
        }
    }

    @Test
    public void settingsCopyAnMp3PickedInThePhoneBrowser() throws Exception {
        // Granted so that the settings screen may read the media store.
        shadowOf(context).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO);
        // A "Music" folder under FILEPATH holds one .mp3 and one .txt; the browser must show the
        // first and hide the second.
        File music = new File(SettingsActivity.FILEPATH, "Music");
        String song = writeFile(new File(music, "calm.mp3").getPath());
        writeFile(new File(music, "notes.txt").getPath());
        // The phone's media store knows the song.
        ContentValues audio = new ContentValues();
        audio.put(MediaStore.Audio.Media.DISPLAY_NAME, "calm.mp3");
        audio.put(MediaStore.Audio.Media.RELATIVE_PATH, "Music/");
        // The shadow content resolver keeps this row, and its relative path "Music/" is what the
        // second root is compared against below.
        context.getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, audio);
        MainActivity main = openAffirmationTab();
        SettingsActivity settings = fromMenu(main, R.id.setting, SettingsActivity.class);

        settings.findViewById(R.id.linBackgroundMusic).performClick();
        // Row 1 of the source dialog opens the phone's file browser.
        clickRow(ShadowDialog.getLatestDialog().findViewById(R.id.recycler), 1);
        Dialog browser = ShadowDialog.getLatestDialog();
        RecyclerView files = browser.findViewById(R.id.lview1);
        assertEquals(SettingsActivity.FILEPATH, rowTexts(files).get(0));
        // The second root is the folder of the phone's first audio file.
        assertEquals(music.getPath(), rowTexts(files).get(1));
        // The back link is hidden while the list shows the roots.
        assertEquals(View.GONE, browser.findViewById(R.id.backlayout).getVisibility());
        clickRow(files, 0);
        assertTrue(rowTexts(files).contains("Music"));
        assertEquals(View.VISIBLE, browser.findViewById(R.id.backlayout).getVisibility());
        // Looked up by name because the order of a directory listing is not fixed.
        clickRow(files, rowTexts(files).indexOf("Music"));
        // Only folders and .mp3 files are listed; the back link returns to the folder above.
        assertEquals(Arrays.asList("calm.mp3"), rowTexts(files));
        browser.findViewById(R.id.back).performClick();
        idle(100);
        assertTrue(rowTexts(files).contains("Music"));
        clickRow(files, rowTexts(files).indexOf("Music"));
        // calm.mp3 is the only entry, so position 0 picks it; picking closes the browser.
        clickRow(files, 0);
        assertFalse(browser.isShowing());

        // The copy is made off the main thread, so the test waits for the stored URL to become the
        // private copy path and then compares bytes.
        String copy = AppConstant.getPrivatePathBGMusic(context, "Affirmation_background_song");
        waitFor(v -> copy.equals(AppPref.getBackgroundMusicUrl(context)));
        assertArrayEquals(Files.readAllBytes(new File(song).toPath()), Files.readAllBytes(new File(copy).toPath()));

        // A copy that fails keeps the stored music.
        AppPref.setBackgroundMusicUrl(context, "song2");
        settings.findViewById(R.id.linBackgroundMusic).performClick();
        clickRow(ShadowDialog.getLatestDialog().findViewById(R.id.recycler), 1);
        files = ShadowDialog.getLatestDialog().findViewById(R.id.lview1);
        clickRow(files, 0);
        clickRow(files, rowTexts(files).indexOf("Music"));
        // The song is deleted after it was listed but before it is picked, so the copy's source no
        // longer exists.
        new File(song).delete();
        clickRow(files, 0);
        // With no change to wait for, about half a second of both clock and real time is given to
        // the background copy before the check.
        for (int i = 0; i < 50; i++) {
            idle(10);
            Thread.sleep(10);
        }
        assertEquals("song2", AppPref.getBackgroundMusicUrl(context));
    }

    @Test
    public void settingsRecordPlayAndDeleteTheBackgroundVoice() throws Exception {
        shadowOf(context).grantPermissions(Manifest.permission.RECORD_AUDIO);
        MainActivity main = openAffirmationTab();
        SettingsActivity settings = fromMenu(main, R.id.setting, SettingsActivity.class);
        // Switching background voice on enables the add button; with no voice stored, the empty
        // panel shows.
        settings.findViewById(R.id.linEnableBackgroundVoice).performClick();
        assertTrue(settings.findViewById(R.id.imgAddVoice).isEnabled());
        assertEquals(View.VISIBLE, settings.findViewById(R.id.linVoiceNoData).getVisibility());

        settings.findViewById(R.id.imgAddVoice).performClick();
        Dialog recorder = ShadowDialog.getLatestDialog();
        assertEquals(settings.getString(R.string.record_your_voice), ((TextView) recorder.findViewById(R.id.txtTitle)).getText().toString());
        // Pause releases the recorder; recording again takes a new one.
        MediaRecorder first = AffirmationTest.recorderOf(settings);
        // The first recorder is held so the test can check it is released both after pause and
        // after recording resumes with a new one.
        recorder.findViewById(R.id.imgPlayPause).performClick();
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadowOf(first).getState());
        recorder.findViewById(R.id.imgPlayPause).performClick();
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, shadowOf(AffirmationTest.recorderOf(settings)).getState());
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadowOf(first).getState());
        // OK stores the voice path. The test writes the file itself so that the reopened screen
        // finds an existing voice.
        recorder.findViewById(R.id.btnOk).performClick();
        String voice = AppPref.getBackgroundVoiceUrl(context);
        assertTrue(voice.contains("Affirmation Background Voice"));
        writeFile(voice);
        settings.finish();

        settings = fromMenu(main, R.id.setting, SettingsActivity.class);
        assertEquals(View.VISIBLE, settings.findViewById(R.id.linVoiceData).getVisibility());
        assertEquals(View.GONE, settings.findViewById(R.id.linVoiceNoData).getVisibility());
        settings.findViewById(R.id.imgVoice).performClick();
        // The stored voice is played through its FileProvider URI as the newest player.
        assertEquals(sourceOf(voice), sourceOf(last()));
        assertEquals(R.drawable.pause, iconOf(settings.findViewById(R.id.imgVoice)));
        // The voice lasts 1000 ms, so after 1500 ms it has completed and the icon is back to play.
        idle(1500);
        assertEquals(R.drawable.play, iconOf(settings.findViewById(R.id.imgVoice)));
        // Leaving the screen while the voice plays releases the player; while it records, the
        // recorder.
        settings.findViewById(R.id.imgVoice).performClick();
        MediaPlayer playing = last();
        // opened is this settings screen's controller. END is the shadow state of a released
        // player.
        opened.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, ((ShadowMediaPlayer) shadowOf(playing)).getState());

        settings = fromMenu(main, R.id.setting, SettingsActivity.class);
        settings.findViewById(R.id.imgDeleteVoice).performClick();
        // Delete removes the file and clears the stored path to "".
        assertFalse(new File(voice).exists());
        assertEquals("", AppPref.getBackgroundVoiceUrl(context));
        assertEquals(View.VISIBLE, settings.findViewById(R.id.linVoiceNoData).getVisibility());
        settings.findViewById(R.id.imgAddVoice).performClick();
        MediaRecorder recording = AffirmationTest.recorderOf(settings);
        // Leaving while the recorder is active must release it.
        opened.pause().stop().destroy();
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadowOf(recording).getState());
    }

    // ---------------------------------------------------------------- job 2: the player

    @Test
    public void playerPagesThroughTheAffirmationsWithTheStoredSettings() throws Exception {
        List<AffirmationRowModel> rows = addAffirmations();
        MainActivity main = openAffirmationTab();
        SettingsActivity settings = fromMenu(main, R.id.setting, SettingsActivity.class);
        // One click each on auto-play and loop; the paging and wrap-around checks below need both
        // switched on.
        settings.findViewById(R.id.linEnableAutoPlaying).performClick();
        settings.findViewById(R.id.cardLoopPlaying).performClick();
        settings.findViewById(R.id.linAutoPlayInterval).performClick();
        // The auto-play interval is 2 s and the sleep timer 1 min.
        enterInDialog("2");
        settings.findViewById(R.id.cardSleepTimer).performClick();
        enterInDialog("1");
        settings.findViewById(R.id.linBackgroundMusic).performClick();
        clickRow(ShadowDialog.getLatestDialog().findViewById(R.id.recycler), 0);
        // The first click opens the app's tracks, the second picks position 0 (R.raw.deepheal),
        // and OK stores it.
        clickRow(ShadowDialog.getLatestDialog().findViewById(R.id.recycler), 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        settings.finish();
        // Cleared so that players.get(0) is the first player the player screen creates.
        players.clear();

        AffirmPlayerActivity player = play(main, 3);
        ViewPager pager = player.findViewById(R.id.viewPager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(TEXTS[0], pageText(player));
        // Background music: the chosen track, looping, at the background seek bar's volume.
        MediaPlayer music = players.get(0);
        assertEquals(R.raw.deepheal, ((ShadowMediaPlayer) shadowOf(music)).getSourceResId());
        assertTrue(music.isPlaying());
        assertTrue(music.isLooping());
        // A 50 on the seek bar gives 0.5; the checks below show volume equals progress divided by
        // 100, for example 20 gives 0.2 and 80 gives 0.8.
        assertEquals(0.5f, volumeOf(music), 0.001f);
        // The page's own voice file at the voice seek bar's volume.
        assertEquals(sourceOf(rows.get(0).getVoiceUrl()), sourceOf(last()));
        assertTrue(last().isPlaying());
        assertEquals(1f, volumeOf(last()), 0.001f);
        assertEquals(R.drawable.pause, playPauseIcon(player));
        ((SeekBar) player.findViewById(R.id.seekBarBack)).setProgress(20);
        ((SeekBar) player.findViewById(R.id.seekBarVoice)).setProgress(80);
        assertEquals(0.2f, volumeOf(music), 0.001f);
        assertEquals(0.8f, volumeOf(last()), 0.001f);

        // Auto-play: the voice (1 s), then the 2 s interval, then the next page; loop wraps round.
        idle(2400);
        assertEquals(0, pager.getCurrentItem());
        idle(200);
        assertEquals(1, pager.getCurrentItem());
        assertEquals(TEXTS[1], pageText(player));
        assertEquals(sourceOf(rows.get(1).getVoiceUrl()), sourceOf(last()));
        // Each later page takes another 1 s of voice plus 2 s of interval.
        idle(3000);
        assertEquals(2, pager.getCurrentItem());
        idle(3000);
        // Loop is on, so after the last page playing starts again at page 0.
        assertEquals(0, pager.getCurrentItem());

        // Pause stops music, voice and paging; play goes on.
        player.findViewById(R.id.imgPlayPause).performClick();
        assertEquals(R.drawable.play, playPauseIcon(player));
        assertFalse(music.isPlaying());
        // Ten paused seconds must not move the pager.
        idle(10000);
        assertEquals(0, pager.getCurrentItem());
        player.findViewById(R.id.imgPlayPause).performClick();
        assertTrue(music.isPlaying());
        assertEquals(R.drawable.pause, playPauseIcon(player));

        // Seek menu and full screen.
        View seekPanel = (View) player.findViewById(R.id.linSeekBar).getParent();
        assertEquals(View.GONE, seekPanel.getVisibility());
        player.findViewById(R.id.imgShowSeekMenu).performClick();
        idle(100);
        assertEquals(View.VISIBLE, seekPanel.getVisibility());
        player.findViewById(R.id.imgFullScreen).performClick();
        idle(100);
        assertEquals(View.GONE, player.findViewById(R.id.linPlayerControls).getVisibility());
        // Full screen both hides the controls and sets the window's fullscreen flag.
        assertTrue((player.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertEquals(R.drawable.full_screen_exit, iconOf(player.findViewById(R.id.imgFullScreen)));
        player.findViewById(R.id.imgFullScreen).performClick();
        idle(100);
        assertEquals(View.VISIBLE, player.findViewById(R.id.linPlayerControls).getVisibility());

        // Download saves the current page as a JPEG through MediaStore.
        ShadowContentResolver resolver = shadowOf(player.getContentResolver());
        ByteArrayOutputStream saved = new ByteArrayOutputStream();
        // The shadow resolver returns each insert's URI with an increasing id, so the first image
        // inserted is ".../1"; its stream is captured here.
        resolver.registerOutputStream(Uri.parse(MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL) + "/1"), saved);
        player.findViewById(R.id.imgDownload).performClick();
        // The first insert statement holds the values the player wrote for the JPEG.
        ContentValues values = resolver.getInsertStatements().get(0).getContentValues();
        assertTrue(values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME).endsWith(".jpg"));
        assertEquals("Pictures/Affirmation Images/", values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
        assertTrue(saved.size() > 0);
        assertEquals(player.getString(R.string.player_saved), ShadowToast.getTextOfLatestToast());

        // The one-minute sleep timer stops playing.
        idle(41000);
        assertFalse(music.isPlaying());
        assertEquals(R.drawable.play, playPauseIcon(player));
    }

    @Test
    public void playerVoiceChoiceEndOfListAndControlSettings() throws Exception {
        List<AffirmationRowModel> rows = addAffirmations();
        // Preferences are set directly, with no settings screen: auto-play every 1 s, background
        // voice on, music and download button off.
        AppPref.setEnableAutoPlaying(context, true);
        AppPref.setAutoPlayInterval(context, 1);
        String voice = writeFile(AppConstant.getPrivatePathBGVoice(context, "voice"));
        AppPref.setBackgroundVoiceUrl(context, voice);
        AppPref.setEnableBackgroundVoice(context, true);
        AppPref.setEnableBackgroundMusic(context, false);
        AppPref.setShowDownloadButton(context, false);

        // The background voice takes the place of every page's own voice; no music is made.
        AffirmPlayerActivity player = startPlayer(rows);
        // Exactly one player exists: the background voice, with no music and no per-page voice.
        assertEquals(1, players.size());
        assertEquals(sourceOf(voice), sourceOf(last()));
        // With the 100 ms from startPlayer, 2200 ms have passed; 1 s of voice plus 1 s of interval
        // is 2 s, so paging has reached page 1.
        idle(2100);
        assertEquals(1, ((ViewPager) player.findViewById(R.id.viewPager)).getCurrentItem());
        // On the new page the background voice is played again in place of that page's own file.
        assertEquals(sourceOf(voice), sourceOf(last()));
        assertEquals(View.GONE, player.findViewById(R.id.imgDownload).getVisibility());
        assertEquals(View.VISIBLE, player.findViewById(R.id.linPlayerControls).getVisibility());
        player.finish();

        // Without voices the interval alone moves on; without loop the last page stops playing.
        AppPref.setEnableBackgroundVoice(context, false);
        AppPref.setPlayVoiceFile(context, false);
        AppPref.setScreenControls(context, false);
        players.clear();
        player = startPlayer(rows);
        // With both voices off and music still off, no MediaPlayer is created at all.
        assertTrue(players.isEmpty());
        assertEquals(View.GONE, player.findViewById(R.id.linPlayerControls).getVisibility());
        // With a 1 s interval only, 2200 ms gives two page turns, which reaches page 2.
        idle(2100);
        assertEquals(2, ((ViewPager) player.findViewById(R.id.viewPager)).getCurrentItem());
        assertEquals(R.drawable.pause, playPauseIcon(player));
        // Loop is off, so one more interval on the last page stops playing without moving on.
        idle(1000);
        assertEquals(R.drawable.play, playPauseIcon(player));
        assertEquals(2, ((ViewPager) player.findViewById(R.id.viewPager)).getCurrentItem());
    }

    @Test
    public void playerRandomOrderAndPlayAllInFolder() throws Exception {
        // The middle affirmation is inactive; only rows 0 and 2 are passed to the player.
        List<AffirmationRowModel> rows = addAffirmations(true, false, true);
        AppPref.setEnableBackgroundMusic(context, false);
        List<AffirmationRowModel> active = Arrays.asList(rows.get(0), rows.get(2));

        // Without the setting only the given (active) affirmations play, in their order.
        AffirmPlayerActivity player = startPlayer(active);
        assertEquals(2, ((ViewPager) player.findViewById(R.id.viewPager)).getAdapter().getCount());
        assertEquals(TEXTS[0], pageText(player));
        player.finish();

        // Play all in folder: every affirmation of their folder, in folder order.
        AppPref.setPlayAllInFolder(context, true);
        player = startPlayer(active);
        ViewPager pager = player.findViewById(R.id.viewPager);
        // Play-all-in-folder adds the inactive row again, so three pages in folder order.
        assertEquals(3, pager.getAdapter().getCount());
        pager.setCurrentItem(1, false);
        idle(100);
        // Page 1 is the inactive TEXTS[1], placed between the two given rows.
        assertEquals(TEXTS[1], pageText(player));
        player.finish();

        // Random order plays the same affirmations in changing orders.
        AppPref.setPlayInRandomOrder(context, true);
        Set<List<String>> orders = new HashSet<>();
        // Twelve launches, each of which must show all three texts. If each of the 6 orders of
        // three were equally likely, twelve identical orders would have a chance of (1/6)^11,
        // about 3 in a billion.
        for (int i = 0; i < 12; i++) {
            player = startPlayer(active);
            pager = player.findViewById(R.id.viewPager);
            List<String> order = new ArrayList<>();
            for (int page = 0; page < 3; page++) {
                pager.setCurrentItem(page, false);
                idle(10);
                order.add(pageText(player));
            }
            assertEquals(new HashSet<>(Arrays.asList(TEXTS)), new HashSet<>(order));
            orders.add(order);
            player.finish();
        }
        assertTrue(orders.size() > 1);
    }

    // ---------------------------------------------------------------- job 3: affirmation of the day

    @Test
    public void affirmationOfTheDayIsKeptForTheDayAndSavedAndShared() throws Exception {
        addAffirmations();
        MainActivity main = openAffirmationTab();
        QuoteOfTheDayActivity day = fromMenu(main, R.id.affirmations, QuoteOfTheDayActivity.class);
        String text = ((TextView) day.findViewById(R.id.text)).getText().toString();
        assertTrue(Arrays.asList(TEXTS).contains(text));
        // Formatted in the same pattern the app is expected to store as the day of the pick.
        String today = AppConstant.formattedDate(System.currentTimeMillis(), Constants.DATE_FORMAT_DATE_DB);
        assertEquals(today, AppPref.getAffirmationOfTheDayDate(context));
        // The stored id must point at the row whose text is shown.
        assertEquals(text, AppDataBase.getAppDatabase(context).affirmationDao().getDetail(AppPref.getAffirmationOfTheDayId(context)).getQuoteText());
        // Five reopenings on the same day must keep the same text rather than pick again.
        for (int i = 0; i < 5; i++) {
            assertEquals(text, ((TextView) fromMenu(main, R.id.affirmations, QuoteOfTheDayActivity.class).findViewById(R.id.text)).getText().toString());
        }

        // Download: no "saved" toast when nothing could be written, then a JPEG through MediaStore.
        ShadowContentResolver resolver = shadowOf(day.getContentResolver());
        String images = MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL).toString();
        // The first image insert gets id 1, and opening its stream throws, so the save fails and
        // no toast may appear.
        resolver.registerOutputStreamSupplier(Uri.parse(images + "/1"), () -> {
            throw new IllegalStateException("storage full");
        });
        int toasts = ShadowToast.shownToastCount();
        day.findViewById(R.id.btnDownload).performClick();
        assertEquals(toasts, ShadowToast.shownToastCount());
        ByteArrayOutputStream saved = new ByteArrayOutputStream();
        // The second insert gets id 2, and its stream is captured.
        resolver.registerOutputStream(Uri.parse(images + "/2"), saved);
        day.findViewById(R.id.btnDownload).performClick();
        assertEquals("File saved to gallery!", ShadowToast.getTextOfLatestToast());
        assertTrue(saved.size() > 0);
        // Index 1 is the second insert statement, the one that succeeded.
        assertTrue(resolver.getInsertStatements().get(1).getContentValues().getAsString(MediaStore.MediaColumns.DISPLAY_NAME).endsWith(".jpg"));

        // Share sends the card as a JPEG through the FileProvider.
        day.findViewById(R.id.btnShare).performClick();
        Intent chooser = shadowOf(day).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // Sharing writes the card to image.jpg in the cache folder and sends its FileProvider URI.
        File image = new File(day.getCacheDir(), "image.jpg");
        assertEquals(FileProvider.getUriForFile(context, AUTHORITY, image), send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertTrue(image.length() > 0);
    }

    @Test
    public void affirmationOfTheDayNewDayGoneIdAndNoAffirmations() throws Exception {
        // No affirmation at all: the fixed text.
        QuoteOfTheDayActivity day = Robolectric.buildActivity(QuoteOfTheDayActivity.class).setup().get();
        // With an empty database the screen shows this fixed text.
        assertEquals("I’m committing myself to live a happy life.", ((TextView) day.findViewById(R.id.text)).getText().toString());

        addAffirmations();
        // Another day picks again; a picked affirmation that is gone is replaced.
        AppPref.setAffirmationOfTheDayDate(context, "2000-01-01");
        day = Robolectric.buildActivity(QuoteOfTheDayActivity.class).setup().get();
        assertNotEquals("2000-01-01", AppPref.getAffirmationOfTheDayDate(context));
        assertTrue(Arrays.asList(TEXTS).contains(((TextView) day.findViewById(R.id.text)).getText().toString()));
        // An id with no row must be replaced by a real affirmation's id.
        AppPref.setAffirmationOfTheDayId(context, "gone");
        day = Robolectric.buildActivity(QuoteOfTheDayActivity.class).setup().get();
        String text = ((TextView) day.findViewById(R.id.text)).getText().toString();
        assertTrue(Arrays.asList(TEXTS).contains(text));
        assertNotEquals("gone", AppPref.getAffirmationOfTheDayId(context));
    }
}
