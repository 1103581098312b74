/*
 * Request for the dish countdown timers of a single shop. It is built either through the Lombok
 * builder or through the no-argument constructor plus setters, and nothing here validates its
 * fields.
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

/**
 * @description 查询指定门店菜品倒计时请求
 */
@AllArgsConstructor
@NoArgsConstructor
@Data
@Builder
@ToString
@TypeDoc(name = "QueryGoodsTimersByPoiIdReq", description = "查询指定门店菜品倒计时请求", category = TypeCategory.CLASS)
public class QueryGoodsTimersByPoiIdReq implements Serializable {

    @FieldDoc(name = "poiId", description = "门店Id")
    private Long poiId;

    @FieldDoc(name = "tenantId", description = "租户id")
    private Long tenantId;

    /**
     * The unit is minutes, so passing a value in seconds would widen the window sixty-fold. Being
     * an Integer, it may also be null.
     */
    @FieldDoc(name = "disPlayTime", description = "制作完成展示时长,单位分钟")
    private Integer disPlayTime;

}
