/*
 * Filters a store's mandatory-dish settings, which are the lists of items an order must contain,
 * and checks an order's items against them. The list given at construction is held for the
 * provider's lifetime, with null replaced by an empty list. queryConfig keeps settings whose rule
 * type, cash-register channel and mode, open-table ordering setting, table area and effective time
 * match the query option. checkDishConfig and queryGoods first narrow the list through four filter
 * objects applied in sequence. checkDishConfig then counts the order's sku ids and hands matching
 * settings to MandatoryCheckOrderNumberUtils, which writes into the shared CheckResult for the
 * too-few and too-many checks.
 */
package com.sankuai.sjst.rms.center.sdk.goods;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.sankuai.rmscashier.business.thrift.model.mdishes.ChannelModeTO;
import com.sankuai.rmscashier.business.thrift.model.mdishes.ChannelOptionTO;
import com.sankuai.rmscashier.business.thrift.model.mdishes.ContainsMDWhenCheckoutTO;
import com.sankuai.rmscashier.business.thrift.model.mdishes.ContainsMDWhenPlaceTO;
import com.sankuai.rmscashier.business.thrift.model.mdishes.EffectiveDateTimeTO;
import com.sankuai.rmscashier.business.thrift.model.mdishes.EffectiveTimeTO;
import com.sankuai.rmscashier.business.thrift.model.mdishes.MDAdvancedSettingTO;
import com.sankuai.rmscashier.business.thrift.model.mdishes.MDSettingTO;
import com.sankuai.rmscashier.business.thrift.model.mdishes.MDSkuTO;
import com.sankuai.rmscashier.business.thrift.model.mdishes.PlaceShopCartSettingTO;
import com.sankuai.sjst.rms.center.sdk.common.util.log.LogUtils;
import com.sankuai.sjst.rms.center.sdk.common.util.util.GsonUtils;
import com.sankuai.sjst.rms.center.sdk.goods.model.mandatory.CheckResult;
import com.sankuai.sjst.rms.center.sdk.goods.model.mandatory.MDSettingCheck;
import com.sankuai.sjst.rms.center.sdk.goods.model.mandatory.MDSkuDTO;
import com.sankuai.sjst.rms.center.sdk.goods.model.mandatory.MandatoryDishRuleType;
import com.sankuai.sjst.rms.center.sdk.goods.model.mandatory.MandatoryDishesType;
import com.sankuai.sjst.rms.center.sdk.goods.model.mandatory.RuleFeatureResult;
import com.sankuai.sjst.rms.center.sdk.goods.model.param.MandatoryCheckParam;
import com.sankuai.sjst.rms.center.sdk.goods.model.param.MandatoryQueryOption;
import com.sankuai.sjst.rms.center.sdk.goods.support.enums.BusinessTypeEnum;
import com.sankuai.sjst.rms.center.sdk.goods.support.enums.CheckTypeEnum;
import com.sankuai.sjst.rms.center.sdk.goods.support.enums.EndpointEnum;
import com.sankuai.sjst.rms.center.sdk.goods.support.enums.MandatoryCaseEnum;
import com.sankuai.sjst.rms.center.sdk.goods.support.enums.MandatoryChannelOptionEnum;
import com.sankuai.sjst.rms.center.sdk.goods.support.enums.MandatoryDishRuleTypeEnum;
import com.sankuai.sjst.rms.center.sdk.goods.support.enums.MandatoryEffectiveTypeEnum;
import com.sankuai.sjst.rms.center.sdk.goods.support.enums.ModeTypeEnum;
import com.sankuai.sjst.rms.center.sdk.goods.support.utils.CollectionUtils;
import com.sankuai.sjst.rms.center.sdk.goods.support.utils.MandatoryChannelUtil;
import com.sankuai.sjst.rms.center.sdk.goods.support.utils.MapUtils;
import com.sankuai.sjst.rms.center.sdk.goods.support.utils.ObjectUtils;
import com.sankuai.sjst.rms.center.sdk.goods.support.utils.builder.GoodsBuilder;
import com.sankuai.sjst.rms.center.sdk.goods.support.utils.validator.MandatoryCheckOrderNumberUtils;
import com.sankuai.sjst.rms.center.sdk.goods.validator.mandatory.BusinessCaseFilter;
import com.sankuai.sjst.rms.center.sdk.goods.validator.mandatory.BusinessTypeFilter;
import com.sankuai.sjst.rms.center.sdk.goods.validator.mandatory.ChannelModeFilter;
import com.sankuai.sjst.rms.center.sdk.goods.validator.mandatory.MandatoryConfigFilter;
import com.sankuai.sjst.rms.center.sdk.goods.validator.mandatory.OrderTimeFilter;
import com.sankuai.sjst.rms.itemcenter.sdk.pricing.enums.ChannelEnum;
import com.sankuai.sjst.rms.itemcenter.sdk.sale.GoodsSaleManager;
import com.sankuai.sjst.rms.itemcenter.sdk.sale.param.SaleTime;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * 门店默认方案代码
 *
 */
