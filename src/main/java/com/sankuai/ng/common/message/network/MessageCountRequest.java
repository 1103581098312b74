/*
 * Gson request body for the message count endpoint, carrying a status and a list of type codes;
 * the first two constructors default status to 0 and the list to a new empty one.
 */
package com.sankuai.ng.common.message.network;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取消息数量请求
 *
 */
public class MessageCountRequest {

    public MessageCountRequest() {
        status = 0;
        typeList = new ArrayList<>();
    }

    public MessageCountRequest(int status) {
        this.status = status;
        typeList = new ArrayList<>();
    }

    /**
     * Keeps the given list itself rather than a copy; a null list leaves typeList null, which Gson
     * by default leaves out of the JSON.
     */
    public MessageCountRequest(int status, List<Integer> typeList) {
        this.status = status;
        this.typeList = typeList;
    }

    public List<Integer> getTypeList() {
        return typeList;
    }

    /**
     * Replaces the list reference directly, as MessageRequests does when it filters a count by
     * type.
     */
    public void setTypeList(List<Integer> typeList) {
        this.typeList = typeList;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    //消息状态
    @SerializedName("status")
    private int status;

    //类型列表
    @SerializedName("typeList")
    private List<Integer> typeList;

    @Override
    public String toString() {
        return "MessageCountRequest{"
                + "status=" + status
                + ", typeList=" + typeList
                + '}';
    }
}
