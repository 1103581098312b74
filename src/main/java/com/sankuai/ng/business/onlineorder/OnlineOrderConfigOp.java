package com.sankuai.ng.business.onlineorder;

import com.sankuai.ng.business.onlineorder.vo.OnlineOrderConfigVO;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

/**
 * 线上点餐（外卖）接单配置的读取与修改
 */
public interface OnlineOrderConfigOp {

    /**
     * 结果回调所在的线程
     */
    Scheduler getScheduler();

    /**
     * 读取当前的接单配置
     */
    Observable<OnlineOrderConfigVO> getShopProfile();

    /**
     * 保存接单配置，成功时发出 true
     */
    Observable<Boolean> updateShopProfile(OnlineOrderConfigVO config);
}
