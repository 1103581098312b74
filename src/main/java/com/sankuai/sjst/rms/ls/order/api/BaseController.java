/*
 * Builds the shared request parameter object from the device id, account id and device type held
 * in RequestContext for the current request.
 */
package com.sankuai.sjst.rms.ls.order.api;

import com.sankuai.sjst.rms.ls.common.context.RequestContext;
import com.sankuai.sjst.rms.ls.order.manager.BaseParam;

/**
 * 基础的controller方法
 */
public class BaseController {

    /**
     * 转化request为基础的BaseParam
     */
    public BaseParam fromRequest() {
        BaseParam param = new BaseParam(RequestContext.getDeviceId().intValue(),
                RequestContext.getAccountId().intValue(), RequestContext.getDeviceType());
        return param;
    }
}
