/*
 * Declares an empty final helper class in the scrollview package.
 */
package me.goldze.mvvmhabit.widget.scrollview;

public final class ScrollViewHelper {
}
