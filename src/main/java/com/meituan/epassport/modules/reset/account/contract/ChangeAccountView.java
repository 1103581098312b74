package com.meituan.epassport.modules.reset.account.contract;

import com.meituan.epassport.base.BaseView;
import com.meituan.epassport.network.model.BizApiResponse;
import com.meituan.epassport.network.model.IntResult;

/**
 * 修改登录账号页
 */
public interface ChangeAccountView extends BaseView {

    void changeSuccess();

    /**
     * The server's error response; a request that failed without one gets a response whose error
     * carries the failure message.
     */
    void changeFailed(BizApiResponse<IntResult> response);
}
