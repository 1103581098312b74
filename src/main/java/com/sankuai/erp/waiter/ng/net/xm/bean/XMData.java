/*
 * Generic envelope pairing an XMHeader and an integer type tag with a payload of type T. It
 * exposes them both as public fields and through plain getters and setters.
 */
package com.sankuai.erp.waiter.ng.net.xm.bean;

import com.sankuai.erp.platform.component.net.base.NoProGuard;

import java.io.Serializable;

@NoProGuard
public class XMData<T> implements Serializable {
    public XMHeader header;
    public int type;
    public T data;

    /**
     * Leaves every field at its default until set.
     */
    public XMData() {
    }

    public XMHeader getHeader() {
        return header;
    }

    public void setHeader(XMHeader header) {
        this.header = header;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

}
