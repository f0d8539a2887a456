/*
 * Edits one gratitude journal entry. It either starts a new entry or changes an existing one
 * passed in the intent, covering its text, optional recipient name, background color, date and
 * attached images. The entry is held in gratitudeModel and its image rows in list, and the click
 * handlers, image callbacks and save path all read and write these two. Any user edit sets
 * isChange, and the check button, back button or action-mode save then goes through addData, which
 * inserts or updates the row through AppDataBase and returns a CombineModel to the caller with
 * result code 1003. Adding a picture to an unsaved entry inserts the entry first, so each image
 * row written after the copy can carry the entry's id.
 */
package com.galdator.gratitudedairy.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galdator.gratitudedairy.R;
import com.galdator.gratitudedairy.adapter.ColorAdapter;
import com.galdator.gratitudedairy.adapter.IdeasAdapter;
import com.galdator.gratitudedairy.adapter.ImageAdapter;
import com.galdator.gratitudedairy.baseClass.BetterActivityResult;
import com.galdator.gratitudedairy.databinding.ActivityAddJournalBinding;
import com.galdator.gratitudedairy.databinding.CustomIdeasDialogBinding;
import com.galdator.gratitudedairy.databinding.DialogDeleteBinding;
import com.galdator.gratitudedairy.databinding.DialogGalleryBinding;
import com.galdator.gratitudedairy.dbHelper.AppDataBase;
import com.galdator.gratitudedairy.dbHelper.gratitude.GratitudeModel;
import com.galdator.gratitudedairy.dbHelper.image.ImageModel;
import com.galdator.gratitudedairy.dbHelper.mergemodel.CombineModel;
import com.galdator.gratitudedairy.models.ColorsModel;
import com.galdator.gratitudedairy.models.IdeasModel;
import com.galdator.gratitudedairy.utils.AdConstant;
import com.galdator.gratitudedairy.utils.AppConstant;
import com.galdator.gratitudedairy.utils.BackgroundAsync;
import com.galdator.gratitudedairy.utils.Constants;
import com.galdator.gratitudedairy.utils.ImageCompressionAsyncTask;
import com.galdator.gratitudedairy.utils.ImageListener;
import com.galdator.gratitudedairy.utils.OnAsyncBackground;
import com.galdator.gratitudedairy.utils.RecyclerViewItemClick;
import com.galdator.gratitudedairy.utils.adBackScreenListener;
import com.galdator.gratitudedairy.utils.onIdeasClick;
import com.galdator.gratitudedairy.utils.onPagerItemClick;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import pl.aprilapps.easyphotopicker.EasyImage;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Serves as its own callback target: the image and color adapters call onItemClick, onImageDelete,
 * onImageClick and onColorItemClick, the ideas adapter calls onClickIdeas, every button on the
 * screen calls onClick, and EasyPermissions reports camera grants through onPermissionsGranted and
 * onPermissionsDenied.
 */
public class AddJournalActivity extends AppCompatActivity implements onPagerItemClick, RecyclerViewItemClick, View.OnClickListener, onIdeasClick, EasyPermissions.PermissionCallbacks {

    private static final int REQUEST_READ_AND_WRITE_PERMISSION = 1009;
    Menu context_menu;
    /**
     * The single entry object being edited; every handler changes it in place and addData,
     * firsttimeinsert or the delete dialog persist it. The code treats an empty gratitude id as an
     * entry not yet stored in the database.
     */
    GratitudeModel gratitudeModel;
    AppDataBase db;
    long saveDate;
    Calendar calendar;
    ImageModel model;
    String mCurrentPhotoPath;
    /**
     * Image rows of this entry, shown by imageAdapter. Deletes and viewer results change this
     * object in place and notify the adapter, while getData replaces it with a new list and
     * rebuilds the adapter.
     */
    ArrayList<ImageModel> list;
    ImageAdapter imageAdapter;
    ColorAdapter colorAdapter;
    List<ColorsModel> colorsModelList;
    CombineModel combineModel;
    ProgressDialog dialog;
    Dialog ideasDialog;
    String dateFormat;
    private int dates;
    private int days;
    private int months;
    private int years;
    String[] PERMISSIONS = {
            Manifest.permission.CAMERA,
    };

