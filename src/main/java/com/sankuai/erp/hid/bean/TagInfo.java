/*
 * Identifies a card by its uid bytes and carries the card's text data. Equality compares the
 * contents of the uid bytes, not the array reference.
 */
package com.sankuai.erp.hid.bean;

import com.sankuai.erp.hid.annotation.KeepThis;
import com.sankuai.erp.hid.util.HexUtils;
import com.sankuai.ng.commonutils.StringUtils;

import java.util.Arrays;

/**
 * 卡的标识信息
 */
@KeepThis
public class TagInfo {
    /**
     * IC卡唯一标识
     */
    private byte[] uid;

    /**
     * 卡内的文本数据
     */
    private String data;

    public TagInfo(byte[] uid, String data) {
        // The array is stored as passed, not copied, and getUid returns that same array. Changing
        // its bytes therefore changes this object's equality and hash.
        this.uid = uid;
        this.data = data;
    }

    public byte[] getUid() {
        return uid;
    }

    public void setUid(byte[] uid) {
        this.uid = uid;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || this.getClass() != obj.getClass()) {
            return false;
        }
        final TagInfo that = (TagInfo) obj;
        return Arrays.equals(uid, that.uid) &&
                StringUtils.contentEquals(data, that.data);
    }

    /**
     * Hashes only uid. This stays consistent with equals, which also requires equal uid contents,
     * so equal objects always share a hash.
     */
    @Override
    public int hashCode() {
        return Arrays.hashCode(uid);
    }

    @Override
    public String toString() {
        return "TagInfo{" +
                "uid=" + HexUtils.bytesToHex(uid) +
                ", data='" + data + '\'' +
                '}';
    }
}
