/*
 * Base for operation-log queries: subclasses supply a title and write their criteria into an
 * OperationQueryParams, while the shared flag is stored here.
 */
package com.sankuai.ng.business.order.common.data.vo.log;

import com.sankuai.ng.business.order.common.data.queryparams.OperationQueryParams;

public abstract class OperateLogBase {
    private boolean flag;

    public boolean getFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public abstract String getTitle();

    public abstract void fillParams(OperationQueryParams params);
}
