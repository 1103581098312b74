/*
 * Serves the shift-handover screens of the local server: overview, history, staff list, open-shift
 * list, detail, confirm, pre-print and print. Most paths first resolve a shift through
 * baseService.getCurrentRotaInfo. They then build a RotaInfoTo in one of two ways: by replaying
 * JSON summaries stored in the shift's RotaSummaryDo, or, on refresh, by querying payment detail
 * from the book remote. The refresh path adds a second non-POS query on a master POS and parses
 * payments, strikes, on-account and coupon items. A refresh writes its results into
 * RotaCacheService keyed by device id, and confirm and prePrint read that cache back through
 * getRotaCacheBo, recomputing when it is empty.
 */
package com.sankuai.sjst.rms.ls.rota.service;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.local.server.utils.DateUtils;
import com.sankuai.sjst.local.server.utils.GsonUtil;
import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.rms.ls.book.model.BaseItemData;
import com.sankuai.sjst.rms.ls.book.model.ItemDetailResp;
import com.sankuai.sjst.rms.ls.book.model.OrderCommonInfo;
import com.sankuai.sjst.rms.ls.common.exception.RmsException;
import com.sankuai.sjst.rms.ls.common.msg.constants.DeviceType;
import com.sankuai.sjst.rms.ls.common.msg.constants.ExceptionCode;
import com.sankuai.sjst.rms.ls.order.common.OrderSourceEnum;
import com.sankuai.sjst.rms.ls.order.to.OrderDetailTO;
import com.sankuai.sjst.rms.ls.print.template.RotaTemplate;
import com.sankuai.sjst.rms.ls.rota.bo.RotaConfigBo;
import com.sankuai.sjst.rms.ls.rota.bo.RotaContext;
import com.sankuai.sjst.rms.ls.rota.bo.RotaInfoCacheBo;
import com.sankuai.sjst.rms.ls.rota.bo.RotaOrderInfoBo;
import com.sankuai.sjst.rms.ls.rota.bo.RotaPaySummaryBo;
import com.sankuai.sjst.rms.ls.rota.common.RotaOrderInfoReq;
import com.sankuai.sjst.rms.ls.rota.common.enums.RotaConfigTypeEnum;
import com.sankuai.sjst.rms.ls.rota.common.enums.RotaResultEnum;
import com.sankuai.sjst.rms.ls.rota.common.enums.RotaStatusEnum;
import com.sankuai.sjst.rms.ls.rota.common.enums.RotaStrikeTypeEnum;
import com.sankuai.sjst.rms.ls.rota.db.dao.RotaBaseDao;
import com.sankuai.sjst.rms.ls.rota.db.dao.RotaLoginInfoDao;
import com.sankuai.sjst.rms.ls.rota.db.dao.RotaSummaryDao;
import com.sankuai.sjst.rms.ls.rota.domain.RotaBaseDo;
import com.sankuai.sjst.rms.ls.rota.domain.RotaSummaryDo;
import com.sankuai.sjst.rms.ls.rota.helper.RotaInfoHelper;
import com.sankuai.sjst.rms.ls.rota.helper.RotaPaymentInfoHelper;
import com.sankuai.sjst.rms.ls.rota.helper.RotaStrikeInfoHelper;
import com.sankuai.sjst.rms.ls.rota.remote.OrderRemote;
import com.sankuai.sjst.rms.ls.rota.remote.RotaAccountRemote;
import com.sankuai.sjst.rms.ls.rota.remote.RotaBookRemote;
import com.sankuai.sjst.rms.ls.rota.remote.RotaConfigRemote;
import com.sankuai.sjst.rms.ls.rota.remote.RotaGoodsRemote;
import com.sankuai.sjst.rms.ls.rota.remote.RotaPrintRemote;
import com.sankuai.sjst.rms.ls.rota.service.cache.RotaCacheService;
import com.sankuai.sjst.rms.ls.rota.service.event.RotaEventService;
import com.sankuai.sjst.rms.ls.rota.to.RotaConfirmReq;
import com.sankuai.sjst.rms.ls.rota.to.RotaGroupCouponTo;
import com.sankuai.sjst.rms.ls.rota.to.RotaHistoryReq;
import com.sankuai.sjst.rms.ls.rota.to.RotaHistoryTo;
import com.sankuai.sjst.rms.ls.rota.to.RotaHistoryToResp;
import com.sankuai.sjst.rms.ls.rota.to.RotaInfoTo;
import com.sankuai.sjst.rms.ls.rota.to.RotaOnDutyHistoryTo;
import com.sankuai.sjst.rms.ls.rota.to.RotaOnDutyHistoryToResp;
import com.sankuai.sjst.rms.ls.rota.to.RotaOnaccountTo;
import com.sankuai.sjst.rms.ls.rota.to.RotaOperatorTo;
import com.sankuai.sjst.rms.ls.rota.to.RotaOverviewTo;
import com.sankuai.sjst.rms.ls.rota.to.StrikeInfoTo;
import com.sankuai.sjst.rms.ls.rota.to.detail.RotaStrikeDetailTo;
import com.sankuai.sjst.rms.ls.rota.util.RotaUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.extern.slf4j.Slf4j;

import org.apache.thrift.TException;

@Slf4j
@Singleton
public class RotaService {

    /**
     * Resolves the shift for an id and context, and maps an order back to the shift it belongs to;
     * the second use classifies strikes as current-shift or cross-shift.
     */
    @Inject
    RotaBaseService baseService;

    /**
     * Only supplies the goods-category map handed to processGoodsAsync.
     */
    @Inject
    RotaGoodsRemote goodsRemote;

    /**
     * Order lookups by one id or by an id set, used for non-POS filtering, strike classification
     * and goods details, plus the order callback run after confirm.
     */
    @Inject
    OrderRemote orderRemoteService;

    /**
     * check returns a code that, when non-null, is handed back to the caller instead of printing;
     * print sends the shift print with an optional template action.
     */
    @Inject
    RotaPrintRemote printRemote;

