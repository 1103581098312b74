/*
 * Copies the caller fields of a ContextTO into a core Context and stamps it with the current time
 * in epoch milliseconds as the operate time.
 */
package com.sankuai.sjst.rms.saleplan.core.manage.support.convert;

import com.sankuai.sjst.rms.saleplan.core.common.model.Context;
import com.sankuai.sjst.rms.saleplan.core.manage.model.ContextTO;

import java.util.Date;

public class ContextConverter {

    public static Context convert2CoreContext(ContextTO contextTO) {
        Context context = new Context();
        // A null input still yields a non-null Context, but one with no fields set, operate time
        // included.
        if (contextTO == null) {
            return context;
        }
        //租户ID
        context.setTenantId(contextTO.getTenantId());
        //门店ID
        context.setPoiId(contextTO.getPoiId());
        //机构ID
        context.setOrgId(contextTO.getOrgId());
        //业务线
        context.setBizLine(contextTO.getBizLine());
        //操作人ID
        context.setAccountId(contextTO.getAccountId());
        //操作人名字
        context.setAccountName(contextTO.getAccountName());
        //操作模块
        context.setOperateSource(contextTO.getOperationSource());
        //操作时间
        context.setOperateTime(new Date().getTime());
        return context;
    }

}
