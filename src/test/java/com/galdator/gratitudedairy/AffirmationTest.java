/*
 * Robolectric tests that drive the affirmation side of the app the way a user reaches it: from the
 * launcher intent through the splash and main screen into the Affirmation tab, then into the
 * screens that tab opens. setUp resets the database singleton and accepts the terms, each test
 * seeds rows straight through the DAOs, and openTab sets the shared main and tab fields that the
 * list helpers read. Screens started for a result are recorded, not run, so child builds each one
 * from the recorded intent and returnTo feeds its result back to the parent. The main looper only
 * runs when a test idles it; settle polls until background loads have posted their results.
 */
package com.galdator.gratitudedairy;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.galdator.gratitudedairy.activity.AddEditAffirmationActivity;
import com.galdator.gratitudedairy.activity.AddEditFolderActivity;
import com.galdator.gratitudedairy.activity.AffirmPlayerActivity;
import com.galdator.gratitudedairy.activity.FolderAffirmationListActivity;
import com.galdator.gratitudedairy.activity.FolderListActivity;
import com.galdator.gratitudedairy.activity.MainActivity;
import com.galdator.gratitudedairy.activity.ManageFolderActivity;
import com.galdator.gratitudedairy.activity.SplashActivity;
import com.galdator.gratitudedairy.appPref.AppPref;
import com.galdator.gratitudedairy.dbHelper.AppDataBase;
import com.galdator.gratitudedairy.dbHelper.affirmation.AffirmationRowModel;
import com.galdator.gratitudedairy.dbHelper.affirmation.FolderRowModel;
import com.galdator.gratitudedairy.fragments.AffirmationFragment;
import com.galdator.gratitudedairy.utils.AppConstant;
import com.galdator.gratitudedairy.utils.BackgroundAsync;
import com.galdator.gratitudedairy.utils.OnAsyncBackground;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The affirmation side from the launcher (terms accepted): splash, main screen, Affirmation tab,
 * and the screens it opens, on two folders with three affirmations across them.
 */
@RunWith(RobolectricTestRunner.class)
public class AffirmationTest {

    private Context context;
    private AppDataBase db;
    /**
     * Set only by openTab, so tabList, folderGrid and any helper reading them need openTab to have
     * run first.
     */
    private MainActivity main;
    private AffirmationFragment tab;

    @Before
    public void setUp() throws Exception {
        // Drops any instance left by an earlier test, so the getAppDatabase call below builds one
        // against this test's application.
        AppDataBase.destroyInstance();
        context = RuntimeEnvironment.getApplication();
        // With the terms accepted, the splash moves on to MainActivity, which openTab asserts.
        AppPref.setIsTermsAccept(context, true);
        db = AppDataBase.getAppDatabase(context);
    }

    @After
    public void tearDown() throws Exception {
        // Releases the singleton so no test reuses the previous test's database object.
        AppDataBase.destroyInstance();
    }


    // ---------------------------------------------------------------- helpers

