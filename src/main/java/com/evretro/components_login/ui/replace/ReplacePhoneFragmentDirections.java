/*
 * Gives the replace-phone screen a navigation action to the bind-phone screen; the NavDirections
 * carries only the action id, with no arguments.
 */
package com.evretro.components_login.ui.replace;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.evretro.components_login.R;

public class ReplacePhoneFragmentDirections {
  @NonNull
  public static NavDirections toBindPhoneFragment() {
    return new ActionOnlyNavDirections(R.id.action_replacePhoneFragment_to_bindPhoneFragment);
  }
}
