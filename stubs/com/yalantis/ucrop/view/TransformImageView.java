// Stand-in for uCrop's com.yalantis.ucrop.view.TransformImageView: an ImageView that loads a
// picture from a Uri (off the main thread, sampled down to at most getMaxBitmapSize() pixels a
// side), shows it through a matrix that can be scaled and moved, and tells a listener when the
// picture is loaded or failed and when its scale changes.
package com.yalantis.ucrop.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TransformImageView extends AppCompatImageView {
    public interface TransformImageListener {
        void onLoadComplete();

        void onLoadFailure(@NonNull Exception e);

        void onRotate(float currentAngle);

        void onScale(float currentScale);
    }

    static final ExecutorService WORKER = Executors.newSingleThreadExecutor();
    final Handler mainHandler = new Handler(Looper.getMainLooper());
    final Matrix currentImageMatrix = new Matrix();
    private final float[] matrixValues = new float[9];
    TransformImageListener transformImageListener;
    Bitmap bitmap;
    Uri imageOutputUri;
    private int maxBitmapSize;

    public TransformImageView(Context context) {
        super(context);
        setScaleType(ScaleType.MATRIX);
    }

    public void setTransformImageListener(TransformImageListener listener) {
        transformImageListener = listener;
    }

    /** 0 picks the screen's diagonal. */
    public void setMaxBitmapSize(int maxBitmapSize) {
        this.maxBitmapSize = maxBitmapSize;
    }

    public int getMaxBitmapSize() {
        if (maxBitmapSize <= 0) {
            DisplayMetrics dm = getResources().getDisplayMetrics();
            // Uses the screen diagonal only. For example, 1080 by 1920 gives 2202. uCrop also caps
            // this by the canvas's largest bitmap size and the GL texture limit.
            return (int) Math.sqrt((double) dm.widthPixels * dm.widthPixels + (double) dm.heightPixels * dm.heightPixels);
        }
        return maxBitmapSize;
    }

    /** Loads the picture at imageUri; a later crop writes to outputUri. */
    public void setImageUri(@NonNull Uri imageUri, Uri outputUri) throws Exception {
        imageOutputUri = outputUri;
        int maxSize = getMaxBitmapSize();
        WORKER.execute(() -> {
            Bitmap loaded = null;
            Exception error = null;
            try {
                loaded = decode(imageUri, maxSize);
            } catch (Exception e) {
                error = e;
            }
            Bitmap result = loaded;
            Exception failure = error;
            mainHandler.post(() -> {
                if (result != null) {
                    bitmap = result;
                    setImageBitmap(result);
                    onImageLaidOut();
                    if (transformImageListener != null) {
                        transformImageListener.onLoadComplete();
                    }
                } else if (transformImageListener != null) {
                    transformImageListener.onLoadFailure(failure);
                }
            });
        });
    }

    /**
     * Ignores the EXIF orientation tag, so a camera photo may show turned. uCrop's loader reads
     * that tag and rotates or mirrors the picture to match.
     */
    private Bitmap decode(Uri uri, int maxSize) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            throw new IOException("not a picture: " + uri);
        }
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / sample > maxSize) {
            sample *= 2;
        }
        options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
            Bitmap decoded = BitmapFactory.decodeStream(in, null, options);
            if (decoded == null) {
                throw new IOException("cannot decode " + uri);
            }
            return decoded;
        }
    }

    /** Places the freshly loaded picture. */
    void onImageLaidOut() {
    }

    public float getCurrentScale() {
        currentImageMatrix.getValues(matrixValues);
        return (float) Math.hypot(matrixValues[Matrix.MSCALE_X], matrixValues[Matrix.MSKEW_Y]);
    }

    void applyMatrix() {
        setImageMatrix(currentImageMatrix);
    }

    public void postScale(float deltaScale, float px, float py) {
        if (deltaScale != 0) {
            currentImageMatrix.postScale(deltaScale, deltaScale, px, py);
            applyMatrix();
            if (transformImageListener != null) {
                transformImageListener.onScale(getCurrentScale());
            }
        }
    }

    public void postTranslate(float deltaX, float deltaY) {
        if (deltaX != 0 || deltaY != 0) {
            currentImageMatrix.postTranslate(deltaX, deltaY);
            applyMatrix();
        }
    }
}
