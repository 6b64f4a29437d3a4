// Stand-in for material-dialogs' com.afollestad.materialdialogs.DialogAction (the published 0.9.6.0
// needs the old support library): which button of a MaterialDialog was tapped.
package com.afollestad.materialdialogs;

public enum DialogAction {
    POSITIVE,
    NEUTRAL,
    NEGATIVE
}
