/*
 * Builds one AppCompatActivity per test in setUp and shares its LayoutInflater, so both tests
 * inflate against the same themed context. The first test turns each layout name into its R.layout
 * id and its binding class name, inflates it, and checks the binding's class, its reuse on the
 * root, its reflected view fields and its first scheduled pass. The second test sets content from
 * activity_add_edit_folder and moves a FolderRowModel through one-way, two-way and rebinding
 * cases. Scheduled passes run only when idle() drains the main looper or executePendingBindings is
 * called directly.
 */
package com.galdator.gratitudedairy.databinding;

import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdator.gratitudedairy.R;
import com.galdator.gratitudedairy.dbHelper.affirmation.FolderRowModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Every layout of DataBinderMapperImpl inflates through DataBindingUtil into its binding, with all
 * view fields found, and a bound model's changes reach the views and back.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    /**
     * Each name must exist both as an R.layout field and as a generated class, CamelCased plus
     * "Binding", in this package, or the loop fails with a reflection exception.
     */
    private static final String[] LAYOUTS = {
            "activity_add_edit_affirmation", "activity_add_edit_folder", "activity_add_journal",
            "activity_affirm_player", "activity_backup", "activity_calendar",
            "activity_folder_affirmation_list", "activity_folder_list", "activity_main",
            "activity_manage_folder", "activity_pro_version_buy", "activity_quote_of_the_day",
            "activity_reminders", "activity_restore_drive_list", "activity_restore_list",
            "activity_settings", "activity_share", "activity_show_image", "activity_start",
            "activity_view_image", "alert_dialog_backup_data", "alert_dialog_edit_text",
            "alert_dialog_recycler_list", "alert_dialog_recycler_list_image",
            "alert_dialog_recycler_list_music", "alert_dialog_restore_data",
            "alert_dialog_sound_recorder", "alert_dialog_two_button", "custom_ideas_dialog",
            "custom_main", "custom_tab", "dialog_backup_reward", "dialog_delete", "dialog_gallery",
            "dialog_loading", "fragment_affirmation", "fragment_journal", "item_image",
            "items_colors", "items_grattitute", "items_ideas", "progress_layout", "reminder_dialog",
            "row_affirmation", "row_affirmation_image", "row_folder", "row_folder_header",
            "row_image_icon", "row_image_large", "row_selection_item", "row_share_image",
            "systemlock_dialog"};

    private AppCompatActivity activity;
    private LayoutInflater inflater;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).create().get();
        // Set before any inflation, so every layout in both tests resolves its theme attributes
        // against AppTheme.
        activity.setTheme(R.style.AppTheme);
        inflater = LayoutInflater.from(activity);
    }

    private void idle() {
        // Runs what is queued on the main looper, including a binding's posted rebind; until then
        // hasPendingBindings stays true.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void everyLayoutBindsAllItsViews() throws Exception {
        // Pins the list size, so a dropped entry fails here instead of silently testing fewer
        // layouts.
        assertEquals(52, LAYOUTS.length);
        for (String name : LAYOUTS) {
            // A static field is read with a null instance; a name with no R.layout field throws
            // NoSuchFieldException and fails the test.
            int layoutId = R.layout.class.getField(name).getInt(null);
            StringBuilder camel = new StringBuilder();
            for (String part : name.split("_")) {
                // For example "alert_dialog_two_button" becomes "AlertDialogTwoButton", then
                // "AlertDialogTwoButtonBinding"; an empty part from a doubled underscore would
                // make charAt throw.
                camel.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            Class<?> bindingClass = Class.forName("com.galdator.gratitudedairy.databinding." + camel + "Binding");
            // A parent is given only for layout parameters; with attachToParent false the returned
            // root itself is bound, not the parent's new children.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, new FrameLayout(activity), false);
            assertTrue(name, bindingClass.isInstance(binding));
            // The root already carries its binding under R.id.dataBinding, so bind must return
            // that object and not build a second one.
            assertSame(name, binding, DataBindingUtil.bind(binding.getRoot()));
            checkFields(name, bindingClass, binding);
            // the first pass runs on the main looper, with no variables set
            assertTrue(name, binding.hasPendingBindings());
            idle();
            assertFalse(name, binding.hasPendingBindings());
        }
    }

    private void checkFields(String name, Class<?> bindingClass, Object binding) throws Exception {
        // getDeclaredFields lists only the binding class's own fields, not inherited ones;
        // non-public fields and fields that are neither views nor bindings, such as model
        // variables, are skipped.
        for (Field field : bindingClass.getDeclaredFields()) {
            Class<?> type = field.getType();
            if (!Modifier.isPublic(field.getModifiers())
                    || !(View.class.isAssignableFrom(type) || ViewDataBinding.class.isAssignableFrom(type))) {
                continue;
            }
            Object value = field.get(binding);
            assertNotNull(name + "." + field.getName(), value);
            assertTrue(name + "." + field.getName(), type.isInstance(value));
            if (value instanceof ViewDataBinding) {
                // An included binding is walked with its own declared type, and failure messages
                // carry the dotted path, e.g. layout name, then include field, then view field.
                checkFields(name + "." + field.getName(), type, value);
            }
        }
    }

    @Test
    public void folderModelAndViewsFollowEachOther() {
        // Goes through the activity's content frame, so exactly the one root this layout adds is
        // bound.
        ActivityAddEditFolderBinding binding = DataBindingUtil.setContentView(activity, R.layout.activity_add_edit_folder);
        FolderRowModel model = new FolderRowModel();
        model.setName("Health");
        model.setColorCode("#FF0000");
        binding.setRowModel(model);
        idle();
        assertEquals("Health", binding.etAffirmation.getText().toString());
        // The expected tint is the six hex digits of "#FF0000" with an FF alpha prefix, i.e.
        // opaque red.
        assertEquals(0xFFFF0000, binding.imgFolder.getImageTintList().getDefaultColor());

        // a property change and a whole-object change each reach the views after the next pass
        model.setName("Wealth");
        // The setter's change notice only schedules a rebind, so the text still reads "Health"
        // until idle runs the pass.
        assertTrue(binding.hasPendingBindings());
        idle();
        assertEquals("Wealth", binding.etAffirmation.getText().toString());
        model.setColorCode("#0000FF");
        // Applies the new colour at once, without waiting for the looper.
        binding.executePendingBindings();
        assertEquals(0xFF0000FF, binding.imgFolder.getImageTintList().getDefaultColor());

        // two-way: typing goes back into the model
        binding.etAffirmation.setText("Confidence");
        // Checked right after setText with no idle, so the view-to-model direction must update the
        // model synchronously.
        assertEquals("Confidence", model.getName());

        // a model that is no longer bound is no longer watched
        FolderRowModel other = new FolderRowModel();
        other.setName("Other");
        // Swapping the model drops the listener on the old one, so the later setName("Old")
        // schedules nothing and the text stays "Other".
        binding.setRowModel(other);
        idle();
        model.setName("Old");
        idle();
        assertEquals("Other", binding.etAffirmation.getText().toString());
    }
}
