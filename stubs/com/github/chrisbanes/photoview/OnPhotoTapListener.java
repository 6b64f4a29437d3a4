// Stand-in for PhotoView's com.github.chrisbanes.photoview.OnPhotoTapListener (not on Maven Central):
// a tap on the picture; x and y are the tap's place on the picture as 0..1 of its width and height.
package com.github.chrisbanes.photoview;

import android.widget.ImageView;

public interface OnPhotoTapListener {
    void onPhotoTap(ImageView view, float x, float y);
}
