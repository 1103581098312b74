/*
 * Business exception for a failed address encryption, passing a numeric code and a message to
 * BizException.
 */
package com.sankuai.sjst.erp.ordercenter.thrift.constants.exception;

import com.sankuai.sjst.erp.ordercenter.thrift.enums.ErrorEnum;
import com.sankuai.sjst.erp.skeleton.core.exception.BizException;

public class AddressEncryException extends BizException
{
    public AddressEncryException(Integer code, String msg)
    {
        super(code, msg);
    }

    /**
     * Uses the ADDRESS_ENCRY_ERROR code, 89757.
     */
    public AddressEncryException(String msg)
    {
        super(ErrorEnum.ADDRESS_ENCRY_ERROR.getCode(), msg);
    }

    /**
     * Keeps the caller's code with an empty message.
     */
    public AddressEncryException(Integer code)
    {
        super(code, "");
    }
}
