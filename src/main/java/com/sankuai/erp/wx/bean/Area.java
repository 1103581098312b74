package com.sankuai.erp.wx.bean;

import java.util.List;

/**
 * 一个区域及其空闲餐台：按座位数分组，每组记录空闲台数
 */
public class Area {
    /**
     * 区域名称
     */
    private String areaInfo;
    private List<TableBean> tableBeans;

    public String getAreaInfo() {
        return areaInfo;
    }

    public void setAreaInfo(String areaInfo) {
        this.areaInfo = areaInfo;
    }

    public List<TableBean> getTableBeans() {
        return tableBeans;
    }

    public void setTableBeans(List<TableBean> tableBeans) {
        this.tableBeans = tableBeans;
    }

    @Override
    public String toString() {
        return "Area{areaInfo='" + areaInfo + "', tableBeans=" + tableBeans + '}';
    }
}
