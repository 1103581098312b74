/*
 * Fetches order pages and single order details from the cloud API and sends status
 * acknowledgements back, each remote call wrapped in a Retry helper constructed with 3. Responses
 * are turned into local types by serializing with Gson and parsing the JSON back into the target
 * class, so fields carry over only where their names match. getOrder also stamps the requested
 * task id on the order base and parses the extra info. Any failure in that conversion is logged
 * with the raw response and rethrown as a system-error RmsException.
 */
package com.sankuai.sjst.rms.ls.odc.service.impl;

import com.google.gson.Gson;
import com.sankuai.sjst.local.server.annotation.Service;
import com.sankuai.sjst.rms.ls.common.cloud.CloudApi;
import com.sankuai.sjst.rms.ls.common.cloud.request.AcceptOrderReq;
import com.sankuai.sjst.rms.ls.common.cloud.response.OdcOrderResp;
import com.sankuai.sjst.rms.ls.common.cloud.response.OdcOrdersResp;
import com.sankuai.sjst.rms.ls.common.cloud.response.OrderItemTo;
import com.sankuai.sjst.rms.ls.common.exception.CloudBusinessException;
import com.sankuai.sjst.rms.ls.common.exception.CloudTimeoutException;
import com.sankuai.sjst.rms.ls.common.exception.RmsException;
import com.sankuai.sjst.rms.ls.common.msg.constants.ExceptionCode;
import com.sankuai.sjst.rms.ls.odc.domain.order.OdcOrder;
import com.sankuai.sjst.rms.ls.odc.service.AcceptOrderCenterService;
import com.sankuai.sjst.rms.ls.odc.to.OdcOrderItem;
import com.sankuai.sjst.rms.ls.odc.to.OdcOrderItemsTO;
import com.sankuai.sjst.rms.ls.odc.utils.Retry;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections.CollectionUtils;

@Service
@Slf4j
@Singleton
public class AcceptOrderCenterServiceImpl implements AcceptOrderCenterService {

    @Inject
    CloudApi cloudApi;

    @Inject
    AcceptOrderCenterServiceImpl() {
    }

    @Override
    public OdcOrderItemsTO getOrders(Integer status, Integer pageNo, Integer pageSize)
            throws CloudBusinessException, CloudTimeoutException {

        // The cloud call's result is taken with get() inside command(), so the blocking call runs
        // within the Retry helper, and the checked cloud exceptions declared by command() surface
        // from run().
        OdcOrdersResp ordersResp = new Retry<OdcOrdersResp>(3) {
            @Override
            public OdcOrdersResp command() throws CloudTimeoutException, CloudBusinessException {
                return cloudApi.getOdcOrders(status, pageNo, pageSize).get();
            }
        }.run();

        log.info("get orders from remote, resp: {}", ordersResp);
        OdcOrderItemsTO orderItemsTO;
        // A null or empty item list yields an OdcOrderItemsTO with default fields, and totalCount
        // from the response is not copied in that case.
        if (CollectionUtils.isEmpty(ordersResp.getOrderItemTos())) {
            orderItemsTO = new OdcOrderItemsTO();  // 空的集合，不只能这么加一下
        } else {
            // 将order属性拷贝到订单中
            List<OdcOrderItem> odcOrderItems = new ArrayList<>();
            orderItemsTO = new OdcOrderItemsTO();

            for (OrderItemTo itemTo : ordersResp.getOrderItemTos()) {
                // Each item is copied by a JSON round trip, and two Gson instances are created for
                // every item.
                odcOrderItems.add(new Gson().fromJson(new Gson().toJson(itemTo), OdcOrderItem.class));
            }
            orderItemsTO.setItemList(odcOrderItems);
            orderItemsTO.setTotalCount(ordersResp.getTotalCount());

            log.info("get orders from remote, orderItemsTO: {}", orderItemsTO);
        }
        return orderItemsTO;
    }

    @Override
    public OdcOrder getOrder(Long taskId) throws CloudBusinessException, CloudTimeoutException {

        OdcOrderResp orderResp = new Retry<OdcOrderResp>(3) {
            @Override
            public OdcOrderResp command() throws CloudTimeoutException, CloudBusinessException {
                OdcOrderResp odcOrderResp = cloudApi.getOdcOrder(taskId).get();
                return odcOrderResp;
            }
        }.run();

        OdcOrder odcOrder;
        try {
            //容错，解析不成功，打印异常的类，还要打印调用的参数和结果
            odcOrder = new Gson().fromJson(new Gson().toJson(orderResp.getOrderTO()), OdcOrder.class);
            // The requested task id overwrites whatever taskId the response body carried.
            odcOrder.getOrderBase().setTaskId(taskId);  // 需要单独反序列化orderExtra
            odcOrder.getOrderExtra().parseExtraInfo();
            log.info("get odc order, taskId: {}, order: {}", taskId, odcOrder);
            return odcOrder;
        } catch (Exception e) {
            log.error("get order from remote, taskId: {}, resp: {}", taskId, orderResp, e);
            throw new RmsException(ExceptionCode.SYSTEM_ERROR);
        }
    }

    @Override
    public void ackStatus(AcceptOrderReq req) throws CloudBusinessException, CloudTimeoutException {

        // The acknowledgement's result is discarded, so only exceptions reach the caller.
        new Retry<Object>(3) {
            @Override
            public Object command() throws CloudTimeoutException, CloudBusinessException {
                return cloudApi.ackStatus(req.getTaskId(), req).get();
            }
        }.run();

    }
}
