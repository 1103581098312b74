/*
 * Describes one dish in a line-off request from a KDS terminal: its name, sku number, numeric
 * skuId and the count being lined off. Instances come from the builder or either constructor.
 */
package com.sankuai.sjst.rms.ls.kds.to;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@TypeDoc(
        name = "LineVoucherItemTO",
        description = "KDS划菜端向LS发起划菜的菜品信息",
        category = TypeCategory.CLASS
)
public class LineVoucherItemTO implements Serializable {

   @FieldDoc(description = "菜品名称", name = "skuName", type = String.class)
   private String skuName;

   @FieldDoc(description = "菜品skuNo", name = "skuNo", type = String.class)
   private String skuNo;

   /**
    * Declared Long, so it holds a numeric id and is null when unset.
    */
   @FieldDoc(description = "菜品skuId", name = "skuId", type = String.class)
   private Long skuId;

   /**
    * Boxed Integer, so it is null rather than zero when the sender leaves it out.
    */
   @FieldDoc(description = "划菜数量", name = "count", type = Integer.class)
   private Integer count;
}
