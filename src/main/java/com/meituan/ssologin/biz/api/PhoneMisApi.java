package com.meituan.ssologin.biz.api;

import com.meituan.ssologin.entity.request.CheckedPhoneAndMisRequest;
import com.meituan.ssologin.entity.response.CheckedPhoneAndMisResponse;

import io.reactivex.z;

/**
 * Sends the phone-and-Mis check request as given.
 */
public interface PhoneMisApi {

    z<CheckedPhoneAndMisResponse> checkedPhoneAndMis2(CheckedPhoneAndMisRequest checkedMisAndPhoneModel);
}
