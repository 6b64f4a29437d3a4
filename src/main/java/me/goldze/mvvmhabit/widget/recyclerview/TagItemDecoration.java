/*
 * Draws group headers above list rows that carry a tag: a header band appears before the first row
 * and wherever a row's tag differs from the previous row's, and the first visible row's tag is
 * drawn pinned to the top of the list. getItemOffsets reserves headerHeight pixels above those
 * rows, onDraw fills each reserved gap through drawTag, and onDrawOver paints the pinned header
 * last so it covers rows scrolling under it. All three share one Paint and the style fields, which
 * the setters change for later draws. setTags supplies the row data, and rows with an empty tag
 * get neither space nor header.
 */
package me.goldze.mvvmhabit.widget.recyclerview;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app2.dfhondoctor.common.entity.base.TagEntity;

import java.util.List;

import me.goldze.mvvmhabit.R;
import me.goldze.mvvmhabit.utils.ConvertUtils;
import me.goldze.mvvmhabit.utils.Utils;

public class TagItemDecoration extends RecyclerView.ItemDecoration {

    public int headerHeight = ConvertUtils.dp2px(30);//占位的高度
    public final Rect bounds = new Rect();
    public int backgroundColor = Utils.getColor3(R.color.view_background);//占位的背景色
    public int textColor = Utils.getColor3(R.color.font_gray_shen_default);//占位的文字颜色
    public int textSize = ConvertUtils.sp2px(13);//占位的文字大小
    public int textPaddingLeft = ConvertUtils.dp2px(18);//占位文字的左边距
    public int textGravity = Gravity.CENTER;//占位文字位置
    public Typeface typeface = Typeface.DEFAULT;//占位文字字体
    public List<? extends TagEntity> tagItems;//标签数据

    /**
     * Shared by every draw; color and text size are set again before each use.
     */
    public final Paint paint;
    /**
     * Searched with indexOf for each header onDraw draws, so it must be non-null whenever tagItems
     * yields such a header.
     */
    public String tagText;

    public TagItemDecoration() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        // With CENTER alignment the text is centered horizontally on the x given to drawText,
        // which is textPaddingLeft, until setTextAlign changes it.
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setTags(List<? extends TagEntity> items,String value) {
        this.tagItems = items;
        this.tagText = value;
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Tags are indexed by adapter position; no data, or a position outside tagItems, leaves
        // the default offsets.
        int position = parent.getChildAdapterPosition(view);
        if (tagItems == null || tagItems.size() == 0 || tagItems.size() <=position|| position<0) {
            super.getItemOffsets(outRect, view, parent, state);
            return;
        }
        // Rows with an empty tag return without touching outRect, so they get no header space.
        if (TextUtils.isEmpty(tagItems.get(position).getTag())) {
            return;
        }
        // Example: tags A, A, B give a headerHeight top offset to rows 0 and 2 only.
        if (position == 0) {
            // 首个占位
            outRect.set(0, headerHeight, 0, 0);
        } else if (position > 0) {
            // tag和上一个tag不一样时填充占位，间距
            if (!tagItems.get(position).getTag().equals(tagItems.get(position - 1).getTag())) {
                outRect.set(0, headerHeight, 0, 0);
            }
        }
    }

    public void setHeaderHeight(int value) {
        headerHeight = value;
    }

    public void setTextAlign(Paint.Align align) {
        paint.setTextAlign(align);
    }

    public void setTextColor(int value) {
        textColor = value;
    }

    public void setTextGravity(int value) {
        textGravity = value;
    }

    public void setTextSize(int value) {
        textSize = value;
    }

