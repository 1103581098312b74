/*
 * Request to change auto-accept order settings, built through Lombok's builder; any field left
 * unset on the builder stays null.
 */
package com.sankuai.sjst.rms.ls.odc.to;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import lombok.Builder;
import lombok.Data;

@TypeDoc(b = "修改点餐配置请求")
@Data
@Builder
public class ModifyOdcConfigReq {

    @FieldDoc(d = "是否自动接单")
    private Boolean isAutoAcceptOrder;

    @FieldDoc(d = "自动接单限额，单位分")
    private Long riskAmount;
}
