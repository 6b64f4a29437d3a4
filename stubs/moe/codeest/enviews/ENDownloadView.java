// Stand-in for moe.codeest.enviews.ENDownloadView (animated loading indicator): a turning arc while
// started.
package moe.codeest.enviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * Nothing is drawn until start() or after reset(), unlike the library view, which then shows its
 * circle and download arrow.
 */
public class ENDownloadView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private boolean running;

    public ENDownloadView(Context context) {
        this(context, null);
    }

    public ENDownloadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    public void start() {
        running = true;
        invalidate();
    }

    public void reset() {
        running = false;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!running) {
            return;
        }
        float half = paint.getStrokeWidth();
        oval.set(half, half, getWidth() - half, getHeight() - half);
        float angle = SystemClock.uptimeMillis() % 1000 * 360f / 1000;
        canvas.drawArc(oval, angle, 270, false, paint);
        postInvalidateOnAnimation();
    }
}
