/*
 * Reply holding the list of sold-out dishes along with the inherited result fields.
 */
package com.sankuai.erp.wx.bean;

import java.util.List;

/**
 * 获取沽清信息响应结果 -> Te
 */
public class SoldOutResponse extends BaseTeResponse {


    private List<SoldOutDishesBean> beanList;


    public List<SoldOutDishesBean> getBeanList() {
        return beanList;
    }

    public void setBeanList(List<SoldOutDishesBean> beanList) {
        this.beanList = beanList;
    }

    /**
     * Includes resultInfo but not resultCode. Each list element prints in the default Object form.
     */
    @Override
    public String toString() {
        return "SoldOutResponse{" +
                "beanList=" + beanList +
                ", resultInfo='" + resultInfo + '\'' +
                '}';
    }
}
