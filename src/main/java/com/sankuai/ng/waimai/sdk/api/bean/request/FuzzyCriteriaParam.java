/*
 * Describes a keyword search over several fields. keyword is the text, fields names which fields
 * to search, and includedAll marks whether every searchable field takes part. Lombok @Data
 * supplies the accessors and a no-argument constructor.
 */
package com.sankuai.ng.waimai.sdk.api.bean.request;

import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.waimai.sdk.api.bean.FieldDoc;
import com.sankuai.ng.waimai.sdk.api.bean.TypeDoc;

import java.util.Set;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.Getter;

/**
 * <p>
 * 基于关键字的多字段的混合查询条件
 * </p>
 */
@Data
@Keep
@TypeDoc(description = "基于关键字的多字段的混合查询条件")
public class FuzzyCriteriaParam<E extends Enum> {

    /**
     * Starts as true on a new instance until a setter changes it.
     */
    @FieldDoc(description = "是否包含所有支持查询的字段")
    private Boolean includedAll = true;

    @FieldDoc(description = "指定需要查询的字段列表")
    private Set<E> fields;

    @FieldDoc(description = "模糊搜索关键字")
    private String keyword;

    /**
     * Each constant pairs a numeric code with a description in constructor order, so CONTAINS has
     * code 2.
     */
    @Keep
    @AllArgsConstructor
    public enum Operation {
        EQUALS(1, "和关键字相等"),
        CONTAINS(2, "包含关键字"),
        START_WITH(3, "以关键字开头"),
        END_WITH(4, "以关键字结尾"),
        ;
        @Getter
        private final int code;

        @Getter
        private final String description;
    }

}
