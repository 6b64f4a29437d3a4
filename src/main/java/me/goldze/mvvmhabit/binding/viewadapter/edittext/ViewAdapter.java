/*
 * Ties an EditText's IME action, cursor, counter and text changes to BindingCommands. Every
 * attribute group has requireAll false, so a missing attribute arrives as null or 0, and each
 * method treats that as "leave as is". Listeners follow the Android API: the editor-action
 * listener is replaced, while text watchers are added on top of earlier ones.
 */
package me.goldze.mvvmhabit.binding.viewadapter.edittext;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.google.android.material.textfield.TextInputLayout;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * EditText binding adapters: hint and IME action, cursor position, counter and text changes.
 */
public class ViewAdapter {

    /**
     * Sets the hint. A positive imeAction replaces the layout's imeOptions; with a command, pressing
     * that IME action runs it.
     */
    @BindingAdapter(value = {"xm_et_options_command", "xm_et_imeoptions", "xm_et_hint"}, requireAll = false)
    public static void setHintString(final EditText editText, final BindingCommand command, int imeAction, String hint) {
        if (command != null) {
            // Set only when a command is given; this replaces any earlier editor-action listener
            // on the view.
            editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // The pressed action must equal the action bits of the current imeOptions,
                    // read at press time. IME_NULL, sent for a hardware Enter, never runs the
                    // command. For example, imeOptions of IME_ACTION_SEARCH plus a flag masks down
                    // to IME_ACTION_SEARCH, so the search key runs the command.
                    if (actionId != EditorInfo.IME_NULL
                            && actionId == (editText.getImeOptions() & EditorInfo.IME_MASK_ACTION)) {
                        command.execute();
                        // Returning true marks the action as handled, so the default handling for
                        // it is skipped.
                        return true;
                    }
                    return false;
                }
            });
        }
        editText.setHint(hint);
        // 0, the default when the attribute is absent, keeps the layout's imeOptions.
        if (imeAction > 0) {
            editText.setImeOptions(imeAction);
        }
    }

    /**
     * Moves the cursor. Bindings call this before they set the text, so it runs once the text is
     * in, and never past its end.
     */
    @BindingAdapter(value = "xm_et_selection", requireAll = false)
    public static void setSelection(final EditText editText, final int selection) {
        editText.post(new Runnable() {
            @Override
            public void run() {
                // Clamped to the current length: a selection of 10 on four characters puts the
                // cursor at 4.
                editText.setSelection(Math.min(selection, editText.length()));
            }
        });
    }

    /**
     * Shows the layout's character counter with this maximum; 0 turns it off.
     */
    @BindingAdapter(value = "xm_til_counterMaxLength", requireAll = false)
    public static void setCounterMaxLength(TextInputLayout textInputLayout, int maxLength) {
        textInputLayout.setCounterEnabled(maxLength > 0);
        textInputLayout.setCounterMaxLength(maxLength);
    }

    /**
     * Hands the new text to the command after every change.
     */
    @BindingAdapter(value = "xm_et_textChanged", requireAll = false)
    public static void addTextChangedListener(EditText editText, final BindingCommand<String> command) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The watcher is still attached when the command is null; it just does nothing.
                if (command != null) {
                    command.execute(s.toString());
                }
            }
        });
    }
}
