/*
 * Builds the shift summary objects shown to the user and, when a shift is confirmed, copies their
 * figures back into the persisted records. buildBaseInfo derives the data window and network flag
 * from the stored base record, and the set* methods adjust display and edit flags on that result.
 * The confirm* methods write the cached info into the base and summary records, serialising
 * sections as JSON. processFood and processFoodCategory submit goods tallies to RotaUtil.executors
 * and return futures; confirmSummaryDo blocks on the goods futures held in the cache.
 */
package com.sankuai.sjst.rms.ls.rota.helper;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.local.server.utils.DateUtils;
import com.sankuai.sjst.local.server.utils.GsonUtil;
import com.sankuai.sjst.rms.ls.common.cloud.NetUtil;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.PayMethodTypeEnum;
import com.sankuai.sjst.rms.ls.order.to.OrderDetailTO;
import com.sankuai.sjst.rms.ls.rota.bo.RotaConfigBo;
import com.sankuai.sjst.rms.ls.rota.bo.RotaInfoCacheBo;
import com.sankuai.sjst.rms.ls.rota.bo.RotaPaySummaryBo;
import com.sankuai.sjst.rms.ls.rota.common.enums.RotaConfigSwitchEnum;
import com.sankuai.sjst.rms.ls.rota.common.enums.RotaStatusEnum;
import com.sankuai.sjst.rms.ls.rota.domain.RotaBaseDo;
import com.sankuai.sjst.rms.ls.rota.domain.RotaSummaryDo;
import com.sankuai.sjst.rms.ls.rota.to.PayDetailTo;
import com.sankuai.sjst.rms.ls.rota.to.RotaConfirmReq;
import com.sankuai.sjst.rms.ls.rota.to.RotaGoodsTo;
import com.sankuai.sjst.rms.ls.rota.to.RotaInfoTo;
import com.sankuai.sjst.rms.ls.rota.to.detail.RotaImprestMoneyInfoTo;
import com.sankuai.sjst.rms.ls.rota.util.RotaUtil;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import lombok.extern.slf4j.Slf4j;

@Slf4j
public class RotaInfoHelper {

    /**
     * 组装基本信息
     * @param rbd
     * @return
     */
    public static RotaInfoTo buildBaseInfo(RotaBaseDo rbd, boolean offLine){
        RotaInfoTo rotaInfoTo = new RotaInfoTo();
        rotaInfoTo.setRotaId(rbd.getRotaId());
        rotaInfoTo.setRotaNo(rbd.getRotaNo());
        rotaInfoTo.setRotaEstablishTime(rbd.getRotaEstablishTime());
        long sevenDaysBeforeTodayStartTime = RotaUtil.getSevenDaysBefore();
        log.info("rota buildBaseInfo todayStartTime:{},sevenDaysBefore:{},rotaEstablishTime{}",DateUtils.getTodayStartTime() ,sevenDaysBeforeTodayStartTime ,rbd.getRotaEstablishTime());

        // An open shift gets a live window that ends now. Its data start is seven days before
        // today's start only when that is later than the establish time; otherwise it is 0.
        if(Objects.equals(rbd.getRotaStatus(), RotaStatusEnum.ON_DUTY.getCode())) {
            rotaInfoTo.setDataStartTime(sevenDaysBeforeTodayStartTime > rbd.getRotaEstablishTime() ? sevenDaysBeforeTodayStartTime : 0);
            rotaInfoTo.setDataEndTime(DateUtils.getTime());
            rotaInfoTo.setRotaTime(rotaInfoTo.getDataEndTime());
        }else{
            rotaInfoTo.setRotaTime(rbd.getRotaTime());
            // A finished shift reuses its stored window and money. A stored start that is not
            // after the establish time becomes 0, the reverse of confirmBaseDo, which stores the
            // establish time when the start is 0.
            rotaInfoTo.setDataStartTime(rbd.getRotaDataStartTime() > rbd.getRotaEstablishTime() ? rbd.getRotaDataStartTime() : 0);
            rotaInfoTo.setDataEndTime(rbd.getRotaTime());
            rotaInfoTo.setTotalMoney(rbd.getTotalCashMoney());
            rotaInfoTo.setHandInMoney(rbd.getHandInMoney());
        }
        rotaInfoTo.setOperatorName(rbd.getOperatorName());
        rotaInfoTo.setPreImprestMoney(rbd.getImprestMoney());
        // The live cached network check is used when offLine is true or no status was stored.
        // Otherwise a stored status of 1 means online and any other value means offline.
        rotaInfoTo.setNetwork(offLine || rbd.getNetworkStatus() == null ? NetUtil.isOnlineWithCache() : rbd.getNetworkStatus() == 1);
        log.info("rota buildBaseInfo result {}",GsonUtil.t2Json(rotaInfoTo));

        return rotaInfoTo;
    }


