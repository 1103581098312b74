/*
 * Finds and prepares rota (shift) records: the current on-duty rota by id or by account, store and
 * device, the next rota number, the rota an order's checkout belongs to, and a check that rota is
 * switched on and a shift is open. saveRotaSummary creates a rota's summary row and then posts a
 * rota event through rotaEventService. checkRotaStatus builds on getCurrentRotaInfo. The five
 * @Inject fields are package-private and are set only after the no-argument constructor has run,
 * so each one is null until member injection has finished.
 */
package com.sankuai.sjst.rms.ls.rota.service;

import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.local.server.utils.DateUtils;
import com.sankuai.sjst.local.server.utils.GsonUtil;
import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.rms.ls.common.exception.RmsException;
import com.sankuai.sjst.rms.ls.common.msg.constants.ExceptionCode;
import com.sankuai.sjst.rms.ls.order.common.OrderSourceEnum;
import com.sankuai.sjst.rms.ls.rota.bo.RotaContext;
import com.sankuai.sjst.rms.ls.rota.common.RotaOrderInfoReq;
import com.sankuai.sjst.rms.ls.rota.common.enums.RotaConfigTypeEnum;
import com.sankuai.sjst.rms.ls.rota.db.dao.RotaBaseDao;
import com.sankuai.sjst.rms.ls.rota.db.dao.RotaLoginInfoDao;
import com.sankuai.sjst.rms.ls.rota.db.dao.RotaSummaryDao;
import com.sankuai.sjst.rms.ls.rota.domain.RotaBaseDo;
import com.sankuai.sjst.rms.ls.rota.domain.RotaLoginInfoDo;
import com.sankuai.sjst.rms.ls.rota.domain.RotaSummaryDo;
import com.sankuai.sjst.rms.ls.rota.remote.RotaConfigRemote;
import com.sankuai.sjst.rms.ls.rota.service.event.RotaEventService;
import com.sankuai.sjst.rms.ls.rota.to.detail.RotaImprestMoneyInfoTo;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.extern.slf4j.Slf4j;

import org.apache.thrift.TException;

@Singleton
@Slf4j
public class RotaBaseService {

    /**
     * Rota base records: lookup by rota id, the on-duty list, the latest established rota of a
     * device, and the latest rota for an account at a checkout time.
     */
    @Inject
    RotaBaseDao rotaDao;

    @Inject
    RotaSummaryDao rotaSummaryDao;

    @Inject
    RotaLoginInfoDao rotaLoginInfoDao;

    @Inject
    RotaEventService rotaEventService;

    /**
     * Reads the ROTA_SWITCH config; these calls can throw TException, which checkRotaStatus
     * handles.
     */
    @Inject
    RotaConfigRemote configRemote;

    /**
     * 无历史班次时的起始班次号
     */
    private static final int BASIC_ROTA_NO = 10000;

    /**
     * Does nothing itself; every dependency arrives later through field injection.
     */
    @Inject
    public RotaBaseService() {}

    /**
     * 查询当前ROTA（请入参设备号）
     *
     * @param rotaId rotaId 可不传
     * @param context
     * @return
     */
    public RotaBaseDo getCurrentRotaInfo(String rotaId, RotaContext context) {

        RotaBaseDo rbd = null;
        // A non-blank rotaId wins and the context is not read, so context may be null only in that
        // case. Otherwise the on-duty list is filtered by account, store and device, with null as
        // the last filter, and only its first row is used. The method returns null when no rota is
        // found.
        if (StringUtils.isNotBlank(rotaId)) {
            rbd = rotaDao.queryByRotaId(rotaId);
        } else {
            List<RotaBaseDo> list = rotaDao.queryOnDutyShiftList(context.getAccountId(), context.getPoiId(), context.getDeviceId(), null);
            if (!CollectionUtils.isEmpty(list)) {
                rbd = list.get(0);
            }
        }
        return rbd;
    }

