/*
 * Declares no methods, so it serves only as a common type.
 */
package com.evretro.library_commonlogic.help;

public interface LogicManagerInterface {
}
