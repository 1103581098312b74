/*
 * Checks the shift state at points in the point-of-sale lifecycle: login, logout, shift creation,
 * shift confirmation and shift start, plus a plain on-duty query. The login, logout and creation
 * checks first read the shift switch and the account's permission from RotaConfigRemote, then
 * query on-duty shift rows through RotaBaseDao. validateEstablish may create a default shift
 * itself through RotaEstablishService. confirmValidate counts new orders in the current shift by
 * source label. It combines the order list, the RotaCacheService cache (filled through RotaService
 * on a miss), login records and payment details from RotaBookRemote. saveLoginInfo stores a login
 * record and then posts a login event.
 */
package com.sankuai.sjst.rms.ls.rota.service;

import com.google.common.collect.Maps;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.local.server.utils.DateUtils;
import com.sankuai.sjst.local.server.utils.GsonUtil;
import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.rms.ls.book.model.BookHandoverContext;
import com.sankuai.sjst.rms.ls.book.model.ItemDetailResp;
import com.sankuai.sjst.rms.ls.book.model.OrderCommonInfo;
import com.sankuai.sjst.rms.ls.common.cloud.NetUtil;
import com.sankuai.sjst.rms.ls.common.context.MasterPosContext;
import com.sankuai.sjst.rms.ls.common.exception.RmsException;
import com.sankuai.sjst.rms.ls.common.msg.constants.DeviceType;
import com.sankuai.sjst.rms.ls.common.msg.constants.ExceptionCode;
import com.sankuai.sjst.rms.ls.login.LoginInitContext;
import com.sankuai.sjst.rms.ls.order.bo.OrderBase;
import com.sankuai.sjst.rms.ls.order.common.OrderSourceEnum;
import com.sankuai.sjst.rms.ls.rota.bo.RotaContext;
import com.sankuai.sjst.rms.ls.rota.bo.RotaInfoCacheBo;
import com.sankuai.sjst.rms.ls.rota.common.enums.RotaConfigTypeEnum;
import com.sankuai.sjst.rms.ls.rota.common.enums.RotaStatusEnum;
import com.sankuai.sjst.rms.ls.rota.db.dao.RotaBaseDao;
import com.sankuai.sjst.rms.ls.rota.db.dao.RotaLoginInfoDao;
import com.sankuai.sjst.rms.ls.rota.domain.RotaBaseDo;
import com.sankuai.sjst.rms.ls.rota.domain.RotaLoginInfoDo;
import com.sankuai.sjst.rms.ls.rota.helper.RotaPaymentInfoHelper;
import com.sankuai.sjst.rms.ls.rota.remote.OrderRemote;
import com.sankuai.sjst.rms.ls.rota.remote.RotaAccountRemote;
import com.sankuai.sjst.rms.ls.rota.remote.RotaBookRemote;
import com.sankuai.sjst.rms.ls.rota.remote.RotaConfigRemote;
import com.sankuai.sjst.rms.ls.rota.service.cache.RotaCacheService;
import com.sankuai.sjst.rms.ls.rota.service.event.RotaEventService;
import com.sankuai.sjst.rms.ls.rota.to.RotaConfirmValidateResp;
import com.sankuai.sjst.rms.ls.rota.to.RotaEstablishReq;
import com.sankuai.sjst.rms.ls.rota.to.RotaEstablishValidateResp;
import com.sankuai.sjst.rms.ls.rota.to.RotaInfoTo;
import com.sankuai.sjst.rms.ls.rota.to.RotaInfoValidateResp;
import com.sankuai.sjst.rms.ls.rota.util.RotaUtil;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.extern.slf4j.Slf4j;

import org.apache.thrift.TException;

@Singleton
@Slf4j
public class RotaValidateService {
    @Inject
    RotaBaseDao rotaDao;

    @Inject
    RotaService rotaService;

    @Inject
    RotaEstablishService rotaEstablishService;

    @Inject
    RotaLoginInfoService loginInfoService;

    @Inject
    RotaLoginInfoDao rotaLoginInfoDao;

    @Inject
    OrderRemote orderRemote;

