/*
 * Wraps the list of countdown timers belonging to one store. Lombok supplies accessors, a builder,
 * and both no-argument and all-argument constructors.
 */
package com.sankuai.sjst.rms.kds.facade.order.response;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.kds.facade.order.dto.GoodsTimerDTO;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@TypeDoc(
        name = "QueryGoodsTimersByPoiIdResp",
        description = "指定门店的倒计时列表",
        category = TypeCategory.CLASS
)
public class QueryGoodsTimersByPoiIdResp implements Serializable {

    /**
     * Null unless it is set. Neither the builder nor the no-argument constructor starts it as an
     * empty list.
     */
    @FieldDoc(
            description = "指定门店倒计时列表",
            name = "goodsTimers"
    )
    private List<GoodsTimerDTO> goodsTimers;

}
