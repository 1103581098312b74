/*
 * Turns a payment option's voucher configuration into an order pay rule, runs the order calculator
 * to find how many of that voucher the current order can take, and builds the title and message
 * shown when a voucher is picked. The count path chooses a cash or goods rule builder by payment
 * form, then a plain or side-item (feeding) filler by item type, and attaches a shared limit rule.
 * When a setting is on, it swaps that rule for one converted from the POS payment config. The
 * description path splits on the same side-item test, resolves configured SKU ids, categories and
 * goods into display names, and joins them into one line. Every member is static, and the only
 * state the class keeps is its log tag.
 */
package com.sankuai.ng.checkout.helper;

import com.annimon.stream.Stream;
import com.annimon.stream.function.Supplier;
import com.sankuai.ng.business.common.setting.SettingManager;
import com.sankuai.ng.business.goods.common.GoodsQueryService;
import com.sankuai.ng.business.goods.common.bean.CurrentClock;
import com.sankuai.ng.business.goods.common.bean.GoodsSkuVO;
import com.sankuai.ng.business.goods.common.bean.GoodsVO;
import com.sankuai.ng.business.goods.common.constant.CategoryStyle;
import com.sankuai.ng.business.goods.common.constant.GoodsSourceType;
import com.sankuai.ng.business.goods.common.interfaces.IGoodsMenuModule;
import com.sankuai.ng.business.goods.common.param.ClockParam;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.commonutils.NullSafeUtils;
import com.sankuai.ng.commonutils.Pair;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.common.info.AppInfo;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.common.time.TimeManager2;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.ng.config.sdk.business.BusinessConfig2;
import com.sankuai.ng.config.sdk.business.TypeConfig;
import com.sankuai.ng.config.sdk.pay.GoodsVoucherRule;
import com.sankuai.ng.config.sdk.pay.ItemScopeType;
import com.sankuai.ng.config.sdk.pay.ItemTypeEnum;
import com.sankuai.ng.config.sdk.pay.PayConfig;
import com.sankuai.ng.config.sdk.pay.PayItemScope;
import com.sankuai.ng.config.sdk.pay.PayOptions;
import com.sankuai.ng.config.sdk.pay.PaymentFormType;
import com.sankuai.ng.config.sdk.pay.Voucher;
import com.sankuai.ng.deal.common.sdk.goods.GoodsConfigHelper;
import com.sankuai.ng.deal.data.sdk.bean.goods.GoodsUtils;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.service.DealDataService;
import com.sankuai.ng.deal.sdk.DealOperations;
import com.sankuai.rms.model.convert.pay.VoucherRuleConverter;
import com.sankuai.rms.model.convert.pay.VoucherRuleModel;
import com.sankuai.rms.model.convert.promotions.voucher.VoucherConverter;
import com.sankuai.rmsconfig.config.thrift.model.payment.PosPaymentTO;
import com.sankuai.rmsconfig.config.thrift.model.payment.PosPaymentsTO;
import com.sankuai.sjst.rms.ls.order.bo.AbstractOrderPayRule;
import com.sankuai.sjst.rms.ls.order.bo.OfflineVoucherCashPayRule;
import com.sankuai.sjst.rms.ls.order.bo.OfflineVoucherDishPayRule;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.instore.trade.client.model.bo.servicefee.OrderGoodsSkuId;
import com.sankuai.sjst.rms.ls.order.bo.TimeLimitRule;
import com.sankuai.sjst.rms.ls.order.bo.VoucherPayLimitRule;
import com.sankuai.sjst.rms.ls.order.common.GoodsTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.PayDetailTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.VoucherPayAvailableNumParm;
import com.sankuai.sjst.rms.ls.order.common.VoucherPayAvailableNumResult;
import com.sankuai.sjst.rms.order.calculator.util.OrderPayUtil;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

public final class VoucherHelper {

    /**
     * Tag passed to every log call in this class.
     */
    private static final String TAG = "VoucherHelper";

    /**
     * Private so the class cannot be instantiated; all entry points are static.
     */
    private VoucherHelper() {
    }

    /**
     * Delegates with version 0, so the request's POS version keeps whatever default the param
     * object has.
     */
    public static VoucherPayAvailableNumResult getVoucherPayAvailableNum(PayConfig payConfig, Order currentOrder) {
        return calculateVoucherPayAvailableNum(payConfig, currentOrder, 0);
    }

