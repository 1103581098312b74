/*
 * Abstract base for slave-device setting items. Each subclass reports its own item type, and all
 * of them share a mutable map of integer keys to on/off switch flags.
 */
package com.sankuai.ng.business.setting.base.net.bean.salve;

import java.util.HashMap;
import java.util.Map;

/**
 * @description: 子设备基类
 */
public abstract class BaseSalveItemData {

    protected Map<Integer,Boolean> mSwitchOns = new HashMap<Integer,Boolean>();

    /**
     * Returns the live map rather than a copy, so callers' changes show up in this item.
     */
    public Map<Integer, Boolean> getSwitchs(){
        return mSwitchOns;
    }
    public  void setSwitchs(Integer key, Boolean value){
        mSwitchOns.put(key, value);
    }
    public  abstract int getType();
}
