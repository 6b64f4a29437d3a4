/*
 * Listener base with an empty onDialogDismissed, leaving only onConfirm to implement.
 */
package me.goldze.mvvmhabit.info;

public abstract class InfoListenerAdapter implements InfoController.IInfoListener {

    @Override
    public void onDialogDismissed(InfoDialog dialog) {

    }
}
