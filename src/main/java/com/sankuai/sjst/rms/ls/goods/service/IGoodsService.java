package com.sankuai.sjst.rms.ls.goods.service;

import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.GoodsRankV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosAllGoodsV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosComboV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosDisplayCategoryTO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosGoodsSpuV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosMenusV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosMethodV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosWmGoodsRelV1TO;
import com.sankuai.sjst.rms.ls.goods.pojo.GetEffectMenuParam;
import com.sankuai.sjst.rms.ls.goods.pojo.GetEffectMenuResult;
import com.sankuai.sjst.rms.ls.goods.pojo.GoodsCategory;
import com.sankuai.sjst.rms.ls.goods.pojo.TableAreaGoodsParam;
import com.sankuai.sjst.rms.ls.goods.pojo.TableAreaGoodsResult;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.thrift.TException;

/**
 * 商品相关的方法
 */
public interface IGoodsService {
    /**
     * 获取POS商品列表
     *
     * @return
     */
    List<PosGoodsSpuV1TO> listGoods(String item) throws TException;

    /**
     * 获取POS商品列表（传入数据）
     *
     * @return
     */
    List<PosGoodsSpuV1TO> listGoods(String item, PosAllGoodsV1TO posAllGoods);

    /**
     * 获取POS套餐列表
     *
     * @return
     */
    List<PosComboV1TO> listCombo(String item) throws TException;

    /**
     * 获取POS套餐列表（传入数据）
     *
     * @return
     */
    List<PosComboV1TO> listCombo(String item, PosAllGoodsV1TO posAllGoods);

    /**
     * 获取套餐map
     *
     * @param item 搜索条件
     * @return Map<comboId, 套餐实体>
     */
    Map<Long, PosComboV1TO> listComboMap(String item, PosAllGoodsV1TO posAllGoods);

    /**
     * 获取POS品最新数据（存在缓存多次获取）
     *
     * @return
     */
    PosAllGoodsV1TO getGoodsConfig();

    /**
     * 根据租户获取POS品最新数据（存在缓存多次获取）
     *
     * @return
     */
    PosAllGoodsV1TO getGoodsConfig(Long uid);
    /**
     * 获取菜品分类排序
     * 
     * @return
     */
    List<GoodsCategory> getGoodsCategories() throws TException;

    /**
     * 获取各渠道菜品分类排序
     *
     * @return
     */
    List<GoodsCategory> getGoodsChannelCategories(PosAllGoodsV1TO posAllGoods, int channel) throws TException;


    /**
     * 获取销售渠道的菜品分类
     *
     * @return 分类列表
     */
    List<GoodsCategory> getGoodsCategoriesWithOnlineSalesId(Long onlineSalesId);

    /**
     * 获取菜品分类排序
     *
     * @return
     */
    List<GoodsCategory> getGoodsCategoriesV2() throws TException;

    /**
     * key: goodsId
     * value: GoodsCategory
     *
     * @return map
     */
    Map<Long, GoodsCategory> getGoodsCategoryMapBySpuIds(Set<Long> spuIds);

    /**
     * 获取 分类Map key value
     * key 渠道id
     * value key: goodsId, value: GoodsCategory
     *
     * @return map
     */
    Map<Long, Map<Long, GoodsCategory>> getGoodsCategoryMapWithOnlineSalesIdBySpuIds(Set<Long> spuIds) throws TException;

    /**
     * key: spuId
     * value: GoodsCategory
     *
     * @return map
     */
    Map<Long, GoodsCategory> getGoodsChannelCategoryMapBySpuIds(PosAllGoodsV1TO posAllGoods, Set<Long> spuIds, int channel) throws TException;

    /**
     * 获取渠道商品（支持展会）
     *
     * @param isSearch
     * @param bizChannel 渠道
     * @param posAllGoods
     * @return
     */
    List<PosGoodsSpuV1TO> getSpuByBizChannel(boolean isSearch, long bizChannel, PosAllGoodsV1TO posAllGoods);

