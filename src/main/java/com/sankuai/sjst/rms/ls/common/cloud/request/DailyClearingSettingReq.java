/*
 * A request carrying only a store ID, built through Lombok's builder or constructors.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request;

import com.meituan.servicecatalog.api.annotations.TypeDoc;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 结算时间段TO
 */
@Data
@TypeDoc(description = "结算时间段TO")
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class DailyClearingSettingReq {

    /**
     * This is a primitive int, so an unset ID reads as 0 rather than null.
     */
    public int poiId;
}