    /**
     * 设置是否可以修改
     * @param rotaInfoTo
     * @param networkFlag
     * @param configInfoBo
     */
    public static void setEditPayment(RotaInfoTo rotaInfoTo, boolean networkFlag, RotaConfigBo configInfoBo) {
        rotaInfoTo.setEditPaymentInfo(true);
        // Payment info stays editable except when the network flag is on and the config's imprest
        // money switch is closed. For example, offline with the switch closed still allows edits.
        if(networkFlag && Objects.equals(configInfoBo.getImprestMoney(), RotaConfigSwitchEnum.CLOSE.getCode())){
            rotaInfoTo.setEditPaymentInfo(false);
        }
    }


    /**
     * 设置上交金额
     * @param rotaInfoTo
     */
    public static void setHandInMoney(RotaInfoTo rotaInfoTo) {
        // Takes the first entry with the cashier method. If there is none, handInMoney keeps its
        // current value, such as the stored one that buildBaseInfo sets for a finished shift.
        for(PayDetailTo to : rotaInfoTo.getPayDetailList()){
            if(to.getPayMethodCode() == PayMethodTypeEnum.CASHIER.getCode()){
                rotaInfoTo.setHandInMoney(to.getPayMoney());
                break;
            }
        }
    }

    /**
     * 设置金额展示和修改状态
     * @param rotaInfoTo
     * @param rotaBaseDo
     * @param configInfoBo
     * @param networkFlag
     */
    public static void setImprestMoneyStatus(RotaInfoTo rotaInfoTo, RotaBaseDo rotaBaseDo, RotaConfigBo configInfoBo, boolean networkFlag) {
        rotaInfoTo.setEditImprestMoney(false);
        rotaInfoTo.setShowImprestMoney(true);
        rotaInfoTo.setPreImprestMoney(rotaBaseDo.getImprestMoney());
        // The checks run in priority order: a closed switch wins over establish type 2, which wins
        // over the network state. -1 marks the money as not shown, the same value confirmBaseDo
        // stores when showImprestMoney is false.
        if(Objects.equals(configInfoBo.getImprestMoney(),RotaConfigSwitchEnum.CLOSE.getCode())){
            rotaInfoTo.setPreImprestMoney(-1L);
            rotaInfoTo.setShowImprestMoney(false);
            log.info("[ROTA INFO] 备用金 关闭，set -1");
        }else if(rotaBaseDo.getRotaEstablishType() == 2){
            //默认开班方式不展示修改和金额
            rotaInfoTo.setShowImprestMoney(false);
            rotaInfoTo.setPreImprestMoney(0L);
            log.info("[ROTA INFO] 备用金 默认开班方式");
        }else if(!networkFlag){//修改
            rotaInfoTo.setEditImprestMoney(true);
            rotaInfoTo.setPreImprestMoney(0L);
            log.info("[ROTA INFO] 备用金 网络异常");
        }else{
            rotaInfoTo.setEditImprestMoney(false);
            log.info("[ROTA INFO] 备用金 网络正常");
        }
    }


