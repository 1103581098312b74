package com.sankuai.sjst.rms.ls.book.service;

import com.google.common.collect.Lists;
import com.sankuai.sjst.local.server.annotation.Service;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.ls.log.Log;
import com.sankuai.sjst.rms.ls.book.db.dao.BookDataDao;
import com.sankuai.sjst.rms.ls.book.domain.BookOrderData;
import com.sankuai.sjst.rms.ls.book.domain.BookOrderPaySeq;
import com.sankuai.sjst.rms.ls.book.helper.RespStatusHelper;
import com.sankuai.sjst.rms.ls.book.interfaces.IBookDataService;
import com.sankuai.sjst.rms.ls.book.model.BaseItemData;
import com.sankuai.sjst.rms.ls.book.model.BookHandoverContext;
import com.sankuai.sjst.rms.ls.book.model.ItemDetailResp;
import com.sankuai.sjst.rms.ls.book.model.OrderCommonInfo;
import com.sankuai.sjst.rms.ls.book.model.ReverseDetailResp;
import com.sankuai.sjst.rms.ls.book.pojo.BookOrderContext;
import com.sankuai.sjst.rms.ls.book.pojo.OrderDataUnit;
import com.sankuai.sjst.rms.ls.book.remote.BookDataRemote;
import com.sankuai.sjst.rms.ls.book.util.OrderOperateUtil;
import com.sankuai.sjst.rms.ls.common.exception.RmsException;
import com.sankuai.sjst.rms.ls.order.bo.OrderBase;
import com.sankuai.sjst.rms.ls.order.bo.OrderLog;
import com.sankuai.sjst.rms.ls.order.bo.OrderPay;
import com.sankuai.sjst.rms.ls.order.bo.SubOrder;
import com.sankuai.sjst.rms.ls.order.common.OrderSourceEnum;

import java.sql.SQLException;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.extern.slf4j.Slf4j;

import org.apache.thrift.TException;

/**
 * 采集订单(店内)
 *
 */
@Singleton
@Service
@Slf4j
@Log
public class BookDataServiceImpl implements IBookDataService {

    @Inject
    BookDataDao bookDataDao;

    @Inject
    BookDataConvertService dataConvertService;

    @Inject
    BookDataRemote remoteReq;

    @Inject
    BookDataSyncEventService syncEventService;

    @Inject
    public BookDataServiceImpl() {
    }

    /**
     * Entry point for collecting an in-store order. It never throws: conversion and save failures
     * are logged and swallowed, so the caller's order flow is not interrupted.
     */
    @Override
    public void collectOrderData(OrderBase order, OrderSourceEnum orderSource, List<OrderLog> orderLogs, List<OrderPay> orderPays, List<SubOrder> subOrders) {
        // A null order, null source or UNKNOWN source is dropped with only a log line, before
        // anything is built or saved.
        if (order == null || orderSource == null || OrderSourceEnum.UNKNOWN == orderSource) {
            log.info("----采集订单(店内)----订单数据异常,base={},orderSource={}", order, orderSource);
            return;
        }
        log.info("----采集订单(店内)----poiId={},orderSource={},base={},pays={}", order.getPoiId(), orderSource, order, orderPays);
        try {
            final List<BookOrderData> orderDataList = dataConvertService.buildOrderInfo(order, orderSource, orderLogs, subOrders);
            final List<BookOrderPaySeq> payList = dataConvertService.buildOrderPaySeq(order, orderPays, orderSource);
            // Save must come before the sync event, so that listeners only hear about data already
            // written. If the save fails after all retries it is only logged, and the event is
            // still posted.
            doSaveData(new OrderDataUnit(order.getOrderId(), orderDataList, payList));
            syncEventService.postBookSyncEvent(orderDataList);
        } catch (RmsException e) {
            // RmsException is logged at info level because the data itself is invalid. Any other
            // exception is treated as a parse failure and logged at error level.
            log.info("采集订单(店内),数据无效code={}, msg={}", e.getCode(), e.getMessage(), e);
        } catch (Exception e) {
            log.error("采集订单(店内),数据解析异常", e);
        }
    }