public class MandatoryConfigProvider implements IMandatoryConfigProvider {

    /**
     * 门店默认方案配置
     */
    private final List<MDSettingTO> configList;

    MandatoryConfigProvider(List<MDSettingTO> configList) {
        // A null list becomes an empty one, so the loops below can iterate configList without
        // their own null check.
        this.configList = configList == null ? new ArrayList<>() : configList;
    }

    public static IMandatoryConfigProvider newMandatoryConfigProvider(List<MDSettingTO> configList) {
        return new MandatoryConfigProvider(configList);
    }

    @Override
    public List<MDSettingTO> queryConfig(final MandatoryQueryOption option) {
        // Kept settings are added in the order configList holds them.
        List<MDSettingTO> resultList = new ArrayList<>();
        if (ObjectUtils.isNull(configList) || ObjectUtils.isNull(option)) {
            return new ArrayList<>();
        }
        // If neither fixed nor pick-one-of-many settings are requested, nothing can match, so the
        // loop is skipped.
        if (!option.getNeedFix() && !option.getNeedOneOfMulti()) {
            return new ArrayList<>();
        }
        for (final MDSettingTO config : configList) {
            //是否过滤固定方案
            if (!option.getNeedFix() && MandatoryDishRuleTypeEnum.isFix(config.getRuleType())) {
                continue;
            }
            //是否过滤可选方案
            if (!option.getNeedOneOfMulti() && MandatoryDishRuleTypeEnum.isMulti(config.getRuleType())) {
                continue;
            }
            //渠道方式
            boolean channelModeFlag = checkChannelAndMode(BusinessTypeEnum.getByCode(option.getBusinessType()), config.getChannelModeTOS());
            if (!channelModeFlag) {
                continue;
            }
            // 开台后点菜的渠道方式校验，在桌台匹配之前执行
            if (!isPlaceShopCartAfterOpenTable(option, config)) {
                continue;
            }

            // 桌台ID
            if (BusinessTypeEnum.isDinner(option.getBusinessType())) {
                List<Integer> tableAreaIds = config.getTableAreaIds();
                if (!CollectionUtils.isEmpty(tableAreaIds) && !tableAreaIds.contains(option.getTableAreaId().intValue())) {
                    continue;
                }
            }

            // 生效时间
            if (!isEffective(option, config)) {
                continue;
            }
            resultList.add(config);
        }
        return resultList;
    }

