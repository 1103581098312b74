/*
 * Names the two ways to select records: by shift or by business day.
 */
package com.sankuai.sjst.rms.ls.book.common;

public enum  SelectConditionEnum {
    ROTA("班次"),
    DAILY_ClEARING("营业日"),
    ;

    SelectConditionEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    private String name;


}