    String[] READ_AND_WRITE = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};

    String[] READ_IMAGES = {
            Manifest.permission.READ_MEDIA_IMAGES};


    DialogDeleteBinding deleteBinding;
    DialogGalleryBinding bindingDialog;
    ActivityAddJournalBinding binding;
    /**
     * True while the color row is hidden; each colorPicker click flips it together with the row's
     * visibility.
     */
    boolean isClick = true;
    ActionMode mActionMode;
    /**
     * True while the recipient row is hidden, so the next person click shows it; init sets it
     * false when a stored entry already has a name.
     */
    boolean isAddPerson = true;
    /**
     * Read from the "boolean" extra and never changed afterwards, so an entry inserted early
     * because an image was added is still reported to the caller as new.
     */
    boolean isInsert;
    /**
     * Set by text edits, date picks, person toggles, image changes and (for stored entries) color
     * picks. addData saves only when it is true, and onBackPressed chooses between saving and a
     * plain exit from it.
     */
    boolean isChange = false;
    boolean isDate = false;
    /**
     * Index of the last color tapped, 0 until the user taps one; firsttimeinsert reads it to
     * decide which color a new entry is saved with.
     */
    int colorPos;
    /**
     * One launcher registered with the activity, with the result callback passed on each launch,
     * so the camera, the picker and the image viewer each handle their own result inline.
     */
    protected final BetterActivityResult<Intent, ActivityResult> activityLauncher =
            BetterActivityResult.registerActivityForResult(this);
    private List<IdeasModel> ideasModelList;
    private ActionMode.Callback mActionModeCallback = new ActionMode.Callback() {
        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            MenuInflater inflater = mode.getMenuInflater();
            inflater.inflate(R.menu.action_add, menu);
            context_menu = menu;
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            // The save item runs addData and then falls into the close case so both return true as
            // handled; any other item returns false and is left to the system.
            switch (item.getItemId()) {
                case R.id.addUpdate:
                    addData();
                case android.R.id.closeButton:
                    return true;
                default:
                    return false;
            }
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            mActionMode = null;
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_journal);
        AdConstant.loadBannerAd(this, binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);
        // db must be ready before init, since the save, delete and image paths started from its
        // click handlers use it.
        db = AppDataBase.getAppDatabase(AddJournalActivity.this);
        model = new ImageModel();
        init();
    }


    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }


    private void init() {
        onClicks();
        // Insert mode builds a blank entry with the default color and the current time as its
        // date; edit mode takes the entry from the "model" extra instead.
        isInsert = getIntent().getBooleanExtra("boolean", false);
        if (isInsert) {
            binding.imgDelete.setVisibility(View.GONE);
            gratitudeModel = new GratitudeModel();
            gratitudeModel.setColor(AppConstant.getDefaultColor());
            gratitudeModel.setDate(System.currentTimeMillis());
            list = new ArrayList<>();
        } else {
            binding.imgDelete.setVisibility(View.VISIBLE);
            binding.imgSend.setVisibility(View.VISIBLE);
            binding.imgIdeas.setVisibility(View.GONE);

            // The entry arrives as a parcelable CombineModel, and its images are read from the
            // database here, on the calling thread, by the entry's gratitude id.
            combineModel = getIntent().getParcelableExtra("model");
            gratitudeModel = combineModel.getModel();
            list = new ArrayList<>(AppDataBase.getAppDatabase(getApplicationContext()).imageDao().getAll(gratitudeModel.getGratitude_id()));

            // A stored recipient name opens the recipient row with the remove icon and sets
            // isAddPerson false, so the next person click hides the row and clears the name.
            if (!combineModel.getModel().getGratitudeName().isEmpty()) {
                binding.linParent.setVisibility(View.VISIBLE);
                binding.etTo.setText(combineModel.getModel().getGratitudeName());
                binding.linImage.setImageDrawable(getResources().getDrawable(R.drawable.person_minus));
                isAddPerson = false;
            }
            binding.etDescription.setText(combineModel.getModel().getDescription());
            binding.toolBarText.setText(combineModel.getModel().getSetDate());

        }

        // Runs after both branches because each one sets gratitudeModel; the stored color string
        // must be in a form Color.parseColor accepts or this throws.
        binding.linMain.setBackgroundColor(Color.parseColor(gratitudeModel.getColor()));
        // Order matters: the color row needs gratitudeModel for its selection, the image strip
        // needs list, and Listener comes last so the setText calls above do not set isChange.
        setColorRewcyclerView();
        settoolbardate();
        setPagerAdapter();
        Listener();
    }

    /**
     * Binds the toolbar and shows the entry date formatted with Constants.DATE_FORMAT; called from
     * init and again after each date pick to refresh the title.
     */
    public void settoolbardate() {
        setSupportActionBar(binding.toolBar);
        String date = AppConstant.getFormattedDate(gratitudeModel.getDate(), Constants.DATE_FORMAT);
        binding.toolBarText.setText(date);
    }

    /**
     * Any keystroke in either field marks the entry as changed; the watchers are attached after
     * init has filled the fields, so loading an entry does not count as an edit.
     */
    private void Listener() {
        binding.etDescription.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                isChange = true;
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });


        binding.etTo.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                isChange = true;
            }

            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Builds the horizontal color row from AppConstant.getColors with this activity as click
     * target, then marks the entry's current color as selected.
     */
    private void setColorRewcyclerView() {

        colorsModelList = new ArrayList<>();
        binding.rcvColor.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rcvColor.setHasFixedSize(true);
        colorsModelList = AppConstant.getColors(AddJournalActivity.this);

        colorAdapter = new ColorAdapter(this, colorsModelList, this);
        binding.rcvColor.setAdapter(colorAdapter);
        setdefaultcolor();
    }

    /**
     * Marks as selected each color whose string equals the entry's color, ignoring case, and
     * clears all others. If no item matches, none is selected, which later makes firsttimeinsert
     * fall back to the default color.
     */
    public void setdefaultcolor() {

        for (int i = 0; i < colorsModelList.size(); i++) {
            if (colorsModelList.get(i).getColor().equalsIgnoreCase(gratitudeModel.getColor())) {
                colorsModelList.get(i).setSelected(true);
            } else {
                colorsModelList.get(i).setSelected(false);
            }
        }
    }


    private void onClicks() {
        binding.imgIdeas.setOnClickListener(this);
        binding.openCamera.setOnClickListener(this);
        binding.colorPicker.setOnClickListener(this);
        binding.imgPerson.setOnClickListener(this);
        binding.toolBarText.setOnClickListener(this);
        binding.ivMenu.setOnClickListener(this);
        binding.imgCheck.setOnClickListener(this);
        binding.plusBtn.setOnClickListener(this);
        binding.imgDelete.setOnClickListener(this);
        binding.imgSend.setOnClickListener(this);

    }


    /**
     * Offers camera or gallery. The camera choice goes through the camera permission check first,
     * while the gallery choice opens the picker directly without requesting any permission.
     */
    private void openGalleryDialog() {
        final Dialog dialog = new Dialog(this);
        bindingDialog = DataBindingUtil.inflate(LayoutInflater.from(getApplicationContext()), R.layout.dialog_gallery, null, false);
        dialog.setContentView(bindingDialog.getRoot());
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.R.color.transparent));

        dialog.setCancelable(true);
        dialog.show();

        bindingDialog.txtCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                methodRequiresCameraPermission();

            }
        });
        bindingDialog.txtGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                readWritePermission();
            }
        });
    }

    private void readWritePermission() {
        openImagePicker();
    }


    /**
     * Takes a full-size photo into a file this activity names, then copies it and attaches it to
     * the entry. Nothing happens if no app can handle the capture intent or the file cannot be
     * named.
     */
    private void startCamera() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Ensure that there's a camera activity to handle the intent
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            File photoFile = null;
            try {
                photoFile = createImageFile();
                // Kept in a field because the result callback reads the photo back from this path.
                mCurrentPhotoPath = photoFile.getAbsolutePath();
            } catch (Exception ex) {
                Log.i("Main", "IOException");
            }
            if (photoFile != null) {
                StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                StrictMode.setVmPolicy(builder.build());
                // The authority string must match the FileProvider declared for the app, or
                // getUriForFile throws; the camera app writes into this URI.
                Uri photoURI = FileProvider.getUriForFile(this, "com.galdator.gratitudedairy.easyphotopicker.fileprovider", photoFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                // The photo is read from mCurrentPhotoPath, the file passed as EXTRA_OUTPUT, not
                // from the returned intent, which is usually null then.
                activityLauncher.launch(takePictureIntent, result -> {
                    if (result.getResultCode() == RESULT_OK) {
                        Uri uri = Uri.fromFile(new File(mCurrentPhotoPath));
                        if (new File(mCurrentPhotoPath).exists()) {
                            // A new entry is inserted before the copy so the image row written in
                            // onImageCopy gets a real entry id rather than an empty one.
                            if (gratitudeModel.getGratitude_id().isEmpty()) {
                                firsttimeinsert();
                            }
                            // The copy goes through ImageCompressionAsyncTask, which hands back a
                            // file name; only then is the image row inserted and the strip
                            // reloaded through getData.
                            new ImageCompressionAsyncTask(getApplicationContext(), uri, new ImageListener() {
                                @Override
                                public void onImageCopy(String filename) {
                                    ImageModel model = new ImageModel();
                                    model.setId(AppConstant.getUniqueId());
                                    model.setGratitude_id(gratitudeModel.getGratitude_id());
                                    model.setName(filename);
                                    AppDataBase.getAppDatabase(AddJournalActivity.this).imageDao().insert(model);
                                    getData();
                                    binding.progressLayoutInclude.progressLayout.setVisibility(View.GONE);
                                }
                            });

                        }
                    }
                });
            }

        }
    }

    /**
     * Builds a path like IMG_<current millis>.jpg under the app's media dir; the file itself is
     * not created here, the camera app writes it.
     */
    private File createImageFile() {
        String filename = "IMG_" + System.currentTimeMillis() + ".jpg";
        File mediaDir = new File(AppConstant.getMediaDir(AddJournalActivity.this));
        return new File(mediaDir, filename);
    }

    /**
     * Opens the system content picker for images with multi-select allowed; a cancelled pick
     * returns no data and is ignored.
     */
    private void openImagePicker() {
        Intent pickPhoto = new Intent(Intent.ACTION_GET_CONTENT);
        pickPhoto.setType("image/*");
        pickPhoto.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        activityLauncher.launch(pickPhoto, result -> {
            Intent data = result.getData();
            if (data != null) {

                // Several picks arrive as ClipData and a single pick arrives as the intent's data
                // URI, so both shapes are handled.
                if (data.getClipData() != null) {
                    int count = data.getClipData().getItemCount();
                    binding.progressBar.setVisibility(View.VISIBLE);

                    for (int i = 0; i < count; i++) {
                        try {
                            // Only the first pass can insert the entry: firsttimeinsert sets the
                            // id, so the check is false for every later image. Example: picking
                            // three images for a new entry gives one entry insert and three copy
                            // tasks.
                            if (this.gratitudeModel.getGratitude_id().isEmpty()) {
                                firsttimeinsert();
                            }


                            new ImageCompressionAsyncTask(AddJournalActivity.this, data.getClipData().getItemAt(i).getUri(), new ImageListener() {
                                @Override
                                public void onImageCopy(String filename) {
                                    ImageModel model = new ImageModel();
                                    model.setId(AppConstant.getUniqueId());
                                    model.setGratitude_id(gratitudeModel.getGratitude_id());
                                    model.setName(filename);
                                    AppDataBase.getAppDatabase(AddJournalActivity.this).imageDao().insert(model);
                                    getData();
                                    binding.progressLayoutInclude.progressLayout.setVisibility(View.GONE);
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // Hidden as soon as all copy tasks have been started, not when they finish;
                    // each onImageCopy hides the separate progress layout when its own copy is
                    // done.
                    binding.progressBar.setVisibility(View.GONE);
                } else {

                    // Single selection: the same insert-then-copy steps as above, with one URI.
                    Uri imageUri = data.getData();

                    if (this.gratitudeModel.getGratitude_id().isEmpty()) {
                        firsttimeinsert();
                    }

                    new ImageCompressionAsyncTask(AddJournalActivity.this, imageUri, new ImageListener() {
                        @Override
                        public void onImageCopy(String filename) {
                            ImageModel model = new ImageModel();
                            model.setId(AppConstant.getUniqueId());
                            model.setGratitude_id(gratitudeModel.getGratitude_id());
                            model.setName(filename);
                            AppDataBase.getAppDatabase(AddJournalActivity.this).imageDao().insert(model);
                            getData();
                            binding.progressLayoutInclude.progressLayout.setVisibility(View.GONE);
                        }
                    });


                }

            }
        });

    }

    private boolean hasReadWritePermissions(Context context, String... PERMISSIONS) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null && PERMISSIONS != null) {
            for (String permission : PERMISSIONS) {
                if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Starts the camera at once when the permission is already held; otherwise asks with request
     * code 1008, which onPermissionsGranted matches to start the camera after a grant.
     */
    private void methodRequiresCameraPermission() {
        String[] perms = {Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(this, perms)) {
            // Already have permission, do the thing
            startCamera();
        } else {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(this, getString(R.string.rationale_camera),
                    1008, perms);
        }
    }


    /**
     * Hands the raw result to EasyPermissions, which then calls onPermissionsGranted or
     * onPermissionsDenied on this activity.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions handles the request result.
        ResultPermission(requestCode, permissions, grantResults);
    }

    public void ResultPermission(int requestCode, String[] permissions, int[] grantResults) {
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);

    }

    /**
     * Only request code 1008, the camera request, leads to an action; grants reported under any
     * other code are ignored.
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {


        if (requestCode == 1008) {
            startCamera();
        }
    }

    /**
     * Shows the prompt to open app settings only when a permission was denied permanently; an
     * ordinary denial just returns, and the user can tap camera again to be asked again.
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    private void requestPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!hasPermissions(this, PERMISSIONS)) {
                requestPermissions(PERMISSIONS, 1008);
            } else {
                startCamera();
            }
        } else {
            startCamera();
        }
    }

    private static boolean hasPermissions(Context context, String... PERMISSIONS) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null && PERMISSIONS != null) {
            for (String permission : PERMISSIONS) {
                if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    private void checkCameraPermission(int[] grantResults) {
        if (grantResults.length > 0) {
            boolean cameraAccepted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
            if (cameraAccepted) {
                onCamera();
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                        showMessageOKCancel("You need to allow access to camera permission",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                            requestPermissions(new String[]{Manifest.permission.CAMERA},
                                                    1008);
                                        }

                                    }
                                });
                    }

                }
            }
        }
    }


    private void checkWritePErmission(int[] grantResults) {
        if (grantResults.length > 0) {
            boolean writeAccepted = grantResults[0] == PackageManager.PERMISSION_GRANTED;

            if (writeAccepted) {

                openImagePicker();

            } else {

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        showMessageOKCancel("You need to allow access to both the permissions",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                                    REQUEST_READ_AND_WRITE_PERMISSION);
                                        }
                                    }
                                });
                    }
                }
            }
        }
    }

    private void showMessageOKCancel(String message, DialogInterface.OnClickListener okListener) {
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton("OK", okListener)
                .setNegativeButton("Cancel", null)
                .create()
                .show();
    }

    public void onCamera() {
        EasyImage.openCamera(this, 0);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 101 result: with "booli" true the strip is replaced by the "array" list sent back,
        // otherwise it is emptied. Both cases set isChange and change list in place, so notifying
        // the existing adapter is enough.
        if (requestCode == 101) {
            if (data != null) {
                if (data.getBooleanExtra("booli", false)) {
                    isChange = true;
                    ArrayList<ImageModel> modelArrayList = data.getParcelableArrayListExtra("array");
                    list.clear();
                    list.addAll(modelArrayList);
                    imageAdapter.notifyDataSetChanged();
                } else {
                    isChange = true;
                    list.clear();
                    imageAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    public void compressImage(String filePath) {

        Bitmap realImage = BitmapFactory.decodeFile(filePath);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        realImage.compress(Bitmap.CompressFormat.JPEG, 50, baos);
        byte[] imageBytes = baos.toByteArray();
        List<String> part = new ArrayList<>();
        for (int i = 0; i < imageBytes.length; i++) {
            part.add(new String());
        }
    }

    /**
     * Deletes the stored image file from the media dir by name. The return value of delete is not
     * checked and any exception is only printed, so a missing file never stops the caller.
     */
    private void deleteImage(String filename) {
        try {
            File file = new File(AppConstant.getMediaDir(getApplicationContext()) + "/" + filename);
            file.delete();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reloads this entry's images and rebuilds the strip. onPreExecute clears the list, tells the
     * strip, and marks the entry as changed.
     */
    private void getData() {
        new BackgroundAsync(AddJournalActivity.this, false, "", new OnAsyncBackground() {
            @Override
            public void onPreExecute() {
                isChange = true;
                list.clear();
                imageAdapter.notifyDataSetChanged();
                binding.progressLayoutInclude.progressLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void doInBackground() {
                // list is reassigned to a new object here, so imageAdapter still points at the
                // old, cleared list; that is why onPostExecute builds a new adapter instead of
                // only notifying the old one.
                list = new ArrayList<>(AppDataBase.getAppDatabase(getApplicationContext()).imageDao().getAll(gratitudeModel.getGratitude_id()));

            }

            @Override
            public void onPostExecute() {
                binding.progressLayoutInclude.progressLayout.setVisibility(View.GONE);
                setPagerAdapter();
            }
        });
    }

    /**
     * The adapter keeps a reference to this exact list object. In-place edits elsewhere (remove,
     * clear, addAll) only need notifyDataSetChanged, but after list is replaced this method must
     * run again.
     */
    private void setPagerAdapter() {
        binding.recyclerImage.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerImage.setHasFixedSize(true);
        imageAdapter = new ImageAdapter(this, list, AddJournalActivity.this);
        binding.recyclerImage.setAdapter(imageAdapter);

    }

    @Override
    public void onImageClick(int image) {
    }

    /**
     * Opens the image viewer with the tapped image, the whole list and its position. On return,
     * "booli" true means the viewer sent back a new "array" that replaces the strip, while false
     * empties it; any returned data sets isChange.
     */
    @Override
    public void onItemClick(int position) {
        Intent i = new Intent(this, ViewImageActivity.class);
        i.putExtra("model", list.get(position));
        i.putParcelableArrayListExtra("list", list);
        i.putExtra("position", position);
        activityLauncher.launch(i, result -> {
            Intent data = result.getData();
            if (data != null) {
                if (data.getBooleanExtra("booli", false)) {
                    isChange = true;
                    ArrayList<ImageModel> modelArrayList = data.getParcelableArrayListExtra("array");
                    list.clear();
                    list.addAll(modelArrayList);
                    imageAdapter.notifyDataSetChanged();
                } else {
                    isChange = true;
                    list.clear();
                    imageAdapter.notifyDataSetChanged();
                }
            }
        });

    }

    /**
     * Asks for confirmation first; the actual removal happens in openDeleteDialogforSingle.
     */
    @Override
    public void onImageDelete(int position) {
        openDeleteDialogforSingle(position);
    }

    /**
     * Repaints the background and stores the picked color on the entry at once. Only a stored
     * entry gets isChange here, so for a new entry a color pick alone does not make back or check
     * save anything. Example: tapping index 2 paints that color, reselects item 2 and records
     * colorPos 2 for firsttimeinsert.
     */
    @Override
    public void onColorItemClick(int colorPos) {
        if (!gratitudeModel.getGratitude_id().isEmpty()) {
            isChange = true;
        }
        binding.linMain.setBackgroundColor(Color.parseColor(colorsModelList.get(colorPos).getColor()));
        gratitudeModel.setColor(colorsModelList.get(colorPos).getColor());
        setdefaultcolor();
        this.colorPos = colorPos;
        colorAdapter.notifyDataSetChanged();

    }

    /**
     * One handler for every button on the screen, dispatched on view id.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Toggles the color row; isClick remembers which state the next click should produce.
            case R.id.colorPicker:
                if (isClick) {
                    binding.rcvColor.setVisibility(View.VISIBLE);
                    isClick = false;
                } else {
                    binding.rcvColor.setVisibility(View.GONE);
                    isClick = true;
                }
                break;

            case R.id.openCamera:
                openGalleryDialog();
                break;

            // Shows or hides the recipient row and swaps its icon. Either way it counts as a
            // change, and hiding it also clears the name.
            case R.id.imgPerson:
                isChange = true;
                if (isAddPerson) {
                    binding.linParent.setVisibility(View.VISIBLE);
                    binding.linImage.setImageDrawable(getResources().getDrawable(R.drawable.person_minus));
                    isAddPerson = false;
                } else {
                    binding.linParent.setVisibility(View.GONE);
                    binding.linImage.setImageDrawable(getResources().getDrawable(R.drawable.person_add));
                    // Clearing the field also fires the etTo watcher, which sets isChange again.
                    binding.etTo.setText("");
                    isAddPerson = true;
                }
                break;
            case R.id.toolBarText:
                openDatePickerDialog();
                break;

            case R.id.ivMenu:
                onBackPressed();
                break;

            case R.id.imgCheck:
                addData();
                break;
            case R.id.plusBtn:
                openGalleryDialog();
                break;

            case R.id.imgDelete:
                openDeleteDialog();
                break;
            case R.id.imgIdeas:
                showIdeasDialog();
                break;
            // setCardData first copies the typed text into the model, so the share screen gets the
            // current text and images even if the entry has not been saved.
            case R.id.imgSend:
                setCardData();
                Intent intent = new Intent(AddJournalActivity.this, ShareActivity.class);
                intent.putExtra("sendModal", gratitudeModel);
                intent.putParcelableArrayListExtra("image", list);
                startActivity(intent);
                break;
        }
    }


    /**
     * Confirms deleting the whole entry. On OK it removes each image row and file, then the entry
     * row, and returns to the caller through deleteresult.
     */
    private void openDeleteDialog() {
        final Dialog dialog = new Dialog(this);
        deleteBinding = DataBindingUtil.inflate(LayoutInflater.from(getApplicationContext()), R.layout.dialog_delete, null, false);
        dialog.setContentView(deleteBinding.getRoot());
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.R.color.transparent));

        dialog.setCancelable(true);
        dialog.show();

        deleteBinding.txtCamera.setText(getResources().getString(R.string.deletedata));
        deleteBinding.txtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        deleteBinding.txtOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();

                // Walks from the end so remove(i) never shifts an index not yet visited. An
                // exception on one image is printed and the loop moves on to the next one.
                for (int i = list.size() - 1; i >= 0; i--) {

                    try {
                        db.imageDao().deleteAll(list.get(i));
                        deleteImage(list.get(i).getName());
                        list.remove(i);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // The entry row is deleted only after its images; deleteresult then sets result
                // 1003 with isdelete and finishes.
                db.gratitudeDao().delete(gratitudeModel);
                deleteresult();


            }
        });
    }

    /**
     * Confirms removing the image at position, which is fixed when the dialog opens. On OK the
     * file, the database row and the in-memory item are removed in that order, and the entry is
     * marked changed.
     */
    private void openDeleteDialogforSingle(final int position) {
        final Dialog dialog = new Dialog(this);
        deleteBinding = DataBindingUtil.inflate(LayoutInflater.from(getApplicationContext()), R.layout.dialog_delete, null, false);
        dialog.setContentView(deleteBinding.getRoot());
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.R.color.transparent));

        dialog.setCancelable(true);
        dialog.show();

        deleteBinding.txtCamera.setText(getResources().getString(R.string.deletes));
        deleteBinding.txtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        deleteBinding.txtOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isChange = true;
                deleteImage(list.get(position).getName());
                db.imageDao().deleteAll(list.get(position));
                list.remove(position);
                imageAdapter.notifyDataSetChanged();
                dialog.dismiss();

            }
        });
    }


    /**
     * Tells the caller, with result code 1003 and isdelete true, which entry was removed, then
     * closes the screen without showing the back ad.
     */
    public void deleteresult() {
        Intent backIntent = new Intent();
        CombineModel combineModel = new CombineModel();
        combineModel.setModel(gratitudeModel);
        backIntent.putExtra("modal", combineModel);
        backIntent.putExtra("isdelete", true);
        setResult(1003, backIntent);
        finish();
    }

    /**
     * Copies the trimmed recipient and description text from the fields into the model without
     * saving it.
     */
    public void setCardData() {
        gratitudeModel.setGratitudeName(binding.etTo.getText().toString().trim());
        gratitudeModel.setDescription(binding.etDescription.getText().toString().trim());
    }

    /**
     * Saves only when isChange is set and closes the screen silently otherwise. A new entry is
     * checked by validationSuccess and inserted, while a stored one gets its text copied and is
     * updated. Each success goes through setresult, and each failure shows a toast and leaves the
     * screen open.
     */
    private void addData() {
        if (isChange) {
            MainActivity.showRateUs = true;
            // An empty id means the entry is not in the database yet. A new entry that got its id
            // when an image was added takes the update branch instead.
            if (gratitudeModel.getGratitude_id().isEmpty()) {
                if (validationSuccess()) {

                    long insertdata = firsttimeinsert();


                    // The value the insert DAO returns; any value above 0 is taken as success.
                    if (insertdata > 0) {
                        setresult();
                    } else {
                        Toast.makeText(AddJournalActivity.this, "Not Insert", Toast.LENGTH_SHORT).show();
                    }
                }
            } else {
                // Text must be copied here because the model's fields are otherwise filled only by
                // firsttimeinsert and setCardData.
                gratitudeModel.setGratitudeName(binding.etTo.getText().toString().trim());
                gratitudeModel.setDescription(binding.etDescription.getText().toString().trim());
                int updatedRows = db.gratitudeDao().update(gratitudeModel);
                if (updatedRows > 0) {
                    setresult();
                } else {
                    Toast.makeText(AddJournalActivity.this, "Not Update", Toast.LENGTH_SHORT).show();
                }
            }
        } else {
            finish();
        }

    }

    /**
     * Returns the saved entry to the caller under result code 1003, together with its first image
     * name when it has images, and closes the screen after the back ad.
     */
    public void setresult() {
        CombineModel combineModel = new CombineModel();
        combineModel.setModel(gratitudeModel);
        if (list.size() != 0) {
            // The first image in list travels with the entry, so the caller can show it without
            // loading the image rows itself.
            combineModel.setFirstImage(list.get(0).getName());
        } else {
            // An entry with no images and no text is removed instead of saved; a new one was never
            // listed by the caller, so it is no delete there
            if (gratitudeModel.getGratitudeName().isEmpty() && gratitudeModel.getDescription().isEmpty()) {
                db.gratitudeDao().delete(gratitudeModel);
                Intent backIntent = new Intent();
                backIntent.putExtra("modal", combineModel);
                backIntent.putExtra("isdelete", !isInsert);
                setResult(1003, backIntent);
                finish();
                return;
            }
        }
        Intent backIntent = new Intent();
        backIntent.putExtra("modal", combineModel);
        // isinset and isChange let the caller tell a newly inserted entry apart from an updated
        // one.
        backIntent.putExtra("isinset", isInsert);
        backIntent.putExtra("isChange", isChange);
        setResult(1003, backIntent);

        // finish runs from the ad callback, so the screen stays open until BackPressedAd calls
        // BackScreen.
        MainActivity.BackPressedAd(this, new adBackScreenListener() {
            @Override
            public void BackScreen() {
                finish();
            }
        });
    }

    /**
     * Assigns a fresh unique id before inserting, so image rows created right after can point at
     * the entry, and copies in the current text and color. The color comes from colorPos only
     * while that item is still selected. Example: no tap, so colorPos is 0; if item 0 is not
     * selected the default color is used.
     */
    public long firsttimeinsert() {

        gratitudeModel.setGratitude_id(AppConstant.getUniqueId());
        gratitudeModel.setGratitudeName(binding.etTo.getText().toString().trim());
        gratitudeModel.setDescription(binding.etDescription.getText().toString().trim());
        if (colorsModelList.get(colorPos).isSelected()) {
            gratitudeModel.setColor(colorsModelList.get(colorPos).getColor());
        } else {
            gratitudeModel.setColor(AppConstant.getDefaultColor());
        }
        return db.gratitudeDao().insert(gratitudeModel);
    }

    public boolean validationSuccess() {
        // Both fields are trimmed before the check. On failure this also finishes the activity, so
        // callers must not touch the screen afterwards.
        if (binding.etDescription.getText().toString().trim().isEmpty() && binding.etTo.getText().toString().trim().isEmpty()) {
            Toast.makeText(AddJournalActivity.this, "Empty Entry Discarded", Toast.LENGTH_SHORT).show();
            AddJournalActivity.this.finish();
            return false;
        } else {
            return true;
        }

    }


    /**
     * Opens a date picker on the entry's stored date; because setTimeInMillis runs last, the
     * calendar ends up holding the stored date and time of day.
     */
    private void openDatePickerDialog() {
        calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.setTimeInMillis(gratitudeModel.getDate());
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, R.style.AppThemeDialogActionBar, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                // Only year, month and day are replaced, so the stored hour and minute are kept.
                // Example: an entry saved at 14:30 and moved to an earlier day is still at 14:30.
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                gratitudeModel.setDate(calendar.getTimeInMillis());
                settoolbardate();
                isChange = true;

            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // The upper bound is the current time, so no day after today can be picked.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.show();
    }


    /**
     * The local binding here belongs to the dialog and hides the screen binding inside this
     * method. The dialog is kept in ideasDialog so that onClickIdeas can dismiss it.
     */
    private void showIdeasDialog() {
        ideasDialog = new Dialog(this);
        CustomIdeasDialogBinding binding = DataBindingUtil.inflate(ideasDialog.getLayoutInflater(), R.layout.custom_ideas_dialog, null, false);
        ideasDialog.setContentView(binding.getRoot());

        binding.rcvIdeas.setLayoutManager(new LinearLayoutManager(this));
        binding.rcvIdeas.setHasFixedSize(true);
        ideasModelList = AppConstant.getIdeas(this);

        IdeasAdapter adapter = new IdeasAdapter(this, ideasModelList, this);
        binding.rcvIdeas.setAdapter(adapter);
        ideasDialog.show();

    }

    /**
     * The idea becomes the description's hint, not its text, so no watcher fires and nothing is
     * saved from the choice alone.
     */
    @Override
    public void onClickIdeas(int pos) {
        binding.etDescription.setHint(ideasModelList.get(pos).getTexts());
        ideasDialog.dismiss();

    }


    /**
     * With changes, addData saves and sets the result before the default back handling runs.
     * Without changes, the screen finishes only after the back ad calls BackScreen.
     */
    @Override
    public void onBackPressed() {
        if (isChange) {
            addData();
            super.onBackPressed();
        } else {
            MainActivity.BackPressedAd(this, new adBackScreenListener() {
                @Override
                public void BackScreen() {
                    finish();
                }
            });
        }
    }
}
