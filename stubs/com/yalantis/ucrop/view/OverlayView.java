// Stand-in for uCrop's com.yalantis.ucrop.view.OverlayView: draws the crop frame (largest
// rectangle of the target ratio inside the view, less a margin), dims what lies outside it (as a
// circle when asked), and draws the frame and guide grid.
package com.yalantis.ucrop.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;

public class OverlayView extends View {
    /** Told the frame (in view pixels) whenever it changes. */
    public interface OverlayViewChangeListener {
        void onCropRectUpdated(RectF cropRect);
    }

    private final RectF cropViewRect = new RectF();
    private final Paint dimmedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path dimmedPath = new Path();
    private float targetAspectRatio;
    private boolean circleDimmedLayer;
    private boolean showCropFrame = true;
    private boolean showCropGrid = true;
    private int gridRowCount = 2;
    private int gridColumnCount = 2;
    private OverlayViewChangeListener listener;

    public OverlayView(Context context) {
        super(context);
        dimmedPaint.setColor(0x8C000000);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(0xFFFFFFFF);
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setColor(0x80FFFFFF);
        dimmedPath.setFillType(Path.FillType.EVEN_ODD);
    }

    public void setOverlayViewChangeListener(OverlayViewChangeListener listener) {
        this.listener = listener;
    }

    /** Only 0 (the frame keeps its ratio and place) is drawn by this stand-in. */
    public void setFreestyleCropMode(int mode) {
    }

    public void setDimmedColor(int color) {
        dimmedPaint.setColor(color);
        invalidate();
    }

    public void setCircleDimmedLayer(boolean circle) {
        circleDimmedLayer = circle;
        updatePath();
    }

    public void setShowCropFrame(boolean show) {
        showCropFrame = show;
        invalidate();
    }

    public void setCropFrameColor(int color) {
        framePaint.setColor(color);
        invalidate();
    }

    public void setCropFrameStrokeWidth(int width) {
        framePaint.setStrokeWidth(width);
        invalidate();
    }

    public void setShowCropGrid(boolean show) {
        showCropGrid = show;
        invalidate();
    }

    public void setCropGridRowCount(int count) {
        gridRowCount = count;
        invalidate();
    }

    public void setCropGridColumnCount(int count) {
        gridColumnCount = count;
        invalidate();
    }

    public void setCropGridColor(int color) {
        gridPaint.setColor(color);
        invalidate();
    }

    public void setCropGridStrokeWidth(int width) {
        gridPaint.setStrokeWidth(width);
        invalidate();
    }

    /** Width over height of the frame; 0 or less uses the whole view. */
    public void setTargetAspectRatio(float ratio) {
        targetAspectRatio = ratio;
        if (getWidth() > 0 && getHeight() > 0) {
            setupCropBounds();
        }
    }

    public RectF getCropViewRect() {
        return cropViewRect;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        setupCropBounds();
    }

    private void setupCropBounds() {
        // Adds its own 16 dp margin inside the padding. uCrop's OverlayView fits the frame to the
        // padded area alone and leaves any margin to the padding set on the view.
        float margin = 16 * getResources().getDisplayMetrics().density;
        float left = getPaddingLeft() + margin;
        float top = getPaddingTop() + margin;
        float width = getWidth() - getPaddingRight() - margin - left;
        float height = getHeight() - getPaddingBottom() - margin - top;
        if (width <= 0 || height <= 0) {
            return;
        }
        float ratio = targetAspectRatio > 0 ? targetAspectRatio : width / height;
        float frameWidth = width;
        float frameHeight = width / ratio;
        if (frameHeight > height) {
            frameHeight = height;
            frameWidth = height * ratio;
        }
        float l = left + (width - frameWidth) / 2;
        float t = top + (height - frameHeight) / 2;
        cropViewRect.set(l, t, l + frameWidth, t + frameHeight);
        updatePath();
        if (listener != null) {
            // Passes a copy, so the listener cannot move the frame through it; uCrop passes its
            // own rect object.
            listener.onCropRectUpdated(new RectF(cropViewRect));
        }
    }

    private void updatePath() {
        dimmedPath.reset();
        dimmedPath.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        if (circleDimmedLayer) {
            dimmedPath.addCircle(cropViewRect.centerX(), cropViewRect.centerY(),
                    Math.min(cropViewRect.width(), cropViewRect.height()) / 2, Path.Direction.CW);
        } else {
            dimmedPath.addRect(cropViewRect, Path.Direction.CW);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(dimmedPath, dimmedPaint);
        if (showCropGrid) {
            for (int i = 1; i < gridRowCount + 1; i++) {
                float y = cropViewRect.top + cropViewRect.height() * i / (gridRowCount + 1);
                canvas.drawLine(cropViewRect.left, y, cropViewRect.right, y, gridPaint);
            }
            for (int i = 1; i < gridColumnCount + 1; i++) {
                float x = cropViewRect.left + cropViewRect.width() * i / (gridColumnCount + 1);
                canvas.drawLine(x, cropViewRect.top, x, cropViewRect.bottom, gridPaint);
            }
        }
        if (showCropFrame) {
            canvas.drawRect(cropViewRect, framePaint);
        }
    }
}
