/*
 * Holds the member card type id for a shared-relation check; the no-arg constructor leaves it
 * null, the other sets it.
 */
package com.sankuai.sjst.rms.order.calculator.campaign.bo;

import lombok.Data;

/**
 * @description: 检查共享关系接口
 */
@Data
public class CheckSharedRelationBaseInfo {

    /** 会员卡类型id */
    private String vipCardTypeId;

    public CheckSharedRelationBaseInfo() {
    }

    public CheckSharedRelationBaseInfo(String vipCardTypeId) {
        this.vipCardTypeId = vipCardTypeId;
    }
}
