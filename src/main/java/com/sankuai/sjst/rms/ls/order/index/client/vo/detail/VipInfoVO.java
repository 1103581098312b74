package com.sankuai.sjst.rms.ls.order.index.client.vo.detail;

import lombok.Data;

/**
 * 会员信息
 */

@Data
public class VipInfoVO {
    /**
     * 姓名
     */
    private String name;
    /**
     * 手机号
     */
    private String phone;
    /**
     * 卡号
     */
    private String cardNo;
    /**
     * 会员类型
     */
    private int type;
}
