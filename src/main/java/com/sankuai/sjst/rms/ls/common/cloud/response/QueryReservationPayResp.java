package com.sankuai.sjst.rms.ls.common.cloud.response;

import java.util.List;

import lombok.Builder;
import lombok.Data;

/**
 * @Description 预定支付列表查询返回
 */
@Data
@Builder
public class QueryReservationPayResp {

    /**
     * 订单状态
     */
    public List<DepositBaseStatusTO> statusList;

    /**
     * 分页信息
     */
    public PageTO page;

}
