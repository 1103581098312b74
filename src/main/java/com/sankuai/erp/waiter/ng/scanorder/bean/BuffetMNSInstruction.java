/*
 * Mutable holder for a message id, a table id and a type code. It has public fields plus setters
 * and getters, and toString prints all three values in messageId, type, tableId order.
 */
package com.sankuai.erp.waiter.ng.scanorder.bean;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.platform.component.net.base.NoProGuard;

@NoProGuard
public class BuffetMNSInstruction {

    public static ChangeQuickRedirect changeQuickRedirect;
    public String messageId;
    /**
     * tableId and type start at 0 and messageId starts at null until they are set.
     */
    public int tableId;
    public int type;

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setTableId(int tableId) {
        this.tableId = tableId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String toString() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "d9be8adb4a3b7c25e370f91ee09145ea", 4611686018427387904L, new Class[0], String.class)) {
            return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "d9be8adb4a3b7c25e370f91ee09145ea", new Class[0], String.class);
        }
        // Reads the values through the getters. For a fresh instance this gives
        // BuffetMNSInstruction(messageId=null, type=0, tableId=0).
        return "BuffetMNSInstruction(messageId=" + getMessageId() + ", type=" + getType() + ", tableId=" + getTableId() + ")";
    }

    public BuffetMNSInstruction() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "95d0e30cadd2a47facd2eda70bb5316f", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "95d0e30cadd2a47facd2eda70bb5316f", new Class[0], Void.TYPE);
        }
    }

    public String getMessageId() {
        return this.messageId;
    }

    public int getType() {
        return this.type;
    }

    public int getTableId() {
        return this.tableId;
    }
}
