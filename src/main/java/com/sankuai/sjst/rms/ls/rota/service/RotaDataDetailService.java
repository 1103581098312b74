/*
 * Reads and writes a rota's imprest money (备用金), strike (冲红) and payment or coupon detail. Imprest
 * and strike calls find the rota through baseService.getCurrentRotaInfo, by id or otherwise by the
 * context's on-duty shift. They keep their data as JSON columns of the rota's summary row, and
 * create that row through saveRotaSummary when it is missing. Each successful write ends with
 * rotaEventService.postRota. Payment and coupon calls look the rota up strictly by id and drop the
 * device's cache when the rota is finished. They then build lists from rotaService.getRotaCacheBo
 * through RotaDetailListHelper. A missing rota always raises ROTA_NOT_EXIST. Failures in the later
 * write steps are caught, and the method returns false.
 */
package com.sankuai.sjst.rms.ls.rota.service;

import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.local.server.utils.GsonUtil;
import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.rms.ls.common.exception.RmsException;
import com.sankuai.sjst.rms.ls.common.msg.constants.ExceptionCode;
import com.sankuai.sjst.rms.ls.rota.bo.RotaContext;
import com.sankuai.sjst.rms.ls.rota.bo.RotaInfoCacheBo;
import com.sankuai.sjst.rms.ls.rota.common.enums.RotaStatusEnum;
import com.sankuai.sjst.rms.ls.rota.common.enums.RotaStrikeTypeEnum;
import com.sankuai.sjst.rms.ls.rota.db.dao.RotaBaseDao;
import com.sankuai.sjst.rms.ls.rota.db.dao.RotaSummaryDao;
import com.sankuai.sjst.rms.ls.rota.domain.RotaBaseDo;
import com.sankuai.sjst.rms.ls.rota.domain.RotaSummaryDo;
import com.sankuai.sjst.rms.ls.rota.helper.RotaDetailListHelper;
import com.sankuai.sjst.rms.ls.rota.remote.OrderRemote;
import com.sankuai.sjst.rms.ls.rota.service.cache.RotaCacheService;
import com.sankuai.sjst.rms.ls.rota.service.event.RotaEventService;
import com.sankuai.sjst.rms.ls.rota.to.detail.RotaBizPaymentDailyTo;
import com.sankuai.sjst.rms.ls.rota.to.detail.RotaBizPaymentDailyToResp;
import com.sankuai.sjst.rms.ls.rota.to.detail.RotaImprestMoneyInfoTo;
import com.sankuai.sjst.rms.ls.rota.to.detail.RotaPaymentDetailReq;
import com.sankuai.sjst.rms.ls.rota.to.detail.RotaStrikeDetailReq;
import com.sankuai.sjst.rms.ls.rota.to.detail.RotaStrikeDetailTo;
import com.sankuai.sjst.rms.ls.rota.to.detail.RotaStrikeDetailToResp;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.extern.slf4j.Slf4j;

@Slf4j
@Singleton
public class RotaDataDetailService {

    /**
     * Used directly for rota lookups by id and for saving the updated imprest amount.
     */
    @Inject
    RotaBaseDao rotaDao;

    @Inject
    RotaEventService rotaEventService;

    /**
     * Supplies the cached payment, on-account and coupon aggregates of a rota.
     */
    @Inject
    RotaService rotaService;

    @Inject
    RotaSummaryDao rotaSummaryDao;

    /**
     * Resolves the rota from an id or the context, and creates missing summary rows.
     */
    @Inject
    RotaBaseService baseService;

    /**
     * Fills strike remark info on the order side and saves strike reasons there.
     */
    @Inject
    OrderRemote orderRemote;

    @Inject
    public RotaDataDetailService() {}

    /********************************************备用金管理********************************************/

    /**
     * 获取备用金信息
     *
     * @param rotaId
     * @param context
     * @return
     */
    public RotaImprestMoneyInfoTo queryImprestMoneyDetail(String rotaId, RotaContext context) {
        // A blank rotaId falls back to the context's on-duty shift.
        RotaBaseDo rbd = baseService.getCurrentRotaInfo(rotaId, context);
        if (rbd == null) {
            throw new RmsException(ExceptionCode.ROTA_NOT_EXIST);
        }
        RotaSummaryDo rsd = rotaSummaryDao.queryByRotaPkId(rbd.getId());

        RotaImprestMoneyInfoTo to = null;
        // A missing summary row and a blank detail column both give an empty info object. Only
        // stored JSON is parsed.
        if (rsd == null) {
            log.info("rota summary is null, pkId:{}", rbd.getId());
            to = new RotaImprestMoneyInfoTo();
        } else if (StringUtils.isBlank(rsd.getImprestMoneyDetail())) {
            to = new RotaImprestMoneyInfoTo();
        } else {
            to = GsonUtil.json2T(rsd.getImprestMoneyDetail(), RotaImprestMoneyInfoTo.class);
        }

        return to;
    }