    public static void buildSummaryInfo(RotaInfoTo rotaInfoTo, RotaSummaryDo rotaSummaryDo) {
        RotaImprestMoneyInfoTo rotaImprestMoneyInfoTo = GsonUtil.json2T(rotaSummaryDo.getImprestMoneyDetail(),RotaImprestMoneyInfoTo.class);
        // A null parse result and a zero difference both give 0; any other difference is copied
        // unchanged.
        rotaInfoTo.setImprestMoneyDetail((rotaImprestMoneyInfoTo == null || rotaImprestMoneyInfoTo.getDiffMoney() == 0) ? 0 : rotaImprestMoneyInfoTo.getDiffMoney());
    }


    /**
     * 组装base do
     * @param rotaConfirmReq
     * @param rotaInfoCache
     * @param rotaBaseDo
     */
    public static void confirmBaseDo(RotaConfirmReq rotaConfirmReq, RotaInfoCacheBo rotaInfoCache, RotaBaseDo rotaBaseDo) {

        RotaInfoTo rotaInfoTo = rotaInfoCache.getRotaInfoTo();

        // -1 is stored when the client hid the imprest amount, matching the value used for a
        // closed switch.
        rotaBaseDo.setImprestMoney(rotaConfirmReq.showImprestMoney ? rotaConfirmReq.getPreImprestMoney() : -1L);
        rotaBaseDo.setHandInMoney(rotaConfirmReq.getHandInMoney());
        rotaBaseDo.setTotalCashMoney(rotaInfoTo.getTotalMoney());
        // Marking the shift finished makes later buildBaseInfo calls take the stored-window branch
        // instead of computing a live window.
        rotaBaseDo.setRotaStatus(RotaStatusEnum.FINISH.getCode());
        rotaBaseDo.setNetworkStatus(rotaConfirmReq.network);
        rotaBaseDo.setRotaTime(rotaInfoTo.getRotaTime());
        // A start of 0 is replaced by the establish time, so the stored record always has a real
        // start.
        rotaBaseDo.setRotaDataStartTime(rotaInfoTo.getDataStartTime() > 0 ? rotaInfoTo.getDataStartTime() : rotaInfoTo.getRotaEstablishTime());
    }


    /**
     * 组装summary do
     * @param rotaInfoCache
     * @param rotaSummaryDo
     */
    public static void confirmSummaryDo(RotaInfoCacheBo rotaInfoCache,RotaSummaryDo rotaSummaryDo) throws ExecutionException, InterruptedException {

        RotaInfoTo rotaInfoTo = rotaInfoCache.getRotaInfoTo();

        rotaSummaryDo.setOrderSummary(GsonUtil.t2Json(rotaInfoCache.getRotaOrderInfoBo()));
        rotaSummaryDo.setCouponSummary(GsonUtil.t2Json(rotaInfoTo.getRotaGroupCouponTo()));
        rotaSummaryDo.setOnAccountSummary(GsonUtil.t2Json(rotaInfoTo.getRotaOnaccountTo()));
        rotaSummaryDo.setPaySummary(GsonUtil.t2Json(buildPaySummaryBo(rotaInfoTo)));
        // get() blocks until the cached goods and category futures finish, and rethrows any
        // failure as ExecutionException.
        rotaSummaryDo.setGoodsSummary(GsonUtil.t2Json(rotaInfoCache.getGoodsList().get()));
        rotaSummaryDo.setGoodsCateSummary(GsonUtil.t2Json(rotaInfoCache.getGoodsCateList().get()));
    }

    private static RotaPaySummaryBo buildPaySummaryBo(RotaInfoTo rotaInfoTo) {
        RotaPaySummaryBo rotaPaySummaryBo = new RotaPaySummaryBo();

        rotaPaySummaryBo.setPayDetailList(rotaInfoTo.getPayDetailList());
        rotaPaySummaryBo.setPayTotal(rotaInfoTo.getPayTotal());
        rotaPaySummaryBo.setOtherPayDetail(rotaInfoTo.getOtherPayDetail());
        rotaPaySummaryBo.setOtherPay(rotaInfoTo.getOtherPay());

        return rotaPaySummaryBo;
    }




