/*
 * Describes how a list is sorted: by which field and in which direction. Direction defaults to
 * descending, and field stays null until set. Lombok @Data adds accessors, equals, hashCode and
 * toString; SortField pairs each sortable field with a numeric code and a label.
 */
package com.sankuai.ng.waimai.sdk.api.bean.request;

import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.waimai.sdk.api.bean.FieldDoc;
import com.sankuai.ng.waimai.sdk.api.bean.TypeDoc;

import lombok.Data;
import lombok.Getter;

/**
 * 排序条件请求体。记录当前排序字段、排序方向
 */

@Data
@Keep
@TypeDoc(description = "排序条件请求体")
public class WmSortingCriteriaParam {
    /**
     * 排序字段
     */
    @FieldDoc(description = "排序字段")
    public SortField field;
    /**
     * 排序方向（升序，降序）
     */
    @FieldDoc(description = "排序方向（升序，降序）")
    public Direction direction = Direction.DESC;

    /** 排序字段 */
    @Getter
    @Keep
    public enum SortField {
        /** 已催订单 */
        REMIND_ORDER(1, "已催订单"),
        /** 下单时间 */
        CREATE_TIME(2, "下单时间");

        /**
         * Exposed through the generated getter; for example, CREATE_TIME yields 2.
         */
        private final int code;
        private final String description;

        SortField(int code, String description) {
            this.code = code;
            this.description = description;
        }

    }

    /** 排序方向 */
    @Keep
    public enum Direction {
        /**
         * Unlike SortField, these constants carry no code or label.
         */
        ASC, DESC
    }
}
