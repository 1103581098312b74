/*
 * Response carrying one success flag for a preparation damage report, built empty or with the flag
 * set.
 */
package com.sankuai.sjst.rms.ls.preparation.resp;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import lombok.Data;

/**
 * 备餐报损响应类
 *
 */
@Data
public class PreparationDamagedResp {

    /**
     * 响应结果
     */
    @FieldDoc(description = "报损执行结果", name = "executeStatus", type = Integer.class)
    private boolean executeStatus;

    /**
     * Leaves executeStatus at the boolean default, false, until a setter assigns it.
     */
    public PreparationDamagedResp() {
    }

    public PreparationDamagedResp(boolean executeStatus) {
        this.executeStatus = executeStatus;
    }
}
