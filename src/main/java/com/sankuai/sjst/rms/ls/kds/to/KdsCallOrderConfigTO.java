/*
 * Holds one KDS call-order setting as a category code plus a JSON string, with Lombok generating
 * accessors, equality, a builder and both constructors.
 */
package com.sankuai.sjst.rms.ls.kds.to;

import com.meituan.servicecatalog.api.annotations.FieldDoc;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * kds叫号配置相关的dto
 *
 **/
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class KdsCallOrderConfigTO {
    /**
     * A boxed Integer, so it may be null; this class checks no range.
     */
    @FieldDoc(
            description = "配置类别",
            name = "kdsConfigCategory",
            type = Integer.class
    )
    private Integer kdsConfigCategory;

    /**
     * Kept as raw JSON text; this class never parses or validates it.
     */
    @FieldDoc(
            description = "配置信息Json字符串",
            name = "kdsConfig",
            type = String.class
    )
    private String kdsConfig;

}
