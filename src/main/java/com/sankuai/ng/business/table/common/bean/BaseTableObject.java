/*
 * Lets table beans carry an optional display config; the field is transient, so Java serialization
 * skips it.
 */
package com.sankuai.ng.business.table.common.bean;

public abstract class BaseTableObject {
    private transient ITableDisplayConfig mITableDisplayConfig;

    public ITableDisplayConfig getTableDisplayConfig() {
        return mITableDisplayConfig;
    }

    public void setTableDisplayConfig(ITableDisplayConfig displayConfigProvider) {
        this.mITableDisplayConfig = displayConfigProvider;
    }
}