    /**
     * Used only to fill the operator name in the overview.
     */
    @Inject
    RotaAccountRemote rotaAccountRemote;

    /**
     * Shift rows: paged history with count, lookup by status, the on-duty list, and updates after
     * imprest fixes and confirm.
     */
    @Inject
    RotaBaseDao rotaBaseDao;

    /**
     * Builds POS and non-POS payment requests, fetches payment detail and strike orders, and
     * filters master-POS orders.
     */
    @Inject
    RotaBookRemote rotaBookRemoteService;

    /**
     * Supplies the config snapshot saved with a shift, the per-operator permission flag for the
     * on-duty list, and the imprest money config switch.
     */
    @Inject
    RotaConfigRemote rotaConfigRemoteService;

    /**
     * Posts a shift id for asynchronous upload; called for on-duty shifts when details are read
     * and again on confirm.
     */
    @Inject
    RotaEventService rotaEventService;

    /**
     * Passed only to the on-accounts parser.
     */
    @Inject
    RotaLoginInfoDao rotaLoginInfoDao;

    /**
     * One summary row per shift, looked up by the shift's primary key id rather than its rota id,
     * holding the JSON summaries replayed for finished shifts.
     */
    @Inject
    RotaSummaryDao rotaSummaryDao;

    @Inject
    public RotaService() {
    }

    /**
     * 交班概览
     *
     * @return 交班概览对象
     */
    public RotaOverviewTo overview(RotaContext rotaContext) {
        log.info("[ROTA OVERVIEW] 交班概览 start...");
        RotaOverviewTo rotaOverviewTo = new RotaOverviewTo();
        // Any exception, including one from a remote call, is logged and swallowed, so the caller
        // may get an object with only the fields set before the failure.
        try {
            //1.账号名称
            String operatorName = rotaAccountRemote.getAccountNameById(rotaContext.getAccountId());
            rotaOverviewTo.setOperatorName(operatorName);
            log.info("[ROTA OVERVIEW] 账号名称 over");
            rotaOverviewTo.setRotaTime(DateUtils.getTime());
            // A null rota id asks for the context's current shift; when none exists the overview
            // carries only the operator name and time.
            RotaBaseDo rotaInfo = baseService.getCurrentRotaInfo(null, rotaContext);
            log.info("[ROTA OVERVIEW] 当前班次信息 over");
            if (rotaInfo != null) {
                rotaOverviewTo.setRotaId(rotaInfo.getRotaId());
                // Uses the lighter overview path, which counts orders but parses no payments and
                // writes no cache.
                RotaInfoTo rotaInfoTo = getPaymentRotaInfoForOverview(rotaInfo);
                rotaOverviewTo.setCheckoutOrderCount(rotaInfoTo.getCheckoutOrderCount());
            }
            log.info("[ROTA OVERVIEW] 交班概览 over...");
        } catch (Exception e) {
            log.error("getRotaOverview error", e);
        }
        return rotaOverviewTo;
    }

    /**
     * 保存或读取交班配置汇总
     */
    private RotaConfigBo saveConfigSummary(RotaBaseDo rotaBaseDo, RotaSummaryDo rotaSummaryDo, boolean validate) throws TException {
        RotaConfigBo rotaConfigBo;
        // Only a refresh of a shift still on duty takes a new config snapshot and saves it into
        // the summary row; a finished shift, or any read without refresh, replays the stored JSON,
        // so the figures of a past shift do not follow later config changes.
        if (validate && Objects.equals(rotaBaseDo.getRotaStatus(), RotaStatusEnum.ON_DUTY.getCode())) {
            rotaConfigBo = rotaConfigRemoteService.getRotaConfigSummary(rotaBaseDo.getOperatorId());
            rotaSummaryDo.setConfigSummary(GsonUtil.t2Json(rotaConfigBo));
            rotaSummaryDao.update(rotaSummaryDo);
        } else {
            rotaConfigBo = GsonUtil.json2T(rotaSummaryDo.getConfigSummary(), RotaConfigBo.class);
        }
        return rotaConfigBo;
    }

    /**
     * 交班历史
     *
     * @return 交班历史列表
     */
    public RotaHistoryToResp getRotaHistory(RotaHistoryReq req, Integer pageNum, Integer pageSize, RotaContext rotaContext) {
        //1.分页查询交班历史列表
        RotaHistoryToResp resp = new RotaHistoryToResp();
        List<RotaHistoryTo> rotaHistoryTos = new ArrayList<>();
        // The page comes from the DAO with the request's filters; the total count is only queried
        // when the page is non-empty, so an empty page leaves both totalCount and the list unset.
        List<RotaBaseDo> list = rotaBaseDao.queryRotaHistory(req, rotaContext.getPoiId(), pageNum, pageSize);
        if (!CollectionUtils.isEmpty(list)) {
            //根据筛选参数，查询总条数
            resp.setTotalCount(rotaBaseDao.queryRotaHistoryCount(req, rotaContext.getPoiId()));
            for (RotaBaseDo rotaBaseDo : list) {
                RotaHistoryTo rotaHistoryTo = new RotaHistoryTo();
                rotaHistoryTo.setRotaTime(rotaBaseDo.getRotaTime());
                // History shows the shift's cash total, not the total across all payment types.
                rotaHistoryTo.setTotalMoney(rotaBaseDo.getTotalCashMoney());
                rotaHistoryTo.setRotaNo(rotaBaseDo.getRotaNo());
                rotaHistoryTo.setOperator(rotaBaseDo.getOperatorName());
                //重点，交班异常处理
                rotaHistoryTo.setRotaAbnormal(generateRotaAbnormalStr(rotaBaseDo));
                rotaHistoryTo.setRotaId(rotaBaseDo.getRotaId());
                rotaHistoryTos.add(rotaHistoryTo);
            }
            resp.setRotaHistoryList(rotaHistoryTos);
        }
        return resp;
    }

