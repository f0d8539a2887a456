/*
 * Shows one affirmation per day over a random background image and lets the user save or share the
 * composed view as a JPEG. setBinding inflates the layout and picks the day's affirmation, reusing
 * an id stored in AppPref until the stored date changes. Download renders the relData view to a
 * bitmap and writes it to Pictures/Affirmation Images: through MediaStore on Android 10 and later,
 * or by direct file writes after storage permissions on older versions. The permission flow
 * resumes through EasyPermissions callbacks under request code 1009. Share writes a fresh render
 * to the cache dir and sends it through a FileProvider URI.
 */
package com.galdator.gratitudedairy.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galdator.gratitudedairy.R;
import com.galdator.gratitudedairy.appPref.AppPref;
import com.galdator.gratitudedairy.baseClass.BaseActivityBinding;
import com.galdator.gratitudedairy.databinding.ActivityQuoteOfTheDayBinding;
import com.galdator.gratitudedairy.dbHelper.AppDataBase;
import com.galdator.gratitudedairy.dbHelper.affirmation.AffirmationRowModel;
import com.galdator.gratitudedairy.utils.AppConstant;
import com.galdator.gratitudedairy.utils.Constants;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Calendar;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class QuoteOfTheDayActivity extends BaseActivityBinding implements EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks {

    private ActivityQuoteOfTheDayBinding binding;
    private AppDataBase db;
    /**
     * Rendered in saveScreenShot and kept so saveToGallery can still write it when a permission
     * grant arrives later.
     */
    Bitmap finalBitmap;
    private boolean isShare = false;
    /**
     * Timestamped file name built in saveScreenShot; saveToGallery reuses it, so saveScreenShot
     * must run first.
     */
    String imgName = "";

    @Override
    protected void setBinding() {

        binding = DataBindingUtil.setContentView(this,
                R.layout.activity_quote_of_the_day);
        db = AppDataBase.getAppDatabase(this);

        setDetails();

    }

    /**
     * Picks and shows the day's affirmation. A new random id is stored only when the stored date
     * differs from today, so every open on the same day shows the same quote. If the stored id no
     * longer matches a row and the table has rows, another random id is stored and used. With an
     * empty table or any exception, the built-in default text is shown.
     */
    private void setDetails() {

        String text = "I’m committing myself to live a happy life.";
        // Today's date in the DB date format; a string mismatch with the stored date means the day
        // has rolled over.
        String currentDate = AppConstant.formattedDate(System.currentTimeMillis(), Constants.DATE_FORMAT_DATE_DB);

        if (!AppPref.getAffirmationOfTheDayDate(context).equalsIgnoreCase(currentDate)) {
            AppPref.setAffirmationOfTheDayId(context, AppDataBase.getAppDatabase(context).affirmationDao().getRandomId());
            AppPref.setAffirmationOfTheDayDate(context, currentDate);
        }


        binding.text.setMovementMethod(new ScrollingMovementMethod());

        // The background is chosen at random on every open, unlike the text, which stays fixed for
        // the day.
        setImage(binding.img);

        try {
            AffirmationRowModel model = AppDataBase.getAppDatabase(context).affirmationDao().getDetail(AppPref.getAffirmationOfTheDayId(context));
            if (model != null) {
                text = model.getQuoteText();
            } else {
                if (AppDataBase.getAppDatabase(context).affirmationDao().getAllCount() > 0) {
                    AppPref.setAffirmationOfTheDayId(context, AppDataBase.getAppDatabase(context).affirmationDao().getRandomId());
                    text = AppDataBase.getAppDatabase(context).affirmationDao().getDetail(AppPref.getAffirmationOfTheDayId(context)).getQuoteText();

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.text.setText(text);
    }

    /**
     * Loads a background URL picked by a random index bounded by the list size, center-cropped
     * into the view.
     */
    private void setImage(ImageView profileImage) {
        Glide.with(profileImage.getContext())
                .load(AppConstant.getListBackgroundImage().get(AppConstant.getRandomWithBound(AppConstant.getListBackgroundImage().size())).getImageUrl())
                .apply(new RequestOptions().fitCenter().centerCrop()).into(profileImage);
    }

    @Override
    protected void setToolbar() {

    }

    @Override
    protected void setOnClicks() {

        binding.btnDownload.setOnClickListener(this);
        binding.btnShare.setOnClickListener(this);
    }

    @Override
    protected void initMethods() {
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnDownload:
                saveScreenShot();
                break;
            case R.id.btnShare:
                isShare = true;
                // Sharing always overwrites the same cache file, image.jpg, so only the latest
                // render is kept.
                shareImage(new File(getCacheDir() + "/" + "image.jpg"));
                break;
        }
    }

    /**
     * Renders the content view and saves it as a JPEG at quality 60 under a date-time name. On
     * Android Q and later it inserts a MediaStore row under Pictures/Affirmation Images and
     * streams the bitmap into it, with no storage permission check. Earlier versions write the
     * file directly and need read and write permissions, which are requested with code 1009 when
     * missing.
     */
    private void saveScreenShot() {

        imgName = AppConstant.formattedDate(Calendar.getInstance().getTimeInMillis(), Constants.SIMPLE_DATE_FORMAT_DATE_TIME) + ".jpg";

        finalBitmap = getBitmapOfView(binding.relData);

        try {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentResolver resolver = getContentResolver();
                ContentValues contentValues = new ContentValues();
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/Affirmation Images/");
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, imgName);
                contentValues.put(MediaStore.MediaColumns.DATE_MODIFIED, System.currentTimeMillis());
                contentValues.put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis());
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
                // IS_PENDING 0 makes the entry visible at once rather than after a later update.
                contentValues.put(MediaStore.MediaColumns.IS_PENDING, 0);

                contentValues.put(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME, "/Affirmation Images");

                Uri imageUri = resolver.insert(MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
                        , contentValues);

                Log.i("saveImageAndGetURI", "saveImageAndGetURI: " + imageUri);
                try (OutputStream fos = resolver.openOutputStream(imageUri)) {
                    finalBitmap.compress(Bitmap.CompressFormat.JPEG, 60, fos);
                }
                Toast.makeText(context, "File saved to gallery!", Toast.LENGTH_SHORT).show();
            } else {
                if (isHasPermissions(context,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    saveToGallery();

                } else {
                    requestPermissions(
                            context,
                            getString(R.string.rationale_save), 1009, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Pre-Q path: creates the public Pictures/Affirmation Images folder if needed, replaces any
     * file with the same name, writes finalBitmap into it and then passes the new file to
     * AppConstant.refreshFile. It depends on finalBitmap and imgName from the last saveScreenShot
     * call.
     */
    private void saveToGallery() {
        File myDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "/Affirmation Images");
        if (!myDir.exists()) {
            myDir.mkdirs();
        }


        try {

            File top = new File(myDir, imgName);
            if (top.exists()) {
                top.delete();
            }
            try (FileOutputStream out = new FileOutputStream(top)) {
                finalBitmap.compress(Bitmap.CompressFormat.JPEG, 60, out);
                out.flush();
            }
            AppConstant.refreshFile(this, top);
            Toast.makeText(context, "File saved to gallery!", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Renders the view again at quality 100 into the given file, then offers it to other apps
     * through a chooser, using a content URI from the app's FileProvider authority with read and
     * write grants. If writing the file fails, it returns without sharing.
     */
    public void shareImage(File file) {
        try {
            try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                getBitmapOfView(binding.relData).compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                fileOutputStream.flush();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("*/*");
        shareIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), "com.galdator.gratitudedairy.easyphotopicker.fileprovider", file));
        try {
            startActivity(Intent.createChooser(shareIntent, "Share File"));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies the drawing cache into a new bitmap before turning the cache off, so the returned
     * bitmap stays usable after the cache is released.
     */
    private Bitmap getBitmapOfView(View v) {
        v.setDrawingCacheEnabled(true);
        v.buildDrawingCache(true);
        Bitmap b = Bitmap.createBitmap(v.getDrawingCache());
        v.setDrawingCacheEnabled(false);
        return b;
    }

    @Override
    public void onRationaleAccepted(int i) {

    }

    @Override
    public void onRationaleDenied(int i) {

    }

    private boolean isHasPermissions(Context context, String... permissions) {
        return EasyPermissions.hasPermissions(context, permissions);
    }

    private void requestPermissions(Context context, String rationale, int code,
                                    String... permissions) {
        EasyPermissions.requestPermissions((Activity) context, rationale, code, permissions);
    }

    /**
     * Called by EasyPermissions once the requested permissions are granted; code 1009 resumes the
     * pre-Q save with the bitmap kept from saveScreenShot.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        switch (requestCode) {

            case 1009:
                saveToGallery();
                break;
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // If Permanently denied, open Permission Setting screen
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            // Any other denial only leaves the image unsaved; the user can tap download again to
            // be asked again.
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    /**
     * Forwards results for code 1009 to EasyPermissions, which then calls onPermissionsGranted or
     * onPermissionsDenied on this activity.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1009:
                EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
                break;
        }
    }
}