    /**
     * 获取渠道套餐（支持展会）
     *
     * @param isSearch
     * @param bizChannel 渠道
     * @param posAllGoods
     * @return
     */
    List<PosComboV1TO> getComboByBizChannel(boolean isSearch, long bizChannel, PosAllGoodsV1TO posAllGoods);

    /**
     * 获取做法商品名和包装单位（支持展会）
     *
     * @param itemId 做法ID
     * @param bizChannel 渠道
     * @param methodNames 做法名称
     * @param itemNames 商品名称(商品名 + 做法名)
     * @param pkgNames 包装单位名称
     */
    void queryItemMethodAndUnitName(long itemId, int bizChannel, Map<Long, String> methodNames, Map<Long, String> itemNames, Map<Long, String> pkgNames);

    /**
     * 获取商品名称集合
     * @param itemIds 销售渠道id
     * @param bizChannel 统一渠道
     * @return
     */
    Map<Long, String> getGoodsNameMapByOnlineSalesId(Long itemIds, Integer bizChannel);

    /**
     * 获取单位名称集合
     * @param itemIds 销售渠道id
     * @param bizChannel 统一渠道
     * @return
     */
    Map<Long, String> getUnitNameMapByOnlineSalesId(Long itemIds, Integer bizChannel);

    /**
     * 获取套餐中所有sku_id
     *
     * @return 套餐中的sku_id（去重）
     */
    Set<Long> getAllSkuIdInCombo(PosComboV1TO combo);

    /**
     * 获取pos_v1_to_动销菜品信息，防止多次调用接口查询
     * @param uid
     *            销售渠道id
     */
    PosAllGoodsV1TO getPosAllGoodsV1TOByOnlineSalesId(Long uid);

    /**
     * 根据商品品id返回商品名称+做法名称
     *
     * @param skuId
     * @return
     */
    String getGoodsNameBySkuId(Long skuId);

    /**
     * 获取动销菜品集合,<onlineSalesId, PosAllGoodsV1TO>
     */
    Map<Long, PosAllGoodsV1TO> getPosAllGoodsV1TOWithOnlineSalesId();

    /**
     * 获取商品map
     *
     * @param item 搜索条件
     * @return  Map<goodsId, 商品实体>
     */
    Map<Long, PosGoodsSpuV1TO> listGoodsMap(String item, PosAllGoodsV1TO posAllGoods);

    /**
     * 获取 goodsId - 商品名称Map
     * 商品/套餐 goodsId和itemId都不重复
     *
     * @param goodsIds 商品ids
     * @param posAllGoods 商品服务本地化实体
     * @return
     */
    Map<Long, String> getGoodsNameMapByGoodsIds(Set<Long> goodsIds, PosAllGoodsV1TO posAllGoods);

    /**
     * 获取 goodsId - 商品名称Map（sku）
     * 商品/套餐 goodsId和itemId都不重复
     *
     * @param skuIds 商品ids
     * @param posAllGoods
     * @return
     */
    Map<Long, String> getGoodsNameMapBySkuIds(Set<Long> skuIds, PosAllGoodsV1TO posAllGoods);

    /**
     * 获取套餐名称map
     *
     * @param comboIds 套餐ids
     * @param posAllGoods 商品服务本地化实体
     * @return key是comboId，value是套餐名称
     */
    Map<Long, String> getGoodsNameMapByComboIds(Set<Long> comboIds, PosAllGoodsV1TO posAllGoods);

    /**
     * 获取 做法Map（sku）
     *
     * @param methodIds 做法ids
     * @param posAllGoods
     * @return
     */
    Map<Long, String> getMethodsNameMapByMethodIds(Set<Long> methodIds, PosAllGoodsV1TO posAllGoods);