    @Override
    public CheckResult checkDishConfig(MandatoryCheckParam param) {
        // Both checks start as passed, so every early return below reports a pass.
        CheckResult checkResult = new CheckResult.Builder()
                .checkLessPass(Boolean.TRUE)
                .checkMorePass(Boolean.TRUE)
                .build();

        if (ObjectUtils.isNull(param)) {
            LogUtils.info("mandatory", "param is null");
            return checkResult;
        }

        boolean checkLessFlag = param.isCheckLess();
        boolean checkMoreFlag = param.isCheckMore();
        // With neither check requested there is nothing to evaluate, and the default result is
        // returned.
        if (!checkLessFlag && !checkMoreFlag) {
            return checkResult;
        }

        // Runs the four filters in order: channel mode, business case, business type, order time.
        List<MDSettingTO> configList = filter(param, this.configList);
        LogUtils.info("mandatory", "check config matchRuleList, validate size:", configList.size());
        if (CollectionUtils.isEmpty(configList)) {
            return checkResult;
        }
        //订单中菜品数量统计
        final Map<Long, Integer> orderSkuCountMap = getOrderSkuCountMap(param.getSkuIds());

        List<MDSettingTO> mySettingTosList = Lists.newArrayList();
        List<MDSettingTO> oneOfSettingTosList = Lists.newArrayList();
        List<MDSettingTO> checkMoreConfig = Lists.newArrayList();
        List<MDSettingTO> checkLessConfig = Lists.newArrayList();

        final ChannelModeTO currentChannelMode = param.getChannelMode();
        final Integer mandatoryCase = param.getMandatoryCase();
        for (MDSettingTO setting : configList) {
            int ruleType = setting.getRuleType();
            // Which channel modes apply depends on the case (auto-add, ordering or checkout); a
            // setting whose case entry is disabled gets an empty list and joins neither check
            // list.
            List<ChannelModeTO> channelModeTOS = getChannelModesByMandatoryCase(mandatoryCase, setting);
            //超吃
            if (filterCheckMore(channelModeTOS, currentChannelMode)) {
                checkMoreConfig.add(setting);
            }
            //少吃
            if (filterCheckLess(channelModeTOS, currentChannelMode)) {
                checkLessConfig.add(setting);
            }
            //固定方案
            if (Objects.equals(MandatoryDishRuleType.FIX_SKU.getType(), ruleType)) {
                mySettingTosList.add(setting);
            }
            // 可选方案
            if (Objects.equals(MandatoryDishRuleType.ONE_OF_MULTIPLE.getType(), ruleType)) {
                oneOfSettingTosList.add(setting);
            }
        }

        //  少吃检测
        MandatoryCheckOrderNumberUtils orderNumberUtils = new MandatoryCheckOrderNumberUtils();
        // The customer count lets by-customer settings scale their required quantity with the
        // party size.
        orderNumberUtils.setPeopleCount(param.getCustomerCount());

        // The too-few validation runs over every fixed and pick-one setting, even when
        // checkLessFlag is false. The false argument selects the too-few mode, as opposed to the
        // true passed for the too-many check below.
        List<MDSettingTO> lessMySettingTos = orderNumberUtils.validateAndWipe(mySettingTosList, orderSkuCountMap, checkResult, false);
        //放置一个可以备用的mySettingsToList,备用lessMySettingTos
        List<MDSettingTO> reserveMySettings = orderNumberUtils.validateAndWipe(oneOfSettingTosList, orderSkuCountMap, checkResult, false);
        if (CollectionUtils.isNotEmpty(reserveMySettings)) {
            lessMySettingTos.addAll(reserveMySettings);
        }
        // Only when the check is requested and some setting is still unmet does the result fail.
        // The sku shortfall map comes from fixed settings only, and pick-one settings add nothing
        // to it.
        if (checkLessFlag && CollectionUtils.isNotEmpty(lessMySettingTos)) {
            Map<Long, Integer> mySettingSkuCountMap = calMandatoryFixSkuCountMap(mySettingTosList, param.getCustomerCount());
            // The counts are rebuilt from the sku ids, so the shortfall is measured against a map
            // independent of the one handed to validateAndWipe above.
            Map<Long, Integer> orderSkuCountMap2 = getOrderSkuCountMap(param.getSkuIds());
            Map<Long, Integer> lessSkuCountMap = calLessSkuCountMap(mySettingSkuCountMap, orderSkuCountMap2);
            checkResult.setCheckLessPass(Boolean.FALSE);
            checkResult.setLessMDSettingTOList(lessMySettingTos);
            checkResult.setLessMDSkuCountMap(lessSkuCountMap);
        }

        //进入校验超吃
        checkResult.setMoreMDSettingCheckCountList(Lists.newArrayList());
        if (checkMoreFlag) {
            // The sku ids come from every filtered setting, not just those selected for the
            // too-many check.
            Set<Long> needCheckSkuIdList = getNeedCheckSkuIdList(configList);
            Map<Long, Integer> mySettingSkuCountMap = getMoreSkuCountMap(orderSkuCountMap, needCheckSkuIdList);
            // The check fails as soon as the order holds a positive count of any sku listed by a
            // filtered setting. validateAndWipe then records the per-setting detail for the
            // checkMoreConfig settings.
            if (MapUtils.isNotEmpty(mySettingSkuCountMap)) {
                checkResult.setCheckMorePass(Boolean.FALSE);
                // 订单中需要校验超吃的菜品数量
                checkResult.setMoreMDSkuCountMap(mySettingSkuCountMap);
                // A copy is passed, so the map stored in the result is not the same object handed
                // to validateAndWipe.
                orderNumberUtils.validateAndWipe(checkMoreConfig, new HashMap<>(mySettingSkuCountMap), checkResult, true);
            }
        }
        // Too-few detail entries are narrowed to settings whose channel mode asked for the too-few
        // check; the less setting list set earlier is not narrowed.
        checkResult.setLessMDSettingCheckCountList(filterCheckLessFromMDSettingCheck(checkResult.getLessMDSettingCheckCountList(),checkLessConfig));

        return checkResult;
    }