    /**
     * 交班异常处理
     * 交班异常展示规则：按照优先级（反结本班次订单，反结跨班次订单，备用金异常，网络异常，超7天未交班）
     *
     * @param rotaBaseDo 当前班次信息
     * @return 异常描述，无异常时为null
     */
    private String generateRotaAbnormalStr(RotaBaseDo rotaBaseDo) {
        //查找该班次是否有异常信息
        RotaSummaryDo summaryDo = rotaSummaryDao.queryByRotaPkId(rotaBaseDo.getId());
        StringBuilder builder = new StringBuilder();
        // Labels are appended in the fixed priority order, each ending with a full-width comma; a
        // missing summary row skips only the two strike checks.
        if (summaryDo != null && StringUtils.isNotBlank(summaryDo.getRotaStrikeSummary())) {
            builder.append("反结本班次订单，");
        }
        if (summaryDo != null && StringUtils.isNotBlank(summaryDo.getRotaCrossStrikeSummary())) {
            builder.append("反结跨班次订单，");
        }
        // Status value 2 is treated as abnormal for both the imprest money check and the network
        // check below.
        if (Objects.equals(rotaBaseDo.getImprestMoneyStatus(), 2)) {
            builder.append("备用金异常，");
        }
        if (Objects.equals(rotaBaseDo.getNetworkStatus(), 2)) {
            builder.append("网络异常，");
        }
        // Overdue is inferred when the data start time is later than the establish time; a null
        // start time never triggers it.
        if (rotaBaseDo.getRotaDataStartTime() != null && rotaBaseDo.getRotaDataStartTime() > rotaBaseDo.getRotaEstablishTime()) {
            builder.append("超7天未交班，");
        }
        String result = builder.toString();
        // Drops the trailing comma: a shift with a current-shift strike and a network fault yields
        // 反结本班次订单，网络异常, while a shift with no labels yields null rather than an empty string.
        if (result.length() > 0) {
            result = result.substring(0, result.length() - 1);
        } else {
            result = null;
        }
        return result;
    }

    /**
     * 员工列表
     */
    public RotaOperatorTo listOperators(RotaContext rotaContext) {
        RotaOperatorTo rotaOperatorTo = new RotaOperatorTo();
        try {
            // Only finished shifts contribute operators, so staff who never completed a handover
            // are absent from the list.
            List<RotaBaseDo> finishList = rotaBaseDao.queryByStatus(rotaContext.getPoiId(), RotaStatusEnum.FINISH);
            if (CollectionUtils.isNotEmpty(finishList)) {
                rotaOperatorTo = new RotaOperatorTo();
                //封装员工列表信息
                Map<Integer, String> operatorList = new HashMap<>();
                for (RotaBaseDo rotaBaseDo : finishList) {
                    // Keyed by operator id, so repeated shifts by one operator collapse into one
                    // entry, and the name from the last row in list order wins.
                    operatorList.put(rotaBaseDo.getOperatorId(), rotaBaseDo.getOperatorName());
                }
                rotaOperatorTo.setOperatorList(operatorList);
            }
        } catch (Exception e) {
            // On failure the caller still gets a RotaOperatorTo, but with no operator list set.
            log.error("listOperators error", e);
        }
        return rotaOperatorTo;
    }

    /**
     * 交班管理列表
     */
    public RotaOnDutyHistoryToResp getOnDutyHistory(Integer operatorId, RotaContext rotaContext) {
        RotaOnDutyHistoryToResp resp = new RotaOnDutyHistoryToResp();
        try {
            // Loads every on-duty shift of the store; the operatorId filter is applied afterwards
            // in memory, so the operator map still lists all operators that pass the first filter.
            List<RotaBaseDo> list = rotaBaseDao.queryOnDutyShiftList(null, rotaContext.getPoiId(), null, null);
            if (!CollectionUtils.isEmpty(list)) {
                List<RotaOnDutyHistoryTo> rotaOnDutyHistoryTos = Lists.newArrayList();
                Map<Integer, String> operatorList = Maps.newHashMap();
                for (RotaBaseDo rotaBaseDo : list) {
                    //1.过滤无权限的员工
                    RotaOnDutyHistoryTo rotaOnDutyHistoryTo = new RotaOnDutyHistoryTo();
                    rotaOnDutyHistoryTo.setRotaId(rotaBaseDo.getRotaId());
                    rotaOnDutyHistoryTo.setRotaNo(rotaBaseDo.getRotaNo());
                    rotaOnDutyHistoryTo.setOperator(rotaBaseDo.getOperatorName());
                    rotaOnDutyHistoryTo.setRotaEstablishTime(rotaBaseDo.getRotaEstablishTime());
                    // Fills total money and sets the row's rota id to null when the shift has no
                    // payment content; this costs one or two remote payment queries per shift.
                    getPaymentRotaInfoForOnDutyShift(rotaBaseDo, rotaOnDutyHistoryTo);
                    // A shift is hidden only when its operator lacks permission and it also has no
                    // content; either permission or content keeps it in the list.
                    if (!rotaConfigRemoteService.getPermission(rotaBaseDo.getOperatorId()) && rotaOnDutyHistoryTo.getRotaId() == null) {
                        log.info("未交班记录过滤，{} 无权限也无内容", rotaBaseDo.getOperatorName());
                        continue;
                    }
                    operatorList.put(rotaBaseDo.getOperatorId(), rotaBaseDo.getOperatorName());
                    //2.过滤其他员工
                    if (operatorId == null || operatorId <= 0 || Objects.equals(operatorId, rotaBaseDo.getOperatorId())) {
                        rotaOnDutyHistoryTos.add(rotaOnDutyHistoryTo);
                    }
                }
                resp.setOnDutyHistoryList(rotaOnDutyHistoryTos);
                resp.setOperatorList(operatorList);
            }
        } catch (Exception e) {
            // A failure on any single shift abandons the whole list, so the response comes back
            // with neither list set.
            log.error("getOnDutyHistory error", e);
        }
        return resp;
    }


