package com.sankuai.sjst.rms.ls.rota.service;

import com.sankuai.rmsconfig.clearing.thrift.model.DailyClearingRecordTO;
import com.sankuai.sjst.local.server.annotation.Service;
import com.sankuai.sjst.local.server.utils.DateUtils;
import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.rms.ls.common.context.MasterPosContext;
import com.sankuai.sjst.rms.ls.order.bo.OrderBase;
import com.sankuai.sjst.rms.ls.order.interfaces.OrderRotaInterface;
import com.sankuai.sjst.rms.ls.rota.common.RotaInfo;
import com.sankuai.sjst.rms.ls.rota.common.RotaOrderInfoReq;
import com.sankuai.sjst.rms.ls.rota.common.enums.RotaCategoryEnum;
import com.sankuai.sjst.rms.ls.rota.common.enums.RotaStatusEnum;
import com.sankuai.sjst.rms.ls.rota.domain.RotaBaseDo;
import com.sankuai.sjst.rms.ls.rota.interfaces.RotaRemoteService;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.extern.slf4j.Slf4j;

@Slf4j
@Singleton
@Service
public class RotaRemoteServiceImpl implements RotaRemoteService {

    @Inject
    RotaBaseService baseService;

    /**
     * The orders' side, to find the rota of an order by its checkout data.
     */
    @Inject
    OrderRotaInterface orderRotaInterface;

    @Inject
    public RotaRemoteServiceImpl() {
    }

    /**
     * True only when a rota is found for the order and its status equals FINISH; a missing rota
     * gives false, never null.
     */
    @Override
    public Boolean queryOrderRotaStatus(RotaOrderInfoReq orderInfoTo) {
        RotaBaseDo rotaByOrderInfo = baseService.getRotaByOrderInfo(orderInfoTo);
        return rotaByOrderInfo != null && Objects.equals(rotaByOrderInfo.getRotaStatus(), RotaStatusEnum.FINISH.getCode());
    }

    /**
     * The rota as the order side sees it: id, rota id and status, and the operator as account. The
     * local server keeps personal POS shifts only.
     */
    private RotaInfo toRotaInfo(RotaBaseDo rotaBaseDo) {
        if (rotaBaseDo == null) {
            return null;
        }
        RotaInfo rotaInfo = new RotaInfo(rotaBaseDo.getId(), rotaBaseDo.getRotaId(), rotaBaseDo.getRotaStatus());
        rotaInfo.setPos(true);
        rotaInfo.setRotaCategory(RotaCategoryEnum.SINGLE.getCode());
        rotaInfo.setRotaAccountNo(rotaBaseDo.getOperatorId() == null ? null : String.valueOf(rotaBaseDo.getOperatorId()));
        return rotaInfo;
    }

    /**
     * The request locating the rota of a stored order (cashier, device, source and checkout time).
     */
    private RotaOrderInfoReq toRotaOrderInfoReq(Integer shopId, OrderBase orderBase) {
        RotaOrderInfoReq req = new RotaOrderInfoReq();
        req.setPoiId(shopId != null ? shopId : orderBase.getPoiId());
        req.setCashier(orderBase.getCashier());
        req.setCheckoutTime(orderBase.getCheckoutTime());
        req.setSource(orderBase.getSource());
        req.setDeviceId(orderBase.getDeviceId());
        req.setOrderId(orderBase.getOrderId());
        return req;
    }

    /**
     * Ids of the checked-out orders among orderIds whose rota is finished; orders not stored or
     * not checked out are left out.
     */
    @Override
    public Set<String> listFinishedByOrderIds(Integer shopId, List<String> orderIds) {
        Set<String> finished = new HashSet<>();
        if (orderIds == null) {
            return finished;
        }
        for (String orderId : orderIds) {
            OrderBase orderBase = orderRotaInterface.queryOrderBaseByOrderId(orderId);
            if (orderBase == null || orderBase.getCheckoutTime() <= 0) {
                continue;
            }
            if (queryOrderRotaStatus(toRotaOrderInfoReq(shopId, orderBase))) {
                finished.add(orderId);
            }
        }
        return finished;
    }

    @Override
    public RotaInfo findRotaInfo(Integer shopId, String rotaId) {
        if (StringUtils.isBlank(rotaId)) {
            return null;
        }
        return toRotaInfo(baseService.rotaDao.queryByRotaId(rotaId));
    }

    @Override
    public RotaInfo getBelongRotaInfo(RotaOrderInfoReq req) {
        return toRotaInfo(baseService.getRotaByOrderInfo(req));
    }

    /**
     * The first on-duty rota of the store on the device (any device when deviceId is null or 0).
     */
    @Override
    public RotaInfo getCurrentRotaInfo(Integer shopId, Integer deviceId) {
        List<RotaBaseDo> onDuty = baseService.rotaDao.queryOnDutyShiftList(null, shopId, deviceId, null);
        return onDuty == null || onDuty.isEmpty() ? null : toRotaInfo(onDuty.get(0));
    }

