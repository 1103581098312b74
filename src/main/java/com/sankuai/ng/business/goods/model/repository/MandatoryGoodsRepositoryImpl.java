/*
 * Builds the mandatory-dish groups and rule lists for the order currently held by OrderDataCenter,
 * using the locally stored mandatory dish configuration. A query gathers the order's base (or each
 * sub-order's base for a union order), keeps only the config rules that isRuleApplicable accepts
 * for that base, and turns them into groups through MandatoryGroupConverter. Each group is
 * stripped of filtered or unavailable goods, and the emitted list is then priced in place. Other
 * methods refresh picking counts and stock on groups already built, and check rule effectivity by
 * turning it into SaleTime windows for GoodsSaleManager. All queries share the one config
 * repository taken when the singleton is built.
 */
package com.sankuai.ng.business.goods.model.repository;

import com.annimon.stream.Stream;
import com.annimon.stream.function.Function;
import com.sankuai.ng.business.deal.host.common.constants.BusinessType;
import com.sankuai.ng.business.goods.common.MandatoryGroupService;
import com.sankuai.ng.business.goods.common.bean.CurrentClock;
import com.sankuai.ng.business.goods.common.bean.GoodsStockVO;
import com.sankuai.ng.business.goods.common.bean.GoodsVO;
import com.sankuai.ng.business.goods.common.bean.MandatoryGroupVO;
import com.sankuai.ng.business.goods.common.constant.CategoryStyle;
import com.sankuai.ng.business.goods.common.constant.GoodsSourceType;
import com.sankuai.ng.business.goods.common.interfaces.IGoodsMenuModule;
import com.sankuai.ng.business.goods.common.param.ClockParam;
import com.sankuai.ng.business.goods.model.builder.GoodsFilterBuilder;
import com.sankuai.ng.business.goods.model.converter.MandatoryGroupConverter;
import com.sankuai.ng.business.goods.model.helper.DiscountHelper;
import com.sankuai.ng.business.goods.model.helper.GoodsDealHelper;
import com.sankuai.ng.business.goods.model.helper.GoodsPriceHelper;
import com.sankuai.ng.business.goods.model.helper.GoodsStockHelper;
import com.sankuai.ng.business.goods.model.utils.GoodsItemFilter;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.common.time.TimeManager2;
import com.sankuai.ng.commonutils.DateUtils;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.ng.config.sdk.mandatoryDishes.ChannelType;
import com.sankuai.ng.config.sdk.mandatoryDishes.MandatoryDishChannelMode;
import com.sankuai.ng.config.sdk.mandatoryDishes.MandatoryDishDetail;
import com.sankuai.ng.config.sdk.mandatoryDishes.MandatoryDishEffectivity;
import com.sankuai.ng.config.sdk.mandatoryDishes.MandatoryDishLabel;
import com.sankuai.ng.config.sdk.mandatoryDishes.MandatoryDishPermission;
import com.sankuai.ng.config.sdk.mandatoryDishes.MandatoryDishReference;
import com.sankuai.ng.config.sdk.mandatoryDishes.MandatoryDishRepository;
import com.sankuai.ng.config.sdk.mandatoryDishes.MandatoryDishRuleType;
import com.sankuai.ng.config.sdk.mandatoryDishes.MandatoryEffectiveType;
import com.sankuai.ng.config.sdk.mandatoryDishes.ModeType;
import com.sankuai.ng.deal.common.sdk.goods.pricing.GoodsSaleFilters;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.bean.campain.CampaignsForSkuCollection;
import com.sankuai.ng.deal.data.sdk.bean.menu.GoodsMenuParam;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderBase;
import com.sankuai.ng.deal.data.sdk.bean.order.SubOrder;
import com.sankuai.rmscashier.business.thrift.model.mdishes.EffectiveDateTimeTO;
import com.sankuai.rmscashier.business.thrift.model.mdishes.EffectiveTimeTO;
import com.sankuai.rmscashier.business.thrift.model.mdishes.MDSettingTO;
import com.sankuai.sjst.rms.itemcenter.sdk.sale.GoodsSaleManager;
import com.sankuai.sjst.rms.itemcenter.sdk.sale.param.SaleTime;
import com.sankuai.sjst.rms.ls.order.common.OrderBusinessTypeEnum;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Process-wide singleton reached only through getInstance; it holds no per-order state, so every
 * query reads the current order afresh.
 */