    /**
     * 获取 商品类型 map
     * key:goodsId
     * value: 1表示单品 2表示套餐
     *
     * @return map
     */
    Map<Long, Integer> listGoodsTypeMapBySkuId(PosAllGoodsV1TO posAllGoodsV1TO);

    /**
     * 获取渠道商品类型map
     *
     * !!!!!!!!!!
     * 注意过程中忽略itemRange!!!美团渠道和我们自己数据不同，自己不需要做那么细致的划分
     *
     * @return <onlineSalesId, <skuId, type>>
     */
    Map<Long, Map<Long, Integer>> listGoodsTypeWithOnlineSalesIdMapBySkuId();

    /**
     * 获取WM_extendId和skuId的对应关系
     *
     * @param posAllGoodsV1TO
     * @param wmExtendId
     * @param onlineSalesId
     * @return
     */
    Map<Long, Long> getSkuIdMapByWmSkuId(PosAllGoodsV1TO posAllGoodsV1TO, Set<Long> wmExtendId, Integer onlineSalesId);
    /**获取WM_extendId和skuId的对应关系
     *
     * @param posAllGoodsV1TO
     * @param wmExtendId
     * @param bizChannel
     * @param onlineSaleSet
     * @return
     */
    Map<Long, Map<Long, Long>> getSkuIdWithOnlineSalesIdMapByWmSkuId(PosAllGoodsV1TO posAllGoodsV1TO, Set<Long> wmExtendId, Integer bizChannel, Set<Long> onlineSaleSet);

    /**
     * 获取 map
     *
     *
     * !!!警告，存在重复，里面会放上一些数据，请注意对应的itemRange是什么！！！
     *
     *
     * @param itemIds
     * @param posAllGoodsV1TO
     * @return <skuId, 商品实体>
     */
    Map<Long, PosGoodsSpuV1TO> listGoodsMapContainWeightBySkuIds(Set<Long> itemIds, PosAllGoodsV1TO posAllGoodsV1TO);

    /**
     * 按商品id填充商品map和套餐map（包含称重商品）
     *
     * @param goodsIds
     * @param posAllGoodsV1TO
     * @param goodsMap 输出：商品map
     * @param comboMap 输出：套餐map
     */
    void listGoodsMapContainWeightByGoodsIds(Set<Long> goodsIds, PosAllGoodsV1TO posAllGoodsV1TO,
            Map<Long, PosGoodsSpuV1TO> goodsMap, Map<Long, PosComboV1TO> comboMap);

    /**
     * 按itemId填充商品map、套餐map和做法map（包含称重商品）
     *
     * @param itemIds
     * @param posAllGoodsV1TO
     * @param goodsMap 输出：商品map
     * @param comboMap 输出：套餐map
     * @param methodMap 输出：做法map
     */
    void listGoodsMapContainWeightByItemIds(Set<Long> itemIds, PosAllGoodsV1TO posAllGoodsV1TO,
            Map<Long, PosGoodsSpuV1TO> goodsMap, Map<Long, PosComboV1TO> comboMap,
            Map<Long, PosMethodV1TO> methodMap);

    /**
     * 按itemId填充各销售渠道的商品map、套餐map和做法map（包含称重商品）
     *
     * @param itemIds
     * @param posAllGoodsV1TO
     * @param goodsMap 输出：<onlineSalesId, 商品map>
     * @param comboMap 输出：<onlineSalesId, 套餐map>
     * @param methodMap 输出：<onlineSalesId, 做法map>
     */
    void listGoodsMapContainWeightByItemIdsWithOnlineSalesId(Set<Long> itemIds, PosAllGoodsV1TO posAllGoodsV1TO,
            Map<Long, Map<Long, PosGoodsSpuV1TO>> goodsMap, Map<Long, Map<Long, PosComboV1TO>> comboMap,
            Map<Long, Map<Long, PosMethodV1TO>> methodMap);