    /**
     * Returns null when the config has no voucher or lacks the rule its payment form needs.
     * Otherwise it returns the calculator's result, or a zero-count result if the calculator
     * throws. currentOrder must be non-null because its orderId is read for monitoring.
     */
    public static VoucherPayAvailableNumResult calculateVoucherPayAvailableNum(PayConfig payConfig, Order currentOrder, int currentPosVersion) {
        Voucher voucher = payConfig.getVoucher();

        if (voucher == null) {
            return null;
        }

        AbstractOrderPayRule orderPayRule;
        // VOUCHER form is handled as a cash voucher whose rule must carry an item scope, because
        // the cash fillers read that scope through getCashItemScopeType. Any other form goes to
        // the goods voucher rule.
        if (payConfig.getPaymentForm() == PaymentFormType.VOUCHER) {
            if (voucher.getCashVoucherRuleTO() == null || voucher.getCashVoucherRuleTO().getItemScope() == null) {
                LogHelper.error(TAG, "[method = onRun] voucher is null");
                return null;
            }

            orderPayRule = buildCashVoucherPayRule(payConfig, voucher);
        } else {
            if (voucher.getGoodsVoucherRuleTO() == null) {
                LogHelper.error(TAG, "[method = onRun] goodsCoupon is null");
                return null;
            }

            orderPayRule = buildGoodsVoucherPayRule(payConfig, voucher);
        }

        // The rule built above is still built and validated first. When the setting is on, it is
        // replaced by the rule converted from the POS payment config, and debug builds log both as
        // JSON for comparison.
        if (isOfflineVoucherModelConvert()) {
            AbstractOrderPayRule newPayRule = convertPosVoucherRule(payConfig);
            if (AppInfo.isDebug) {
                LogHelper.debug(TAG, "oldPayRule:" + GsonUtils.toJson(orderPayRule));
                LogHelper.debug(TAG, "newPayRule:" + GsonUtils.toJson(newPayRule));
            }
            orderPayRule = newPayRule;
        }

        VoucherPayAvailableNumParm request = new VoucherPayAvailableNumParm();
        request.setOrder(currentOrder);
        request.setOrderPayRule(orderPayRule);
        // Only positive versions are sent; the 0 passed by getVoucherPayAvailableNum leaves the
        // field unset.
        if (currentPosVersion > 0) {
            request.setPosVersion(currentPosVersion);
        }
        // Auto-oddment id and type come from the business config's type config. If either the
        // config or its type config is absent, the request goes out without them.
        BusinessConfig2 businessConfig = DealDataService.getInstance().getBusinessConfig();
        if (businessConfig != null) {
            TypeConfig autoInfo = businessConfig.getTypeConfig();
            if (autoInfo != null) {
                request.setAutoOddmentPayType(autoInfo.getId());
                request.setAutoOddmentType(autoInfo.getType());
            }
        }

        // Monitoring is logged before the calculation, so a begin record exists even when the
        // calculator throws.
        CalculateMonitorHelper.logVoucherCalculateBegin(payConfig, currentOrder.orderId, request);

        if (AppInfo.isDebug) {
            LogHelper.debug(TAG, "[method = computeVoucherPayAvailableNum] 本次计算" + payConfig.getSecondLevelName() + "入参:" + GsonUtils.toJson(request));
        }
        VoucherPayAvailableNumResult res = null;
        // Any exception from the calculator is logged and turned into a result with zero available
        // and a fixed unavailable reason. So once validation has passed, callers get a non-null
        // result.
        try {
            res = OrderPayUtil.computeVoucherPayAvailableNum(request);
        } catch (Exception e) {
            LogHelper.error(TAG, e);
            res = new VoucherPayAvailableNumResult();
            res.setAvailableNum(0);
            res.setUnavailableReason("抵用券不可用");
        }

        if (AppInfo.isDebug) {
            LogHelper.debug(TAG, "[method = computeVoucherPayAvailableNum] 本次计算" + payConfig.getSecondLevelName() + "出参:" + GsonUtils.toJson(res));
        }
        return res;
    }

    /**
     * Reads a boolean setting; it is false when the setting was never written.
     */
    public static boolean isOfflineVoucherModelConvert() {
        return SettingManager.getInstance().getBoolean("offline_voucher_model_convert", false);
    }

    /**
     * Looks up the POS payment list from the base config, with NullSafeUtils guarding the getter
     * chain. It picks the first entry whose number matches the pay config's number and converts
     * that entry together with its voucher data. Returns null when the payment config is missing,
     * the list is absent, or nothing matches.
     */
    private static AbstractOrderPayRule convertPosVoucherRule(PayConfig payConfig) {
        IConfigService configService = ServiceLocator.getService(IConfigService.class);
        PosPaymentsTO posPaymentsTO = NullSafeUtils.getOrNull(new NullSafeUtils.SafeGetter<PosPaymentsTO>() {
            @Override
            public PosPaymentsTO get() {
                return configService.getBaseConfig().getConfigs().getPosPaymentConfig();
            }
        });
        AbstractOrderPayRule orderPayRule = null;
        if (posPaymentsTO != null) {
            PosPaymentTO to = Stream.ofNullable(posPaymentsTO.posPaymentList)
                    .filter(payment -> matchesPaymentNo(payConfig, payment))
                    .findFirst()
                    .orElse(null);
            if (to != null) {
                orderPayRule = VoucherConverter.INSTANCE.convert(to, to.getVoucherTO());
            }
        }
        return orderPayRule;
    }

    /**
     * Payment entries are matched on their number alone.
     */
    private static boolean matchesPaymentNo(PayConfig payConfig, PosPaymentTO to) {
        return to.no == payConfig.getNo();
    }

