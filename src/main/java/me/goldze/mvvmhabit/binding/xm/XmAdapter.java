/*
 * Static data binding adapters that map xm_ layout attributes onto views: visibility from loosely
 * typed values, ClearEditText hint and action key, flexbox tag chips, SmartRefreshLayout listeners
 * and finish states, status bar insets and typefaces. Data binding calls each method whenever one
 * of its bound expressions changes. Because most use requireAll = false, attributes left out of
 * the layout arrive as null, false or 0. The methods keep no state between calls; everything they
 * change lives on the view itself.
 */
package me.goldze.mvvmhabit.binding.xm;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableField;

import app2.dfhondoctor.common.entity.label.Label;

import com.google.android.flexbox.FlexboxLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

import me.goldze.mvvmhabit.R;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.CommonUtil;
import me.goldze.mvvmhabit.utils.ConvertUtils;
import me.goldze.mvvmhabit.utils.ListUtils;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.widget.et.ClearEditText;
import me.goldze.mvvmhabit.widget.image.VideoIconImageView;

public class XmAdapter {

    /**
     * Hiding uses INVISIBLE plus a height of 1 pixel rather than GONE, so the view keeps a slot in
     * its parent; showing sets MATCH_PARENT, or WRAP_CONTENT when xm_empty_params_wrap is true.
     * The view must already have layout params, since params is changed and then handed back
     * through setLayoutParams.
     */
    @BindingAdapter(value = {"xm_empty_vis", "xm_empty_params_wrap"},requireAll = false)
    public static void setEmptyVisibility(View container, boolean needEmpty, boolean needWrapParams) {
        ViewGroup.LayoutParams params = container.getLayoutParams();
        int visibility = needEmpty ? View.VISIBLE : View.INVISIBLE;
        if (needEmpty) {
            params.height = needWrapParams ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            params.height = 1;

        }
        container.setVisibility(visibility);
        container.setLayoutParams(params);
    }

    @BindingAdapter(value = "xm_drawable",requireAll = false)
    public static void setBackgroundDrawable(View view, Drawable roles) {
        view.setBackground(roles);
    }

    //绑定输入提示
    @BindingAdapter(value = "xm_et_inputMsg",requireAll = false)
    public static void setEditTextInputMsg(ClearEditText editText, ObservableField<String> inputMsg) {
        // The observable itself is passed on, not its current value.
        editText.setInputMsg(inputMsg);
    }

