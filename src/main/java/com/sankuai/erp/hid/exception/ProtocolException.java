/*
 * ICReadWriteException subtype for protocol errors that always takes an explicit message with the
 * reader code.
 */
package com.sankuai.erp.hid.exception;

import com.sankuai.erp.hid.constants.ICReaderCode;

public class ProtocolException extends ICReadWriteException {

  public ProtocolException(ICReaderCode icReaderCode, String message) {
    super(icReaderCode, message);
  }
}
