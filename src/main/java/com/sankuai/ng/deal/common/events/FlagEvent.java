/*
 * Bus event holding one boolean flag, false until setFlag is called.
 */
package com.sankuai.ng.deal.common.events;

import com.sankuai.ng.rxbus.BusEvent;

/**
 * 标记
 */
public class FlagEvent implements BusEvent {
    
    boolean flag;

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }
}
