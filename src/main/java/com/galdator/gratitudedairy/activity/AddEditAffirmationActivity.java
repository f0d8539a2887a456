/*
 * Edits one affirmation record and returns it to the screen that launched this one. The record
 * comes from the launching intent, is bound to the layout, and is changed in place by bottom-sheet
 * pickers: a folder, a background image from the built-in list or copied from the gallery, and a
 * voice clip recorded from the microphone. Saving inserts or updates the row through AppDataBase,
 * then finishes with a result intent that carries the record and whether it was deleted. Shared
 * state ties the parts together: `oldModel` is a snapshot that back press compares against to
 * detect unsaved changes, `mediaRecorder` and `isPause` track recording, and `mediaPlayer` with
 * the model's pause flag tracks playback. `setToolbar` and `onCreateOptionsMenu` read `isEdit`, so
 * they need `setBinding` to have run first.
 */
package com.galdator.gratitudedairy.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galdator.gratitudedairy.R;
import com.galdator.gratitudedairy.adapter.FolderAdapter;
import com.galdator.gratitudedairy.adapter.ImagesAdapter;
import com.galdator.gratitudedairy.adapter.SelectionAdapter;
import com.galdator.gratitudedairy.appPref.AppPref;
import com.galdator.gratitudedairy.baseClass.BaseActivityBinding;
import com.galdator.gratitudedairy.databinding.ActivityAddEditAffirmationBinding;
import com.galdator.gratitudedairy.databinding.AlertDialogRecyclerListBinding;
import com.galdator.gratitudedairy.databinding.AlertDialogRecyclerListImageBinding;
import com.galdator.gratitudedairy.databinding.AlertDialogSoundRecorderBinding;
import com.galdator.gratitudedairy.dbHelper.AppDataBase;
import com.galdator.gratitudedairy.dbHelper.affirmation.AffirmationRowModel;
import com.galdator.gratitudedairy.dbHelper.affirmation.FolderRowModel;
import com.galdator.gratitudedairy.models.ImageRowModel;
import com.galdator.gratitudedairy.models.selection.SelectionRowModel;
import com.galdator.gratitudedairy.utils.AdConstant;
import com.galdator.gratitudedairy.utils.AppConstant;
import com.galdator.gratitudedairy.utils.Constants;
import com.galdator.gratitudedairy.utils.CopyFileListener;
import com.galdator.gratitudedairy.utils.FileUtils;
import com.galdator.gratitudedairy.utils.RecyclerItemClick;
import com.galdator.gratitudedairy.utils.TwoButtonDialogListener;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class AddEditAffirmationActivity extends BaseActivityBinding implements
        EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks
{
    ActivityAddEditAffirmationBinding binding;
    /**
     * Intent extra keys. EXTRA_MODEL and EXTRA_IS_EDIT are read from the launching intent.
     * openItemList writes them back into the result intent, together with EXTRA_IS_DELETED and
     * EXTRA_POSITION.
     */
    public static String EXTRA_MODEL = "model";
    public static String EXTRA_IS_EDIT = "isEdit";
    public static String EXTRA_IS_DELETED = "isDeleted";
    public static String EXTRA_POSITION = "position";
    /**
     * Working record bound to the layout. The folder, image and voice pickers modify it in place,
     * and it is the object that gets saved and returned.
     */
    private AffirmationRowModel model;
    /**
     * Copy of the record taken right after loading. onBackPressed compares it with equals to
     * decide whether to prompt, and saveData compares its folder id to detect a folder change.
     */
    private AffirmationRowModel oldModel;
    private AppDataBase db;
    private boolean isEdit = false;
    private AlertDialogRecyclerListBinding dialogFolderListBinding;
    private AlertDialogRecyclerListImageBinding dialogImageTypeListBinding;
    private ArrayList<FolderRowModel> folderList;
    /**
     * Index into folderList. It starts at the model's folder and follows taps in the dialog, but
     * it reaches the model only when Set is pressed.
     */
    private int selectedFolderPos = 0;
    private ArrayList<SelectionRowModel> imageTypeList;
    /**
     * Index of the tapped option in imageTypeList; the click handler reads it right away to choose
     * between the built-in images and the gallery.
     */
    private int selectedImageTypePos = 0;
    private BottomSheetDialog dialogFolderList;
    private BottomSheetDialog dialogImageTypeList;

    private AlertDialogRecyclerListBinding dialogImageListBinding;
    private BottomSheetDialog dialogImageList;
    private ArrayList<ImageRowModel> imageList;
    /**
     * Index into imageList. It is recomputed from the model's image url each time the image dialog
     * opens, and adapter taps change it.
     */
    private int selectedImagePos = 0;
    /**
     * A new recorder is created for every recording segment, and mediaRecorderStop always releases
     * it.
     */
    private MediaRecorder mediaRecorder;
    /**
     * Null while nothing is loaded; pause() stops, releases and clears it.
     */
    private MediaPlayer mediaPlayer;
    public static String EXTRA_ID = "id";

    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_edit_affirmation);
        db = AppDataBase.getAppDatabase(this);
        AdConstant.loadBannerAd(this, binding.frmMainBannerView,
                binding.frmShimmer, binding.bannerView);
       // The model has to be loaded before it is bound; otherwise the layout would be bound to a
       // null record.
       setModelDetail();
        binding.setRowModel(model);

    }

    private void setModelDetail() {
        if (getIntent() != null && getIntent().hasExtra(EXTRA_MODEL)) {
            // Edit mode only when the extra is present and true; a missing flag counts as adding.
            isEdit = getIntent().hasExtra(EXTRA_IS_EDIT) && getIntent().getBooleanExtra(EXTRA_IS_EDIT, false);
            if (isEdit) {
                model = getIntent().getParcelableExtra(EXTRA_MODEL);
            } else {
                model = getIntent().getParcelableExtra(EXTRA_MODEL);
                // A record being added gets a fresh id here. The voice file path is also built
                // from this id in recordAudio.
                model.setId(AppConstant.getUniqueId());
            }

        }
        // The snapshot is taken after the id is assigned, so the id is the same in both copies and
        // does not count as a change on back press.
        oldModel = new  AffirmationRowModel(model);
    }

    @Override
    protected void setToolbar() {
        setSupportActionBar(binding.toolBar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // Depends on isEdit, which setModelDetail fills during setBinding.
        binding.toolBarText.setText(isEdit ? "Edit" : "Add");
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_add_edit, menu);
        // Delete is offered only for an existing record, since a new one has no row yet.
        menu.findItem(R.id.delete).setVisible(isEdit);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {

        switch (item.getItemId()) {
            case R.id.check: {
                AddUpdate();
                return true;
            }
            case R.id.delete:
                deleteItem();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void deleteItem() {
        // Playback is stopped before the confirmation dialog so no clip keeps playing while the
        // record may be removed.
        pause();
        // Appends an HTML line break and a bold phrase to the delete message string.
        String message = getString(R.string.delete_msg) + "<br /> <b>This Affirmation</b>";
        AppConstant.showTwoButtonDialog(context,
                getString(R.string.app_name),
                message, true, true,
                getString(R.string.delete),
                getString(R.string.cancel),
                new TwoButtonDialogListener() {
                    @Override
                    public void onOk() {
                        try {
                            // A failed delete is only printed; the activity still finishes and
                            // reports the record as deleted.
                            db.affirmationDao().delete(model);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        openItemList(true);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    @Override
    protected void setOnClicks() {
        binding.ivMenu.setOnClickListener(this);
        binding.imgFolder.setOnClickListener(this);
        binding.cardBackground.setOnClickListener(this);
        binding.imgDeleteBackground.setOnClickListener(this);
        binding.imgAddVoice.setOnClickListener(this);
        binding.imgVoice.setOnClickListener(this);
        binding.imgDeleteVoice.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgVoice:
                playPause();
                break;
            case R.id.ivMenu:
                onBackPressed();
                break;
            case R.id.imgFolder:
                showDialogFolderList();
                break;
            case R.id.cardBackground:
                showDialogImageTypeList();
                break;
            case R.id.imgAddVoice:
                recordAudio();
                break;
            case R.id.imgDeleteBackground: {
                // Deletes the file at the stored image path, then clears the path; noDataView then
                // rebuilds both panels from the model's image and voice checks.
                File file = new File(model.getImageUrl());
                file.delete();
                model.setImageUrl("");
                noDataView();
            }
            break;
            case R.id.imgDeleteVoice: {
                // Playback stops first so the clip is not still playing while its file is deleted.
                pause();
                File file = new File(model.getVoiceUrl());
                file.delete();
                model.setVoiceUrl("");
                noDataView();
            }

            break;

        }
    }

    /**
     * Each section has a data panel and an empty panel; the same check drives both, so exactly one
     * of each pair is visible.
     */
    private void noDataView() {
        binding.linBackgroundData.setVisibility(model.isImageFound() ? View.VISIBLE : View.GONE);
        binding.linBackgroundNoData.setVisibility(model.isImageFound() ? View.GONE : View.VISIBLE);
        binding.linVoiceData.setVisibility(model.isVoiceFound()? View.VISIBLE : View.GONE);
        binding.linVoiceNoData.setVisibility(model.isVoiceFound()? View.GONE : View.VISIBLE);

    }

    @Override
    protected void initMethods() {

        folderDialogSetup();
        imageTypeDialogSetup();
        imageDialogSetup();
        // The preference value is negated, so the voice controls are enabled only when the
        // background-voice preference is off.
        setSwitchIcon(!AppPref.isEnableBackgroundVoice(context));
    }

    private void setSwitchIcon(boolean isOn) {

        // All voice controls follow the one flag, and the card turns the disable colour when they
        // are off.
        binding.cardVoice.setEnabled(isOn);
        binding.imgVoice.setEnabled(isOn);
        binding.imgDeleteVoice.setEnabled(isOn);
        binding.imgAddVoice.setEnabled(isOn);
        binding.cardVoice.setBackgroundColor(isOn ?
                context.getResources().getColor(R.color.white) :
                context.getResources().getColor(R.color.disableColor));
    }

    private void AddUpdate() {
        checkValidation();

    }

    private void checkValidation() {

        // The text must contain a non-space character. For example, "   " trims to length 0, so
        // the field gets focus and a toast appears instead of a save.
        if (model.getQuoteText() != null && model.getQuoteText().trim().length() > 0) {
            // Playback is stopped before saving because saveData finishes the activity.
            pause();
            saveData();
        } else {
            binding.etAffirmation.requestFocus();
            AppConstant.toastShort(context, getString(R.string.enter_affirmation));

        }

    }


    /**
     * Method use for saving data either update data in to database or save data
     */
    private void saveData() {
        try {
            // Sets the MainActivity.showRateUs flag before the write, whether or not the write
            // succeeds.
            MainActivity.showRateUs = true;
            if (isEdit) {
                // A move to another folder puts the row last in that folder.
                if (!model.getFolderId().equalsIgnoreCase(oldModel.getFolderId())) model.setSequenceFolder(db.affirmationDao().getFolderListCount(model.getFolderId()));
                // Editing keeps the record's overall sequence; only its position within the folder
                // can change.
                db.affirmationDao().update(model);
            } else {
                // Both counts are read before the insert, so the new row takes the next slot. For
                // example, a folder that already counts 3 rows gives sequenceFolder 3.
                model.setSequenceFolder(db.affirmationDao().getFolderListCount(model.getFolderId()));
                model.setSequence(db.affirmationDao().getFolderListActiveCount());
                db.affirmationDao().insert(model);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs even after a failed write, so the screen always closes once validation has passed.
        openItemList(false);
    }

    /**
     * Echoes the edit flag and list position from the launching intent so the caller can find the
     * row to refresh; position falls back to 0.
     */
    private void openItemList(boolean isDeleted) {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_IS_DELETED, isDeleted);
        intent.putExtra(EXTRA_IS_EDIT, getIntent().getBooleanExtra(EXTRA_IS_EDIT, false));
        intent.putExtra(EXTRA_POSITION, getIntent().getIntExtra(EXTRA_POSITION, 0));
        intent.putExtra(EXTRA_MODEL, model);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void folderDialogSetup() {
        fillFolderList();
        setFolderListDialog();

    }

    /**
     * The list is rebuilt from the folder table; a query failure is printed and leaves the list
     * empty.
     */
    private void fillFolderList() {
        folderList = new ArrayList<>();
        try {

            folderList.addAll(db.folderDao().getAll());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Marks the folder that matches the model. When no folder matches, the first entry is
        // marked instead.
        selectedFolderPos = getSelectedPosById();
        folderList.get(selectedFolderPos).setSelected(true);

    }

    /**
     * Linear scan that compares ids ignoring case; it returns 0 when nothing matches.
     */
    private int getSelectedPosById() {
        for (int i = 0; i < folderList.size(); i++) {
            if (folderList.get(i).getId().equalsIgnoreCase(model.getFolderId())) {
                return i;
            }

        }
        return 0;
    }


    /**
     * Method use for building the folderList selection Dialog
     */
    public void setFolderListDialog() {

        // Built once during initMethods and reused; showDialogFolderList only shows it again.
        dialogFolderListBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.alert_dialog_recycler_list, null, false);
        dialogFolderList = new BottomSheetDialog(context, R.style.CustomBottomSheetDialogTheme);
        dialogFolderList.setContentView(dialogFolderListBinding.getRoot());
        dialogFolderList.setCancelable(true);
        dialogFolderList.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialogFolderList.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        dialogFolderListBinding.txtTitle.setText(R.string.select_folder_type);
        dialogFolderListBinding.btnOk.setText(R.string.set);

        dialogFolderListBinding.recycler.setLayoutManager(new LinearLayoutManager(context));
        dialogFolderListBinding.recycler.setAdapter(new FolderAdapter(FolderAdapter.TYPE_PICK, context, folderList, new RecyclerItemClick() {
            @Override
            public void onClick(int position, int type) {
                // A tap only records the position; the model changes when Set is pressed.
                selectedFolderPos = position;
            }
        }));
        dialogFolderList.setOnShowListener(new DialogInterface.OnShowListener() {

            @Override
            public void onShow(DialogInterface dialog) {
                // On show, the sheet is forced to the expanded state so the whole list is visible
                // instead of only the peek height.
                BottomSheetDialog d = (BottomSheetDialog) dialog;
                FrameLayout bottomSheet = d.findViewById(com.google.android.material.R.id.design_bottom_sheet);
                BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        });
        dialogFolderListBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    dialogFolderList.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        dialogFolderListBinding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Id and folder row are copied together. saveData compares the id, and the layout
                // can show the row.
                model.setFolderId(folderList.get(selectedFolderPos).getId());
                model.setFolderRowModel(folderList.get(selectedFolderPos));
                try {
                    dialogFolderList.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    private void showDialogFolderList() {
        try {
            // Shown only when built and not already visible; errors from show are printed.
            if (dialogFolderList != null) {
                if (!dialogFolderList.isShowing())
                    dialogFolderList.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void imageTypeDialogSetup() {
        fillImageTypeList();
        setImageTypeListDialog();

    }

    /**
     * Exactly two options. The click handler tells them apart by comparing labels with the same
     * string resource, so the label text acts as the key.
     */
    private void fillImageTypeList() {

        imageTypeList = new ArrayList<>();
        imageTypeList.add(new SelectionRowModel(getString(R.string.select_from_application)));
        imageTypeList.add(new SelectionRowModel(getString(R.string.select_from_gallery)));
    }


    public void setImageTypeListDialog() {
        dialogImageTypeListBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.alert_dialog_recycler_list_image, null, false);
        dialogImageTypeList = new BottomSheetDialog(context, R.style.CustomBottomSheetDialogTheme);
        dialogImageTypeList.setContentView(dialogImageTypeListBinding.getRoot());
        dialogImageTypeList.setCancelable(true);
        dialogImageTypeList.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialogImageTypeList.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        dialogImageTypeListBinding.txtTitle.setText(R.string.select_ImageType_type);
        dialogImageTypeListBinding.btnOk.setText(R.string.set);
        // The button row is hidden because tapping an option acts immediately; the Set listener
        // below does nothing.
        dialogImageTypeListBinding.linButton.setVisibility(View.GONE);

        dialogImageTypeListBinding.recycler.setLayoutManager(new LinearLayoutManager(context));
        dialogImageTypeListBinding.recycler.setAdapter(new SelectionAdapter(context,false,imageTypeList,
                new RecyclerItemClick() {
            @Override
            public void onClick(int position, int type) {
                selectedImageTypePos = position;
                // Label comparison ignores case. Any label other than the application option opens
                // the gallery.
                if (imageTypeList.get(selectedImageTypePos).getLabel().equalsIgnoreCase(getString(R.string.select_from_application))) {
                    showDialogImageList();

                } else {
                    selectImageFromGallery();
                }

                try {
                    // The picker sheet closes after the image dialog or gallery has been started.
                    dialogImageTypeList.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }));

        dialogImageTypeListBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    dialogImageTypeList.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        dialogImageTypeListBinding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    private void showDialogImageTypeList() {
        try {
            if (dialogImageTypeList != null) {
                if (!dialogImageTypeList.isShowing())
                    dialogImageTypeList.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void selectImageFromGallery() {
        openGallery();
    }

    private void openGallery() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        // The picker returns through activityLauncher. When the result carries no intent, nothing
        // changes.
        activityLauncher.launch(intent, result -> {
            Intent data = result.getData();
            if (data != null) {
              // An image that cannot be read has no path, and its copy fails below.
              String path = FileUtils.getPath(context, data.getData());
              File file =  new File(path == null ? "" : path);
                // The copy is named after the current time to the millisecond, so imports made at
                // different moments get different file names inside private storage.
                File fileNew =  new File(AppConstant.getPrivatePathImage(context,
                        AppConstant.getFormattedDate(Calendar.getInstance().getTimeInMillis(),
                                "dd MM yyyy HH:mm:ss.SSS")));
                copyFile(file, fileNew, new CopyFileListener() {
                    @Override
                    public void onCopied(String newPath) {
                        // The previous image file is deleted only after the copy succeeds, so a
                        // failed import keeps the old background.
                        if (model.getImageUrl() != null &&!model.getImageUrl().isEmpty()){
                            File f = new File(model.getImageUrl());
                            if (f.exists()) {
                                f.delete();
                            }
                        }
                        model.setImageUrl(newPath);
                        noDataView();
                    }

                    @Override
                    public void onError(String error) {
                        // Any copy error shows the same import-failed toast; the error text is not
                        // shown.
                        AppConstant.toastShort(context, getString(R.string.failed_to_import));
                    }
                });

            }
        });
    }


    private void imageDialogSetup() {
        // Starts empty and is filled each time the dialog opens, so the marked image follows the
        // model's current url.
        imageList = new ArrayList<>();
        setImageListDialog();

    }

    private void fillImageList() {
        // The list is cleared and refilled in place because the adapter was given this same list
        // object.
        imageList.clear();
        imageList.addAll(AppConstant.getListBackgroundImage());
        selectedImagePos = getSelectedImagePosById();
        // Marks the matching built-in image, or the first one when the current url is not in the
        // list, for example a gallery copy.
        imageList.get(selectedImagePos).setSelected(true);

    }

    /**
     * Case-insensitive url match; it returns 0 when nothing matches.
     */
    private int getSelectedImagePosById() {
        for (int i = 0; i < imageList.size(); i++) {
            if (imageList.get(i).getImageUrl().equalsIgnoreCase(model.getImageUrl())) {
                return i;
            }

        }
        return 0;
    }


    public void setImageListDialog() {
        dialogImageListBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.alert_dialog_recycler_list, null, false);
        dialogImageList = new BottomSheetDialog(context, R.style.CustomBottomSheetDialogTheme);
        dialogImageList.setContentView(dialogImageListBinding.getRoot());
        dialogImageList.setCancelable(true);
        dialogImageList.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialogImageList.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        dialogImageListBinding.txtTitle.setText(R.string.select_image_type);
        dialogImageListBinding.btnOk.setText(R.string.set);

        // Images are laid out three per row.
        dialogImageListBinding.recycler.setLayoutManager(new GridLayoutManager(context, 3));
        dialogImageList.setOnShowListener(new DialogInterface.OnShowListener() {

            @Override
            public void onShow(DialogInterface dialog) {
                BottomSheetDialog d = (BottomSheetDialog) dialog;
                FrameLayout bottomSheet = d.findViewById(com.google.android.material.R.id.design_bottom_sheet);
                BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        });
        dialogImageListBinding.recycler.setAdapter(new ImagesAdapter(false,context, imageList, new RecyclerItemClick() {
            @Override
            public void onClick(int position, int type) {
                selectedImagePos = position;
            }
        }));

        dialogImageListBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    dialogImageList.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        dialogImageListBinding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the url is stored; the chosen built-in image is not copied into private
                // storage.
                model.setImageUrl(imageList.get(selectedImagePos).getImageUrl());
                try {
                    dialogImageList.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    private void showDialogImageList() {
        // Refills and re-marks the list before showing, so a reopened dialog reflects the latest
        // choice.
        fillImageList();
        try {
            if (dialogImageList != null) {
                if (!dialogImageList.isShowing())
                    dialogImageList.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /*---------------------------------------Recording-------------------------------------------------------------*/

    private void recordAudio() {

        {
            // With the permission granted, recording opens at once. Otherwise it is requested with
            // code 1052, and onPermissionsGranted opens the same dialog for that code.
            if (isHasPermissions(context, Manifest.permission.RECORD_AUDIO)) {
                // The output path is built from the record's id.
                showSoundRecordDialog(AppConstant.getPrivatePathSound(context,model.getId()));
            } else {
                requestPermissions(context, getString(R.string.rationale_audio), 1052, Manifest.permission.RECORD_AUDIO);
            }
        }
    }

    /**
     * Bottom sheet that records the user's voice into the given path
     */
    public void showSoundRecordDialog(String pathToSave) {
        // A new sheet is built for every recording session, unlike the pickers, which are reused.
        AlertDialogSoundRecorderBinding bindings = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.alert_dialog_sound_recorder, null, false);
        BottomSheetDialog dialog = new BottomSheetDialog(context, R.style.CustomBottomSheetDialogTheme);
        dialog.setContentView(bindings.getRoot());
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        bindings.txtTitle.setText(R.string.record_your_voice);


        // Swiping the sheet away stops the recording.
        dialog.setOnCancelListener(d -> mediaRecorderStop(bindings));
        // Recording starts while the sheet is being built, before it is shown.
        mediaRecorderSetup(pathToSave);

        mediaRecorderStart(bindings);

        bindings.btnSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // When switched on, the sheet shows the text typed on the main screen, unless that
                // text is empty.
                if (isChecked) {
                    if (binding.etAffirmation.getText().toString().isEmpty()) {
                        bindings.linAffirm.setVisibility(View.GONE);
                    } else {
                        bindings.linAffirm.setVisibility(View.VISIBLE);
                        bindings.txtAffirm.setText(binding.etAffirmation.getText().toString());
                    }
                } else {
                    bindings.linAffirm.setVisibility(View.GONE);
                }
            }
        });
        bindings.imgReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reset discards the current file and starts a fresh recording with the timer back
                // at zero.
                mediaRecorderReset(bindings,pathToSave);

            }
        });

        bindings.imgPlayPause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // isPause false means the recorder is running, so the tap stops it. Otherwise a
                // new recorder is set up on the same path, which starts a fresh recording into
                // that path rather than adding to the old one.
                if (!isPause) {

                    mediaRecorderStop(bindings);

                } else {

                    mediaRecorderSetup(pathToSave);
                    mediaRecorderStart(bindings);

                }


            }
        });

        bindings.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel stops the recorder and deletes the file it was writing; the model's voice
                // url is left unchanged.
                mediaRecorderStop(bindings);
                File file = new File(pathToSave);
                file.delete();
                try {
                    dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        bindings.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mediaRecorderStop(bindings);
                // OK keeps the recorded file and stores its path, and noDataView then shows the
                // voice panel.
                model.setVoiceUrl(pathToSave);
                noDataView();

                try {
                    dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        try {
            // Shown only if not already visible; errors from show are printed.
            if (!dialog.isShowing())
                dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void mediaRecorderSetup(String pathToSave) {
        mediaRecorder = new MediaRecorder();
        // MediaRecorder needs this order: audio source, output format, encoder, output file.
        // prepare is then called in mediaRecorderStart.
        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
        mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        mediaRecorder.setOutputFile(pathToSave);

    }

 /**
  * True when no recording is running. Start clears it, stop sets it, and the play/pause button
  * reads it.
  */
 boolean   isPause = false;

    private void mediaRecorderStart(AlertDialogSoundRecorderBinding binding) {
        try {
            // prepare must come before start. If either throws, the flag, timer and icon stay as
            // they were.
            mediaRecorder.prepare();
            mediaRecorder.start();
            isPause = false;
            binding.chronometer.start();
            binding.imgPlayPause.setImageResource(R.drawable.pause);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }


    private void mediaRecorderReset(AlertDialogSoundRecorderBinding binding, String pathToSave) {
        try {
            // Stopping also releases the old recorder, so a new one is set up before starting
            // again.
            mediaRecorderStop(binding);
            File file = new File(pathToSave);
            file.delete();
            mediaRecorderSetup(pathToSave);
            mediaRecorderStart(binding);
            // The chronometer base is moved to now so the timer restarts from zero for the new
            // take.
            binding.chronometer.setBase(SystemClock.elapsedRealtime());
            binding.chronometer.stop();
            binding.chronometer.start();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void mediaRecorderStop(AlertDialogSoundRecorderBinding binding) {
        try {
            // The flag is set before stop, so the state reads as stopped even if stop throws. The
            // play icon is set only when stop succeeds. The recorder is released either way; the
            // next recording sets up a new one.
            isPause = true;
            binding.chronometer.stop();
            mediaRecorder.stop();
            binding.imgPlayPause.setImageResource(R.drawable.play);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            mediaRecorder.release();
        }
    }


    private void playPause() {
        // The model's pause flag is true while a clip plays, so a tap starts playback when it is
        // false and stops it when it is true.
        if (!model.isPause()) {
            playVoice();
        } else {
            pause();
        }
    }

    private void playVoice() {
        // A player left from a clip that completed is released before a new one is created.
        pause();
        if (model.isVoiceFound()) {
            // Plays the clip once at full volume.
            play(model.getVoiceUrl(),100,false);
        }
    }

    private void play(String song, int volume, boolean isLooping) {

        try {
            mediaPlayer = new MediaPlayer();
            // From Lollipop on, the file is given to the player as a content URI from
            // FileProvider; older versions parse the stored path directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // MediaPlayer.create returns null when the source cannot be opened; the next call
                // then throws, the catch prints it, and the pause flag stays false.
                mediaPlayer = MediaPlayer.create(context, FileProvider.getUriForFile(context.getApplicationContext(), "com.galdator.gratitudedairy.easyphotopicker.fileprovider", new File(song)));
            } else {
                mediaPlayer = MediaPlayer.create(context, Uri.parse(song));
            }
            // volumeForMusic turns 100 into 1.0f, which is applied to both channels.
            mediaPlayer.setVolume(volumeForMusic(volume), volumeForMusic(volume));
            mediaPlayer.setLooping(isLooping);
            mediaPlayer.start();
            // Set only after start succeeds. The completion listener clears it, but the player
            // stays allocated until the next pause() call.
            model.setPause(true);
            mediaPlayer.setOnCompletionListener(
                    new MediaPlayer.OnCompletionListener() {
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            model.setPause(false);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Thread.sleep(40);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    public float volumeForMusic(int volume) {
        // Maps a 0 to 100 scale to the player's 0.0 to 1.0 range; for example, 50 gives 0.5f.
        return volume / 100f;
    }

    private void pause() {

        // stop may throw when the player never started. release still runs in finally, and the
        // field is cleared so later calls skip it.
        if (mediaPlayer != null) {
            try {
                mediaPlayer.stop();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    mediaPlayer.release();
                    mediaPlayer = null;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The flag is cleared only when a player existed; with no player it is left as it was.
            model.setPause(false);
        }
    }

    /*---------------------------------------Permission-------------------------------------------------------------*/

    private boolean isHasPermissions(Context context, String... perms) {
        return EasyPermissions.hasPermissions(context, perms);
    }

    private void requestPermissions(Context context, String rationale, int requestCode, String... perms) {
        EasyPermissions.requestPermissions((Activity) context, rationale, requestCode, perms);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Passes results to EasyPermissions, which then calls onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);

    }

    @Override
    public void onRationaleAccepted(int requestCode) {

    }

    @Override
    public void onRationaleDenied(int requestCode) {

    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

        switch (requestCode) {
            // Code 1052 comes from recordAudio; granting it opens the recorder for the record's
            // voice path.
            case 1052: {
                showSoundRecordDialog(AppConstant.getPrivatePathSound(context,model.getId()));
            }
            break;
            case 1009: {

                openGallery();
            }
        }

    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // The app settings dialog appears only when a permission was denied permanently; other
        // denials do nothing.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }

    }

    private String getRealPathFromURI(String contentURI) {
        // Looks up the DATA column of a content URI. When the query returns no cursor, the input
        // string is returned as the path.
        Uri contentUri = Uri.parse(contentURI);
        Cursor cursor = context.getContentResolver().query(contentUri, null, null, null, null);
        if (cursor == null) {
            return contentURI;
        } else {
            cursor.moveToFirst();
            int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
            return cursor.getString(index);
        }
    }

    public File compressImage(String imageUri) {
        // The output file is named after the current time, in the format given by
        // Constants.SIMPLE_DATE_FORMAT_DATE_TIME, inside private image storage.
        File file = new File(AppConstant.getPrivatePathImage(context,
                AppConstant.formattedDate(Calendar.getInstance().getTimeInMillis(), Constants.SIMPLE_DATE_FORMAT_DATE_TIME)));
        String filePath = getRealPathFromURI(imageUri);
        Bitmap scaledBitmap = null;

        Log.i("compressImage", "compressImage: " + file + "----" + filePath);
        Bitmap bmp = BitmapFactory.decodeFile(filePath);
        int actualHeight = bmp.getHeight();
        int actualWidth = bmp.getWidth();
        Log.i("compressImage", "compressImage: " + actualHeight + "----" + actualWidth);

        // Scale down so the longer side fits within 2048 px
        if (actualHeight > 2048.0F || actualWidth > 2048.0F) {
            // The longer side sets the divisor. For example, 4000x3000 gives 4000/2048 = 1.953125,
            // which scales to 2048x1536 and keeps the aspect ratio.
            float divide = 1;
            if (bmp.getWidth() > bmp.getHeight()) {
                divide = bmp.getWidth();
            } else {
                divide = bmp.getHeight();
            }
            divide = divide / 2048.0F;

            int width = (int) (bmp.getWidth() / divide);
            int height = (int) (bmp.getHeight() / divide);
            scaledBitmap = Bitmap.createScaledBitmap(bmp, width, height, true);


            // Only the scaled bitmap is needed after this, so the original pixels are freed.
            bmp.recycle();
            bmp = scaledBitmap;
        }

        try {
            FileOutputStream out = new FileOutputStream(file);

            // Written as JPEG at quality 80, whether or not the image was scaled.
            bmp.compress(Bitmap.CompressFormat.JPEG, 80, out);

            out.close();

            return file;
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Reached only when opening or writing the output failed.
        return null;
    }

    public String getPath(String uri) {
        String[] projection = {MediaStore.Images.Media.DATA};
        // Reads the DATA column of the first row; the path stays null when the query returns no
        // rows.
        Cursor cursor = getContentResolver().query(Uri.parse(uri), projection, null, null, null);
        String path = null;
        if (cursor.moveToFirst()) {
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            path = cursor.getString(column_index);
        }
        cursor.close();
        return path;
    }

    @SuppressLint({"WrongConstant", "NewApi"})
    private void copyFile(File source, File destination, CopyFileListener copyFileListener) {
        // A missing source is reported as an error, and nothing is copied.
        if (!source.exists()) {
            copyFileListener.onError(source.getPath());
            return;
        }

        FileChannel sourceChannel = null;
        try {
            // An open failure is reported but does not return. The copy runs only when both
            // channels opened, so a single call can report onError more than once.
            sourceChannel = new FileInputStream(source).getChannel();
        } catch (FileNotFoundException e) {
            copyFileListener.onError(e.getMessage());
            e.printStackTrace();
        }

        FileChannel destinationChannel = null;
        try {
            destinationChannel = new FileOutputStream(destination).getChannel();
        } catch (FileNotFoundException e) {
            copyFileListener.onError(e.getMessage());
            e.printStackTrace();
        }

        if (destinationChannel != null && sourceChannel != null) {
            try {
                // Copies sourceChannel.size() bytes starting at position 0 of the destination;
                // onCopied fires only after the transfer returns without error.
                destinationChannel.transferFrom(sourceChannel, 0, sourceChannel.size());
                copyFileListener.onCopied(destination.getAbsolutePath());
            } catch (IOException e) {
                copyFileListener.onError(e.getMessage());
                e.printStackTrace();
            }
        }

        // Close errors are also reported through onError, which can come after onCopied has
        // already fired for the same copy.
        if (sourceChannel != null) {
            try {
                sourceChannel.close();
            } catch (IOException e) {
                copyFileListener.onError(e.getMessage());
                e.printStackTrace();
            }
        }
        if (destinationChannel != null) {
            try {
                destinationChannel.close();
            } catch (IOException e) {
                copyFileListener.onError(e.getMessage());
                e.printStackTrace();
            }
        }
    }

    /**
     * Call on back press either saving data or exit out of app.
     */

    @Override
    public void onBackPressed() {
        pause();
        // Any difference from the snapshot, including a picked folder, image or recording,
        // triggers the save prompt instead of leaving.
        if (!(model.equals(oldModel))) {
            saveChanges();
        } else {
            super.onBackPressed();
        }

    }

    /**
     * Method to save changed or exit out of app
     */
    public void saveChanges() {
        String exitMsg = getString(R.string.exit_msg);
        // The first button (save) runs validation, which saves and closes or keeps the screen open
        // if the text is empty. The second button (yes) finishes without saving.
        AppConstant.showTwoButtonDialog(context, getString(R.string.myaffirmation), exitMsg, true, true, getString(R.string.save), getString(R.string.yes), new TwoButtonDialogListener() {
            @Override
            public void onOk() {
                checkValidation();

            }

            @Override
            public void onCancel() {
                finish();
            }
        });
    }
}
