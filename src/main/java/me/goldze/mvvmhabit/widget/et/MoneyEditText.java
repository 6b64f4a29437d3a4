/*
 * Keeps a money amount valid while it is typed. On every change a TextWatcher rewrites the text so
 * that it parses as a number, has at most nine digits before the decimal point and two after it,
 * has no leading zero before other digits, and never starts with a bare point. Each rule that
 * fires calls setText and places the cursor itself. That setText runs the watcher again on the
 * rewritten text.
 */
package me.goldze.mvvmhabit.widget.et;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import java.text.DecimalFormat;

import me.goldze.mvvmhabit.R;

public class MoneyEditText extends AppCompatEditText {

    /**
     * The formatted output is never used; the check in onTextChanged relies only on Double.valueOf
     * throwing for text that is not a number.
     */
    public final DecimalFormat formatter = new DecimalFormat("#0.00");
    
    public MoneyEditText(@NonNull Context context) {
        this(context, null);
    }

    public MoneyEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        //默认申请EditText样式
        this(context, attrs, R.attr.editTextStyle);
    }

    public MoneyEditText(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addMoneyWatcher();
    }

    public final void addMoneyWatcher() {
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String str = charSequence.toString();
                try {
                    //校验输入是否为合法数字，不合法则删掉最后一个字符
                    if (!TextUtils.isEmpty(str)) {
                        formatter.format(Double.valueOf(str));
                    }
                } catch (NumberFormatException e) {
                    // Only the last character is dropped, so "12a" becomes "12", and the cursor
                    // moves to the end.
                    setText(str.substring(0, str.length() - 1));
                    setSelection(length());
                }

                if (charSequence.toString().contains(".")) {
                    // indexOf here counts the digits before the point. For "1234567890.5" it is
                    // 10, so the first nine digits are kept along with the fractional part, giving
                    // "123456789.5".
                    if (charSequence.toString().indexOf(".") > 9) {
                        //小数点前面最多保留9位
                        charSequence = charSequence.toString().subSequence(0, 9) + charSequence.toString().substring(charSequence.toString().indexOf("."));
                        setText(charSequence);
                        setSelection(9);
                    }
                } else {
                    //没有小数点的情况下只允许输入九位数
                    if (charSequence.toString().length() > 9) {
                        charSequence = charSequence.toString().subSequence(0, 9);
                        setText(charSequence);
                        setSelection(9);
                    }
                }

                if (charSequence.toString().contains(".")) {
                    // The number of digits after the point is the length minus one minus the
                    // point's index. "1.234" has 3, so it is cut at index + 3, giving "1.23".
                    if (charSequence.length() - 1 - charSequence.toString().indexOf(".") > 2) {
                        charSequence = charSequence.toString().subSequence(0, charSequence.toString().indexOf(".") + 3);
                        setText(charSequence);
                        setSelection(charSequence.length());
                    }
                }

                // A leading "0" followed by anything but a point collapses to just "0", so "05"
                // becomes "0", not "5".
                if (charSequence.toString().startsWith("0")
                        && charSequence.toString().trim().length() > 1) {
                    if (charSequence.toString().charAt(1) != '.') {
                        setText(charSequence.subSequence(0, 1));
                        setSelection(1);
                    }
                }

                // ".5" becomes "0.5", with the cursor placed after the point.
                if (charSequence.toString().startsWith(".")) {
                    setText("0" + charSequence);
                    setSelection(2);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // This is a second guard against a leading point. Because of the trim, a text such
                // as " .5" is also caught: it becomes "0.5" with the cursor after the zero.
                if (!getText().toString().trim().equals("")) {
                    if (getText().toString().trim().charAt(0) == '.') {
                        setText(String.format("0%s", getText().toString().trim()));
                        setSelection(1);
                    }
                }
            }
        });
    }
}
