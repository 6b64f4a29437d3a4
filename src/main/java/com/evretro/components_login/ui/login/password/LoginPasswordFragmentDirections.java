/*
 * Gives the password-login screen a navigation action to the find-password screen; the
 * NavDirections carries only the action id, with no arguments.
 */
package com.evretro.components_login.ui.login.password;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.evretro.components_login.R;

public class LoginPasswordFragmentDirections {
  @NonNull
  public static NavDirections toFindPasswordFragment() {
    return new ActionOnlyNavDirections(R.id.action_loginPasswordFragment_to_findPasswordFragment);
  }
}
