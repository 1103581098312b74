/*
 * Request carrying a single timeSpan, documented in minutes, that bounds how far back to look for
 * trade numbers; Lombok provides accessors, equality and both constructors.
 */
package com.sankuai.sjst.rms.ls.kds.req;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@TypeDoc(category = TypeCategory.CLASS, name="TradeNosReq",description = "KDS客户端向LS查询叫号订单号")
public class TradeNosReq {
    @FieldDoc(name = "timeSpan",type = Integer.class,description = "查询最近一段时间的订单号，单位分钟")
    private Integer timeSpan;
}
