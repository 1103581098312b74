/*
 * Mutable filter for book-order claim queries: order ids, a deprecated statistics time range, and
 * source, area and operator id lists. It can be built empty and filled through the Lombok setters,
 * or filled from a rota claim request.
 */
package com.sankuai.sjst.rms.ls.book.model;

import com.sankuai.sjst.rms.ls.rota.to.OrderClaimReq;
import lombok.Setter;

import java.util.List;

@Setter
public class BookOrderClaimConditions {
    /**
     * 后付单id
     */
    private List<String> orderIds;
    /**
     * 统计开始时间
     */
    @Deprecated
    private Long statsBeginTime;

    /**
     * 统计结束时间
     */
    @Deprecated
    private Long statsEndTime;

    /**
     * 来源
     */
    private List<Integer> sources;

    /**
     * 区域
     */
    private List<Integer> areaIds;

    /**
     * 操作人
     */
    private List<Integer> operatorIds;

    public BookOrderClaimConditions(){

    }
    /**
     * Copies the request's time range and lists by reference, so later changes to those lists show
     * here. orderIds is not taken from the request and stays null until setOrderIds is called.
     */
    public BookOrderClaimConditions(OrderClaimReq orderClaimReq){
        this.statsBeginTime = orderClaimReq.getStatsBeginTime();
        this.statsEndTime = orderClaimReq.getStatsEndTime();
        this.sources = orderClaimReq.getSources();
        this.areaIds = orderClaimReq.getAreas();
        this.operatorIds = orderClaimReq.getOperators();
    }

    @Deprecated
    public Long getStatsBeginTime() {
        return statsBeginTime;
    }

    @Deprecated
    public Long getStatsEndTime() {
        return statsEndTime;
    }

    public List<Integer> getSources() {
        return sources;
    }

    public List<Integer> getAreaIds() {
        return areaIds;
    }

    public List<Integer> getOperatorIds() {
        return operatorIds;
    }

    public List<String> getOrderIds() {
        return orderIds;
    }
}
