/*
 * Gives each property name a fixed int id, numbered one after another from 0 in alphabetical order
 * after _all, so no two names share an id.
 */
package com.cyvono.employeeportal;

public class BR {
  /**
   * _all takes 0, so every named property below starts at 1.
   */
  public static final int _all = 0;

  public static final int content = 1;

  public static final int drawable = 2;

  public static final int emailEditText = 3;

  public static final int isActivated = 4;

  public static final int isCanEdit = 5;

  public static final int isMainPage = 6;

  public static final int isSelected = 7;

  public static final int mobileEdit = 8;

  public static final int passwordEditText = 9;

  public static final int position = 10;

  public static final int response = 11;

  public static final int searchEdit = 12;

  public static final int statusEdit = 13;

  public static final int telephoneEdit = 14;

  public static final int title = 15;

  /**
   * viewModel holds the highest id, 16, making 17 ids in all, counting _all.
   */
  public static final int viewModel = 16;
}
