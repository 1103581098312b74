/*
 * Records a card bill cancellation; its package-private fields reach other packages only through
 * @Data accessors.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response;

import lombok.Data;

@Data
public class CrmBillCancelResp {
    /**
     * 会员卡id
     */
    Long cardId;

    /**
     * 订单id
     */
    String orderId;

    /**
     * 撤销时间
     */
    Long ctime;
}
