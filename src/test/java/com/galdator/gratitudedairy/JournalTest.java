/*
 * Runs the journal flows end to end under Robolectric on a 400x1000 dp screen: listing and
 * searching entries, adding, editing and deleting them, attaching gallery and camera images,
 * viewing and sharing images, and the calendar screen. Each test clears the database singleton and
 * JournalFragment's static list, seeds rows and real JPEG files straight through the DAOs and the
 * media dir, and then starts from the splash screen. Screens are chained by hand. The intent a
 * screen recorded as started is parceled and used to build the next activity, and a finished
 * screen's result is parceled and passed back to its caller through receiveResult. Asserts then
 * check the visible views and also the database rows and media files.
 */
package com.galdator.gratitudedairy;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.Parcel;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galdator.gratitudedairy.activity.AddJournalActivity;
import com.galdator.gratitudedairy.activity.CalendarActivity;
import com.galdator.gratitudedairy.activity.MainActivity;
import com.galdator.gratitudedairy.activity.ShareActivity;
import com.galdator.gratitudedairy.activity.ShowImageActivity;
import com.galdator.gratitudedairy.activity.SplashActivity;
import com.galdator.gratitudedairy.activity.ViewImageActivity;
import com.galdator.gratitudedairy.appPref.AppPref;
import com.galdator.gratitudedairy.dbHelper.AppDataBase;
import com.galdator.gratitudedairy.dbHelper.gratitude.GratitudeModel;
import com.galdator.gratitudedairy.dbHelper.image.ImageModel;
import com.galdator.gratitudedairy.dbHelper.mergemodel.CombineModel;
import com.galdator.gratitudedairy.fragments.JournalFragment;
import com.galdator.gratitudedairy.utils.AppConstant;
import com.galdator.gratitudedairy.utils.Constants;
import com.galdator.gratitudedairy.utils.RobotoCalendarView;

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
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The journal jobs, each from the launcher: splash -> main screen -> Journal tab, and the screens
 * it opens (editor, image viewer, share card, calendar).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1000dp")
public class JournalTest {
    /**
     * 86,400,000 ms. Seeded entries are dated whole days before now so their list order is fixed.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;
    private final Application app = RuntimeEnvironment.getApplication();
    private AppDataBase db;
    /**
     * Path of the app's media dir; seeded image files are written here under the names their rows
     * carry.
     */
    private String media;

    @Before
    public void setUp() {
        AppDataBase.destroyInstance();
        // JournalFragment.models is a static field, so it is cleared here to keep a list from an
        // earlier test from carrying over.
        JournalFragment.models = null;
        AppPref.setIsTermsAccept(app, true);
        db = AppDataBase.getAppDatabase(app);
        media = AppConstant.getMediaDir(app);
    }

    @After
    public void tearDown() {
        AppDataBase.destroyInstance();
    }

    // ---- helpers --------------------------------------------------------------------------

    private static void idle() {
        // Moving the clock forward 100 ms also runs short delayed posts, which plain idle() would
        // leave pending.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Lets worker threads (BackgroundAsync) and the main looper run until done holds. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // 300 rounds give at least 3 s of real time and 30 s of looper time (300 × 100 ms) before
        // the timeout assert fails.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            idle();
            Thread.sleep(10);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    private MainActivity startApp() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // Fifteen seconds of looper time lets the splash's delayed work run before the next
        // started activity is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        return open(shadowOf(splash).getNextStartedActivity(), MainActivity.class);
    }

    private static <T extends Activity> T open(Intent intent, Class<T> type) {
        // Before the activity is built, a null intent or a different target class fails here with
        // a clear message.
        assertNotNull("nothing was started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // The activity is built from a parceled copy, so any extra that cannot cross a parcel
        // fails here as it would on a device.
        T activity = Robolectric.buildActivity(type, parceled(intent)).setup().get();
        idle();
        return activity;
    }

    /** The activity the caller started for a result, and its request intent (to answer it). */
    private static ShadowActivity.IntentForResult started(Activity caller) {
        ShadowActivity.IntentForResult request = shadowOf(caller).getNextStartedActivityForResult();
        assertNotNull("nothing was started", request);
        return request;
    }

    /** Hands a finished screen's result back to the screen that started it. */
    private static void answer(Activity caller, Intent request, Activity finished) {
        // The caller only receives a result once the screen is finishing, so calling this too
        // early fails instead of passing an unset result.
        assertTrue(finished.isFinishing());
        Intent result = shadowOf(finished).getResultIntent();
        // A null result intent stays null; only a real result is parceled.
        shadowOf(caller).receiveResult(request, shadowOf(finished).getResultCode(), result == null ? null : parceled(result));
        idle();
    }

    /** Extras cross between screens as copies, as on a device. */
    private static Intent parceled(Intent intent) {
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        // The read position is rewound to 0 after writing; otherwise createFromParcel would start
        // reading at the end of the data.
        parcel.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    private static JournalFragment journal(MainActivity main) {
        // Searching the attached fragments keeps the helper independent of the tab's index in
        // MainActivity.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof JournalFragment) {
                return (JournalFragment) fragment;
            }
        }
        throw new AssertionError("no journal tab");
    }

