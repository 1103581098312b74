/*
 * Binds, unbinds or updates an employee's card: type takes one of the TYPE_ constants, and
 * bizAcctId selects the employee whose cardNo changes.
 */
package com.sankuai.ng.business.setting.base.net.bean;

import com.sankuai.ng.common.annotation.Keep;

/**
 * 说明：操作员工
 */
@Keep
public class EmployeeOperatorReq {

    public static final int TYPE_BIND = 1;// 绑定
    public static final int TYPE_UNBIND = 2;// 解绑
    public static final int TYPE_UPDATE = 3;// 更新
    /**
     * 员工id
     * @see com.sankuai.ng.business.setting.biz.pos.employeecard.Employee
     */
    public int bizAcctId;
    /**
     * 卡号
     *
     */
    public String cardNo;
    /**
     * 1-添加绑定卡、2-解绑卡、3-更新
     */
    public int type;
}
