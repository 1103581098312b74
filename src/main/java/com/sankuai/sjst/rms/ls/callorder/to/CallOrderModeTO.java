/*
 * Holds a single call-order mode value as an Integer, so an unset mode is null rather than 0.
 */
package com.sankuai.sjst.rms.ls.callorder.to;

import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import lombok.Data;

/**
 * 叫号模式TO
 */
@TypeDoc(
        name = "CallOrderModeTO",
        description = "叫号模式TO",
        category = TypeCategory.CLASS
)
@Data
public class CallOrderModeTO {

    private Integer mode;
}
