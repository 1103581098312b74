/*
 * Base for web preload event handlers: it holds an enabled flag with getter and setter, and leaves
 * event handling and dispatch with a data map to subclasses.
 */
package com.sankuai.ng.webbase.common.preload;

import java.util.HashMap;

/**
 * @desc: web preload event handler
 */
public abstract class PreLoadHandler {
    protected boolean enabled;

    public boolean getEnabled(){
        return enabled;
    }
    public void setEnabled(boolean enabled){
        this.enabled = enabled;
    }

    /**
     * 事件处理函数
     */
    protected abstract void onEvent(String event);
    public abstract void dispatch(String event, HashMap<String, String> data);
}
