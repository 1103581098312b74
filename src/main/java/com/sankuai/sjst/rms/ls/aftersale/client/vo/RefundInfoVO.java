/*
 * Refund breakdown node with a named amount in fen, which is boxed and may be null, plus nested
 * child entries of the same type.
 */
package com.sankuai.sjst.rms.ls.aftersale.client.vo;

import lombok.Data;

import java.util.List;

@Data
public class RefundInfoVO {

    /**
     * 退款项
     */
    private String name;

    /**
     * 退款金额 单位：分
     */
    private Long amount;

    /**
     * 子项退款金额
     */
    private List<RefundInfoVO> subItems;
}
