// Stand-in for uCrop's com.yalantis.ucrop.UCropActivity (the published uCrop AAR is support-library
// only): the default output format and quality that the app's crop screens pass to
// GestureCropImageView.cropAndSaveImage.
package com.yalantis.ucrop;

import android.graphics.Bitmap;

public class UCropActivity {
    public static final Bitmap.CompressFormat DEFAULT_COMPRESS_FORMAT = Bitmap.CompressFormat.JPEG;
    public static final int DEFAULT_COMPRESS_QUALITY = 90;
}
