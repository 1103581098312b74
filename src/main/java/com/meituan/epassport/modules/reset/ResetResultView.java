package com.meituan.epassport.modules.reset;

import com.meituan.epassport.base.BaseView;
import com.meituan.epassport.network.model.BizApiResponse;
import com.meituan.epassport.network.model.IntResult;

/**
 * 修改账号/密码页共用的结果回调
 */
public interface ResetResultView extends BaseView {

    void changeSuccess();

    /**
     * The server's error response; a request that failed without one gets a response whose error
     * carries the failure message.
     */
    void changeFailed(BizApiResponse<IntResult> response);
}