    @Inject
    RotaConfigRemote rotaConfigRemoteService;

    @Inject
    RotaBaseService baseService;


    @Inject
    RotaBookRemote rotaBookRemoteService;

    @Inject
    RotaEventService rotaEventService;

    @Inject
    RotaAccountRemote rotaAccountRemote;

    @Inject
    public RotaValidateService() {
    }

    /**
     * 登录校验,查询当前是否存在在岗岗位数据
     * 场景：开启交接班，并且存在在岗岗位
     *
     * @return 其他有交接班权限的在岗岗位名称，没有则为 null
     */
    public String validateLogin(int accountId, int poiId, int deviceId) {
        try {
            // Both the shift switch and the logging-in account's permission must be true.
            // Otherwise login returns null and no task is shown.
            if (rotaConfigRemoteService.getConfig(RotaConfigTypeEnum.ROTA_SWITCH) && rotaConfigRemoteService.getPermission(accountId)) {
                // 获取当前所有在岗岗位号
                Map<Integer, String> onDutyShiftList = getOnDutyShiftList(null, deviceId, poiId, 1);
                log.info("rota validate :map {} ", GsonUtil.t2Json(onDutyShiftList));
                // 判断是否存在不是自己的在岗岗位
                if (CollectionUtils.isNotEmpty(onDutyShiftList) && StringUtils.isBlank(onDutyShiftList.get(accountId))) {
                    // 查看在岗岗位是否有交接班权限
                    for (Integer operatorId : onDutyShiftList.keySet()) {
                        // HashMap iteration order is unspecified, so when several on-duty
                        // operators have permission, which name comes back is not fixed.
                        if (rotaConfigRemoteService.getPermission(operatorId)) {
                            return onDutyShiftList.get(operatorId);
                        }
                        log.info("rota login validate:{} has no permission", onDutyShiftList.get(operatorId));
                    }
                }
            } else {
                // 若关闭交接班开关或无权限，登入无任务
                return null;
            }
        } catch (Exception e) {
            log.error("validateLogout error", e);
            // Any failure, including the remote config calls, reaches the caller as SYSTEM_ERROR.
            throw new RmsException(ExceptionCode.SYSTEM_ERROR);
        }
        // 默认登入无任务
        return null;
    }

    /**
     * 获得当前在岗岗位列表，按照operatorId去重
     *
     * @return key operatorId，value operatorName
     */
    private Map<Integer, String> getOnDutyShiftList(Integer accountId, Integer deviceId, Integer poiId, Integer status) {
        Map<Integer, String> map = Maps.newHashMap();
        // The DAO takes poiId before deviceId, which is the reverse of this method's own parameter
        // order.
        List<RotaBaseDo> list = rotaDao.queryOnDutyShiftList(accountId, poiId, deviceId, status);
        if (!CollectionUtils.isEmpty(list)) {
            for (RotaBaseDo rbd : list) {
                // Later rows for the same operator overwrite earlier ones, so each operator keeps
                // the name from its last row.
                map.put(rbd.getOperatorId(), rbd.getOperatorName());
            }
        }
        return map;
    }

    /**
     * 登出时校验
     *
     * @return true：可以正常退出
     */
    public Boolean validateLogout(RotaContext context) {
        try {
            // With the switch off or without permission, the method returns true and logout is
            // allowed with no shift lookup.
            if (!rotaConfigRemoteService.getConfig(RotaConfigTypeEnum.ROTA_SWITCH) || !rotaConfigRemoteService.getPermission(context.getAccountId())) {
                log.info("validateLogout : rota switch off or no permission,return false");
                return true;
            }
            // 查询当前账号在该设备上是否仍有在岗岗位
            List<RotaBaseDo> list = rotaDao.queryOnDutyShiftList(Integer.valueOf(context.getAccountId()), Integer.valueOf(context.getPoiId()), context.getDeviceId(), null);
            // Null status means no status filter here. Logout is allowed only when the account has
            // no matching shift on this device.
            return CollectionUtils.isEmpty(list);
        } catch (Exception e) {
            log.error("validateLogout error", e);
            throw new RmsException(ExceptionCode.SYSTEM_ERROR);
        }

    }

