/*
 * Mutable result of reading a card: an identifying TagInfo, the card's block list and a text data
 * string. Equality and hashing both use these three fields through Objects.equals and
 * Objects.hash, so a null field equals only a null field.
 */
package com.sankuai.erp.hid.bean;

import com.sankuai.erp.hid.annotation.KeepThis;

import java.util.List;
import java.util.Objects;

/**
 * 读卡结果
 */
@KeepThis
public class Tag {

    /**
     * 卡内的块数据
     */
    private List<TagBlock> list;

    /**
     * 卡的标识信息
     */
    private TagInfo info;

    /**
     * 读取到的数据
     */
    private String data;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || this.getClass() != obj.getClass()) {
            return false;
        }
        final Tag that = (Tag) obj;
        return Objects.equals(info, that.info) &&
                Objects.equals(list, that.list) &&
                Objects.equals(data, that.data);
    }

    /**
     * Covers the same three fields as equals, so equal tags hash alike. The info and list values
     * contribute their own hashCode results.
     */
    @Override
    public int hashCode() {
        return Objects.hash(info, list, data);
    }

    public Tag() {
    }

    /**
     * Leaves data null. The list is kept by reference, so later changes the caller makes to it
     * show through getList and affect equality.
     */
    public Tag(TagInfo info, List<TagBlock> list) {
        this.info = info;
        this.list = list;
    }

    public Tag(TagInfo info, List<TagBlock> list, String data) {
        this.info = info;
        this.list = list;
        this.data = data;
    }

    public TagInfo getInfo() {
        return info;
    }

    public void setInfo(TagInfo info) {
        this.info = info;
    }

    public List<TagBlock> getList() {
        return list;
    }

    public void setList(List<TagBlock> list) {
        this.list = list;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "Tag{" +
                "info=" + info +
                ", list=" + list +
                ", data='" + data + '\'' +
                '}';
    }
}
