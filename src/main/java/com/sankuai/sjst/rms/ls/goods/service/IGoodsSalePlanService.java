package com.sankuai.sjst.rms.ls.goods.service;

import com.sankuai.rmsconfig.config.thrift.model.business.CommonBusinessSettingTO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosAllGoodsV1TO;
import com.sankuai.sjst.rms.ls.common.cloud.request.DownloadSellingPlanLogListResp;
import com.sankuai.sjst.rms.ls.common.cloud.request.SalePlanReq;
import com.sankuai.sjst.rms.ls.common.cloud.response.ElemeWaiMaiStockTO;
import com.sankuai.sjst.rms.ls.common.cloud.response.SalePlanResp;
import com.sankuai.sjst.rms.ls.common.cloud.response.WaiMaiStockTO;
import com.sankuai.sjst.rms.ls.goods.content.ItemInfoChannel;
import com.sankuai.sjst.rms.ls.goods.pojo.BatchCancelGoodsSalePlanResult;
import com.sankuai.sjst.rms.ls.goods.pojo.BatchSetGoodsSalePlanResult;
import com.sankuai.sjst.rms.ls.goods.pojo.BatchSetWMStockResult;
import com.sankuai.sjst.rms.ls.goods.pojo.OrderGoodsStockInfo;
import com.sankuai.sjst.rms.ls.goods.pojo.SetGoodsSalePlanResult;
import com.sankuai.sjst.rms.ls.goods.pojo.SyncSellingOffReq;
import com.sankuai.sjst.rms.ls.goods.pojo.SyncSellingOffResp;
import com.sankuai.sjst.rms.ls.goods.pojo.WmBatchOperateReq;
import com.sankuai.sjst.rms.ls.goods.pojo.WmStockSyncResult;
import com.sankuai.sjst.rms.ls.goods.to.GetSalePlanSimpleResp;
import com.sankuai.sjst.rms.ls.goods.to.GoodsSalePlan;
import com.sankuai.sjst.rms.ls.goods.to.GoodsSalePlanChannelTO;
import com.sankuai.sjst.rms.ls.goods.to.GoodsSalePlanDetailsResp;
import com.sankuai.sjst.rms.ls.goods.to.GoodsSalePlanTO;
import com.sankuai.sjst.rms.ls.goods.to.SimpleSetGoodsSalePlanResp;
import com.sankuai.sjst.rms.ls.goods.to.SimpleSetSalePlanReq;

import java.util.List;
import java.util.Set;

import org.apache.thrift.TException;

/**
 * 商品售卖规则相关的方法
 */
public interface IGoodsSalePlanService {

    /**
     * 查询商品 规则（适用于定时任务，全量查询）
     * 商品快照不查询
     *
     * @param channel
     * @param types 平台类型
     * @param tags 售卖时段
     * @param tenantId
     * @return
     */
    List<GoodsSalePlanTO> getAllGoodsSalePlanDetails(Integer channel, List<Integer> types, List<String> tags, Long tenantId);

    /**
     * 查询单个商品的售卖规则
     *
     * @param goodsId
     * @return
     */
    GoodsSalePlanTO getGoodsSalePlanDetails(Long goodsId);

    /**
     * 查询 给定 商品集合的规则（适用于部分局部商品的查询）
     * 商品快照不查询
     *
     * @param goodsIds
     * @param types
     * @param tags
     * @param isPageSearch
     * @return
     */
    GetSalePlanSimpleResp getGoodsSalePlanSimple(Set<Long> goodsIds, List<Integer> types, List<String> tags, boolean isPageSearch);

    /**
     * 查询售卖计划 所有类型 调用频繁。
     * 插入商品快照
     *
     * @param goodsId
     * @param channel
     * @param tags
     * @param tenant
     * @return
     */
    GoodsSalePlanDetailsResp getGoodsSalePlanDetailsWithChannel(Long goodsId, Integer channel, List<String> tags, Long tenant);


    /**
     * 单个切换 所有渠道、所有时段的 售卖状态（SaleStatusEnum）
     *
     * @param goodsId
     * @param channel
     * @param status
     * @param type
     * @param tags
     * @param operateType
     * @return
     */
    Boolean setSaleStatus(Long goodsId, Integer channel, Integer status, Integer type, List<String> tags, Integer operateType);

    /**
     * 将售卖规则同步至外卖平台
     *
     * @param items
     * @param types
     */
    void syncWmStock(Set<Long> items, List<Integer> types);

    /**
     * 更新外卖库存失败重试
     */
    void syncWmStockRetry(boolean isEleChannel);

