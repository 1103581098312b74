/*
 * Holds one process-wide boolean flag in a lazily created singleton. The flag starts false, and
 * setFlag writes through getInstance(), which returns the same shared object once it exists.
 */
package com.sankuai.ng.business.order.common.data;

public class DataFlagHolder {

    private static DataFlagHolder instance;

    private boolean flag;

    private DataFlagHolder() {

    }

    public static DataFlagHolder getInstance() {
        if (null == instance) {
            createInstance();
        }
        return instance;
    }

    private static void createInstance() {
        instance = new DataFlagHolder();
        instance.flag = false;
    }

    public void setFlag(boolean flag) {
        getInstance().flag = flag;
    }

    public boolean isFlag() {
        return flag;
    }
}
