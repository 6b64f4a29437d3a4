/*
 * Image helpers that work on bitmaps decoded from files. compressImage hands a job to
 * RxUtils.executeAsync. Its io step decodes the file with a power-of-two sample size, rotates the
 * bitmap by the angle from Utils.getImageRotation, and compresses it through Luban into a path
 * from Utils.generateImageFilePath. The ui step passes the resulting File to the BindingCommand,
 * and onError passes null. splitLongImage slices one decoded bitmap into strips, scales each strip
 * to the requested width and writes the strips as numbered JPEG files.
 */
package me.goldze.mvvmhabit.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.compression.Luban;
import me.goldze.mvvmhabit.utils.rxjava.ExcuteAsyListenerAdapter;
import me.goldze.mvvmhabit.utils.rxjava.RxUtils;

public final class ImageUtils {

    /** Longest side of a decoded image before compression. */
    private static final int MAX_SIDE = 1920;

    private ImageUtils() {
    }

    /**
     * Decodes the image (down-sampled, upright by its EXIF rotation) off the main thread and
     * compresses it to at most maxKb into the output directory. The command gets the file on the
     * main thread, or null when the image cannot be read or written.
     */
    public static void compressImage(final String path, final int maxKb, final BindingCommand<File> command) {
        RxUtils.executeAsync(new ExcuteAsyListenerAdapter<File>() {
            @Override
            public File onExecuteIo(Object o) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                // This first decode only fills outWidth and outHeight and allocates no pixels.
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(path, options);
                options.inSampleSize = 1;
                // The sample size doubles until the longest side fits. For a 4000 px side: 4000/1
                // > 1920 and 4000/2 = 2000 > 1920, then 4000/4 = 1000, so inSampleSize ends at 4.
                // If the bounds cannot be read, the sizes are not above 1920, so the loop stops at
                // 1.
                while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_SIDE) {
                    options.inSampleSize *= 2;
                }
                options.inJustDecodeBounds = false;
                Bitmap bitmap = BitmapFactory.decodeFile(path, options);
                if (bitmap == null) {
                    return null;
                }
                int degree = 0;
                // If the rotation cannot be read, degree stays 0, and the image is compressed
                // without rotation instead of being dropped.
                try (InputStream stream = new FileInputStream(path)) {
                    degree = Utils.getImageRotation(stream);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (degree != 0) {
                    Matrix matrix = new Matrix();
                    matrix.postRotate(degree);
                    // createBitmap with the matrix returns a new rotated bitmap, and filter set to
                    // true smooths the result.
                    bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                }
                return Luban.with(Utils.getAppContext()).compressToFile(Utils.generateImageFilePath(), bitmap, maxKb);
            }

            @Override
            public void onExecuteUI(File file) {
                command.execute(file);
            }

            @Override
            public void onError(Throwable t) {
                command.execute(null);
            }
        });
    }

    /**
     * Cuts a tall image into pieces of pieceHeight px at the given width, written as JPEG files
     * into dir. Returns their paths from top to bottom; empty when the image is not taller than one
     * piece or cannot be read.
     */
    public static List<String> splitLongImage(File src, File dir, int width, int pieceHeight) {
        List<String> paths = new ArrayList<>();
        Bitmap bitmap = BitmapFactory.decodeFile(src.getAbsolutePath());
        if (bitmap == null || width <= 0 || pieceHeight <= 0) {
            return paths;
        }
        // scale maps source pixels to output pixels. For example, a 1080-wide source at width 540
        // gives 0.5, so a 1000 px piece covers 2000 source rows.
        float scale = (float) width / bitmap.getWidth();
        int sourcePiece = Math.max(1, (int) (pieceHeight / scale));
        // An image no taller than one piece is not split, and in that case dir is not created.
        if (bitmap.getHeight() <= sourcePiece) {
            return paths;
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // The last strip takes whatever rows remain; for example, a height of 4500 with 2000-row
        // strips gives 2000, 2000 and 500.
        for (int top = 0, index = 0; top < bitmap.getHeight(); top += sourcePiece, index++) {
            int height = Math.min(sourcePiece, bitmap.getHeight() - top);
            Bitmap piece = Bitmap.createBitmap(bitmap, 0, top, bitmap.getWidth(), height);
            // Math.max keeps a thin remainder at least 1 px tall after scaling.
            Bitmap scaled = Bitmap.createScaledBitmap(piece, width, Math.max(1, Math.round(height * scale)), true);
            // Files are named 0.jpg, 1.jpg and so on, and they replace same-named files already in
            // dir.
            File out = new File(dir, index + ".jpg");
            try (FileOutputStream stream = new FileOutputStream(out)) {
                scaled.compress(Bitmap.CompressFormat.JPEG, 90, stream);
            } catch (IOException e) {
                e.printStackTrace();
                // One failed write discards all the paths, but the files already written stay in
                // dir.
                return new ArrayList<>();
            }
            paths.add(out.getAbsolutePath());
        }
        return paths;
    }
}