    /**
     * Expects the setting to carry an advanced setting and the sub-setting for the given case. A
     * status of 1 marks the sub-setting as enabled; any other status, or an unknown case, yields
     * an empty list.
     */
    private List<ChannelModeTO> getChannelModesByMandatoryCase(Integer mandatoryCase, MDSettingTO setting) {

        MDAdvancedSettingTO mdAdvancedSettingTO = setting.getAdvancedSetting();
        if (Objects.equals(MandatoryCaseEnum.AUTO_ADD_STORE.getType(), mandatoryCase)) {
            PlaceShopCartSettingTO placeShopCartSettingTO = mdAdvancedSettingTO.getPlaceShopCartSetting();
            if (Objects.equals(Integer.valueOf(1), placeShopCartSettingTO.getStatus())) {
                return placeShopCartSettingTO.getPlaceShopCartChannelModeTOS();
            }
        } else if (Objects.equals(MandatoryCaseEnum.ORDERING_VALIDATE.getType(), mandatoryCase)) {
            ContainsMDWhenPlaceTO containsMDWhenPlaceTO = mdAdvancedSettingTO.getContainsMDWhenPlace();
            //点菜时校验中 少吃阻止，超吃阻止
            if (Objects.equals(Integer.valueOf(1), containsMDWhenPlaceTO.getStatus())) {
                return containsMDWhenPlaceTO.getChannelModeTOS();
            }
        } else if (Objects.equals(MandatoryCaseEnum.CHECKOUT_VALIDATE.getType(), mandatoryCase)) {
            // 结账时校验
            ContainsMDWhenCheckoutTO containsMDWhenCheckoutTO = mdAdvancedSettingTO.getContainsMDWhenCheckout();
            if (Objects.equals(Integer.valueOf(1), containsMDWhenCheckoutTO.getStatus())) {
                // Checkout options have no check type of their own, so convertChannelModeTO gives
                // them 0.
                return convertChannelModeTO(containsMDWhenCheckoutTO.getChannelOptions());
            }
        }
        return Lists.newArrayList();
    }

    /**
     * Copies only channel and mode from each option and sets the check type to 0. filterCheckLess
     * accepts 0 but filterCheckMore does not, so checkout settings are checked only for too few
     * items.
     */
    private List<ChannelModeTO> convertChannelModeTO(List<ChannelOptionTO> channelOptionTOS) {
        if (CollectionUtils.isEmpty(channelOptionTOS)) {
            return Lists.newArrayList();
        }
        List<ChannelModeTO> channelModeTOS = Lists.newArrayList();
        for (ChannelOptionTO channelOptionTO : channelOptionTOS) {
            ChannelModeTO channelModeTO = new ChannelModeTO();
            channelModeTO.setChannel(channelOptionTO.getChannel());
            channelModeTO.setMode(channelOptionTO.getMode());
            channelModeTO.setCheckType(0);
            channelModeTOS.add(channelModeTO);
        }
        return channelModeTOS;
    }

    /**
     * Returns an empty list, never null, when either input is empty. Otherwise it keeps each check
     * whose setting id appears among the given settings, preserving the checks' order.
     */
    private List<MDSettingCheck> filterCheckLessFromMDSettingCheck(List<MDSettingCheck> lessMdSettingChecks, List<MDSettingTO> lessMySettings) {
        List<MDSettingCheck> lessMDSettingChecks = Lists.newArrayList();
        List<Long> settingIds = Lists.newArrayList();
        if (CollectionUtils.isEmpty(lessMySettings) || CollectionUtils.isEmpty(lessMdSettingChecks)) {
            return lessMDSettingChecks;
        }
        for (MDSettingTO mySetting : lessMySettings) {
            settingIds.add(mySetting.getId());
        }
        for (MDSettingCheck mdSettingCheck : lessMdSettingChecks) {
            if (settingIds.contains(mdSettingCheck.getMdSettingTO().getId())) {
                lessMDSettingChecks.add(mdSettingCheck);
            }
        }
        return lessMDSettingChecks;
    }

    /**
     * 是否匹配超吃规则
     *
     * @param channelModeTOS 渠道方式配置
     * @param channelModeTO  当前渠道方式
     * @return true：当前渠道方式需要判断超吃false：当前渠道方式不需要判断超吃
     */
    private static boolean filterCheckMore(List<ChannelModeTO> channelModeTOS, ChannelModeTO channelModeTO) {
        // Besides an exact channel-and-mode match with the current one, the configured entry must
        // be the cash-register channel. For example, check type CHECK_LESS alone returns false
        // here. A non-empty list needs a non-null current channel mode.
        if (CollectionUtils.isEmpty(channelModeTOS)) {
            return Boolean.FALSE;
        }

        for (ChannelModeTO channelMode : channelModeTOS) {
            if (!checkChannelMode(channelModeTO, channelMode)) {
                continue;
            }

            if (Objects.equals(ChannelEnum.SHOU_YIN.getCode(), channelMode.getChannel())
                    && (Objects.equals(channelMode.getCheckType(), CheckTypeEnum.CHECK_MORE.getCode())
                    || Objects.equals(channelMode.getCheckType(), CheckTypeEnum.CHECK_LESS_AND_MORE.getCode()))) {
                return Boolean.TRUE;
            }
        }
        return Boolean.FALSE;
    }

