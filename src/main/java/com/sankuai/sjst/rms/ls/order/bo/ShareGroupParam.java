/*
 * Bundles an order's existing shared relations, a new ShareGroup and a relation version; Lombok
 * @Data generates accessors, equals, hashCode and toString.
 */
package com.sankuai.sjst.rms.ls.order.bo;

import java.util.List;

import lombok.Data;

@Data
public class ShareGroupParam {
    /**
     * 用于创建互斥同享关系的 订单已有的同享互斥关系
     */
    private List<SharedRelation> oldSharedRelationList;

    /**
     * 创建的优惠同享互斥关系数据
     */
    private ShareGroup newShareGroup;

    /**
     * 同享关系版本
     */
    private Integer shareRelationVersion;
}
