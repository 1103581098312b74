/*
 * Sale-plan rule switches for an item: channel status sync, marketing and supply-chain stock
 * linkage, overselling and validity period. isScmLink turns the nullable scmLink code into a
 * boolean.
 */
package com.sankuai.sjst.rms.saleplan.core.manage.model;

import com.sankuai.sjst.rms.saleplan.core.common.enums.ScmLinkSwitchEnum;
import com.sankuai.sjst.rms.saleplan.core.common.model.Value;
import lombok.Data;

/**
 * 沽清规则
 */
@Data
public class SalePlanRule implements Value {

    /**
     * 是否同步渠道售卖状态
     */
    private Integer syncSellingOff;

    /**
     * 营销库存联动
     */
    private Integer wmLink;

    /**
     * 供应链管理系统库存联动
     * @link ScmLinkSwitchEnum
     */
    private Integer scmLink;

    /**
     * scm的版本
     */
    private String scmVersion;

    private Integer allowOverSold;

    /**
     * 有效期
     */
    private Integer validityPeriod;

    /**
     * A null scmLink counts as off and is never passed to ScmLinkSwitchEnum.isOpen; any other code
     * is judged by that enum.
     */
    public boolean isScmLink() {
        if (this.scmLink == null) {
            return false;
        }
        return ScmLinkSwitchEnum.isOpen(this.scmLink);
    }
}
