/*
 * Keeps table status tab codes as integers under the ConvertField key tableTabInfo and turns them
 * into TableTabInfoType values when read. Builder2 supplies the list.
 */
package com.sankuai.ng.config.sdk.business;

import com.sankuai.ng.config.annotation.ConvertField;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 桌台状态标签列表
 */
public final class TableTabInfoConfig {

    @ConvertField("tableTabInfo")
    List<Integer> tableTabInfos;

    public TableTabInfoConfig() {
    }

    /**
     * Shares the list reference, so later changes to that list show in every copy.
     */
    public TableTabInfoConfig(TableTabInfoConfig source) {
        this.tableTabInfos = source.tableTabInfos;
    }

    public static class Builder2 {
        private TableTabInfoConfig target = new TableTabInfoConfig();

        public Builder2 setTableTabInfos(List<Integer> tableTabInfos) {
            target.tableTabInfos = tableTabInfos;
            return this;
        }

        public TableTabInfoConfig build() {
            return new TableTabInfoConfig(target);
        }
    }

    /**
     * Maps the codes in order through TableTabInfoType.getType, so [3, 1] gives [getType(3),
     * getType(1)]. It throws NullPointerException when no list was set.
     */
    public List<TableTabInfoType> getTableTabInfos() {
        List<TableTabInfoType> redux = new ArrayList<>();
        for (Integer item : tableTabInfos) {
            redux.add(TableTabInfoType.getType(item));
        }
        return redux;
    }
}