    /**
     * 交班详情
     *
     * @param rotaId      交班id
     * @param needRefresh 是否重新计算
     */
    public RotaInfoTo getRotaInfo(String rotaId, boolean needRefresh, RotaContext rotaContext) {
        RotaInfoTo rotaInfoTo = null;
        try {
            //1.查询交班信息获取交班基础数据
            RotaBaseDo currentRotaInfo = baseService.getCurrentRotaInfo(rotaId, rotaContext);
            // The result stays null when no shift resolves or when any step throws, so callers
            // must handle null.
            if (currentRotaInfo != null) {
                //兼容，备用金为-1的问题
                if (Objects.equals(currentRotaInfo.getRotaStatus(), RotaStatusEnum.ON_DUTY.getCode())
                        && currentRotaInfo.getImprestMoney() == -1
                        && rotaConfigRemoteService.getConfig(RotaConfigTypeEnum.IMPREST_MONEY)) {
                    //需要同步下落库
                    currentRotaInfo.setImprestMoney(0L);
                    // Reached only for an on-duty shift whose imprest money is -1 while the
                    // imprest money config is on; the value becomes 0, and syncFlag 1 marks the
                    // row, as confirm also does, before it is saved.
                    currentRotaInfo.setSyncFlag(1);
                    rotaBaseDao.update(currentRotaInfo);
                }
                // needRefresh chooses between recomputing from remote data and replaying stored
                // summaries.
                RotaInfoTo paymentRotaInfo = getPaymentRotaInfo(currentRotaInfo, needRefresh);
                //交班异步事件上传
                if (Objects.equals(currentRotaInfo.getRotaStatus(), RotaStatusEnum.ON_DUTY.getCode())) {
                    // Only on-duty shifts post an event here; confirm posts again when the shift
                    // finishes.
                    rotaEventService.postRota(currentRotaInfo.getRotaId());
                }
                log.info("[ROTA INFO] upload over");
                rotaInfoTo = paymentRotaInfo;
            }
        } catch (Exception e) {
            log.error("getRotaInfo error", e);
        }
        return rotaInfoTo;
    }

    /**
     * 根据班次信息查询收款信息
     */
    public RotaInfoTo getPaymentRotaInfo(RotaBaseDo rotaDo, boolean needRefresh) throws ExecutionException, InterruptedException, TException {
        log.info("[ROTA INFO] 交班详情 start...");
        // The base TO is built first because isNetwork and the payment request builders below read
        // it.
        RotaInfoTo rotaInfoTo = RotaInfoHelper.buildBaseInfo(rotaDo, needRefresh);
        log.info("[ROTA INFO] 交班基础信息 over");
        // A summary row must exist for the shift: saveConfigSummary and the readers below use it
        // without a null check.
        RotaSummaryDo rotaSummaryDo = rotaSummaryDao.queryByRotaPkId(rotaDo.getId());
        // With needRefresh on an on-duty shift, this also writes a new config snapshot to the
        // summary row.
        RotaConfigBo rotaConfigBo = saveConfigSummary(rotaDo, rotaSummaryDo, needRefresh);
        RotaInfoHelper.setImprestMoneyStatus(rotaInfoTo, rotaDo, rotaConfigBo, rotaInfoTo.isNetwork());
        RotaInfoHelper.buildSummaryInfo(rotaInfoTo, rotaSummaryDo);
        log.info("[ROTA INFO] 备用金信息 over");
        //2.不重新计算时直接读取已保存的汇总数据
        if (!needRefresh) {
            // Stored summaries are replayed as they are; this path makes no remote payment calls
            // and writes no cache.
            rotaInfoTo = getFinishedRotaInfo(rotaSummaryDo, rotaInfoTo);
        } else {
            //重新计算
            RotaInfoHelper.setEditPayment(rotaInfoTo, rotaInfoTo.isNetwork(), rotaConfigBo);
            //3.查询汇总信息
            ItemDetailResp posPaymentInfo = rotaBookRemoteService.getPaymentDetailInfo(
                    rotaBookRemoteService.buildPosPaymentReq(rotaInfoTo, rotaDo));
            log.info("[ROTA INFO] 汇总信息 over");
            // The id set is shared and mutable: the master-POS step below adds non-POS order ids
            // into it, so the order count and the cached ids both use the merged set.
            Set<String> orderIds = RotaPaymentInfoHelper.collectOrderIds(posPaymentInfo.getCheckoutData());
            log.info("[ROTA INFO] 收集订单ids over");
            ItemDetailResp queryNotPosInfo = null;
            //主机pos，第二次查询
            if (rotaDo.getDeviceType() == DeviceType.MASTER_POS.getType()) {
                queryNotPosInfo = doNotPosQueryAndFilter(rotaDo, rotaInfoTo, orderIds);
                log.info("[ROTA INFO] 主pos进行第二次查询 over");
            }
            //4.现金实收统计
            List<BaseItemData> notPosItems = queryNotPosInfo != null ? queryNotPosInfo.getItemData() : null;
            // The non-POS item list is null unless the device is the master POS.
            RotaPaymentInfoHelper.parsePayment(rotaInfoTo, rotaDo, posPaymentInfo.getItemData(), notPosItems, true);
            log.info("[ROTA INFO] 现金实收统计 over");
            rotaInfoTo.setCheckoutOrderCount(orderIds.size());
            //处理缓存数据
            RotaCacheService.putCacheBoForOrderInfo(rotaDo.getDeviceId(), orderIds, true);
            //5.反结算信息
            List<OrderCommonInfo> strikeInfo = rotaBookRemoteService.getStrikeInfo(rotaInfoTo, rotaDo);
            // Strike orders are split into current-shift and cross-shift groups on this thread,
            // then parsed on the shared executor while on-account and coupon parsing go on here.
            Future<?> future = RotaUtil.executors.submit(
                    RotaStrikeInfoHelper.parseStrike(rotaDo, rotaSummaryDao, splitStrikeData(rotaDo, strikeInfo)));
            log.info("[ROTA INFO] 反结统计 over");
            //6.挂账信息
            List<BaseItemData> onaccountItems = posPaymentInfo.getItemData();
            // On-account and coupon parsing read only the POS item list, not the non-POS items.
            RotaOnaccountTo rotaOnaccountTo = RotaPaymentInfoHelper.parseOnaccount(rotaDo, onaccountItems, true, rotaLoginInfoDao);
            rotaInfoTo.setRotaOnaccountTo(rotaOnaccountTo);
            log.info("[ROTA INFO] 挂账统计 over");
            //7.团购信息
            List<BaseItemData> couponItems = posPaymentInfo.getItemData();
            RotaGroupCouponTo rotaGroupCouponTo = RotaPaymentInfoHelper.parseCoupon(rotaDo, couponItems, true);
            rotaInfoTo.setRotaGroupCouponTo(rotaGroupCouponTo);
            log.info("[ROTA INFO] 团购券统计 over");
            // Blocks until the strike task ends; a failure there reaches the caller as an
            // ExecutionException, and the cast needs the task's result to be a StrikeInfoTo.
            rotaInfoTo.setStrikeInfoTo((StrikeInfoTo) future.get());
            log.info("[ROTA INFO] 反结统计 result over");
            //8.商品信息
            processGoodsAsync(rotaDo, orderIds, goodsRemote.getGoodCateMap());
            log.info("[ROTA INFO] 菜品菜类 over");
            //缓存信息
            RotaCacheService.putRotaInfoTo(rotaDo.getDeviceId(), rotaInfoTo, true);
            // The hand-in amount is computed last, once payment, on-account, coupon and strike
            // figures are all set.
            RotaInfoHelper.setHandInMoney(rotaInfoTo);
        }
        return rotaInfoTo;
    }