    /**
     * Fills the fields shared by both cash variants first: deal value, income, pay detail type and
     * limit rule. It then picks the side-item or plain filler by the rule's item type; any item
     * type other than SIDE, including null, takes the plain filler.
     */
    private static OfflineVoucherCashPayRule buildCashVoucherPayRule(PayConfig payConfig, Voucher voucher) {
        ItemTypeEnum typeEnum = voucher.getCashVoucherRuleTO().getItemType();
        PayItemScope itemScope = voucher.getCashVoucherRuleTO();
        OfflineVoucherCashPayRule orderPayRule = new OfflineVoucherCashPayRule();
        orderPayRule.setDealValue(itemScope.getDealValue());
        orderPayRule.setVoucherIncome(voucher.getIncome());
        orderPayRule.setPayDetailType(PayDetailTypeEnum.OFFLINE_VOUCHER_CASH.getType());
        orderPayRule.setLimitRule(buildLimitRule(payConfig));

        if (typeEnum == ItemTypeEnum.SIDE) {
            return fillCashVoucherSideRule(itemScope, orderPayRule, payConfig);
        } else {
            return fillCashVoucherRule(itemScope, orderPayRule, payConfig);

        }
    }

    /**
     * 现金抵用券实体
     */
    private static OfflineVoucherCashPayRule fillCashVoucherRule(PayItemScope itemScope,
                                                                 OfflineVoucherCashPayRule orderPayRule,
                                                                 PayConfig payConfig) {
        // The black/white value comes from the cash rule's item scope type, passed through
        // mapItemScope.
        orderPayRule.setBlackOrWhite(mapItemScope(getCashItemScopeType(payConfig).getType()));
        orderPayRule.setDiscountGoodsType(GoodsTypeEnum.NORMAL.getType());
        // Item ids become NORMAL entries and combo ids become COMBO entries; null and negative ids
        // are dropped.
        orderPayRule.setOrderGoodsSkuIds(buildOrderGoodsSkuIds(itemScope.getItemIds(), itemScope.getComboIds()));
        // Campaign goods limits are derived from a model that carries the whole scope, including
        // the categories and exclusions that the SKU id list above leaves out.
        orderPayRule.setCampaignGoosLimitList(VoucherRuleConverter.campaignGoodsLimitList(buildVoucherRuleModel(itemScope)));
        return orderPayRule;
    }

    /**
     * Copies the scope into the converter's model, storing item scope and item type as their
     * integer type codes. Both must be non-null, because getType is called on each.
     */
    private static VoucherRuleModel buildVoucherRuleModel(PayItemScope scope) {
        final VoucherRuleModel voucherRuleModel = new VoucherRuleModel();
        voucherRuleModel.setItemScope(scope.getItemScope().getType());
        voucherRuleModel.setItemType(scope.getItemType().getType());
        voucherRuleModel.setItemIdList(scope.getItemIds());
        voucherRuleModel.setComboIdList(scope.getComboIds());
        voucherRuleModel.setCategoryIds(scope.getCategoryIds());
        voucherRuleModel.setExcludeItemIds(scope.getExcludeItemIds());
        voucherRuleModel.setExcludeComboIds(scope.getExcludeComboIds());
        return voucherRuleModel;
    }

    /**
     * 现金抵用券加料实体
     */
    private static OfflineVoucherCashPayRule fillCashVoucherSideRule(PayItemScope itemScope,
                                                                     OfflineVoucherCashPayRule orderPayRule,
                                                                     PayConfig payConfig) {
        // For a side-item cash voucher, the parent rule targets the dishes the side items are
        // added to. Its black/white value comes from the side-apply scope, and its SKU list comes
        // from the side-apply item ids, with no combos.
        orderPayRule.setBlackOrWhite(mapItemScope(itemScope.getSideApplyItemScope().intValue()));
        orderPayRule.setDiscountGoodsType(GoodsTypeEnum.FEEDING.getType());
        orderPayRule.setOrderGoodsSkuIds(buildOrderGoodsSkuIds(itemScope.getSideApplyItemIds(), Collections.emptyList()));

        //加料范围
        OfflineVoucherCashPayRule childGoodsRule = new OfflineVoucherCashPayRule();
        // The child rule holds the side items themselves and takes its black/white value from the
        // cash rule's item scope.
        childGoodsRule.setBlackOrWhite(mapItemScope(getCashItemScopeType(payConfig).getType()));
        List<OrderGoodsSkuId> orderGoodsSkuIds = new ArrayList<>();
        // Side ids become FEEDING entries, skipping null and negative ids. A null or empty side
        // list leaves the child rule with an empty list.
        if (!CollectionUtils.isEmpty(itemScope.getSideIds())) {
            for (Long feedingSkuId : itemScope.getSideIds()) {
                if (feedingSkuId != null && feedingSkuId >= 0) {
                    OrderGoodsSkuId feedingOrderGoodsSkuId = new OrderGoodsSkuId();
                    feedingOrderGoodsSkuId.setGoodsType(GoodsTypeEnum.FEEDING.getType());
                    feedingOrderGoodsSkuId.setSkuId(feedingSkuId);
                    orderGoodsSkuIds.add(feedingOrderGoodsSkuId);
                }
            }
        }

        childGoodsRule.setOrderGoodsSkuIds(orderGoodsSkuIds);
        orderPayRule.setChildGoodsRule(childGoodsRule);

        return orderPayRule;
    }