    /**
     * 是否匹配少吃规则
     *
     * @param channelModeTOS 渠道方式配置
     * @param channelModeTO  当前渠道方式
     * @return true：当前渠道方式需要判断少吃false：当前渠道方式不需要判断少吃
     */
    private static boolean filterCheckLess(List<ChannelModeTO> channelModeTOS, ChannelModeTO channelModeTO) {
        // Same matching as filterCheckMore, but accepts CHECK_LESS, CHECK_LESS_AND_MORE or 0. The
        // 0 is what convertChannelModeTO assigns to checkout options.
        if (CollectionUtils.isEmpty(channelModeTOS)) {
            return Boolean.FALSE;
        }

        for (ChannelModeTO channelMode : channelModeTOS) {
            if (!checkChannelMode(channelModeTO, channelMode)) {
                continue;
            }

            if (Objects.equals(ChannelEnum.SHOU_YIN.getCode(), channelMode.getChannel())
                    && (Objects.equals(channelMode.getCheckType(), CheckTypeEnum.CHECK_LESS.getCode())
                    || Objects.equals(channelMode.getCheckType(), CheckTypeEnum.CHECK_LESS_AND_MORE.getCode())
                    || Objects.equals(channelMode.getCheckType(), 0))) {
                return Boolean.TRUE;
            }
        }
        return Boolean.FALSE;
    }

    /**
     * 渠道方式是否匹配
     *
     * @param currentChannelMode 当前渠道方式
     * @param channelMode        渠道方式
     * @return true：匹配成功 false：失败
     */
    private static boolean checkChannelMode(ChannelModeTO currentChannelMode, ChannelModeTO channelMode) {
        // Both channel and mode must be equal; Objects.equals lets two null values match.
        return Objects.equals(currentChannelMode.getChannel(), channelMode.getChannel())
                && Objects.equals(currentChannelMode.getMode(), channelMode.getMode());
    }

    private static Map<Long, List<MDSkuTO>> getMdSkuMap(List<MDSettingTO> checkMoreConfig) {
        Map<Long, List<MDSkuTO>> skuMap = new HashMap<>();
        if (CollectionUtils.isEmpty(checkMoreConfig)) {
            return skuMap;
        }
        for (MDSettingTO mdSettingTO : checkMoreConfig) {
            List<MDSkuTO> skues = mdSettingTO.getSkues();
            skuMap.put(mdSettingTO.getId(), skues);
        }
        return skuMap;
    }

    /**
     * Scans the list passed in, not the one held by the provider.
     */
    @Override
    public RuleFeatureResult ruleFeature(List<MDSettingTO> configList, MandatoryCheckParam param) {
        // The flag defaults to false, so an empty list or a list with no forbidding option reports
        // no forced checkout.
        RuleFeatureResult result = new RuleFeatureResult();
        result.setHasForceCheckout(false);
        if (CollectionUtils.isEmpty(configList)) {
            return result;
        }
        for (final MDSettingTO mdSetting : configList) {
                // Settings without checkout-time configuration cannot force checkout and are
                // skipped; their channel option list itself is expected to be non-null.
                if (mdSetting == null || mdSetting.getAdvancedSetting() == null ||
                        mdSetting.getAdvancedSetting().getContainsMDWhenCheckout() == null ) {
                    continue;
                }
                for (ChannelOptionTO channelOptionTO : mdSetting.getAdvancedSetting().getContainsMDWhenCheckout().getChannelOptions()) {
                    //处理是否命中强锁
                    if (MandatoryChannelUtil.matchChannelMode(channelOptionTO, param.getChannelMode())) {
                        if (CollectionUtils.isNotEmpty(channelOptionTO.getOptions()) && channelOptionTO.getOptions().contains(
                                MandatoryChannelOptionEnum.FORBID.getType())) {
                            result.setHasForceCheckout(true);
                        }
                    }
                }
        }
        return result;
    }

