/*
 * Empty LogicManagerInterface implementation that registerLogicManager hands to LogicManagerImp.
 */
package com.evretro.wbhd.app.help;

import com.evretro.library_commonlogic.help.LogicManagerInterface;

public class AppLogicManagerImp implements LogicManagerInterface {
}