    /**
     * Same shape as the cash builder, but without a deal value. Item type SIDE picks the side-item
     * filler, and any other value picks the plain one.
     */
    private static OfflineVoucherDishPayRule buildGoodsVoucherPayRule(PayConfig payConfig, Voucher voucher) {
        ItemTypeEnum typeEnum = voucher.getGoodsVoucherRuleTO().getItemType();
        GoodsVoucherRule itemScope = voucher.getGoodsVoucherRuleTO();
        OfflineVoucherDishPayRule orderPayRule = new OfflineVoucherDishPayRule();
        orderPayRule.setVoucherIncome(voucher.getIncome());
        orderPayRule.setPayDetailType(PayDetailTypeEnum.OFFLINE_VOUCHER_DISH.getType());
        orderPayRule.setLimitRule(buildLimitRule(payConfig));
        if (typeEnum == ItemTypeEnum.SIDE) {
            return fillGoodsVoucherSideRule(itemScope, orderPayRule);
        } else {
            return fillGoodsVoucherRule(itemScope, orderPayRule);

        }
    }

    /**
     * 商品券实体
     */
    private static OfflineVoucherDishPayRule fillGoodsVoucherRule(GoodsVoucherRule itemScope,
                                                                  OfflineVoucherDishPayRule orderPayRule) {
        orderPayRule.setDiscountGoodsType(GoodsTypeEnum.NORMAL.getType());
        // Fixed at 2, the same value mapItemScope returns for scope type 2.
        orderPayRule.setBlackOrWhite(2);
        long itemId = itemScope.getItemId();
        long comboId = itemScope.getComboId();

        List<OrderGoodsSkuId> orderGoodsSkuIds = new ArrayList<>();
        // Only positive ids are added, so a zero id means no item or no combo. For example, itemId
        // 5 and comboId 0 give a single NORMAL entry with SKU 5.
        if (itemId > 0) {
            OrderGoodsSkuId orderGoodsSkuId = new OrderGoodsSkuId();
            orderGoodsSkuId.setGoodsType(GoodsTypeEnum.NORMAL.getType());
            orderGoodsSkuId.setSkuId(itemId);
            orderGoodsSkuIds.add(orderGoodsSkuId);
        }

        if (comboId > 0) {
            OrderGoodsSkuId orderGoodsSkuId = new OrderGoodsSkuId();
            orderGoodsSkuId.setGoodsType(GoodsTypeEnum.COMBO.getType());
            orderGoodsSkuId.setSkuId(comboId);
            orderGoodsSkuIds.add(orderGoodsSkuId);
        }

        orderPayRule.setOrderGoodsSkuIds(orderGoodsSkuIds);
        return orderPayRule;
    }

    private static OfflineVoucherDishPayRule fillGoodsVoucherSideRule(GoodsVoucherRule itemScope,
                                                                      OfflineVoucherDishPayRule orderPayRule) {
        orderPayRule.setDiscountGoodsType(GoodsTypeEnum.FEEDING.getType());
        // The side-apply scope is unboxed here, so it must be set on side-item goods vouchers.
        orderPayRule.setBlackOrWhite(mapItemScope(itemScope.getSideApplyItemScope().intValue()));
        orderPayRule.setOrderGoodsSkuIds(buildOrderGoodsSkuIds(itemScope.getSideApplyItemIds(), Collections.emptyList()));

        // 加料商品
        OfflineVoucherDishPayRule childGoodsRule = new OfflineVoucherDishPayRule();
        List<OrderGoodsSkuId> orderGoodsSkuIds = new ArrayList<>();
        // A goods voucher names a single side id. A null side id leaves the child list empty, and
        // a non-null id is used as is.
        Long sideId = itemScope.getSideId();
        if (sideId != null) {
            OrderGoodsSkuId orderGoodsSkuId = new OrderGoodsSkuId();
            orderGoodsSkuId.setGoodsType(GoodsTypeEnum.FEEDING.getType());
            orderGoodsSkuId.setSkuId(sideId);
            orderGoodsSkuIds.add(orderGoodsSkuId);
        }
        childGoodsRule.setOrderGoodsSkuIds(orderGoodsSkuIds);
        // The child rule's black/white value is fixed at 2 rather than mapped from configuration.
        childGoodsRule.setBlackOrWhite(2);
        orderPayRule.setChildGoodsRule(childGoodsRule);

        return orderPayRule;
    }