    /**
     * 班次确认校验内容
     *
     * @return RotaEstablishValidateResp 当前在岗岗位名称、服务器班次列表和备用金内容
     */
    public RotaEstablishValidateResp validateEstablish(RotaContext rotaContext) throws TException {
        // 构建返回结果
        RotaEstablishValidateResp resp = new RotaEstablishValidateResp();
        // 查询服务器内岗位情况
        resp.setShiftList(rotaConfigRemoteService.getShiftList());
        String remarks = "validateEstablish";
        // Popup stays false on every early return below.
        resp.setPopup(false);
        try {
            resp.setOperatorName(rotaAccountRemote.getAccountNameById(rotaContext.getAccountId()));

            // 若关闭交接班开关，直接返回
            if (!rotaConfigRemoteService.getConfig(RotaConfigTypeEnum.ROTA_SWITCH)) {
                log.info(remarks + " : rota switch off");
                return resp;
            }
            List<RotaBaseDo> list = rotaDao.queryOnDutyShiftList(Integer.valueOf(rotaContext.getAccountId()), Integer.valueOf(rotaContext.getPoiId()), Integer.valueOf(rotaContext.getDeviceId()), null);
            // 若有在岗岗位，直接返回
            if (CollectionUtils.isNotEmpty(list)) {
                log.info(remarks + " : has on duty shift");
                return resp;
            }
            // 若无权限，按默认内容直接创建班次
            if (!rotaConfigRemoteService.getPermission(rotaContext.getAccountId())) {
                // 创建班次
                RotaEstablishReq rotaEstablishReq = buildDefaultEstablishReq();
                // Without permission, a shift is created at once from the default request, with
                // mode argument 2, and popup stays false.
                rotaEstablishService.establish(rotaEstablishReq, 2, rotaContext);
                log.info(remarks + " : no permission, default shift");
                return resp;
            }
            // 提示需要创建班次
            resp.setPopup(true);
            if (!rotaConfigRemoteService.getConfig(RotaConfigTypeEnum.IMPREST_MONEY)) {
                // 不需要录入备用金
                resp.setNeedImprestMoney(false);
                resp.setEditImprestMoney(false);
                log.info(remarks + " : imprest money switch off");
            } else {
                resp.setNeedImprestMoney(true);
                RotaBaseDo lastEstablishShift = rotaDao.queryLatestEstablishedRotaWithoutDefault(rotaContext.getPoiId(), rotaContext.getDeviceId());
                log.info(remarks + " : last rota do is : {}", GsonUtil.t2Json(lastEstablishShift));
                // 上一班次有备用金时默认填充，且不可编辑
                if (lastEstablishShift != null && lastEstablishShift.getImprestMoney() != null && lastEstablishShift.getImprestMoney() >= 0) {
                    resp.setEditImprestMoney(false);
                    resp.setPreImprestMoney(lastEstablishShift.getImprestMoney());
                } else {
                    resp.setEditImprestMoney(true);
                    log.info(remarks + " : last shift has no imprest money");
                }
            }
        } catch (Exception e) {
            log.error(remarks + " error", e);
            throw new RmsException(ExceptionCode.SYSTEM_ERROR);
        }
        return resp;
    }

    /**
     * 默认创建班次提交内容
     */
    private RotaEstablishReq buildDefaultEstablishReq() {
        try {
            RotaEstablishReq reqTo = new RotaEstablishReq();
            // The imprest flag follows the config, while all amounts are zero and cash is marked
            // as normal.
            reqTo.setNeedImprestMoney(rotaConfigRemoteService.getConfig(RotaConfigTypeEnum.IMPREST_MONEY));
            reqTo.setCashAbnormal(false);
            reqTo.setPreImprestMoney(0L);
            reqTo.setCurrentImprestMoney(0L);
            return reqTo;
        } catch (Exception e) {
            log.error("validateLogout error", e);
            throw new RmsException(ExceptionCode.SYSTEM_ERROR);
        }
    }