    private static RecyclerView list(MainActivity main) {
        return journal(main).getView().findViewById(R.id.recyclerView);
    }

    private static View row(RecyclerView list, int position) {
        idle();
        // The idle first lets pending layout bind holders; findViewHolderForAdapterPosition
        // returns null for positions that are not laid out, and the assert then names that
        // position.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    private static List<String> rows(RecyclerView list) {
        idle();
        List<String> texts = new ArrayList<>();
        // Every adapter position is read through row(), in adapter order, so the list holds the
        // descriptions as displayed.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            texts.add(((TextView) row(list, i).findViewById(R.id.tvGtDescription)).getText().toString());
        }
        return texts;
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    private static void clickInDialog(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog must still be showing, which catches a click aimed at a dialog that
        // was already dismissed.
        assertTrue(dialog.isShowing());
        dialog.findViewById(id).performClick();
        idle();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** A small real JPEG, as a camera or gallery would hand over. */
    private static void writeFile(File file) throws IOException {
        // A 40x30 RGB image (all black, since nothing is drawn) is encoded by ImageIO, so the app
        // decodes real JPEG data rather than empty bytes.
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "jpg", file);
    }

    private GratitudeModel entry(String name, String text, long date, String... images) throws IOException {
        GratitudeModel model = new GratitudeModel();
        // Each entry and image row gets a fresh unique id; the colour is fixed at "#fddfdf", and
        // each image row is followed by a real file of the same name in the media dir.
        model.setGratitude_id(AppConstant.getUniqueId());
        model.setGratitudeName(name);
        model.setDescription(text);
        model.setColor("#fddfdf");
        model.setDate(date);
        db.gratitudeDao().insert(model);
        for (String name1 : images) {
            ImageModel image = new ImageModel();
            image.setId(AppConstant.getUniqueId());
            image.setGratitude_id(model.getGratitude_id());
            image.setName(name1);
            db.imageDao().insert(image);
            writeFile(new File(media, name1));
        }
        return model;
    }

    private List<String> mediaFiles() {
        String[] names = new File(media).list();
        // list() returns null when the media dir does not exist, which is read here as no files.
        return names == null ? new ArrayList<>() : Arrays.asList(names);
    }

    private static int stripCount(AddJournalActivity editor) {
        // This counts the strip adapter's items, not its attached children, so images outside the
        // visible area are counted too.
        return ((RecyclerView) editor.findViewById(R.id.recyclerImage)).getAdapter().getItemCount();
    }

    /** Picks images in the gallery dialog; the picker answers with these uris. */
    private void pickFromGallery(AddJournalActivity editor, Uri... uris) {
        click(editor, R.id.plusBtn);
        clickInDialog(R.id.txtGallery);
        ShadowActivity.IntentForResult picker = started(editor);
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        assertEquals("image/*", picker.intent.getType());
        Intent data = new Intent();
        // A single pick comes back as the data uri. Several picks come back as ClipData: the first
        // uri under the label "images" and each further uri as an added item.
        if (uris.length == 1) {
            data.setData(uris[0]);
        } else {
            ClipData clip = ClipData.newRawUri("images", uris[0]);
            for (int i = 1; i < uris.length; i++) {
                clip.addItem(new ClipData.Item(uris[i]));
            }
            data.setClipData(clip);
        }
        // The result is delivered straight to the editor, so no picker activity is ever built.
        shadowOf(editor).receiveResult(picker.intent, Activity.RESULT_OK, data);
    }

