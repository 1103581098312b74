/*
 * Asks the getbindphone2 API for the user's bound phone, sending only the common parameters and
 * parsing into UserBindPhoneResult.
 */
package com.sankuai.pay.model.request;

import com.sankuai.pay.model.bean.UserBindPhoneResult;

/**
 * 获取绑定手机号的请求
 */
public class BindPhoneRequest extends PayBaseRequest<UserBindPhoneResult> {

    @Override
    protected String getApiName() {
        return "getbindphone2";
    }
}
