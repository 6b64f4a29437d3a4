/*
 * Re-sets its own text after every edit and places the cursor right after the edited characters.
 * The text is cut into groups of four and joined again with nothing between them, so the
 * characters stay the same. Only the two-argument constructor installs the watcher, and Android
 * uses that constructor when inflating from XML. The public formatting flag pairs each formatting
 * pass with the repeat callback that its setText causes.
 */
package me.goldze.mvvmhabit.widget.et;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;

public class RightEditText extends AppCompatEditText {

    public RightEditText(Context context) {
        super(context);
    }

    public RightEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBankCardTypeOn();
    }

    public RightEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // setText 会再次触发 onTextChanged，用此标记跳过那一次回调
    public boolean formatting = false;
    /**
     * Rebuilt from empty on each pass, so it holds the text most recently passed to setText.
     */
    public String formattedText = "";

    public void setBankCardTypeOn() {
        addTextChangedListener(new TextWatcher() {
            public final void insertText(EditText editText, String str) {
                editText.getText().insert(countCharacters(editText), str);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (formatting) {
                    formatting = false;
                    return;
                }

                // The flag is set before setText, so the nested onTextChanged that setText causes
                // clears it and returns instead of formatting again.
                formatting = true;
                formattedText = "";

                String ss = s.toString();
                int i = 0;
                while (i + 4 < ss.length()) {
                    formattedText += ss.substring(i, i + 4);
                    i += 4;
                }
                formattedText += ss.substring(i);
                // This is the index just past the inserted characters. Typing "5" at the end of
                // "1234" gives start 4 and count 1, so the value is 5.
                int amntDigits = start + count;
                setText(formattedText);

                try {

                    // No separator is inserted, so the cursor stays right after the edited
                    // characters, capped at the text length.
                    if (amntDigits % 5 == 0 && before == 0) {
                        // Unlike the branches below, this test lets the cursor sit exactly at the
                        // end, so in the "12345" example it lands at 5.
                        if (amntDigits <= formattedText.length()) {
                            setSelection(amntDigits);
                        } else {
                            setSelection(formattedText.length());
                        }

                    } else {
                        if (before == 1 && amntDigits < formattedText.length()) {
                            setSelection(amntDigits);
                        } else if (before == 0 && amntDigits < formattedText.length()) {
                            setSelection(amntDigits);
                        } else {
                            // Any edit that replaced more than one character, or whose target is
                            // at or past the end, puts the cursor at the end.
                            setSelection(formattedText.length());
                        }
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Returns the full text length, which insertText uses as the position to append at.
     */
    public final int countCharacters(EditText editText) {
        return editText.getText().toString().length();
    }

}
