package com.sankuai.sjst.rms.ls.common.cloud.request.wm.criteria;

import com.meituan.servicecatalog.api.annotations.FieldDoc;

import java.util.Set;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.Getter;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

@Data
public class FuzzyCriteriaTO<E extends Enum & FuzzyCriteriaTO.FieldCandidate> implements FieldSearchCriteria {

    /**
     * Defaults to all supported fields, so fields may stay null unless includedAll is switched
     * off.
     */
    public FuzzyCriteriaTO() {
        includedAll = true;
    }
    /**
     * 是否包含所有支持的查询字段
     */
    @FieldDoc(description = "是否包含所有支持查询的字段")
    private Boolean includedAll;

    /**
     * 指定的字段列表
     */
    @FieldDoc(description = "指定需要查询的字段列表")
    private Set<E> fields;

    /**
     * 模糊搜索关键字
     */
    @FieldDoc(description = "模糊搜索关键字")
    private String keyword;

    @Override
    public boolean isAssigned() {
        // The keyword must not be blank. includedAll is unboxed here, so it must not be null, and when
        // it is true fields are not checked.
        return StringUtils.isNotBlank(keyword) && (includedAll || CollectionUtils.isNotEmpty(fields));
    }

    public interface FieldCandidate {

        /**
         * 运算
         * @return 运算
         */
        Operation getOperation();

    }

    /**
     * 匹配方式
     */
    @Getter
    @AllArgsConstructor
    public enum Operation {

        /**
         * = 等于
         */
        EQUALS(1, "和关键字相等"),

        /**
         * like 包含关键字，前后都是%
         */
        CONTAINS(2, "包含关键字"),

        /**
         * like 以关键字开头，后缀是%
         */
        START_WITH(3, "以关键字开头"),

        /**
         * like 以关键字结尾，前缀是%
         */
        END_WITH(4, "以关键字结尾"),

        ;

        private final int code;

        private final String description;

    }
}
