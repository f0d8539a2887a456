/*
 * Static helpers shared across the app: file locations built from the folder that holds
 * gratitude.db, backup naming, image re-encoding with EXIF copying, fixed lists of colors, ideas
 * and asset images, dialog builders, and intents for links, sharing and e-mail. Several path
 * getters create their folder on demand before returning it, so callers usually get a directory
 * that exists. Each dialog helper inflates a data-binding layout into a plain Dialog, reports a
 * button press through a listener and then dismisses. compressImage chains getFilename,
 * getMediaDir, getRealPathFromURI and copyExif. The only static state is a few public strings and
 * the EXIF tag list that copyExif reads.
 */
package com.galdator.gratitudedairy.utils;

import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.Html;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.codemybrainsout.ratingdialog.RatingDialog;
import com.galdator.gratitudedairy.R;
import com.galdator.gratitudedairy.appPref.AppPref;
import com.galdator.gratitudedairy.databinding.AlertDialogEditTextBinding;
import com.galdator.gratitudedairy.databinding.AlertDialogRestoreDataBinding;
import com.galdator.gratitudedairy.databinding.AlertDialogTwoButtonBinding;
import com.galdator.gratitudedairy.models.ColorsModel;
import com.galdator.gratitudedairy.models.IdeasModel;
import com.galdator.gratitudedairy.models.ImageRowModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.UUID;

public class AppConstant {

    /**
     * Public and non-final, so these are shared mutable state that any class can reassign at run
     * time.
     */
    public static String TERMS_OF_SERVICE_URL = "https://terms.diary-app.example";
    public static String PRIVACY_POLICY_URL = "https://privacy.diary-app.example";

    /**
     * Zip path inside the temp folder from getTempFileDir. getBackupName reads the clock, so two
     * calls can give different names once the formatted time moves on; keep the returned string
     * instead of calling again.
     */
    public static String getRemoteZipFilePath(Context context) {
        return getTempFileDir(context) + File.separator + getBackupName();
    }

    /**
     * getDatabasePath only builds the path and does not need the file to exist. Going one level
     * above its folder puts temp beside the database folder, not inside it: for
     * .../databases/gratitude.db the result is .../temp. mkdir creates only the last level and its
     * result is not checked.
     */
    public static String getTempFileDir(Context context) {
        File databaseDir = new File(context.getDatabasePath("gratitude.db").getParent());
        File tempDir = new File(databaseDir.getParent() + "/temp");
        if (!tempDir.exists())
            tempDir.mkdir();
        return tempDir.getAbsolutePath();
    }

    /**
     * Folder that contains gratitude.db, returned without being created; deleteAllFolders clears
     * this folder.
     */
    public static String getDatabasePath(Context context) {
        File databaseDir = new File(context.getDatabasePath("gratitude.db").getParent());
        return databaseDir.getAbsolutePath();
    }


    /**
     * Same naming as getRemoteZipFilePath but under external storage; each call stamps the name
     * with the time of that call.
     */
    public static String getLocalZipFilePath() {
        return getLocalFileDir() + File.separator + getBackupName();
    }

    /**
     * Folder directly under the root of external storage; mkdir creates only that one level, and a
     * failed creation is not reported.
     */
    public static String getLocalFileDir() {
        File file = new File(Environment.getExternalStorageDirectory() + "/" + "InvoiceStockBackup1");
        if (!file.exists())
            file.mkdir();
        return file.getAbsolutePath();
    }

    /**
     * The date part comes from Constants.FILE_DATE_FORMAT through formattedDate. Its pattern
     * decides how fine the stamp is, and so whether two backups made in quick succession get the
     * same name.
     */
    public static String getBackupName() {
        return "Backup_" + formattedDate(System.currentTimeMillis(), Constants.FILE_DATE_FORMAT) + ".zip";
    }

