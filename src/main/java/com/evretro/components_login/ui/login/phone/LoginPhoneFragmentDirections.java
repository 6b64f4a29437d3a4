/*
 * Gives the phone-login screen a navigation action to the password-login screen; the NavDirections
 * carries only the action id, with no arguments.
 */
package com.evretro.components_login.ui.login.phone;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.evretro.components_login.R;

public class LoginPhoneFragmentDirections {
  @NonNull
  public static NavDirections toLoginPasswordFragment() {
    return new ActionOnlyNavDirections(R.id.action_loginPhoneFragment_to_loginPasswordFragment);
  }
}
