/*
 * Base for discount processors that provides checkParam, which throws ApiException on a null
 * argument and otherwise returns true, never false.
 */
package com.sankuai.ng.deal.campaign.processors;

import com.sankuai.ng.common.network.exception.ApiException;

/**
 * 处理优惠基类
 */
public abstract class BaseDiscountProcessor implements DiscountProcessor {


    protected boolean checkParam(Object data) throws ApiException {
        if (data == null) {
            throw ApiException.builder().errorMsg("参数不能为空");
        }
        return true;
    }
}
