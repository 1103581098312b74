/*
 * Callback the business layer implements to run its own step before coupon verification; it may
 * throw any exception.
 */
package com.sankuai.ng.groupcoupon.common;

import com.sankuai.ng.groupcoupon.common.bean.param.BeforeVerifyParam;

    /**
     * beforeVerify监听
     * 向上回调，由业务层控制执行
     */
    public interface BeforeVerifyListener {
        void beforeVerify(BeforeVerifyParam param) throws Exception;
    }