    /**
     * Starts the goods fetch on the executor and reads the cross-shift strike order ids from the
     * summary row while it runs; both food helpers get the same future, so they share one fetch
     * result.
     */
    private void processGoodsAsync(RotaBaseDo rotaDo, Set<String> orderIds, Map<Long, String> goodCateMap) {
        //异步查询订单商品信息
        Future<List<OrderDetailTO>> ordersInfoFuture = RotaUtil.executors.submit(
                new Callable<List<OrderDetailTO>>() {
                    @Override
                    public List<OrderDetailTO> call() {
                        return orderRemoteService.getGoodsInfoByOrderIds(orderIds);
                    }
                }
        );
        //菜品和菜品类目信息
        RotaSummaryDo rotaSummaryDo = rotaSummaryDao.queryByRotaPkId(rotaDo.getId());
        // The summary row is read again here rather than passed in, so it reflects what the strike
        // parse stored.
        String crossStr = rotaSummaryDo.getRotaCrossStrikeSummary();
        // Both food helpers receive this list; it stays empty when no cross-shift strikes are
        // stored.
        List<String> crossStrikeIds = Lists.newArrayList();
        if (StringUtils.isNotBlank(crossStr)) {
            Collection<RotaStrikeDetailTo> crossStrikeDetailsTo = GsonUtil.json2Collection(crossStr, RotaStrikeDetailTo.class);
            for (RotaStrikeDetailTo detailTo : crossStrikeDetailsTo) {
                crossStrikeIds.add(detailTo.getOrderId());
            }
        }
        RotaCacheService.putGoods(rotaDo.getDeviceId(), RotaInfoHelper.processFood(crossStrikeIds, ordersInfoFuture), true);
        RotaCacheService.putGoodsCate(rotaDo.getDeviceId(),
                RotaInfoHelper.processFoodCategory(ordersInfoFuture, goodCateMap, crossStrikeIds), true);
    }