    /**
     * The rota the order belonged to at its checkout time, finished or not.
     */
    @Override
    public RotaInfo queryHistoryRotaInfo(RotaOrderInfoReq req) {
        return getBelongRotaInfo(req);
    }

    @Override
    public boolean hasOnDutyShift(Integer shopId, Integer userId) {
        List<RotaBaseDo> onDuty = baseService.rotaDao.queryOnDutyShiftList(userId, shopId, null, null);
        return onDuty != null && !onDuty.isEmpty();
    }

    /**
     * Establish time of the latest rota of the store (highest rota number), or null when it has
     * none.
     */
    @Override
    public Long getLatestRotaTime(int shopId) {
        RotaBaseDo latest = baseService.rotaDao.queryLatestEstablishedRotaForRotaNo(shopId);
        return latest == null ? null : latest.getRotaEstablishTime();
    }

    /**
     * Takeout orders are claimed by rota on the cloud; the local server keeps no claim times, so
     * the map is empty.
     */
    @Override
    public Map<Integer, Long> listWmSourceClaimTimeMap(Integer shopId) {
        log.info("listWmSourceClaimTimeMap shopId={}, no claim times are kept locally", shopId);
        return new HashMap<>();
    }

    /**
     * Daily clearing records are kept by the cloud config service, which the local server does not
     * call; there are none locally.
     */
    @Override
    public List<DailyClearingRecordTO> listAllDailyClearingRecord(Integer shopId) throws SQLException {
        log.info("listAllDailyClearingRecord shopId={}, no daily clearing records are kept locally", shopId);
        return new ArrayList<>();
    }

    /**
     * The local rota tables keep no abnormal marks, so a struck order of a finished rota is only
     * logged; the rota summary is recomputed from the orders when it is next read.
     */
    @Override
    public void changeStruckAbnormal(Long orderId, Long lastGrabOrderTime) {
        log.info("changeStruckAbnormal orderId={}, lastGrabOrderTime={}", orderId, lastGrabOrderTime);
    }

    /**
     * As changeStruckAbnormal, for a charged-back order.
     */
    @Override
    public void changeChargeBackAbnormal(Long orderId, Long lastRefundOrderTime) {
        log.info("changeChargeBackAbnormal orderId={}, lastRefundOrderTime={}", orderId, lastRefundOrderTime);
    }

    /**
     * A strike of the order reaches into a finished rota when the rota it was checked out in is
     * finished.
     */
    @Override
    public Boolean checkOrderRotaStrike(RotaOrderInfoReq orderInfo) {
        return queryOrderRotaStatus(orderInfo);
    }

    private static final long SNOWFLAKE_EPOCH = 1288834974657L;
    private long lastSnowflakeTime = -1L;
    private long snowflakeSequence = 0L;

    /**
     * A time-ordered unique id: milliseconds since the epoch above in the high bits and a 22-bit
     * sequence within the millisecond, waiting for the next millisecond when it runs out.
     */
    @Override
    public synchronized Long getSnowflakeId() {
        long now = DateUtils.getTime();
        if (now == lastSnowflakeTime) {
            snowflakeSequence = (snowflakeSequence + 1) & 0x3FFFFFL;
            if (snowflakeSequence == 0) {
                while (now <= lastSnowflakeTime) {
                    now = DateUtils.getTime();
                }
            }
        } else if (now > lastSnowflakeTime) {
            snowflakeSequence = 0L;
        } else {
            now = lastSnowflakeTime;
            snowflakeSequence = (snowflakeSequence + 1) & 0x3FFFFFL;
        }
        lastSnowflakeTime = now;
        return ((now - SNOWFLAKE_EPOCH) << 22) | snowflakeSequence;
    }

    /**
     * Rota ids of the store's on-duty rotas established before datetime (epoch seconds).
     */
    @Override
    public List<String> listOldVersionUnfinishedRotaIds(Integer shopId, Integer datetime) {
        List<String> rotaIds = new ArrayList<>();
        List<RotaBaseDo> onDuty = baseService.rotaDao.queryByStatus(shopId, RotaStatusEnum.ON_DUTY);
        if (onDuty == null) {
            return rotaIds;
        }
        for (RotaBaseDo rotaBaseDo : onDuty) {
            if (datetime == null || (rotaBaseDo.getRotaEstablishTime() != null
                    && rotaBaseDo.getRotaEstablishTime() < datetime * 1000L)) {
                rotaIds.add(rotaBaseDo.getRotaId());
            }
        }
        return rotaIds;
    }

    /**
     * Earliest establish time of the rotas on duty in this store, 0 when none is on duty.
     */
    @Override
    public long queryFirstOpenRotaTimeOnDuty() {
        List<RotaBaseDo> onDuty = baseService.rotaDao.queryByStatus(MasterPosContext.getPoiId(), RotaStatusEnum.ON_DUTY);
        long first = 0L;
        if (onDuty != null) {
            for (RotaBaseDo rotaBaseDo : onDuty) {
                Long establishTime = rotaBaseDo.getRotaEstablishTime();
                if (establishTime != null && (first == 0L || establishTime < first)) {
                    first = establishTime;
                }
            }
        }
        return first;
    }
}