    /**
     * Builds entries in order: every normal id first as NORMAL, then every combo id as COMBO. An
     * id must be non-null and at least 0, so zero is kept; a null or empty input list adds
     * nothing. Example: normal [3, null, -1] and combo [0] give NORMAL 3 and COMBO 0.
     */
    private static List<OrderGoodsSkuId> buildOrderGoodsSkuIds(List<Long> normalSkuIds, List<Long> comboSkuIds) {
        List<OrderGoodsSkuId> orderGoodsSkuIds = new ArrayList<>();

        if (!CollectionUtils.isEmpty(normalSkuIds)) {
            for (Long itemId : normalSkuIds) {
                if (itemId != null && itemId >= 0) {
                    OrderGoodsSkuId orderGoodsSkuId = new OrderGoodsSkuId();
                    orderGoodsSkuId.setGoodsType(GoodsTypeEnum.NORMAL.getType());
                    orderGoodsSkuId.setSkuId(itemId);
                    orderGoodsSkuIds.add(orderGoodsSkuId);
                }
            }
        }

        if (!CollectionUtils.isEmpty(comboSkuIds)) {
            for (Long comboId : comboSkuIds) {
                if (comboId != null && comboId >= 0) {
                    OrderGoodsSkuId orderGoodsSkuId = new OrderGoodsSkuId();
                    orderGoodsSkuId.setGoodsType(GoodsTypeEnum.COMBO.getType());
                    orderGoodsSkuId.setSkuId(comboId);
                    orderGoodsSkuIds.add(orderGoodsSkuId);
                }
            }
        }
        return orderGoodsSkuIds;
    }

    /**
     * A config without a voucher gets an empty limit rule. Otherwise the start and end dates are
     * always copied. Available time, weekdays and unavailable dates are copied only when the
     * voucher has time-limit options.
     */
    private static VoucherPayLimitRule buildLimitRule(PayConfig payConfig) {
        Voucher voucher = payConfig.getVoucher();
        VoucherPayLimitRule payLimitRule = new VoucherPayLimitRule();

        if (voucher == null) {
            return payLimitRule;
        }
        PayOptions payOptions = voucher.getTimeLimit();


        TimeLimitRule timeLimitRule = new TimeLimitRule();
        timeLimitRule.setStartDate(voucher.getStartTime());
        timeLimitRule.setEndDate(voucher.getEndTime());
        if (payOptions != null) {
            timeLimitRule.setAvailableTime(payOptions.getAvailableTime());
            timeLimitRule.setWeekdays(payOptions.getWeekdays());
            timeLimitRule.setUnavailableDate(payOptions.getUnavailableDate());
        }

        payLimitRule.setTimeLimitRule(timeLimitRule);
        // Threshold type is narrowed to int by a cast, and the voucher's overlay number becomes
        // the maximum available count.
        payLimitRule.setThresholdType((int) voucher.getConditionType());
        payLimitRule.setThresholdAmount(voucher.getAmountCondition());
        payLimitRule.setMaxAvailableNum(voucher.getOverlayNum());
        // Check time is taken from TimeManager2 when the rule is built, so the rule carries its
        // build time, not the time of the later calculation.
        payLimitRule.setCheckTime(new Date(TimeManager2.getInstance().now()));
        payLimitRule.setPaymentNo(payConfig.getNo());

        return payLimitRule;
    }

    /**
     * Precondition: the config must have a voucher with a cash rule, since nothing in this chain
     * is null-checked.
     */
    private static ItemScopeType getCashItemScopeType(PayConfig payConfig) {
        return payConfig.getVoucher().getCashVoucherRuleTO().getItemScope();
    }

    /**
     * 获取选择时提示语
     *
     * @param payConfig 抵扣项
     * @return title message
     */
    public static Pair<String, String> getVoucherDescription(PayConfig payConfig) {
        // Side-item vouchers get messages based on the side items in the current order. All other
        // vouchers get a message listing the dishes the voucher covers. The pair holds the title
        // first and the message second.
        if (isSideVoucher(payConfig)) {
            return buildAllGoodsMessage(payConfig);
        } else {
            return buildDishScopeMessage(payConfig);
        }
    }

    /**
     * The title is always the same fixed text; only the message varies.
     */
    private static Pair<String, String> buildDishScopeMessage(PayConfig payConfig) {
        List<Long> skuIds = new ArrayList<>();
        StringBuilder message = new StringBuilder();
        if (payConfig.getPaymentForm() == PaymentFormType.VOUCHER) {
            // For cash vouchers, ids come from items, combos and categories minus exclusions, so
            // building this message can block on goods queries.
            collectVoucherSkuIds(payConfig, skuIds);

            String nameString = joinNames(GoodsConfigHelper.getGoodsDisplayNames(skuIds, ""));
            ItemScopeType currentType = getCashItemScopeType(payConfig);

            // Only black-list and white-list scopes produce text; any other scope leaves the
            // message empty. In either of the two, an empty name string gives a short one-line
            // notice instead of a list.
            if (currentType == ItemScopeType.BLACK_LIST) {
                if (StringUtils.isEmpty(nameString)) {
                    message.append("【").append(payConfig.getSecondLevelName()).append("】不可用\n");
                } else {
                    message.append("【").append(payConfig.getSecondLevelName()).append("】不适用于以下菜品：\n");
                    message.append(nameString);
                }
            } else if (currentType == ItemScopeType.WHITE_LIST) {
                if (StringUtils.isEmpty(nameString)) {
                    message.append("【").append(payConfig.getSecondLevelName()).append("】没关联菜品\n");
                } else {
                    message.append("【").append(payConfig.getSecondLevelName()).append("】仅适用于以下菜品：\n");
                    message.append(nameString);
                }
            }
        } else {
            GoodsVoucherRule goodsVoucherRule = payConfig.getVoucher().getGoodsVoucherRuleTO();

            // A goods voucher adds its single item id and its single combo id, each only when
            // positive.
            if (goodsVoucherRule.getItemId() > 0) {
                skuIds.add(goodsVoucherRule.getItemId());
            }
            if (goodsVoucherRule.getComboId() > 0) {
                skuIds.add(goodsVoucherRule.getComboId());
            }
            String nameString = joinNames(GoodsConfigHelper.getGoodsDisplayNames(skuIds, ""));

            if (StringUtils.isEmpty(nameString)) {
                message.append("【").append(payConfig.getSecondLevelName()).append("】没关联菜品，请关联菜品\n");
            } else {
                message.append("【").append(payConfig.getSecondLevelName()).append("】仅适用于以下菜品：\n");
                message.append(nameString);
            }
        }

        return new Pair<>("订单中没有可抵扣的菜品", message.toString());
    }

