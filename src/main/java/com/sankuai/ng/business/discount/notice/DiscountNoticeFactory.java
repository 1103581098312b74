/*
 * Maps each campaign type to the formatter class that writes its promotion text and hands out one
 * shared, lazily created instance per type. getNotice looks the type up under a lock on the cache
 * and creates the registered class by reflection on first use. getNoticeText resolves a campaign's
 * type and returns that formatter's description. Unregistered types, or ones whose creation fails,
 * get a new DefaultDiscountNotice on each call.
 */
package com.sankuai.ng.business.discount.notice;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.consants.enums.campain.CampaignType;
import com.sankuai.ng.deal.data.sdk.bean.campain.ICampaign;

import java.util.HashMap;
import java.util.Map;

public final class DiscountNoticeFactory {

    /**
     * getNotice reads and writes this plain HashMap only inside a block synchronized on the map
     * itself.
     */
    static Map<CampaignType, DiscountNoticeFormatter> NOTICE_CACHE = new HashMap<>();
    /**
     * Filled once in the static initializer; a class may serve several types, e.g. the three nth
     * types each get their own ShowTitleNotice instance, because caching is per type.
     */
    static final Map<CampaignType, Class> NOTICE_CLASSES = new HashMap<>();

    static {
        NOTICE_CLASSES.put(CampaignType.GOODS_BUY_FREE,GoodsBuyFreeNotice.class);
        NOTICE_CLASSES.put(CampaignType.GOODS_BUY_SINGLE_FREE,AdditionalCountNotice.class);
        NOTICE_CLASSES.put(CampaignType.GOODS_FULL_ADDITION, GoodsAdditionNotice.class);
        NOTICE_CLASSES.put(CampaignType.GOODS_SPECIAL_PRICE,SpecialPriceNotice.class);
        NOTICE_CLASSES.put(CampaignType.GOODS_DISCOUNT, ReducedAmountNotice.class);

        NOTICE_CLASSES.put(CampaignType.ORDER_DISCOUNT,DiscountAmountSummaryNotice.class);
        NOTICE_CLASSES.put(CampaignType.ORDER_MULTI_DISCOUNT,DiscountAmountNotice.class);

        NOTICE_CLASSES.put(CampaignType.GOODS_NTH_DISCOUNT,ShowTitleNotice.class);
        NOTICE_CLASSES.put(CampaignType.GOODS_NTH_REDUCE,ShowTitleNotice.class);
        NOTICE_CLASSES.put(CampaignType.GOODS_NTH_SPECIAL,ShowTitleNotice.class);

        NOTICE_CLASSES.put(CampaignType.ORDER_FULL_ADDITION, PurchaseLimitNotice.class);
        NOTICE_CLASSES.put(CampaignType.ORDER_FULL_FREE,GiftNotice.class);
        NOTICE_CLASSES.put(CampaignType.ORDER_FULL_REDUCE,ReduceNotice.class);

        NOTICE_CLASSES.put(CampaignType.GOODS_PACKAGE_DISCOUNT,GoodsPackageRateNotice.class);
        NOTICE_CLASSES.put(CampaignType.GOODS_PACKAGE_REDUCE,ReduceMoneyNotice.class);
        NOTICE_CLASSES.put(CampaignType.GOODS_PACKAGE_SPECIAL,GoodsPackageSpecialNotice.class);

        NOTICE_CLASSES.put(CampaignType.ORDER_FULL_DISCOUNT,DiscountRateNotice.class);
        NOTICE_CLASSES.put(CampaignType.ORDER_FULL_GOODS_REDUCE,MaxReduceNotice.class);

        NOTICE_CLASSES.put(CampaignType.GOODS_FULL_SPECIAL,PackageParticipationNotice.class);

        // 优惠信息格式化默认值
        NOTICE_CLASSES.put(CampaignType.UNKNOWN, DefaultDiscountNotice.class);
    }

    private DiscountNoticeFactory(){
    }

    public static DiscountNoticeFormatter getNotice(CampaignType campaignType){
        DiscountNoticeFormatter result;
        synchronized (NOTICE_CACHE){
            if (!NOTICE_CACHE.containsKey(campaignType)){
                Class clazz = NOTICE_CLASSES.get(campaignType);
                if (clazz != null){
                    try {
                        // Needs a public no-argument constructor; a failure is logged and leaves
                        // no cache entry, so the next call tries again.
                        DiscountNoticeFormatter formatter = (DiscountNoticeFormatter) clazz.newInstance();
                        NOTICE_CACHE.put(campaignType,formatter);
                    } catch (InstantiationException e) {
                        LogHelper.logError(e);
                    } catch (IllegalAccessException e) {
                        LogHelper.logError(e);
                    }
                }
            }
            result = NOTICE_CACHE.get(campaignType);
        }

        // The fallback is not cached, so each miss allocates a new default formatter.
        return result == null ? new DefaultDiscountNotice():result;
    }

    public static String getNoticeText(ICampaign campaign){
        // A null campaign gives empty text before any lookup.
        if (campaign == null){
            return "";
        }
        return getNotice(campaign.getCampaignType()).getDescription(campaign);
    }
}