    /**
     * Clears the temp folder inside the database folder. Only direct entries are deleted, and
     * File.delete fails on a non-empty subfolder. Any exception is printed, not thrown.
     */
    public static void deleteTempFile(Context context) {
        try {
            File dir = new File(AppConstant.getRootPath(context) + "/temp");
            File[] files = dir.listFiles();
            // listFiles returns null when the folder is missing or unreadable, and the check skips
            // the loop in that case.
            if (files != null && files.length > 0) {
                for (int i = 0; i < files.length; i++) {
                    files[i].delete();
                }
            }
            // Removing the folder works only once it is empty; a failed delete just returns false.
            if (dir.exists()) dir.delete();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String getPrivatePathBGVoice(Context mContext, String file) {
        File dir = new File(mContext.getDatabasePath("gratitude.db").getParent() + "/Affirmation Background Voice");
        if (!dir.exists()) dir.mkdirs();
        return dir +
                "/" + file + ".mp3";
    }

    /**
     * Same scheme as getPrivatePathBGVoice, but in the Affirmation Background Music folder.
     */
    public static String getPrivatePathBGMusic(Context mContext, String file) {
        File dir = new File(mContext.getDatabasePath("gratitude.db").getParent() + "/Affirmation Background Music");
        if (!dir.exists()) dir.mkdirs();
        return dir +
                "/" + file + ".mp3";
    }

    /**
     * A new random UUID in its standard 36-character hyphenated text form.
     */
    public static String getUniqueId() {
        return String.valueOf(UUID.randomUUID());
    }

    /**
     * Database folder as a string, not created here; getMediaDir and deleteTempFile build on it.
     */
    public static String getRootPath(Context context) {
        return context.getDatabasePath("gratitude.db").getParent();
    }

    /**
     * Media folder named after the app_name string resource, inside the database folder;
     * getFilename places re-encoded images here. If app_name resolves differently, for example by
     * locale, a different folder is used.
     */
    public static String getMediaDir(Context context) {
        File mFile = new File(getRootPath(context), context.getResources().getString(R.string.app_name));
        if (!mFile.exists()) {
            mFile.mkdir();
        }
        return mFile.getPath();
    }

    /**
     * A new SimpleDateFormat is made on each call, with the default locale and time zone; an
     * invalid pattern throws IllegalArgumentException.
     */
    public static String getFormattedDate(long date, String format) {
        Date myDate = new Date(date);
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(myDate);
    }


    // True when both timestamps fall on the same calendar day
    public static boolean checkdate(long d1, long d2) {

        // Each calendar is cut back to 00:00:00.000 in the default time zone. MILLISECOND, SECOND,
        // MINUTE and the 12-hour HOUR go to 0, and AM_PM goes to AM; without AM_PM, PM times would
        // land on noon instead. Example: 21:30 and 08:00 on one day both become that day's
        // midnight and compare equal, while 23:59 and 00:01 the next day differ.
        Calendar dt1 = Calendar.getInstance();
        dt1.setTimeInMillis(d1);
        dt1.set(Calendar.MILLISECOND, 0);
        dt1.set(Calendar.HOUR, 0);
        dt1.set(Calendar.MINUTE, 0);
        dt1.set(Calendar.SECOND, 0);
        dt1.set(Calendar.AM_PM, 0);
        Calendar dt2 = Calendar.getInstance();
        dt2.setTimeInMillis(d2);
        dt2.set(Calendar.MILLISECOND, 0);
        dt2.set(Calendar.HOUR, 0);
        dt2.set(Calendar.MINUTE, 0);
        dt2.set(Calendar.SECOND, 0);
        dt2.set(Calendar.AM_PM, 0);

        return dt1.getTimeInMillis() == dt2.getTimeInMillis();
    }


    /**
     * Equals the thirteenth entry of getColors, so the default color also appears in that list.
     */
    public static String getDefaultColor() {
        return "#c9ecf2";
    }

    /**
     * Eighteen hex color strings in a fixed order; a new list is built on each call, so callers
     * may change it freely.
     */
    public static ArrayList<ColorsModel> getColors(Context context) {
        ArrayList<ColorsModel> colorsModels = new ArrayList<>();
        colorsModels.add(new ColorsModel("#fddfdf"));
        colorsModels.add(new ColorsModel("#fcf7de"));
        colorsModels.add(new ColorsModel("#defde0"));
        colorsModels.add(new ColorsModel("#efd9ff"));
        colorsModels.add(new ColorsModel("#f7d8ba"));
        colorsModels.add(new ColorsModel("#e5edff"));
        colorsModels.add(new ColorsModel("#fceaff"));
        colorsModels.add(new ColorsModel("#caf7c0"));
        colorsModels.add(new ColorsModel("#e0e2ff"));
        colorsModels.add(new ColorsModel("#acddde"));
        colorsModels.add(new ColorsModel("#f4d2d0"));
        colorsModels.add(new ColorsModel("#bcd3ed"));
        colorsModels.add(new ColorsModel("#c9ecf2"));
        colorsModels.add(new ColorsModel("#dde9d3"));
        colorsModels.add(new ColorsModel("#fffece"));
        colorsModels.add(new ColorsModel("#caf1de"));
        colorsModels.add(new ColorsModel("#faceff"));
        colorsModels.add(new ColorsModel("#e3cfd8"));
        return colorsModels;
    }

    /**
     * Unlike getFormattedDate, this reuses the caller's DateFormat, so that object's pattern,
     * locale and time zone apply.
     */
    public static String formattedDate(long date, DateFormat format) {
        Date myDate = new Date(date);
        return format.format(myDate);
    }

    /**
     * Ten prompts from string resources ideas1 to ideas10, in that order, so the text follows the
     * device language.
     */
    public static List<IdeasModel> getIdeas(Context context) {
        List<IdeasModel> ideasModels = new ArrayList<>();
        ideasModels.add(new IdeasModel(context.getResources().getString(R.string.ideas1)));
        ideasModels.add(new IdeasModel(context.getResources().getString(R.string.ideas2)));
        ideasModels.add(new IdeasModel(context.getResources().getString(R.string.ideas3)));
        ideasModels.add(new IdeasModel(context.getResources().getString(R.string.ideas4)));
        ideasModels.add(new IdeasModel(context.getResources().getString(R.string.ideas5)));
        ideasModels.add(new IdeasModel(context.getResources().getString(R.string.ideas6)));
        ideasModels.add(new IdeasModel(context.getResources().getString(R.string.ideas7)));
        ideasModels.add(new IdeasModel(context.getResources().getString(R.string.ideas8)));
        ideasModels.add(new IdeasModel(context.getResources().getString(R.string.ideas9)));
        ideasModels.add(new IdeasModel(context.getResources().getString(R.string.ideas10)));
        return ideasModels;
    }

    /**
     * Re-encodes the image as JPEG at quality 80 into a new file under getMediaDir and copies
     * selected EXIF tags onto it. imagePath is read directly by ExifInterface and also resolved
     * through getRealPathFromURI before decoding. An IOException anywhere, or a path that does not
     * decode, leads to a null return.
     */
    public static File compressImage(Context context, String imagePath) {
        FileOutputStream out = null;
        try {
            // The output name is taken from the clock first; getMediaDir creates the media folder
            // here, before any decoding.
            File file = new File(getFilename(context));
            // The original tags are read now, straight from imagePath as a file path, so they can
            // be written onto the new file once it exists.
            ExifInterface oldExif = new ExifInterface(imagePath);
            // Decoding uses this resolved path, not imagePath itself.
            String path = getRealPathFromURI(context, imagePath);
            Log.i("compressImage", "compressImage: " + file + "----" + path);
            // decodeFile returns null for unreadable or non-image data and does not apply EXIF
            // orientation, so the pixels keep their stored layout.
            Bitmap scaledBitmap = BitmapFactory.decodeFile(path);
            if (scaledBitmap == null) {
                return null;
            }
            int actualHeight = scaledBitmap.getHeight();
            int actualWidth = scaledBitmap.getWidth();

            Log.i("compressImage", "compressImage: " + actualHeight + "----" + actualWidth);

            float maxHeight = 2048.0f;
            float maxWidth = 2048.0f;

            // Scale down so the longer side is at most 2048px
            if (actualHeight > maxHeight || actualWidth > maxWidth) {
                float longerSide;
                if (scaledBitmap.getWidth() > scaledBitmap.getHeight()) {
                    longerSide = scaledBitmap.getWidth();
                } else {
                    longerSide = scaledBitmap.getHeight();
                }
                // Worked example: 4000x3000 gives a ratio of 4000/2048 = 1.953125 and a result of
                // 2048x1536. 1000x3000 gives 1.46484375 and a result of 682x2048, because the int
                // cast truncates 682.67. The aspect ratio is kept to within a pixel.
                float compressionRatio = longerSide / 2048.0f;

                int newWidth = (int) (scaledBitmap.getWidth() / compressionRatio);
                int newHeight = (int) (scaledBitmap.getHeight() / compressionRatio);
                Bitmap bm = Bitmap.createScaledBitmap(scaledBitmap, newWidth, newHeight, true);
                // The source bitmap is freed as soon as the scaled copy exists, since only the
                // copy is used from here on.
                scaledBitmap.recycle();
                scaledBitmap = bm;
            }

            try {
                out = new FileOutputStream(file);
                // Always JPEG at quality 80, whatever the source format, and JPEG carries no
                // transparency.
                scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
                // The stream is closed before copyExif opens the file, so ExifInterface reads and
                // rewrites a complete JPEG.
                out.close();
                AppConstant.copyExif(oldExif, file.getAbsolutePath());
                return file;
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Media folder, then the current milliseconds, then .jpg; two calls in the same millisecond
     * give the same name.
     */
    public static String getFilename(Context context) {
        return AppConstant.getMediaDir(context) + "/" + System.currentTimeMillis() + ".jpg";
    }

    /**
     * Parses the string as a Uri and queries the content resolver with no projection. When no
     * cursor comes back, the input string is returned unchanged; otherwise the _data column of the
     * first row is read and the cursor closed.
     */
    private static String getRealPathFromURI(Context context, String contentURI) {
        Uri contentUri = Uri.parse(contentURI);
        Cursor cursor = context.getContentResolver().query(contentUri, null, null, null, null);
        if (cursor == null) {
            return contentURI;
        }
        cursor.moveToFirst();
        String path = cursor.getString(cursor.getColumnIndex("_data"));
        cursor.close();
        return path;
    }


    /**
     * EXIF tag names in ExifInterface key form, and only these reach the re-encoded file.
     * Orientation matters because the pixels were written unrotated, so viewers need the original
     * tag to show the photo as before. Tags not listed here are not carried over.
     */
    static String[] attributes = {"FNumber", "DateTime", "ExposureTime", "Flash", "FocalLength", "GPSAltitude", "GPSAltitudeRef", "GPSDateStamp", "GPSLatitude", "GPSLatitudeRef", "GPSLongitude", "GPSLongitudeRef", "GPSProcessingMethod", "GPSTimeStamp", "PhotometricInterpretation", "Make", "Model", "Orientation", "WhiteBalance"};

    /**
     * Copies each listed tag that has a non-empty value, then rewrites the file once with
     * saveAttributes. An IOException at any step ends the method without a report, and the JPEG
     * stays as compress wrote it.
     */
    public static void copyExif(ExifInterface oldExif, String newPath) {
        try {
            ExifInterface newExif = new ExifInterface(newPath);
            for (String attribute : attributes) {
                String value = oldExif.getAttribute(attribute);
                if (value != null && !TextUtils.isEmpty(value)) {
                    newExif.setAttribute(attribute, value);
                }
            }
            newExif.saveAttributes();
        } catch (IOException e) {
        }
    }

    /**
     * Maps a category name to the asset URL of its folder icon by exact, case-sensitive match; any
     * other name, including one that differs only in case, gets the confidence icon. The result is
     * a path string, not an Android resource id. A null name throws NullPointerException, because
     * a switch on a String calls hashCode.
     */
    public static String getResIdUsingCategoryType(String nameOfResource) {
        String resId;
        switch (nameOfResource) {
            case "Health":
                resId = getPackageResourcePathAsset() + "folder/folder_health.png";
                break;
            case "Decision Making":
                resId = getPackageResourcePathAsset() + "folder/folder_decision_making.png";
                break;
            case "Law of attraction":
                resId = getPackageResourcePathAsset() + "folder/folder_law_of_attraction.png";
                break;
            case "Wealth":
                resId = getPackageResourcePathAsset() + "folder/folder_wealth.png";
                break;
            case "Confidence":
                resId = getPackageResourcePathAsset() + "folder/folder_confidence.png";
                break;
            case "Self Esteem":
                resId = getPackageResourcePathAsset() + "folder/folder_self_esteem.png";
                break;
            case "Business":
                resId = getPackageResourcePathAsset() + "folder/folder_business.png";
                break;
            case "Creativity":
                resId = getPackageResourcePathAsset() + "folder/folder_creativity.png";
                break;
            case "Weight loss":
                resId = getPackageResourcePathAsset() + "folder/folder_weightloss.png";
                break;
            case "Success":
                resId = getPackageResourcePathAsset() + "folder/folder_success.png";
                break;
            case "Forgiveness":
                resId = getPackageResourcePathAsset() + "folder/folder_forgiveness.png";
                break;
            case "Relationship":
                resId = getPackageResourcePathAsset() + "folder/folder_relationship.png";
                break;
            case "Love":
                resId = getPackageResourcePathAsset() + "folder/folder_love.png";
                break;
            case "Women":
                resId = getPackageResourcePathAsset() + "folder/folder_woman.png";
                break;
            case "Positive Thinking":
                resId = getPackageResourcePathAsset() + "folder/folder_positive_thinking.png";
                break;
            case "Attitude":
                resId = getPackageResourcePathAsset() + "folder/folder_attitude.png";
                break;
            case "Pregnancy":
                resId = getPackageResourcePathAsset() + "folder/folder_pregnancy.png";
                break;
            case "Gratitude":
                resId = getPackageResourcePathAsset() + "folder/folder_gratitude.png";
                break;
            case "Abundance":
                resId = getPackageResourcePathAsset() + "folder/folder_abundance.png";
                break;
            case "Public Speaking":
                resId = getPackageResourcePathAsset() + "folder/folder_public_speaking.png";
                break;
            case "Beauty":
                resId = getPackageResourcePathAsset() + "folder/folder_beauty.png";
                break;
            case "Family":
                resId = getPackageResourcePathAsset() + "folder/folder_family.png";
                break;
            case "Exercise":
                resId = getPackageResourcePathAsset() + "folder/folder_exercise.png";
                break;
            default:
                resId = getPackageResourcePathAsset() + "folder/folder_confidence.png";
                break;
        }
        return resId;
    }

    /**
     * Asset URLs for image1 to image45, in order, in a new list on each call; image10 alone has a
     * png extension.
     */
    public static ArrayList<ImageRowModel> getListBackgroundImage() {
        ArrayList<ImageRowModel> backgroundImages = new ArrayList<>();
        backgroundImages.add(new ImageRowModel(getPackageResourcePathAsset() + "image1.jpg"));
        backgroundImages.add(new ImageRowModel(getPackageResourcePathAsset() + "image2.jpg"));
        backgroundImages.add(new ImageRowModel(getPackageResourcePathAsset() + "image3.jpg"));
        backgroundImages.add(new ImageRowModel(getPackageResourcePathAsset() + "image4.jpg"));
        backgroundImages.add(new ImageRowModel(getPackageResourcePathAsset() + "image5.jpg"));
        backgroundImages.add(new ImageRowModel(getPackageResourcePathAsset() + "image6.jpg"));
        backgroundImages.add(new ImageRowModel(getPackageResourcePathAsset() + "image7.jpg"));
        backgroundImages.add(new ImageRowModel(getPackageResourcePathAsset() + "image8.jpg"));
        backgroundImages.add(new ImageRowModel(getPackageResourcePathAsset() + "image9.jpg"));
        backgroundImages.add(new ImageRowModel(getPackageResourcePathAsset() + "image10.png"));
        backgroundImages.add(new ImageRowModel(getPackageResourcePathAsset() + "image11.jpg"));
        backgroundImages.add(new ImageRowModel(getPackageResourcePathAsset() + "image12.jpg"));
        backgroundImages.add(new ImageRowModel(getPackageResourcePathAsset() + "image13.jpg"));
        backgroundImages.add(new ImageRowModel(getPackageResourcePathAsset() + "image14.jpg"));
        backgroundImages.add(new ImageRowModel(getPackageResourcePathAsset() + "image15.jpg"));
        backgroundImages.add(new ImageRowModel(getPackageResourcePathAsset() + "image16.jpg"));
        backgroundImages.add(new ImageRowModel(getPackageResourcePathAsset() + "image17.jpg"));
        backgroundImages.add(new ImageRowModel(getPackageResourcePathAsset() + "image18.jpg"));
        backgroundImages.add(new ImageRowModel(getPackageResourcePathAsset() + "image19.jpg"));
        backgroundImages.add(new ImageRowModel(getPackageResourcePathAsset() + "image20.jpg"));
        backgroundImages.add(new ImageRowModel(getPackageResourcePathAsset() + "image21.jpg"));
        backgroundImages.add(new ImageRowModel(getPackageResourcePathAsset() + "image22.jpg"));
        backgroundImages.add(new ImageRowModel(getPackageResourcePathAsset() + "image23.jpg"));
        backgroundImages.add(new ImageRowModel(getPackageResourcePathAsset() + "image24.jpg"));
        backgroundImages.add(new ImageRowModel(getPackageResourcePathAsset() + "image25.jpg"));
        backgroundImages.add(new ImageRowModel(getPackageResourcePathAsset() + "image26.jpg"));
        backgroundImages.add(new ImageRowModel(getPackageResourcePathAsset() + "image27.jpg"));
        backgroundImages.add(new ImageRowModel(getPackageResourcePathAsset() + "image28.jpg"));
        backgroundImages.add(new ImageRowModel(getPackageResourcePathAsset() + "image29.jpg"));
        backgroundImages.add(new ImageRowModel(getPackageResourcePathAsset() + "image30.jpg"));
        backgroundImages.add(new ImageRowModel(getPackageResourcePathAsset() + "image31.jpg"));
        backgroundImages.add(new ImageRowModel(getPackageResourcePathAsset() + "image32.jpg"));
        backgroundImages.add(new ImageRowModel(getPackageResourcePathAsset() + "image33.jpg"));
        backgroundImages.add(new ImageRowModel(getPackageResourcePathAsset() + "image34.jpg"));
        backgroundImages.add(new ImageRowModel(getPackageResourcePathAsset() + "image35.jpg"));
        backgroundImages.add(new ImageRowModel(getPackageResourcePathAsset() + "image36.jpg"));
        backgroundImages.add(new ImageRowModel(getPackageResourcePathAsset() + "image37.jpg"));
        backgroundImages.add(new ImageRowModel(getPackageResourcePathAsset() + "image38.jpg"));
        backgroundImages.add(new ImageRowModel(getPackageResourcePathAsset() + "image39.jpg"));
        backgroundImages.add(new ImageRowModel(getPackageResourcePathAsset() + "image40.jpg"));
        backgroundImages.add(new ImageRowModel(getPackageResourcePathAsset() + "image41.jpg"));
        backgroundImages.add(new ImageRowModel(getPackageResourcePathAsset() + "image42.jpg"));
        backgroundImages.add(new ImageRowModel(getPackageResourcePathAsset() + "image43.jpg"));
        backgroundImages.add(new ImageRowModel(getPackageResourcePathAsset() + "image44.jpg"));
        backgroundImages.add(new ImageRowModel(getPackageResourcePathAsset() + "image45.jpg"));
        return backgroundImages;
    }

    /**
     * A new Random on each call. The result runs from 0 to bound-1, so bound 45 gives 0 to 44; a
     * bound of zero or less makes nextInt throw IllegalArgumentException.
     */
    public static int getRandomWithBound(int bound) {
        Random rand = new Random();
        return rand.nextInt(bound);
    }

    public static void toastShort(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Prefix for URLs into the app's assets folder; callers append a relative asset path such as
     * folder/folder_health.png.
     */
    public static String getPackageResourcePathAsset() {
        return "file:///android_asset/";
    }

    /**
     * applyDimension multiplies dp by the display density, and the int cast truncates. Example:
     * 16dp at density 2.0 is 32px, and 15dp at density 1.5 is 22.5, which becomes 22.
     */
    public static int getDPToPixel(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * Each button calls the listener first and dismisses afterwards, so the listener runs while
     * the dialog is still showing and must not be null. isShowCancelBtn false hides the cancel
     * button with GONE, so it takes no space. When isCancelable is true, closing with back or an
     * outside touch calls neither listener method.
     */
    public static void showTwoButtonDialog(final Context context, String title, String desc, boolean isCancelable, boolean isShowCancelBtn, String positiveText, String negativeText, final TwoButtonDialogListener listener) {

        final AlertDialogTwoButtonBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.alert_dialog_two_button,
                null,
                false
        );

        final Dialog dialog = new Dialog(context);
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(isCancelable);
        // With a transparent window background, only the inflated layout's own background is
        // drawn.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        binding.txtTitle.setText(title);
        // Html.fromHtml interprets tags in desc, and plain newlines collapse like other HTML
        // whitespace, so line breaks must be written as <br>.
        binding.txtDec.setText(Html.fromHtml(desc));

        binding.btnCancel.setVisibility(isShowCancelBtn ? View.VISIBLE : View.GONE);
        binding.btnCancel.setText(negativeText);
        binding.btnOk.setText(positiveText);

        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCancel();
                try {
                    // dismiss can throw if the dialog's window is no longer attached; the
                    // exception is only printed.
                    dialog.dismiss();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });

        binding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onOk();
                try {
                    dialog.dismiss();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });

        try {
            // show is wrapped because adding the window can throw when the context's activity is
            // finishing or gone.
            if (!dialog.isShowing())
                dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Same scheme as getPrivatePathBGVoice, in the Affirmation Sound folder, with .mp3 appended.
     */
    public static String getPrivatePathSound(Context mContext, String file) {
        File dir = new File(mContext.getDatabasePath("gratitude.db").getParent() + "/Affirmation Sound");
        if (!dir.exists()) dir.mkdirs();
        return dir +
                "/" + file + ".mp3";
    }

    /**
     * Same scheme again, in the Affirmation Images folder, but with .jpg appended.
     */
    public static String getPrivatePathImage(Context mContext, String file) {
        File dir = new File(mContext.getDatabasePath("gratitude.db").getParent() + "/Affirmation Images");
        if (!dir.exists()) dir.mkdirs();
        return dir +
                "/" + file + ".jpg";
    }


    /**
     * Only song1, song2, song3 and song5 have tracks of their own; any other key, song4 included,
     * falls to relaxmusic_default. A null key throws NullPointerException.
     */
    public static int getDefaultSong(String songName) {
        int resId;
        switch (songName) {
            case "song1":
                resId = R.raw.deepheal;
                break;
            case "song2":
                resId = R.raw.meditation_music;
                break;
            case "song3":
                resId = R.raw.naturesound;
                break;
            case "song5":
                resId = R.raw.soothingmusic;
                break;
            default:
                resId = R.raw.relaxmusic_default;
        }
        return resId;
    }

    public static void refreshFile(Context mContext, File file) {
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(file);
        intent.setData(uri);
        mContext.sendBroadcast(intent);
    }


    /**
     * Inflates an input dialog that can always be cancelled; all configuration comes from the
     * arguments, and only a non-blank entry reaches the listener.
     */
    public static void showEditTextDialog(final Context context, boolean selectAll, boolean isInt, boolean isDecimal, int limit,
                                          final String title, final String hint, final String preValue,
                                          String positiveButtonText, final EditTextDialogListener listener) {


        final AlertDialogEditTextBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.alert_dialog_edit_text,
                null,
                false
        );
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(true);

        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        // The decimal flag takes effect only together with isInt; isDecimal alone leaves the
        // layout's own input type in place.
        if (isInt && isDecimal)
            binding.etValue.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        else if (isInt) {
            binding.etValue.setInputType(InputType.TYPE_CLASS_NUMBER);
        }

        // -1 means no length limit
        if (limit != -1)
            binding.etValue.setFilters(new InputFilter[]{new InputFilter.LengthFilter(limit)});

        // An empty or null title, hint or preValue leaves the layout's own text untouched.
        if (title != null && title.length() > 0) {
            binding.txtTitle.setText(title);
        }

        if (hint != null && hint.length() > 0) {
            // The hint is prefixed with Enter, and the same hint word is reused in the toast for
            // empty input.
            binding.etValue.setHint("Enter " + hint);
        }

        if (preValue != null && preValue.length() > 0) {
            // preValue is set before the selection step below, so select-all or the end cursor
            // applies to it.
            binding.etValue.setText(preValue);
        }

        // selectAll selects the whole text whenever the field gains focus; otherwise the cursor is
        // put after the last character.
        if (selectAll)
            binding.etValue.setSelectAllOnFocus(true);
        else setEditTextSelection(binding.etValue);


        binding.btnOk.setText(positiveButtonText);

        binding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Whitespace-only input is rejected, but accepted input is passed as typed,
                // without trimming.
                if (binding.etValue.getText() != null && binding.etValue.getText().toString().trim().length() > 0) {
                    listener.onOk(binding.etValue.getText().toString());
                    try {
                        dialog.dismiss();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                } else {
                    // The keyboard is hidden and a toast shown, and the dialog stays open for
                    // another try.
                    hideKeyboard(context, binding.etValue);
                    toastShort(context, "Please enter valid " + hint);
                }
            }
        });

        // Cancel only dismisses; the listener is not told, so callers see it just as the absence
        // of onOk.
        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    dialog.dismiss();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });


        try {
            if (!dialog.isShowing())
                dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * The selection is posted to the view's message queue, so it runs after pending work such as
     * setText and puts the cursor at the end of the current text. A null EditText is ignored.
     */
    public static void setEditTextSelection(final EditText editText) {
        if (editText != null) {
            editText.post(new Runnable() {
                @Override
                public void run() {
                    editText.setSelection(editText.getText().length());
                }
            });
        }
    }

    /**
     * Uses the window token of view, so any view in the same window works for hiding the soft
     * keyboard.
     */
    public static void hideKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }


    /**
     * Button mapping: btnDelete calls listener.onOk and btnMerge calls listener.onCancel, so for
     * this dialog onOk means delete and onCancel means merge. btnCancel only dismisses, without
     * calling the listener.
     */
    public static void showRestoreDialog(final Context context, String title, String desc, boolean isCancelable, boolean isShowCancelBtn, String positiveText, String negativeText, final OnTwoButtonDialogClick listener) {

        final AlertDialogRestoreDataBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.alert_dialog_restore_data,
                null,
                false
        );

        final Dialog dialog = new Dialog(context);
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(isCancelable);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        binding.txtDec.setText(Html.fromHtml(desc));
        binding.btnCancel.setVisibility(isShowCancelBtn ? View.VISIBLE : View.GONE);

        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    dialog.dismiss();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });

        binding.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onOk();
                try {
                    dialog.dismiss();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
        binding.btnMerge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCancel();
                try {
                    dialog.dismiss();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });


        try {
            if (!dialog.isShowing())
                dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The SDK check comes first, and && short-circuits, so isKeyguardSecure is only called on API
     * 16 or higher. The result is true when the lock screen is secured by a PIN, pattern or
     * password, or the SIM is locked.
     */
    public static boolean isDeviceSecure(Context context) {
        KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(context.KEYGUARD_SERVICE);
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN && keyguardManager.isKeyguardSecure());
    }


    /**
     * Consent text covering storage, camera and voice-recording use, written as plain text with
     * blank-line paragraph breaks.
     */
    public static String DISCLOSURE_DIALOG_DESC = "We would like to inform you regarding the 'Consent to Collection and Use Of Data'\n\nTo add photo into your journal from gallery, allow access to Storage permission." +
            "\n\nTo add photo into your journal from gallery, allow access to Camera permission." +
            "\n\nTo record your voice for affirmation music, allow access to Record voice permission." +
            "\n\nWe store your data on your device only, we don’t store them on our server.";


    /**
     * The flags keep the opened page out of the back stack and start it as its own document task.
     * If no activity takes the direct intent, a chooser wrapping a plain ACTION_VIEW intent
     * without those flags is started instead.
     */
    public static void openUrl(Context context, String url) {
        Uri browser_url = Uri.parse(url);

        Intent request = new Intent(Intent.ACTION_VIEW, browser_url);
        request.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);