    /**
     * 只适用于加料
     */
    private static Pair<String, String> buildAllGoodsMessage(PayConfig payConfig) {
        //订单内所有(含套餐内)加料商品
        List<IGoods> allFeedingGoodsList = GoodsUtils
                .flatFeedingGoodsMap(DealOperations.getOrderOperation().getOrderSnapshot().getAllGoodsMap());

        //抵扣券的加料商品
        List<Long> sideSkuIds = getSideSkuIds(payConfig);

        //订单内无加料商品
        if (CollectionUtils.isEmpty(allFeedingGoodsList)) {
            // With no side items anywhere in the order, including inside combos, the message lists
            // the voucher's own side items by name.
            return buildSideOnlyMessage(sideSkuIds, payConfig);
        }

        //不限制范围现金券
        if (isNoLimitCashVoucher(payConfig)) {
            // A cash voucher with NO_LIMIT scope gets the fixed title and an empty message,
            // because buildSideMessage returns early when passed true.
            return buildSideMessage(payConfig, true);
        }

        //逐一比对加料商品是否存在匹配上的抵扣券加料skuId
        boolean hasSide = false;
        if (!CollectionUtils.isEmpty(sideSkuIds)) {
            for (IGoods feedingGoods : allFeedingGoodsList) {
                // Side items that are null or have an actual price of 0 are never counted as
                // matches.
                if (feedingGoods == null || feedingGoods.getActualPrice() == 0) {
                    continue;
                }

                // A side item counts only when its SKU is in the voucher's side list and no coupon
                // payment is already joined to it, checked by UUID against the order snapshot. The
                // loop does not break, so every match is logged.
                if (sideSkuIds.contains(feedingGoods.getSkuId()) &&
                        CollectionUtils.isEmpty(DealOperations.getOrderOperation().getOrderSnapshot().getGoodsJoinCouponPay(feedingGoods.getUUID()))) {
                    hasSide = true;
                    LogHelper.info(TAG, "包含加料：" + "skuid = " + feedingGoods.getSkuId() + " , name = " + feedingGoods.getName());
                }
            }

            // Any match yields the detailed dish-scope side message. No match falls back to
            // listing the voucher's side items.
            if (hasSide) {
                return buildSideFallbackMessage(payConfig);
            }
            return buildSideOnlyMessage(sideSkuIds, payConfig);
        }

        // An empty side list gets the fixed title with an empty message.
        return buildSideMessage(payConfig, true);
    }

    /**
     * Only VOUCHER-form configs can count as no-limit here, and their cash rule is read without a
     * null check.
     */
    private static boolean isNoLimitCashVoucher(PayConfig payConfig) {
        return payConfig.getPaymentForm() == PaymentFormType.VOUCHER
                && payConfig.getVoucher().getCashVoucherRuleTO().getItemScope() == ItemScopeType.NO_LIMIT;
    }

    /**
     * Cash vouchers return their stored side id list. Goods vouchers get a new one-element list
     * holding their single side id, which may be null.
     */
    private static List<Long> getSideSkuIds(PayConfig payConfig) {
        List<Long> sideSkuIds;
        if (payConfig.getPaymentForm() == PaymentFormType.VOUCHER) {
            sideSkuIds = payConfig.getVoucher().getCashVoucherRuleTO().getSideIds();
        } else {
            sideSkuIds = new ArrayList<>();
            sideSkuIds.add(payConfig.getVoucher().getGoodsVoucherRuleTO().getSideId());
        }
        return sideSkuIds;
    }

    /**
     * 只适用于加料
     */
    private static Pair<String, String> buildSideOnlyMessage(List<Long> sideSkuIds, PayConfig payConfig) {
        // The message stays empty when none of the ids resolve to a name; the title is fixed
        // either way.
        String desc = joinNames(GoodsConfigHelper.getGoodsDisplayNames(sideSkuIds, ""));
        String message = "";
        if (!StringUtils.isEmpty(desc)) {
            message = "【" + payConfig.getSecondLevelName() + "】仅适用于以下加料：\n" + desc;
        }
        return new Pair<>("订单中没有可抵扣的加料", message);
    }

