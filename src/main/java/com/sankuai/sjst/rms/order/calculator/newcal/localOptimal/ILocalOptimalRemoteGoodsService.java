package com.sankuai.sjst.rms.order.calculator.newcal.localOptimal;

import com.sankuai.sjst.rms.order.calculator.newcal.param.DishDetailParam;
import com.sankuai.sjst.rms.order.calculator.newcal.param.RemoteGoodsParam;

import java.util.List;

/**
 * 提供远程最优解远程获取商品信息服务
 */
public interface ILocalOptimalRemoteGoodsService {

    /**
     * 批量查询
     */
    List<DishDetailParam> queryDishDetail(List<Long> dishIds, RemoteGoodsParam remoteGoodsParam);

}
