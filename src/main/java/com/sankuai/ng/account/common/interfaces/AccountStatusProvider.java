package com.sankuai.ng.account.common.interfaces;

import io.reactivex.ai;

/**
 * 服务状态 Provider 接口 - 只读状态查询
 */
public interface AccountStatusProvider {

    /**
     * 观察启用状态
     * @return 启用状态
     */
    ai<Boolean> observeEnabled();


    /**
     * Visible state, observed the same way observeEnabled reports the enabled state.
     */
    ai<Boolean> observeVisible();

    void refresh();

}
