/*
 * Callback pair a page implements to hear when it is shown or hidden.
 */
package com.sankuai.ng.mobile.table.view;

public interface PageStateListener {
  /**
   * 页面显示时调用
   */
  void onPageShow();

  /**
   * 页面隐藏时调用
   */
  void onPageHide();
}
