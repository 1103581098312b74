/*
 * Declares the contract a discount goods chooser uses to run one campaign's goods selection. It
 * covers campaign levels and their level items (CartItemGoods), cart items and their counts, stock
 * queries and updates, and the texts shown for levels, items and discounts. It extends
 * CampaignGoodsOperator, so the same object also retreats and restores goods.
 * DiscountDelegateFactory returns either FullReductionOptionalDishDelegate or
 * LevelCampaignDelegate behind this type, chosen by campaign type.
 */
package com.sankuai.ng.business.discount.delegates;

import com.sankuai.ng.business.discount.CampaignGoodsHelper.SkuIdFilter;
import com.sankuai.ng.business.shoppingcart.vo.CartItem;
import com.sankuai.ng.business.shoppingcart.vo.CartItemGoods;
import com.sankuai.ng.config.sdk.goods.GoodsSku;
import com.sankuai.ng.config.sdk.goods.GoodsSpu;
import com.sankuai.ng.consants.enums.campain.CampaignType;
import com.sankuai.ng.deal.data.sdk.bean.campain.CampaignLevel;
import com.sankuai.ng.deal.data.sdk.bean.campain.CampaignUseLevel;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.converter.goods.TimedGoods;
import com.sankuai.ng.kmp.business.deal.stock.StockManager;
import com.sankuai.ng.kmp.business.deal.stock.beans.StockResult;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * 权益委托接口
 */
public interface CampaignDelegate extends CampaignGoodsOperator {

    /**
     * 获取最大可选数量
     */
    int getMaxSelectableCount(CampaignLevel level, Long skuId);

    /**
     * 累加已选数量
     */
    int sumSelectedCount(Map<Long, Map<Long, Integer>> selectedItems, CartItem item);

    /**
     * 填充 cartItem 的商品数据
     */
    CartItem fillCartItem(CartItem cartItem, GoodsSpu spu, TimedGoods<GoodsSku> sku);

    /**
     * 查找匹配的 levelItem
     */
    CartItemGoods findLevelItem(long skuId, List<CartItemGoods> items);

    /**
     * 构建权益层级项（CartItemGoods）
     */
    CartItemGoods buildLevelItem(CampaignType campaignType, CampaignLevel campaignLevel);

    /**
     * 根据 key 获取权益层级
     */
    CampaignLevel getLevelByKey(long levelKey);

    /**
     * 查询商品库存
     */
    StockResult queryStock(long skuId, BigDecimal quantity);

    /**
     * 获取可用的权益层级列表
     */
    Iterable<CampaignLevel> getAvailableLevels();

    /**
     * 构建"可选X份"文案
     */
    String getOptionalCountText(int availableGoodsCount);

    /**
     * 构建限制说明文案
     */
    String getLimitText(CartItem cartItem);

    /**
     * 构建层级项列表
     */
    List<CartItemGoods> buildLevelItems(SkuIdFilter filter);

    /**
     * 刷新 cartItem
     */
    void refreshCartItem(CartItem cartItem, List<CartItemGoods> levelItems, int maxSelectableCount);

    /**
     * 记录库存变化
     */
    void recordStockChange(IGoods goods, int quantity);

    /**
     * 应用库存操作
     */
    void updateStock(List<IGoods> goodsList, boolean replaceSku);

    /**
     * 判断商品是否超过限购数
     */
    boolean isOverLimit(CartItem cartItem, int maxDeclareCount, List<CartItemGoods> levelItems);

    /**
     * 判断购物车商品是否可选中
     */
    boolean isCartItemSelectable(CartItem cartItem, List<CartItemGoods> levelItems);

    /**
     * 获取最大选择数量
     */
    int getMaxCount();

    /**
     * 获取某个 SKU 在 levelItems 中的数量
     */
    int countItemsBySku(long skuId, List<CartItemGoods> levelItems);

    /**
     * 计算剩余可选数量
     */
    int calcRemainingQuota(CartItem cartItem, List<CartItemGoods> levelItems, int maxSelectableCount);

    /**
     * 构建商品描述文本
     */
    String buildGoodsDescription(CartItem cartItem);

    String getDismissText();

    /**
     * 汇总所有层级项的总数量
     */
    int sumItemCount(List<CartItemGoods> levelItems);

    /**
     * 获取已选商品列表
     */
    List<IGoods> getSelectedGoods(CartItem cartItem);

    /**
     * 设置 levelItem 的描述文案
     */
    void applyItemDescription(CartItemGoods levelItem);

    /**
     * 重置层级项的数量
     */
    void resetItems(List<CartItemGoods> levelItems);

    /**
     * 获取商品
     */
    IGoods getGoodsOf(CartItem cartItem);

    boolean isCampaignMode();

    /**
     * 获取选择结果列表
     */
    List<CampaignUseLevel> getUseLevels();

    /**
     * 构建使用层级列表
     */
    List<CampaignUseLevel> buildUseLevels(List<CartItemGoods> levelItems);

    /**
     * 查询购物车商品库存
     */
    StockResult queryStockOf(CartItem cartItem);

    StockManager getStockHandler();

    StockResult queryStockForCart(CartItem cartItem);

    /**
     * Takes a list of the CampaignUseLevel type that getUseLevels and buildUseLevels return.
     */
    boolean hasSelection(List<CampaignUseLevel> useLevels);

    /**
     * LevelCampaignDelegate returns the discount title, or a prompt to pick addition goods or
     * gifts when auto-apply is on.
     */
    String getDiscountHint();

    /**
     * LevelCampaignDelegate joins, with ';', the descriptions of package level items whose counts
     * miss their level multiple, and returns empty text for other campaigns.
     */
    String getItemsDescription(List<CartItemGoods> levelItems);

    /**
     * LevelCampaignDelegate gives 赠送 for free-gift types, empty text for package types and 优惠
     * otherwise.
     */
    String getActionText();

    /**
     * LevelCampaignDelegate picks the amount by the CampaignType ordinal, and returns empty text
     * for types it does not list.
     */
    String getDiscountValueText(CartItem cartItem);

    /**
     * LevelCampaignDelegate returns true only for the package discount, reduce and special types.
     */
    boolean isGoodsPackageCampaign();
}