    private Uri galleryImage(String name) throws IOException {
        // The source image is kept in the cache dir, outside media, so the asserts can tell a
        // copied file from the original.
        File file = new File(app.getCacheDir(), name);
        writeFile(file);
        return Uri.fromFile(file);
    }

    // ---- jobs -----------------------------------------------------------------------------

    @Test
    public void journalListsEntriesNewestFirstAndSearchesNameAndDescription() throws Exception {
        long now = System.currentTimeMillis();
        // Anna is two days old and has two images, and Ben is one day old, so newest-first order
        // puts Ben at position 0 and Anna at 1.
        entry("Anna", "Thankful for the PARK walk", now - 2 * DAY, "1000.jpg", "1001.jpg");
        entry("Ben", "Good coffee", now - DAY);
        MainActivity main = startApp();
        RecyclerView list = list(main);

        assertEquals(View.GONE, journal(main).getView().findViewById(R.id.txtNoData).getVisibility());
        assertEquals(Arrays.asList("Good coffee", "Thankful for the PARK walk"), rows(list));
        View ben = row(list, 0);
        View anna = row(list, 1);
        assertEquals(AppConstant.getFormattedDate(now - DAY, Constants.DATE_FORMAT), ((TextView) ben.findViewById(R.id.tvDate)).getText().toString());
        // The gallery icon shows only on rows whose entry has images: hidden for Ben, shown for
        // Anna.
        assertEquals(View.GONE, ben.findViewById(R.id.imgGallery).getVisibility());
        assertEquals(View.VISIBLE, anna.findViewById(R.id.imgGallery).getVisibility());
        assertEquals("Anna", ((TextView) anna.findViewById(R.id.tvToPerson)).getText().toString());

        androidx.appcompat.widget.SearchView search = (androidx.appcompat.widget.SearchView)
                ((Toolbar) main.findViewById(R.id.toolBar)).getMenu().findItem(R.id.menu_search).getActionView();
        // Passing false for submit means filtering must follow each text change. "park" finds
        // "PARK" and "BEN" finds the name Ben, so the match ignores case and checks both name and
        // description.
        search.setQuery("park", false);
        assertEquals(Arrays.asList("Thankful for the PARK walk"), rows(list));
        search.setQuery("BEN", false);
        assertEquals(Arrays.asList("Good coffee"), rows(list));
        search.setQuery("nothing like this", false);
        assertEquals(0, rows(list).size());
        // A query of only a space acts as no filter and brings back both rows.
        search.setQuery(" ", false);
        assertEquals(2, rows(list).size());
    }

    @Test
    public void addEntryWithDateColourPersonAndIdeaSavesItAndListsIt() throws Exception {
        MainActivity main = startApp();
        // With an empty database the journal tab shows its no-data text before anything is added.
        assertEquals(View.VISIBLE, journal(main).getView().findViewById(R.id.txtNoData).getVisibility());

        journal(main).getView().findViewById(R.id.btnFloat).performClick();
        ShadowActivity.IntentForResult request = started(main);
        AddJournalActivity editor = open(request.intent, AddJournalActivity.class);
        TextView date = editor.findViewById(R.id.toolBarText);
        assertEquals(AppConstant.getFormattedDate(System.currentTimeMillis(), Constants.DATE_FORMAT), date.getText().toString());
        // A new entry opens dated today and without the delete button.
        assertEquals(View.GONE, editor.findViewById(R.id.imgDelete).getVisibility());

        // date picker on the toolbar date: three days back
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, -3);
        date.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The date is moved back three days through the toolbar's DatePickerDialog, and the
        // positive button applies it.
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(AppConstant.getFormattedDate(day.getTimeInMillis(), Constants.DATE_FORMAT), date.getText().toString());

        // colour row: shown by the palette, fourth swatch picked
        click(editor, R.id.colorPicker);
        RecyclerView colors = editor.findViewById(R.id.rcvColor);
        assertEquals(View.VISIBLE, colors.getVisibility());
        // Swatch index 3 (the fourth) is expected to be "#efd9ff". Only the picked swatch shows
        // its cardChnage marker, which is checked against swatch 0.
        row(colors, 3).performClick();
        idle();
        assertEquals(Color.parseColor("#efd9ff"), ((ColorDrawable) editor.findViewById(R.id.lin_main).getBackground()).getColor());
        assertEquals(View.VISIBLE, row(colors, 3).findViewById(R.id.cardChnage).getVisibility());
        assertEquals(View.GONE, row(colors, 0).findViewById(R.id.cardChnage).getVisibility());

