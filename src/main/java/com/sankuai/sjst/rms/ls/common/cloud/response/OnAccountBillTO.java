package com.sankuai.sjst.rms.ls.common.cloud.response;

import lombok.Data;

@Data
public class OnAccountBillTO {
    /**
     * 账单流水号
     */
    private Long id;

    /**
     * 挂账科目 Id
     */
    private Long subjectId;

    /**
     * 挂账科目 名称
     */
    private String subjectName;

    /**
     * 0：挂账、1：结账、2：取消挂账、3：恢复挂账
     */
    private Integer transType;

    /**
     * 挂账/结账/取消单号
     */
    private String transNo;

    /**
     * 发生时间，毫秒
     */
    private Long transTime;

    /**
     * 发生金额（分）
     * 挂账： +
     * 结账： -
     * 取消账： -（如果取消账还是取消的之前挂账的金额，结账的时候还是设置成负数）
     */
    private Long transMoney;

    /**
     * 支付方式
     */
    private Integer payMethod;

    /**
     * 支付方式名称
     */
    private String payMethodName;

    /**
     * 交易终端
     */
    private Integer transTerminal;

    /**
     * 操作人姓名
     */
    private String creatorName;

    /**
     * 0：逾期、2：挂起
     */
    private Integer status;

    /**
     * 挂账额度（分）
     */
    private Long limitMoney;

    /**
     * 挂账总金额（分）
     * 未结账金额。即账单未用额度（可挂账额度-已挂账未结账）
     */
    private Long onAccountMoney;

    /**
     * 可用金额（分）
     * 额度余额。 余额＝用户额度 - 已使用额度 - 冻结额度
     */
    private Long balance;

    /**
     * 赠送额度（分）
     * 账户赠送额度。是指企业赠送的对应的额度，用于抵扣用
     */
    private Long freeMoney;

    /**
     * 子账户Id
     */
    private Long enterpriseId;

    /**
     * 企业名称
     */
    private String enterpriseName;

    /** 订单号*/
    private String orderNo;
}
