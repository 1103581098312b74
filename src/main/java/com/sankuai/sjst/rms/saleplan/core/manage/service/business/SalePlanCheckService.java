package com.sankuai.sjst.rms.saleplan.core.manage.service.business;

import com.sankuai.sjst.rms.saleplan.core.common.model.Context;
import com.sankuai.sjst.rms.saleplan.core.manage.model.req.SaveSalePlanReq;

/**
 * A rejected request is reported by an exception rather than by returning false.
 */
public interface SalePlanCheckService {
    /**
     * 校验是否可以设置计划
     *
     * @param context 上下文信息
     * @param req 请求
     * @return 检测结果
     */
    boolean checkCreatePlans(Context context, SaveSalePlanReq req);
}
