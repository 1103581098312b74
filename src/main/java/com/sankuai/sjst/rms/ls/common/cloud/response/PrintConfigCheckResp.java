/*
 * Returns the ids of stall print configs that changed; @Data generates accessors for the private
 * list, which stays null until set.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response;

import com.meituan.servicecatalog.api.annotations.FieldDoc;

import java.util.List;

import lombok.Data;

@Data
public class PrintConfigCheckResp {
    /**
     * 变更的档口id
     */
    @FieldDoc(description = "有变更的档口id列表", name = "changedConfigIds", type = List.class)
    private List<Long> changedConfigIds;

}