    @Override
    public ItemDetailResp queryDataDetail(BookHandoverContext context) throws TException {
        log.info("【交班】查询订单(店内)全部明细信息,context={}", context);
        ItemDetailResp resp = new ItemDetailResp();
        // A null context gives back a bare response with no poiId and no status.
        if (context != null) {
            resp.setPoiId(context.getPoiId());
            final BookOrderContext bookContext = new BookOrderContext(context);
            try {
                final List<OrderCommonInfo> checkoutDataList = Lists.newArrayList();
                final List<BaseItemData> itemDataList = Lists.newArrayList();
                List<BookOrderData> checkoutDatas = bookDataDao.queryCheckoutOrder(bookContext);
                if (CollectionUtils.isNotEmpty(checkoutDatas)) {
                    checkoutDataList.addAll(buildCommonPoiOrder(checkoutDatas));
                }
                // The pay info query is keyed by the order ids of the checkout rows. When there
                // are no checkout rows, the id filter gets an empty or null list.
                BaseItemData orderPayInfo = bookDataDao.queryOrderPayInfo(bookContext, OrderOperateUtil.filterOrderId(checkoutDatas));
                List<BaseItemData> itemDatas = remoteReq.buildItemDetail(bookContext);
                //聚合
                itemDataList.add(orderPayInfo);
                itemDataList.addAll(itemDatas);
                resp.setCheckoutData(checkoutDataList);
                resp.setItemData(itemDataList);
                resp.setStatus(RespStatusHelper.success());
            } catch (Exception e) {
                log.error("【交班】查询订单(店内)全部明细信息,Exception={}", e);
                resp.setStatus(RespStatusHelper.failure(e));
            }
        }
        return resp;
    }

    @Override
    public ReverseDetailResp queryDataReverse(BookHandoverContext context) throws TException {
        log.info("【交班】查询订单(店内)反结算信息,context={}", context);
        ReverseDetailResp resp = new ReverseDetailResp();
        if (context != null) {
            resp.setPoiId(context.getPoiId());
            try {
                List<OrderCommonInfo> reverseInfos = bookDataDao.queryDataReverse(new BookOrderContext(context));
                resp.setStatus(RespStatusHelper.success());
                resp.setData(reverseInfos);
            } catch (SQLException e) {
                log.info("【交班】查询反结账信息异常,SQLException={}", e);
                resp.setStatus(RespStatusHelper.failure(e));
            } catch (Exception e) {
                log.error("【交班】查询反结账信息异常,Exception={}", e);
                resp.setStatus(RespStatusHelper.failure(e));
            }
        }
        return resp;
    }

    /**
     * 保存数据,失败时重试
     */
    private void doSaveData(OrderDataUnit dataUnit) {
        //log 用
        Integer poiId = null;
        // poiId is taken from the first order row and used only for logging. It stays null when
        // there are no rows.
        if (CollectionUtils.isNotEmpty(dataUnit.getOrderData())) {
            poiId = dataUnit.getOrderData().get(0).getPoiId();
        }
        try {
            bookDataDao.saveBookData(dataUnit.getOrderData(), dataUnit.getOrderPaySeq());
        } catch (Exception e) {
            if (dataUnit.getRetryCount() > 2) {
                log.error("采集订单保存失败。门店poiId={},订单id={},orderBase={}", poiId, dataUnit.getId(), dataUnit.getOrderData());
            } else {
                log.info("采集订单保存重试。门店poiId={},订单id={}", poiId, dataUnit.getId(), e);
                dataUnit.setRetryCount(dataUnit.getRetryCount() + 1);
                doSaveData(dataUnit);
            }
        }
    }

    /**
     * 构建订单通用信息
     */
    private List<OrderCommonInfo> buildCommonPoiOrder(List<BookOrderData> bookOrders) {
        List<OrderCommonInfo> commonInfos = Lists.newArrayList();
        for (BookOrderData bookOrder : bookOrders) {
            OrderCommonInfo commonInfo = new OrderCommonInfo();
            commonInfo.setOrderId(bookOrder.getOrderId());
            commonInfo.setOrderNo(bookOrder.getOrderNo());
            commonInfo.setCheckoutData(bookDataDao.buildOrderInfoDetail(bookOrder));
            // Margin money is always zero here. The literal is a long, matching the setter.
            commonInfo.setMarginMoney(0l);
            commonInfos.add(commonInfo);
        }
        return commonInfos;
    }
}
