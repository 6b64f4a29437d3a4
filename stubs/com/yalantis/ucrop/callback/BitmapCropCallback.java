// Stand-in for uCrop's com.yalantis.ucrop.callback.BitmapCropCallback: the end of
// CropImageView.cropAndSaveImage (the saved file and the cut's place and size in the image, or
// the failure).
package com.yalantis.ucrop.callback;

import android.net.Uri;

import androidx.annotation.NonNull;

public interface BitmapCropCallback {
    void onBitmapCropped(@NonNull Uri resultUri, int offsetX, int offsetY, int imageWidth, int imageHeight);

    void onCropFailure(@NonNull Throwable t);
}
