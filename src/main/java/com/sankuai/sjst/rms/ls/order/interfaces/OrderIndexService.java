package com.sankuai.sjst.rms.ls.order.interfaces;

import com.sankuai.sjst.rms.ls.instore.trade.client.model.request.QueryDetailByOrderIdsReq;
import com.sankuai.sjst.rms.ls.instore.trade.client.model.request.QueryOrderByPageReq;
import com.sankuai.sjst.rms.ls.instore.trade.client.model.response.QueryDetailByOrderIdsResp;
import com.sankuai.sjst.rms.ls.instore.trade.client.model.response.QueryOrderByPageResp;

import java.util.List;

/**
 * 订单索引服务
 *
 */
public interface OrderIndexService {

    /**
     * 查询索引中所有的工单id
     * @return
     */
    List<String> getAllOrderIds();

    /**
     * 查询索引中所有的退单ID
     * @return
     */
    List<String> getAllRefundIds();

    /**
     * 查询订单详情
     * @param detailByOrderIdsReq
     * @return
     */
    QueryDetailByOrderIdsResp queryDetailByOrderIds(QueryDetailByOrderIdsReq detailByOrderIdsReq);

    /**
     * 查询订单基础信息
     * @param queryOrderByPageReq 查询订单列表请求
     * @return 订单详情
     */
    QueryOrderByPageResp queryOrderByPage(QueryOrderByPageReq queryOrderByPageReq);
}
