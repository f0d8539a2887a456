/*
 * Drives the app under Robolectric from the launcher to check three things: the backup screen's
 * rows are refused until Pro is owned, backups reach both a Drive folder served on loopback and
 * local storage, and Delete and Merge restores bring back journal rows, images and affirmations.
 * Each test starts with a fresh database and billing state and a new Drive server over a temporary
 * folder, and that server's URL is written into BackupRestore.driveRootUrl. Robolectric only
 * records the intents an activity starts, so the helpers build each next screen from the recorded
 * intent and hand results back with receiveResult. Background work is awaited by polling with
 * waitFor.
 */
package com.galdator.gratitudedairy;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.PaidBilling;
import com.galdator.gratitudedairy.activity.BackupActivity;
import com.galdator.gratitudedairy.activity.MainActivity;
import com.galdator.gratitudedairy.activity.ProVersionBuyActivity;
import com.galdator.gratitudedairy.activity.SplashActivity;
import com.galdator.gratitudedairy.appPref.AppPref;
import com.galdator.gratitudedairy.backupRestore.BackupRestore;
import com.galdator.gratitudedairy.backupRestore.RestoreDriveListActivity;
import com.galdator.gratitudedairy.backupRestore.RestoreListActivity;
import com.galdator.gratitudedairy.dbHelper.AppDataBase;
import com.galdator.gratitudedairy.dbHelper.affirmation.AffirmationRowModel;
import com.galdator.gratitudedairy.dbHelper.affirmation.FolderRowModel;
import com.galdator.gratitudedairy.dbHelper.gratitude.GratitudeModel;
import com.galdator.gratitudedairy.dbHelper.image.ImageModel;
import com.galdator.gratitudedairy.dbHelper.mergemodel.CombineModel;
import com.galdator.gratitudedairy.utils.AppConstant;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.drive.DriveServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Pro purchase, backup and restore, from the launcher through the main screen's drawer. Drive is
 * the stand-in server on loopback; the billing stand-in answers paid only after PaidBilling.
 */
@RunWith(RobolectricTestRunner.class)
public class BackupTest {

    /**
     * Each test gets its own folder, removed afterwards, so Drive files written by one test never
     * count toward another test's driveFiles().
     */
    @Rule
    public TemporaryFolder temporaryFolder = new TemporaryFolder();

    private Context context;
    private DriveServer driveServer;
    /**
     * Folder the Drive server stores uploads in; driveFiles() lists it to count what a Drive
     * backup wrote.
     */
    private File driveFolder;

    @Before
    public void setUp() throws Exception {
        // The database singleton and billing state are reset before any screen opens, and terms
        // are marked accepted, because openMain asserts that the splash starts MainActivity next.
        context = RuntimeEnvironment.getApplication();
        AppDataBase.destroyInstance();
        PaidBilling.reset();
        AppPref.setIsTermsAccept(context, true);
        driveFolder = temporaryFolder.newFolder("drive");
        // Port 0 lets the server take any free port; its real root URL is then stored in the
        // static BackupRestore.driveRootUrl, so the app's Drive calls reach this test's server and
        // not the port named by the default URL.
        driveServer = new DriveServer(driveFolder, 0);
        BackupRestore.driveRootUrl = driveServer.getRootUrl();
    }

    @After
    public void tearDown() {
        // Stopping the server and resetting the shared singletons keeps state from leaking into
        // whichever test runs next.
        driveServer.stop();
        AppDataBase.destroyInstance();
        PaidBilling.reset();
    }

    @Test
    public void proIsRefusedWhileUnpaid() {
        // With no PaidBilling.own call, billing answers unpaid, so every Pro-only row must lead to
        // the purchase screen.
        ActivityController<MainActivity> main = openMain();
        BackupActivity backup = openBackup(main.get());
        for (int row : new int[]{R.id.linTakeBackUp, R.id.linLocalBackUp, R.id.linDriveBackUp}) {
            backup.findViewById(row).performClick();
            idle();
            Intent next = shadowOf(backup).getNextStartedActivity();
            // Each of the three rows must start ProVersionBuyActivity; the later assertNull shows
            // that none of them opened the backup chooser dialog instead.
            assertEquals(ProVersionBuyActivity.class.getName(), next.getComponent().getClassName());
        }
        assertNull(ShadowDialog.getLatestDialog());

        ProVersionBuyActivity pro = openPro(main.get());
        assertEquals("$2.99", ((TextView) pro.findViewById(R.id.txtProPrice)).getText().toString());
        pro.findViewById(R.id.cardBuyPlan).performClick();
        // With billing still unpaid the buy flow grants nothing, so the app stays not ad-free and
        // the buy card stays visible.
        idle();
        // The purchase flow ends without a purchase.
        assertFalse(AppPref.getIsAdfree(context));
        assertEquals(View.VISIBLE, pro.findViewById(R.id.cardBuyPlan).getVisibility());
    }