    /**
     * 获取需要校验超吃的skuIds
     *
     * @param configList
     * @return
     */
    private static Set<Long> getNeedCheckSkuIdList(List<MDSettingTO> configList) {
        // Union of sku ids across all settings; a sku listed by several settings appears once, and
        // settings without skus add nothing.
        Set<Long> needCheckSkuIds = Sets.newHashSet();
        for (MDSettingTO mdSettingTO : configList) {
            List<MDSkuTO> mdSkuTOList = mdSettingTO.getSkues();
            if (CollectionUtils.isEmpty(mdSkuTOList)) {
                continue;
            }
            for (MDSkuTO mdSkuTO : mdSkuTOList) {
                needCheckSkuIds.add(mdSkuTO.getId());
            }
        }
        return needCheckSkuIds;
    }

    /**
     * 获取需要校验超吃的菜品数量
     *
     * @param mySettingSkuCountMap
     * @param needCheckSkuIds
     * @return
     */
    private Map<Long, Integer> getMoreSkuCountMap(Map<Long, Integer> mySettingSkuCountMap, Set<Long> needCheckSkuIds) {
        Map<Long, Integer> result = Maps.newHashMap();
        if (MapUtils.isEmpty(mySettingSkuCountMap)) {
            return result;
        }
        for (Map.Entry<Long, Integer> ent : mySettingSkuCountMap.entrySet()) {
            Long skuId = ent.getKey();
            Integer skuCount = ent.getValue();
            // Keeps only ordered skus with a positive count that some setting lists. For example,
            // order {A: 2, B: 1} with needed {A} gives {A: 2}.
            if (skuCount > 0 && needCheckSkuIds.contains(skuId)) {
                result.put(skuId, skuCount);
            }
        }
        return result;
    }

    /**
     * 少吃数量：订单菜品数量大于新下实体单数量的商品，不校验少吃
     *
     * @param mySettingSkuCountMap
     * @param orderSkuCountMap
     * @return
     */
    private Map<Long, Integer> calLessSkuCountMap(Map<Long, Integer> mySettingSkuCountMap, Map<Long, Integer> orderSkuCountMap) {
        // Returns null, not an empty map, when nothing is required; the result stores that null as
        // the shortfall map.
        if (MapUtils.isEmpty(mySettingSkuCountMap)) {
            return null;
        }
        Map<Long, Integer> result = Maps.newHashMap();
        for (Map.Entry<Long, Integer> ent : mySettingSkuCountMap.entrySet()) {
            Long skuId = ent.getKey();
            Integer mySetting = ent.getValue();
            Integer orderSku = ObjectUtils.isNull(orderSkuCountMap.get(skuId)) ? 0 : orderSkuCountMap.get(skuId);
            // Records only skus still short. For example, required {A: 4} and ordered {A: 1} give
            // {A: 3}, while ordered {A: 5} records nothing for A.
            if (mySetting > orderSku) {
                result.put(skuId, mySetting - orderSku);
            }
        }
        return result;
    }

    /**
     * 计算当前方案选的固定菜品情况
     *
     * @param configList
     * @param customCount
     * @return
     */

    private Map<Long, Integer> calMandatoryFixSkuCountMap(List<MDSettingTO> configList, Integer customCount) {
        // Each setting's sku list must be non-null, since it is iterated without a check.
        Map<Long, Integer> lessMySettingSkuCountMap = Maps.newHashMap();
        if (CollectionUtils.isEmpty(configList)) {
            return lessMySettingSkuCountMap;
        }
        //更新lessSkuCountMap  <key:skuId  value:skuCount>
        for (MDSettingTO mdSettingTO : configList) {
            List<MDSkuTO> mdSkuTOList = mdSettingTO.getSkues();
            for (MDSkuTO mdSkuTO : mdSkuTOList) {
                Long skuId = mdSkuTO.getId();
                Integer count = ObjectUtils.isNull(lessMySettingSkuCountMap.get(skuId)) ? 0 : lessMySettingSkuCountMap.get(skuId);
                // A by-customer setting adds the customer count per listed sku and any other type
                // adds 1. For example, sku A in one by-customer setting with 3 guests and in one
                // other setting totals 4.
                count += Integer.valueOf(MandatoryDishesType.BY_CUSTOMER.getType()).equals(mdSettingTO.getType()) ?
                        customCount : 1;
                lessMySettingSkuCountMap.put(skuId, count);
            }
        }
        return lessMySettingSkuCountMap;
    }

