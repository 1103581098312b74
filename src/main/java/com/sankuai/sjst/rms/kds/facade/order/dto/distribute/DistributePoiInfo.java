/*
 * Holds the organization id and store id that identify one target of a distribution; both are
 * marked required but are boxed Integers and can be null.
 */
package com.sankuai.sjst.rms.kds.facade.order.dto.distribute;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * Equality and hash code compare both ids, so two instances with the same orgId and poiId count as
 * the same target.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@ToString
@EqualsAndHashCode
@Builder
public class DistributePoiInfo {

    @FieldDoc(
            description = "组织机构id",
            name = "orgId",
            requiredness = Requiredness.REQUIRED,
            example = "23423"
    )
    public Integer orgId;

    @FieldDoc(
            description = "门店id",
            name = "poiId",
            requiredness = Requiredness.REQUIRED,
            example = "2342354"
    )
    public Integer poiId;
}