    @Test
    public void backupToDriveAndLocallyThenRestoreBoth() throws Exception {
        ActivityController<MainActivity> main = openMain();
        // Pro is bought before any data is seeded, so every backup row below opens its real
        // screen.
        payForPro(main.get());
        AppDataBase db = AppDataBase.getAppDatabase(context);
        // Seed data: j1 with an image row and a three-byte file, j2 without an image, and
        // affirmations a1 and a2 in one folder.
        addJournal(db, "j1", "Morning walk", "j1.jpg");
        addJournal(db, "j2", "Old friend", null);
        addAffirmations(db, "a1", "a2");
        File image = new File(AppConstant.getMediaDir(context), "j1.jpg");

        BackupActivity backup = openBackup(main.get());
        // Drive: the first Drive backup signs in (request 1005) and then goes on.
        chooseBackup(backup, R.id.radioDrive);
        // Until Drive is signed in, the first Drive backup starts the sign-in screen for a result
        // with request code 1005, and the backup continues only after signIn returns that result.
        ShadowActivity.IntentForResult signIn = shadowOf(backup).getNextStartedActivityForResult();
        assertEquals(1005, signIn.requestCode);
        signIn(backup, signIn.intent);
        // A finished Drive backup leaves exactly two files in the server's folder.
        waitFor(() -> driveFiles().length == 2);
        // Local
        chooseBackup(backup, R.id.radioLocal);
        // The local export counts as done once its success toast is the latest toast.
        waitFor(() -> context.getString(R.string.export_successfully).equals(ShadowToast.getTextOfLatestToast()));

        // After the backups: all deleted, one new entry.
        for (CombineModel entry : db.gratitudeDao().getGratitude()) {
            db.gratitudeDao().delete(entry.getModel());
        }
        for (ImageModel imageModel : db.imageDao().getAll("j1")) {
            db.imageDao().deleteAll(imageModel);
        }
        for (AffirmationRowModel model : db.affirmationDao().getAllActiveList()) {
            db.affirmationDao().delete(model);
        }
        // delete() returns false when the file is missing, so this also proves the seeded image
        // was really there.
        assertTrue(image.delete());
        addJournal(db, "j3", "Written after the backup", null);

        // Drive restore, Delete: the backup replaces the data.
        restore(backup, RestoreDriveListActivity.class, R.id.btnDelete);
        db = AppDataBase.getAppDatabase(context);
        // After Delete, j3 is gone and only the backed-up j1 and j2 remain, together with j1's
        // image row, its bytes {1, 2, 3} and both affirmations.
        assertEquals(List.of("j1", "j2"), journalIds(db));
        assertEquals(1, db.imageDao().getAll("j1").size());
        assertArrayEquals(new byte[]{1, 2, 3}, java.nio.file.Files.readAllBytes(image.toPath()));
        assertEquals(2, db.affirmationDao().getAllCount());

        // Local restore, Merge: the entries the data lacks come back, the current ones stay.
        db.gratitudeDao().delete(gratitude("j2"));
        addJournal(db, "j4", "Written after the restore", null);
        restore(backup, RestoreListActivity.class, R.id.btnMerge);
        db = AppDataBase.getAppDatabase(context);
        assertEquals(List.of("j1", "j2", "j4"), journalIds(db));
        assertEquals(2, db.affirmationDao().getAllCount());

        // Back on the main screen, the journal tab shows the restored entries.
        backup.finish();
        // BackupActivity's result code is handed to MainActivity as if the backup screen had
        // returned, and the journal tab must then list the three merged entries.
        shadowOf(main.get()).receiveResult(new Intent(main.get(), BackupActivity.class), shadowOf(backup).getResultCode(), null);
        idle();
        RecyclerView journal = main.get().findViewById(R.id.recyclerView);
        waitFor(() -> journal.getAdapter() != null && journal.getAdapter().getItemCount() == 3);
    }