    /**
     * 同步外卖库存，失败时重试一次
     *
     * @param sync
     * @param syncChannels
     */
    void syncWmStockWithOnceRetry(Set<Long> sync, List<Integer> syncChannels);

    /**
     * 切换计划的售卖状态
     *
     * @param itemId
     * @param type
     * @param saleStatus
     * @return
     */
    Boolean cancelGoodsPlan(Integer type, Long itemId, Integer day, Integer saleStatus);

    /**
     * 取消全部商品的售卖计划
     *
     * @param type
     * @param operateType
     * @param channels
     * @param tags
     * @param userId
     * @return
     */
    Boolean cancelAllGoodsPlan(Integer type, Integer operateType, List<Integer> channels, List<String> tags, Long userId);

    /**
     * 获取 某个商品今天剩余可预定的做法数量
     *
     * @param itemId
     * @return
     */
    Double getTodayReserveCount(Long itemId, List<String> tags, Long tenantId);


    /**
     * 快照直连版  单个更改售卖计划。
     * 用以兼容快照直连
     *
     * @param itemId
     * @param channel
     * @param saleChannel
     * @param saleStatus
     * @param tags
     * @param operateType
     * @param bizChannel
     * @param tenantId
     * @return
     */
    BatchSetGoodsSalePlanResult setStatusWithChannel(Long itemId, Integer channel, Integer saleChannel, Integer saleStatus, List<String> tags, Integer operateType, Integer bizChannel, Long tenantId);

    /**
     * 快照直连版本 取消某个商品所有渠道的售卖计划
     *
     * @param channel
     * @param itemId
     * @param operateType
     * @param itemType
     * @param saleStatus
     * @param tags
     * @param bizChannel
     * @param tenantId
     * @return
     */
    BatchCancelGoodsSalePlanResult cancelGoodsPlanWithChannel(Integer channel, Long itemId, Integer operateType,
                                                              Integer itemType, Integer saleStatus, List<String> tags,
                                                              Integer bizChannel, Long tenantId);


    /**
     * 全量售卖规则下载
     *
     * @param multiItems
     * @param channels
     * @param tags
     * @param tenant
     * @return
     */
    List<GoodsSalePlan> listAllGoodsPlan(Integer multiItems, List<Integer> channels, List<String> tags, Long tenant);

    /**
     * 批量保存商品售卖规则(通用版本)
     *
     * @param itemId
     * @param goodsSalePlan
     * @return
     */
    List<SetGoodsSalePlanResult> saveGoodsSalePlans(List<String> itemId, List<GoodsSalePlanTO> goodsSalePlan,
                                                    Integer operatorType);

    /**
     * 上传售卖规则
     *
     * @param salePlanReq
     * @return
     */
    Boolean uploadGoodsSalePlans(SalePlanReq salePlanReq);

    /**
     * Takes the same request type as uploadGoodsSalePlans; the caller picks which upload path
     * runs.
     */
    Boolean uploadGoodsSalePlansV2(SalePlanReq salePlanReq);

    /**
     * 拉取售卖规则
     *
     * @param salePlanResp
     * @return
     */
    boolean saveGoodsSalePlansFromCloud(List<SalePlanResp.GoodsSalePlanData> salePlanResp);
    /**
     * 拉取售卖日志
     */
    boolean saveSalePlanLogsFromCloud(List<DownloadSellingPlanLogListResp.SellingPlanLogDTO> sellingPlanLogs);

    /**
     * 简易设置售卖规则
     * @param item 简易设置菜品信息
     * @param operateType 操作来源
     * @param isAll true 设置skuList全量覆盖 false增量添加每个sku的售出数量等信息
     * @return 商品售卖规则
     */
    SimpleSetGoodsSalePlanResp simpleSetSalePlan(SimpleSetSalePlanReq item, Integer operateType, boolean isAll);

    /**
     * 批量 简易设置售卖规则
     * @param items 简易设置菜品信息集合
     * @param operateType 操作来源
     * @param isAll true 设置skuList全量覆盖 false增量添加每个sku的售出数量等信息
     * @return 商品售卖规则返回
     */
    SimpleSetGoodsSalePlanResp simpleSetSalePlanBatch(List<SimpleSetSalePlanReq> items, Integer operateType, boolean isAll);

    /**
     * Takes no arguments, so it works only on state held by the implementation.
     */
    void cloudGoodsChangeHandle() throws TException;

    /**
     * isFromApp is the only input; the settings and goods snapshot are not passed in here, unlike
     * the two refreshes below.
     */
    void refreshGoodsSalePlans(boolean isFromApp) throws TException;

