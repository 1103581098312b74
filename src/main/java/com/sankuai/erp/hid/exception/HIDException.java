/*
 * Checked base exception for HID operations; its constructors only forward message and cause.
 */
package com.sankuai.erp.hid.exception;

public class HIDException extends Exception {

  public HIDException()
  {
    super();
  }

  public HIDException(String message) {
    super(message);
  }

  public HIDException(Throwable ex) {
    super(ex);
  }

  public HIDException(String message, Throwable ex) {
    super(message, ex);
  }
}
