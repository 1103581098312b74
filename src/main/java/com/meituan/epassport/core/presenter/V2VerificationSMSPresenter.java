/*
 * Sends the SMS code in the verification flow. initInfo stores the RetrieveInfo and rebuilds
 * retrieveCodeMap with a fixed part type and a dynamic_bg_source of "3", and fetchData posts the
 * given map to the same sendMobileLoginSmsV2 endpoint as V2SendSMSPresenter.
 */
package com.meituan.epassport.core.presenter;

import com.meituan.epassport.core.basis.BizCallback;
import com.meituan.epassport.libcore.network.ApiServiceHolder;
import com.meituan.epassport.modules.login.model.RetrieveInfo;
import com.meituan.epassport.modules.login.model.SendSmsResult;
import com.meituan.epassport.network.model.BizApiResponse;

import java.util.Map;

import rx.Observable;

public class V2VerificationSMSPresenter extends AbsSendSMSPresenter<SendSmsResult, RetrieveInfo> {

    public V2VerificationSMSPresenter(BizCallback<SendSmsResult> callback, int requestType) {
        super(callback, requestType);
    }

    @Override
    protected void initInfo(RetrieveInfo info) {
        if (info == null) {
            return;
        }
        // Cleared first so a stale isWaiMaiLogin key cannot survive into this request.
        retrieveCodeMap.clear();
        this.info = info;
        retrieveCodeMap.put("mobile", info.getMobile());
        retrieveCodeMap.put("intercode", info.getIntercode() + "");
        // Always "0", ignoring the info's part type, unlike V2SendSMSPresenter.
        retrieveCodeMap.put("part_type", "0");
        retrieveCodeMap.put("dynamic_bg_source", "3");
        if (info.isWaiMaiLogin()) {
            retrieveCodeMap.put("isWaiMaiLogin", "isWaiMaiLogin");
        }
    }

    @Override
    protected Observable<BizApiResponse<SendSmsResult>> fetchData(Map<String, String> codeMap) {
        // Sends the map passed in, not necessarily retrieveCodeMap.
        return ApiServiceHolder.getInstance().sendMobileLoginSmsV2(codeMap);
    }
}
