/*
 * Declares an empty ShareUtils class with no members or behaviour.
 */
package com.wellatro.components_game.utils

class ShareUtils
