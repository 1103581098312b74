package com.sankuai.ng.business.order.common.data.vo.instore;

import java.util.Map;

/**
 * payMethodMap is null until set. timestamp starts 0.
 */
public class OrderSnapshotVO {
    public long timestamp;
    public Map<Integer, String> payMethodMap;
}