    private static void settle(BooleanSupplier done) throws InterruptedException {
        // Up to 300 rounds, each idling the main looper and then sleeping 10 ms, which gives
        // background threads roughly three seconds of sleep in total to post their results.
        for (int i = 0; i < 300; i++) {
            // Idling first runs whatever background work has already posted, so the condition is
            // checked against the newest state.
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        // Reached only when every round failed, which makes a hung load fail the test instead of
        // hanging it.
        throw new AssertionError("condition not reached");
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Inserts straight through the DAO, bypassing the screens; sequence sets the folder's place in
     * the ordered lists.
     */
    private FolderRowModel folder(String name, String type, int sequence) {
        FolderRowModel folder = new FolderRowModel();
        folder.setId(AppConstant.getUniqueId());
        folder.setName(name);
        folder.setImageType(type);
        folder.setColorCode("#fddfdf");
        folder.setSequence(sequence);
        db.folderDao().insert(folder);
        return folder;
    }

    /**
     * sequence is the place in the list of all affirmations and sequenceFolder the place inside
     * the folder, so the two orders are kept apart.
     */
    private AffirmationRowModel affirmation(String text, FolderRowModel folder, int sequence, int sequenceFolder) {
        AffirmationRowModel row = new AffirmationRowModel();
        row.setId(AppConstant.getUniqueId());
        row.setQuoteText(text);
        row.setFolderId(folder.getId());
        row.setActive(true);
        row.setSequence(sequence);
        row.setSequenceFolder(sequenceFolder);
        db.affirmationDao().insert(row);
        return row;
    }

    /** Two folders, three affirmations: A1, A2 in Health, B1 in Wealth. */
    private FolderRowModel[] seed() {
        FolderRowModel health = folder("Health", "Health", 0);
        FolderRowModel wealth = folder("Wealth", "Wealth", 1);
        // Interleaving gives a global order of A1, B1, A2 (sequence 0, 1, 2), while Health alone
        // holds A1, A2 (sequenceFolder 0, 1), so the tests can tell the global order from the
        // folder order.
        affirmation("A1", health, 0, 0);
        affirmation("B1", wealth, 1, 0);
        affirmation("A2", health, 2, 1);
        return new FolderRowModel[]{health, wealth};
    }

    /** Launcher -> splash -> main screen -> Affirmation tab, its lists loaded. */
    private void openTab() throws Exception {
        // Resolved from the manifest, so this checks that the splash is the launcher entry.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // Moves the main looper's clock 11 seconds ahead so a delayed start posted by the splash
        // runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        // The MainActivity is built from the exact intent the splash sent, so any extras it
        // carries arrive too.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // visible attaches the views to a window, which the layout helper and later on-screen
        // position checks rely on.
        main = Robolectric.buildActivity(MainActivity.class, next).setup().visible().get();
        ((ViewPager2) main.findViewById(R.id.viewPager)).setCurrentItem(1, false);
        // Page 1 is the Affirmation tab; its fragment view may appear only after the pager has
        // processed the change, so the test waits for it.
        settle(() -> findTab() != null);
        tab = findTab();
        // The lists load off the main thread; both adapters have to match the database counts
        // before the test reads any row.
        settle(() -> tabList().getAdapter().getItemCount() == db.affirmationDao().getAllActiveList().size()
                && folderGrid().getAdapter().getItemCount() == db.folderDao().getFolderListCount());
        // A layout pass creates the view holders that row() looks up.
        layout(tab.getView());
    }

    private AffirmationFragment findTab() {
        // Requires a view as well, since the pager can hold an AffirmationFragment whose view has
        // not been created yet.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof AffirmationFragment && f.getView() != null) {
                return (AffirmationFragment) f;
            }
        }
        return null;
    }

    private RecyclerView tabList() {
        return tab.getView().findViewById(R.id.recycler);
    }

    private RecyclerView folderGrid() {
        return tab.getView().findViewById(R.id.recyclerFolder);
    }

    /** Lays out the window that holds the view, at the window's size. */
    private static void layout(View view) {
        View root = view.getRootView();
        // A root not yet sized reports 0, so 1080 by 1920 is used then; otherwise the window keeps
        // its own size.
        int width = root.getWidth() > 0 ? root.getWidth() : 1080;
        int height = root.getHeight() > 0 ? root.getHeight() : 1920;
        // Measuring with EXACTLY and laying out from 0,0 forces RecyclerView to bind the rows that
        // fit.
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
    }

