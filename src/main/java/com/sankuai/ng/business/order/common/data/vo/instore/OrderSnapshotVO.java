package com.sankuai.ng.business.order.common.data.vo.instore;

import java.util.Map;

/**
 * payMethodMap is null until set. timestamp and totalCount start 0.
 */
public class OrderSnapshotVO {
    public long timestamp;
    public Map<Integer, String> payMethodMap;
    /**
     * 订单总数
     */
    public int totalCount;
}
