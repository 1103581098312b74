/*
 * Bundles one page of order rows with the count for the queried order type and paging details.
 */
package com.sankuai.sjst.rms.ls.order.index.client.vo.list;

import java.util.List;

import lombok.Data;

@Data
public class OrderTableVO {
    /**
     * 当前查询类型订单个数
     */
    private OrderCountInfo orderCountInfo;
    /**
     * 查询结果分页结果信息
     */
    private PageVO orderPageVO;
    /**
     * 列表展示数据结果
     */
    private List<OrderTableListVO> tableListVOS;
}
