// Stand-in for uCrop's com.yalantis.ucrop.view.CropImageView: keeps the loaded picture covering
// the overlay's crop frame (between the scale that just covers it and maxScaleMultiplier times
// that), and cuts out and saves the part of the picture under the frame.
package com.yalantis.ucrop.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.yalantis.ucrop.callback.BitmapCropCallback;

import java.io.IOException;
import java.io.OutputStream;

public class CropImageView extends TransformImageView {
    /** Told the target ratio, which the overlay turns into its frame. */
    public interface CropBoundsChangeListener {
        void onCropAspectRatioChanged(float cropRatio);
    }

    final RectF cropRect = new RectF();
    private float targetAspectRatio;
    private float maxScaleMultiplier = 10f;
    private float minScale = 1f;
    private CropBoundsChangeListener cropBoundsChangeListener;

    public CropImageView(Context context) {
        super(context);
    }

    void setCropBoundsChangeListener(CropBoundsChangeListener listener) {
        cropBoundsChangeListener = listener;
    }

    /** Width over height of the cut. */
    public void setTargetAspectRatio(float targetAspectRatio) {
        // A ratio of 0 is stored as it is and passed to the listener, and the cut then keeps no
        // fixed ratio; uCrop uses the picture's own ratio when given 0.
        this.targetAspectRatio = targetAspectRatio;
        if (cropBoundsChangeListener != null) {
            cropBoundsChangeListener.onCropAspectRatioChanged(targetAspectRatio);
        }
    }

    public float getTargetAspectRatio() {
        return targetAspectRatio;
    }

    public void setMaxScaleMultiplier(float maxScaleMultiplier) {
        this.maxScaleMultiplier = maxScaleMultiplier;
    }

    /** The picture snaps back under the frame at once; no animation in this stand-in. */
    public void setImageToWrapCropBoundsAnimDuration(long duration) {
    }

    /** The overlay's frame in view pixels. */
    void setCropRect(RectF rect) {
        cropRect.set(rect);
        if (bitmap != null) {
            onImageLaidOut();
        }
    }

    @Override
    void onImageLaidOut() {
        if (bitmap == null || cropRect.isEmpty()) {
            return;
        }
        minScale = Math.max(cropRect.width() / bitmap.getWidth(), cropRect.height() / bitmap.getHeight());
        currentImageMatrix.reset();
        currentImageMatrix.postScale(minScale, minScale);
        currentImageMatrix.postTranslate(cropRect.centerX() - bitmap.getWidth() * minScale / 2,
                cropRect.centerY() - bitmap.getHeight() * minScale / 2);
        applyMatrix();
    }

    float getMinScale() {
        return minScale;
    }

    float getMaxScale() {
        return minScale * maxScaleMultiplier;
    }

    /** Moves and scales the picture back so that it covers the frame. */
    void setImageToWrapCropBounds() {
        if (bitmap == null || cropRect.isEmpty()) {
            return;
        }
        float scale = getCurrentScale();
        if (scale < minScale) {
            postScale(minScale / scale, cropRect.centerX(), cropRect.centerY());
        }
        RectF image = currentImageRect();
        float dx = 0;
        float dy = 0;
        if (image.left > cropRect.left) {
            dx = cropRect.left - image.left;
        } else if (image.right < cropRect.right) {
            dx = cropRect.right - image.right;
        }
        if (image.top > cropRect.top) {
            dy = cropRect.top - image.top;
        } else if (image.bottom < cropRect.bottom) {
            dy = cropRect.bottom - image.bottom;
        }
        postTranslate(dx, dy);
    }

    RectF currentImageRect() {
        RectF image = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        currentImageMatrix.mapRect(image);
        return image;
    }

    /**
     * Cuts the part of the picture under the frame (at the target ratio), writes it to the output
     * Uri given with setImageUri and reports its place and size in the picture.
     */
    public void cropAndSaveImage(@NonNull Bitmap.CompressFormat format, int quality, @NonNull BitmapCropCallback callback) {
        if (bitmap == null || cropRect.isEmpty() || imageOutputUri == null) {
            callback.onCropFailure(new IllegalStateException("no picture to crop"));
            return;
        }
        setImageToWrapCropBounds();
        Matrix inverse = new Matrix();
        currentImageMatrix.invert(inverse);
        RectF inImage = new RectF(cropRect);
        inverse.mapRect(inImage);
        // The cut comes from the bitmap the view holds, while uCrop cuts from the input file in
        // its crop task, so offsets and sizes differ when the picture was loaded smaller than the
        // file.
        Bitmap source = bitmap;
        int x = Math.max(0, Math.round(inImage.left));
        int y = Math.max(0, Math.round(inImage.top));
        int width = Math.min(source.getWidth() - x, Math.round(inImage.width()));
        int height = Math.min(source.getHeight() - y, Math.round(inImage.height()));
        if (targetAspectRatio > 0) {
            // keep the ratio exact after rounding
            if (Math.round(height * targetAspectRatio) <= width) {
                width = Math.max(1, Math.round(height * targetAspectRatio));
            } else {
                height = Math.max(1, Math.round(width / targetAspectRatio));
            }
        }
        Uri output = imageOutputUri;
        int cropX = x;
        int cropY = y;
        int cropWidth = width;
        int cropHeight = height;
        WORKER.execute(() -> {
            Throwable error = null;
            try {
                Bitmap cut = Bitmap.createBitmap(source, cropX, cropY, cropWidth, cropHeight);
                try (OutputStream out = getContext().getContentResolver().openOutputStream(output)) {
                    if (out == null || !cut.compress(format, quality, out)) {
                        throw new IOException("cannot write " + output);
                    }
                }
            } catch (Throwable t) {
                error = t;
            }
            Throwable failure = error;
            mainHandler.post(() -> {
                if (failure == null) {
                    callback.onBitmapCropped(output, cropX, cropY, cropWidth, cropHeight);
                } else {
                    callback.onCropFailure(failure);
                }
            });
        });
    }
}
