/*
 * Draws a trim bar for a video: a strip of thumbnails under a white frame whose left and right
 * handles mark the crop start and end in milliseconds. setVideoPath loads the thumbnails on an IO
 * thread through RxUtils, sizes them to the view height and resets the time range to the video's
 * duration. onSizeChanged calls it again, because no frames load until the view has a size. Pixel
 * positions come from time multiplied by measuredWidth / mMaxTime. Dragging near a handle moves it
 * within the clamps, and each move reports the start and length through
 * OnVideoCropViewBarListener.
 */
package com.ypx.imagepickerdemo.widght;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.media.MediaMetadataRetriever;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.ypx.imagepickerdemo.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.Utils;
import me.goldze.mvvmhabit.utils.rxjava.ExcuteAsyListenerAdapter;
import me.goldze.mvvmhabit.utils.rxjava.RxUtils;

public class CustVideoView extends View {
    /**
     * Thumbnails come in on the IO thread. Each load fills the list it started with, and a new
     * load starts a new list, so a load still running can't add its frames to the next one's.
     */
    private volatile List<Bitmap> bitmaps = Collections.synchronizedList(new ArrayList<>());
    private Paint paint;
    /**
     * The time in ms that the full view width stands for; it stays at 15000 until the video's
     * duration is read.
     */
    private int mMaxTime = 15 * 1000;
    private float mCropMax = 15 * 1000;
    private String mVideoPath;
    /**
     * The shortest allowed crop span, in ms.
     */
    private final int CROP_TIME_MIN = 1500;
    private float mCropStart = 0;
    private float mCropEnd = mCropMax;
    /**
     * Set on touch down when the finger lands on a handle; touchRight then picks the end handle
     * rather than the start handle.
     */
    private boolean touchEdge;
    private boolean touchRight = false;
    private int mHeight;
    private int mWidth;
    /**
     * The handle width in pixels, also used as the hit tolerance on each side of a handle.
     */
    private final int TOUCH_EDGE = 30;
    private float mMoveX;
    private VelocityTracker mVelocityTracker;
    private int mExcursionX;

    public CustVideoView(Context context) {
        this(context, null);
    }

    public CustVideoView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public CustVideoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Frames are laid out left to right at multiples of their width, and are drawn as they
        // arrive because the loader posts an invalidate after each frame.
        for (int i = 0; i < bitmaps.size(); i++) {
            Bitmap bitmap = bitmaps.get(i);
            canvas.drawBitmap(bitmap, i * bitmap.getWidth(), 0, paint);
        }

        paint.setColor(Utils.getColor3(R.color.color_white));

        // With a 600 px width and mMaxTime 15000 there are 0.04 px per ms, so a start of 3000 ms
        // is drawn at 120 px.
        int startPs = (int) (mCropStart * (getMeasuredWidth() / (float) mMaxTime));
        int endPs = (int) (mCropEnd * (getMeasuredWidth() / (float) mMaxTime));

        // The two handles are TOUCH_EDGE wide and full height, joined by 10 px bars along the top
        // and the bottom.
        Rect rect = new Rect(startPs, 0, startPs + TOUCH_EDGE, getMeasuredHeight());
        canvas.drawRect(rect, paint);

        Rect rectTop = new Rect(startPs, 0, endPs, 10);
        canvas.drawRect(rectTop, paint);

        Rect rectRight = new Rect(endPs - TOUCH_EDGE, 0, endPs, getMeasuredHeight());
        canvas.drawRect(rectRight, paint);

        Rect rectBottom = new Rect(startPs, getMeasuredHeight() - 10, endPs, getMeasuredHeight());
        canvas.drawRect(rectBottom, paint);

        paint.setColor(Utils.getColor3(R.color.font_black_default));
        // Four grip lines at offsets -10, 0, 10 and 20 px from the vertical middle of each handle.
        for (int i = -1; i < 3; i++) {
            canvas.drawLine(startPs + 6, (getMeasuredHeight() / 2) + i * 10,
                    startPs + TOUCH_EDGE - 6, (getMeasuredHeight() / 2) + i * 10, paint);
        }

