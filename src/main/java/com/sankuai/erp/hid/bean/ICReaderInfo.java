/*
 * Mutable holder that names an IC reader and its ReaderCardEnum type. Both stay null until their
 * setters run.
 */
package com.sankuai.erp.hid.bean;

import com.sankuai.erp.hid.constants.ReaderCardEnum;

/**
 * IC读卡器信息
 */
public class ICReaderInfo {
    private String name;    //名称
    private ReaderCardEnum type;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ReaderCardEnum getType() {
        return type;
    }

    public void setType(ReaderCardEnum typeInt) {
        this.type = typeInt;
    }
}