    private static Pair<String, String> buildSideFallbackMessage(PayConfig payConfig) {
        return buildSideMessage(payConfig, false);
    }

    /**
     * When hasGoodsSide is true, it returns the fixed title and an empty message at once.
     * Otherwise it reads the side-apply ids and scope from the cash or goods rule, chosen by
     * payment form. It then builds the same black-list/white-list text as the dish message, and
     * any other scope gives empty text.
     */
    private static Pair<String, String> buildSideMessage(PayConfig payConfig, boolean hasGoodsSide) {
        StringBuilder sb = new StringBuilder();
        int blackWhite;
        List<Long> skuIds = new ArrayList<>();
        if (hasGoodsSide) {
            return new Pair<>("订单中没有可抵扣加料的菜品", "");
        }

        if (payConfig.getPaymentForm() == PaymentFormType.VOUCHER) {
            PayItemScope payItemScope = payConfig.getVoucher().getCashVoucherRuleTO();
            // The side-apply id list must be non-null for addAll, and the side-apply scope must be
            // set, since it is unboxed into an int.
            skuIds.addAll(payItemScope.getSideApplyItemIds());
            blackWhite = payItemScope.getSideApplyItemScope();

        } else {
            GoodsVoucherRule goodsVoucherRule = payConfig.getVoucher().getGoodsVoucherRuleTO();
            skuIds.addAll(goodsVoucherRule.getSideApplyItemIds());
            blackWhite = goodsVoucherRule.getSideApplyItemScope();
        }

        String nameString = joinNames(GoodsConfigHelper.getGoodsDisplayNames(skuIds, ""));

        if (blackWhite == ItemScopeType.BLACK_LIST.getType()) {
            if (StringUtils.isEmpty(nameString)) {
                sb.append("【").append(payConfig.getSecondLevelName()).append("】不可用\n");
            } else {
                sb.append("【").append(payConfig.getSecondLevelName()).append("】不适用于以下菜品：\n");
                sb.append(nameString);
            }
        } else if (blackWhite == ItemScopeType.WHITE_LIST.getType()) {

            if (StringUtils.isEmpty(nameString)) {
                sb.append("【").append(payConfig.getSecondLevelName()).append("】没关联菜品\n");
            } else {
                sb.append("【").append(payConfig.getSecondLevelName()).append("】仅适用于以下菜品：\n");
                sb.append(nameString);
            }
        }
        return new Pair<>("订单中没有可抵扣加料的菜品", sb.toString());
    }

    /**
     * Returns false for a null config, a missing voucher, or a missing rule for the payment form.
     * Otherwise it returns true only when that rule's item type is SIDE.
     */
    public static boolean isSideVoucher(PayConfig payConfig) {
        if (payConfig == null || payConfig.getVoucher() == null) {
            return false;
        }
        Voucher voucher = payConfig.getVoucher();
        if (payConfig.getPaymentForm() == PaymentFormType.VOUCHER) {
            if (voucher.getCashVoucherRuleTO() == null) {
                return false;
            }
            return voucher.getCashVoucherRuleTO().getItemType() != null &&
                    voucher.getCashVoucherRuleTO().getItemType() == ItemTypeEnum.SIDE;
        } else {
            if (voucher.getGoodsVoucherRuleTO() == null) {
                return false;
            }
            return voucher.getGoodsVoucherRuleTO() != null &&
                    voucher.getGoodsVoucherRuleTO().getItemType() == ItemTypeEnum.SIDE;
        }
    }

    /**
     * 收集券对应的SkuIds
     *
     * @param payConfig 扣减项
     * @param skuIds    SKU ID 列表
     */
    private static void collectVoucherSkuIds(PayConfig payConfig, List<Long> skuIds) {
        // Appends to the caller's list instead of returning a new one. Item and combo ids must be
        // non-null and positive to be kept, so zero is dropped here.
        PayItemScope payItemScope = payConfig.getVoucher().getCashVoucherRuleTO();

        //所有SKU ID
        if (!CollectionUtils.isEmpty(payItemScope.getItemIds())) {
            for (Long itemId : payItemScope.getItemIds()) {
                if (itemId != null && itemId > 0) {
                    skuIds.add(itemId);
                }
            }
        }

        //套餐SKU ID
        if (!CollectionUtils.isEmpty(payItemScope.getComboIds())) {
            for (Long itemId : payItemScope.getComboIds()) {
                if (itemId != null && itemId > 0) {
                    skuIds.add(itemId);
                }
            }
        }

        //获取品类下的SKU ID
        if (!CollectionUtils.isEmpty(payItemScope.getCategoryIds())) {
            // Each category is expanded into SKU ids, and that category's list is filtered before
            // it is appended. Example: category SKUs [7, 8, 9] with excluded item [8] add 7 and 9.
            for (Long categoryId : payItemScope.getCategoryIds()) {
                List<Long> categorySkuIds = resolveSkuIds(categoryId);

                //剔除排除的Id
                if (!CollectionUtils.isEmpty(categorySkuIds)) {
                    // Both exclusion lists must be non-null, because ArrayList.removeAll rejects a
                    // null argument.
                    categorySkuIds.removeAll(payItemScope.getExcludeItemIds());
                    categorySkuIds.removeAll(payItemScope.getExcludeComboIds());
                    skuIds.addAll(categorySkuIds);
                }
            }
        }
    }

