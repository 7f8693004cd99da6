package com.norrimex.scanningking.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.widget.ImageView;

import com.norrimex.scanningking.base.BaseApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.UUID;

/**
 * Saving and loading the QR code pictures.
 */
public class ImageUtils {
    /**
     * The app's cache folder (Constants.BASE_SD_SAVE_DIR), which the FileProvider's cache-path
     * covers, so files here can be shared.
     */
    public static String sdCardDir = Constants.BASE_SD_SAVE_DIR;

    /**
     * Writes the bitmap to sdCardDir/imgCode.jpg, replacing the previous one.
     */
    public static void saveBitmap(Bitmap bitmap) {
        writeJpeg(bitmap, new File(sdCardDir, "imgCode.jpg"));
    }

    /**
     * Saves a copy into the app's pictures folder under a new name each time.
     */
    public static void saveImgBitmap(Bitmap bitmap) {
        File dir = BaseApplication.getInstance().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        writeJpeg(bitmap, new File(dir, UUID.randomUUID() + ".jpg"));
    }

    public static void readBitmap(ImageView imageView, String path) {
        imageView.setImageBitmap(getBitmap(path));
    }

    /**
     * Null when the file is missing or is not a picture.
     */
    public static Bitmap getBitmap(String path) {
        return BitmapFactory.decodeFile(path);
    }

    public static Bitmap getBitmap(int resId) {
        return BitmapFactory.decodeResource(BaseApplication.getInstance().getResources(), resId);
    }

    private static void writeJpeg(Bitmap bitmap, File file) {
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
