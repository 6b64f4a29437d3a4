/*
 * Builds styled text one piece at a time. The Builder holds the pending text and its proportion.
 * flush, called by append and create, appends that text to one SpannableStringBuilder, puts a
 * RelativeSizeSpan over exactly its range, and then clears the pending state.
 */
package me.goldze.mvvmhabit.utils.spannable;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;

/**
 * Builds styled text piece by piece: a style setter applies to the piece given last (to
 * getBuilder or append).
 */
public final class SpannableStringUtils {

    private SpannableStringUtils() {
    }

    public static Builder getBuilder(CharSequence text) {
        return new Builder(text);
    }

    public static final class Builder {
        private final SpannableStringBuilder builder = new SpannableStringBuilder();
        private CharSequence text;
        /**
         * -1 means no size is set, so a proportion of exactly -1 can never be applied.
         */
        private float proportion = -1;

        private Builder(CharSequence text) {
            this.text = text;
        }

        /** Text size of the current piece relative to the TextView's size. */
        public Builder setProportion(float proportion) {
            this.proportion = proportion;
            return this;
        }

        public Builder append(CharSequence text) {
            flush();
            this.text = text;
            return this;
        }

        public SpannableStringBuilder create() {
            flush();
            // The same builder comes back on every call, so text appended later also ends up in
            // the object returned earlier.
            return builder;
        }

        private void flush() {
            // With nothing pending, flush returns without touching proportion, so calling create
            // twice leaves the result unchanged.
            if (text == null) {
                return;
            }
            int start = builder.length();
            builder.append(text);
            if (proportion != -1) {
                // For example, "ab" followed by "cd" with proportion 2 puts the span on 2..4.
                // EXCLUSIVE_EXCLUSIVE keeps text appended later from growing into it.
                builder.setSpan(new RelativeSizeSpan(proportion), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            text = null;
            proportion = -1;
        }
    }
}