    @Test
    public void emptyRestoreListsShowAsEmpty() {
        ActivityController<MainActivity> main = openMain();
        payForPro(main.get());
        BackupActivity backup = openBackup(main.get());

        backup.findViewById(R.id.linLocalBackUp).performClick();
        // With no backups stored, the local restore list must show its no-data text and an empty
        // adapter.
        Activity local = Robolectric.buildActivity(RestoreListActivity.class, shadowOf(backup).getNextStartedActivityForResult().intent).setup().get();
        waitFor(() -> local.findViewById(R.id.txtNoData).getVisibility() == View.VISIBLE);
        assertEquals(0, ((RecyclerView) local.findViewById(R.id.rvRestore)).getAdapter().getItemCount());

        backup.findViewById(R.id.linDriveBackUp).performClick();
        Activity drive = Robolectric.buildActivity(RestoreDriveListActivity.class, shadowOf(backup).getNextStartedActivityForResult().intent).setup().get();
        // The Drive list asks for sign-in itself, and it loads only after that result is answered.
        signIn(drive, shadowOf(drive).getNextStartedActivityForResult().intent);
        waitFor(() -> drive.findViewById(R.id.txtNoData).getVisibility() == View.VISIBLE);
        assertEquals(0, ((RecyclerView) drive.findViewById(R.id.rvRestore)).getAdapter().getItemCount());
    }

    /**
     * Launcher, splash, main screen, as the app starts.
     */
    private ActivityController<MainActivity> openMain() {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // idleFor moves the paused main looper's clock forward 15 s, so delayed tasks the splash
        // posted also run. Plain idle() only runs tasks that are already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next).setup();
        idle();
        return main;
    }

