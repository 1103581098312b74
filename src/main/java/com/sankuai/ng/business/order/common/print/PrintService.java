package com.sankuai.ng.business.order.common.print;

import io.reactivex.Observable;

import java.util.List;

/**
 * 打印服务接口，外部可以接受的打印服务<br/>
 *
 */
public interface PrintService {

    /**
     * 打印指定商品
     *
     * @param uuid                 订单id
     * @param printGoodsSelectList 已选中的菜列表
     * @param copies               打印份数
     * @param type                 打印类型
     */
    Observable<Boolean> printGoods(String uuid, List<PrintGoodsSelectVO> printGoodsSelectList, int copies, int type);

    /**
     * 打印指定商品
     *
     * @param uuid                 订单id
     * @param printGoodsSelectList 打印菜list
     * @param copies               份数
     */
    @Deprecated
    Observable<Boolean> printGoodsLegacy(String uuid, List<PrintGoodsSelectVO> printGoodsSelectList, int copies);
}
