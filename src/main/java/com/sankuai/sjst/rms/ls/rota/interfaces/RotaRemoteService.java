/*
 * Contract for rota lookups and updates, most of them keyed by shop id. Order-level checks take a
 * RotaOrderInfoReq that carries the order's context, and results come back as RotaInfo, id sets,
 * flags or timestamps.
 */
package com.sankuai.sjst.rms.ls.rota.interfaces;

import com.sankuai.rmsconfig.clearing.thrift.model.DailyClearingRecordTO;
import com.sankuai.sjst.rms.ls.rota.common.RotaInfo;
import com.sankuai.sjst.rms.ls.rota.common.RotaOrderInfoReq;

import java.sql.SQLException;
import java.util.List;
import java.util.Map;
import java.util.Set;

public interface RotaRemoteService {
    /**
     * The result is a Set, so each finished order id appears at most once even if orderIds holds
     * duplicates.
     */
    Set<String> listFinishedByOrderIds(Integer shopId,List<String> orderIds);

    RotaInfo findRotaInfo(Integer shopId,String rotaId);

    RotaInfo getBelongRotaInfo(RotaOrderInfoReq req);

    RotaInfo getCurrentRotaInfo(Integer shopId, Integer deviceId);

    RotaInfo queryHistoryRotaInfo(RotaOrderInfoReq req);

    boolean hasOnDutyShift(Integer shopId, Integer userId);

    Long getLatestRotaTime(int shopId);

    Map<Integer,Long> listWmSourceClaimTimeMap(Integer shopId);

    /**
     * Declares SQLException, so callers must handle or propagate a database failure.
     */
    List<DailyClearingRecordTO> listAllDailyClearingRecord(Integer shopId) throws SQLException;

    void changeStruckAbnormal(Long orderId, Long lastGrabOrderTime);

    void changeChargeBackAbnormal(Long orderId, Long lastRefundOrderTime);

    /**
     * The return type is a boxed Boolean, and unboxing it directly throws if an implementation
     * returns null; the same holds for queryOrderRotaStatus below.
     */
    Boolean checkOrderRotaStrike(RotaOrderInfoReq orderInfo);

    /**
     * Also boxed, so the same null caution applies when unboxing to a primitive long.
     */
    Long getSnowflakeId();

    List<String> listOldVersionUnfinishedRotaIds(Integer shopId, Integer datetime);

    long queryFirstOpenRotaTimeOnDuty();

    /**
     * Whether the rota the order belongs to (by device, cashier, source and checkout time) is
     * already finished.
     */
    Boolean queryOrderRotaStatus(RotaOrderInfoReq orderInfo);
}
