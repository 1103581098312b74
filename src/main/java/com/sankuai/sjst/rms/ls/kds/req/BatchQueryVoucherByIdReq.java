/*
 * Serializable request in which the KDS client asks LS for several vouchers at once by their
 * numbers. It can also carry a minimum sub-item count used to filter out sub-items that should not
 * be shown.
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
@Builder
@AllArgsConstructor
@NoArgsConstructor
@TypeDoc(
        category = TypeCategory.CLASS,
        name = "BatchQueryVoucherByIdReq",
        description = "KDS客户端向LS发起批量查询单据请求参数"
)
public class BatchQueryVoucherByIdReq implements Serializable {

    @FieldDoc(
            description = "单据号列表", name = "voucherNos", type = List.class)
    private List<String> voucherNos;
    /**
     * Boxed Integer, so it stays null when the client sends no minimum and can be told apart from
     * zero.
     */
    @FieldDoc(
            description = "单据子项最小可操作数，用于过滤不需展示的单据子项", name = "minVoucherItemCount", type = Integer.class)
    private Integer minVoucherItemCount;
}