    public void setTextPaddingLeft(int paddingLeft) {
        this.textPaddingLeft = paddingLeft;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
        paint.setTypeface(typeface);
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        if (parent.getLayoutManager() == null) {
            return;
        }
        canvas.save();
        final int childCount = parent.getChildCount();
        // Counting starts at child index 1, so the topmost attached child never gets a band from
        // this pass.
        for (int i = 1; i < childCount; i++) {
            View view = parent.getChildAt(i);
            // Layout position indexes tagItems here, while getItemOffsets uses the adapter
            // position.
            int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
            if (tagItems == null || tagItems.size() == 0 || tagItems.size() <=position|| position<0) {
                continue;
            }
            if (TextUtils.isEmpty(tagItems.get(position).getTag())) {
                continue;
            }
            if (position == 0) {
                drawTag(canvas, parent, view, tagItems.get(position),tagText.indexOf(tagItems.get(position).getTag()));
            } else if (position > 0) {
                // tag和上一个tag不一样时填充占位，间距
                if (!TextUtils.isEmpty(tagItems.get(position).getTag()) && !tagItems.get(position).getTag().equals(tagItems.get(position - 1).getTag())) {
                    drawTag(canvas, parent, view, tagItems.get(position), tagText.indexOf(tagItems.get(position).getTag()));
                }
            }
        }
        canvas.restore();
    }

    public final void drawTag(Canvas canvas, RecyclerView parent, View view, TagEntity tagEntity, int index) {
        int width = parent.getWidth();

        // The decorated bounds include the top offset from getItemOffsets, so bounds.top is the
        // top of the reserved gap.
        parent.getDecoratedBoundsWithMargins(view, bounds);
        float translationY = ViewCompat.getTranslationY(view);
        int top = bounds.top;
        // Only the bottom edge adds the row's translationY, so the band's bottom follows a row
        // shifted by an animation.
        int bottom = top + Math.round(translationY) + headerHeight;
        paint.setColor(backgroundColor);
        canvas.drawRect(0, top, width, bottom, paint);

        paint.setColor(textColor);
        paint.setTextSize(textSize);
        float baseline;
        Paint.FontMetrics fontMetrics;
        // 文字上下浮动
        if (textGravity == Gravity.BOTTOM) {
            fontMetrics = paint.getFontMetrics();
            // The baseline sits a third of headerHeight above the band's bottom, with integer
            // division: for headerHeight 90 it is 30 pixels up, then moved down by the font
            // descent for BOTTOM or up by it for TOP.
            baseline = bottom - headerHeight / 3 + fontMetrics.descent;
        } else if (textGravity == Gravity.TOP) {
            fontMetrics = paint.getFontMetrics();
            baseline = bottom - headerHeight / 3 - fontMetrics.descent;
        } else {
            // Any other gravity, including the default CENTER, uses float division, e.g. 100 / 3f
            // gives 33.33 pixels above the bottom.
            baseline = bottom - headerHeight / 3f;
        }
        canvas.drawText(tagEntity.getTag(), textPaddingLeft, baseline, paint);
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        // The cast requires a LinearLayoutManager.
        LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        // The first row that is even partly visible decides the pinned text; with no rows this is
        // -1, which the range check below rejects.
        int position = layoutManager.findFirstVisibleItemPosition();
        if (tagItems == null || tagItems.size() == 0 || tagItems.size() <=position|| position<0) {
            return;
        }
        if (TextUtils.isEmpty(tagItems.get(position).getTag())) {
            return;
        }
        float baseline;
        // The pinned band spans headerHeight pixels below the top padding and is drawn after the
        // rows so it covers them; its text follows the same baseline rule as drawTag.
        final int bottom = parent.getPaddingTop() + headerHeight;
        // 顶部占位
        paint.setColor(backgroundColor);
        canvas.drawRect(parent.getLeft(), parent.getPaddingTop(), parent.getRight() - parent.getPaddingRight(), parent.getPaddingTop() + headerHeight, paint);
        paint.setTextSize(textSize);
        paint.setColor(textColor);
        Paint.FontMetrics fontMetrics;
        // 文字上下浮动
        if (textGravity == Gravity.BOTTOM) {
            fontMetrics = paint.getFontMetrics();
            baseline = bottom - headerHeight / 3 + fontMetrics.descent;
        } else if (textGravity == Gravity.TOP) {
            fontMetrics = paint.getFontMetrics();
            baseline = bottom - headerHeight / 3 - fontMetrics.descent;
        } else {
            baseline = bottom - headerHeight / 3f;
        }
        canvas.drawText(tagItems.get(position).getTag(), textPaddingLeft, baseline, paint);
    }
}
