package com.sankuai.sjst.rms.order.calculator.newcal.param;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ConflictDiscountDetailInfo;
import lombok.Data;

import java.util.List;

/**
 * 会员券不可用原因参数
 */
@Data
public class MemberCouponUnavailableParam {
    /**
     * 不可用的通知码
     */
    private Integer unavailableReasonCode;

    /**
     * 不可用的类型
     */
    ConflictDiscountDetailInfo.UnusableDiscountType unusableDiscountType;

    /**
     * 互斥的明细
     */
    private List<String> conflictNo;

    /**
     * 线上线下共用，券是线下，和某些线上冲突了
     */
    private boolean offlineVoucherConflict;
}