    /**
     * 获取班次号：最近一个已建立班次的班次号加一
     *
     * @param deviceId
     * @return
     */
    public synchronized int getRotaNo(int deviceId) {

        // The number is derived from the latest established rota on the device. For example, 10005
        // there gives 10006, and a device with no such rota starts at 10000. Being synchronized,
        // calls on this singleton run one at a time.
        final RotaBaseDo rbd = rotaDao.queryLatestEstablishedRotaForRotaNo(deviceId);
        return rbd == null ? BASIC_ROTA_NO : rbd.getRotaNo() + 1;
    }
    /**
     * 保存交接班详情汇总
     * @param to
     * @param rbd
     */
    public RotaSummaryDo saveRotaSummary(RotaImprestMoneyInfoTo to, RotaBaseDo rbd) {

        // One clock read is used as the created time of the new row.
        long time = DateUtils.getTime();

        RotaSummaryDo rsd = new RotaSummaryDo();
        rsd.setRotaPkId(rbd.getId());
        // Imprest detail is stored as JSON only when the rota's imprest money status is not 1 and
        // to is non-null. Otherwise the column stays null, and queryImprestMoneyDetail reads that
        // as an empty info object.
        rsd.setImprestMoneyDetail(rbd.getImprestMoneyStatus() != 1 && to != null ? GsonUtil.t2Json(to) : null);
        rsd.setCreatedTime(time);
        // The id comes from a second, separate clock read.
        rsd.setId(DateUtils.getTime());
        // The row is saved before the rota event is posted. The saved object is returned, so
        // callers can change it and update it again.
        rotaSummaryDao.save(rsd);

        // publish event
        rotaEventService.postRota(rbd.getRotaId());
        return rsd;
    }

    /**
     * 根据订单信息返回班次信息
     *
     * @param rotaOrderInfoReq
     * @return
     */
    public RotaBaseDo getRotaByOrderInfo(RotaOrderInfoReq rotaOrderInfoReq) {

        RotaBaseDo rbd = null;
        log.info("rota shift: RotaOrderInfoReq :{}", GsonUtil.t2Json(rotaOrderInfoReq));
        // POS orders are matched through the login on the checkout device. All other sources are
        // matched through the latest login on the master device.
        if (rotaOrderInfoReq.getSource() == OrderSourceEnum.POS.getSource()) {
            // 若是POS单，则查询此收银员设备下的对应的班次
            RotaLoginInfoDo rlid = rotaLoginInfoDao.queryLatestLoginInfo(rotaOrderInfoReq.getPoiId(), rotaOrderInfoReq.getCheckoutTime(), rotaOrderInfoReq.getDeviceId());
            log.info("rota shift pos: rotaLoginInfoDo :{}", GsonUtil.t2Json(rlid));
            int cashier = rotaOrderInfoReq.getCashier();
            // If a login record exists and its account differs from the order's cashier, the login
            // account is used. For example, cashier 7 with login account 12 looks up the rota of
            // account 12. With no login record, the request's cashier is kept.
            if (rlid != null && (rlid.getLoginAccountId() != cashier)) {
                // 登录账号与收银员不一致时，以登录账号为准
                cashier = rlid.getLoginAccountId();
                log.info("rota shift pos: 无权限的人开默认班次恢复权限后交班 cashier :{}", cashier);
            }
            // 按结账时间查询该收银员在当前设备下的班次
            rbd = rotaDao.queryLatestRota(rotaOrderInfoReq.getPoiId(), cashier, rotaOrderInfoReq.getCheckoutTime(), String.valueOf(rotaOrderInfoReq.getDeviceId()));
            log.info("rota shift pos:  rotaDo :{}", rbd);
        } else {
            // 非POS订单，按主设备上最近登录的账号查询班次
            RotaLoginInfoDo rlid = rotaLoginInfoDao.queryLatestMasterLoginInfo(rotaOrderInfoReq.getPoiId(), rotaOrderInfoReq.getCheckoutTime());
            log.info("rota shift not pos:  rotaLoginInfoDo :{}", GsonUtil.t2Json(rlid));
            // With no master login at that time, the method returns null without querying rotas.
            if (rlid != null) {
                // The rota is looked up for the logged-in account on the master device given in
                // the login record.
                rbd = rotaDao.queryLatestRota(rotaOrderInfoReq.getPoiId(), rlid.getLoginAccountId(), rotaOrderInfoReq.getCheckoutTime(), String.valueOf(rlid.getMasterDeviceId()));
                log.info("rota shift not pos:  rotaDo :{}", GsonUtil.t2Json(rbd));
            }
        }
        return rbd;
    }

    /**
     * 检测ROTA 是否启动
     */
    public void checkRotaStatus(RotaContext context) {

        // Throws ROTA_CONFIG_SWITCH_OFF when the switch is off, and ROTA_NO_SHIFT when the context
        // has no on-duty rota.
        try {
            if (!configRemote.getConfig(RotaConfigTypeEnum.ROTA_SWITCH)) {
                throw new RmsException(ExceptionCode.ROTA_CONFIG_SWITCH_OFF);
            }
            RotaBaseDo rbd = getCurrentRotaInfo(null, context);
            if (rbd == null) {
                throw new RmsException(ExceptionCode.ROTA_NO_SHIFT);
            }
        } catch (TException e) {
            // A TException from the config read is only logged and the method returns normally, so
            // in that case the shift check is not made.
            log.error("rota get config error", e);
        }

    }
}