        // person row
        click(editor, R.id.imgPerson);
        assertEquals(View.VISIBLE, editor.findViewById(R.id.linParent).getVisibility());
        type(editor, R.id.et_to, "Mum");

        // ideas dialog: a picked idea becomes the hint
        click(editor, R.id.imgIdeas);
        Dialog ideas = ShadowDialog.getLatestDialog();
        RecyclerView ideaList = ideas.findViewById(R.id.rcvIdeas);
        // The ideas dialog offers ten ideas. Picking the one at index 1 closes the dialog and sets
        // the description hint to R.string.ideas2.
        assertEquals(10, ideaList.getAdapter().getItemCount());
        row(ideaList, 1).performClick();
        idle();
        assertFalse(ideas.isShowing());
        assertEquals(app.getString(R.string.ideas2), ((EditText) editor.findViewById(R.id.et_description)).getHint().toString());

        // The padding is trimmed on save, so "  The soup she made  " is stored as "The soup she
        // made".
        type(editor, R.id.et_description, "  The soup she made  ");
        click(editor, R.id.imgCheck);
        answer(main, request.intent, editor);

        List<CombineModel> saved = db.gratitudeDao().getGratitude();
        assertEquals(1, saved.size());
        GratitudeModel model = saved.get(0).getModel();
        assertEquals("Mum", model.getGratitudeName());
        assertEquals("The soup she made", model.getDescription());
        assertEquals("#efd9ff", model.getColor());
        // The saved date is compared to the picked day through AppConstant.checkdate, not as equal
        // milliseconds.
        assertTrue(AppConstant.checkdate(day.getTimeInMillis(), model.getDate()));
        assertEquals(Arrays.asList("The soup she made"), rows(list(main)));
        assertEquals(View.GONE, journal(main).getView().findViewById(R.id.txtNoData).getVisibility());
    }

    @Test
    public void emptyNewEntryIsDiscardedWithToast() {
        MainActivity main = startApp();
        journal(main).getView().findViewById(R.id.btnFloat).performClick();
        AddJournalActivity editor = open(started(main).intent, AddJournalActivity.class);
        click(editor, R.id.imgPerson);
        // A person field holding only spaces, with no description, still counts as an empty entry.
        type(editor, R.id.et_to, "   ");
        click(editor, R.id.imgCheck);

        assertEquals("Empty Entry Discarded", ShadowToast.getTextOfLatestToast());
        assertTrue(editor.isFinishing());
        // A discarded entry finishes the editor with RESULT_CANCELED and writes no row.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(editor).getResultCode());
        assertEquals(0, db.gratitudeDao().getGratitude().size());
    }

    @Test
    public void editingAnEntryUpdatesItsRowAndDeletingRemovesRowImagesAndFiles() throws Exception {
        long now = System.currentTimeMillis();
        entry("Anna", "Park walk", now - 2 * DAY, "1000.jpg", "1001.jpg");
        entry("Ben", "Good coffee", now - DAY);
        MainActivity main = startApp();
        RecyclerView list = list(main);

        // Position 0 is Ben, the newer entry. Editing an existing entry shows the delete button
        // and hides the ideas button.
        row(list, 0).performClick();
        ShadowActivity.IntentForResult request = started(main);
        AddJournalActivity editor = open(request.intent, AddJournalActivity.class);
        assertEquals("Good coffee", ((EditText) editor.findViewById(R.id.et_description)).getText().toString());
        assertEquals(View.VISIBLE, editor.findViewById(R.id.imgDelete).getVisibility());
        assertEquals(View.GONE, editor.findViewById(R.id.imgIdeas).getVisibility());
        type(editor, R.id.et_description, "Good coffee with Ben");
        click(editor, R.id.imgCheck);
        answer(main, request.intent, editor);
        // After the edit the rows keep their order; only Ben's text changes.
        assertEquals(Arrays.asList("Good coffee with Ben", "Park walk"), rows(list));

        row(list, 1).performClick();
        request = started(main);
        editor = open(request.intent, AddJournalActivity.class);
        // Anna's editor shows both seeded images. Deleting the entry after confirmation removes
        // its row, and the media dir ends up empty because only Anna's two files were in it.
        assertEquals(2, stripCount(editor));
        click(editor, R.id.imgDelete);
        clickInDialog(R.id.txtOk);
        answer(main, request.intent, editor);

        assertEquals(Arrays.asList("Good coffee with Ben"), rows(list));
        assertEquals(1, db.gratitudeDao().getGratitude().size());
        assertEquals(new ArrayList<String>(), mediaFiles());
    }

    @Test
    public void imagesFromGalleryAndCameraAreCopiedStoredShownAndDeleted() throws Exception {
        MainActivity main = startApp();
        journal(main).getView().findViewById(R.id.btnFloat).performClick();
        ShadowActivity.IntentForResult request = started(main);
        AddJournalActivity editor = open(request.intent, AddJournalActivity.class);
        type(editor, R.id.et_description, "Sunny morning");

        // gallery: one content uri (through the FileProvider) and one file uri
        Uri content = FileProvider.getUriForFile(app, "com.galdator.gratitudedairy.easyphotopicker.fileprovider",
                new File(galleryImage("a.jpg").getPath()));
        pickFromGallery(editor, content, galleryImage("b.jpg"));
        waitFor(() -> stripCount(editor) == 2);
        // Picking images already saves the entry before any check click, which is why a row can be
        // read here.
        GratitudeModel saved = db.gratitudeDao().getGratitude().get(0).getModel();
        assertEquals("Sunny morning", saved.getDescription());
        List<ImageModel> images = db.imageDao().getAll(saved.getGratitude_id());
        assertEquals(2, images.size());
        for (ImageModel image : images) {
            // Copies are stored under new all-digit .jpg names, not a.jpg and b.jpg, and each copy
            // in media is non-empty.
            assertTrue(image.getName().matches("\\d+\\.jpg"));
            assertTrue(new File(media, image.getName()).length() > 0);
        }

        // camera: asks for the permission first
        click(editor, R.id.openCamera);
        clickInDialog(R.id.txtCamera);
        // Without the CAMERA permission, the first tap requests it, and whatever was started for a
        // result is not the capture intent.
        assertTrue(Arrays.asList(shadowOf(editor).getLastRequestedPermission().requestedPermissions).contains(Manifest.permission.CAMERA));
        assertNotEquals(MediaStore.ACTION_IMAGE_CAPTURE, started(editor).intent.getAction());
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        ComponentName camera = new ComponentName("com.example.camera", "com.example.camera.Capture");
        // After the grant, an activity with an IMAGE_CAPTURE filter in the DEFAULT category is
        // registered with the package manager, and the second tap then starts the capture intent.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(camera);
        IntentFilter filter = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(camera, filter);
        click(editor, R.id.openCamera);
        clickInDialog(R.id.txtCamera);
        ShadowActivity.IntentForResult shot = started(editor);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.intent.getAction());
        Uri output = shot.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The test plays the camera: it writes a JPEG into media under the last path segment of
        // the EXTRA_OUTPUT uri the app supplied.
        writeFile(new File(media, output.getLastPathSegment()));
        // the camera app answers OK without data, as it does when given EXTRA_OUTPUT
        shadowOf(editor).receiveResult(shot.intent, Activity.RESULT_OK, null);
        waitFor(() -> stripCount(editor) == 3);
        assertEquals(3, db.imageDao().getAll(saved.getGratitude_id()).size());

        // delete from the strip
        String first = db.imageDao().getAll(saved.getGratitude_id()).get(0).getName();
        // The first image is deleted from the strip and confirmed; the strip and the database drop
        // to two, and that file is gone from media.
        row(editor.findViewById(R.id.recyclerImage), 0).findViewById(R.id.imgDelete).performClick();
        idle();
        clickInDialog(R.id.txtOk);
        assertEquals(2, stripCount(editor));
        assertEquals(2, db.imageDao().getAll(saved.getGratitude_id()).size());
        assertFalse(new File(media, first).exists());

        click(editor, R.id.imgCheck);
        answer(main, request.intent, editor);
        assertEquals(Arrays.asList("Sunny morning"), rows(list(main)));
        // The saved entry's row shows the gallery icon because two images remain.
        assertEquals(View.VISIBLE, row(list(main), 0).findViewById(R.id.imgGallery).getVisibility());
    }

    @Test
    public void newEntryWhoseOnlyImageIsRemovedAndHasNoTextLeavesNoRow() throws Exception {
        MainActivity main = startApp();
        journal(main).getView().findViewById(R.id.btnFloat).performClick();
        ShadowActivity.IntentForResult request = started(main);
        AddJournalActivity editor = open(request.intent, AddJournalActivity.class);
        pickFromGallery(editor, galleryImage("c.jpg"));
        waitFor(() -> stripCount(editor) == 1);
        // Picking one image already saves a row, even with no text typed.
        assertEquals(1, db.gratitudeDao().getGratitude().size());
        row(editor.findViewById(R.id.recyclerImage), 0).findViewById(R.id.imgDelete).performClick();
        idle();
        clickInDialog(R.id.txtOk);

        click(editor, R.id.imgCheck);
        answer(main, request.intent, editor);
        // With its only image removed and no text, saving drops the row, so the journal shows its
        // no-data text again.
        assertEquals(0, db.gratitudeDao().getGratitude().size());
        assertEquals(0, rows(list(main)).size());
        assertEquals(View.VISIBLE, journal(main).getView().findViewById(R.id.txtNoData).getVisibility());
    }

    @Test
    public void viewerPagesSharesAndDeletesImagesAndListImageOpensFullScreen() throws Exception {
        entry("Anna", "Park walk", System.currentTimeMillis(), "1000.jpg", "1001.jpg");
        MainActivity main = startApp();
        RecyclerView list = list(main);

        row(list, 0).findViewById(R.id.imgGallery).performClick();
        ShowImageActivity full = open(shadowOf(main).getNextStartedActivity(), ShowImageActivity.class);
        // The list's gallery icon opens ShowImageActivity with the first image's name, "1000.jpg",
        // in the "image" extra.
        assertEquals("1000.jpg", full.getIntent().getStringExtra("image"));
        assertNotNull(full.findViewById(R.id.image));

        row(list, 0).performClick();
        ShadowActivity.IntentForResult request = started(main);
        AddJournalActivity editor = open(request.intent, AddJournalActivity.class);
        row(editor.findViewById(R.id.recyclerImage), 1).findViewById(R.id.imageView).performClick();
        ShadowActivity.IntentForResult viewRequest = started(editor);
        ViewImageActivity viewer = open(viewRequest.intent, ViewImageActivity.class);
        ViewPager pager = viewer.findViewById(R.id.viewPager);
        assertEquals(2, pager.getAdapter().getCount());
        // Tapping the second strip image opens the viewer on page 1 of 2.
        assertEquals(1, pager.getCurrentItem());
        assertNotNull(((Toolbar) viewer.findViewById(R.id.toolBar)).getMenu().findItem(R.id.share));

        shadowOf(viewer).clickMenuItem(R.id.share);
        Intent chooser = shadowOf(viewer).getNextStartedActivity();
        // Share wraps an ACTION_SEND in a chooser; its stream is a content uri whose path ends in
        // the current page's file, 1001.jpg.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        assertTrue(stream.getPath().endsWith("/1001.jpg"));

        shadowOf(viewer).clickMenuItem(R.id.delete);
        clickInDialog(R.id.txtOk);
        // A confirmed delete removes only the current page's file and leaves one page showing
        // 1000.jpg.
        assertEquals(1, pager.getAdapter().getCount());
        assertFalse(new File(media, "1001.jpg").exists());
        assertTrue(new File(media, "1000.jpg").exists());
        // Pressing back must finish the viewer, because answer() asserts isFinishing; the editor's
        // strip and rows then drop to one.
        viewer.onBackPressed();
        idle();
        answer(editor, viewRequest.intent, viewer);
        assertEquals(1, stripCount(editor));
        assertEquals(1, db.imageDao().getAll(db.gratitudeDao().getGratitude().get(0).getModel().getGratitude_id()).size());
    }

    @Test
    public void shareCardShowsTheEntryAndSharesItAsAnImage() throws Exception {
        entry("Anna", "Park walk", System.currentTimeMillis(), "1000.jpg", "1001.jpg");
        MainActivity main = startApp();
        row(list(main), 0).performClick();
        AddJournalActivity editor = open(started(main).intent, AddJournalActivity.class);
        // The text is edited but not saved, and the share screen must show this unsaved text along
        // with the name and both images.
        type(editor, R.id.et_description, "Park walk in the sun");
        click(editor, R.id.imgSend);

        ShareActivity share = open(shadowOf(editor).getNextStartedActivity(), ShareActivity.class);
        assertEquals("Park walk in the sun", ((TextView) share.findViewById(R.id.tvDescription)).getText().toString());
        assertEquals("Anna", ((TextView) share.findViewById(R.id.tvToPerson)).getText().toString());
        assertEquals(2, ((RecyclerView) share.findViewById(R.id.recyclerImage)).getAdapter().getItemCount());

        click(share, R.id.btnShare);
        Intent chooser = shadowOf(share).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        // The shared image's content uri names a non-empty file in the cache dir, so the card was
        // rendered to a file before sending.
        assertTrue(new File(app.getCacheDir(), stream.getLastPathSegment()).length() > 0);
    }

    @Test
    public void calendarMarksEntryDaysListsADaysEntriesAndEditsUpdateTheJournal() throws Exception {
        Calendar other = Calendar.getInstance();
        // The second date stays in the current month so both days appear on one page: the 1st, or
        // the 2nd when today is the 1st.
        other.set(Calendar.DAY_OF_MONTH, other.get(Calendar.DAY_OF_MONTH) == 1 ? 2 : 1);
        entry("", "Today entry", System.currentTimeMillis());
        entry("", "Other day entry", other.getTimeInMillis());
        MainActivity main = startApp();

        main.findViewById(R.id.ivMenu).performClick();
        idle();
        // Drawer row 0 opens CalendarActivity for a result; its list starts with today's entries
        // only.
        row(main.findViewById(R.id.rvDrawer), 0).performClick();
        idle();
        ShadowActivity.IntentForResult request = started(main);
        CalendarActivity calendar = open(request.intent, CalendarActivity.class);
        RecyclerView days = calendar.findViewById(R.id.recycler);
        waitFor(() -> days.getAdapter() != null);
        assertEquals(Arrays.asList("Today entry"), rows(days));

        RobotoCalendarView view = calendar.findViewById(R.id.robotoCalendarPicker);
        TextView today = dayCell(view, Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        TextView otherDay = dayCell(view, other.get(Calendar.DAY_OF_MONTH));
        // Days with entries are activated, and today is also selected.
        assertTrue(today.isActivated() && today.isSelected());
        assertTrue(otherDay.isActivated());
        // The day after the other date is used as a day with no entry, skipping today. For
        // example, other = 1 gives 2, but if today is the 2nd it gives 3. When today is the 1st,
        // other = 2 gives 3.
        int empty = other.get(Calendar.DAY_OF_MONTH) + 1 == Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
                ? other.get(Calendar.DAY_OF_MONTH) + 2 : other.get(Calendar.DAY_OF_MONTH) + 1;
        assertFalse(dayCell(view, empty).isActivated());

        // Clicking the other day switches the list to that day's entries.
        otherDay.performClick();
        idle();
        assertEquals(Arrays.asList("Other day entry"), rows(days));

        row(days, 0).performClick();
        ShadowActivity.IntentForResult edit = started(calendar);
        AddJournalActivity editor = open(edit.intent, AddJournalActivity.class);
        type(editor, R.id.et_description, "Other day, edited");
        click(editor, R.id.imgCheck);
        answer(calendar, edit.intent, editor);
        // An edit saved from the calendar's list shows up in that list once its result is
        // answered.
        assertEquals(Arrays.asList("Other day, edited"), rows(days));

        calendar.onBackPressed();
        idle();
        // Back press finishes the calendar with result code 1004, and handing that to MainActivity
        // puts the edited text into the journal list.
        assertEquals(1004, shadowOf(calendar).getResultCode());
        answer(main, request.intent, calendar);
        assertTrue(rows(list(main)).contains("Other day, edited"));
    }

    private static TextView dayCell(View root, int day) {
        TextView cell = findDay(root, day);
        assertNotNull("no day " + day, cell);
        return cell;
    }

    private static TextView findDay(View root, int day) {
        // Depth-first search, in child order, for the first TextView whose tag is a Long and whose
        // text is the day number; the Long tag is what separates day cells from other numeric
        // text. It returns null when nothing matches.
        if (root instanceof TextView && root.getTag() instanceof Long && ((TextView) root).getText().toString().equals(String.valueOf(day))) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findDay(((ViewGroup) root).getChildAt(i), day);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
