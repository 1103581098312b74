/*
 * Builds the query contexts for the book data service and calls that service to get payment
 * details and strike (reversal) records for a shift. Both builders set the start time to the
 * shift's creation time when the caller's start time is 0. getStrikeInfo runs two queries on a
 * single context: first for POS orders with operator and device, then for the other sources with
 * both cleared, and it merges the results. Failures are logged and turned into empty results, not
 * thrown. doMasterPosOrderFilter passes the caller's order list, item list and id set to a helper,
 * using cached login records.
 */
package com.sankuai.sjst.rms.ls.rota.remote;

import com.google.common.collect.Lists;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.local.server.utils.GsonUtil;
import com.sankuai.sjst.rms.ls.book.interfaces.IBookDataService;
import com.sankuai.sjst.rms.ls.book.model.BaseItemData;
import com.sankuai.sjst.rms.ls.book.model.BookHandoverContext;
import com.sankuai.sjst.rms.ls.book.model.ItemDetailResp;
import com.sankuai.sjst.rms.ls.book.model.OrderCommonInfo;
import com.sankuai.sjst.rms.ls.book.model.ReverseDetailResp;
import com.sankuai.sjst.rms.ls.common.exception.RmsException;
import com.sankuai.sjst.rms.ls.order.common.OrderSourceEnum;
import com.sankuai.sjst.rms.ls.order.to.OrderDetailTO;
import com.sankuai.sjst.rms.ls.rota.domain.RotaBaseDo;
import com.sankuai.sjst.rms.ls.rota.domain.RotaLoginInfoDo;
import com.sankuai.sjst.rms.ls.rota.helper.RotaPaymentInfoHelper;
import com.sankuai.sjst.rms.ls.rota.service.RotaLoginInfoService;
import com.sankuai.sjst.rms.ls.rota.to.RotaInfoTo;
import com.sankuai.sjst.rms.ls.rota.util.RotaUtil;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.extern.slf4j.Slf4j;

/**
 * <pre>
 * 跑账远程接口
 *
 * </pre>
 */
@Slf4j
@Singleton
public class RotaBookRemote {


    /**
     * Status code the book service uses for success; any other code is turned into an RmsException
     * so the catch block handles it.
     */
    public static final int BOOK_SERVICE_SUCCESS_CODE = 0;

    @Inject
    IBookDataService iBookDataService;

    @Inject
    RotaLoginInfoService loginInfoService;

    @Inject
    public RotaBookRemote() {
    }


    /**
     * pos端 支付差异
     *
     * @param bookHandoverContext 查询条件
     * @return ItemDetailResp，失败或无数据时返回空对象
     */
    public ItemDetailResp getPaymentDetailInfo(BookHandoverContext bookHandoverContext) {

        ItemDetailResp itemDetailResp;
        try {
            log.info("rota getPaymentDetailInfo begin, context:{}", GsonUtil.t2Json(bookHandoverContext));
            // If the response or its status is null, the NullPointerException is caught below and
            // the method returns an empty response.
            itemDetailResp = iBookDataService.queryDataDetail(bookHandoverContext);
            if (itemDetailResp.getStatus().code != BOOK_SERVICE_SUCCESS_CODE) {
                throw new RmsException(itemDetailResp.status.code, itemDetailResp.getStatus().msg);
            }
            log.info("rota getPaymentDetailInfo over, result:{}", GsonUtil.t2Json(itemDetailResp));
            // Only a response with at least one item is returned as is. A successful response with
            // no items falls through and is replaced by a new ItemDetailResp.
            if (CollectionUtils.isNotEmpty(itemDetailResp.getItemData())) {
                return itemDetailResp;
            }
        } catch (Exception e) {
            log.error("rota getPaymentDetailInfo context:{}", GsonUtil.t2Json(bookHandoverContext), e);
        }
        // Covers both the failure path and the empty-data path, so callers get a non-null object.
        itemDetailResp = new ItemDetailResp();

        return itemDetailResp;

    }


    /**
     * 按登录信息对订单列表及相关的付款/退款信息做一轮过滤
     *
     * @param idSet        最终留下的订单id
     * @param rotaInfoDo   班次信息
     * @param rotaInfoTo   前端传入的班次信息
     * @param orderList    订单基本数据对象
     * @param bookItemList 和订单相关的付款/退款信息
     */
    public void doMasterPosOrderFilter(Set<String> idSet, RotaBaseDo rotaInfoDo, RotaInfoTo rotaInfoTo,
                                       List<OrderDetailTO> orderList, List<BaseItemData> bookItemList) {


        // Login records are fetched once for the shop, before the loop, and reused for every
        // order.
        List<RotaLoginInfoDo> loginInfoList = loginInfoService.getLoginByCache(rotaInfoTo, rotaInfoDo.getPoiId());

        // The live iterator is passed to the helper, so the current order can be removed through
        // it. Removing through orderList directly during this loop would make the next next()
        // throw ConcurrentModificationException.
        Iterator<OrderDetailTO> oit = orderList.iterator();
        while (oit.hasNext()) {
            OrderDetailTO orderDetailTO = oit.next();
            // The method returns nothing, so its effect is whatever these two helpers do to
            // orderList, bookItemList and idSet.
            RotaPaymentInfoHelper.removeFromOrderList(loginInfoList, oit, orderDetailTO.getBase(), rotaInfoDo, idSet);
            RotaPaymentInfoHelper.removeFromBookList(loginInfoList, bookItemList, orderDetailTO, rotaInfoDo);
        }
    }

