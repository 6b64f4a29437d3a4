/*
 * Draws a shaped image and then, depending on type, a translucent dark mask over the whole view, a
 * bitmap icon centred on it, or both. The icon resource and the type come from the vi_res and
 * vi_type attributes at construction, with a default drawable and TYPE_ICON as fallbacks.
 * onSizeChanged stores the view size that both overlays measure against, so until the first size
 * change they draw against zero. The video and picture path strings are only held for callers and
 * play no part in drawing.
 */
package me.goldze.mvvmhabit.widget.image;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.imageview.ShapeableImageView;

import me.goldze.mvvmhabit.R;
import me.goldze.mvvmhabit.utils.Utils;

/**
 * description: 视频播放按钮系列
 */
public class VideoIconImageView extends ShapeableImageView {
    public static final int TYPE_NONE = 1;
    public static final int TYPE_ICON = 2;
    public static final int TYPE_MASK = 3;
    public static final int TYPE_ICON_AND_MASK = 4;

    public int type;
    public Bitmap icon;
    public Paint maskPaint;
    public Paint iconPaint;//图标画笔
    public String videoPath = "";

    public String videoPicturePath = "";

    public int viewHeight;
    public int viewWidth;

    public VideoIconImageView(@NonNull Context context) {
        this(context, null);
    }

    public VideoIconImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoIconImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs);
        initPaints();
    }

    public final void drawMask(Canvas canvas) {
        canvas.drawRect(0, 0, viewWidth, viewHeight, maskPaint);
    }

    public final void drawIcon(Canvas canvas) {
        if (icon != null) {
            // Integer division centres the icon: a 40x40 icon in a 200x100 view is drawn at (80,
            // 30).
            canvas.drawBitmap(icon, (viewWidth - icon.getWidth()) / 2, (viewHeight - icon.getHeight()) / 2, iconPaint);
        }
    }

    public final void readAttributes(AttributeSet attrs) {
        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.VideoIconImageVIew);
        if (array != null) {
            int viRes = array.getResourceId(R.styleable.VideoIconImageVIew_vi_res, R.drawable.btn_living_goplay);
            // If decoding yields null, icon keeps its previous value, which is null at
            // construction, and drawIcon then draws nothing.
            if (viRes > 0) {
                Bitmap bitmap = Utils.decodeBitmap(getContext(), viRes);
                if (bitmap != null) {
                    icon = bitmap;
                }
            }
            type = array.getInt(R.styleable.VideoIconImageVIew_vi_type, TYPE_ICON);
            array.recycle();
        }
    }

    public final void initPaints() {
        iconPaint = new Paint();
        maskPaint = new Paint();
        maskPaint.setColor(Utils.getColor2(getContext(), R.color.color_66000000));
    }


    public String getVideoPath() {
        return videoPath;
    }

    public String getVideoPicturePath() {
        return videoPicturePath;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // TYPE_NONE and any value outside the three cases draw only the image. With both overlays,
        // the mask is drawn first so the icon sits undimmed on top.
        switch (type) {
            case TYPE_MASK:
                drawMask(canvas);
                break;
            case TYPE_ICON:
                drawIcon(canvas);
                break;
            case TYPE_ICON_AND_MASK:
                drawMask(canvas);
                drawIcon(canvas);
                break;
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewHeight = h;
        viewWidth = w;
    }

    public void setType(@IntRange(from = 1, to = 4) int type) {
        this.type = type;
        // invalidate makes onDraw run again with the new overlay choice; no layout pass is
        // requested because the size does not change.
        invalidate();
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public void setVideoPicturePath(String videoPicturePath) {
        this.videoPicturePath = videoPicturePath;
    }
}
