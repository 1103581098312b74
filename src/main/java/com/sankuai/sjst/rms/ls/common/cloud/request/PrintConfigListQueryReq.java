/*
 * Request that queries print counters by a list of counter ids.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request;

import com.meituan.servicecatalog.api.annotations.FieldDoc;

import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 按照档口id查询
 */
@Data
@NoArgsConstructor
public class PrintConfigListQueryReq {

    /**
     * Stays null unless set, since no constructor fills it.
     */
    @FieldDoc(description = "档口id列表", type = List.class, name = "configIds")
    private List<Long> configIds;

}
