/*
 * Caps the flex lines that FlexboxLayoutManager computes at maxLines, counts the items in the
 * lines that remain, and reports the counts to an optional listener each time the superclass asks
 * for its internal line list. A maxLines of zero or less keeps every line.
 */
package me.goldze.mvvmhabit.widget.flexbox;

import android.content.Context;

import com.google.android.flexbox.FlexLine;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.List;

public class LinesFlexBoxLayoutManager extends FlexboxLayoutManager {
    public int maxLines = 0;

    public interface FlexLineChangeListener {
        void onLinesChanged(int lines, int count);
    }

    public FlexLineChangeListener lineChangeListener;
    public int itemCount;


    public LinesFlexBoxLayoutManager(Context context) {
        super(context);
    }

    public LinesFlexBoxLayoutManager(Context context, int flexDirection) {
        super(context, flexDirection);
    }

    public LinesFlexBoxLayoutManager(Context context, int flexDirection, int flexWrap) {
        super(context, flexDirection, flexWrap);
    }


    @Override
    public List<FlexLine> getFlexLinesInternal() {
        List<FlexLine> list = super.getFlexLinesInternal();
        int size = list.size();
        itemCount = 0;
        if (maxLines > 0 && size > maxLines) {
            //移除多余的lines
            list.subList(maxLines, size).clear();
        }
        for (FlexLine flexLine : list) {
            itemCount += flexLine.getItemCount();
        }
        if (lineChangeListener != null) {
            // The first argument is the line count before trimming (5 in that example), while
            // itemCount covers only the kept lines.
            lineChangeListener.onLinesChanged(size, itemCount);
        }
        return list;
    }

    public int getMaxLines() {
        return maxLines;
    }

    public void setMaxLines(int maxLines) {
        this.maxLines = maxLines;
    }
}
