/*
 * Adds on-account payment data to the common PayExt fields: contact, enterprise, available
 * balance, password flag and settlement flag.
 */
package com.sankuai.saaspay.paycenter.client.domain.payext;

import lombok.Data;
import lombok.Setter;

/**
 * The class declares its own payed field, so the generated getPayed and setPayed override the
 * parent's and read or write only this copy, not PayExt's.
 */
@Data
public class OnAccountPayExt extends PayExt {
    /**
     * 挂账Id
     */
    private String id;

    /**
     * 挂账联系人姓名
     */
    private String name;

    /**
     * 挂账类型
     */
    private Integer type;

    /**
     * 挂账联系人电话
     */
    private String mobile;

    /**
     * 挂账单位id
     */
    private String enterpriseId;

    /**
     * 挂账单位名称
     */
    private String enterpriseName;

    /**
     * 挂账实收信息（覆盖父类的实收字段）
     */
    @Setter
    private Long payed;

    /**
     * 挂账可用余额信息
     */
    private Long balance;

    /**
     * 挂账联系人是否能够密码支付
     */
    private Integer hasPassword;

    /**
     * 挂账结算化（pos清算）
     */
    private Integer posVersion;
}
