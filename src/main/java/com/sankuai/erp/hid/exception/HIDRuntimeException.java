/*
 * Unchecked counterpart of HIDException, so callers need not declare it; each constructor forwards
 * its message and cause.
 */
package com.sankuai.erp.hid.exception;

public class HIDRuntimeException extends RuntimeException {
  public HIDRuntimeException() {
    super();
  }

  public HIDRuntimeException(String message) {
    super(message);
  }

  public HIDRuntimeException(String message, Throwable ex) {
    super(message, ex);
  }

  public HIDRuntimeException(Throwable ex) {
    super(ex);
  }

}
