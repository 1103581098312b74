package com.sankuai.erp.wx.bean;

import java.util.List;

/**
 * 查询空闲餐台的响应结果 -> Te
 */
public class QueryTableResponse extends BaseTeResponse {
    private List<Area> areaList;

    public List<Area> getAreaList() {
        return areaList;
    }

    public void setAreaList(List<Area> areaList) {
        this.areaList = areaList;
    }

    @Override
    public String toString() {
        return "QueryTableResponse{" +
                "areaList=" + areaList +
                ", resultInfo='" + resultInfo + '\'' +
                ", resultCode=" + resultCode +
                '}';
    }
}
