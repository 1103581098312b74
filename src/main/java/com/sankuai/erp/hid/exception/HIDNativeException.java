/*
 * Checked HID exception whose message adds a native error code and a flag for Windows system
 * errors when the code is nonzero.
 */
package com.sankuai.erp.hid.exception;

import com.sankuai.erp.hid.annotation.KeepThis;
import com.sankuai.erp.hid.util.StringUtils2;

@KeepThis
public class HIDNativeException extends HIDException {
  private long errorCode;
  private boolean isWindowsErrorCode;

  public HIDNativeException() {
    super();
  }

  public HIDNativeException(String message) {
    super(message);
  }

  public HIDNativeException(Throwable ex) {
    super(ex);
  }

  public HIDNativeException(String message, Throwable ex) {
    super(message, ex);
  }

  @Override
  public String getMessage() {

    String msg = super.getMessage();
    // Example: message "open failed", code 5 and flag false give "open failed --> Windows System
    // Error Code = false, ErrorCode = 5". A zero code returns the plain message, which may be
    // null.
    if (StringUtils2.isNotEmpty(msg) && errorCode != 0) {
      return String.format("%s --> Windows System Error Code = %s, ErrorCode = %s", msg, isWindowsErrorCode, errorCode);
    } else if (errorCode != 0) {
      return String.format("Windows System Error Code = %s, ErrorCode = %s", isWindowsErrorCode, errorCode);
    } else {
      return msg;
    }
  }
}