    /**
     * 获取当前订单中菜品的情况
     *
     * @param skuIds
     * @return
     */
    private Map<Long, Integer> getOrderSkuCountMap(List<Long> skuIds) {
        if (CollectionUtils.isEmpty(skuIds)) {
            return Maps.newHashMap();
        }
        Map<Long, Integer> orderSkuCountMap = Maps.newHashMap();
        for (Long skuId : skuIds) {
            // Each repeated id adds one to its count, so the list length equals the sum of all
            // counts.
            if (orderSkuCountMap.containsKey(skuId)) {
                orderSkuCountMap.put(skuId, orderSkuCountMap.get(skuId) + 1);
            } else {
                orderSkuCountMap.put(skuId, 1);
            }
        }
        return orderSkuCountMap;
    }

    @Override
    public List<MDSkuDTO> queryGoods(MandatoryCheckParam param) {
        if (ObjectUtils.isNull(param)) {
            return Lists.newArrayList();
        }
        // Uses the same four filters as checkDishConfig, so the goods listed match the settings
        // that check would use.
        List<MDSettingTO> configList = filter(param, this.configList);
        // GoodsBuilder also gets the customer count.
        return GoodsBuilder.getGoodsSkuList(configList, param.getCustomerCount());
    }

    /**
     * Each filter receives the previous filter's output, so the order fixes which settings later
     * filters see; a fresh filter chain is built on every call.
     */
    public List<MDSettingTO> filter(MandatoryCheckParam param, List<MDSettingTO> configList) {
        List<MandatoryConfigFilter> filterList = new ArrayList<>();
        MandatoryConfigFilter channelModeFilter = new ChannelModeFilter();
        MandatoryConfigFilter businessCaseFilter = new BusinessCaseFilter();
        MandatoryConfigFilter businessTypeFilter = new BusinessTypeFilter();
        MandatoryConfigFilter orderTimeFilter = new OrderTimeFilter();
        filterList.add(channelModeFilter);
        filterList.add(businessCaseFilter);
        filterList.add(businessTypeFilter);
        filterList.add(orderTimeFilter);
        return filter(param, configList, filterList);
    }

    private List<MDSettingTO> filter(MandatoryCheckParam param, List<MDSettingTO> configList,
                                     List<MandatoryConfigFilter> filterList) {
        // An empty chain returns the input list unchanged.
        if (CollectionUtils.isEmpty(filterList)) {
            return configList;
        }
        for (MandatoryConfigFilter filter : filterList) {
            configList = filter.filter(param, configList);
        }
        return configList;
    }

    /**
     * A null list gives false, and null entries are skipped. One entry on the cash-register
     * channel whose mode suits the business type is enough for true.
     */
    private boolean checkChannelAndMode(final BusinessTypeEnum businessType, final List<ChannelModeTO> channelModeTOS) {
        if (ObjectUtils.isNull(channelModeTOS)) {
            return Boolean.FALSE;
        }
        for (ChannelModeTO channelModeTO : channelModeTOS) {
            if (ObjectUtils.nonNull(channelModeTO)
                    && channelModeTO.getChannel() == EndpointEnum.SHOU_YIN.getCode()
                    && checkModeType(ModeTypeEnum.getType(channelModeTO.getMode()), businessType)) {
                return Boolean.TRUE;
            }
        }
        return Boolean.FALSE;
    }

    private static boolean checkModeType(final ModeTypeEnum mode, BusinessTypeEnum businessType) {
        // Only two pairs match: dinner with table ordering and fast food with direct ordering. Any
        // other combination, including a null type or mode, gives false.
        if (BusinessTypeEnum.DINNER == businessType && ModeTypeEnum.TABLE_ORDER == mode) {
            return true;
        }
        if (BusinessTypeEnum.FAST_FOOD == businessType && ModeTypeEnum.DIRECT_ORDER == mode) {
            return true;
        }
        return false;
    }

    private boolean isPlaceShopCartAfterOpenTable(final MandatoryQueryOption option, final MDSettingTO mdSettingTO) {
        if (ObjectUtils.isNull(mdSettingTO)) {
            return false;
        }
        MDAdvancedSettingTO advancedSettingTO = mdSettingTO.getAdvancedSetting();
        // 未配置开台点菜时不做限制
        if (ObjectUtils.isNull(advancedSettingTO) || ObjectUtils.isNull(advancedSettingTO.getPlaceShopCartSetting())) {
            return true;
        }
        PlaceShopCartSettingTO placeShopCartSettingTO = advancedSettingTO.getPlaceShopCartSetting();
        if (1 != placeShopCartSettingTO.getStatus()) {
            return false;
        }
        final List<ChannelModeTO> channelModeTOS = placeShopCartSettingTO.getPlaceShopCartChannelModeTOS();
        final boolean checkChannelAndMode = checkChannelAndMode(BusinessTypeEnum.getByCode(option.getBusinessType()), channelModeTOS);
        return checkChannelAndMode;
    }

