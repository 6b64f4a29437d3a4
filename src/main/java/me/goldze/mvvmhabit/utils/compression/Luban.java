/*
 * Created through with(), it keeps the application context rather than the one given, so an
 * Activity passed in is not retained. The static directory getters each build a subfolder,
 * preferring external storage when the app has it and falling back to internal storage, and create
 * the folder on first use. compressToFile encodes the image in memory and writes only the final
 * attempt to disk.
 */
package me.goldze.mvvmhabit.utils.compression;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Image compression to a size limit, and the app's directories for compressed and cached media.
 */
public class Luban {

    /** Default size limit in KB. */
    public static final int COMPRESS_SIZE = 200;

    private final Context context;

    private Luban(Context context) {
        this.context = context.getApplicationContext();
    }

    public static Luban with(Context context) {
        return new Luban(context);
    }

    /** Scratch files that may be dropped at any time. */
    public static File getCacheDir(Context context) {
        return mkdirs(new File(context.getCacheDir(), "luban"));
    }

    /** Images cached by the picker; cleared on each start. */
    public static File getImageCacheDir(Context context) {
        // getExternalCacheDir returns null when external storage is unavailable, hence the
        // fallback to internal storage.
        File base = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        return mkdirs(new File(base, "image"));
    }

    /** Results: compressed images, cut videos, stickers, downloads. */
    public static File getOutputDir(Context context) {
        File base = context.getExternalFilesDir(null) != null ? context.getExternalFilesDir(null) : context.getFilesDir();
        return mkdirs(new File(base, "output"));
    }

    private static File mkdirs(File dir) {
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * Writes the bitmap as JPEG to path, lowering the quality step by step until the file is at
     * most maxKb (or the quality floor is reached). Returns the file, or null when writing fails.
     */
    public File compressToFile(String path, Bitmap bitmap, long maxKb) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream);
        // Quality falls from 100 to 90 and so on down to 10, in steps of 10. The size is compared
        // in whole KB by integer division, so 200 KB plus 1023 bytes still counts as 200. If even
        // quality 10 is too large, that output is written anyway.
        while (stream.size() / 1024 > maxKb && quality > 10) {
            quality -= 10;
            stream.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream);
        }
        File file = new File(path);
        // The parent folder is created first, so writing into a new output folder does not fail.
        mkdirs(file.getParentFile());
        try (FileOutputStream out = new FileOutputStream(file)) {
            stream.writeTo(out);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return file;
    }
}