    /**
     * 保存登入信息
     */
    public void saveLoginInfo(LoginInitContext context) {
        RotaLoginInfoDo rotaLoginInfoDo = new RotaLoginInfoDo();
        rotaLoginInfoDo.setLoginTime(DateUtils.getTime());
        rotaLoginInfoDo.setDeviceId(context.getDeviceId());
        rotaLoginInfoDo.setMasterDeviceId(MasterPosContext.getDeviceId());
        rotaLoginInfoDo.setLoginAccountId(context.getAccountId());
        rotaLoginInfoDo.setCreatedTime(DateUtils.getTime());
        // 1：主设备，2：非主设备
        rotaLoginInfoDo.setIsMasterDevice(Objects.equals(MasterPosContext.getDeviceId(), context.getDeviceId()) ? 1 : 2);
        // The id is the current time, read apart from loginTime and createdTime.
        rotaLoginInfoDo.setId(DateUtils.getTime());
        rotaLoginInfoDao.save(rotaLoginInfoDo);
        //发送登入事件
        rotaEventService.postLogin(rotaLoginInfoDo.getId());
    }

    /**
     * 确认内容校验
     *
     * @param rotaId  岗位id
     */
    public RotaConfirmValidateResp confirmValidate(String rotaId, RotaContext context) {
        // 统计当前班次内的新订单，按照来源分类
        RotaConfirmValidateResp resp = new RotaConfirmValidateResp();
        // Maps source label to the count of new orders.
        Map<String, Integer> map = Maps.newHashMap();
        try {
            RotaBaseDo currentRotaInfo = baseService.getCurrentRotaInfo(rotaId, context);
            boolean online = NetUtil.isOnlineWithCache();
            resp.setNetwork(online);
            // Closed means the status equals the CLOSED code.
            boolean rotaClosed = Objects.equals(currentRotaInfo.getRotaStatus(), RotaStatusEnum.CLOSED.getCode());
            log.info("rota confirm validate:rota switch off");
            resp.setRotaClosed(rotaClosed);
            // Slave POS devices get the network and closed flags with an empty order map, and no
            // order or cache lookups are made.
            if (context.getDeviceType() == DeviceType.SLAVE_POS) {
                resp.setOrderInfo(map);
                return resp;
            }
            // For a closed shift, counting is skipped and an empty map is returned.
            if (!rotaClosed) {
                List<OrderBase> list = orderRemote.getCurrentRotaOrderList(currentRotaInfo);
                log.info("rota confirm validate of order result：{}", GsonUtil.t2Json(list));
                // 查看本地是否有缓存
                RotaInfoCacheBo rotaInfoTo = RotaCacheService.getRotaInfoTo(currentRotaInfo.getDeviceId());
                if (rotaInfoTo == null) {
                    // On a cache miss, the payment info is loaded with flag true and the cache is
                    // read again.
                    rotaService.getPaymentRotaInfo(currentRotaInfo, true);
                    rotaInfoTo = RotaCacheService.getRotaInfoTo(currentRotaInfo.getDeviceId());
                }
                assert rotaInfoTo != null;
                // 获得登入信息
                List<RotaLoginInfoDo> list1 = loginInfoService.getLoginByCache(rotaInfoTo.getRotaInfoTo(), currentRotaInfo.getPoiId());
                // 判断是不是新订单，按照source分类
                if (CollectionUtils.isNotEmpty(list)) {
                    Iterator<OrderBase> iterator = list.iterator();
                    while (iterator.hasNext()) {
                        OrderBase orderInfo = iterator.next();
                        // 已从订单列表移除的订单不再统计
                        boolean needJudge = RotaPaymentInfoHelper.removeFromOrderList(list1, iterator, orderInfo, currentRotaInfo, null);
                        if (needJudge) {
                            continue;
                        }
                        // A match on either the order id or the parent order id against the cached
                        // shift order ids marks the order as existing, not new.
                        if (rotaInfoTo.getRotaOrderInfoBo().getOrderIds().contains(orderInfo.getOrderId()) || rotaInfoTo.getRotaOrderInfoBo().getOrderIds().contains(orderInfo.getParentOrderId())) {
                            // 已在班次订单中的订单不算新订单
                            continue;
                        }
                        log.info("rota confirm validate [NEW ORDER] orderId:{},source:{}", orderInfo.getOrderId(), orderInfo.getSource());
                        // 根据账单信息获取Source
                        Integer source = getSource(rotaInfoTo.getRotaInfoTo(), currentRotaInfo, orderInfo.getOrderId());
                        // -1 means the order was not found in the book result, so it is left out
                        // of the counts.
                        if (source == -1) {
                            continue;
                        }
                        String name;
                        // WAITER orders use a fixed label. Other sources use the enum's name, and
                        // a failure in that lookup is caught below.
                        if (Objects.equals(source, OrderSourceEnum.WAITER.getSource())) {
                            name = "点餐助手";
                        } else {
                            name = OrderSourceEnum.getBySource(source).getName();
                        }
                        // Example: two orders from the same source store 1, then 2.
                        if (map.get(name) == null) {
                            map.put(name, 1);
                        } else {
                            Integer count = map.get(name);
                            map.put(name, count + 1);
                        }
                    }
                }

            }
            resp.setOrderInfo(map);
            return resp;
        } catch (Exception e) {
            log.error("confirmValidate error", e);
            // Unlike the other checks, this one does not rethrow. It returns the partly filled
            // response, and orderInfo stays unset if the failure came before it was assigned.
            return resp;
        }
    }

