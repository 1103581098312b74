package com.sankuai.ng.account.common.interfaces;

import io.reactivex.Single;

/**
 * 服务状态 Provider 接口 - 只读状态查询
 */
public interface AccountStatusProvider {

    /**
     * 观察启用状态
     * @return 启用状态
     */
    Single<Boolean> observeEnabled();


    /**
     * Visible state, observed the same way observeEnabled reports the enabled state.
     */
    Single<Boolean> observeVisible();

    void refresh();

}