    /**
     * 获取商品List，为了兼容动销称重
     *
     * @param itemIds
     * @param posAllGoods
     * @return
     */
    List<PosGoodsSpuV1TO> listGoodsBySkuIds(List<Long> itemIds, PosAllGoodsV1TO posAllGoods) throws TException;

    /**
     * 向动销服务获取做法集合
     *
     * @param posAllGoodsV1TO 动销小程序新数据体
     * @return
     */
    List<PosMethodV1TO> listMethod(PosAllGoodsV1TO posAllGoodsV1TO);


    /**
     * 获取商品
     *
     * @param itemIds
     * @return
     */
    List<PosGoodsSpuV1TO> listGoodsContainWeightBySkuIds(List<Long> itemIds);

    /**
     * 获取商品
     *
     * @param itemIds
     * @return
     */
    List<PosGoodsSpuV1TO> listGoodsBySkuIds(List<Long> itemIds) throws TException;

    /**
     * 获取商品 云端BFF使用
     *
     * @param skuIds
     * @return
     * @throws TException
     */
    List<PosGoodsSpuV1TO> listGoodsBySkuIds4BanquetOpenTable(List<Long> skuIds) throws TException;

    /**
     * 获取做法名称集合
     *
     * @return
     */
    Map<Long, String> getMethodNameMapByOnlineSalesId(Long onlineSalesId, Integer channel);

    /**
     * 获取外卖商品关联关系
     *
     * @param posAllGoodsV1TO
     * @return map
     */
    Map<Long, List<PosWmGoodsRelV1TO>> getWmRelMap(PosAllGoodsV1TO posAllGoodsV1TO);


    /**
     * 获取skuId集合的外卖商品关联关系
     *
     * @param bianPosAllGoodsV1TO
     * @param itemIds
     * @return map
     */
    Map<Long, List<PosWmGoodsRelV1TO>> getWmRelMapBySkuId(PosAllGoodsV1TO bianPosAllGoodsV1TO, Set<Long> itemIds);

    /**
     * 获取基页的桌台可售卖商品信息
     * @param tableAreaGoodsParam
     * @return
     */
    TableAreaGoodsResult getGoodsCanSaleByTableArea(TableAreaGoodsParam tableAreaGoodsParam) throws TException;

    /**
     * 将排名重新归组
     * @return
     */
    Map<Integer, List<PosDisplayCategoryTO>> getPrintCategoryRank() throws TException;

    /**
     * 获取商品排行
     * @param rankTypes
     * @return
     * @throws TException
     */
    Map<String, List<GoodsRankV1TO>> getGoodsRank(Set<String> rankTypes) throws TException;

    /**
     * 获取主套生效信息
     * @param request
     * @return
     */
    GetEffectMenuResult getEffectMenuId(GetEffectMenuParam request) throws TException;

    /**
     * 获取主套信息
     * @return
     * @throws TException
     */
    List<PosMenusV1TO> getPosMenuList() throws TException;

    /**
     * 获取 套餐Map key value
     * key 渠道id
     * value key: goodsId, value: PosComboV1TO
     *
     * @return map
     */
    Map<Long, Map<Long, PosComboV1TO>> listComboWithOnlineSalesIdMap();


    /**
     * 获取 在售 + 非割菜的菜品id
     * @return
     */
    Set<Long> getAllFootFallGoodsIds();


    /**
     * 根据套餐id获取套餐对象
     * @param comboId
     * @param posAllGoods
     * @return
     */
    PosComboV1TO getComboByComboId(Long comboId, PosAllGoodsV1TO posAllGoods);

    /**
     * 根据铺货渠道获取skuIds
     * @param itemId 商品品id
     * @param bizChannel 铺货渠道
     * @return
     */
    List<Long> getSkuIdsByWmRelSkuId(Long itemId, Integer bizChannel) throws TException;

    /**
     * 获取菜品状态（在售/停售）
     * Byte-类型
     * Set<Long>-商品id
     * @return
     */
    Map<Byte, Set<Long>> getComboBoxConfigType();
}
