package com.sankuai.sjst.rms.ls.order.index.client.vo.detail;

import java.util.List;

import lombok.Data;

/**
 * 订单操作日志
 *
 */
@Data
public class OrderOperatorLogVO {

    /**
     * 操作日志详情集
     */
    private List<OrderOperatorLogItemVO> itemVOList;
}
