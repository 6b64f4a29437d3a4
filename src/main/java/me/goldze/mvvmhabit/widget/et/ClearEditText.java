/*
 * Builds an input row from the layout_edit_clear layout. Styling attributes are read from XML into
 * public fields and then applied to the bound EditText (etInput) and its clear icon (ivClear). The
 * constructor must read the attributes before creating the binding, because initBinding copies
 * those fields onto the EditText. The typed text is exposed through the ObservableField inputMsg
 * that is handed to the binding. The binding's click command empties etInput.
 */
package me.goldze.mvvmhabit.widget.et;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.R;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.databinding.LayoutEditClearBinding;
import me.goldze.mvvmhabit.utils.ConvertUtils;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.Utils;

public class ClearEditText extends FrameLayout {
    public int paddingStart;
    public int paddingTop;
    public int paddingEnd;
    public int paddingBottom;
    public String hint;
    public int hintColor;
    public int textColor;
    public float textSize;
    public int iconRes;
    public LayoutEditClearBinding binding;

    public ObservableField<String> inputMsg = new ObservableField<>("");
    public int maxLength;

    public ClearEditText(@NonNull Context context) {
        this(context, null);
    }

    public ClearEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClearEditText(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(attrs);
        // In edit mode (the layout preview) the layout is inflated plainly without data binding.
        // The attributes are read but never applied there, and binding stays null.
        if (isInEditMode()) {
            inflate(context, R.layout.layout_edit_clear, this);
        } else {
            initBinding();
            addView(binding.getRoot());
        }
    }

    public final void initAttributes(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.ClearEditText);
        // getDimensionPixelSize treats its default as raw pixels, so an unset start padding is 15
        // px, not 15 dp; the other paddings default to 0.
        paddingStart = typedArray.getDimensionPixelSize(R.styleable.ClearEditText_cet_paddingStart, 15);
        paddingEnd = typedArray.getDimensionPixelSize(R.styleable.ClearEditText_cet_paddingEnd, 0);
        paddingTop = typedArray.getDimensionPixelSize(R.styleable.ClearEditText_cet_paddingTop, 0);
        paddingBottom = typedArray.getDimensionPixelSize(R.styleable.ClearEditText_cet_paddingBottom, 0);
        hint = typedArray.getString(R.styleable.ClearEditText_cet_hint);
        hintColor = typedArray.getColor(R.styleable.ClearEditText_cet_hintColor, Utils.getColor3(R.color.color_D2D2D2));
        textColor = typedArray.getColor(R.styleable.ClearEditText_cet_textColor, Utils.getColor3(R.color.font_black_default));
        // The default is 16 sp converted to pixels, which is why initBinding applies the size with
        // COMPLEX_UNIT_PX.
        textSize = typedArray.getDimension(R.styleable.ClearEditText_cet_textSize, ConvertUtils.sp2px(getContext(), 16.0F));
        // -1 means no limit, because initBinding only installs a LengthFilter when the value is
        // above 0.
        maxLength = typedArray.getInt(R.styleable.ClearEditText_cet_maxLength, -1);
        iconRes = typedArray.getResourceId(R.styleable.ClearEditText_cet_src, R.drawable.icon_delete);
        typedArray.recycle();
    }

    public final void initBinding() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_edit_clear, null, false);
        if (binding == null) {
            return;
        }
        binding.setMInputMsg(inputMsg);
        // Clearing goes through etInput.setText, so any text watchers on etInput see the empty
        // string like any other edit.
        binding.setOnClicklistener(new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                binding.etInput.setText("");
            }
        }));
        // The cast needs etInput's parent in layout_edit_clear to be a LinearLayout. The padding
        // attributes end up as the EditText's margins, not as padding inside it.
        LinearLayout.LayoutParams linearParam = (LinearLayout.LayoutParams) binding.etInput.getLayoutParams();
        linearParam.leftMargin = paddingStart;
        linearParam.rightMargin = paddingEnd;
        linearParam.topMargin = paddingTop;
        linearParam.bottomMargin = paddingBottom;
        binding.etInput.setLayoutParams(linearParam);
        binding.etInput.setHint(hint);
        // This replaces any inputType that the layout set on etInput with plain text.
        binding.etInput.setInputType(InputType.TYPE_CLASS_TEXT);
        binding.etInput.setHintTextColor(hintColor);
        binding.etInput.setTextColor(textColor);
        binding.etInput.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        KLog.log(",,,,,,,,,, 最大长度 " + maxLength);
        if (maxLength > 0) {
            // setFilters replaces every filter etInput already had, so a maxLength of 8 leaves a
            // single LengthFilter(8).
            binding.etInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }
        binding.ivClear.setImageResource(iconRes);
    }

    public EditText getEditText() {
        // This returns null while there is no binding, as in edit mode.
        return binding != null ? binding.etInput : null;
    }

    public ObservableField<String> getInputMsg() {
        return inputMsg;
    }

    public void setHint(String hint) {
        binding.etInput.setHint(hint);
    }

    public void setInputMsg(ObservableField<String> inputMsg) {
        // Swapping only the field would leave the layout bound to the old ObservableField, so the
        // binding is updated as well when one exists.
        this.inputMsg = inputMsg;
        if (binding != null) {
            binding.setMInputMsg(inputMsg);
        }
    }
}
