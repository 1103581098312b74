/*
 * Sends the SMS code for mobile login. initInfo stores the RetrieveInfo and rebuilds
 * retrieveCodeMap from it, and fetchData posts a given parameter map to sendMobileLoginSmsV2 and
 * returns the response observable for the base presenter to handle.
 */
package com.meituan.epassport.core.presenter;

import com.meituan.epassport.core.basis.BizCallback;
import com.meituan.epassport.libcore.network.ApiServiceHolder;
import com.meituan.epassport.modules.login.model.RetrieveInfo;
import com.meituan.epassport.modules.login.model.SendSmsResult;
import com.meituan.epassport.network.model.BizApiResponse;

import java.util.Map;

import rx.Observable;

public class V2SendSMSPresenter extends AbsSendSMSPresenter<SendSmsResult, RetrieveInfo> {

    public V2SendSMSPresenter(BizCallback<SendSmsResult> callback, int requestType) {
        super(callback, requestType);
    }

    @Override
    protected void initInfo(RetrieveInfo info) {
        if (info == null) {
            return;
        }
        // Cleared before filling, so keys from a previous request, such as isWaiMaiLogin, do not
        // carry over.
        retrieveCodeMap.clear();
        this.info = info;
        // Unlike the login presenters, the mobile value is stored as returned, without toString.
        retrieveCodeMap.put("mobile", info.getMobile());
        retrieveCodeMap.put("part_type", info.getPartType() + "");
        retrieveCodeMap.put("intercode", info.getIntercode() + "");
        // Empty on this path, while V2VerificationSMSPresenter sends "3".
        retrieveCodeMap.put("dynamic_bg_source", "");
        if (info.isWaiMaiLogin()) {
            retrieveCodeMap.put("isWaiMaiLogin", "isWaiMaiLogin");
        }
    }

    @Override
    protected Observable<BizApiResponse<SendSmsResult>> fetchData(Map<String, String> codeMap) {
        // Sends the map it is passed, not the field directly, so the caller picks which map goes
        // out.
        return ApiServiceHolder.getInstance().sendMobileLoginSmsV2(codeMap);
    }
}