    /**
     * 获取已交班信息
     *
     * @param rotaSummaryDo 已交班信息
     */
    private RotaInfoTo getFinishedRotaInfo(RotaSummaryDo rotaSummaryDo, RotaInfoTo rotaInfoTo) {
        // Each section is restored only when its JSON is non-blank; a blank section keeps whatever
        // buildBaseInfo and buildSummaryInfo already set.
        if (StringUtils.isNotBlank(rotaSummaryDo.getOrderSummary())) {
            RotaOrderInfoBo orderInfoBo = GsonUtil.json2T(rotaSummaryDo.getOrderSummary(), RotaOrderInfoBo.class);
            rotaInfoTo.setCheckoutOrderCount(orderInfoBo.getCheckoutNumber());
        }
        if (StringUtils.isNotBlank(rotaSummaryDo.getPaySummary())) {
            RotaPaySummaryBo paySummaryBo = GsonUtil.json2T(rotaSummaryDo.getPaySummary(), RotaPaySummaryBo.class);
            rotaInfoTo.setPayDetailList(paySummaryBo.getPayDetailList());
            rotaInfoTo.setOtherPayDetail(paySummaryBo.getOtherPayDetail());
            rotaInfoTo.setOtherPay(paySummaryBo.getOtherPay());
            rotaInfoTo.setPayTotal(paySummaryBo.getPayTotal());
            // Total money is set to the stored pay total's pay money.
            rotaInfoTo.setTotalMoney(rotaInfoTo.getPayTotal().getPayMoney());
        }
        if (StringUtils.isNotBlank(rotaSummaryDo.getOnAccountSummary())) {
            RotaOnaccountTo onaccountTo = GsonUtil.json2T(rotaSummaryDo.getOnAccountSummary(), RotaOnaccountTo.class);
            rotaInfoTo.setRotaOnaccountTo(onaccountTo);
        }
        if (StringUtils.isNotBlank(rotaSummaryDo.getCouponSummary())) {
            RotaGroupCouponTo couponTo = GsonUtil.json2T(rotaSummaryDo.getCouponSummary(), RotaGroupCouponTo.class);
            rotaInfoTo.setRotaGroupCouponTo(couponTo);
        }
        // A new StrikeInfoTo always replaces the strike info; counts and diff sums are rebuilt
        // from the stored detail lists, so two current-shift details with diffs 300 and -100 give
        // a count of 2 and a diff of 200.
        StrikeInfoTo strikeInfoTo = new StrikeInfoTo();
        int strikeCurrentRotaNum = 0;
        long strikeCurrentRotaDiff = 0;
        if (StringUtils.isNotBlank(rotaSummaryDo.getRotaStrikeSummary())) {
            String currentStr = rotaSummaryDo.getRotaStrikeSummary();
            Collection<RotaStrikeDetailTo> currentStrikeDetailsTo = GsonUtil.json2Collection(currentStr, RotaStrikeDetailTo.class);
            for (RotaStrikeDetailTo detailTo : currentStrikeDetailsTo) {
                strikeCurrentRotaNum++;
                strikeCurrentRotaDiff += detailTo.getDiffMoney();
            }
            strikeInfoTo.setStrikeCurrentRotaNum(strikeCurrentRotaNum);
            strikeInfoTo.setStrikeCurrentRotaDiff(strikeCurrentRotaDiff);
        }
        int strikeOtherRotaNum = 0;
        long strikeOtherRotaDiff = 0;
        // With blank JSON, the cross-shift count and diff are left at StrikeInfoTo's defaults.
        if (StringUtils.isNotBlank(rotaSummaryDo.getRotaCrossStrikeSummary())) {
            String crossStr = rotaSummaryDo.getRotaCrossStrikeSummary();
            Collection<RotaStrikeDetailTo> crossStrikeDetailsTo = GsonUtil.json2Collection(crossStr, RotaStrikeDetailTo.class);
            for (RotaStrikeDetailTo detailTo : crossStrikeDetailsTo) {
                strikeOtherRotaNum++;
                strikeOtherRotaDiff += detailTo.getDiffMoney();
            }
            strikeInfoTo.setStrikeOtherRotaNum(strikeOtherRotaNum);
            strikeInfoTo.setStrikeOtherRotaDiff(strikeOtherRotaDiff);
        }
        rotaInfoTo.setStrikeInfoTo(strikeInfoTo);
        log.info("[ROTA INFO] 查询已交班数据 over");
        return rotaInfoTo;
    }

    /**
     * 获取交班概览的收款信息
     *
     * @param rotaBaseDo 交班基础信息
     * @return 交班信息
     */
    private RotaInfoTo getPaymentRotaInfoForOverview(RotaBaseDo rotaBaseDo) {
        //交班基础数据
        RotaInfoTo rotaInfoTo = RotaInfoHelper.buildBaseInfo(rotaBaseDo, true);
        log.info("[ROTA OVERVIEW] 交班基础信息 over");
        //查询收款中心的数据
        ItemDetailResp posPaymentInfo = rotaBookRemoteService.getPaymentDetailInfo(
                rotaBookRemoteService.buildPosPaymentReq(rotaInfoTo, rotaBaseDo));
        log.info("[ROTA OVERVIEW] 收支中心数据 over");
        //订单集合
        Set<String> orderIds = RotaPaymentInfoHelper.collectOrderIds(posPaymentInfo.getCheckoutData());
        log.info("[ROTA OVERVIEW] 订单收集 over");
        //主机pos二次查询和过滤
        if (rotaBaseDo.getDeviceType() == DeviceType.MASTER_POS.getType()) {
            // The returned non-POS response is ignored; only the order ids it merges into the set
            // matter for the count.
            doNotPosQueryAndFilter(rotaBaseDo, rotaInfoTo, orderIds);
        }
        rotaInfoTo.setCheckoutOrderCount(orderIds.size());
        return rotaInfoTo;
    }

    /**
     * 交班列表信息
     *
     * @param rotaBaseDo      交班基础信息
     * @param rotaOnDutyHistoryTo 列表信息
     */
    private void getPaymentRotaInfoForOnDutyShift(RotaBaseDo rotaBaseDo, RotaOnDutyHistoryTo rotaOnDutyHistoryTo) throws ExecutionException, InterruptedException {
        //交班基础数据
        RotaInfoTo rotaInfoTo = RotaInfoHelper.buildBaseInfo(rotaBaseDo, true);
        //查询收款中心的数据
        ItemDetailResp posPaymentInfo = rotaBookRemoteService.getPaymentDetailInfo(
                rotaBookRemoteService.buildPosPaymentReq(rotaInfoTo, rotaBaseDo));
        //订单集合
        Set<String> orderIds = RotaPaymentInfoHelper.collectOrderIds(posPaymentInfo.getCheckoutData());
        // Starts as an empty response, so on a device that is not the master POS getItemData can
        // still be called below without a null check.
        ItemDetailResp queryNotPosInfo = new ItemDetailResp();
        //主机pos二次查询和过滤
        if (rotaBaseDo.getDeviceType() == DeviceType.MASTER_POS.getType()) {
            queryNotPosInfo = doNotPosQueryAndFilter(rotaBaseDo, rotaInfoTo, orderIds);
        }
        // No content means that no item in either response carries pay details; the caller then
        // sees a null rota id and may drop the row.
        if (isNullItem(posPaymentInfo) && isNullItem(queryNotPosInfo)) {
            log.info("员工{}无交班内容", rotaBaseDo.getOperatorName());
            //没有交班内容，置空
            rotaOnDutyHistoryTo.setRotaId(null);
        }
        //交款订单数
        rotaInfoTo.setCheckoutOrderCount(orderIds.size());
        //传入缓存实体类进行解析汇总
        RotaPaymentInfoHelper.parsePayment(rotaInfoTo, rotaBaseDo, posPaymentInfo.getItemData(), queryNotPosInfo.getItemData(), false);
        // Only total money is copied to the list row; the other parsed figures are discarded.
        rotaOnDutyHistoryTo.setTotalMoney(rotaInfoTo.getTotalMoney());
    }

