/*
 * Reply to a confirmed reversal, carrying the status, card and order ids, reversed gift points,
 * main, gift and points balances, operation time and bill id. Lombok @Data adds accessors, but the
 * fields are public and boxed, so callers can write them directly and any of them may be null.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;

import lombok.Data;

@Data
public class ConfirmReverseResp {
    @FieldDoc(
            description = "请求结果"
    )
    public Status status;

    @FieldDoc(
            description = "会员卡ID"
    )
    public Long cardId;

    /**
     * Required only in the FieldDoc metadata; nothing in this class checks it, so a null passes
     * through.
     */
    @FieldDoc(
            description = "订单ID, 需要保证全局唯一",
            requiredness = Requiredness.REQUIRED
    )
    public String refundOrderId;

    @FieldDoc(
            description = "订单ID, 需要保证全局唯一",
            requiredness = Requiredness.REQUIRED
    )
    public String originalOrderId;

    @FieldDoc(
            description = "本单赠送积分数量"
    )
    public Long reverseGiftPointsNum;

    @FieldDoc(
            description = "主账户余额"
    )
    public Long mainBalance;

    @FieldDoc(
            description = "赠送账户余额"
    )
    public Long giftBalance;

    @FieldDoc(
            description = "积分余额"
    )
    public Long pointsNum;

    @FieldDoc(
            description = "操作时间"
    )
    public Long ctime;

    @FieldDoc(
            description = "流水Id"
    )
    public Long refundBillId;
}
