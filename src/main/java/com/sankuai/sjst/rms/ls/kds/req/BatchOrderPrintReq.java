/*
 * Request body for a batch print that carries a list of order print entries, with Lombok
 * generating accessors, a builder and both constructors.
 */
package com.sankuai.sjst.rms.ls.kds.req;

import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.ls.kds.bo.OrderPrintDTO;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
@TypeDoc(category = TypeCategory.CLASS, name = "CallOrderReq", description = "批量打印")
public class BatchOrderPrintReq {
    /**
     * Stays null if an instance is made with no orders set.
     */
    private List<OrderPrintDTO> orders;
}