        try {
            context.startActivity(request);
        } catch (ActivityNotFoundException e) {
            // The system chooser is always there; with no app for the link it says so.
            context.startActivity(Intent.createChooser(new Intent(Intent.ACTION_VIEW, browser_url), null));
        }

        return;
    }

    /**
     * Shares a plain-text description plus the store listing link for this package through a
     * chooser; any exception is ignored, so nothing happens on failure.
     */
    public static void shareApp(Context context) {
        try {
            Intent i = new Intent(Intent.ACTION_SEND);
            i.setType("text/plain");
            i.putExtra(Intent.EXTRA_TEXT, "Delight: Gratitude Diary and Positive Affirmations" +
                    "\nOvercome challenges with daily gratitude and record in your voice to make affirmations powerful.\n" +
                    "- Add your daily delightful gratitude journals- Share your Gratitude ideas though Gratitude card- Start your day with prosperity and positive affirmations" +
                    "\n\n" + "https://play.google.com/store/apps/details?id=" + context.getPackageName());
            context.startActivity(Intent.createChooser(i, "Share via"));
        } catch (Exception ex) {
        }
    }

    /**
     * The dialog is built on every call, with session(1) and threshold(4), the rating the library
     * compares against when it picks its next step. Colors are passed as resource ids. Picking a
     * rating only records that the prompt was shown. Submitting the feedback form also e-mails the
     * text and sets the never-show flag, which stops later calls from showing the dialog.
     */
    public static void showRattingDialog(final Context context, String appTitle, boolean isCallFromSettingsClick) {
        RatingDialog rdialog = new RatingDialog.Builder(context)
                .session(1)
                .title(appTitle)
                .threshold(4)
                .icon(context.getResources().getDrawable(R.mipmap.ic_launcher))
                .titleTextColor(R.color.fontcolor)
                .negativeButtonText("Never")
                .positiveButtonTextColor(R.color.white)
                .negativeButtonTextColor(R.color.fontcolor)
                .formTitle("Submit Feedback")
                .formHint("Tell us where we can improve")
                .formSubmitText("Submit")
                .formCancelText("Cancel")
                .ratingBarBackgroundColor(R.color.ratingBarBackgroundColor)
                .ratingBarColor(R.color.ratingBarColor)
                .playstoreUrl("https://play.google.com/store/apps/details?id=" + context.getPackageName())
                .onRatingChanged(new RatingDialog.Builder.RatingDialogListener() {
                    @Override
                    public void onRatingSelected(float rating, boolean thresholdCleared) {
                        AppPref.setShownRateUs(context, true);
                    }
                })
                .onRatingBarFormSumbit(new RatingDialog.Builder.RatingDialogFormListener() {
                    @Override
                    public void onFormSubmitted(String feedback) {
                        AppPref.setShownRateUs(context, true);
                        emailUsFeedback(context, feedback);
                        AppPref.setNeverShowRatting(context, true);
                    }
                })
                .build();
        // Once the never-show flag is set, the built dialog is dropped; a toast appears only when
        // the call comes from settings, and automatic prompts stay silent.
        if (AppPref.isNeverShowRatting(context)) {
            if (isCallFromSettingsClick)
                toastShort(context, "Already Submitted");
        } else
            rdialog.show();
    }

    /**
     * The user's text is sent with the device manufacturer, model and Android release appended
     * after a blank line. The recipient and subject go in extras; failures are logged with an
     * empty tag.
     */
    public static void emailUsFeedback(Context context, String description) {
        try {
            String model = Build.MODEL;
            String manufacturer = Build.MANUFACTURER;
            // Selector restricts the chooser to e-mail apps
            Intent selectorIntent = new Intent(Intent.ACTION_SENDTO);
            selectorIntent.setData(Uri.parse("mailto:"));
            Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@diary-app.example"});
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Your Suggestion - Delight: Gratitude Diary and Positive Affirmations(" + context.getPackageName() + ")");
            emailIntent.putExtra(Intent.EXTRA_TEXT, description + "\n\n" + "Device Manufacturer : " + manufacturer + "\nDevice Model : " + model + "\nAndroid Version : " + Build.VERSION.RELEASE);
            emailIntent.setSelector(selectorIntent);
            context.startActivity(emailIntent);
        } catch (Exception e) {
            Log.d("", e.toString());
        }
    }

    /**
     * The recipient is part of the mailto Uri of an ACTION_VIEW intent, so any app that handles
     * mailto links may open it. The subject and a body with device details are added as extras.
     */
    public static void emailUs(Context context) {
        try {
            String model = Build.MODEL;
            String manufacturer = Build.MANUFACTURER;
            Intent emailIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("mailto:" + "feedback@diary-app.example"));
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Your Suggestion - Delight: Gratitude Diary and Positive Affirmations");
            emailIntent.putExtra(Intent.EXTRA_TEXT, "Kindly give us your precious feedback. \n If you have any query then let us know.\n" +
                    "To : Delight: Gratitude Diary and Positive Affirmations" + " \n\n" + "Device Manufacturer : " + manufacturer + "\nDevice Model : " + model + "\nAndroid Version : " + Build.VERSION.RELEASE);
            context.startActivity(emailIntent);
        } catch (Exception e) {
            Log.d("", e.toString());
        }
    }

    /**
     * Same location as getTempFileDir, the database folder's parent plus /temp, but returned as a
     * File.
     */
    public static File getTempDirectory1(Context context) {
        File databaseDir = new File(context.getDatabasePath("gratitude.db").getParent());
        File tempDir = new File(databaseDir.getParent() + "/temp");
        if (!tempDir.exists()) tempDir.mkdir();
        return tempDir;
    }


    // Deletes everything in the folder except the database files, then tries to remove the folder itself
    public static void deleteDatabaseFolders(File file) {
        // listFiles returns null when file is not a readable directory, and the loop then throws
        // NullPointerException, which deleteAllFolders catches. Any name containing gratitude.db
        // is kept, which also covers companion files named with that prefix, such as
        // gratitude.db-journal.
        for (File fileCursor : file.listFiles()) {
            if (!fileCursor.getName().contains("gratitude.db")) {
                if (fileCursor.isDirectory())
                    deleteFolder(fileCursor);
                else
                    fileCursor.delete();
            }
        }
        // Deleting the folder fails while kept database files remain in it, so in that case the
        // folder stays.
        file.delete();

    }

    /**
     * Clears the database folder through deleteDatabaseFolders; any exception, such as a missing
     * folder, is printed.
     */
    public static void deleteAllFolders(Context mContext) {
        try {
            File folder = new File(getDatabasePath(mContext));
            deleteDatabaseFolders(folder);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * getTempDirectory1 creates the folder if it is missing, just before deleteFolder removes it
     * together with all its contents.
     */
    public static void deleteTempFile1(Context context) {
        try {
            File file = getTempDirectory1(context);
            deleteFolder(file);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Depth-first: children go before their parent, so each folder is already empty when its own
     * delete runs. Failed deletes are ignored, and a null listFiles result throws
     * NullPointerException.
     */
    public static void deleteFolder(File file) {
        for (File fileCursor : file.listFiles()) {
            if (fileCursor.isDirectory())
                deleteFolder(fileCursor);
            else
                fileCursor.delete();
        }
        file.delete();

    }


}
