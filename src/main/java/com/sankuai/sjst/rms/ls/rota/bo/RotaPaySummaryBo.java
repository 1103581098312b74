/*
 * Groups the per-payment detail rows with a separate "other" payment entry, that entry's breakdown
 * and an overall total; Lombok supplies the accessors.
 */
package com.sankuai.sjst.rms.ls.rota.bo;

import com.sankuai.sjst.rms.ls.rota.to.PayDetailTo;

import java.util.List;

import lombok.Data;

/**
 * @description 巡航支付VO
 */
@Data
public class RotaPaySummaryBo {
    /**
     * 支付列表
     */
    private List<PayDetailTo> payDetailList;

    private PayDetailTo otherPay;

    private List<PayDetailTo> otherPayDetail;

    private PayDetailTo  payTotal;
}
