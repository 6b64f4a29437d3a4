/*
 * Draws a vertical strip of one-character index entries and maps touch positions to them.
 * onSizeChanged sizes the drawing area and the row height from the view height. onDraw places each
 * entry on its row and draws a circle with white text for the selected one. A touch down or move
 * turns the y position into an index, updates selectedLetter, reports it to the parent IndexBar
 * and the listener, and lifting the finger calls the parent's setTagStatus(false). The parent must
 * be an IndexBar, because both touch paths cast getParent() to it.
 */
package me.goldze.mvvmhabit.widget.stick;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.R;
import me.goldze.mvvmhabit.utils.ConvertUtils;
import me.goldze.mvvmhabit.utils.Utils;

public class SideBar extends View {
    /**
     * Passed through dp2px in onSizeChanged, so it is in dp and is the total height taken from the
     * view before the rows are laid out.
     */
    public final int indexMargin = 160;//索引距离上、下边界距离
    public int indexAreaHeight;//索引高度
    public int viewWidth;//控件宽度
    public final int indexOffset = ConvertUtils.dp2px(80);
    public int letterHeight;//每个字母的高度
    public final int textColor = Utils.getColor3(R.color.color_main);
    public Paint paint;

    public float textOffset;
    public int textHeight;
    public String selectedLetter = "";
    public final Context context;
    public final int circleRadius = ConvertUtils.dp2px(8);
    public String indexLetters = "↑ABCDEFGHIJKLMNOPQRSTUVWXYZ#";
    public final List<String> letters = new ArrayList<>();
    public IndexChangeListener changeListener;

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SideBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initPaint();
    }

    public final void initPaint() {
        paint = new Paint();
        paint.setDither(true);//抖动
        paint.setAntiAlias(true);//抗锯齿
        paint.setColor(textColor);//主题颜色
        paint.setTextSize(35);

        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        // Half the distance from baseline to glyph middle, used to lift the circle's centre from
        // the baseline onto the text.
        textOffset = Math.abs((fontMetrics.bottom + fontMetrics.top) / 2);//字母居中偏移量
        setIndexStr(indexLetters);
        textHeight = getFontHeight(paint) * 2;
    }

    public final int getFontHeight(Paint paint) {
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // ~fm.ascent equals -ascent - 1, so an ascent of -33 gives 32, from which the gap between
        // descent and bottom is then taken.
        return ~fm.ascent - (fm.bottom - fm.descent);
    }

    @Override
    public void onDraw(Canvas canvas) {
        for (int i = 0; i < letters.size(); i++) {
            String letter = letters.get(i);
            float x = (viewWidth - paint.measureText(letter)) / 2;
            // Reset on every pass, because a selected entry leaves the paint white.
            paint.setColor(textColor);

            if (selectedLetter.equals(letter)) {
                // Row i's baseline is indexOffset + letterHeight * (i + 1). The circle uses
                // textColor, and then the text is drawn over it in white.
                canvas.drawCircle(viewWidth / 2, indexOffset + letterHeight * (i + 1) - textOffset, circleRadius, paint);
                paint.setColor(Color.WHITE);
            }
            canvas.drawText(letter, x, indexOffset + letterHeight * (i + 1), paint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // With the 28 default entries, a 2000 px view and 160 dp = 480 px gives 1520 / 28 = 54 px
        // rows, by integer division. letterHeight is computed only here, so setIndexStr after
        // layout keeps the old row height.
        indexAreaHeight = h - ConvertUtils.dp2px(indexMargin);
        viewWidth = w;
        letterHeight = indexAreaHeight / indexLetters.length();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        final int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                final float moveY = event.getY();
                // For example, 760 px below the offset in a 1520 px area with 28 entries gives 0.5
                // * 28 = 14, which is "N". The int cast truncates toward zero, so a position just
                // above the area still maps to index 0.
                int selectedIndex = (int) ((moveY - getTop() - indexOffset) / indexAreaHeight * letters.size());
                if (selectedIndex >= 0 && selectedIndex < letters.size()) {
                    selectedLetter = letters.get(selectedIndex);
                    IndexBar parent = (IndexBar) getParent();
                    parent.setDrawData(event.getY(), selectedLetter, selectedIndex);
                    if (changeListener != null) {
                        changeListener.onIndexChanged(selectedLetter);
                    }
                }
                // Returning true for every event keeps the whole gesture coming to this view.
                return true;
            case MotionEvent.ACTION_UP:
                IndexBar parent = (IndexBar) getParent();
                parent.setTagStatus(false);
                invalidate();
                return true;
        }
        return true;
    }

    public void setIndexChangeListener(IndexChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    public void setIndexStr(String indexStr) {
        indexLetters = indexStr;
        letters.clear();
        // Splits the string into one-character entries, with no check for duplicates.
        for (char letter : indexStr.toCharArray()) {
            letters.add(letter + "");
        }
        invalidate();
    }

    public interface IndexChangeListener {
        void onIndexChanged(String letter);
    }
}
