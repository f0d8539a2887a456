/*
 * Creates or changes one FolderRowModel that every part of the screen shares. setBinding picks add
 * or edit mode and binds the model. The icon and colour sheets write the user's pick into that
 * same object, and saveData or deleteItem stores it through the app database before handing it
 * back to the caller. setToolbar reads isEdit, so it has to run after setBinding has set it.
 */
package com.galdator.gratitudedairy.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.galdator.gratitudedairy.R;
import com.galdator.gratitudedairy.adapter.ColorAdapter;
import com.galdator.gratitudedairy.adapter.ImagesAdapter;
import com.galdator.gratitudedairy.baseClass.BaseActivityBinding;
import com.galdator.gratitudedairy.databinding.ActivityAddEditFolderBinding;
import com.galdator.gratitudedairy.databinding.AlertDialogRecyclerListBinding;
import com.galdator.gratitudedairy.dbHelper.AppDataBase;
import com.galdator.gratitudedairy.dbHelper.affirmation.FolderRowModel;
import com.galdator.gratitudedairy.models.ColorsModel;
import com.galdator.gratitudedairy.models.ImageRowModel;
import com.galdator.gratitudedairy.utils.AdConstant;
import com.galdator.gratitudedairy.utils.AppConstant;
import com.galdator.gratitudedairy.utils.RecyclerViewItemClick;
import com.galdator.gratitudedairy.utils.TwoButtonDialogListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;

/**
 * Adds a folder, or edits the one in EXTRA_MODEL when EXTRA_IS_EDIT: its name (two-way bound),
 * its icon (a category) and its colour. Deleting a folder deletes its affirmations too. Save and
 * delete finish with RESULT_OK and the folder in EXTRA_MODEL.
 */
