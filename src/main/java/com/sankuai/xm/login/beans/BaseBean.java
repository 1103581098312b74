/*
 * Base of the connect, server and proxy beans: each subclass passes its own type code (0, 1 or 2)
 * to the constructor, and any bean can carry an LvsAddress.
 */
package com.sankuai.xm.login.beans;

import com.sankuai.xm.login.manager.lvs.LvsAddress;

public class BaseBean {
    public final static int TYPE_0 = 0;
    public final static int TYPE_1 = 1;
    public final static int TYPE_2 = 2;

    private int type = TYPE_0;

    private LvsAddress address;

    public BaseBean(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public LvsAddress getAddress() {
        return address;
    }

    public void setAddress(LvsAddress address) {
        this.address = address;
    }
}