    /**
     * 保存（更新）保存备用金信息
     *
     * @param to
     * @param context
     * @return
     */
    public Boolean updateImprestMoney(RotaImprestMoneyInfoTo to, RotaContext context) {
        // to is used before anything else, so it must be non-null.
        RotaBaseDo rbd = baseService.getCurrentRotaInfo(to.getRotaId(), context);
        if (rbd == null) {
            throw new RmsException(ExceptionCode.ROTA_NOT_EXIST);
        }

        try {
            RotaSummaryDo rsd = rotaSummaryDao.queryByRotaPkId(rbd.getId());
            if (rsd == null) {
                // 备用金详情没有则建一个
                log.info("rota summary imprest money rebuilding...");
                // On this path saveRotaSummary already saves a row and posts a rota event. The
                // lines below update that row and post again.
                rsd = baseService.saveRotaSummary(to, rbd);
            }
            // The difference is real minus expected. For example, real 500 and expected 300 give
            // 200; less money counted than expected gives a negative value.
            to.setDiffMoney(to.getRealImprestMoney() - to.getPreImprestMoney());
            // The diff is set before serializing, so the stored JSON includes it.
            rsd.setImprestMoneyDetail(GsonUtil.t2Json(to));
            // 备用金详情
            rotaSummaryDao.update(rsd);

            // 更新班次的实际备用金金额
            rbd.setImprestMoney(to.getRealImprestMoney());
            // 更新同步标记
            rbd.setSyncFlag(1);
            // The rota record now carries the real imprest amount and sync flag 1. It is saved
            // after the summary row.
            rotaDao.update(rbd);
            // publish event
            rotaEventService.postRota(rbd.getRotaId());
        } catch (Exception e) {
            // Exceptions from the summary and rota writes become false. The rota lookup is outside
            // the try, so ROTA_NOT_EXIST still propagates.
            log.error("rota imprest money update error,rotaId:{}", rbd.getId(), e);
            return false;
        }

        return true;
    }

    /**********************************************冲红管理**********************************************/

    /**
     * 获取【当前班次新冲红】/【跨班次注销冲红】 冲红详情
     *
     * @param req
     * @param context
     * @return
     */
    public RotaStrikeDetailToResp queryStrikeDetail(RotaStrikeDetailReq req, RotaContext context) {
        RotaBaseDo rbd = baseService.getCurrentRotaInfo(req.getRotaId(), context);
        if (rbd == null) {
            throw new RmsException(ExceptionCode.ROTA_NOT_EXIST);
        }

        RotaStrikeDetailToResp resp = null;
        List<RotaStrikeDetailTo> strikeDetailList = null;

        RotaSummaryDo rotaSummaryDo = rotaSummaryDao.queryByRotaPkId(rbd.getId());
        // With no summary row the method returns null, not an empty response.
        if (rotaSummaryDo == null) {
            log.info("rota summary is null, pkId:{}", rbd.getId());
        } else {
            // The strike type picks the column: current-shift strikes or cross-shift
            // cancellations. Any other type leaves the list null, yet a response holding that null
            // list is still returned.
            if (req.getStrikeType() == RotaStrikeTypeEnum.CURRENT_SHIFT.getCode()) {
                // 获取当前班次新冲
                strikeDetailList = GsonUtil.json2Collection(rotaSummaryDo.getRotaStrikeSummary(), RotaStrikeDetailTo.class);
            } else if (req.getStrikeType() == RotaStrikeTypeEnum.CROSS_SHIFT.getCode()) {
                // 获取跨班次注销
                strikeDetailList = GsonUtil.json2Collection(rotaSummaryDo.getRotaCrossStrikeSummary(), RotaStrikeDetailTo.class);
            }

            // Parsed items pass through reSetFields one by one. The whole list, even when null or
            // empty, is then passed to orderRemote.fillStrikeRemarkInfo before it is wrapped.
            if (CollectionUtils.isNotEmpty(strikeDetailList)) {
                for (RotaStrikeDetailTo item : strikeDetailList) {
                    reSetFields(item);
                }
            }
            // 当前班次新冲、跨班次注销
            orderRemote.fillStrikeRemarkInfo(strikeDetailList);
            resp = new RotaStrikeDetailToResp();
            resp.setStrikeDetailList(strikeDetailList);
        }

        return resp;
    }

    private void reSetFields(RotaStrikeDetailTo item) {
        item.setOrderId(item.getOrderId());
        item.setOrderVersion(item.getOrderVersion());
        item.setOperatorId(item.getOperatorId());
        item.setOperatorName(item.getOperatorName());
        item.setCheckoutTime(item.getCheckoutTime());
        item.setPayMoney(item.getPayMoney());
        item.setStrikeOperatorId(item.getStrikeOperatorId());
        item.setStrikeOperatorName(item.getStrikeOperatorName());
        item.setStrikeTime(item.getStrikeTime());
        item.setStrikeMoney(item.getStrikeMoney());
        item.setDiffMoney(item.getDiffMoney());
        item.setRemarkHistory(item.getRemarkHistory());

        item.setRemark(item.getRemark());
        item.setOrderNo(item.getOrderNo());
        item.setModified(item.isModified());
        item.setDeleteNewRemark(item.isDeleteNewRemark());
    }

