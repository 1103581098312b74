/*
 * Sorting request body that pairs a sort field with a direction. The direction defaults to
 * descending, while the field has no default and stays null until it is set.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request.wm.criteria;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import lombok.Data;
import lombok.Getter;
import lombok.RequiredArgsConstructor;

@TypeDoc(description = "排序条件请求体")
@Data
public class WmSortingCriteriaTO {

    @FieldDoc(description = "排序字段")
    private SortField field;

    @FieldDoc(description = "排序方向（升序，降序）")
    private Direction direction = Direction.DESC;


    public enum Direction {

        /**
         * 升序
         */
        ASC,

        /**
         * 降序
         */
        DESC
    }

    @Getter
    @RequiredArgsConstructor
    public enum SortField {

        /**
         * 已催订单
         */
        REMIND_ORDER(1, "已催订单"),

        /**
         * 下单时间
         */
        CREATE_TIME(2, "下单时间");

        /**
         * Numeric code stored alongside each constant and separate from its ordinal, so reordering
         * the constants leaves the codes unchanged.
         */
        private final int code;

        private final String description;

    }
}