    /**
     * Only the attached child rows are scanned, and each is matched by its title text. A row
     * scrolled out of view would not be found, and the AssertionError names the missing title.
     */
    private void clickDrawer(MainActivity main, int name) {
        RecyclerView drawer = main.findViewById(R.id.rvDrawer);
        for (int i = 0; i < drawer.getChildCount(); i++) {
            View row = drawer.getChildAt(i);
            if (context.getString(name).equals(((TextView) row.findViewById(R.id.tv_title)).getText().toString())) {
                row.performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no drawer row " + context.getString(name));
    }

    private BackupActivity openBackup(MainActivity main) {
        clickDrawer(main, R.string.drawer_backup);
        // The backup row starts BackupActivity for a result, so the intent is taken from the
        // for-result queue.
        Intent intent = shadowOf(main).getNextStartedActivityForResult().intent;
        BackupActivity backup = Robolectric.buildActivity(BackupActivity.class, intent).setup().get();
        idle();
        return backup;
    }

    private ProVersionBuyActivity openPro(MainActivity main) {
        clickDrawer(main, R.string.drawer_remove_ads);
        // Unlike the backup screen, the Pro screen is started without asking for a result.
        Intent intent = shadowOf(main).getNextStartedActivity();
        ProVersionBuyActivity pro = Robolectric.buildActivity(ProVersionBuyActivity.class, intent).setup().get();
        idle();
        return pro;
    }

    /**
     * The store owns the product; the Pro screen finds it and sets the app ad-free.
     */
    private void payForPro(MainActivity main) {
        // Ownership must be set before the Pro screen opens, because the asserts right after
        // opening expect the screen to have already found the purchase and hidden the buy card.
        PaidBilling.own("gratitude_adsfree");
        ProVersionBuyActivity pro = openPro(main);
        assertTrue(AppPref.getIsAdfree(context));
        assertEquals(View.GONE, pro.findViewById(R.id.cardBuyPlan).getVisibility());
    }

    private void chooseBackup(BackupActivity backup, int radio) {
        // Taking a backup opens a chooser dialog; the radio button picks the target and OK starts
        // it.
        backup.findViewById(R.id.linTakeBackUp).performClick();
        idle();
        Dialog chooser = ShadowDialog.getLatestDialog();
        ((RadioButton) chooser.findViewById(radio)).setChecked(true);
        chooser.findViewById(R.id.btnOk).performClick();
        idle();
    }

    /**
     * Runs the sign-in screen that activity started and hands its result back.
     */
    private void signIn(Activity activity, Intent signInIntent) {
        Activity hub = Robolectric.buildActivity(SignInHubActivity.class, signInIntent).setup().get();
        // The hub's result code and data are passed back against the same sign-in intent, so the
        // caller's onActivityResult sees the request it made.
        shadowOf(activity).receiveResult(signInIntent, shadowOf(hub).getResultCode(), shadowOf(hub).getResultIntent());
        idle();
    }

    /**
     * Opens a restore list from the backup screen, picks its only backup and answers the
     * Delete/Merge question with button.
     */
    private void restore(BackupActivity backup, Class<? extends Activity> type, int button) {
        // RestoreListActivity is opened from the local row; any other type is opened from the
        // Drive row.
        backup.findViewById(type == RestoreListActivity.class ? R.id.linLocalBackUp : R.id.linDriveBackUp).performClick();
        Intent intent = shadowOf(backup).getNextStartedActivityForResult().intent;
        Activity list = Robolectric.buildActivity(type, intent).setup().get();
        RecyclerView rows = list.findViewById(R.id.rvRestore);
        // This waits for exactly one row, so the helper expects that store to hold a single
        // backup.
        waitFor(() -> rows.getChildCount() == 1);
        rows.getChildAt(0).performClick();
        idle();
        // Tapping the backup row asks Delete or Merge; the button id chooses the answer.
        ShadowDialog.getLatestDialog().findViewById(button).performClick();
        // The list screen finishes once the restore is done; then its toast and RESULT_OK are
        // checked.
        waitFor(list::isFinishing);
        assertEquals(context.getString(R.string.backup_restored), ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        // Handing RESULT_OK to the backup screen must make that screen set RESULT_OK as its own
        // result, which the test later forwards to MainActivity.
        shadowOf(backup).receiveResult(intent, Activity.RESULT_OK, null);
        assertEquals(Activity.RESULT_OK, shadowOf(backup).getResultCode());
    }

    private File[] driveFiles() {
        // listFiles() returns null when the folder is missing or unreadable; the empty array keeps
        // the length check inside waitFor from throwing.
        File[] files = driveFolder.listFiles();
        return files == null ? new File[0] : files;
    }

    private void addJournal(AppDataBase db, String id, String name, String imageName) throws Exception {
        db.gratitudeDao().insert(gratitude(id, name));
        if (imageName != null) {
            ImageModel imageModel = new ImageModel();
            // The image row id is the entry id plus "-image", and the file gets the same name as
            // the row, in the media dir.
            imageModel.setId(id + "-image");
            imageModel.setGratitude_id(id);
            imageModel.setName(imageName);
            db.imageDao().insert(imageModel);
            try (FileOutputStream out = new FileOutputStream(new File(AppConstant.getMediaDir(context), imageName))) {
                out.write(new byte[]{1, 2, 3});
            }
        }
    }

    private GratitudeModel gratitude(String id) {
        return gratitude(id, null);
    }

    private GratitudeModel gratitude(String id, String name) {
        GratitudeModel model = new GratitudeModel();
        model.setGratitude_id(id);
        model.setGratitudeName(name);
        // Every entry gets the default colour and the current time, and the name may be null, as
        // it is for the overload used when deleting.
        model.setColor(AppConstant.getDefaultColor());
        model.setDate(System.currentTimeMillis());
        return model;
    }

    private void addAffirmations(AppDataBase db, String... ids) {
        // One folder with id "folder" is inserted first, and each affirmation is made active and
        // placed in it.
        FolderRowModel folder = new FolderRowModel();
        folder.setId("folder");
        folder.setName("Mine");
        db.folderDao().insert(folder);
        for (String id : ids) {
            AffirmationRowModel model = new AffirmationRowModel();
            model.setId(id);
            model.setQuoteText("I am " + id);
            model.setActive(true);
            model.setFolderId("folder");
            db.affirmationDao().insert(model);
        }
    }

    private List<String> journalIds(AppDataBase db) {
        List<String> ids = new ArrayList<>();
        for (CombineModel entry : db.gratitudeDao().getGratitude()) {
            ids.add(entry.getModel().getGratitude_id());
        }
        // Passing null to sort uses natural String order, so the comparisons do not depend on the
        // order the DAO returns.
        ids.sort(null);
        return ids;
    }

    private static void idle() {
        // This runs only the main-looper tasks already due and does not move the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Lets the main looper and BackgroundAsync's worker run until condition holds (at most ~20 s).
     */
    private static void waitFor(BooleanSupplier condition) {
        // 2000 rounds of 10 ms sleep give at least 20 s of real time. The sleep lets real worker
        // threads progress between looper passes, and the final assertTrue turns a timeout into a
        // failure.
        for (int i = 0; i < 2000 && !condition.getAsBoolean(); i++) {
            idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(condition.getAsBoolean());
    }
}
