/*
 * Extends the batch shop request with a display duration, so the lookup can cover countdowns
 * within a time range as well as those in production. Its fields match the single-shop request,
 * with a list of shop ids in place of one id.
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
 * @description 判断小程序传入的门店有制作中，以及时间范围内倒计时的列表请求
 */
@AllArgsConstructor
@NoArgsConstructor
@Data
@Builder
@ToString
@TypeDoc(name = "QueryPoiIdWithTimersReqV2", description = "判断小程序传入的门店有制作中，以及时间范围内倒计时的列表请求",
        category = TypeCategory.CLASS)
public class QueryPoiIdWithTimersReqV2 implements Serializable {

    @FieldDoc(name = "poiIds", description = "门店Id列表")
    private List<Long> poiIds;

    @FieldDoc(name = "tenantId", description = "租户id")
    private Long tenantId;

    /**
     * The unit is minutes, the same as in the single-shop request.
     */
    @FieldDoc(name = "disPlayTime", description = "制作完成展示时长,单位分钟")
    private Integer disPlayTime;
}
