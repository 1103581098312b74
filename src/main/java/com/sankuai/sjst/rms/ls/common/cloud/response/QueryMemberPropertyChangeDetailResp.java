/*
 * Carries a member property-change query result: a status, card and trade info, a list of
 * cancellation changes, and member property info.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response;

import java.util.List;

import lombok.Data;

@Data
public class QueryMemberPropertyChangeDetailResp {

    private Status status;

    private MemberCardBaseInfoDTO memberCardBaseInfoDTO;

    private OrderTradePropertyInfoDTO orderTradePropertyInfoDTO;

    /**
     * One element per cancellation change; null until set.
     */
    private List<OrderCancelPropertyChangeInfoDTO> orderCancelPropertyChangeInfoDTOS;

    private MemberPropertyInfoDTO memberPropertyInfoDTO;

}