public class AddEditFolderActivity extends BaseActivityBinding {
    /**
     * Key for the folder both in the starting intent and in the result intent.
     */
    public static final String EXTRA_MODEL = "model";
    /**
     * Read from the starting intent and sent back unchanged in the result, so the caller can tell
     * an insert from an update.
     */
    public static final String EXTRA_IS_EDIT = "isEdit";
    /**
     * Used only in the result: true after a delete, false after a save.
     */
    public static final String EXTRA_IS_DELETED = "isDeleted";
    ActivityAddEditFolderBinding binding;
    /**
     * Every change the user makes lands in this object, and save, delete and the result all use it
     * as it stands.
     */
    private FolderRowModel model;
    private AppDataBase db;
    private boolean isEdit = false;
    /**
     * Category names from the resource array; an icon's position in the icon sheet equals its
     * index here, which is how OK turns a tapped position back into a name.
     */
    private String[] categories;

    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_edit_folder);
        db = AppDataBase.getAppDatabase(this);
        AdConstant.loadBannerAd(this, binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);
        categories = getResources().getStringArray(R.array.affirm_folder_categories);
        // Edit mode needs both the flag and a model extra; a flag that comes without EXTRA_MODEL
        // falls back to add mode with a fresh folder.
        isEdit = getIntent().getBooleanExtra(EXTRA_IS_EDIT, false) && getIntent().hasExtra(EXTRA_MODEL);
        if (isEdit) {
            model = getIntent().getParcelableExtra(EXTRA_MODEL);
        } else {
            model = new FolderRowModel();
            model.setId(AppConstant.getUniqueId());
            // If "Confidence" is not in the category array, showIconDialog preselects the first
            // category instead.
            model.setImageType("Confidence");
            model.setColorCode(AppConstant.getDefaultColor());
        }
        // Bound only after the defaults are set, so the first draw already shows them.
        binding.setRowModel(model);
    }

    @Override
    protected void setToolbar() {
        binding.toolBarText.setText(isEdit ? "Edit" : "Add");
        // A folder that has not been stored yet has nothing to delete, so the button shows only in
        // edit mode.
        binding.imgDelete.setVisibility(isEdit ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void setOnClicks() {
        binding.ivMenu.setOnClickListener(this);
        binding.imgCheck.setOnClickListener(this);
        binding.imgDelete.setOnClickListener(this);
        binding.cardIcon.setOnClickListener(this);
        binding.cardColor.setOnClickListener(this);
    }

    @Override
    protected void initMethods() {
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ivMenu) {
            onBackPressed();
        } else if (id == R.id.imgCheck) {
            saveData();
        } else if (id == R.id.imgDelete) {
            deleteItem();
        } else if (id == R.id.cardIcon) {
            showIconDialog();
        } else if (id == R.id.cardColor) {
            showColorDialog();
        }
    }

    private void saveData() {
        // A name made only of spaces, such as "   ", trims to length 0 and is rejected like null;
        // nothing is written and the screen stays open.
        if (model.getName() == null || model.getName().trim().length() == 0) {
            binding.etAffirmation.requestFocus();
            AppConstant.toastShort(context, getString(R.string.affirm_enter_folder_name));
            return;
        }
        try {
            if (isEdit) {
                db.folderDao().update(model);
            } else {
                // The new folder goes last.
                model.setSequence(db.folderDao().getFolderListCount());
                db.folderDao().insert(model);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        finishWithResult(false);
    }

    private void deleteItem() {
        AppConstant.showTwoButtonDialog(context, getString(R.string.app_name),
                getString(R.string.delete_msg) + getString(R.string.affirm_this_folder), true, true,
                getString(R.string.delete), getString(R.string.cancel), new TwoButtonDialogListener() {
                    @Override
                    public void onOk() {
                        try {
                            // The folder's affirmations are removed by its id first, then the
                            // folder row itself; this happens only after the user confirms.
                            db.affirmationDao().deleteByFolder(model.getId());
                            db.folderDao().delete(model);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Runs even when a delete threw, so the caller always receives isDeleted =
                        // true from this path.
                        finishWithResult(true);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * Both save and delete end here with RESULT_OK and the three extras; the caller reads
     * EXTRA_IS_DELETED and EXTRA_IS_EDIT to decide whether to remove, replace or add the returned
     * folder.
     */
    private void finishWithResult(boolean isDeleted) {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_IS_DELETED, isDeleted);
        intent.putExtra(EXTRA_IS_EDIT, isEdit);
        intent.putExtra(EXTRA_MODEL, model);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Bottom-sheet setup shared by both pickers: full width, height following its content, and the
     * given title resource. Cancel only dismisses, so the model stays as it was; each caller wires
     * OK and the adapter itself.
     */
    private BottomSheetDialog listDialog(AlertDialogRecyclerListBinding dialogBinding, int title) {
        BottomSheetDialog dialog = new BottomSheetDialog(context, R.style.CustomBottomSheetDialogTheme);
        dialog.setContentView(dialogBinding.getRoot());
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogBinding.txtTitle.setText(title);
        dialogBinding.btnOk.setText(R.string.set);
        dialogBinding.btnCancel.setOnClickListener(v -> dialog.dismiss());
        return dialog;
    }

    /**
     * The icons of the categories; OK sets the tapped one.
     */
    private void showIconDialog() {
        AlertDialogRecyclerListBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.alert_dialog_recycler_list, null, false);
        BottomSheetDialog dialog = listDialog(dialogBinding, R.string.affirm_select_icon);
        ArrayList<ImageRowModel> icons = new ArrayList<>();
        // A one-element array so the lambdas below can change the chosen index; it stays 0 when
        // the model's type matches no category.
        int[] selected = {0};
        for (int i = 0; i < categories.length; i++) {
            // The icon at index i is built from categories[i], which keeps positions and names
            // aligned.
            icons.add(new ImageRowModel(AppConstant.getResIdUsingCategoryType(categories[i])));
            if (categories[i].equals(model.getImageType())) {
                selected[0] = i;
            }
        }
        // Needs at least one category, because index 0 is used when nothing matched.
        icons.get(selected[0]).setSelected(true);
        dialogBinding.recycler.setLayoutManager(new GridLayoutManager(context, 4));
        // A tap only records the position in a 4-column grid; the model changes only on OK.
        dialogBinding.recycler.setAdapter(new ImagesAdapter(true, context, icons, (position, type) -> selected[0] = position));
        dialogBinding.btnOk.setOnClickListener(v -> {
            // Maps the chosen position back to its category name, which is the value the folder
            // stores.
            model.setImageType(categories[selected[0]]);
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * The colour palette; OK sets the tapped colour.
     */
    private void showColorDialog() {
        AlertDialogRecyclerListBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.alert_dialog_recycler_list, null, false);
        BottomSheetDialog dialog = listDialog(dialogBinding, R.string.affirm_select_color);
        ArrayList<ColorsModel> colors = AppConstant.getColors(context);
        int[] selected = {0};
        for (int i = 0; i < colors.size(); i++) {
            // Compared ignoring case, so colour codes that differ only in letter case still
            // preselect the right cell.
            if (colors.get(i).getColor().equalsIgnoreCase(model.getColorCode())) {
                selected[0] = i;
            }
        }
        // Needs a non-empty palette, since index 0 is the fallback.
        colors.get(selected[0]).setSelected(true);
        dialogBinding.recycler.setLayoutManager(new GridLayoutManager(context, 6));
        ColorAdapter adapter = new ColorAdapter(context, colors, new RecyclerViewItemClick() {
            @Override
            public void onColorItemClick(int position) {
                selected[0] = position;
                // Refreshes every cell of the grid after each tap.
                dialogBinding.recycler.getAdapter().notifyDataSetChanged();
            }

            @Override
            public void onImageClick(int position) {
            }
        });
        dialogBinding.recycler.setAdapter(adapter);
        dialogBinding.btnOk.setOnClickListener(v -> {
            // Stores the colour string from the palette entry, not its position.
            model.setColorCode(colors.get(selected[0]).getColor());
            dialog.dismiss();
        });
        dialog.show();
    }
}
