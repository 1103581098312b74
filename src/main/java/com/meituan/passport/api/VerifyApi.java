package com.meituan.passport.api;

import com.meituan.passport.pojo.BaseResult;
import com.meituan.passport.pojo.YodaCodeInfo;
import com.meituan.passport.pojo.YodaResult;

import java.util.Map;

import rx.Observable;

/**
 * The sign-in server's verification calls: the verification page of a request code, and the
 * info/verify steps of SMS verification.
 */
public interface VerifyApi {

    Observable<YodaResult> getPageData(String requestCode, String x, String y);

    Observable<BaseResult> info(String bizType, Map params, String requestCode, String token);

    Observable<BaseResult<YodaCodeInfo>> verify(String bizType, Map params, String requestCode, String token);
}
