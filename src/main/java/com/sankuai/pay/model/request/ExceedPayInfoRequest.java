/*
 * Calls getexceedpayinfo with only the shared client parameters, parsing the reply into
 * ExceedResult.
 */
package com.sankuai.pay.model.request;

import com.sankuai.pay.model.bean.ExceedResult;

public class ExceedPayInfoRequest extends PayBaseRequest<ExceedResult> {

    @Override
    protected String getApiName() {
        return "getexceedpayinfo";
    }
}
