/*
 * Gives each bindable property name its own int id, running from 0 to 68 with no gap or repeat, in
 * two alphabetical runs: 0 to 59, then 60 to 68. The values are compile-time constants, so code
 * that reads them keeps the number it was built with until it is rebuilt.
 */
package com.arialyy.aria;

/**
 * A new name should take the next free id, 69, because reusing an id would make two properties
 * share one change notification.
 */
public class BR {
  /**
   * Id 0 is the one Android data binding reads as every property changed at once, so it must stay
   * 0.
   */
  public static final int _all = 0;

  /**
   * Ids are positions in this list, not values derived from the names, so inserting a name
   * mid-list and renumbering would shift every id after it.
   */
  public static final int activity = 1;

  public static final int background = 2;

  public static final int bold = 3;

  public static final int cacheState = 4;

  public static final int check = 5;

  public static final int choose = 6;

  public static final int code = 7;

  public static final int complete = 8;

  public static final int convertCurrentProgress = 9;

  public static final int convertFileSize = 10;

  public static final int currentProgress = 11;

  public static final int discount = 12;

  public static final int entity = 13;

  public static final int expand = 14;

  public static final int fileSize = 15;

  public static final int hasObtain = 16;

  public static final int hideLine = 17;

  public static final int hint = 18;

  public static final int icon = 19;

  public static final int isEditable = 20;

  public static final int isFitsSystemWindows = 21;

  public static final int isShow = 22;

  public static final int list = 23;

  public static final int listener = 24;

  public static final int mCurr = 25;

  public static final int mEtActionCommand = 26;

  public static final int mHintMsg = 27;

  public static final int mInputMsg = 28;

  public static final int mItemBinding = 29;

  public static final int mMax = 30;

  public static final int mObservableList = 31;

  public static final int max = 32;

  public static final int msg = 33;

  public static final int msgColor = 34;

  public static final int obMsg = 35;

  public static final int obtainState = 36;

  public static final int onCallClicklistener = 37;

  public static final int onClicklistener = 38;

  public static final int onDeleteClicklistener = 39;

  public static final int onMoreClicklistener = 40;

  public static final int onReceiveClicklistener = 41;

  public static final int paramsWrap = 42;

  public static final int payMoney = 43;

  public static final int percent = 44;

  public static final int position = 45;

  public static final int refundCoin = 46;

  public static final int refundTime = 47;

  public static final int res = 48;

  public static final int showCamera = 49;

  public static final int state = 50;

  public static final int textColor = 51;

  public static final int title = 52;

  public static final int titleBold = 53;

  public static final int titleSize = 54;

  public static final int toolbarViewModel = 55;

  public static final int unReadCount = 56;

  public static final int useMethod = 57;

  public static final int value = 58;

  /**
   * Closes the first alphabetical run at 59. The names after it start the alphabet over rather
   * than being merged in, so ids above 59 are not in name order with those below.
   */
  public static final int viewModel = 59;

  /**
   * Names the tree uses that the list above lacks, each given the next free id.
   */
  public static final int color = 60;

  public static final int data = 61;

  public static final int drawable = 62;

  public static final int expanded = 63;

  public static final int name = 64;

  public static final int receiveTime = 65;

  public static final int selected = 66;

  public static final int totalMoney = 67;

  public static final int useState = 68;
}
