/*
 * Asks for one call-number setting, sent as a DTO, to be copied from a source shop to a list of
 * target shops in one batch. Lombok supplies accessors, equals, hashCode, toString and a builder.
 */
package com.sankuai.sjst.rms.kds.facade.order.request;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.kds.facade.order.dto.CallOrderSettingDTO;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;

/**
 * The builder and setters store the given target list as is, so later changes the caller makes to
 * that list show in the request.
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
@TypeDoc(
        category = TypeCategory.CLASS,
        description = "叫号配置批量复制请求",
        name = "CallOrderSettingModifyReq"
)
public class CallOrderSettingCopyReq implements Serializable {

    /**
     * 叫号配置
     */
    @FieldDoc(
            description = "叫号配置",
            name = "callOrderSetting"
    )
    private CallOrderSettingDTO callOrderSetting;

    /**
     * 来源门店id
     */
    @FieldDoc(
            description = "叫号配置来源门店id",
            name = "sourcePoiId"
    )
    private Integer sourcePoiId;

    /**
     * 目标门店id列表
     */
    @FieldDoc(
            description = "目标门店id列表",
            name = "targetPoiIdList"
    )
    private List<Integer> targetPoiIdList;
}
