/*
 * Describes one gift card category: its type code, name, card count and amount.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response;

import lombok.Data;

/**
 * 礼品卡信息DTO
 */
@Data
public class GiftCardInfoDTO {

    /**
     * Unlike the other DTOs' wrapper fields, these primitives default to zero instead of null.
     */
    public int type;

    /**
     * 礼品卡类别名称
     */
    public String name;

    /**
     * 礼品卡数量
     */
    public int count;

    /**
     * 礼品卡金额
     */
    public long amount;

}