    public boolean isEffective(final MandatoryQueryOption option, final MDSettingTO mdSettingTO) {
        // Each early return here treats the setting as effective: no option, no settings held, no
        // setting given, no effective-time data, or no sale times built.
        if (ObjectUtils.isNull(option) || CollectionUtils.isEmpty(this.configList)) {
            return Boolean.TRUE;
        }
        if (ObjectUtils.isNull(mdSettingTO)) {
            return Boolean.TRUE;
        }
        EffectiveDateTimeTO effectiveDateTimeTO = mdSettingTO.getEffectiveDateTime();
        if (ObjectUtils.isNull(effectiveDateTimeTO)) {
            return Boolean.TRUE;
        }
        List<SaleTime> posSaleTimeList = getEffectiveTimeList(effectiveDateTimeTO);
        if (CollectionUtils.isEmpty(posSaleTimeList)) {
            return Boolean.TRUE;
        }
        // The order time in milliseconds is tested against the sale time windows by
        // GoodsSaleManager.
        return GoodsSaleManager.isDuringGoodsSaleTime(posSaleTimeList, option.getOrderTimeMills());
    }

    private List<SaleTime> getEffectiveTimeList(final EffectiveDateTimeTO effectiveDateTimeTO) {
        List<SaleTime> posSaleTimeList = new ArrayList<>();
        // Without time-of-day slots, a single window is built from the date range and weekdays
        // only, with no begin or end time set.
        if (CollectionUtils.isEmpty(effectiveDateTimeTO.getEffectiveTime())) {
            SaleTime posSaleTime = getPosSaleTime(effectiveDateTimeTO);
            posSaleTimeList.add(posSaleTime);
            return posSaleTimeList;
        }
        List<EffectiveTimeTO> effectiveTimeTOList = effectiveDateTimeTO.getEffectiveTime();
        if (ObjectUtils.isNull(effectiveTimeTOList) || CollectionUtils.isEmpty(effectiveTimeTOList)) {
            return posSaleTimeList;
        }
        // One window per non-null slot, each sharing the same date range and weekdays. If every
        // slot is null the list stays empty, and isEffective then treats the setting as effective.
        for (EffectiveTimeTO effectiveTimeTO : effectiveTimeTOList) {
            if (ObjectUtils.isNull(effectiveTimeTO)) {
                continue;
            }
            SaleTime posSaleTime = getPosSaleTime(effectiveDateTimeTO);
            posSaleTime.setBeginTime(effectiveTimeTO.getStartTime());
            posSaleTime.setEndTime(effectiveTimeTO.getStopTime());
            posSaleTimeList.add(posSaleTime);
        }
        return posSaleTimeList;
    }

    private SaleTime getPosSaleTime(final EffectiveDateTimeTO effectiveDateTimeTO) {
        final SaleTime posSaleTime = new SaleTime();
        // Permanent settings, and custom settings lacking a positive start or end, get the widest
        // date range used here.
        if (effectiveDateTimeTO.getEffectiveType() == MandatoryEffectiveTypeEnum.PERMANENT_VALID.getType()) {
            posSaleTime.setBeginDate("19700101");
            posSaleTime.setEndDate("99991230");
        } else {
            if (effectiveDateTimeTO.getCustomStartDate() > 0 && effectiveDateTimeTO.getCustomEndDate() > 0) {
                // The millisecond date is formatted as yyyyMMdd through JSON serialisation; the
                // surrounding JSON quotes are stripped to leave the bare date text.
                posSaleTime.setBeginDate(GsonUtils.toJson(new Date(effectiveDateTimeTO.getCustomStartDate()), "yyyyMMdd").replace("\"", ""));
                posSaleTime.setEndDate(GsonUtils.toJson(new Date(effectiveDateTimeTO.getCustomEndDate()), "yyyyMMdd").replace("\"", ""));
            } else {
                posSaleTime.setBeginDate("19700101");
                posSaleTime.setEndDate("99991230");
            }
        }
        List<Integer> effectiveWeekList = effectiveDateTimeTO.getEffectiveWeekList();
        List<Short> weeDays = new ArrayList<>();
        // Null weekday entries are dropped. With no weekdays configured an empty list is set
        // rather than null.
        if (ObjectUtils.nonNull(effectiveWeekList) && CollectionUtils.isNotEmpty(effectiveWeekList)) {
            for (Integer integer : effectiveWeekList) {
                if (ObjectUtils.nonNull(integer)) {
                    weeDays.add(Short.valueOf(integer.shortValue()));
                }
            }
        }
        posSaleTime.setWeekdays(weeDays);
        return posSaleTime;
    }
}
