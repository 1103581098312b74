/*
 * Reads and stores order-center tasks by combining remote data from AcceptOrderCenterService with
 * local OdcOrderBase rows kept by OdcOrderBaseDao. When a remote call fails, the error is rethrown
 * as RmsException: ODC_NETWORK_ERROR for a timeout and SYSTEM_ERROR for anything else.
 * saveOrUpdate and getNeedScheduleOrders instead log the failure and return false or an empty
 * list. getOrderByTaskId merges the remote order with the local row, creates that row with task
 * status 0 the first time it sees a task, and checks dishes only while the status maps to
 * UN_HANDLE. finishOrder and updateTradeAcceptInfo write a status or trade identifiers back to the
 * local row.
 */
package com.sankuai.sjst.rms.ls.odc.service.impl;

import com.google.common.collect.Lists;
import com.sankuai.sjst.local.server.annotation.Service;
import com.sankuai.sjst.local.server.db.exception.Assert;
import com.sankuai.sjst.rms.ls.common.exception.CloudTimeoutException;
import com.sankuai.sjst.rms.ls.common.exception.RmsException;
import com.sankuai.sjst.rms.ls.common.msg.constants.ExceptionCode;
import com.sankuai.sjst.rms.ls.odc.common.OdcOrderHandleEnum;
import com.sankuai.sjst.rms.ls.odc.common.TaskStatusCollection;
import com.sankuai.sjst.rms.ls.odc.common.TaskStatusEnum;
import com.sankuai.sjst.rms.ls.odc.db.dao.OdcOrderBaseDao;
import com.sankuai.sjst.rms.ls.odc.domain.order.OdcOrder;
import com.sankuai.sjst.rms.ls.odc.domain.order.OdcOrderBase;
import com.sankuai.sjst.rms.ls.odc.service.AcceptOrderCenterService;
import com.sankuai.sjst.rms.ls.odc.service.OdcOrderService;
import com.sankuai.sjst.rms.ls.odc.service.OdcVerifyService;
import com.sankuai.sjst.rms.ls.odc.to.OdcOrderItemsTO;
import com.sankuai.sjst.rms.ls.order.bo.Order;

import java.sql.SQLException;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.extern.slf4j.Slf4j;

@Slf4j
@Service
@Singleton
public class OdcOrderServiceImpl implements OdcOrderService {

  @Inject
  OdcOrderBaseDao odcOrderBaseDao;
  @Inject
  AcceptOrderCenterService acceptOrderCenterService;

  @Inject
  OdcVerifyService odcVerifyService;

  /**
   * The fields are filled by the members injector after construction, so they are still null
   * inside this constructor.
   */
  @Inject
  OdcOrderServiceImpl() {
  }

  @Override
  public boolean saveOrUpdate(OdcOrderBase odcOrderBase) {
    try {
      odcOrderBaseDao.saveOrUpdate(odcOrderBase);
    } catch (Exception e) {
      log.warn("save OdcOrderBase fail", e);
      return false;
    }
    return true;
  }

  @Override
  public void update(OdcOrderBase odcOrderBase) {
    odcOrderBaseDao.update(odcOrderBase);
  }

  @Override
  public void updateHint(Long taskId, String hint) {
    odcOrderBaseDao.updateHint(taskId, hint);
  }

  @Override
  public OdcOrderItemsTO getOrders(Integer status, Integer pageNo, Integer pageSize) {
    try {
      return acceptOrderCenterService.getOrders(status, pageNo, pageSize);
    } catch (CloudTimeoutException e) {
      log.warn("getOrders timeout, status: {}, pageNo: {}, pageSize: {}", status, pageNo, pageSize,
          e);
      throw new RmsException(ExceptionCode.ODC_NETWORK_ERROR);
    } catch (Exception e) {
      log.error("getOrders fail, status: {}, pageNo: {}, pageSize: {}", status, pageNo, pageSize, e);
      throw new RmsException(ExceptionCode.SYSTEM_ERROR);
    }
  }

