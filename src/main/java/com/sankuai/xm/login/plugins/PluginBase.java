/*
 * Base for login-manager components that hold a type tag and a list of items of type T; add and
 * remove both lock on the list itself, and add skips items already present.
 */
package com.sankuai.xm.login.plugins;

import com.sankuai.xm.login.manager.LoginManager;
import com.sankuai.xm.login.manager.ManagerComponent;

import java.util.ArrayList;
import java.util.List;

public abstract class PluginBase<T> extends ManagerComponent implements Plugin2 {
    protected LoginManager manager;
    protected List<T> items;
    protected int type;

    public PluginBase(int type, LoginManager manager) {
        this.type = type;
        this.manager = manager;
        items = new ArrayList<>();
    }

    public void add(T listener) {
        synchronized (items) {
            // contains uses equals, so adding an equal item twice keeps one entry.
            if (!items.contains(listener)) {
                items.add(listener);
            }
        }
    }

    public void remove(T listener) {
        synchronized (items) {
            items.remove(listener);
        }
    }

    @Override
    public int getType() {
        return type;
    }
}
