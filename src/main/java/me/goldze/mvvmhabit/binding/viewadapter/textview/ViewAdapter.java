package me.goldze.mvvmhabit.binding.viewadapter.textview;

import android.graphics.Paint;
import android.text.method.MovementMethod;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;
import androidx.databinding.BindingMethod;
import androidx.databinding.BindingMethods;

import me.goldze.mvvmhabit.widget.tv.exp.ExpandableTextView;

/**
 * Lets bindings set android:drawableTint through setCompoundDrawableTintList, so the bound value
 * is a ColorStateList.
 */
@BindingMethods({
        @BindingMethod(type = TextView.class, attribute = "android:drawableTint",
                method = "setCompoundDrawableTintList")
})
public class ViewAdapter {

  //可扩展的内容显示
  @BindingAdapter("xm_exp_content")
  public static void setExpandableContent(ExpandableTextView view, CharSequence content)
  {
      view.setContent(content);
  }

  // movement method of the text
  @BindingAdapter("xm_tv_movementMethodr")
  public static void setMovementMethod(TextView view, MovementMethod methodr){
      view.setMovementMethod(methodr);
  }


    /**
     * Turns the strike-through of the text on or off.
     *
     * @param view the TextView
     * @param strikeThrough whether the text is struck through
     */
    @BindingAdapter("xm_tv_strike_thru")
    public static void setStrikeThrough(TextView view, boolean strikeThrough) {
        if (strikeThrough) {
            // OR and AND-NOT change only the strike-through bit. Every other paint flag stays as
            // it was.
            view.setPaintFlags(view.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            view.setPaintFlags(view.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
        }
    }
}
