package com.sankuai.xm.login.manager;

/**
 * Base of the parts attached to the login manager (plugins); release frees what a part holds.
 */
public abstract class ManagerComponent {
    public void release() {
    }
}
