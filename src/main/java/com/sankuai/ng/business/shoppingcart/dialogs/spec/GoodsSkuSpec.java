/*
 * Builds one selectable sku option for the spec dialog. The constructor resolves the timed sku and
 * prices it through calcSalePrice, which looks for a special-campaign rule on this sku at the
 * order's booking time before falling back to member or original price. It then reads stock to
 * fill the display name, code and weighed flag. Without a timed sku the spec is only marked
 * skuMissing, and ValidSkuFilter drops it from the group's list.
 */
package com.sankuai.ng.business.shoppingcart.dialogs.spec;

import com.annimon.stream.Stream;
import com.sankuai.ng.business.shoppingcart.sdk.operate.GoodsHelper;
import com.sankuai.ng.business.shoppingcart.sdk.stock.GoodsStockHelper;
import com.sankuai.ng.business.shoppingcart.sdk.stock.StockState;
import com.sankuai.ng.business.shoppingcart.utils.GoodsStockUtil;
import com.sankuai.ng.business.shoppingcart.vo.CompositeKey;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.config.sdk.goods.GoodsSku;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.converter.goods.TimedGoods;
import com.sankuai.ng.deal.sdk.DealOperations;
import com.sankuai.ng.kmp.business.deal.stock.beans.StockResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsSpecialCampaign;

import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * 菜品规格项
 */
public class GoodsSkuSpec extends SpecOption implements KeyProvider, VoProvider {

    private static final String TAG ="GoodsSkuVo";

    /**
     * 所属的规格组
     */
    private GoodsSpecGroup2 specGroup;
    /**
     * 菜品信息
     */
    private final TimedGoods<GoodsSku> goodsSku;
    /**
     * 当前售价
     */
    private String price;
    /**
     * 原价
     */
    private String originalPrice;
    /**
     * 当前售价是否不等于原价
     */
    private boolean priceChanged;
    /**
     * 标识当前sku信息是否已失效
     */
    boolean skuMissing = false;

    /**
     * Copied from stock.isEnough() in the constructor, not from the spu type; setWeighed can
     * replace it.
     */
    private boolean weighed;
    private String displayName;
    /**
     * Starts as stock.getMessageForTea(); SkuSpecConfigurer overwrites it with
     * GoodsHelper.getSkuCode when the group builds its list.
     */
    private String skuCode;
    private StockState stock;

    /**
     * On the skuMissing path everything but skuMissing stays null or false, so such specs must be
     * dropped before prices or the sku id are read.
     */
    public GoodsSkuSpec(SpecUpdateData specUpdateData, GoodsSku sku) {
        goodsSku = DealOperations.getShoppingCartOperation().getTimedSku(sku.getSkuId());
        if (goodsSku == null) {
            LogHelper.warn(TAG, "非法sku数据");
            skuMissing = true;
            return;
        }
        // Member price applies only when a member is loaded, no coupon is used and the value in
        // endTime is not negative; the fallback then takes endTime instead of startTime.
        boolean memberPrice = DealOperations.getMemberOperation().isMemberLoaded() &&
            !DealOperations.getMemberOperation().isCouponUsed()
            && goodsSku.endTime >= 0;
        boolean isTimeGoods = specUpdateData.getGoods().isTimePriceGoods();
        // Time-price goods skip campaigns and member price: both strings come from startTime, so
        // priceChanged is false here.
        if (isTimeGoods) {
            price = MoneyUtils.formatYuanWithSymbol(goodsSku.startTime);
            originalPrice = MoneyUtils.formatYuanWithSymbol(goodsSku.startTime);
            priceChanged = false;
        }else {
            // Example: startTime 1000, no matching campaign, member price on with endTime 800:
            // price is 800, originalPrice formats 1000 and priceChanged is true.
            long price = calcSalePrice(this.goodsSku, memberPrice);
            this.price = MoneyUtils.formatYuanWithSymbol(price);
            this.originalPrice = MoneyUtils.formatYuanWithSymbol(goodsSku.startTime);
            this.priceChanged = price != goodsSku.startTime;
        }
        // A dirty context, set by load from order.isAdjust(), uses a default stock result instead
        // of querying stock.
        StockResult stockResult = specUpdateData.dirty ? StockResult.Companion.createDefault() :
            GoodsStockHelper.queryGoodsStock(specUpdateData.goods, sku.getSkuId());
        stock = GoodsStockUtil.buildStockResult(stockResult, GoodsHelper.getSpuUnitName(sku.getSkuId()));

        // Example: stock enough with message "5 left" gives "(5 left)"; when stock is not enough
        // the message is kept as is, empty or not.
        String message = stock.isEnough() &&
            !StringUtils.isEmpty(stock.getMessage()) ? "(" + stock.getMessage() + ")" : stock.getMessage();
        this.skuCode = stock.getMessageForTea();
        this.displayName = message;


        this.weighed = stock.isEnough();

    }