    /**
     * Settings and goods snapshot are passed in, so this refresh and the time-interval refresh can
     * run against the same data.
     */
    void refreshGoodsSalePlansStatusAndRemainQuantity(boolean isFromApp, CommonBusinessSettingTO commonBusinessSetting, PosAllGoodsV1TO posAllGoodsV1TO) throws TException;

    /**
     * Takes the same arguments as the status and remaining-quantity refresh; pass the same objects
     * to keep both refreshes consistent.
     */
    void refreshGoodsSalePlansTimeInterval(boolean isFromApp, CommonBusinessSettingTO commonBusinessSettingTO, PosAllGoodsV1TO posAllGoodsV1TO) throws TException;

    /**
     * Has no channel flag, unlike syncWmStockRetry; the boolean is the only feedback to the
     * caller.
     */
    boolean syncWmStockRetryAsynchronous();

    /**
     * operatorType and operate are both Integer codes, so swapping them still compiles.
     */
    Boolean salePlanPrint(Integer operatorType, Integer operate, Long uid);

    /**
     * Takes no arguments and returns one result object, not one per item.
     */
    WmStockSyncResult queryWmStockSyncResult();

    /**
     * Lookups use only the passed goods snapshot; the result is one flat list across channels.
     */
    List<ItemInfoChannel> getAllChannelSkuId(PosAllGoodsV1TO posAllGoodsV1TO, Set<Long> items);

    /**
     * Eleme stock is looked up by item id, while Meituan stock is looked up by sku id.
     */
    List<ElemeWaiMaiStockTO> queryElemeStock(Long itemId);

    /**
     * Writes one stock record of the shape queryElemeStock returns; the boolean is the only
     * success signal.
     */
    boolean setElemeStock(ElemeWaiMaiStockTO elemeWaiMaiStockTO);

    /**
     * Keyed by sku id, unlike queryElemeStock, which takes an item id.
     */
    List<WaiMaiStockTO> queryMeiTuanStock(Long skuId);

    /**
     * Writes one stock record of the shape queryMeiTuanStock returns; the boolean is the only
     * success signal.
     */
    boolean setMeiTuanStock(WaiMaiStockTO waiMaiStockTO);

    /**
     * Returns one batch result for the whole request.
     */
    BatchSetWMStockResult batchOperateWaiMaiStock(WmBatchOperateReq wmBatchOperateReq);

    /**
     * One Boolean covers the whole list, so no outcome is reported per entry.
     */
    Boolean batchUpdateGoodsStock(List<OrderGoodsStockInfo> orderGoodsStockInfoList);

    /**
     * Unlike saveGoodsSalePlans, returns a single batch result and takes an extra hasTraitId flag.
     */
    BatchSetGoodsSalePlanResult batchSaveGoodsSalePlans(List<GoodsSalePlanChannelTO> request, Integer operateType, boolean hasTraitId);

    /**
     * Item ids come as a Set, so a repeated id is cancelled once.
     */
    BatchCancelGoodsSalePlanResult batchCancelGoodsPlan(Set<Long> itemIds, Integer type, List<Integer> channels, List<String> tags, Long userId);

    /**
     * 根据商品ID查询售卖规则
     * @param itemId
     * @param type
     * @param tags
     * @param userId
     * @return
     */
    GoodsSalePlan getGoodsPlanByItemId(long itemId, int type, List<String> tags, Long userId);

    /**
     * 同步售罄套餐
     *
     * @param itemSkuIds
     * @param stockComboIds
     * @return
     */
    Boolean syncComboSellingOff(Set<Long> itemSkuIds, Set<Long> stockComboIds);

    /**
     * 云端调用设置售罄状态
     *
     * @param syncSellingOffReq
     * @return
     */
    Boolean setSyncSellingOff(SyncSellingOffReq syncSellingOffReq);

    /**
     * 获取售罄状态
     *
     * @param syncSellingOffReq
     * @return
     */
    SyncSellingOffResp getSyncSellingOff(SyncSellingOffReq syncSellingOffReq);

    /*---------------- 本地服务的调用形式 (GoodsSalePlanController, listener, sync tasks) ----------------*/

    List<GoodsSalePlan> listAllGoodsPlan(Integer poiId);

    List<GoodsSalePlanTO> getAllGoodsSalePlanDetails(Integer poiId);

    Boolean cancelAllGoodsPlan(Integer poiId);

    Boolean cancelGoodsPlan(Integer poiId, Long id);

    Boolean setSaleStatus(Long skuId, Integer skuType, Integer status);

    Boolean saveGoodsSalePlans(List<GoodsSalePlanTO> goodsSalePlans);

    void refreshGoodsSalePlansStatusAndRemainQuantity() throws TException;

    void refreshGoodsSalePlansTimeInterval() throws TException;

    boolean downloadGoodsSalePlans();
}
