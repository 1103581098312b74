package com.sankuai.erp.wx.listener;

import com.sankuai.erp.wx.bean.BaseTeResponse;
import com.sankuai.erp.wx.bean.DishesOperationBean;
import com.sankuai.erp.wx.bean.OrderBean;
import com.sankuai.erp.wx.bean.OrderDiscountBean;
import com.sankuai.erp.wx.bean.OrderPayResponse;
import com.sankuai.erp.wx.bean.QueryTableResponse;
import com.sankuai.erp.wx.bean.SingleDishes;
import com.sankuai.erp.wx.bean.SoldOutResponse;
import com.sankuai.erp.wx.bean.TeUserBean;
import com.sankuai.erp.wx.bean.WeightModifyBean;
import com.sankuai.erp.wx.bean.WholeOrderRemarksBean;

/**
 * 点菜宝（Te）请求的业务处理方，由本地服务实现。每个方法对应一种终端请求，返回给终端的响应；
 * resultCode 0 表示成功。
 * <p>
 * The single-String table methods (queryTableByTable, freshTables, cancelTable, hastenTable,
 * prePrint, queryOrder, requestPayResult, finishDishesByTable) are also called by name through
 * reflection, with the table number as argument.
 */
public interface IMessageProcessor {

    /*---------------- 登录 ----------------*/

    BaseTeResponse login(TeUserBean teUser);

    /*---------------- 桌台 ----------------*/

    QueryTableResponse queryAllTable();

    BaseTeResponse queryTableByTable(String tableNo);

    BaseTeResponse freshTables(String tableNo);

    BaseTeResponse openTable(String tableNo, int persons);

    BaseTeResponse openPreTable(String tableNo, int persons);

    BaseTeResponse modifyTableInfo(String tableNo, int persons);

    BaseTeResponse cancelTable(String tableNo);

    BaseTeResponse switchTable(String fromTableNo, String toTableNo);

    BaseTeResponse mergeTable(String fromTableNo, String toTableNo);

    /*---------------- 点菜 ----------------*/

    SoldOutResponse listSoldOut();

    BaseTeResponse orderDishes(OrderBean orderBean);

    BaseTeResponse tempFood(SingleDishes singleDishes);

    BaseTeResponse confirmWeight(WeightModifyBean weightModifyBean);

    BaseTeResponse cancelDishes(DishesOperationBean dishesOperationBean);

    BaseTeResponse giftDishes(DishesOperationBean dishesOperationBean);

    BaseTeResponse wholeOrderRemarks(WholeOrderRemarksBean wholeOrderRemarksBean);

    /*---------------- 催菜、起菜 ----------------*/

    BaseTeResponse hastenTable(String tableNo);

    BaseTeResponse hastenDishes(String tableNo, String dishNo);

    BaseTeResponse hastenDishesByType(String tableNo, String[] typeNos);

    BaseTeResponse finishDishes(int dishNo);

    BaseTeResponse finishSingleDishes(String tableNo, String dishNo);

    BaseTeResponse finishDishesByType(String tableNo, String[] typeNos);

    BaseTeResponse finishDishesByTable(String tableNo);

    /*---------------- 订单、结账 ----------------*/

    BaseTeResponse queryOrder(String tableNo);

    BaseTeResponse prePrint(String tableNo);

    BaseTeResponse orderDiscount(OrderDiscountBean orderDiscountBean);

    OrderPayResponse requestPayOrder(String tableNo, boolean payByCash);

    BaseTeResponse requestPayResult(String tableNo);

    /*---------------- 数据下发 ----------------*/

    BaseTeResponse requestDownloadData();

    /**
     * @return the warning shown on the terminal when the downloaded data was cut for size, or
     * null
     */
    String getDataOverSizeWarningInfo();
}
