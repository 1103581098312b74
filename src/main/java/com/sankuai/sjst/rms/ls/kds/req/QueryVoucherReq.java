/*
 * Serializable request holding a trade number and a voucher type; Lombok generates accessors,
 * equality, both constructors and a builder, while TypeDoc and FieldDoc publish its fields to the
 * service catalog.
 */
package com.sankuai.sjst.rms.ls.kds.req;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
@TypeDoc(category = TypeCategory.CLASS, name="QueryVoucherReq",description = "KDS客户端向LS发起查询单据请求参数")
public class QueryVoucherReq implements Serializable {

    @FieldDoc(name = "tradeNo",type = String.class,description = "订单号")
    private String tradeNo;
    @FieldDoc(name = "voucherType",type = List.class,description = "单据类型列表，1.配菜单 2.制作单 3.传菜单 4.叫号单")
    private Integer voucherType;

}
