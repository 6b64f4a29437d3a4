/*
 * Lets the user place bitmaps as draggable ImageViews over a picture. Each addSticker call adds a
 * new child centred in the layout with its own touch listener. Dragging changes only the child's
 * translation, so its layout position stays centred. getStickerSize counts all children, so any
 * view added to this layout another way is counted too.
 */
package com.ypx.imagepickerdemo.sticker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * The layer over the picture that holds the stickers: each added sticker shows centred and can be
 * dragged; the layer is captured together with the picture when the page saves.
 */
public class StickerLayout extends FrameLayout {

    public StickerLayout(Context context) {
        super(context);
    }

    public StickerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Adds a sticker.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void addSticker(Bitmap bitmap) {
        ImageView sticker = new ImageView(getContext());
        sticker.setImageBitmap(bitmap);
        // WRAP_CONTENT keeps the bitmap's size, and Gravity.CENTER is the starting spot before any
        // drag.
        addView(sticker, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        sticker.setOnTouchListener(new OnTouchListener() {
            private float lastX, lastY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // DOWN only records the position, and MOVE adds the distance since the last event.
                // For example, rawX going from 100 to 130 shifts the sticker 30 px right. Raw
                // screen coordinates are used because the view's own coordinates move with it.
                if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
                    v.setTranslationX(v.getTranslationX() + event.getRawX() - lastX);
                    v.setTranslationY(v.getTranslationY() + event.getRawY() - lastY);
                }
                lastX = event.getRawX();
                lastY = event.getRawY();
                // Consuming every event keeps later MOVE events coming to this sticker.
                return true;
            }
        });
    }

    public int getStickerSize() {
        return getChildCount();
    }
}