  @Override
  public OdcOrder getOrderByTaskId(Long taskId) {
    // The single-argument form always checks dishes when the task is unhandled.
    return getOrderByTaskId(taskId, true);
  }

  @Override
  public OdcOrder getOrderByTaskId(Long taskId, boolean verifyDish) {
    OdcOrder odcOrder;
    try {
      odcOrder = acceptOrderCenterService.getOrder(taskId);
    } catch (CloudTimeoutException e) {
      log.warn("getOrder timeout, taskId: {}", taskId, e);
      throw new RmsException(ExceptionCode.ODC_NETWORK_ERROR);
    } catch (Exception e) {
      log.error("getOrder fail, taskId: {}", taskId, e);
      throw new RmsException(ExceptionCode.SYSTEM_ERROR);
    }

    // 需要拼装本地的一些内容
    OdcOrderBase orderBase = this.getOrderBaseByTaskId(taskId);
    OdcOrderBase odcOrderBase = odcOrder.getOrderBase();
    // First sighting of a task: the remote base is stored with status 0 so that later calls take
    // the else branch.
    if (orderBase == null) {
      odcOrderBase.setTaskStatus(0);
      odcOrderBaseDao.saveOrUpdate(odcOrderBase);
    } else {
      // The local id and status replace the remote ones, so a status set locally (for example
      // FINISH by finishOrder) is what callers and the handle check below see.
      odcOrderBase.setId(orderBase.getId());
      odcOrderBase.setTaskStatus(orderBase.getTaskStatus());
    }
    OdcOrderHandleEnum handleEnum = TaskStatusCollection
        .getHandleEnum(odcOrderBase.getTaskStatus());
    // A status that maps to any handle state other than UN_HANDLE skips dish verification even
    // when verifyDish is true.
    if (verifyDish && handleEnum.equals(OdcOrderHandleEnum.UN_HANDLE)) {
      odcVerifyService.verifyDishes(odcOrder);
    }
    return odcOrder;
  }

  @Override
  public OdcOrderBase getOrderBaseByTaskId(Long taskId) {
    // Returns null when no row exists for the task. Only SQLException is converted, to
    // SYSTEM_ERROR.
    OdcOrderBase odcOrderBase = null;
    try {
      odcOrderBase = odcOrderBaseDao.getByTaskId(taskId);
    } catch (SQLException e) {
      log.error("getOrderBaseByTaskId fail, taskId: {}", taskId, e);
      throw new RmsException(ExceptionCode.SYSTEM_ERROR);
    }
    return odcOrderBase;
  }

  @Override
  public void updateTradeAcceptInfo(OdcOrderBase odcOrderBase, Order tradeOrder) {
    odcOrderBase.setOrderId(tradeOrder.getBase().getOrderId());
    odcOrderBase.setOrderNo(tradeOrder.getBase().getOrderNo());
    odcOrderBase.setOrderVersion(tradeOrder.getBase().getOrderVersion());
    odcOrderBase.setPickupNo(tradeOrder.getBase().getPickupNo());
    odcOrderBaseDao.saveOrUpdate(odcOrderBase);
  }

  @Override
  public OdcOrderBase finishOrder(Long taskId) {
    OdcOrderBase odcOrderBase = this.getOrderBaseByTaskId(taskId);
    // Finishing an unknown task is an error; a SQL failure in the lookup throws before this point.
    Assert.notNull(odcOrderBase, "orderBase cannot be null");
    // Only the status changes; the row is written with update, not saveOrUpdate, because the
    // lookup has just confirmed it exists.
    odcOrderBase.setTaskStatus(TaskStatusEnum.FINISH.getCode());
    odcOrderBaseDao.update(odcOrderBase);
    return odcOrderBase;
  }

  @Override
  public List<OdcOrderBase> getNeedScheduleOrders() {
    List<OdcOrderBase> orderBaseList;
    try {
      orderBaseList = odcOrderBaseDao.getNeedScheduleOrders();
    } catch (Exception e) {
      log.warn("getNeedScheduleOrders fail", e);
      orderBaseList = Lists.newArrayList();
    }
    return orderBaseList;
  }

}
