package me.goldze.mvvmhabit.widget.et;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Groups the text into blocks of four characters separated by one space. Only the (Context,
 * AttributeSet) constructor, the one used by layout inflation, installs the formatting watcher.
 */
public class CardEditText extends AppCompatEditText {

    public CardEditText(Context context) {
        super(context);
    }

    public CardEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBankCardTypeOn();
    }

    public CardEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    
    // setText 会再次触发 onTextChanged，用此标记跳过那一次回调
    public boolean formatting = false;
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
                // The flag is cleared on the skipped pass, so the next user edit is formatted
                // again.
                if (formatting) {
                    formatting = false;
                    return;
                }
                
                formatting = true;
                formattedText = "";
                
                String ss = s.toString();
                // Old separators are removed first so every edit regroups from the raw characters,
                // e.g. "1234 56785" becomes "123456785".
                ss = ss.replace(" ", "");
                int i = 0;
                // The strict "<" leaves no trailing space after a full last group: "12345678"
                // gives "1234 5678", not "1234 5678 ".
                while (i + 4 < ss.length()) {
                    formattedText += ss.substring(i, i + 4) + " ";
                    i += 4;
                }
                formattedText += ss.substring(i);
                // The cursor target in the new text: the characters before the edit point, spaces
                // excluded, plus one space for each full group of four ahead of the last of them.
                int digitsBefore = s.subSequence(0, start + count).toString().replace(" ", "").length();
                int amntDigits = digitsBefore + (digitsBefore > 0 ? (digitsBefore - 1) / 4 : 0);
                setText(formattedText);

                try {

                    // A target that is a multiple of 5 after an insertion is moved one place
                    // further; "12345" becomes "1234 5" and the target is already 6.
                    if (amntDigits % 5 == 0 && before == 0) {
                        if (amntDigits + 1 <= formattedText.length()) {
                            setSelection(amntDigits + 1);
                        } else {
                            setSelection(formattedText.length());
                        }

                    } else {
                        // After a one-character deletion, or any other insertion, the cursor goes
                        // to the target when that still fits in the new text, and otherwise
                        // goes to the end.
                        if(before == 1 && amntDigits < formattedText.length())
                        {
                            setSelection(amntDigits);
                        }
                        else if (before == 0 && amntDigits < formattedText.length()) {
                            setSelection(amntDigits);
                        } else {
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
     * Counts every character, spaces included.
     */
    public final int countCharacters(EditText editText) {
        return editText.getText().toString().length();
    }

}
