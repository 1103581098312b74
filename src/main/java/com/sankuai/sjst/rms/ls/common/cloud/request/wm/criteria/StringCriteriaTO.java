/*
 * Holds a string filter: a keyword, a match operation that defaults to exact equality, and a
 * case-insensitivity flag that defaults to true. The criterion counts as assigned only when the
 * keyword is non-empty.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request.wm.criteria;

import lombok.Data;
import lombok.Getter;
import lombok.RequiredArgsConstructor;

import org.apache.commons.lang3.StringUtils;

@Data
public class StringCriteriaTO implements FieldSearchCriteria {

    /**
     * 关键字匹配类型（是否模糊查询）
     */
    private Operation operation = Operation.EQUALS;

    /**
     * 是否忽略大小写
     */
    private boolean ignoreCase = true;

    /**
     * 查询关键字
     */
    private String keyword;

    @Override
    public boolean isAssigned() {
        // Null and the empty string both leave the criterion unassigned, but a blank keyword such
        // as a single space still counts as assigned.
        return StringUtils.isNotEmpty(keyword);
    }

    @RequiredArgsConstructor
    @Getter
    public enum Operation {
        /**
         *  相等
         */
        EQUALS(1, "和关键字相等"),

        /**
         * 包含关键字
         */
        CONTAINS(2, "包含关键字"),

        /**
         * 以关键字开头
         */
        START_WITH(3, "以关键字开头"),

        /**
         * 以关键字结尾
         */
        END_WITH(4, "以关键字结尾"),
        ;

        private final int code;

        private final String description;
    }

}
