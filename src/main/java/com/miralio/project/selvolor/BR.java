/*
 * Fixed integer ids for the data-binding variables and observable properties, shared by every
 * binding in the app. Bindings compare an incoming id with these constants in setVariable and pass
 * them to notifyPropertyChanged. A variable's id must therefore be the same everywhere it is used.
 */
package com.miralio.project.selvolor;

/**
 * Ids of the data-binding variables (what the data-binding compiler generates per app as BR):
 * 0 stands for all properties, the others follow the variable names in alphabetical order.
 */
public class BR {
  /**
   * A notification with 0 tells observers that every property may have changed, not one in
   * particular.
   */
  public static final int _all = 0;

  /**
   * The ids follow name order, so adding or renaming a variable can shift the number of every name
   * after it; code should use the constants and never store the raw values.
   */
  public static final int allowUpload = 1;
  public static final int article = 2;
  public static final int askerName = 3;
  public static final int backgroundDrawable = 4;
  /**
   * The only id SimpleButtonBinding.setVariable accepts, and the one setButtonText sends with its
   * change notification.
   */
  public static final int buttonText = 5;
  public static final int checked = 6;
  public static final int consultInfo = 7;
  public static final int consultTitle = 8;
  public static final int editable = 9;
  public static final int empty = 10;
  public static final int enabled = 11;
  public static final int enabledFlag = 12;
  public static final int expanded = 13;
  public static final int hasAvatar = 14;
  public static final int hint = 15;
  public static final int horoscope = 16;
  public static final int icon = 17;
  public static final int isExpanded = 18;
  public static final int isFengshui = 19;
  /**
   * Same name as the isFree variable of ViewDataBindingBase; qaData (36) below matches its other
   * variable.
   */
  public static final int isFree = 20;
  public static final int isPrimaryVideoOn = 21;
  public static final int isRemoteOffline = 22;
  public static final int isSecondaryVideoOn = 23;
  public static final int isTeacher = 24;
  public static final int item = 25;
  public static final int label = 26;
  public static final int loading = 27;
  public static final int name = 28;
  public static final int optionTitle = 29;
  public static final int overlayVisible = 30;
  public static final int playing = 31;
  public static final int primaryCount = 32;
  public static final int product = 33;
  public static final int productInfo = 34;
  public static final int progress = 35;
  public static final int qaData = 36;
  public static final int rating = 37;
  public static final int refreshing = 38;
  public static final int secondaryCount = 39;
  public static final int selected = 40;
  public static final int selectedItem = 41;
  public static final int showAvatar = 42;
  public static final int showDivider = 43;
  public static final int showEmpty = 44;
  public static final int showGroup = 45;
  public static final int showMessages = 46;
  public static final int showProductRecommend = 47;
  public static final int showTeacherRecommend = 48;
  public static final int stateOne = 49;
  public static final int stateThree = 50;
  public static final int stateTwo = 51;
  public static final int subscribed = 52;
  public static final int suggestion = 53;
  public static final int tabTitle = 54;
  public static final int teacher = 55;
  public static final int teacherInfo = 56;
  public static final int text = 57;
  public static final int timeText = 58;
  public static final int timeVisible = 59;
  public static final int title = 60;
  public static final int titleVisible = 61;
  public static final int unreadCount = 62;
  public static final int user = 63;
  public static final int userInfo = 64;
  public static final int value = 65;
  public static final int viewModel = 66;
  public static final int visible = 67;
  public static final int zodiacSelected = 68;
}
