/*
 * Declares one contract of goods operations, made of overload families named resolve, find,
 * lookup, pick, list, count, remove, require, clone, default, empty, clear and getGoodsMap. Goods
 * are addressed by a long key, by spu and sku ids with a count, by a type with an spu id and a
 * combo choice, by a uuid string, or by an existing IGoods. Many overloads also take an optional
 * ChannelCodeType or StockManager. The interface holds no state and sets no call order, so all
 * behaviour, including what the int and void forms mean, comes from the implementing class.
 */
package com.sankuai.ng.deal.common.sdk.goods;

import com.sankuai.ng.deal.common.sdk.goods.bean.CreateGoodsParam;
import com.sankuai.ng.deal.common.sdk.utils.ChannelCodeType;
import com.sankuai.ng.deal.data.sdk.bean.goods.ComboItemChoice;
import com.sankuai.ng.deal.data.sdk.bean.goods.GoodsSpecs;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.kmp.business.deal.stock.StockManager;

import io.reactivex.annotations.NonNull;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface GoodsService {
    /**
     * The three long-keyed overloads of this family return an int, not goods.
     */
    int resolveGoods(long key);

    int resolveGoods(long key, long skuId);

    int resolveGoods(long key, long skuId, long skuId2);

    @Deprecated
    IGoods resolveGoods(int type, long spuId, ComboItemChoice choice);

    @Deprecated
    IGoods resolveGoods(int type, long spuId, ComboItemChoice choice, ChannelCodeType channelCode);

    @Deprecated
    IGoods resolveGoods(int type, long spuId, ComboItemChoice choice, StockManager stockManager);

    @Deprecated
    IGoods resolveGoods(int type, long spuId, ComboItemChoice choice, StockManager stockManager, ChannelCodeType channelCode);

    @Nullable
    IGoods resolveGoods(int type, long spuId, ComboItemChoice choice, String remark, long amount);

    @Nullable
    IGoods resolveGoods(int type, long spuId, ComboItemChoice choice, String remark, long amount, ChannelCodeType channelCodeType);

    IGoods resolveGoods(long spuId, long skuId, double count);

    IGoods resolveGoods(long spuId, long skuId, double count, ChannelCodeType channelCode);

    @Nullable
    IGoods resolveGoods(long spuId, long skuId, double count, StockManager stockManager);

    @Nullable
    IGoods resolveGoods(long spuId, long skuId, double count, StockManager stockManager, ChannelCodeType channelCode);

    IGoods resolveGoods(long spuId, long skuId, double count, String remark, long amount);

    IGoods resolveGoods(long spuId, long skuId, double count, String remark, long amount, ChannelCodeType channelCode);

    /**
     * These overloads add two boolean flags and may also take a StockManager, a channel code, or
     * both.
     */
    IGoods resolveGoods(long spuId, long skuId, double count, boolean	specGroupAutoCartSelect, boolean showPrice);
    IGoods resolveGoods(long spuId, long skuId, double count, boolean	specGroupAutoCartSelect, boolean showPrice, ChannelCodeType channelCode);

    IGoods resolveGoods(long spuId, long skuId, double count, boolean	specGroupAutoCartSelect, boolean showPrice, StockManager stockManager);
    IGoods resolveGoods(long spuId, long skuId, double count, boolean	specGroupAutoCartSelect, boolean showPrice, StockManager stockManager, ChannelCodeType channelCode);

    @Nullable
    IGoods resolveGoods(long spuId, long skuId, int num);
    @Nullable
    IGoods resolveGoods(long spuId,  long skuId, int num, ChannelCodeType channelCode);

    IGoods resolveGoods(long spuId, long skuId, ChannelCodeType channelCode);

    IGoods resolveGoods(CreateGoodsParam param);

    IGoods resolveGoods(IGoods goodsDO);

    IGoods resolveGoods(IGoods goodsDO, ChannelCodeType channelCode);

    /**
     * Among the uuid-first overloads, a call such as resolveGoods("u", 2) binds to the long
     * sustenanceId form, because Java prefers widening int to long over boxing to Integer. Pass an
     * Integer object to reach the Integer num overload.
     */
    IGoods resolveGoods(String uuid);

    /**
     * Two count forms exist. A double count with Double sub-item counts and an int count with
     * Integer ones are chosen by the argument types at compile time.
     */
    @Nullable
    IGoods resolveGoods(String uuid, double count, Map<String, Double> subItemCounts);

    @Nullable
    IGoods resolveGoods(String uuid, int count, Map<String, Integer> subItemCounts);

    @Nullable
    IGoods resolveGoods(String uuid, long sustenanceId);

    IGoods resolveGoods(String uuid, ComboItemChoice choice);

    IGoods resolveGoods(String uuid, IGoods outterGoodsDO);

    IGoods resolveGoods(String uuid, Integer num);

    @Nullable
    IGoods resolveGoods(String uuid, String key, boolean autoSelect);

    @Nullable
    IGoods resolveGoods(String uuid, Map<GoodsSpecs, Integer> specMap);

    /**
     * The list-returning overloads differ by parameter count as well as element type, since
     * generic List parameters erase to the same type.
     */
    List<IGoods> resolveGoods(List<String> uuid);

    List<IGoods> resolveGoods(List<IGoods> goodsDOList, ChannelCodeType channelCode);

    List<IGoods> resolveGoods(@NonNull Map<String, Double> packageSubItemCounts, @NonNull AtomicBoolean updateShowGoods);

    /**
     * The void overloads return nothing, so any result shows only through changes to the passed
     * goods or to the implementation's own state.
     */
    void resolveGoods(IGoods goodsDO, long spuId);

    void resolveGoods(IGoods goodsDO, Map<GoodsSpecs, Integer> specMap);

    void resolveGoods(Collection<String> uuids);

    int findGoods();

    int findGoods(long key);

    @Nullable
    IGoods findGoods(int type, long spuId, ComboItemChoice choice);

    @Nullable
    IGoods findGoods(int type, long spuId, ComboItemChoice choice, ChannelCodeType channelCode);

    IGoods findGoods(int type, long spuId, ComboItemChoice choice, StockManager stockManager);

    IGoods findGoods(int type, long spuId, ComboItemChoice choice, StockManager stockManager, ChannelCodeType channelCode);

    IGoods findGoods(long spuId, long skuId);

    IGoods findGoods(long spuId, long skuId, double count);

    IGoods findGoods(long spuId, long skuId, double count, ChannelCodeType channelCode);

    IGoods findGoods(CreateGoodsParam param);

    IGoods findGoods(IGoods goodsDO);

    IGoods findGoods(String uuid);

    @Nullable
    IGoods findGoods(String uuid, Map<Long, List<Long>> comboItemIds);

    /**
     * Takes a per-spec count map and an isEquivalence flag, and returns a list rather than a
     * single goods.
     */
    List<IGoods> findGoods(IGoods goodsDO, Map<GoodsSpecs, Integer> numMap, boolean isEquivalence);

    List<IGoods> findGoods(String prevUuid, Integer parentCount);

    List<IGoods> findGoods(List<String> uuids);

    void findGoods(IGoods goodsDO, Map<Long, List<Long>> comboItemIds);

    int lookupGoods(long key);

    @Nullable
    IGoods lookupGoods(int type, long spuId, ComboItemChoice choice);

    @Nullable
    IGoods lookupGoods(int type, long spuId, ComboItemChoice choice, ChannelCodeType channelCode);

    @Nullable
    IGoods lookupGoods(long spuId, long skuId, double count);

    @Nullable
    IGoods lookupGoods(long spuId, long skuId, double count, ChannelCodeType channelCode);

    IGoods lookupGoods(IGoods goodsDO);

    IGoods lookupGoods(String uuid);

    List<IGoods> lookupGoods();

    List<IGoods> lookupGoods(List<IGoods> goodsList);

    int pickGoods(long key);

    IGoods pickGoods();

    IGoods pickGoods(String uuid);

    IGoods listGoods(String prevUuid);

    List<IGoods> listGoods();

    List<IGoods> listGoods(List<IGoods> filterGoodsList);

    int countGoods();

    IGoods countGoods(IGoods resolveGoodsDO);

    IGoods countGoods(String uuid);

    @Nullable
    IGoods removeGoods(IGoods goodsDO);

    void removeGoods();

    @NotNull
    IGoods requireGoods();

    IGoods requireGoods(IGoods goodsDO);

    IGoods cloneGoods();

    IGoods cloneGoods(IGoods goodsDO);

    IGoods defaultGoods();

    IGoods emptyGoods();

    void clearGoods();

    /**
     * Goods keyed by String.
     */
    Map<String, IGoods> getGoodsMap();
}
