/*
 * Gives null-safe checks and clearing for raw Lists, treating a null list the same as an empty
 * one. Every method routes through isEmpty.
 */
package me.goldze.mvvmhabit.utils;

import java.util.List;

public final class ListUtils {

  public ListUtils() {
    // The constructor is public but always throws, so the class can't be instantiated.
    throw new UnsupportedOperationException("u can't instantiate me...");
  }

  public static void clearLists(List... lists) {
    for (List list : lists) {
      if (!isEmpty(list)) {
        list.clear();
      }
    }
  }

  public static boolean hasIndex(List list, int index) {
    if (isEmpty(list)) return false;
    return index >= 0 && index < list.size();
  }

  public static boolean isEmpty(List list) {
    return (list == null || list.isEmpty());
  }

  /**
   * Stops at the first null or empty list. Called with no arguments it returns false, while
   * allEmpty with no arguments returns true.
   */
  public static boolean anyEmpty(List... lists) {
    for (List list : lists) {
      if (isEmpty(list)) {
        return true;
      }
    }
    return false;
  }

  public static boolean allEmpty(List... lists) {
    for (List list : lists) {
      if (!isEmpty(list)) {
        return false;
      }
    }
    return true;
  }
  
}
