/*
 * IOException marking a request blocked by the privacy filter; throwBlackException throws it only
 * when its flag is true.
 */
package com.meituan.metrics.traffic.hurl;

import java.io.IOException;

public class PrivacyForbiddenException extends IOException {
  public PrivacyForbiddenException(String message) {
    super(message);
  }

  public static void throwBlackException(boolean forbidden) throws PrivacyForbiddenException {
    if (forbidden) {
      throw new PrivacyForbiddenException("CIPPrivacy forbid request");
    }
  }
}