    public static Future<List<RotaGoodsTo>> processFood(List<String> crossStrikeOrderIds, Future<List<OrderDetailTO>> orderGoods) {
        return RotaUtil.executors.submit(new Callable<List<RotaGoodsTo>>() {
            @Override
            public List<RotaGoodsTo> call() throws ExecutionException, InterruptedException {
                // This blocks on the order future. With no orders the result is null rather than
                // an empty list, so callers must handle null.
                if(CollectionUtils.isEmpty(orderGoods.get())){
                    return null;
                }
                Map<String, RotaGoodsTo> summary = Maps.newHashMap();

                for(OrderDetailTO detailTO : orderGoods.get()){
                    if(crossStrikeOrderIds.contains(detailTO.getOrderId()) || CollectionUtils.isEmpty(detailTO.getGoods())){
                        continue;
                    }
                    for(OrderGoods goods : detailTO.getGoods()){
                        // Counts only goods that are cancelled neither on their own nor with their
                        // order, and whose number equals their parent number. Child lines that
                        // point at a different parent are left out.
                        if(goods.getStatus() != GoodsStatusEnum.CANCEL.getType() && goods.getStatus() != GoodsStatusEnum.ORDERCANCEL.getType() && goods.getNo().equals(goods.getParentNo())){
                            // Goods are merged by name and their spuCount values summed. For
                            // example, the same name with counts 2 and 3 in two orders gives one
                            // entry with 5. Result order follows HashMap iteration.
                            RotaGoodsTo g = summary.get(goods.getName());
                            if(g == null){
                                RotaGoodsTo goodsTo = new RotaGoodsTo();
                                goodsTo.setNum(goods.getSpuCount());
                                goodsTo.setName(goods.getName());
                                summary.put(goods.getName(),goodsTo);
                            }else{
                                int num = g.getNum();
                                g.setNum(goods.getSpuCount() + num);
                            }
                        }
                    }
                }

                return  Lists.newArrayList(summary.values());
            }
        });
    }

    public static Future<List<RotaGoodsTo>> processFoodCategory(Future<List<OrderDetailTO>> orderGoods,
                                                                Map<Long, String> goodCateMap,
                                                                List<String> crossStrikeOrderIds) {
        return RotaUtil.executors.submit(new Callable<List<RotaGoodsTo>>() {
            @Override
            public List<RotaGoodsTo> call() throws ExecutionException, InterruptedException {
                if(CollectionUtils.isEmpty(orderGoods.get())){
                    return null;
                }

                // This writes into the caller's map, so the map must be mutable. It gives goods
                // with category id 0 a label.
                goodCateMap.put(0L,"临时菜分类");

                Map<Long, RotaGoodsTo> summary = Maps.newHashMap();
                for(OrderDetailTO detailTO : orderGoods.get()){
                    if(crossStrikeOrderIds.contains(detailTO.getOrderId())|| CollectionUtils.isEmpty(detailTO.getGoods())){
                        continue;
                    }
                    for(OrderGoods goods : detailTO.getGoods()){
                        if(goods.getStatus() != GoodsStatusEnum.CANCEL.getType() && goods.getStatus() != GoodsStatusEnum.ORDERCANCEL.getType() && goods.getNo().equals(goods.getParentNo())) {
                            // Goods are grouped by category id rather than by name, with the same
                            // filters as processFood. A category id missing from goodCateMap
                            // yields a null cate label.
                            RotaGoodsTo g = summary.get(goods.getCateId());
                            if(g == null){
                                RotaGoodsTo cateTo = new RotaGoodsTo();
                                cateTo.setNum(goods.getSpuCount());
                                cateTo.setCate(goodCateMap.get(goods.getCateId()));
                                summary.put(goods.getCateId(),cateTo);
                            }else{
                                int num = g.getNum();
                                g.setNum(goods.getSpuCount() + num);
                            }
                        }
                    }
                }
                return Lists.newArrayList(summary.values());
            }
        });
    }

}