    /**
     * 优先取特价活动中该sku的特价，否则取会员价或原价
     */
    private static long calcSalePrice(TimedGoods<GoodsSku> goodsSku, boolean memberPrice) {
        long bookingTime = OrderDataCenter.getInstance().getBookingTime();
        List<AbstractCampaign> units = DealOperations.getCampaignOperation().getCampaignsByDate(new Date(bookingTime));
        if (CollectionUtils.isEmpty(units)) {
            return memberPrice ? goodsSku.endTime : goodsSku.startTime;
        }
        Long payPrice = null;
        // Keep special campaigns, cast them, drop those with no element rules, flatten their
        // rules, keep rules whose sku id equals this sku's and take the first rule's special
        // price; campaign list order decides which price wins when several match.
        try {
            payPrice = Stream.ofNullable(units)
                .filter(SpecialCampaignFilter.getInstance())
                .map(CampaignCastFunction.of(GoodsSpecialCampaign.class))
                .filterNot(HasCampaignRulesFilter.getInstance())
                .flatMap(CampaignRulesMapper.getInstance())
                .filter(SkuRuleMatcher.of(goodsSku))
                .map(SpecialPriceMapper.getInstance())
                .findFirst()
                .orElse(null);
        }
        catch (Exception e) {
            // A failure anywhere in the pipeline is logged and treated as no special price, so
            // pricing falls back rather than breaking construction.
            LogHelper.logError(TAG,e);
        }
        if (payPrice != null ){
            return payPrice;
        }
        return memberPrice ? goodsSku.endTime : goodsSku.startTime;
    }

    @Override

    public long getUniqueKey() {
        return getSkuId();
    }

    @Override
    public CompositeKey toVo() {
        // seqNo stays the sku id while the label is this spec's hashCode, which changes whenever
        // price, stock text or flags change.
        CompositeKey vo = new CompositeKey();
        vo.setSeqNo(getUniqueKey());
        vo.setLabel(hashCode() + "");
        return vo;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GoodsSkuSpec)) {
            return false;
        }
        GoodsSkuSpec that = (GoodsSkuSpec) o;
        // Two specs are equal whenever their sku ids match, whatever their price or stock fields
        // hold.
        return getSkuId() == that.getSkuId();
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), getSkuId(), originalPrice, price, priceChanged, skuMissing, weighed,
            displayName, skuCode);
    }

    public long getSkuId() {
        // Only valid when skuMissing is false, because goodsSku is null otherwise. getUniqueKey,
        // toVo, equals and hashCode all go through here.
        return goodsSku.goods.getSkuId();
    }

    public String getSkuName() {
        return StringUtils.isEmpty(goodsSku.goods.getName()) ? "" : goodsSku.goods.getName();
    }

    public GoodsSpecGroup2 getSpecGroup() {
        return specGroup;
    }

    public void setSpecGroup(GoodsSpecGroup2 specGroup) {
        this.specGroup = specGroup;
    }

    public GoodsSku getGoods(){
        return goodsSku.goods;
    }

    public String getPrice() {
        return price;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public boolean isPriceChanged() {
        return priceChanged;
    }

    public String getDisplayName() {
        return displayName;
    }

    public boolean isWeighed() {
        return weighed;
    }

    public void setWeighed(boolean weighed) {
        this.weighed = weighed;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public StockState getStock() {
        return stock;
    }

    public void setStock(StockState stock) {
        this.stock = stock;
    }

}
