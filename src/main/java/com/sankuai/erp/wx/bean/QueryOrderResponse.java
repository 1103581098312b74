/*
 * Checkout reply giving the diner count, the total and the dish lines, plus the inherited result
 * info and code.
 */
package com.sankuai.erp.wx.bean;

import java.util.List;

/**
 * 包含要餐人数，总金额，所有商品的列表
 * 请求结账响应结果 -> Te
 */
public class QueryOrderResponse extends BaseTeResponse {

    private int customerCount;
    /**
     * Kept as a double, unlike the float counts on the dish lines. It is stored exactly as given
     * and is not computed from the list here.
     */
    private double sum;
    /**
     * May be null until setQueryDishesBeans is called. The getter returns the same list object it
     * was given.
     */
    private List<QueryDishesBean> queryDishesBeans;


    public int getCustomerCount() {
        return customerCount;
    }

    public void setCustomerCount(int customerCount) {
        this.customerCount = customerCount;
    }

    public List<QueryDishesBean> getQueryDishesBeans() {
        return queryDishesBeans;
    }

    public void setQueryDishesBeans(List<QueryDishesBean> queryDishesBeans) {
        this.queryDishesBeans = queryDishesBeans;
    }


    public double getSum() {
        return sum;
    }

    public void setSum(double sum) {
        this.sum = sum;
    }


    @Override
    public String toString() {
        return "QueryOrderResponse{" +
                "customerCount=" + customerCount +
                ", sum=" + sum +
                ", queryDishesBeans=" + queryDishesBeans +
                ", resultInfo='" + resultInfo + '\'' +
                ", resultCode=" + resultCode +
                '}';
    }
}
