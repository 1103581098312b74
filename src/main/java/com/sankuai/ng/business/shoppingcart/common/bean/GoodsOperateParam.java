/*
 * Mutable parameter object carrying an order, the goods being operated on, and page and business
 * type codes, plus an optional stock manager, edit flag and scene. The constructor sets the four
 * core values. stockManager, isEdit and scene stay null, false and 0 until their setters are
 * called. Fields are package-private, so classes in this package can also read and write them
 * directly.
 */
package com.sankuai.ng.business.shoppingcart.common.bean;

import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.kmp.business.deal.stock.StockManager;

public class GoodsOperateParam {
    /**
     * The only named scene value here; the default scene of 0 matches no constant.
     */
    public static final int SCENE_COMBO_DIALOG = 1; // 套餐
    Order order;
    IGoods operateGoods;
    int pageType;
    int bussinessType;
    StockManager stockManager;
    boolean isEdit;
    int scene; // 场景值。

    /**
     * Takes only the four core values; call setScene, setEdit and setStockManager afterwards where
     * needed.
     */
    public GoodsOperateParam(Order order, IGoods operateGoods, int pageType, int bussinessType) {
        this.order = order;
        this.operateGoods = operateGoods;
        this.pageType = pageType;
        this.bussinessType = bussinessType;
    }

    public void setScene(int scene) {
        this.scene = scene;
    }

    // 目标场景
    public int getScene() {
        return this.scene;
    }
    
    public boolean isEdit() {
        return isEdit;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public Order getOrder() {
        return order;
    }

    public void setOrder(Order order) {
        this.order = order;
    }

    public IGoods getOperateGoods() {
        return operateGoods;
    }

    public void setOperateGoods(IGoods operateGoods) {
        this.operateGoods = operateGoods;
    }

    public int getPageType() {
        return pageType;
    }

    public void setPageType(int pageType) {
        this.pageType = pageType;
    }

    public StockManager getStockManager() {
        return stockManager;
    }

    public void setStockManager(StockManager stockManager) {
        this.stockManager = stockManager;
    }

    public int getBussinessType() {
        return bussinessType;
    }

    public void setBussinessType(int bussinessType) {
        this.bussinessType = bussinessType;
    }
}