    /**
     * 构建pos端的查询条件
     *
     * @param rotaInfoTo 接收来的信息
     * @param rotaInfoDo 发出的rota信息
     * @return context
     */
    public BookHandoverContext buildPosPaymentReq(RotaInfoTo rotaInfoTo, RotaBaseDo rotaInfoDo) {
        BookHandoverContext bookHandoverContext = new BookHandoverContext();
        bookHandoverContext.setPoiId(rotaInfoDo.getPoiId());
        // Operator and device ids are sent as strings via String.valueOf. A null boxed value would
        // become the text "null", not a null field.
        bookHandoverContext.setOperatorId(String.valueOf(rotaInfoDo.getOperatorId()));
        // The POS query is limited to the single POS source. buildNotPosPaymentReq instead uses
        // the list of non-POS sources.
        bookHandoverContext.setSource(Collections.singletonList(OrderSourceEnum.POS.getSource()));

        bookHandoverContext.setDeviceId(String.valueOf(rotaInfoDo.getDeviceId()));
        // dataStartTime为0时，取班次建立时间
        bookHandoverContext.setStartTime(rotaInfoTo.getDataStartTime() == 0 ?
                rotaInfoDo.getRotaEstablishTime() : rotaInfoTo.getDataStartTime());
        bookHandoverContext.setEndTime(rotaInfoTo.getDataEndTime());
        return bookHandoverContext;
    }


    /**
     * 非pos下的 data in & out & amounts req
     *
     * @param rotaInfoTo 接收来的信息
     * @param rotaInfoDo 发出的rota信息
     * @return context
     */
    public BookHandoverContext buildNotPosPaymentReq(RotaInfoTo rotaInfoTo, RotaBaseDo rotaInfoDo) {


        BookHandoverContext bookHandoverContext = new BookHandoverContext();
        // Operator and device are left null so the non-POS query is not tied to one cashier or
        // terminal.
        bookHandoverContext.setOperatorId(null);
        bookHandoverContext.setPoiId(rotaInfoDo.getPoiId());
        bookHandoverContext.setDeviceId(null);
        bookHandoverContext.setSource(RotaUtil.getNotPosSourceList());
        bookHandoverContext.setStartTime(rotaInfoTo.getDataStartTime() == 0 ?
                rotaInfoDo.getRotaEstablishTime() : rotaInfoTo.getDataStartTime());
        bookHandoverContext.setEndTime(rotaInfoTo.getDataEndTime());


        return bookHandoverContext;
    }


    /**
     * 冲红信息获取 data in dimension，合并pos端与非pos端的结果
     *
     * @param rotaInfoTo 接收来的信息
     * @param rotaInfoDo 发出的rota信息
     * @return List<OrderCommonInfo>
     */
    public List<OrderCommonInfo> getStrikeInfo(RotaInfoTo rotaInfoTo, RotaBaseDo rotaInfoDo) {
        // The same context object is used for both queries below, so the first call must run
        // before it is changed.
        BookHandoverContext bookHandoverContext = buildPosPaymentReq(rotaInfoTo, rotaInfoDo);
        List<OrderCommonInfo> orderCommonInfoList;
        try {
            ReverseDetailResp reverseDetailResp = iBookDataService.queryDataReverse(bookHandoverContext);
            if (reverseDetailResp.getStatus().code != BOOK_SERVICE_SUCCESS_CODE) {
                throw new RmsException(reverseDetailResp.status.code, reverseDetailResp.getStatus().msg);
            }
            orderCommonInfoList = reverseDetailResp.getData();
            log.info("rota generateStrikeInfo for [pos], context:{}，sync:{}", GsonUtil.t2Json(bookHandoverContext),
                    GsonUtil.t2Json(reverseDetailResp));

            // Clearing operator and device and switching the sources turns the POS context into
            // the non-POS one, keeping the same poi and time window.
            bookHandoverContext.setDeviceId(null);
            bookHandoverContext.setOperatorId(null);
            bookHandoverContext.setSource(RotaUtil.getNotPosSourceList());
            reverseDetailResp = iBookDataService.queryDataReverse(bookHandoverContext);
            if (reverseDetailResp.getStatus().code != BOOK_SERVICE_SUCCESS_CODE) {
                throw new RmsException(reverseDetailResp.status.code, reverseDetailResp.getStatus().
                        msg);
            }
            log.info("rota generateStrikeInfo for [not pos], context:{}，sync:{}", GsonUtil.t2Json(bookHandoverContext),
                    GsonUtil.t2Json(reverseDetailResp));

            // An empty or null POS result is replaced with a new list so the non-POS records can
            // be appended to it.
            orderCommonInfoList = CollectionUtils.isEmpty(orderCommonInfoList) ? Lists.newArrayList() : orderCommonInfoList;
            if (CollectionUtils.isNotEmpty(reverseDetailResp.getData())) {
                orderCommonInfoList.addAll(reverseDetailResp.getData());
            }
            return orderCommonInfoList;
        } catch (Exception e) {
            log.error("rota generateStrikeInfo context:{}", GsonUtil.t2Json(bookHandoverContext), e);

            // A failure in either query discards both, including POS results already received, and
            // returns an immutable empty list.
            return Collections.emptyList();
        }

    }
}
