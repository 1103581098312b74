/*
 * Lists table operations; each carries a numeric status code, a prompt title for picking tables
 * and a display name, all set once in the constructor and read through getters.
 */
package com.sankuai.ng.constant;

import com.sankuai.ng.common.annotation.Keep;

/**
 * @Description 桌台管理支持的操作枚举
 */
@Keep
public enum TableManageEnum {
    /**
     * Status codes 0, 2, 4 and 9 are not consecutive, so ordinal() differs from getStatus() for
     * every constant but the first.
     */
    TRANSFER_TABLE(0, "请选择要转出的桌台", "转台"),
    MERGE_TABLE(2, "选择需要合并的桌台", "并台"),
    UNION(4, "选择需要联台的桌台", "联台"),
    ADJUSTABLE_ORDER(9,"选择要录入调整单的桌台","录入调整单");

    private int status;
    private String title;
    private String name;

    TableManageEnum(int status, String title, String name){
        this.status = status;
        this.title = title;
        this.name = name;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getName() {
        return name;
    }
}
