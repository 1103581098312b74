package com.sankuai.ng.account.common.interfaces;

import com.sankuai.ng.account.common.bean.UnLockLoginResult;

import io.reactivex.Single;

/**
 * 解锁结果 Provider 接口 - 只读状态查询
 */
public interface UnLockResultProvider {

    /**
     * 观察解锁结果
     * @return 解锁结果
     */
    Single<UnLockLoginResult> observeUnLockResult();
}