public final class MandatoryGoodsRepositoryImpl implements MandatoryGroupService {

    private static final String TAG = "MandatoryGoodsRepository";

    private static final int DEFAULT_VALUE = 1;

    /**
     * 本地必点配置仓库
     */
    private MandatoryDishRepository mandatoryDishConfig;

    /**
     * The config repository reference is taken once here and reused by every query and support
     * check for the life of the singleton.
     */
    private MandatoryGoodsRepositoryImpl() {
        this.mandatoryDishConfig = ServiceLocator.getService(IConfigService.class).getMandatoryDishesConfig();
    }

    /**
     * 获取单例
     */
    public static MandatoryGroupService getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * The holder class is initialised on the first getInstance call, and class initialisation
     * creates exactly one instance.
     */
    private static final class SingletonHolder {
        static final MandatoryGroupService instance = new MandatoryGoodsRepositoryImpl();
    }

    /**
     * The clock's current time, or the time manager's when there is no clock.
     */
    private static long currentTimeMillis(ClockParam clockParam) {
        // clockParam must be non-null; the callers in this class reject a null param before they
        // get here.
        return clockParam.clock == null ? TimeManager2.getInstance().now() : clockParam.clock.getCurrentTimeInMillis();
    }

    /**
     * 移除无效商品
     *
     * @param mandatoryGroupVO 必点组
     * @param clockParam       查询参数
     * @param filters          过滤器构造器
     * @return 必点组中是否仍有商品
     */
    private boolean removeInvalidGoods(MandatoryGroupVO mandatoryGroupVO, ClockParam clockParam,
                                       GoodsFilterBuilder filters) {
        //如果必点组为null或者为空，则返回false
        if (mandatoryGroupVO != null && !EmptyUtils.isEmptyObject(mandatoryGroupVO.getGoodsList())) {
            //遍历商品将不符合的进行移除
            Iterator<GoodsVO> it = mandatoryGroupVO.getGoodsList().iterator();
            // The loop removes through the iterator so the goods list can shrink during the walk
            // without a concurrent-modification error; the group is changed in place.
            while (it.hasNext()) {
                GoodsVO goodsVO = it.next();
                //商品不在可售时间范围内或被过滤，则移除
                if ((clockParam.checkSaleTime && !goodsVO.isSaleTimeValid()) ||
                        filters.matches(goodsVO.getId()) ||
                        (goodsVO.getComboSpu() != null && filters.matches(goodsVO.getComboSpuId()))) {
                    // Goods dropped here skip the availability check below. A combo item is also
                    // dropped when its combo SPU id matches a filter, even if its own id does not.
                    it.remove();
                    continue;
                }
                // The availability check runs only on items that got past the filters above, using
                // the clock's current time, or the time manager's when there is no clock.
                if (!GoodsItemFilter.isGoodsAvailable(goodsVO, clockParam, currentTimeMillis(clockParam))) {
                    it.remove();
                }
            }
            //最后判定如果必点组中商品为空，则不在进行必点组展示
            if (!EmptyUtils.isEmptyObject(mandatoryGroupVO.getGoodsList())) {
                // True only if something survives. Example: three goods, one id matched by the
                // filter and one outside sale time with checkSaleTime set, leaves one item, so the
                // group is kept.
                return true;
            }
        }
        return false;
    }


