/*
 * Unchecked card read/write error that carries an ICReaderCode, returned by getICReaderError.
 */
package com.sankuai.erp.hid.exception;

import com.sankuai.erp.hid.constants.ICReaderCode;

/**
 *
 * @see com.sankuai.erp.hid.constants.ICReaderCode
 */
public class ICReadWriteException extends HIDRuntimeException {

  private ICReaderCode mIcReaderCode;

  public ICReadWriteException(ICReaderCode icReaderCode) {
    // This form takes its message from the code, so a null code throws here. The two-argument form
    // keeps the caller's message instead.
    super(icReaderCode.getMessage());
    mIcReaderCode = icReaderCode;
  }

  public ICReadWriteException(ICReaderCode icReaderCode, String message) {
    super(message);
    mIcReaderCode = icReaderCode;
  }

  public ICReaderCode getICReaderError() {
    return mIcReaderCode;
  }
}
