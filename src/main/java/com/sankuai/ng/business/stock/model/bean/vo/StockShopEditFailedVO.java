package com.sankuai.ng.business.stock.model.bean.vo;

import java.util.List;

/**
 * 店内库存设置失败页的展示对象：菜品、沽清计划及失败原因列表
 */
public class StockShopEditFailedVO {

    private String skuName;
    private int planType;
    private long planId;
    private List<StockErrorItemVO> list;

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public int getPlanType() {
        return planType;
    }

    public void setPlanType(int planType) {
        this.planType = planType;
    }

    public long getPlanId() {
        return planId;
    }

    public void setPlanId(long planId) {
        this.planId = planId;
    }

    public List<StockErrorItemVO> getList() {
        return list;
    }

    public void setList(List<StockErrorItemVO> list) {
        this.list = list;
    }
}