    /**
     * 根据业务场景类型获取对应的必点组信息
     *
     * @param clockParam 以客示人时钟参数
     * @return 必点组数据集合
     */
    @Override
    public Observable<List<MandatoryGroupVO>> queryMandatoryGroupsByParam(final ClockParam clockParam) {
        // A null param yields an empty list at once, without reading the order or the config.
        if (clockParam == null) {
            return Observable.just(new ArrayList<>());
        }

        //提前计算每个商品的折扣信息
        final CampaignsForSkuCollection campaigns = DiscountHelper.getCampaignCollection(clockParam.clock, clockParam.maxResults);

        // The work runs only on subscribe, and each subscription reads the order and the config
        // again.
        return Observable.create(new ObservableOnSubscribe<List<MandatoryGroupVO>>() {
            @Override
            public void subscribe(ObservableEmitter<List<MandatoryGroupVO>> emitter) throws Exception {
                try {
                    long cost = System.currentTimeMillis();
                    // If no order is loaded, the next call throws; the catch below logs it and
                    // ends the stream with onError.
                    Order order = OrderDataCenter.getInstance().getOrder();
                    // A union order is handled through its sub-orders; any other order is handled
                    // through its own base.
                    boolean splitOrder = order.isUnionOrder();
                    List<OrderBase> orderBases = new ArrayList<>();
                    //添加主单或者子单
                    if (!splitOrder) {
                        OrderBase orderBase = order.getBase();
                        if (orderBase != null) {
                            orderBases.add(orderBase);
                        } else {
                            // A missing base is logged and skipped, so orderBases can end up
                            // empty; the stream then emits an empty list.
                            LogHelper.error(TAG, "OrderBase is null");
                        }
                    } else if (!EmptyUtils.isEmptyObject(order.getSubOrders())) {
                        for (SubOrder subOrder : order.getSubOrders()) {
                            OrderBase orderBase = subOrder.getBase();
                            if (orderBase != null) {
                                orderBases.add(orderBase);
                            } else {
                                LogHelper.error(TAG, "OrderBase is null");
                            }
                        }
                    } else {
                        LogHelper.error(TAG, "SubOrders is null");
                    }
                    // The rule set is read once per subscription and walked again for every order
                    // base.
                    Collection<MandatoryDishDetail> sour = mandatoryDishConfig.findAll();

                    //1、先准备好所有商品的数据
                    List<MandatoryGroupVO> groups = new ArrayList<>();
                    // Menu param and availability checks use the same time source: the clock when
                    // present, else the time manager.
                    GoodsMenuParam goodsMenuParam = GoodsSaleFilters.buildMenuParam(currentTimeMillis(clockParam));

                    GoodsFilterBuilder goodsFilterBuilder = new GoodsFilterBuilder();
                    // One builder is shared by every group; when isFiltered is false it is
                    // disabled.
                    goodsFilterBuilder.setEnabled(clockParam.isFiltered);

                    //2、取每个子单进行查询
                    for (OrderBase orderBase : orderBases) {
                        //3、取每个必点配置进行匹配
                        List<MandatoryGroupVO> fixedMandatoryGroups = new ArrayList<>();
                        // Rules are matched against the order base's business type, table area and
                        // creation time.
                        for (MandatoryDishDetail source : sour) {
                            //4、获取当前标签所在的商品菜品，并对菜品进行过滤
                            if (!isRuleApplicable(false, orderBase.getBusinessType(), source, orderBase.getTableAreaId(), orderBase.getCreatedTime())) {
                                continue;
                            }
                            //取商品对应的方式
                            if (source.getRuleType() == MandatoryDishRuleType.FIX_SKU) {
                                // A FIX_SKU rule yields one group per reference, and each is
                                // checked on its own, so some of a rule's references can be
                                // dropped while others stay.
                                for (MandatoryDishReference reference : source.getReferences()) {
                                    //取商品列表
                                    MandatoryGroupVO groupVO = MandatoryGroupConverter.createMandatoryGroupForSku(
                                            source, splitOrder, orderBase,
                                            clockParam, goodsMenuParam,
                                            campaigns, reference);
                                    // Fixed groups are held back in a per-base list instead of
                                    // going straight into groups.
                                    if (removeInvalidGoods(groupVO, clockParam, goodsFilterBuilder)) {
                                        fixedMandatoryGroups.add(groupVO);
                                    }
                                }
                            } else if (source.getRuleType() == MandatoryDishRuleType.ONE_OF_MULTIPLE) {
                                //取商品列表
                                MandatoryGroupVO groupVO = MandatoryGroupConverter.createMandatoryGroup(
                                        source, splitOrder, orderBase,
                                        clockParam, goodsMenuParam,
                                        campaigns);
                                // A ONE_OF_MULTIPLE rule yields a single group holding all its
                                // candidate goods.
                                if (removeInvalidGoods(groupVO, clockParam, goodsFilterBuilder)) {
                                    groups.add(groupVO);
                                }
                            }
                        }
                        // Within each order base, its ONE_OF_MULTIPLE groups come first and its
                        // FIX_SKU groups follow. Example: sub-orders A and B give A's multi
                        // groups, A's fixed groups, B's multi groups, then B's fixed groups.
                        groups.addAll(fixedMandatoryGroups);
                    }


                    LogHelper.debug(TAG, "getOneOfMultipleMandatoryGroupList cost: ", (System.currentTimeMillis() - cost));
                    // The whole result goes out as one list, followed by completion.
                    emitter.onNext(groups);
                    emitter.onComplete();
                } catch (Exception e) {
                    // On any exception in building, nothing is emitted, so the pricing step below
                    // never runs.
                    LogHelper.logError(TAG, e);
                    emitter.onError(e);
                }
            }
        }).doOnNext(new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                // The raw Consumer receives Object, and the cast relies on the stream type above.
                priceGroups((List<MandatoryGroupVO>) o);
            }

            /**
             * 对每个商品进行计价
             *
             * @param groups List<MandatoryGroupVO>
             */
            private void priceGroups(final List<MandatoryGroupVO> groups) throws Exception {
                // The time is read again at pricing, using the same clock-or-time-manager choice,
                // and the campaigns come from the call time.
                new GoodsPriceHelper().priceMandatoryGroups(groups, currentTimeMillis(clockParam), clockParam.maxResults, campaigns);
            }
        });
    }


    /**
     * Returns the matched rule details themselves rather than groups; no goods are built, filtered
     * or priced.
     */
    @Override
    public Observable<List<MandatoryDishDetail>> queryMandatoryDishes(ClockParam clockParam) {
        if (clockParam == null) {
            return Observable.just(new ArrayList<MandatoryDishDetail>());
        }
        return Observable.create(new ObservableOnSubscribe<List<MandatoryDishDetail>>() {
            @Override
            public void subscribe(ObservableEmitter<List<MandatoryDishDetail>> emitter) throws Exception {
                try {
                    long cost = System.currentTimeMillis();
                    Order order = OrderDataCenter.getInstance().getOrder();
                    boolean splitOrder = order.isUnionOrder();
                    List<OrderBase> orderBases = new ArrayList<>();
                    //添加主单或者子单
                    if (!splitOrder) {
                        OrderBase orderBase = order.getBase();
                        if (orderBase != null) {
                            orderBases.add(orderBase);
                        } else {
                            LogHelper.error(TAG, "OrderBase is null");
                        }
                    } else if (!EmptyUtils.isEmptyObject(order.getSubOrders())) {
                        for (SubOrder subOrder : order.getSubOrders()) {
                            OrderBase orderBase = subOrder.getBase();
                            if (orderBase != null) {
                                orderBases.add(orderBase);
                            } else {
                                LogHelper.error(TAG, "OrderBase is null");
                            }
                        }
                    } else {
                        LogHelper.error(TAG, "SubOrders is null");
                    }
                    Collection<MandatoryDishDetail> sour = mandatoryDishConfig.findAll();

                    //1、先准备好结果集合
                    List<MandatoryDishDetail> mandatoryDishes = new ArrayList<>();


                    //2、取每个子单进行查询
                    for (OrderBase orderBase : orderBases) {
                        //3、取每个必点配置进行匹配
                        for (MandatoryDishDetail source : sour) {
                            //4、仅保留适用于当前订单的固定SKU规则
                            if (!isRuleApplicable(true, orderBase.getBusinessType(), source, orderBase.getTableAreaId(), orderBase.getCreatedTime())) {
                                continue;
                            }
                            // A rule is added once for each order base it matches, so a union
                            // order whose two sub-orders both match gets that rule twice in the
                            // list.
                            mandatoryDishes.add(source);
                        }
                    }
                    LogHelper.debug(TAG, "getFixedMandatoryGroupList cost: ", (System.currentTimeMillis() - cost));
                    emitter.onNext(mandatoryDishes);
                    emitter.onComplete();
                } catch (Exception e) {
                    LogHelper.logError(TAG, e);
                    emitter.onError(e);
                }
            }
        });
    }


    /**
     * 必点组配置渠道+订单类型匹配
     */
    private boolean matchesPosOrderChannel(final OrderBusinessTypeEnum orderBusinessType, List<MandatoryDishChannelMode> modes) {
        // Only POS_ORDER channel entries are considered. An empty list, or one with no POS_ORDER
        // entry whose mode fits the order type, gives false.
        for (MandatoryDishChannelMode mode : modes) {
            if (mode.getChannel() != ChannelType.POS_ORDER) {
                continue;
            }
            if (isModeMatchingOrderType(mode.getMode(), orderBusinessType)) {
                return true;
            }
        }
        return false;
    }

    private static boolean isModeMatchingOrderType(final ModeType mode, final OrderBusinessTypeEnum orderBusinessType) {
        // Only two pairs match: DINNER with TABLE_ORDER and FAST_FOOD with DIRECT_ORDER. Any other
        // business type never matches any mode.
        if (OrderBusinessTypeEnum.DINNER == orderBusinessType && ModeType.TABLE_ORDER == mode) {
            return true;
        } else if (OrderBusinessTypeEnum.FAST_FOOD == orderBusinessType && ModeType.DIRECT_ORDER == mode) {
            return true;
        }
        return false;
    }

    /**
     * 必点组规则接受判断
     */
    private boolean isRuleApplicable(boolean isFixSKU,
                                     final OrderBusinessTypeEnum orderBusinessType,
                                     final MandatoryDishDetail source,
                                     final long tableAreaId,
                                     final long createTime) {
        // Checks run in order: rule type, channel, restriction, table tags for dinner, and
        // effective time at the order's creation; the first failure rejects the rule.
        if (source == null) {
            return false;
        }
        //判断 仅 固定SKU
        if (isFixSKU && source.getRuleType() != MandatoryDishRuleType.FIX_SKU) {
            return false;
        }
        //判断规则类型
        if (source.getRuleType() != MandatoryDishRuleType.ONE_OF_MULTIPLE
                && source.getRuleType() != MandatoryDishRuleType.FIX_SKU) {
            return false;
        }
        //1.1 判断是否适用于当前的订单渠道
        if (!matchesPosOrderChannel(orderBusinessType, source.getChannelModes())) {
            return false;
        }
        //1.2 判断规则是否启用且适用于当前订单类型
        if (!isRuleValidForOrderType(orderBusinessType, source)) {
            return false;
        }

        //4.1 判断关联的 桌台 列表是否匹配
        if (orderBusinessType == OrderBusinessTypeEnum.DINNER) {
            // Tags are only checked for dinner orders; an empty tag list accepts every table area.
            // Example: tags [3, 5] accept area 5 and reject area 7. The area id is cast to int
            // before the lookup.
            List<Integer> tagList = source.getTags();
            if (!EmptyUtils.isEmptyObject(tagList) && !tagList.contains((int) tableAreaId)) {
                return false;
            }
        }
        //4.2 判断有效时间
        if (!isDishInGroup(source, createTime)) {
            return false;
        }

        return true;
    }

    /**
     * 必点组配置支持判断
     *
     * @param businessType 订单类型
     * @return 是否支持
     */
    @Override
    public boolean isBusinessTypeSupported(OrderBusinessTypeEnum businessType) {
        boolean isSupported = false;
        // True as soon as one FIX_SKU rule passes the channel and restriction checks; table tags
        // and effective time are not checked here, and ONE_OF_MULTIPLE rules never count.
        for (MandatoryDishDetail config : mandatoryDishConfig.findAll()) {
            if (config == null
                    || !matchesPosOrderChannel(businessType, config.getChannelModes())
                    || config.getRuleType() != MandatoryDishRuleType.FIX_SKU
                    || !isRuleValidForOrderType(businessType, config)) {
                continue;
            }
            isSupported = true;
            break;
        }
        return isSupported;
    }

    @Override
    public Observable<List<MandatoryGroupVO>> queryMandatoryGroupsByType(int maxResults, CurrentClock currentClock, BusinessType businessType) {
        //商品隐藏功能匹配
        boolean hideNotInEffectiveTimeGoods = ServiceLocator.getService(IGoodsMenuModule.class).isHideNotInEffectiveTimeGoods(businessType);
        // Shop goods in display style, with filtering, sale-time checks, sellable goods, shown
        // prices and combos all turned on.
        ClockParam clockParam = new ClockParam.ClockParamBuilder(GoodsSourceType.SHOP, CategoryStyle.DISPLAY, currentClock)
                .withMaxResults(maxResults)
                .withFiltered(true).withHideNotInEffectiveTime(hideNotInEffectiveTimeGoods)
                .withSaleTimeCheck(true)
                .withSellable(true)
                .withShowPrice(true)
                .withCombined(true).buildClockParam();
        return queryMandatoryGroupsByParam(clockParam);
    }

    @Override
    public Observable<List<MandatoryGroupVO>> queryMandatoryGroups(int maxResults, CurrentClock currentClock) {
        // Same flags as queryMandatoryGroupsByType except the hide-not-in-effective-time flag.
        ClockParam clockParam = new ClockParam.ClockParamBuilder(GoodsSourceType.SHOP, CategoryStyle.DISPLAY, currentClock)
                .withMaxResults(maxResults)
                .withFiltered(true)
                .withSaleTimeCheck(true)
                .withSellable(true)
                .withShowPrice(true)
                .withCombined(true).buildClockParam();
        return queryMandatoryGroupsByParam(clockParam);
    }

    /**
     * 规则的有效性判断，解析，是指订单类型
     * true：有效
     * false：无效
     *
     * @return boolean
     */
    private boolean isRuleValidForOrderType(final OrderBusinessTypeEnum orderBusinessType, final MandatoryDishDetail source) {
        // A rule without a setting or without a restriction places no limit and is treated as
        // valid.
        if (source.getSetting() == null
                || source.getSetting().getRestriction() == null) {
            return true;
        }
        MandatoryDishPermission permission = source.getSetting().getRestriction();
        // With a restriction, it must be enabled and its place-shop-cart modes must contain a
        // POS_ORDER entry fitting the order type.
        return (permission.isEnabled()) && matchesPosOrderChannel(orderBusinessType, permission.getPlaceShopCartModes());
    }

    /**
     * 刷新必点组及组内商品的已点数量
     *
     * @return 数据是否发生了变化
     */
    @Override
    public boolean isMandatoryGroupValid(MandatoryGroupVO group) {
        if (group == null) {
            return false;
        }

        // Counts are always rewritten from the deal data; the flag only reports whether any of
        // them differed from before.
        boolean hasChanged = false; //数据是否发生了变化

        // For ONE_OF_MULTIPLE the group count comes from the group's deal count, and each item's
        // count from its own deal count.
        if (group.getRuleType() == MandatoryDishRuleType.ONE_OF_MULTIPLE) {
            int originDealCount = group.getPickingCount();
            group.setPickingCount(GoodsDealHelper.getMandatoryGroupDealCount(group));
            // The setter has already run, so the count is updated even when hasChanged is already
            // true.
            hasChanged = group.getPickingCount() != originDealCount || hasChanged;

            //判断组内商品数量变化情况
            List<GoodsVO> goodsVOS = group.getGoodsList();
            if (!EmptyUtils.isEmptyObject(goodsVOS)) {
                for (GoodsVO goodsVO : goodsVOS) {
                    int originGoodsDealCount = goodsVO.getPickingCount();
                    goodsVO.setPickingCount(GoodsDealHelper.getGoodsDealCount(goodsVO));
                    hasChanged = (goodsVO.getPickingCount() != originGoodsDealCount) || hasChanged;
                }
            }
        } else if (group.getRuleType() == MandatoryDishRuleType.FIX_SKU) {
            // For FIX_SKU the group and its single item both take the item's deal count. Example:
            // group count 0 with two of the item dealt sets both to 2 and returns true.
            int originDealCount = group.getPickingCount();

            List<GoodsVO> goodsVOs = group.getGoodsList();
            // A FIX_SKU group that does not hold exactly one item is left untouched and reports no
            // change.
            if (!EmptyUtils.isEmptyObject(goodsVOs) && goodsVOs.size() == 1) {
                GoodsVO goodsVO = goodsVOs.get(0);

                group.setPickingCount(GoodsDealHelper.getGoodsDealCount(goodsVO));
                hasChanged = group.getPickingCount() != originDealCount || hasChanged;

                int originGoodsDealCount = goodsVO.getPickingCount();
                goodsVO.setPickingCount(GoodsDealHelper.getGoodsDealCount(goodsVO));
                hasChanged = (goodsVO.getPickingCount() != originGoodsDealCount) || hasChanged;
            }
        }
        return hasChanged;
    }

    @Override
    public boolean isMandatoryGroupActive(MandatoryGroupVO group) {
        if (group == null) {
            return false;
        }
        //获取组内 商品数据
        boolean hasChanged = false;
        // Each item's stock info is replaced with a value derived from the current deal, and the
        // result reports whether any of them differs.
        List<GoodsVO> goodsVOS = group.getGoodsList();
        if (!EmptyUtils.isEmptyObject(goodsVOS)) {
            for (GoodsVO goodsVO : goodsVOS) {
                GoodsStockVO stockVo = goodsVO.getStockInfo();
                goodsVO.setStockInfo(GoodsStockHelper.getGoodsStockByDeal(goodsVO));
                // The setter on the line above runs for every item; only the equality test is
                // skipped once a change has been found.
                hasChanged = hasChanged || !EmptyUtils.isEqual(goodsVO.getStockInfo(), stockVo);
            }
        }
        return hasChanged;
    }

    /**
     * 判断必点规则 是否在有效的时间段内
     */
    @Override
    public boolean isDishInGroup(MandatoryDishDetail source, long clock) {
        // A null rule, or a rule without effectivity, imposes no time limit and counts as in
        // effect.
        if (source != null && source.getEffectivity() != null) {
            List<SaleTime> availables = toSaleTimes(source.getEffectivity());
            // The list is empty only when every label is null, since an empty label list still
            // yields one date-range window; an empty list counts as in effect.
            if (EmptyUtils.isEmptyObject(availables)) {
                return true;
            }
            // True when the clock falls inside any of the windows built from the effectivity.
            return GoodsSaleManager.isDuringGoodsSaleTime(availables, clock);
        }
        return true;
    }

    /**
     * 判断MDSettingTO 是否在有效的时间段内
     */
    @Override
    public boolean isSettingApplicable(MDSettingTO setting, long clock) {
        // Same rule as isDishInGroup, applied to a cashier setting: no setting or no effective
        // date-time means always applicable.
        if (setting != null && setting.getEffectiveDateTime() != null) {
            List<SaleTime> availables = toSaleTimes(setting.getEffectiveDateTime());
            if (EmptyUtils.isEmptyObject(availables)) {
                return true;
            }
            return GoodsSaleManager.isDuringGoodsSaleTime(availables, clock);
        }
        return true;
    }

    private List<SaleTime> toSaleTimes(final EffectiveDateTimeTO source) {
        // With no time slots the result is a single window that has a date range and weekdays but
        // no begin or end time.
        List<SaleTime> participateTimes = new ArrayList<>();
        if (EmptyUtils.isEmptyObject(source.getEffectiveTime())) {
            participateTimes.add(toSaleTime(source));
            return participateTimes;
        }

        // Each non-null slot gets its own fresh SaleTime with the shared date range and weekdays,
        // plus that slot's start and stop. Example: two slots give two windows on the same dates.
        return Stream.ofNullable(source.getEffectiveTime())
                .withoutNulls()
                .map(new Function<EffectiveTimeTO, SaleTime>() {
                    @Override
                    public SaleTime apply(EffectiveTimeTO s) {
                        SaleTime saleTime = toSaleTime(source);
                        saleTime.setBeginTime(s.getStartTime());
                        saleTime.setEndTime(s.getStopTime());
                        return saleTime;
                    }
                })
                .toList();
    }

    /**
     * Mirrors the other overload, but the slots come from labels, taking each label's name as the
     * begin time and its description as the end time.
     */
    private List<SaleTime> toSaleTimes(final MandatoryDishEffectivity source) {
        List<SaleTime> participateTimes = new ArrayList<>();
        if (EmptyUtils.isEmptyObject(source.getLabels())) {
            participateTimes.add(toSaleTime(source));
            return participateTimes;
        }

        return Stream.ofNullable(source.getLabels())
                .withoutNulls()
                .map(new Function<MandatoryDishLabel, SaleTime>() {
                    @Override
                    public SaleTime apply(MandatoryDishLabel s) {
                        SaleTime saleTime = toSaleTime(source);
                        saleTime.setBeginTime(s.getName());
                        saleTime.setEndTime(s.getDescription());
                        return saleTime;
                    }
                })
                .toList();
    }

    /**
     * Builds the date range and weekdays that every window from this effectivity shares; times of
     * day are set by the caller.
     */
    private SaleTime toSaleTime(final MandatoryDishEffectivity effectivity) {
        SaleTime saleTime = new SaleTime();
        //有效期
        if (effectivity.getEffectiveType() == MandatoryEffectiveType.PERMANENT_VALID) {
            // Permanent rules get the fixed widest date range.
            saleTime.setBeginDate("19700101");
            saleTime.setEndDate("99991230");
        } else if (effectivity.getStartTime() > 0 && effectivity.getEndTime() > 0) {
            // A custom range is used only if both ends are positive; both are formatted as
            // yyyyMMdd day strings. If either end is zero or less, the widest range applies.
            saleTime.setBeginDate(DateUtils.formatMillis(effectivity.getStartTime(), "yyyyMMdd"));
            saleTime.setEndDate(DateUtils.formatMillis(effectivity.getEndTime(), "yyyyMMdd"));
        } else {
            saleTime.setBeginDate("19700101");
            saleTime.setEndDate("99991230");
        }
        //有效星期
        saleTime.setWeekdays(Stream.ofNullable(effectivity.getEffectiveDays())
                .withoutNulls()
                .map(new Function<Integer, Short>() {
                    @Override
                    public Short apply(Integer s) {
                        return Short.valueOf(s.shortValue());
                    }
                })
                .toList());
        return saleTime;
    }

    /**
     * Same rules as the effectivity overload, but the effective type here is a raw code compared
     * against the PERMANENT_VALID enum's type value.
     */
    private SaleTime toSaleTime(final EffectiveDateTimeTO effectiveDateTime) {
        SaleTime saleTime = new SaleTime();
        if (effectiveDateTime.getEffectiveType() == MandatoryEffectiveType.PERMANENT_VALID.getType()) {
            //永久生效
            saleTime.setBeginDate("19700101");
            saleTime.setEndDate("99991230");
        } else if (effectiveDateTime.getCustomStartDate() > 0L && effectiveDateTime.getCustomEndDate() > 0L) {
            //有时间范围
            saleTime.setBeginDate(DateUtils.formatMillis(effectiveDateTime.getCustomStartDate(), "yyyyMMdd"));
            saleTime.setEndDate(DateUtils.formatMillis(effectiveDateTime.getCustomEndDate(), "yyyyMMdd"));
        } else {
            //默认永久生效
            saleTime.setBeginDate("19700101");
            saleTime.setEndDate("99991230");
        }

        // Weekdays are built the same way: a null list gives none, null entries are skipped, and
        // each value is narrowed to Short.
        saleTime.setWeekdays(Stream.ofNullable(effectiveDateTime.getEffectiveWeekList())
                .withoutNulls()
                .map(new Function<Integer, Short>() {
                    @Override
                    public Short apply(Integer s) {
                        return Short.valueOf(s.shortValue());
                    }
                })
                .toList());

        return saleTime;
    }
}
