/*
 * Listener interface whose one method, onDismiss, takes no arguments.
 */
package me.goldze.mvvmhabit.base;

public interface IDismissDialogListener {
    void onDismiss();
}