    /**
     * True for a null response, an empty item list, or items where none has pay details; two items
     * with empty payDetails still count as empty.
     */
    private static boolean isNullItem(ItemDetailResp itemDetailResp) {
        if (itemDetailResp == null || CollectionUtils.isEmpty(itemDetailResp.getItemData())) {
            return true;
        }
        for (BaseItemData itemDatum : itemDetailResp.getItemData()) {
            if (CollectionUtils.isNotEmpty(itemDatum.getPayDetails())) {
                return false;
            }
        }
        return true;
    }

    /**
     * 处理非pos查询和过滤
     */
    private ItemDetailResp doNotPosQueryAndFilter(RotaBaseDo rotaBaseDo, RotaInfoTo rotaInfoTo, Set<String> orderIds) {
        ItemDetailResp queryNotPosInfo = new ItemDetailResp();
        // Repeats the master-POS check, so a call for any other device type returns an empty
        // response and makes no remote calls.
        if (rotaBaseDo.getDeviceType() == DeviceType.MASTER_POS.getType()) {
            queryNotPosInfo = rotaBookRemoteService.getPaymentDetailInfo(
                    rotaBookRemoteService.buildNotPosPaymentReq(rotaInfoTo, rotaBaseDo));
            log.info("[ROTA INFO] 查询收支信息 NOT POS over over");
            Set<String> notPosOrderIds = RotaPaymentInfoHelper.collectOrderIds(queryNotPosInfo.getCheckoutData());
            log.info("[ROTA INFO] 收集订单ids NOT POS over,orderIdsNotPos:{}", GsonUtil.t2Json(notPosOrderIds));
            List<OrderDetailTO> orderInfoList = orderRemoteService.getOrderInfoByOrderIds(notPosOrderIds);
            log.info("[ROTA INFO] 查询订单详情 NOT POS over");
            // Filtering and merging happen only when both the item data and the order details are
            // non-empty; otherwise the non-POS response comes back unfiltered and its ids are not
            // merged.
            if (CollectionUtils.isNotEmpty(queryNotPosInfo.getItemData()) && CollectionUtils.isNotEmpty(orderInfoList)) {
                rotaBookRemoteService.doMasterPosOrderFilter(notPosOrderIds, rotaBaseDo, rotaInfoTo, orderInfoList, queryNotPosInfo.getItemData());
                //合并非pos订单id
                orderIds.addAll(notPosOrderIds);
                log.info("[ROTA INFO] 过滤非版本班次的非pos订单 NOT POS over");
            }
        }
        return queryNotPosInfo;
    }

    /**
     * 拆分反结数据
     *
     * @param rotaBaseDo     交班班次
     * @param strikePageResp 反结信息
     * @return 按反结类型（本班次/跨班次）分组的反结订单
     */
    private Map<Integer, List<OrderCommonInfo>> splitStrikeData(RotaBaseDo rotaBaseDo, List<OrderCommonInfo> strikePageResp) {
        // Null or empty input yields an immutable empty map, so callers must not add to it.
        if (CollectionUtils.isEmpty(strikePageResp)) {
            return Collections.emptyMap();
        }
        // Keys are strike-type codes, and a key is present only if at least one order fell into
        // that group.
        Map<Integer, List<OrderCommonInfo>> map = Maps.newHashMap();
        List<OrderCommonInfo> currentRotaInfo = Lists.newArrayList();
        List<OrderCommonInfo> crossShiftInfo = Lists.newArrayList();
        for (OrderCommonInfo orderCommonInfo : strikePageResp) {
            OrderDetailTO orderInfo = orderRemoteService.getOrderInfoByOrderId(orderCommonInfo.getOrderId());
            // An order whose detail cannot be loaded is left out of both groups.
            if (orderInfo == null) {
                log.info("rota splitStrikeData order base is null:{}", GsonUtil.t2Json(orderInfo));
                continue;
            }
            RotaOrderInfoReq rotaOrderInfoReq = new RotaOrderInfoReq();
            rotaOrderInfoReq.setPoiId(rotaBaseDo.getPoiId());
            rotaOrderInfoReq.setSource(orderInfo.getBase().getSource());
            rotaOrderInfoReq.setCheckoutTime(orderInfo.getBase().getCheckoutTime());
            // Cashier and device id are parsed as integers only for POS-sourced orders; for other
            // sources both go into the request as null.
            rotaOrderInfoReq.setCashier(orderInfo.getBase().getSource() == OrderSourceEnum.POS.getSource()
                    ? Integer.valueOf(orderInfo.getBase().getCashier()) : null);
            rotaOrderInfoReq.setDeviceId(orderInfo.getBase().getSource() == OrderSourceEnum.POS.getSource()
                    ? Integer.valueOf(orderInfo.getBase().getDeviceId()) : null);
            RotaBaseDo queryRota = baseService.getRotaByOrderInfo(rotaOrderInfoReq);
            // An order belongs to the current shift only when the resolved shift has the same rota
            // id; an unresolved shift counts as cross-shift.
            if (queryRota != null && queryRota.getRotaId().equals(rotaBaseDo.getRotaId())) {
                currentRotaInfo.add(orderCommonInfo);
                // Putting the same list again on each hit leaves one entry per key, since the map
                // holds the list reference.
                map.put(RotaStrikeTypeEnum.CURRENT_SHIFT.getCode(), currentRotaInfo);
            } else {
                crossShiftInfo.add(orderCommonInfo);
                map.put(RotaStrikeTypeEnum.CROSS_SHIFT.getCode(), crossShiftInfo);
            }
        }
        return map;
    }

