/*
 * Returns, from the store IDs the mini program sent in, those that have countdowns in progress.
 * Lombok supplies accessors, a builder and both constructors.
 */
package com.sankuai.sjst.rms.kds.facade.order.response;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;

/**
 * 返回结果
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@TypeDoc(
        name = "QueryPoiIdWithTimersResp",
        description = "小程序传入的门店有制作中倒计时的列表",
        category = TypeCategory.CLASS
)
public class QueryPoiIdWithTimersResp implements Serializable {

    /**
     * Left null when the builder never sets poiIds or when the no-argument constructor is used.
     */
    @FieldDoc(
            name = "poiIds",
            description = "门店Id列表"
    )
    private List<Long> poiIds;
}
