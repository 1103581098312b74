package com.sankuai.sjst.rms.ls.print.common.enums;

/**
 * @Description 排序规则枚举类
 */
public enum SortOrderEnum {

    /**
     * Each constant carries a display description and a lowercase name; neither field has a
     * getter, so only the constant itself is usable from outside.
     */
    ASC("升序", "asc"),
    DESC("降序", "desc"),
    ;

    /**
     * 描述
     */
    private String description;

    /**
     * 名称
     */
    private String name;

    /**
     * 构造方法
     *
     * @param description 描述
     * @param name        名称
     */
    private SortOrderEnum(final String description, final String name) {
        this.name = name;
        this.description = description;
    }
}
