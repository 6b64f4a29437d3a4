/*
 * An abstract ClickableSpan marked NoCopySpan whose onClick is empty, so a subclass overrides only
 * what it uses.
 */
package me.goldze.mvvmhabit.utils.spannable;

import android.text.NoCopySpan;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * A clickable span that is not copied along with its text, so copies of the text keep no
 * reference to the page that created the click handler.
 */
public abstract class NoRefCopySpan extends ClickableSpan implements NoCopySpan {
    @Override
    public void onClick(@NonNull View widget) {
    }
}