    /**
     * Everything is skipped when the wrapped EditText is absent. The listener is installed only
     * for a non-null command and fires when the action id equals the IME options the EditText
     * holds at that moment, with IME_NULL (sent for a hardware Enter) excluded. Example: with
     * xm_et_clear_imeoptions set to IME_ACTION_SEARCH (3), the search key yields actionId 3, the
     * command runs and the event is consumed.
     */
    @BindingAdapter(value = {"xm_et_clear_options_command", "xm_et_clear_imeoptions", "xm_et_clear_hint"},requireAll = false)
    public static void setClearEditOptions(final ClearEditText clearEditText,final BindingCommand bindingCommand,int imeoptions,String hint) {
        if(clearEditText.getEditText()!=null){
            if(bindingCommand!=null){
                clearEditText.getEditText().setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView arg0, int actionId, KeyEvent arg2) {
                        if (actionId != EditorInfo.IME_NULL && actionId == clearEditText.getEditText().getImeOptions()) {
                            bindingCommand.execute();
                            return true;
                        }
                        return false;
                    }
                });
            }
            // The hint is set on every bind, so an omitted xm_et_clear_hint sets a null hint.
            clearEditText.getEditText().setHint(hint);
            // A value of 0, which an omitted attribute gives, leaves the EditText's existing IME
            // options unchanged.
            if(imeoptions>0){
                clearEditText.getEditText().setImeOptions(imeoptions);
            }
        }
    }

    @BindingAdapter(value = {"xm_flex_item", "xm_flex_max", "xm_flex_resource", "xm_flex_height", "xm_flex_onClickItem"},requireAll = false)
    public static void setFlexItems(final FlexboxLayout flexboxLayout, List list, int max, int resource, int height, final BindingCommand onClickItem) {
        // Every bind rebuilds the chips from scratch, so an empty list leaves the layout with no
        // children.
        flexboxLayout.removeAllViews();
        if (ListUtils.isEmpty(list)) {
            return;
        }
        // Truncation happens before filtering, so skipped null or blank entries still count
        // towards max. With five items, max 3 and the second item null, only two chips appear.
        // subList is a view of the bound list.
        if (max > 0 && list.size() > max) { // 最大项数上限
            list = list.subList(0, max); // 截取最大项数
        }
        if (resource == 0) {
            resource = R.layout.layout_flex_item; // 默认样式
        }
        for (final Object item : list) {
            if (item == null) {
                continue;
            }
            final String content;
            int drawableResId = 0;
            // Strings are shown as they are. A Label supplies its name and may supply its own
            // layout, which wins over resource when non-zero. Any other type yields an empty text
            // and is skipped below.
            if (item instanceof String) {
                content = (String) item;
            } else if (item instanceof Label) {
                Label label = (Label) item;
                content = label.getName();
                drawableResId = label.getLayoutRes();
            } else {
                content = "";
            }
            if (StringUtils.isEmpty(content)) {
                continue;
            }
            if (drawableResId == 0)
                drawableResId = resource;
            // Whichever layout is used must contain a TextView with id tv_flex, which receives the
            // text, the click listener and the optional height.
            View flexItemView = View.inflate(flexboxLayout.getContext(), drawableResId, null);
            TextView textView = flexItemView.findViewById(R.id.tv_flex);
            if (onClickItem != null) {
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The command receives the original list element, a String or a Label, not
                        // the displayed text.
                        onClickItem.execute(item);
                    }
                });
            }
            textView.setText(content);
            if (height > 0) {
                ViewGroup.LayoutParams params = textView.getLayoutParams();
                // height is given in dp and converted to pixels; 0 or a negative value keeps the
                // layout's own height.
                params.height=(ConvertUtils.dp2px(height));
                textView.setLayoutParams(params);
            }
            flexboxLayout.addView(flexItemView);
        }
    }
    @BindingAdapter(value = {"xm_scribe_text"},requireAll = false)
    public static void setUnderlineText(TextView tv,boolean scribe){
        // True turns on strike-through, not underline. setFlags replaces the whole flag set in
        // both branches, so other paint flags such as anti-aliasing are cleared too.
        if(scribe){
            tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        }
        else{
            tv.getPaint().setFlags(0);
        }
    }

    /**
     * Visibility rules by type: a String shows when not empty; a Double, Integer or Long shows
     * only when above zero; a Boolean shows when true; a List shows when not empty; any other
     * object shows when non-null. Example: Integer 0 or Double -1.5 gives GONE, and Long 7 gives
     * VISIBLE.
     */
    @BindingAdapter(value = "xm_showMsg",requireAll = false)
    public static void setShowMsg(View view, Object msg) {
        if(msg instanceof String){
            view.setVisibility(StringUtils.isEmpty((String)msg)?View.GONE:View.VISIBLE);
        }
        else if(msg instanceof Double){
            view.setVisibility(0.0>= (Double)msg?View.GONE:View.VISIBLE);
        }
        else if(msg instanceof Integer){
            view.setVisibility((Integer)msg>0?View.VISIBLE:View.GONE);
        }
        else if(msg instanceof Long){
            view.setVisibility(0L< (Long) msg?View.VISIBLE:View.GONE);
        }
        else if(msg instanceof Boolean){
            view.setVisibility((boolean)msg?View.VISIBLE:View.GONE);
        }
        else if(msg instanceof List){
            view.setVisibility(!ListUtils.isEmpty((List)msg)?View.VISIBLE:View.GONE);
        }
        else{
            view.setVisibility(null!=msg?View.VISIBLE:View.GONE);
        }
    }


    /**
     * Same rules as setShowMsg, but a hidden view becomes INVISIBLE and keeps its space in the
     * layout.
     */
    @BindingAdapter(value = "xm_showMsgInvisible",requireAll = false)
    public static void setShowMsgInvisible(View view, Object msg) {
        if(msg instanceof String){
            view.setVisibility(StringUtils.isEmpty((String)msg)?View.INVISIBLE:View.VISIBLE);
        }
        else if(msg instanceof Double){
            view.setVisibility(0.0>= (Double)msg?View.INVISIBLE:View.VISIBLE);
        }
        else if(msg instanceof Integer){
            view.setVisibility((Integer)msg>0?View.VISIBLE:View.INVISIBLE);
        }
        else if(msg instanceof Long){
            view.setVisibility(0L< (Long) msg?View.VISIBLE:View.INVISIBLE);
        }
        else if(msg instanceof Boolean){
            view.setVisibility((boolean)msg?View.VISIBLE:View.INVISIBLE);
        }
        else if(msg instanceof List){
            view.setVisibility(!ListUtils.isEmpty((List)msg)?View.VISIBLE:View.INVISIBLE);
        }
        else{
            view.setVisibility(null!=msg?View.VISIBLE:View.INVISIBLE);
        }
    }

    /**
     * Values 11 and 12 act the same: both end any running refresh and load-more and clear the
     * no-more-data mark so loading can resume. 13 ends the refresh and finishes load-more with the
     * no-more-data mark set. Any other value, including the 0 of an omitted attribute, changes
     * nothing.
     */
    @BindingAdapter(value = "xm_sm_finish_state",requireAll = false)
    public static void setSmartFinishState(SmartRefreshLayout smartRefreshLayout,int finishState) {
        switch (finishState) {
            case 11:
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.setNoMoreData(false);
                break;
            case 12:
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.setNoMoreData(false);
                break;
            case 13:
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
                break;
        }
    }

        @BindingAdapter(value = {"xm_sm_onRefreshCommand", "xm_sm_onLoadMoreCommand", "xm_sm_Type"},requireAll = false)
        public static void setSmartRefreshCommands(SmartRefreshLayout smartRefreshLayout, final BindingCommand refreshCommand, final BindingCommand loadMoreCommand, int type) {
            // Both gestures start enabled: type 0 keeps only refresh, 2 only load-more, 3 neither,
            // and every other value, 1 included, keeps both. An omitted xm_sm_Type arrives as 0,
            // so load-more is then off even if a load-more command is bound.
            boolean enableRefreshs = true;
            boolean enableLoadmores = true;
            switch(type){
                case 0:
                    enableRefreshs = true;
                    enableLoadmores = false;
                    break;
                case 2:
                    enableRefreshs = false;
                    enableLoadmores = true;
                    break;
                case 3:
                    enableRefreshs = false;
                    enableLoadmores = false;
                    break;
            }
            smartRefreshLayout.setEnableRefresh(enableRefreshs);
            smartRefreshLayout.setEnableLoadMore(enableLoadmores);
            // Listeners are set only for non-null commands, so a listener from an earlier bind
            // stays in place when a command later becomes null.
            if (refreshCommand != null) {
                smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
                    @Override
                    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                        refreshCommand.execute();
                    }
            });
        }
        if (loadMoreCommand != null) {
            smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                    loadMoreCommand.execute();
                }
                });
            }
    }


    // add top padding or margin value of status bar height to a view
    @BindingAdapter(value = {"xm_toolbar_padding", "xm_toolbar_margin"},requireAll = false)
    public static void setToolbarPadding(View view, boolean setPadding, boolean setMargin) {
        // The status bar height is added to the current top padding, so each repeated bind with
        // true adds it again.
        if (setPadding) {
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + CommonUtil.getStatusBarHeight(view.getContext()), view.getPaddingRight(), view.getPaddingBottom());
        }
        if(setMargin){
            // The margin is raised in place on the existing params, and only for the four parent
            // param types checked; a view inside any other parent gets no margin. Repeated binds
            // add the height again.
            if (view.getLayoutParams() instanceof LinearLayout.LayoutParams) {
                ((LinearLayout.LayoutParams) view.getLayoutParams()).topMargin += CommonUtil.getStatusBarHeight(view.getContext());
            } else if (view.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                ((RelativeLayout.LayoutParams) view.getLayoutParams()).topMargin += CommonUtil.getStatusBarHeight(view.getContext());
            } else if (view.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
                ((ConstraintLayout.LayoutParams) view.getLayoutParams()).topMargin += CommonUtil.getStatusBarHeight(view.getContext());
            } else if (view.getLayoutParams() instanceof FrameLayout.LayoutParams) {
                ((FrameLayout.LayoutParams) view.getLayoutParams()).topMargin += CommonUtil.getStatusBarHeight(view.getContext());
            }
        }
    }

    // bold
    @BindingAdapter(value = "xm_typeface_bold", requireAll = false)
    public static void setBoldTypeface(TextView textView, boolean isBold) {
        // False resets to Typeface.DEFAULT, dropping any typeface set earlier by another
        // attribute.
        if (isBold) {
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            textView.setTypeface(Typeface.DEFAULT);
        }
    }

    // custom font
    @BindingAdapter(value = "xm_typeface_custom",requireAll = false)
    public static void setCustomTypeface(TextView textView, String ttfAssetPath) {
        // ttfAssetPath is a path inside the app's assets; null or empty falls back to
        // Typeface.DEFAULT. A new Typeface is created from the asset on every bind.
        if (!TextUtils.isEmpty(ttfAssetPath)) {
            textView.setTypeface(Typeface.createFromAsset(textView.getContext().getAssets(), ttfAssetPath));
        } else {
            textView.setTypeface(Typeface.DEFAULT);
        }
    }

    // yezigong font
    @BindingAdapter(value = "xm_typeface_yezigong",requireAll = false)
    public static void setYezigongTypeface(TextView textView, boolean isYezigong) {
        // True loads the font file from the assets root on each call; false restores
        // Typeface.DEFAULT.
        if (isYezigong) {
            textView.setTypeface(Typeface.createFromAsset(textView.getContext().getAssets(), "yezigongchangaoyehei.ttf"));
        } else {
            textView.setTypeface(Typeface.DEFAULT);
        }
    }

    /**
     * The 1 to 4 range is a lint annotation only; other values still reach setType unchecked.
     */
    @BindingAdapter(value = "xm_video_icon_type",requireAll = false)
    public static void setVideoIconType(VideoIconImageView iv, @IntRange(from = 1, to = 4) int type) {
        iv.setType(type);
    }

}
