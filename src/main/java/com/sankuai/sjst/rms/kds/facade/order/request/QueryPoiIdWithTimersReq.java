/*
 * Request that checks which of a batch of shops under one tenant have countdowns still in
 * production. Unlike the single-shop request, it carries no display duration, so only the shop
 * list and the tenant are sent.
 */
package com.sankuai.sjst.rms.kds.facade.order.request;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

/**
 * @description 判断小程序传入的门店有制作中倒计时的列表请求
 */
@AllArgsConstructor
@NoArgsConstructor
@Data
@Builder
@ToString
@TypeDoc(name = "QueryPoiIdWithTimersReq", description = "判断小程序传入的门店有制作中倒计时的列表请求", category = TypeCategory.CLASS)
public class QueryPoiIdWithTimersReq implements Serializable {

    /**
     * The ids are Long here, while the wait-time request uses String shop ids.
     */
    @FieldDoc(name = "poiIds", description = "门店Id列表")
    private List<Long> poiIds;

    @FieldDoc(name = "tenantId", description = "租户id")
    private Long tenantId;

}