    private Integer getSource(RotaInfoTo cache, RotaBaseDo currentRotaInfo, String orderId) {
        BookHandoverContext context = new BookHandoverContext();
        context.setPoiId(currentRotaInfo.getPoiId());
        // Queries only non-POS sources.
        context.setSource(RotaUtil.getNotPosSourceList());
        // Example: a cached data start of 0 with the shift established at time T gives the window
        // from T to now. A non-zero cached start replaces T.
        context.setStartTime(cache.getDataStartTime() == 0 ? currentRotaInfo.getRotaEstablishTime() : cache.getDataStartTime());
        context.setEndTime(DateUtils.getTime());
        ItemDetailResp resp = rotaBookRemoteService.getPaymentDetailInfo(context);
        log.info("rota confirm validate of book result：{}", GsonUtil.t2Json(resp));
        // Linear scan. The first checkout record whose order id equals the argument supplies the
        // source.
        if (resp.getCheckoutDataSize() > 0) {
            for (OrderCommonInfo info : resp.getCheckoutData()) {
                if (info.getOrderId().equals(orderId)) {
                    return info.getCheckoutData().getSource();
                }
            }
        }
        log.error("rota confirm validate error,cannot find order from book: orderId：{}", orderId);
        return -1;
    }


    /**
     * 开启班次校验内容
     */
    public RotaInfoValidateResp validateStartRota(String rotaId, RotaContext context) {
        RotaInfoValidateResp resp = new RotaInfoValidateResp();
        RotaBaseDo currentRotaInfo = baseService.getCurrentRotaInfo(rotaId, context);
        // Strike orders are checked against the current shift, while the unchecked-out check takes
        // no shift argument.
        resp.setStrikeOrders(orderRemote.hasStrikeUnCheckoutOrder(currentRotaInfo));
        resp.setUnCheckoutOrders(orderRemote.hasUnCheckoutOrder());
        // 班次建立时间早于七天前则视为超时
        long time = RotaUtil.getSevenDaysBefore();
        // Strictly earlier counts. A shift established exactly at the seven-days-before point is
        // not overtime.
        resp.setOvertime(time > currentRotaInfo.getRotaEstablishTime());
        resp.setNetwork(NetUtil.isOnlineWithCache());
        return resp;
    }

    /**
     * 提供多岗位判断接口
     */
    public Boolean hasOnDutyShift(RotaContext rotaContext) {
        // No status filter. poiId is passed directly, while the account and device ids go through
        // Integer.valueOf.
        List<RotaBaseDo> list = rotaDao.queryOnDutyShiftList(Integer.valueOf(rotaContext.getAccountId()), rotaContext.getPoiId(), Integer.valueOf(rotaContext.getDeviceId()), null);
        return CollectionUtils.isNotEmpty(list);
    }
}