    /**
     * An empty category id yields an empty list without querying. Otherwise it queries shop goods
     * in basic category style at the current clock, including sold-out goods, without combining.
     */
    private static List<Long> resolveSkuIds(Long categoryId) {

        if (EmptyUtils.isEmptyObject(categoryId)) {
            return new ArrayList<>();
        }

        ClockParam param = new ClockParam.ClockParamBuilder(GoodsSourceType.SHOP, CategoryStyle.BASIC, CurrentClock.newInstance())
                .withShowSoldOut(true)
                .withCombined(false)
                .buildClockParam();

        return queryGoodsSkuIds(categoryId, param);
    }

    /**
     * The id is first looked up as a goods detail and queried with queryGoodsById. Failing that,
     * it is looked up as a category and queried with queryGoodsByIdList. If neither lookup finds
     * it, the method returns null. Both branches block the calling thread until the query emits
     * its first list.
     */
    private static List<Long> queryGoodsSkuIds(Long parentCategoryId, ClockParam param) {
        List<Long> list = null;
        GoodsQueryService goodsRepository = ServiceLocator.getService(IGoodsMenuModule.class).getGoodsRepository();
        if (ServiceLocator.getService(IConfigService.class).getGoodsConfig().getDetailById(parentCategoryId) != null) {
            list = goodsRepository.queryGoodsById(parentCategoryId, param).map(new Function<List<GoodsVO>, List<Long>>() {
                @Override
                public List<Long> apply(@NonNull List<GoodsVO> goodsVOS) throws Exception {
                    List<Long> skuIds = new ArrayList<>();
                    // Goods with SKUs contribute every SKU id, and goods without SKUs contribute
                    // their own id. Example: goods with SKUs 11 and 12 plus a goods 20 with no
                    // SKUs give [11, 12, 20].
                    for (GoodsVO goodsVO : goodsVOS) {
                        if (!CollectionUtils.isEmpty(goodsVO.getSkus())) {
                            for (GoodsSkuVO skuVO : goodsVO.getSkus()) {
                                skuIds.add(skuVO.getSkuId());
                            }
                        } else {
                            skuIds.add(goodsVO.getId());
                        }
                    }
                    return skuIds;
                }
            }).blockingFirst();
        } else if (ServiceLocator.getService(IConfigService.class).getGoodsConfig().getCategoryById(parentCategoryId) != null) {
            list = goodsRepository.queryGoodsByIdList(parentCategoryId, param).map(new Function<List<GoodsVO>, List<Long>>() {
                @Override
                public List<Long> apply(@NonNull List<GoodsVO> goodsVOS) throws Exception {
                    List<Long> skuIds = new ArrayList<>();
                    for (GoodsVO goodsVO : goodsVOS) {
                        if (!CollectionUtils.isEmpty(goodsVO.getSkus())) {
                            for (GoodsSkuVO skuVO : goodsVO.getSkus()) {
                                skuIds.add(skuVO.getSkuId());
                            }
                        } else {
                            skuIds.add(goodsVO.getId());
                        }
                    }

                    return skuIds;
                }
            }).blockingFirst();
        }

        return list;
    }

    /**
     * 将[名称]数组转换成[名称1；名称2；名称3]
     *
     * @param goodsMap 商品名称数组
     * @return 转换后的字符串
     */
    private static String joinNames(Map<Long, String> goodsMap) {
        // Joins non-empty names in the map's iteration order with a full-width semicolon, skipping
        // null entries and empty names. A null or empty map, or one with no usable names, gives an
        // empty string.
        StringBuilder stringBuilder = new StringBuilder();
        if (CollectionUtils.isEmpty(goodsMap)) {
            return stringBuilder.toString();
        }

        boolean isArrayNotNullOrEmpty = false;

        for (Map.Entry<Long, String> entry : goodsMap.entrySet()) {
            if (entry != null && !StringUtils.isEmpty(entry.getValue())) {
                stringBuilder.append(entry.getValue()).append("；");
                isArrayNotNullOrEmpty = true;
            }
        }
        String finalString = stringBuilder.toString();

        if (isArrayNotNullOrEmpty) {
            // Drops the single trailing separator. Example: names A, empty, B build "A；B；", which
            // becomes "A；B".
            finalString = finalString.substring(0, finalString.length() - 1);
        }
        return finalString;
    }

    // 将券的适用范围类型转换为订单计算规则的黑白名单取值
    private static int mapItemScope(int itemScope) {
        // Trace: 1 maps to 0, 2 to 2 and 3 to 1. Any other value falls through to 0, the same
        // result as 1.
        if (itemScope == 1) {
            return 0;
        } else if (itemScope == 2) {
            return 2;
        } else if (itemScope == 3) {
            return 1;
        }
        return 0;
    }
}