    /**
     * 清缓存
     *
     * @param rotaContext 交班上下文
     * @return true
     */
    public Boolean clearCache(RotaContext rotaContext) {
        // Drops the device's cached rota info; getRotaCacheBo then recomputes when it finds no
        // cached TO.
        RotaCacheService.removeRotaInfoCache(rotaContext.getDeviceId());
        return true;
    }

    /**
     * 交班确认
     *
     * @param req         交班确认参数
     * @param rotaContext 交班上下文
     * @return 结果码
     */
    public Integer confirm(RotaConfirmReq req, RotaContext rotaContext) throws ExecutionException, InterruptedException {
        RotaBaseDo currentRotaInfo = baseService.getCurrentRotaInfo(req.getRotaId(), rotaContext);
        // A shift must resolve for this id and context, because nothing here handles a null.
        RotaSummaryDo rotaSummaryDo = rotaSummaryDao.queryByRotaPkId(currentRotaInfo.getId());
        //只允许交班一次
        if (Objects.equals(currentRotaInfo.getRotaStatus(), RotaStatusEnum.FINISH.getCode())) {
            log.info("rota confirm duplicated, rotaId:{}", req.getRotaId());
            // Rejects a finished shift, so repeating confirm cannot overwrite a completed
            // handover.
            throw new RmsException(ExceptionCode.ROTA_CONFIRM_VALIDATE_ERROR);
        }
        log.info("rota confirm base before {}", GsonUtil.t2Json(currentRotaInfo));
        //生成交班相关数据
        generateConfirmInfo(req, currentRotaInfo, rotaSummaryDo, rotaContext);
        // syncFlag 1 marks the confirmed row for sync.
        currentRotaInfo.setSyncFlag(1);
        rotaBaseDao.update(currentRotaInfo);
        log.info("rota confirm base result {}", GsonUtil.t2Json(currentRotaInfo));
        rotaSummaryDao.update(rotaSummaryDo);
        //更新订单信息
        orderRemoteService.orderCallbackAfterConfirm();
        //异步上传事件
        rotaEventService.postRota(currentRotaInfo.getRotaId());
        //打印
        Integer result;
        // When the print check returns a code, that code is returned at once. The base and summary
        // are already saved and the event above is posted, so the shift stays confirmed.
        if (req.needPrint) {
            result = printRemote.check(rotaContext);
            if (result != null) {
                return result;
            }
            // A null action here, against PRE in prePrint.
            printRemote.print(currentRotaInfo, rotaSummaryDo, null);
        }
        // Success is returned when no print was requested, or after a print that passed the check.
        result = RotaResultEnum.SUCCESS.getCode();
        return result;
    }

    /**
     * 获取聚合缓存信息
     *
     * @param rotaBaseDo  交班基本信息
     * @param rotaContext 交班上下文
     * @return RotaInfoCacheBo
     */
    public RotaInfoCacheBo getRotaCacheBo(RotaBaseDo rotaBaseDo, RotaContext rotaContext) {
        RotaInfoCacheBo rotaInfoCacheBo = RotaCacheService.getRotaInfoTo(rotaBaseDo.getDeviceId());
        // On a miss it runs a full refresh, which writes the cache, and then reads again; because
        // getRotaInfo swallows its errors, the second read can still return null.
        if (rotaInfoCacheBo == null || rotaInfoCacheBo.getRotaInfoTo() == null) {
            log.info("rotaInfoCacheBo or rotaInfoTo is null");
            getRotaInfo(rotaBaseDo.getRotaId(), true, rotaContext);
            rotaInfoCacheBo = RotaCacheService.getRotaInfoTo(rotaBaseDo.getDeviceId());
        }
        return rotaInfoCacheBo;
    }

    /**
     * 获取当前班次并生成确认内容
     */
    private void generateConfirmInfo(RotaConfirmReq req, RotaBaseDo rotaBaseDo, RotaSummaryDo rotaSummaryDo, RotaContext rotaContext)
            throws ExecutionException, InterruptedException {
        //当前班次信息
        RotaInfoCacheBo rotaInfoCacheBo = getRotaCacheBo(rotaBaseDo, rotaContext);
        //生成当前交班基础数据
        RotaInfoHelper.confirmBaseDo(req, rotaInfoCacheBo, rotaBaseDo);
        //生成当前交班汇总数据
        RotaInfoHelper.confirmSummaryDo(rotaInfoCacheBo, rotaSummaryDo);
    }

    /**
     * 预打印
     *
     * @param req         交班确认实体
     * @param rotaContext 交班上下文
     * @return 结果码
     */
    public Integer prePrint(RotaConfirmReq req, RotaContext rotaContext) throws ExecutionException, InterruptedException {
        //当前交班基础信息
        RotaBaseDo currentRotaInfo = baseService.getCurrentRotaInfo(req.getRotaId(), rotaContext);
        //当前交班汇总数据
        RotaSummaryDo rotaSummaryDo = rotaSummaryDao.queryByRotaPkId(currentRotaInfo.getId());
        //生成交班相关数据
        generateConfirmInfo(req, currentRotaInfo, rotaSummaryDo, rotaContext);
        //校验打印参数
        Integer result = printRemote.check(rotaContext);
        // Unlike confirm, no DAO update, order callback or event follows; the base and summary are
        // built only to feed the PRE print.
        if (result == null) {
            //发起预打印请求
            printRemote.print(currentRotaInfo, rotaSummaryDo, RotaTemplate.Action.PRE);
            // Success is set only after the check passed and the print was sent; otherwise the
            // check's code is returned.
            result = RotaResultEnum.SUCCESS.getCode();
        }
        return result;
    }

    /**
     * 打印
     *
     * @param rotaId      交班id
     * @param rotaContext 交班上下文
     * @return 打印结果
     */
    public Integer print(String rotaId, RotaContext rotaContext) {
        // Delegates straight to the print remote by rota id, with no check call first, unlike
        // confirm and prePrint.
        return printRemote.print(rotaId, rotaContext);
    }


}
