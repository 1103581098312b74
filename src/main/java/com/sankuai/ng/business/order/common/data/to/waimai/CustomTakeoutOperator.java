package com.sankuai.ng.business.order.common.data.to.waimai;

import com.sankuai.ng.common.annotation.Keep;

/**
 * 操作人
 **/
@Keep
public class CustomTakeoutOperator {

    /**
     * 操作人姓名
     */
    public String operatorName;

    /**
     * 操作人编码
     */
    public String operatorId;

    /**
     * 操作人类型
     * 1：收银员等员工
     * 2：店经理
     * 3：老板 / 大boss
     */
    public int operatorType;

}
