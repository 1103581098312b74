package com.sankuai.ng.business.setting.biz.pos.employeecard;

import com.sankuai.ng.common.annotation.Keep;

/**
 * 员工（员工卡列表项）：账号id与绑定的卡号
 */
@Keep
public class Employee {

    /**
     * 员工账号id
     */
    private int acctId;

    /**
     * 绑定的卡号
     */
    private String cardNo;

    public int getAcctId() {
        return acctId;
    }

    public String getCardNo() {
        return cardNo;
    }
}
