// Stands in for EasyImage (pl.aprilapps:easyimage, not served here): only openCamera, the one call
// the app makes. It asks the camera app to write a photo into the cache folder "EasyImage".
package pl.aprilapps.easyphotopicker;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;

public class EasyImage {

    public static final int REQ_TAKE_PICTURE = 4972;

    public static void openCamera(Activity activity, int type) {
        File dir = new File(activity.getCacheDir(), "EasyImage");
        dir.mkdirs();
        File photo = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".easyphotopicker.fileprovider", photo);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, REQ_TAKE_PICTURE);
    }
}