    /**
     * 保存冲红详情
     *
     * @param req
     * @param context
     * @return
     */
    public Boolean saveStrikeDetail(RotaStrikeDetailReq req, RotaContext context) {
        RotaBaseDo rbd = baseService.getCurrentRotaInfo(req.getRotaId(), context);
        if (rbd == null) {
            throw new RmsException(ExceptionCode.ROTA_NOT_EXIST);
        }

        try {
            RotaSummaryDo rotaSummaryDo = rotaSummaryDao.queryByRotaPkId(rbd.getId());
            // A missing summary row is created with no imprest detail before the strike data is
            // stored.
            if (rotaSummaryDo == null) {
                log.info("rota summary strike detail rebuilding...");
                rotaSummaryDo = baseService.saveRotaSummary(null, rbd);
            }
            // The request's list replaces the whole column for its type. An unknown type writes
            // neither column, but the row is still updated and the reasons are still sent.
            if (req.getStrikeType() == RotaStrikeTypeEnum.CURRENT_SHIFT.getCode()) {
                rotaSummaryDo.setRotaStrikeSummary(GsonUtil.t2Json(req.getStrikeDetailList()));
            } else if (req.getStrikeType() == RotaStrikeTypeEnum.CROSS_SHIFT.getCode()) {
                rotaSummaryDo.setRotaCrossStrikeSummary(GsonUtil.t2Json(req.getStrikeDetailList()));
            }

            // The summary update comes before saving reasons on the order side. If that later call
            // throws, the summary stays saved and false is returned.
            rotaSummaryDao.update(rotaSummaryDo);

            orderRemote.saveRotaStrikeReason(req.getStrikeDetailList());
            // publish event
            rotaEventService.postRota(rbd.getRotaId());
        } catch (Exception e) {
            log.error("rota imprest money update error,rotaId:{}", rbd.getId(), e);
            return false;
        }

        return true;
    }

    /***********************************************支付详情*********************************************/

    /**
     * 支付详情
     *
     * @param paymentDetailReq
     * @param bizType
     * @param context
     * @return
     */
    public RotaBizPaymentDailyToResp getPaymentDetail(RotaPaymentDetailReq paymentDetailReq, int bizType, RotaContext context) {
        // An unknown rotaId raises the rota-not-exist error before the status is read.
        RotaBaseDo rbd = rotaDao.queryByRotaId(paymentDetailReq.getRotaId());
        if (rbd == null) {
            throw new RmsException(ExceptionCode.ROTA_NOT_EXIST);
        }
        // 已结束的班次删除缓存
        if (Objects.equals(rbd.getRotaStatus(), RotaStatusEnum.FINISH.getCode())) {
            // The cache is cleared before getRotaCacheBo is called, so that call runs with the
            // device's entry already removed. Objects.equals also lets a null status simply not
            // match.
            RotaCacheService.removeRotaInfoCache(rbd.getDeviceId());
        }
        // Supplies the payment, other-payment, on-account and coupon lists used below.
        RotaInfoCacheBo rotaInfoCacheBo = rotaService.getRotaCacheBo(rbd, context);

        RotaBizPaymentDailyToResp resp = new RotaBizPaymentDailyToResp();
        List<RotaBizPaymentDailyTo> paymentList = null;
        // 1：支付明细，其他：挂账明细
        if (bizType == 1) {
            paymentList = RotaDetailListHelper.parseToDailyPayment(rotaInfoCacheBo.getPaymentList(), rotaInfoCacheBo.getOtherPaymentList(), paymentDetailReq);
        } else {
            paymentList = RotaDetailListHelper.parseOnaccount(rotaInfoCacheBo.getOnaccountList(), paymentDetailReq);
        }

        resp.setPaymentList(paymentList);
        return resp;
    }

    /**
     * 卡券(优惠)详情
     *
     * @param paymentDetailReq
     * @param context
     * @return
     */
    public RotaBizPaymentDailyToResp getCouponDetail(RotaPaymentDetailReq paymentDetailReq, RotaContext context) {
        // Unlike the imprest and strike calls, the rota is looked up only by id, with no fallback
        // to the context.
        RotaBaseDo rbd = rotaDao.queryByRotaId(paymentDetailReq.getRotaId());
        if (rbd == null) {
            throw new RmsException(ExceptionCode.ROTA_NOT_EXIST);
        }
        // 已结束的班次删除缓存
        if (Objects.equals(rbd.getRotaStatus(), RotaStatusEnum.FINISH.getCode())) {
            // As in getPaymentDetail, this clears the cache of the rota's own device.
            RotaCacheService.removeRotaInfoCache(rbd.getDeviceId());
        }
        RotaInfoCacheBo rotaInfoCacheBo = rotaService.getRotaCacheBo(rbd, context);
        // The coupon list is filtered and shaped according to the request.
        List<RotaBizPaymentDailyTo> paymentList = RotaDetailListHelper.parseToCouponPayment(paymentDetailReq, rotaInfoCacheBo.getCouponList());

        RotaBizPaymentDailyToResp resp = new RotaBizPaymentDailyToResp();
        resp.setPaymentList(paymentList);
        return resp;
    }
}
