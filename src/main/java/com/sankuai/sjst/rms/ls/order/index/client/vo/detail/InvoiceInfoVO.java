/*
 * Describes one invoice record for display: the operator, type, title, amount, issuing way, status
 * and failure reason, plus a list of InvoiceDetailVO item lines. Here the amount is a Long, while
 * the item lines keep their amounts as strings. Lombok gives the isPaper flag the accessors
 * isPaper() and setPaper().
 */
package com.sankuai.sjst.rms.ls.order.index.client.vo.detail;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
@EqualsAndHashCode
@Getter
@Setter
public class InvoiceInfoVO {
    /**
     * 开票人
     */
    private String operatorName;
    /**
     * 开票人账号
     */
    private String operatorId;
    /**
     * 开票种类  电子/纸质
     */
    private String typeName;
    /**
     * 发票抬头
     */
    private String companyName;
    /**
     * 开票金额
     */
    private Long amount;
    /**
     * 开票方式 手动输入/单据导入/订单导入
     */
    private String invoiceWays;
    /**
     * 开票状态  开票中/开票成功/开票失败
     */
    private String status;
    /**
     * 失败原因
     */
    private String failedReason;
    /**
     * 是否纸质发票
     */
    private boolean isPaper;
    /**
     * 发票详情
     */
    private List<InvoiceDetailVO> invoiceList;
}
