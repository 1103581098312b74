/*
 * Serializable request that groups several LineVoucherTO entries under one operation serial
 * number, with a print flag. It is built or copied through Lombok-generated builder, constructors
 * and accessors.
 */
package com.sankuai.sjst.rms.ls.kds.req;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.ls.kds.to.LineVoucherTO;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 批量划菜的请求体
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@TypeDoc(category = TypeCategory.CLASS, name = "BatchLineVoucherReq", description = "KDS划菜端向LS发起批量划菜操作")
public class BatchLineVoucherReq implements Serializable {

    @FieldDoc(description = "操作流水号(根据outerId去重)", name = "outerId", type = String.class)
    private String outerId;


    /**
     * A primitive boolean, so the builder or a payload that omits it yields false, meaning no
     * printing.
     */
    @FieldDoc(description = "是否需要打印单据，false-否，true-是", name = "printStatus", type = Boolean.class)
    private boolean printStatus;

    /**
     * Left null, not empty, when the builder does not set it, so readers must handle null.
     */
    @FieldDoc(description = "单据列表", name = "vouchers", type = List.class)
    private List<LineVoucherTO> vouchers;


}