        for (int i = -1; i < 3; i++) {
            canvas.drawLine(endPs - 6, (getMeasuredHeight() / 2) + i * 10,
                    endPs - TOUCH_EDGE + 6, (getMeasuredHeight() / 2) + i * 10, paint);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mHeight = h;
        mWidth = w;
        // The size is known only now, and setVideoPath returns early while the size is zero, so
        // loading starts here once layout gives the view a size.
        setVideoPath(mVideoPath);
        KLog.d(",,,,,,,   " + mWidth + "   " + mHeight);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mMoveX = event.getX();
                if (mOnOnVideoCropViewBarListener != null) {
                    mOnOnVideoCropViewBarListener.onTouchDown();
                }
                int startPs = (int) (mCropStart * (getMeasuredWidth() / (float) mMaxTime));
                int endPs = (int) (mCropEnd * (getMeasuredWidth() / (float) mMaxTime));

                // The start handle is tested first, so it wins when the handles overlap. With
                // startPs 120, a touch anywhere from 90 to 150 grabs it; a touch on neither handle
                // starts velocity tracking.
                if ((mMoveX < startPs - TOUCH_EDGE) || (mMoveX > startPs + TOUCH_EDGE)) {
                    if ((mMoveX > endPs + TOUCH_EDGE) || (mMoveX < endPs - TOUCH_EDGE)) {
                        if (mVelocityTracker == null) {
                            mVelocityTracker = VelocityTracker.obtain();
                        } else {
                            mVelocityTracker.clear();
                        }
                        mVelocityTracker.addMovement(event);
                    } else {
                        touchEdge = true;
                        touchRight = true;
                    }
                } else {
                    touchEdge = true;
                    touchRight = false;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (touchEdge) {
                    if (touchRight) {
                        // The pixel delta becomes ms by dividing by px-per-ms: a 30 px drag to the
                        // right at 0.04 px/ms adds 750 ms.
                        mCropEnd -= (mMoveX - event.getX()) / (getMeasuredWidth() / (float) mMaxTime);
                        // The end is first kept at least CROP_TIME_MIN past the start, then capped
                        // at mCropMax; the cap is applied second, so it wins if the two conflict.
                        if (mCropEnd <= mCropStart + CROP_TIME_MIN) {
                            mCropEnd = mCropStart + CROP_TIME_MIN;
                        }
                        if (mCropEnd > mCropMax) {
                            mCropEnd = mCropMax;
                        }
                    } else {
                        mCropStart -= (mMoveX - event.getX()) / (getMeasuredWidth() / (float) mMaxTime);
                        // The start is first kept at least CROP_TIME_MIN before the end, then
                        // floored at 0; the floor wins if the two conflict.
                        if ((mCropStart + CROP_TIME_MIN) >= mCropEnd) {
                            mCropStart = mCropEnd - CROP_TIME_MIN;
                        }
                        if (mCropStart < 0) {
                            mCropStart = 0;
                        }
                    }
                    if (mOnOnVideoCropViewBarListener != null) {
                        // Reports the start and the length in ms, for example 3000 and 9000 for a
                        // range from 3 s to 12 s.
                        mOnOnVideoCropViewBarListener.onRangeChange(
                                (long) mCropStart,
                                (long) (mCropEnd - mCropStart)
                        );
                    }
                    // mMoveX is updated on each move, so every delta is measured from the previous
                    // event rather than from touch down.
                    mMoveX = event.getX();
                    invalidate();
                } else {
                    mVelocityTracker.addMovement(event);
                    mVelocityTracker.computeCurrentVelocity(1000);
                    mExcursionX += (int) (mMoveX - event.getX());
                    mMoveX = event.getX();
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                if (mOnOnVideoCropViewBarListener != null) {
                    mOnOnVideoCropViewBarListener.onTouchUp();
                }

                if (touchEdge) {
                    touchEdge = false;
                }
                break;
        }
        // Returning true for every event keeps the move and up events coming to this view.
        return true;
    }

    public interface OnVideoCropViewBarListener {
        void onError(String errorStr);

        /**
         * 触摸改变监听
         *
         * @param timePs 进度
         */
        void onTouchChange(long timePs);

        void onTouchDown();

        void onTouchUp();

        void onRangeChange(long startPs, long timePs);
    }

    private OnVideoCropViewBarListener mOnOnVideoCropViewBarListener;

    public void setOnVideoCropViewBarListener(OnVideoCropViewBarListener OnVideoCropViewBarListener) {
        mOnOnVideoCropViewBarListener = OnVideoCropViewBarListener;
    }

    public void setVideoPath(String videoPath) {
        mVideoPath = videoPath;

        // The new empty list clears the strip at once; if either early return below is taken, it
        // stays empty.
        bitmaps = Collections.synchronizedList(new ArrayList<>());
        if (mHeight < 1 || mWidth < 1) {
            return;
        }
        if (StringUtils.isAnyEmpty(mVideoPath)) {
            return;
        }
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        final List<Bitmap> frames = bitmaps;
        RxUtils.executeAsync(new ExcuteAsyListenerAdapter<Object>() {
                      @Override
                      public Object onExecuteIo(Object data) {
                          mediaMetadataRetriever.setDataSource(mVideoPath);
                          String duration = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                          int width = Integer.parseInt(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                          int height = Integer.parseInt(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
                          // WHUnit is the video's height-to-width ratio, and widthUnit is the
                          // thumbnail width at the view's height. A 1920×1080 video in a 100 px
                          // tall view gives 0.5625 and about 177.8 px; a 600 px width then gives 1
                          // + 599/177.8, truncated to 4 frames.
                          float WHUnit = 1.0f * height / width * 1.0f;
                          float widthUnit = mHeight / WHUnit;
                          int frame = (int) (1.0f + (mWidth - 1) / widthUnit);
                          int time = Integer.parseInt(duration);
                          // The time axis and the crop end now span the whole video.
                          mMaxTime = time;
                          mCropMax = mMaxTime;
                          mCropEnd = mCropMax;
                          // A 12000 ms video with 4 frames samples at 0, 3000, 6000 and 9000 ms;
                          // getFrameAtTime takes microseconds, hence the * 1000.
                          int cellFirstMs = time / frame;
                          KLog.d("时长。。。。   " + duration + "  " + frame + "  " + WHUnit + "  " + widthUnit + "  " + cellFirstMs);
                          for (int i = 0; i < frame; i++) {
                              long startTime = System.nanoTime();
                              Bitmap bmp = mediaMetadataRetriever.getFrameAtTime(i * cellFirstMs * 1000);
                              // Each frame is scaled to one cell and the full-size frame is
                              // recycled. postInvalidate is used because this runs on the IO
                              // thread.
                              Bitmap createScaledBitmap = Bitmap.createScaledBitmap(bmp, (int) widthUnit, mHeight, false);
                              bmp.recycle();
                              frames.add(createScaledBitmap);
                              postInvalidate();
                          }
                          return super.onExecuteIo(data);
                      }

                      @Override
                      public void onExecuteUI(Object data) {
                          super.onExecuteUI(data);
                          // Runs on the UI thread after all frames load, so the listener learns
                          // the range based on the real duration.
                          if (mOnOnVideoCropViewBarListener != null) {
                              mOnOnVideoCropViewBarListener.onRangeChange(
                                      (long) mCropStart,
                                      (long) (mCropEnd - mCropStart)
                              );
                          }
                          try {
                              // The retriever is released only here, after the IO loop has
                              // finished with it.
                              mediaMetadataRetriever.release();
                          } catch (IOException e) {
                              throw new RuntimeException(e);
                          }
                          invalidate();
                      }
                  }
                , (LifecycleOwner) getContext());

        // Redraws at once so the cleared strip and the frame show before any thumbnail arrives.
        invalidate();
    }
}