    private static View row(RecyclerView recycler, int position) {
        // An off-screen position has no holder, so the list is scrolled there and laid out again;
        // a position beyond the adapter count still yields no holder and throws.
        layout(recycler);
        if (recycler.findViewHolderForAdapterPosition(position) == null) {
            recycler.scrollToPosition(position);
            layout(recycler);
        }
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        // Reads the TextView with the given id inside the row as a plain string.
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The activity the parent launched for a result, started with the launch intent. */
    private <T extends Activity> T child(Activity parent, Class<T> type, ShadowActivity.IntentForResult[] request) throws Exception {
        // The one-element array returns the recorded request to the caller, whose requestCode
        // returnTo needs later.
        request[0] = shadowOf(parent).getNextStartedActivityForResult();
        assertNotNull(request[0]);
        assertEquals(type.getName(), request[0].intent.getComponent().getClassName());
        // The parent's start was only recorded, so the child is built here from that intent and
        // idled until its first loads have run.
        T activity = Robolectric.buildActivity(type, request[0].intent).setup().visible().get();
        idle();
        return activity;
    }

    /** Hands the finished child's result back to its parent. */
    private static void returnTo(Activity parent, ShadowActivity.IntentForResult request, Activity child) {
        // The child must have finished; its result code and intent then go to the parent's
        // onActivityResult under the original request code.
        assertTrue(child.isFinishing());
        shadowOf(parent).callOnActivityResult(request.requestCode, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        idle();
    }

    private static void clickDialog(int id) {
        // Sheets and confirmation prompts are both dialogs, so the latest one is the one just
        // opened, and it must still be showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(id).performClick();
        idle();
    }

    private static void clickSheetRow(int position) {
        // Each picker sheet lists its choices in a recycler with this id; the position selects a
        // choice.
        RecyclerView recycler = ShadowDialog.getLatestDialog().findViewById(R.id.recycler);
        row(recycler, position).performClick();
        idle();
    }

    /** Adds a folder through FolderListActivity's add button and the add/edit-folder screen. */
    private void addFolder(FolderListActivity list, String name, int icon, int color) throws Exception {
        // icon and color are row positions in the two picker sheets; each pick is confirmed with
        // the sheet's OK button before the check saves and finishes.
        list.findViewById(R.id.fabAdd).performClick();
        ShadowActivity.IntentForResult[] request = new ShadowActivity.IntentForResult[1];
        AddEditFolderActivity edit = child(list, AddEditFolderActivity.class, request);
        ((EditText) edit.findViewById(R.id.etAffirmation)).setText(name);
        edit.findViewById(R.id.cardIcon).performClick();
        idle();
        clickSheetRow(icon);
        clickDialog(R.id.btnOk);
        edit.findViewById(R.id.cardColor).performClick();
        idle();
        clickSheetRow(color);
        clickDialog(R.id.btnOk);
        edit.findViewById(R.id.imgCheck).performClick();
        returnTo(list, request[0], edit);
    }

    // ---------------------------------------------------------------- jobs

    /** Job 1: the Room schema opens as AppDataBase_Impl validates it, and rows round-trip. */
    @Test
    public void data_tablesOpenAndRowsRoundTrip() throws Exception {
        // The seeded database backs the screen queries checked below after the tab has loaded.
        FolderRowModel[] folders = seed();
        openTab();
        List<AffirmationRowModel> active = db.affirmationDao().getAllActiveList();
        // The expected order follows sequence: A1 at 0, B1 at 1, A2 at 2.
        assertEquals("A1", active.get(0).getQuoteText());
        assertEquals("A2", active.get(2).getQuoteText());
        // Health holds A1 and A2, so its count is 2; all three rows are active, giving 3 on the
        // next line.
        assertEquals(2, db.affirmationDao().getFolderListCount(folders[0].getId()));
        assertEquals(3, db.affirmationDao().getFolderListActiveCount());
        // The default folder is expected to be Health, the folder with sequence 0.
        assertEquals(folders[0].getId(), db.folderDao().getDefault().getId());
        List<FolderRowModel> counted = db.folderDao().getActiveListWithCount();
        // getActiveListWithCount fills counts per folder: 2 for Health and 1 for Wealth.
        assertEquals(2, counted.get(0).getCounts());
        assertEquals(1, counted.get(1).getCounts());
        // The Wealth image type is expected to map to this asset URL.
        assertEquals("file:///android_asset/folder/folder_wealth.png", counted.get(1).getImageUrl());
        // An unknown id yields null rather than throwing.
        assertNull(db.affirmationDao().getDetail("missing"));
    }

    /** Job 2: create two folders, rename one with a new icon, reorder them, delete one. */
    @Test
    public void folders_createRenameReorderDelete() throws Exception {
        openTab();
        // Nothing is seeded here, so the folder grid starts empty.
        assertEquals(0, folderGrid().getAdapter().getItemCount());

        shadowOf(main).clickMenuItem(R.id.folders);
        ShadowActivity.IntentForResult[] request = new ShadowActivity.IntentForResult[1];
        FolderListActivity list = child(main, FolderListActivity.class, request);
        // The folder list shows its empty view before anything is added.
        assertEquals(View.VISIBLE, list.findViewById(R.id.linNoData).getVisibility());
        // Health takes icon row 0 and color row 2; Wealth takes icon row 3 and color row 5.
        addFolder(list, "Health", 0, 2);
        addFolder(list, "Wealth", 3, 5);
        RecyclerView folders = list.findViewById(R.id.recycler);
        assertEquals(2, folders.getAdapter().getItemCount());
        assertEquals("Wealth", text(row(folders, 1), R.id.txtName));
        list.findViewById(R.id.ivMenu).performClick();
        // The back button reports through the change extra that folders were added, which lets
        // main reload its grid.
        assertTrue(shadowOf(list).getResultIntent().getBooleanExtra("change", false));
        returnTo(main, request[0], list);
        settle(() -> folderGrid().getAdapter().getItemCount() == 2);
        FolderRowModel wealth = db.folderDao().getAll().get(1);
        assertEquals("Wealth", wealth.getName());
        // Color row 5 is expected to store this code.
        assertEquals("#e5edff", wealth.getColorCode());

        // child overwrites request[0], so request now belongs to the manage screen.
        shadowOf(main).clickMenuItem(R.id.managefolders);
        ManageFolderActivity manage = child(main, ManageFolderActivity.class, request);
        RecyclerView manageList = manage.findViewById(R.id.recycler);
        layout(manageList);
        // Drag Wealth above Health: the drag callback moves the row, the drop saves the order.
        RecyclerView.ViewHolder first = manageList.findViewHolderForAdapterPosition(0);
        // After the layout both rows are on screen, so neither holder lookup returns null.
        RecyclerView.ViewHolder second = manageList.findViewHolderForAdapterPosition(1);
        ItemTouchHelper.Callback drag = dragCallback(manageList);
        // onMove reports adapter positions 1 and 0 to the adapter, and clearView calls
        // onViewDropped, which saves the new order.
        drag.onMove(manageList, second, first);
        drag.clearView(manageList, second);
        assertEquals("Wealth", db.folderDao().getAll().get(0).getName());

        // After the reorder, row 1 is Health; it is renamed to Body and given icon row 22, which
        // is expected to store the Exercise image type.
        row(manageList, 1).performClick();
        ShadowActivity.IntentForResult[] editRequest = new ShadowActivity.IntentForResult[1];
        AddEditFolderActivity edit = child(manage, AddEditFolderActivity.class, editRequest);
        ((EditText) edit.findViewById(R.id.etAffirmation)).setText("Body");
        edit.findViewById(R.id.cardIcon).performClick();
        idle();
        clickSheetRow(22);
        clickDialog(R.id.btnOk);
        edit.findViewById(R.id.imgCheck).performClick();
        returnTo(manage, editRequest[0], edit);
        // Index 1 of getAll is the former Health, now Body.
        FolderRowModel body = db.folderDao().getAll().get(1);
        assertEquals("Body", body.getName());
        assertEquals("Exercise", body.getImageType());

        // Gives Wealth an affirmation so deleting the folder has a row to take with it.
        affirmation("B1", wealth, 0, 0);
        row(manageList, 0).performClick();
        edit = child(manage, AddEditFolderActivity.class, editRequest);
        // Row 0 is Wealth; delete asks for confirmation, and OK removes it.
        edit.findViewById(R.id.imgDelete).performClick();
        idle();
        clickDialog(R.id.btnOk);
        returnTo(manage, editRequest[0], edit);
        assertEquals(1, manageList.getAdapter().getItemCount());
        // Deleting the folder also removed its only affirmation, leaving none.
        assertEquals(0, db.affirmationDao().getAllCount());
        manage.findViewById(R.id.ivMenu).performClick();
        // Going back to main makes it reload, leaving one folder in the grid.
        returnTo(main, request[0], manage);
        settle(() -> folderGrid().getAdapter().getItemCount() == 1);
    }

    /**
     * ItemTouchHelper registers itself as an item decoration when attached, so it is found there,
     * and its callback is read from the androidx private field mCallback by reflection.
     */
    private static ItemTouchHelper.Callback dragCallback(RecyclerView recycler) throws Exception {
        for (int i = 0; i < recycler.getItemDecorationCount(); i++) {
            if (recycler.getItemDecorationAt(i) instanceof ItemTouchHelper) {
                Field field = ItemTouchHelper.class.getDeclaredField("mCallback");
                field.setAccessible(true);
                return (ItemTouchHelper.Callback) field.get(recycler.getItemDecorationAt(i));
            }
        }
        // A list with no attached ItemTouchHelper cannot be dragged, so the test fails here.
        throw new AssertionError("no drag helper");
    }

    /** Job 3: the tab lists the active affirmations and the folder grid; reorder; folder screen. */
    @Test
    public void tab_listsGridReorderAndFolderScreen() throws Exception {
        seed();
        openTab();
        assertEquals(View.VISIBLE, tab.getView().findViewById(R.id.linData).getVisibility());
        // Row 1 is B1 by the global order and shows its folder name, Wealth.
        assertEquals("B1", text(row(tabList(), 1), R.id.txtQuote));
        assertEquals("Wealth", text(row(tabList(), 1), R.id.txtFolder));
        // Drag handles stay hidden until reorder mode is on.
        assertEquals(View.GONE, row(tabList(), 0).findViewById(R.id.imgDrag).getVisibility());
        // Cell 0 is Health, whose count string is built with 2.
        assertEquals(context.getString(R.string.affirm_count, 2), text(row(folderGrid(), 0), R.id.txtCount));

        // Reorder mode shows the handles; dropping A2 on top saves the new order.
        shadowOf(main).clickMenuItem(R.id.imgNote);
        // The menu item turns reorder mode on, and the handles show after the looper runs.
        idle();
        assertEquals(View.VISIBLE, row(tabList(), 0).findViewById(R.id.imgDrag).getVisibility());
        ItemTouchHelper.Callback drag = dragCallback(tabList());
        RecyclerView.ViewHolder last = tabList().findViewHolderForAdapterPosition(2);
        // A2 moves up one step at a time, from 2 to 1 and then to 0, as a real drag reports it,
        // and the single drop saves the order once.
        drag.onMove(tabList(), last, tabList().findViewHolderForAdapterPosition(1));
        drag.onMove(tabList(), last, tabList().findViewHolderForAdapterPosition(0));
        drag.clearView(tabList(), last);
        assertEquals("A2", db.affirmationDao().getAllActiveList().get(0).getQuoteText());

        // A folder cell opens that folder's affirmations; it plays and adds into its folder.
        row(folderGrid(), 0).performClick();
        ShadowActivity.IntentForResult[] request = new ShadowActivity.IntentForResult[1];
        // Cell 0 opens Health's own list, holding A1 and A2 in folder order.
        FolderAffirmationListActivity folder = child(main, FolderAffirmationListActivity.class, request);
        assertEquals("Health", ((TextView) folder.findViewById(R.id.toolBarText)).getText().toString());
        RecyclerView rows = folder.findViewById(R.id.recycler);
        assertEquals("A1", text(row(rows, 0), R.id.txtQuote));
        assertEquals(2, rows.getAdapter().getItemCount());
        // Play starts the player with the folder's two rows in EXTRA_LIST.
        folder.findViewById(R.id.fabPlay).performClick();
        Intent player = shadowOf(folder).getNextStartedActivity();
        assertEquals(AffirmPlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals(2, player.getParcelableArrayListExtra("EXTRA_LIST").size());
        folder.findViewById(R.id.imgAdd).performClick();
        ShadowActivity.IntentForResult[] addRequest = new ShadowActivity.IntentForResult[1];
        AddEditAffirmationActivity add = child(folder, AddEditAffirmationActivity.class, addRequest);
        ((EditText) add.findViewById(R.id.etAffirmation)).setText("A3");
        shadowOf(add).clickMenuItem(R.id.check);
        returnTo(folder, addRequest[0], add);
        assertEquals(3, rows.getAdapter().getItemCount());
        // The new row goes after A1 at 0 and A2 at 1, so its sequenceFolder is 2.
        assertEquals(2, db.affirmationDao().getDetail(
                ((AffirmationRowModel) shadowOf(add).getResultIntent().getParcelableExtra("model")).getId()).getSequenceFolder());
        // The back button finishes the folder screen with a result.
        folder.findViewById(R.id.ivMenu).performClick();
        // The reload reads in the background; the shown list changes only on the main thread.
        shadowOf(main).callOnActivityResult(request[0].requestCode, shadowOf(folder).getResultCode(), shadowOf(folder).getResultIntent());
        // Waits until a second BackgroundAsync's background step has run, while the main looper
        // stays idle.
        CountDownLatch read = new CountDownLatch(1);
        new BackgroundAsync(context, false, "", new OnAsyncBackground() {
            public void onPreExecute() {}
            public void doInBackground() { read.countDown(); }
            public void onPostExecute() {}
        });
        read.await();
        // The list still holds 3 because the main looper has not been idled, so nothing posted to
        // it has updated the list.
        assertEquals(3, tabList().getAdapter().getItemCount());
        // Idling lets the reload's update run: A1, B1, A2 and the new A3 make 4.
        settle(() -> tabList().getAdapter().getItemCount() == 4);
        // The reload keeps reorder mode on.
        assertEquals(View.VISIBLE, row(tabList(), 3).findViewById(R.id.imgDrag).getVisibility());
        // Health now holds three affirmations, so its cell count is built with 3.
        assertEquals(context.getString(R.string.affirm_count, 3), text(row(folderGrid(), 0), R.id.txtCount));
    }

    /** Job 3: with no folder, adding is refused; with no affirmation the empty view shows. */
    @Test
    public void tab_emptyAndAddWithoutFolder() throws Exception {
        // Nothing is seeded: no folders and no affirmations.
        openTab();
        assertEquals(View.VISIBLE, tab.getView().findViewById(R.id.linNoData).getVisibility());
        assertEquals(View.GONE, tab.getView().findViewById(R.id.linData).getVisibility());
        // Adding needs a folder, so the add item shows a toast and starts no activity.
        shadowOf(main).clickMenuItem(R.id.imgAdd);
        assertEquals(context.getString(R.string.noFolderToAdd), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
        // Play on an empty list only shows a toast.
        tab.getView().findViewById(R.id.fabPlay).performClick();
        assertEquals(context.getString(R.string.player_list_is_empty), ShadowToast.getTextOfLatestToast());
    }

    /** Job 4: add (empty text refused, folder and background picked), edit with the prompt, delete. */
    @Test
    @Config(qualifiers = "w400dp-h1000dp")
    public void addEdit_refuseEmptyThenSaveEditDelete() throws Exception {
        // The Config qualifiers give a 400 by 1000 dp screen, whose height in pixels bounds the
        // Set button check below.
        FolderRowModel[] folders = seed();
        openTab();

        shadowOf(main).clickMenuItem(R.id.imgAdd);
        ShadowActivity.IntentForResult[] request = new ShadowActivity.IntentForResult[1];
        AddEditAffirmationActivity add = child(main, AddEditAffirmationActivity.class, request);
        // A new affirmation starts in Health, the default folder.
        assertEquals("Health", folderName(add));
        ((EditText) add.findViewById(R.id.etAffirmation)).setText("   ");
        // Text of only spaces counts as empty and is refused with a toast, leaving the editor
        // open.
        shadowOf(add).clickMenuItem(R.id.check);
        assertEquals(context.getString(R.string.enter_affirmation), ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());

        ((EditText) add.findViewById(R.id.etAffirmation)).setText("I am calm");
        // Folder sheet row 1 is Wealth.
        add.findViewById(R.id.imgFolder).performClick();
        idle();
        clickSheetRow(1);
        clickDialog(R.id.btnOk);
        assertEquals("Wealth", folderName(add));
        // Background sheet row 0 opens the sheet of app images.
        add.findViewById(R.id.cardBackground).performClick();
        idle();
        clickSheetRow(0);
        // The 45 app images scroll in the sheet; its Set button stays on screen below them.
        Dialog images = ShadowDialog.getLatestDialog();
        assertEquals(45, ((RecyclerView) images.findViewById(R.id.recycler)).getAdapter().getItemCount());
        View set = images.findViewById(R.id.btnOk);
        int[] at = new int[2];
        set.getLocationOnScreen(at);
        // The button has to be laid out with its bottom within the display height.
        assertTrue(set.getHeight() > 0 && at[1] + set.getHeight() <= context.getResources().getDisplayMetrics().heightPixels);
        // Image row 4 is expected to store image5.jpg.
        clickSheetRow(4);
        clickDialog(R.id.btnOk);
        shadowOf(add).clickMenuItem(R.id.check);
        returnTo(main, request[0], add);
        settle(() -> tabList().getAdapter().getItemCount() == 4);
        // The new row comes last, at index 3, in the global order.
        AffirmationRowModel saved = db.affirmationDao().getAllActiveList().get(3);
        assertEquals("I am calm", saved.getQuoteText());
        assertEquals(folders[1].getId(), saved.getFolderId());
        assertEquals("file:///android_asset/image5.jpg", saved.getImageUrl());
        // Wealth already holds B1 at sequenceFolder 0, so the new row gets 1.
        assertEquals(1, saved.getSequenceFolder());

        // Edit: a changed text and folder ask before leaving; "Save" stores them, last in Health.
        row(tabList(), 3).performClick();
        // request is reused; child overwrites it for this editor.
        AddEditAffirmationActivity edit = child(main, AddEditAffirmationActivity.class, request);
        ((EditText) edit.findViewById(R.id.etAffirmation)).setText("I am very calm");
        edit.findViewById(R.id.imgFolder).performClick();
        idle();
        clickSheetRow(0);
        clickDialog(R.id.btnOk);
        // With the text and folder changed, back shows a prompt, and OK on it saves before
        // leaving.
        edit.findViewById(R.id.ivMenu).performClick();
        idle();
        clickDialog(R.id.btnOk);
        returnTo(main, request[0], edit);
        AffirmationRowModel edited = db.affirmationDao().getDetail(saved.getId());
        assertEquals("I am very calm", edited.getQuoteText());
        assertEquals(folders[0].getId(), edited.getFolderId());
        // Moved into Health after A1 at 0 and A2 at 1, the row gets sequenceFolder 2.
        assertEquals(2, edited.getSequenceFolder());

        // An unchanged edit leaves without a prompt; delete removes the row.
        settle(() -> tabList().getAdapter().getItemCount() == 4);
        row(tabList(), 3).performClick();
        edit = child(main, AddEditAffirmationActivity.class, request);
        // The latest dialog is noted so the check after back proves that no new prompt opened.
        Dialog before = ShadowDialog.getLatestDialog();
        edit.onBackPressed();
        assertTrue(edit.isFinishing());
        assertEquals(before, ShadowDialog.getLatestDialog());
        row(tabList(), 3).performClick();
        edit = child(main, AddEditAffirmationActivity.class, request);
        // Delete asks for confirmation; OK removes the row and finishes the editor.
        shadowOf(edit).clickMenuItem(R.id.delete);
        idle();
        clickDialog(R.id.btnOk);
        returnTo(main, request[0], edit);
        settle(() -> tabList().getAdapter().getItemCount() == 3);
        // After the list drops to 3, the row is gone from the database too.
        assertNull(db.affirmationDao().getDetail(saved.getId()));
    }

    static MediaRecorder recorderOf(Activity activity) throws Exception {
        // getDeclaredField looks only at the runtime class, so the field must be declared on that
        // exact activity class.
        Field field = activity.getClass().getDeclaredField("mediaRecorder");
        field.setAccessible(true);
        return (MediaRecorder) field.get(activity);
    }

    /** The folder name shown on the editor's folder card. */
    private static String folderName(Activity activity) {
        // The name is expected as the second child of the folder card's layout.
        return ((TextView) ((android.view.ViewGroup) activity.findViewById(R.id.linFolderType)).getChildAt(1)).getText().toString();
    }

    /** Job 4: a gallery image is copied into the app; a recorded voice is kept on OK and plays. */
    @Test
    public void addEdit_galleryImageAndVoice() throws Exception {
        seed();
        // Index 0 of the active list is A1; its id also names the voice file path.
        String id = db.affirmationDao().getAllActiveList().get(0).getId();
        openTab();
        row(tabList(), 0).performClick();
        ShadowActivity.IntentForResult[] request = new ShadowActivity.IntentForResult[1];
        AddEditAffirmationActivity edit = child(main, AddEditAffirmationActivity.class, request);

        // A four-byte file in the cache serves as the gallery pick; its size is checked after the
        // copy.
        File picked = new File(context.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            out.write(new byte[]{1, 2, 3, 4});
        }
        edit.findViewById(R.id.cardBackground).performClick();
        idle();
        // Background sheet row 1 asks the gallery for content instead of listing app images.
        clickSheetRow(1);
        ShadowActivity.IntentForResult gallery = shadowOf(edit).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.getAction());
        // The gallery's answer is handed back with a file Uri, as a picker would return it.
        shadowOf(edit).callOnActivityResult(gallery.requestCode, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        idle();
        assertEquals(View.VISIBLE, edit.findViewById(R.id.linBackgroundData).getVisibility());

        // With RECORD_AUDIO granted, recording starts without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // Every player source reports a 1000 ms duration and no preparation delay, so playback can
        // start.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // Add voice opens the recording dialog and starts a recorder.
        edit.findViewById(R.id.imgAddVoice).performClick();
        idle();
        // Pause releases the recorder; recording again takes a new one.
        MediaRecorder first = recorderOf(edit);
        // The first recorder is kept so the check after resuming can show it stays released.
        ShadowDialog.getLatestDialog().findViewById(R.id.imgPlayPause).performClick();
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadowOf(first).getState());
        ShadowDialog.getLatestDialog().findViewById(R.id.imgPlayPause).performClick();
        // Resuming records with a new recorder while the old one stays released.
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, shadowOf(recorderOf(edit)).getState());
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadowOf(first).getState());
        // The microphone is a device: its clip lands in the recorder's output file.
        try (FileOutputStream out = new FileOutputStream(AppConstant.getPrivatePathSound(context, id))) {
            // Three bytes stand for the recorded clip in the output file.
            out.write(new byte[]{5, 6, 7});
        }
        // OK stops and releases the current recorder and keeps the clip, which shows the voice
        // row.
        clickDialog(R.id.btnOk);
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadowOf(recorderOf(edit)).getState());
        assertEquals(View.VISIBLE, edit.findViewById(R.id.linVoiceData).getVisibility());
        edit.findViewById(R.id.imgVoice).performClick();
        idle();
        // The pause icon shows that playback of the clip started.
        assertEquals(R.drawable.pause, shadowOf(((ImageView) edit.findViewById(R.id.imgVoice)).getDrawable()).getCreatedFromResId());
        shadowOf(edit).clickMenuItem(R.id.check);
        returnTo(main, request[0], edit);
        AffirmationRowModel saved = db.affirmationDao().getDetail(id);
        // The picked image was copied into the app's Affirmation Images folder; its length of 4
        // matches the bytes written.
        assertTrue(saved.getImageUrl().contains("/Affirmation Images/"));
        assertEquals(4, new File(saved.getImageUrl()).length());
        // The voice path saved is the private sound path built from the row's id.
        assertEquals(AppConstant.getPrivatePathSound(context, id), saved.getVoiceUrl());
    }
}
