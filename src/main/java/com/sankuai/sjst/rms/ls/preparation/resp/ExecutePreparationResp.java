/*
 * Response carrying one success flag for a preparation execution, built empty or with the flag
 * set.
 */
package com.sankuai.sjst.rms.ls.preparation.resp;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import lombok.Data;

/**
 * 备餐执行响应类
 *
 */
@Data
public class ExecutePreparationResp {

    /**
     * 响应结果
     */
    @FieldDoc(description = "执行结果", name = "executeStatus", type = Integer.class)
    private boolean executeStatus;

    /**
     * Leaves executeStatus at the boolean default, false, until a setter assigns it.
     */
    public ExecutePreparationResp() {
    }

    public ExecutePreparationResp(boolean executeStatus) {
        this.executeStatus = executeStatus;
    }
}
