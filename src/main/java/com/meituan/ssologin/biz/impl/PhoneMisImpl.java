/*
 * Implements PhoneMisApi by passing the caller's request object unchanged to the SSO host service.
 */
package com.meituan.ssologin.biz.impl;

import com.meituan.ssologin.biz.api.BaseApi;
import com.meituan.ssologin.biz.api.PhoneMisApi;
import com.meituan.ssologin.entity.request.CheckedPhoneAndMisRequest;
import com.meituan.ssologin.entity.response.CheckedPhoneAndMisResponse;

import io.reactivex.Observable;

public class PhoneMisImpl extends BaseApi implements PhoneMisApi {

    @Override
    public Observable<CheckedPhoneAndMisResponse> checkedPhoneAndMis2(CheckedPhoneAndMisRequest checkedMisAndPhoneModel) {
        // No checks happen here; a null request is handed on as is.
        return getService2().checkedPhoneAndMis(checkedMisAndPhoneModel);
    }

}
