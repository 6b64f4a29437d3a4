/*
 * Keeps input on one line with no spaces. The constructor calls setSingleLine, and a TextWatcher
 * strips every space from the text whenever one appears, then puts the cursor back where the edit
 * began.
 */
package me.goldze.mvvmhabit.widget.et;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import me.goldze.mvvmhabit.R;

public class SingleLineEditText extends AppCompatEditText {

    public SingleLineEditText(@NonNull Context context) {
        this(context, null);
    }

    public SingleLineEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, R.attr.editTextStyle);
    }

    public SingleLineEditText(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        enforceSingleLine();
    }

    /**
     * 设置为单行，并去除输入内容中的空格
     */
    public final void enforceSingleLine() {
        setSingleLine();
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().contains(" ")) {
                    // split drops trailing empty parts, and joining the pieces leaves out the
                    // separators, so "a b " becomes "ab".
                    String[] str = s.toString().split(" ");
                    String str1 = "";
                    for (int i = 0; i < str.length; i++) {
                        str1 += str[i];
                    }
                    setText(str1);
                    // Typing a space after "ab" gives start 2, so the cursor stays at 2. The
                    // nested callback caused by setText finds no space and does nothing.
                    setSelection(start);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }
}
