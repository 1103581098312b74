/*
 * Checked HID exception with the fixed message "not init" and no cause.
 */
package com.sankuai.erp.hid.exception;

public class HIDNotInitException extends HIDException {
  public HIDNotInitException() {
    super("not init");
  }
}
