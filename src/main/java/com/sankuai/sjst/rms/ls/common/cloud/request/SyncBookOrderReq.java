/*
 * Request payload for syncing booking orders: a change type, the time of the previous sync, and
 * optional lists naming specific orders and refund orders.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * Every field is a boxed or list type, so an instance made with the no-argument constructor has
 * all fields null until set.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@ToString
public class SyncBookOrderReq {
    /**
     * 变化类型
     */
    private Integer changeType;

    /**
     * 上一次同步时间
     */
    private Long lastTime;
    /**
     * 指定订单id列表
     */
    @FieldDoc(name = "orderIdList", description = "指定订单idList", requiredness = Requiredness.OPTIONAL)
    private List<Long> orderIdList;
    /**
     * 逆向单订单id列表
     */
    @FieldDoc(name = "refundOrderIdList", description = "逆向单订单idList", requiredness = Requiredness.OPTIONAL)
    private List<Long> refundOrderIdList;
}
