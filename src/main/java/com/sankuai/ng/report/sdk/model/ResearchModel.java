/*
 * Contract for listing delivery packages, marking one read and closing one. Each call returns
 * nothing and hands its result asynchronously to an RxJava observer that the caller supplies.
 */
package com.sankuai.ng.report.sdk.model;

import com.sankuai.ng.report.sdk.to.ResearchTO;

import io.reactivex.Observer;

import java.util.List;

public interface ResearchModel {
    /**
     * 查询资料包列表
     */
    void queryDeliveries(int appId, Integer placeId, Observer<List<ResearchTO>> listObserver);

    /**
     * 标记为已读
     */
    void markDeliveryRead(int id, Observer<Boolean> booleanObserver);

    /**
     * 关闭
     */
    void closeDelivery(int id, Observer<Boolean> booleanObserver);
}
