package com.galdator.gratitudedairy.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies one image (content:// or file:// uri) into the media dir as "<millis>.jpg", scaled down
 * so the longer side is at most 2048px and saved as JPEG 80 with the source EXIF tags. Starts on
 * construction; listener.onImageCopy gets the bare file name on the main thread, or is not called
 * when the image cannot be read.
 */
public class ImageCompressionAsyncTask {

    private String filename;

    public ImageCompressionAsyncTask(Context context, Uri uri, ImageListener listener) {
        Context appContext = context.getApplicationContext();
        new BackgroundAsync(context, false, "", new OnAsyncBackground() {
            @Override
            public void onPreExecute() {
            }

            @Override
            public void doInBackground() {
                filename = copy(appContext, uri);
            }

            @Override
            public void onPostExecute() {
                if (filename != null) {
                    listener.onImageCopy(filename);
                }
            }
        });
    }

    private static String copy(Context context, Uri uri) {
        File file = new File(AppConstant.getFilename(context));
        while (file.exists()) {
            // Names are the millisecond: wait for a free one rather than overwrite an image.
            file = new File(AppConstant.getFilename(context));
        }
        try {
            byte[] data;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                data = readAll(in);
            }
            Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
            try (OutputStream out = new FileOutputStream(file)) {
                if (bitmap == null) {
                    // Not decodable here: kept as it is.
                    out.write(data);
                } else {
                    float ratio = Math.max(bitmap.getWidth(), bitmap.getHeight()) / 2048.0f;
                    if (ratio > 1) {
                        bitmap = Bitmap.createScaledBitmap(bitmap, (int) (bitmap.getWidth() / ratio), (int) (bitmap.getHeight() / ratio), true);
                    }
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
                }
            }
            if (bitmap != null) {
                try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                    AppConstant.copyExif(new ExifInterface(in), file.getAbsolutePath());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return file.getName();
        } catch (Exception e) {
            e.printStackTrace();
            file.delete();
            return null;
        }
    }

    private static byte[] readAll(InputStream in) throws java.io.IOException {
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            bytes.write(buffer, 0, n);
        }
        return bytes.toByteArray();
    }
}
