/*
 * A FlexboxLayout whose number of lines is capped by the flex_maxLines XML attribute. The
 * attribute is read once in the constructor, and lines past the cap are dropped from the list the
 * superclass lays out.
 */
package me.goldze.mvvmhabit.widget.flexbox;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.google.android.flexbox.FlexLine;
import com.google.android.flexbox.FlexboxLayout;

import java.util.List;

import me.goldze.mvvmhabit.R;

public class MaxLineFlexBoxLayout extends FlexboxLayout {
    public MaxLineFlexBoxLayout(Context context) {
        this(context,null);
    }

    public MaxLineFlexBoxLayout(Context context, @Nullable AttributeSet attrs) {
        this(context,attrs,0);
    }

    public MaxLineFlexBoxLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MaxLineFlexBoxLayout);
        // Defaults to -1 when the attribute is absent, which fails the maxLines > 0 test below and
        // keeps all lines.
        maxLines = ta.getInt(R.styleable.MaxLineFlexBoxLayout_flex_maxLines, -1);
    }
    public final int maxLines;


    @Override
    public List<FlexLine> getFlexLinesInternal() {
        List<FlexLine> list = super.getFlexLinesInternal();
        int size = list.size();
        if (maxLines > 0 && size > maxLines) {
            //移除多余的lines
            list.subList(maxLines, size).clear();
        }
        return list;
    }


}
