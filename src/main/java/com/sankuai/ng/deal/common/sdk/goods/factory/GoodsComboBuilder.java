/*
 * Builds a combo order item and its sub-items from combo configuration. buildGoods fetches the
 * combo's price info through GoodsConfigHelper and creates the parent Goods in createComboGoods,
 * which also fills its extra map. It then hands the parent and the ComboItemChoice to
 * buildComboGoodsList, which runs each chosen item through buildItemGoods to resolve a sku detail,
 * build child Goods with the union builder and, for manual pricing, overwrite prices in fixed
 * groups. A shared AtomicLong seeded from the parent's createdTime gives each child a strictly
 * decreasing createdTime. The setters must run before buildGoods.
 */
package com.sankuai.ng.deal.common.sdk.goods.factory;

import com.google.common.base.Optional;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.time.TimeManager2;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.commonutils.Pair;
import com.sankuai.ng.config.sdk.goods.ComboSkuGroupConfig;
import com.sankuai.ng.config.sdk.goods.ComboSkuGroupType;
import com.sankuai.ng.config.sdk.goods.ComboSpuType;
import com.sankuai.ng.config.sdk.goods.Goods2;
import com.sankuai.ng.config.sdk.goods.GoodsCategory3;
import com.sankuai.ng.config.sdk.goods.GoodsSkuDetail;
import com.sankuai.ng.config.sdk.goods.GoodsSpu;
import com.sankuai.ng.config.sdk.goods.GoodsSpuType;
import com.sankuai.ng.config.sdk.goods.SettingSkuPriceType;
import com.sankuai.ng.consants.enums.GoodsManualDiscountEnum;
import com.sankuai.ng.deal.common.sdk.goods.GoodsConfigHelper;
import com.sankuai.ng.deal.common.sdk.goods.GoodsManager;
import com.sankuai.ng.deal.common.sdk.goods.bean.ComboGoodsBuilderParam;
import com.sankuai.ng.deal.common.sdk.order.OrderManager;
import com.sankuai.ng.deal.data.sdk.OrderSceneInfo;
import com.sankuai.ng.deal.data.sdk.bean.goods.ComboItemChoice;
import com.sankuai.ng.deal.data.sdk.bean.goods.Goods;
import com.sankuai.ng.deal.data.sdk.bean.goods.GoodsSpecs;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.goods.UnionGoods;
import com.sankuai.ng.deal.data.sdk.converter.goods.TimedGoods;
import com.sankuai.ng.deal.data.sdk.service.DealDataService;
import com.sankuai.ng.deal.data.sdk.util.OrderUuidUtils;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.GoodsTypeEnum;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.Observable;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import org.jetbrains.annotations.NotNull;

public class GoodsComboBuilder extends GoodsBuilder2<GoodsComboBuilder> {
    /**
     * Lower bound for the parent's count, so a zero or negative derived count still yields one
     * combo.
     */
    private static final int DEFAULT_COUNT = 1;
    /**
     * Requested count. Zero or less means buildGoods derives the count from the combo spu instead.
     */
    private int count2;
    /**
     * Combo id used for the price lookup. Zero makes buildGoods return null.
     */
    private long comboId;
    private ComboItemChoice comboItemChoice;
    /**
     * Passed into ComboGoodsBuilderParam as isExchangeGoods for the sub-item list. It is separate
     * from the exchangeGoods flag that buildGoods tests later.
     */
    private boolean exchangeGoods2 = false;

    private static final String LOG_TAG = "GoodsComboBuilder";

    /**
     * Optional per-group sku details, keyed by group id. buildItemGoods checks this map first and
     * falls back to DealDataService only when it finds no match.
     */
    private Map<Long, List<GoodsSkuDetail>> comboSkuMap;

    @Override
    protected GoodsComboBuilder self() {
        return this;
    }

    GoodsComboBuilder(OrderSceneInfo orderSceneInfo) {
        super(orderSceneInfo);
    }

    /**
     * ComboItemChoice 包含了套餐内子菜的信息
     */
    public GoodsComboBuilder setComboItemChoice(ComboItemChoice comboItemChoice) {
        this.comboItemChoice = comboItemChoice;
        return this;
    }

    public GoodsComboBuilder setCount2(int count) {
        this.count2 = count;
        return this;
    }

    public GoodsComboBuilder setComboId(long comboId) {
        this.comboId = comboId;
        return this;
    }

    public GoodsComboBuilder setExchangeGoods2(boolean exchangeGoods) {
        exchangeGoods2 = exchangeGoods;
        return this;
    }

    public GoodsComboBuilder setComboSkuMap2(Map<Long, List<GoodsSkuDetail>> comboSkuMap) {
        this.comboSkuMap = comboSkuMap;
        return this;
    }

    /**
     * Kept for old callers. It treats the given id as the combo id.
     */
    @Deprecated
    public GoodsComboBuilder setComboIdDeprecated(long skuId) {
        return setComboId(skuId);
    }

    @Override
    public GoodsComboBuilder setCount(int count) {
        return setCount2(count);
    }

    /**
     * Overrides the generic sku setter so that, for combos, the sku id becomes the combo id.
     */
    @Override
    @Deprecated
    public GoodsComboBuilder setSkuId(long skuId) {
        return setComboIdDeprecated(skuId);
    }

    @Override
    public IGoods build6() {
        return buildGoods();
    }

    /**
     * Returns null when comboId is zero, when the choice is empty or when no price info exists, so
     * callers must null-check. The parent is fully built before its children because
     * buildComboGoodsList reads its createdTime, skuId and pricing flags.
     */
    public Goods buildGoods() {
        if (comboId == 0) {
            return null;
        }
        if (ComboItemChoice.verifyEmpty(this.comboItemChoice)) {
            return null;
        }

        TimedGoods timedGoods = GoodsConfigHelper.getSpuPriceInfo(comboId, this.context);
        if (timedGoods == null) {
            return null;
        }
        Goods2 comboSpu = (Goods2) timedGoods.goods;
        // Example: with count2 = 0 and a spu price of 0.5, the cast gives 0 and the max below
        // raises it to 1. With count2 = 3, the count is 3.
        int count = count2 > 0 ? count2 : (int) comboSpu.getPrice();
        count = Math.max(DEFAULT_COUNT, count);

        Goods goods = createComboGoods(comboSpu);
        goods.setCount(count);
        goods.setComboIncludeMethodChangePrice(comboSpu.isIncludeChangePrice());
        goods.setComboIncludeSideGoodsPrice(comboSpu.isEnabled());
        goods.setMemberPrice(timedGoods.endTime);
        // Price and member price come from the TimedGoods returned by the price lookup, not from
        // the spu itself.
        goods.setPrice(timedGoods.startTime);
        goods.setDefaultPrice(comboSpu.getMinQuota());
        // Overrides the COMBO type set in createComboGoods when the spu is a banquet combo.
        goods.setType(comboSpu.getComboSpuType() == ComboSpuType.BANQUET_COMBO ? GoodsTypeEnum.BANQUET_COMBO : GoodsTypeEnum.COMBO);
        // Sub-items are built only after count, flags and type are set on the parent, so
        // copyComboAttributes copies the final parent values. autoBox is fixed to false here, and
        // manual pricing is on only for the MANUAL sku price type.
        goods.setComboGoodsList(buildComboGoodsList(new ComboGoodsBuilderParam.Builder().mainGoods(goods)
                .comboItemChoice(comboItemChoice)
                .autoBox(false)
                .isManual(comboSpu.getSettingSkuPriceType() == SettingSkuPriceType.MANUAL)
                .isExchangeGoods(exchangeGoods2)
                .comboSkuMap(comboSkuMap).build()));

        goods.setTimePriceGoods(comboSpu.isPriceChangeSupport());

        // With the flag set, the parent goes through GoodsManager.findGoods. Otherwise packing is
        // switched off explicitly.
        if (exchangeGoods) {
            GoodsManager.getInstance().findGoods(goods);
        } else {
            goods.setPack(false);
        }
        return goods;
    }

    /**
     * Reuses the goods' existing extra map if there is one, otherwise starts a new map. The
     * apportion keys are added only when the sku price type is neither AUTOMATIC nor UNKNOWN.
     */
    private void fillGoodsExtra(Goods goods, @NotNull Goods2 comboSpu) {
        Map<String, Object> extra = Optional.fromNullable(goods.getGoodsExtra()).or(new HashMap<>());
        // 套餐类型
        extra.put("originalType", toGoodsType(comboSpu.getComboSpuType()));

        // 分摊方式
        if (comboSpu.getSettingSkuPriceType() != SettingSkuPriceType.AUTOMATIC &&
                comboSpu.getSettingSkuPriceType() != SettingSkuPriceType.UNKNOWN) {
            if (!CollectionUtils.isEmpty(comboSpu.getDiscounts())) {
                // Collects SELECT_COMBO group configs into a groupId-to-spuId map and serialises
                // it to JSON. If a group id repeats, the later config wins. blockingGet runs the
                // chain synchronously, which is fine because the source is an in-memory list.
                String groupMap = Observable.fromIterable(comboSpu.getDiscounts()).filter(new Predicate<ComboSkuGroupConfig>() {
                    @Override
                    public boolean test(ComboSkuGroupConfig comboSkuGroupConfig) throws Exception {
                        return comboSkuGroupConfig.getGroupType() == ComboSkuGroupType.SELECT_COMBO;
                    }
                }).map(new Function<ComboSkuGroupConfig, Pair<Long, Long>>() {
                    @Override
                    public Pair<Long, Long> apply(ComboSkuGroupConfig config) throws Exception {
                        return Pair.of(config.getGroupId(), config.getSpuId());
                    }
                }).toMap(new Function<Pair<Long, Long>, Long>() {
                    @Override
                    public Long apply(Pair<Long, Long> pair) throws Exception {
                        return pair.first;
                    }
                }, new Function<Pair<Long, Long>, Long>() {
                    @Override
                    public Long apply(Pair<Long, Long> pair) throws Exception {
                        return pair.second;
                    }
                }).map(new Function<Map<Long, Long>, String>() {
                    @Override
                    public String apply(Map<Long, Long> longLongMap) throws Exception {
                        return GsonUtils.toJson(longLongMap);
                    }
                }).blockingGet();
                extra.put("comboGroupPriceMap", groupMap);
            }
            // Example: with MANUAL pricing the map gets the MANUAL type code and the spu's min
            // quota, while with AUTOMATIC it gets only originalType.
            extra.put("comboGoodsApportionType", comboSpu.getSettingSkuPriceType().getType());
            extra.put("comboMainOriginalPrice", comboSpu.getMinQuota());
        }
        goods.setGoodsExtra(extra);
    }


    /**
     * Maps the spu's combo type to an order goods type code. Any type other than BANQUET_COMBO,
     * including null, becomes COMBO.
     */
    static int toGoodsType(ComboSpuType comboSpuType) {
        if (comboSpuType == ComboSpuType.BANQUET_COMBO) {
            return GoodsTypeEnum.BANQUET_COMBO.getType();
        }
        return GoodsTypeEnum.COMBO.getType();
    }

    /**
     * Creates the parent item in TEMP status with a fresh UUID that is also its own parentUUID.
     * Side and combo lists start null and are filled later by buildGoods.
     */
    private Goods createComboGoods(@NotNull Goods2 comboSpu) {
        Goods goods = new Goods();
        goods.setUUID(OrderUuidUtils.generateUuid());
        goods.setSpuName(comboSpu.getName());
        goods.setName(comboSpu.getName());
        goods.setAttrs(null);
        goods.setComment("");
        goods.setServing(true);
        goods.setWeight(false);
        goods.setType(GoodsTypeEnum.COMBO);
        goods.setCombo(true);
        goods.setStatus(GoodsStatusEnum.TEMP);
        goods.setParentUUID(goods.getUUID());
        goods.setSpuId(comboSpu.getUpdatedTime());
        goods.setSkuId(comboSpu.getCreatedTime());
        goods.setSideGoodsList(null);
        goods.setComboGoodsList(null);
        goods.setTemp(false);
        goods.setPrinterId("0");
        goods.setCateId(comboSpu.getStartTime());
        goods.setChannel(this.channelCode);
        goods.setChannelCateID(comboSpu.getEndTime());
        // Manual discount is always allowed when no type is configured or isManual() is true;
        // otherwise the configured type is used.
        goods.setManualDiscountAble(comboSpu.getManualDiscountType() == null || isManual() ?
                GoodsManualDiscountEnum.ALLOW_MANUAL_DISCOUNT : GoodsManualDiscountEnum.valueOf(comboSpu.getManualDiscountType().getType()));
        // One timestamp is used for both created and modify time. Children later take createdTime
        // values counting down from it.
        long now = TimeManager2.getInstance().now();
        goods.setCreatedTime(now);
        goods.setModifyTime(now);
        // Runs last, so the extra map sees the spu fields after every other setter has run.
        fillGoodsExtra(goods, comboSpu);
        return goods;
    }


    /**
     * 根据 {@code comboItemChoice} 逐个构造各个套餐子菜，子菜的 createdTime 从父菜 createdTime 起依次递减。
     *
     * @param parent          父菜（套餐主菜）
     * @param comboItemChoice 父菜的子菜选择
     * @param autoBox         父菜的“自动打包”属性，无则传 false
     * @param manual          父菜的是否手动调价，无则传 false
     * @deprecated 等同于 {@link GoodsComboBuilder#buildComboGoodsList(ComboGoodsBuilderParam)}，建议直接使用 ComboGoodsBuilderParam
     */
    @Deprecated
    static List<IGoods> buildComboGoodsDeprecated(IGoods parent, ComboItemChoice comboItemChoice, boolean autoBox, boolean manual) {
        return buildComboGoodsList(new ComboGoodsBuilderParam.Builder().mainGoods(parent)
                .comboItemChoice(comboItemChoice)
                .autoBox(autoBox)
                .isManual(manual)
                .build());
    }

    /**
     * 根据 {@code comboGoodsBuilderParam} 逐个构造各个套餐子菜，子菜的 createdTime 从父菜 createdTime 起依次递减。
     */
    static List<IGoods> buildComboGoodsList(ComboGoodsBuilderParam comboGoodsBuilderParam) {
        ComboItemChoice comboItemChoice = comboGoodsBuilderParam.getComboItemChoice();
        IGoods mainGoods = comboGoodsBuilderParam.getMainGoods();
        if (ComboItemChoice.verifyEmpty(comboItemChoice)) {
            return Collections.emptyList();
        }
        // Shared across every item so children's createdTime keeps decreasing across items.
        // Example: a parent at 1000 with two single items gives children 999 and 998. mainGoods
        // must be non-null here.
        AtomicLong lastAvailableTime = new AtomicLong(mainGoods.getCreatedTime());
        List<IGoods> comboGoodsList = new LinkedList<>();
        // 逐个构造各个可选套餐子菜
        for (ComboItemChoice.Item item : comboItemChoice.getAll()) {
            // Zero or negative counts are logged and skipped instead of failing the whole combo.
            if (item.count <= 0) {
                LogHelper.error(MessageFormat.format("DishComboSelectableFactory 可选套餐子菜{0}点了0个", item.specs.getSkuId()));
                continue;
            }

            Collection<Goods> goodsCollection = buildItemGoods(item, lastAvailableTime, comboGoodsBuilderParam);
            // Null means the spu, sku detail or built goods could not be resolved, and the item is
            // left out of the list.
            if (goodsCollection == null) {
                continue;
            }

            copyComboAttributes(mainGoods, goodsCollection);

            comboGoodsList.addAll(goodsCollection);
        }
        return comboGoodsList;
    }

    /**
     * Looks up the group name in the combo spu's discount configs. A missing spu or an unmatched
     * group id falls back to the generic "套餐配菜" name and logs an error.
     */
    private static String findGroupName(long comboId, long groupId) {
        Goods2 comboSpu = DealDataService.getInstance().getComboSpu(comboId);
        if (comboSpu == null) {
            LogHelper.error(LOG_TAG, "未查到comboId对应的comboSpu，走兜底分组名");
            return "套餐配菜";
        }
        List<ComboSkuGroupConfig> groupList = comboSpu.getDiscounts();
        for (ComboSkuGroupConfig config : groupList) {
            if (config.getGroupId() == groupId) {
                return config.getGroupName();
            }
        }
        LogHelper.error(LOG_TAG, "没有在combo的配置中找到groupId对应分组，走兜底分组名");
        return "套餐配菜";
    }


    /**
     * 构造 {@code comboItem} 实体。
     *
     * @param comboItem         套餐可选项，参考此项构造 {@link Goods} 实体
     * @param lastAvailableTime 套餐子菜 createdTime 的时间基底，每构造一份递减一次
     * @param autoBox           其父（套餐主菜）的自动打包属性
     * @param manual            其父（套餐主菜）是否手动调价
     * @param comboId           combo菜的skuId
     * @deprecated 等同于 {@link GoodsComboBuilder#buildItemGoods(ComboItemChoice.Item, AtomicLong, ComboGoodsBuilderParam)}
     */
    @Deprecated
    static Collection<Goods> buildItemGoodsDeprecated(ComboItemChoice.Item comboItem, AtomicLong lastAvailableTime, boolean autoBox, boolean manual, long comboId) {
        // The param has no main goods, so buildItemGoods takes the comboId argument as the combo
        // id.
        return buildItemGoods(comboItem, lastAvailableTime, new ComboGoodsBuilderParam.Builder()
                .autoBox(autoBox)
                .isManual(manual)
                .comboId(comboId)
                .build());

    }

    /**
     * 构造 {@code comboItem} 实体。
     * <ol>
     *   <li>称重菜按照 {@code count} 创建为多份实体 {@link Goods}</li>
     *   <li>其他菜按单份创建 {@link Goods}，数量为 {@code count}</li>
     * </ol>
     *
     * @param comboItem              套餐可选项，参考此项构造 {@link Goods} 实体
     * @param lastAvailableTime      套餐子菜 createdTime 的时间基底，每构造一份递减一次
     * @param comboGoodsBuilderParam 套餐商品构建参数
     */
    static Collection<Goods> buildItemGoods(ComboItemChoice.Item comboItem, AtomicLong lastAvailableTime, ComboGoodsBuilderParam comboGoodsBuilderParam) {
        if (comboItem.count <= 0) {
            LogHelper.error(MessageFormat.format("DishComboSelectableFactory 可选套餐子菜{0}点了0个", comboItem.specs.getSkuId()));
            return null;
        }

        // The spu decides between weigh-price splitting and a single entity. The sku detail
        // supplies weight, the add-on price and the fixed price.
        GoodsSpu goodsSpu = DealDataService.getInstance().getSpuBySkuId(comboItem.specs.getSkuId());
        GoodsSkuDetail comboItemSkuDetail = findComboSku(comboGoodsBuilderParam.getComboSkuMap(), comboItem.specs);
        if (comboItemSkuDetail == null) {
            comboItemSkuDetail = DealDataService.getInstance().findSkuDetail(comboItem.specs);
        }

        boolean autoBox = comboGoodsBuilderParam.isAutoBox();
        boolean manual = comboGoodsBuilderParam.isManual();
        long comboId;
        if (comboGoodsBuilderParam.getMainGoods() == null) {
            // 没有主菜时使用参数中的 comboId
            comboId = comboGoodsBuilderParam.getComboId();
        } else {
            // With a main goods present, its skuId is the combo id used for group names and
            // group-type lookup, and the param's comboId is ignored.
            comboId = comboGoodsBuilderParam.getMainGoods().getSkuId();
        }

        if (goodsSpu != null && comboItemSkuDetail != null) {
            Collection<Goods> goodsList;
            // Weigh-price items become one Goods per unit because each unit carries its own
            // weight. Example: count 3 gives three Goods, each with its own decremented
            // createdTime. A unit that fails to build is skipped, not fatal.
            if (goodsSpu.getSpuType() == GoodsSpuType.WEIGH_PRICE) {
                goodsList = new ArrayList<>(comboItem.count);
                for (int i = 0; i < comboItem.count; i++) {
                    Goods goods = GoodsBuilders.createUnionBuilder(OrderSceneInfo.DEFAULT).withSpecs(comboItem.specs)
                            .setExchangeGoods(autoBox)
                            .withGoodsType(GoodsTypeEnum.NORMAL).buildGoods();
                    if (goods != null) {
                        // Weight is floored at 0.001 so a zero or negative configured weight still
                        // gives a positive value.
                        goods.setWeight(Math.max(0.001, comboItemSkuDetail.getWeight()));
                        goods.setCreatedTime(lastAvailableTime.decrementAndGet());
                        goods.setGroupId(comboItem.specs.getgroupId());
                        goods.setGroupName(findGroupName(comboId, comboItem.specs.getgroupId()));
                        goods.setComboAddPrice(comboItemSkuDetail.getStock());
                        goodsList.add(goods);
                    }
                }
            } else {
                // Non-weighed items are one Goods holding the whole count. A failed build makes
                // the entire item return null.
                Goods goods = GoodsBuilders.createUnionBuilder(OrderSceneInfo.DEFAULT).withSpecs(comboItem.specs)
                        .setCount(comboItem.count)
                        .setExchangeGoods(autoBox)
                        .withGoodsType(GoodsTypeEnum.NORMAL).buildGoods();
                if (goods == null) {
                    return null;
                }
                goods.setCreatedTime(lastAvailableTime.decrementAndGet());
                goods.setGroupId(comboItem.specs.getgroupId());
                goods.setGroupName(findGroupName(comboId, comboItem.specs.getgroupId()));
                goods.setComboAddPrice(comboItemSkuDetail.getStock());
                // This collection is immutable, so callers may change its elements but cannot add
                // or remove any.
                goodsList = Collections.singleton(goods);
            }
            // Runs for both branches after the group ids are set, because the fixed-price filter
            // reads each goods' group id.
            applyFixComboPrice(goodsList, comboItemSkuDetail, manual, comboId);
            return goodsList;
        } else {
            return null;
        }
    }

    /**
     * Finds the sku detail whose group id and sku id both match the specs. A matching group with
     * an empty list stops the search at once. A null or empty map or null specs returns null,
     * which makes the caller fall back to DealDataService.
     */
    private static GoodsSkuDetail findComboSku(Map<Long, List<GoodsSkuDetail>> comboSkuMap, GoodsSpecs specs) {
        if (CollectionUtils.isEmpty(comboSkuMap) || specs == null) {
            return null;
        }
        for (Map.Entry<Long, List<GoodsSkuDetail>> groupIdSkuEntry : comboSkuMap.entrySet()) {
            if (groupIdSkuEntry.getKey() != specs.getgroupId()) {
                continue;
            }
            if (CollectionUtils.isEmpty(groupIdSkuEntry.getValue())) {
                break;
            }
            for (GoodsSkuDetail skuDetail : groupIdSkuEntry.getValue()) {
                if (specs.getSkuId() == skuDetail.getSkuId()) {
                    return skuDetail;
                }
            }
        }
        return null;
    }

    /**
     * Only applies when manual pricing is on. Goods in FIX_COMBO groups take their price from the
     * sku detail's getCreateTime value, and goods in other groups keep the price set by the union
     * builder.
     */
    private static void applyFixComboPrice(Collection<Goods> goodsList, GoodsSkuDetail goodsSku, boolean manual, long comboId) {
        if (!manual || CollectionUtils.isEmpty(goodsList) || goodsSku == null) {
            return;
        }
        // subscribe runs synchronously over the in-memory collection, so every price is set before
        // buildItemGoods returns.
        Observable.fromIterable(goodsList).filter(new Predicate<Goods>() {
            @Override
            public boolean test(Goods goods) throws Exception {
                return DealDataService.getInstance().getGroupType(comboId, goods.getGroupId()) == ComboSkuGroupType.FIX_COMBO;
            }
        }).subscribe(new Consumer<Goods>() {
            @Override
            public void accept(Goods goods) throws Exception {
                goods.setPrice(goodsSku.getCreateTime());
            }
        });
    }

    /**
     * Children inherit the parent's price-inclusion flags and channel so that they match the
     * parent. Time-based pricing is always turned off for children, even when the parent has it.
     */
    static void copyComboAttributes(IGoods parent, Collection<Goods> children) {
        for (Goods child : children) {
            child.setComboIncludeMethodChangePrice(parent.isComboIncludeMethodChangePrice());
            child.setComboIncludeSideGoodsPrice(parent.isComboIncludeSideGoodsPrice());
            child.setChannel(parent.getChannel());
            child.setChannelCateID(parent.getChannelCateID());
            child.setCombo(true);
            child.setTimePriceGoods(false);
        }
    }

    /**
     * Builds a placeholder banquet combo through a fresh builder on the same context, then
     * replaces its ids with -1, its name and type. The category is set only when a category with
     * that name exists.
     */
    public IGoods createBanquetComboGoods() {
        IGoods parent = GoodsBuilders.createComboBuilder(context)
                .buildGoods();
        parent.setCombo(true);
        parent.setUnit("");
        parent.setType(GoodsTypeEnum.BANQUET_COMBO);
        parent.setSkuId(-1L);
        parent.setSpuId(-1L);
        parent.setName("自定义宴会套餐");
        parent.setSpuName("自定义宴会套餐");
        GoodsCategory3 goodsCategory = DealDataService.getInstance().getCategoryByName("自定义宴会套餐");
        if (goodsCategory != null) {
            parent.setCateId(goodsCategory.getId());
        }
        // A new map replaces any extra set during building. It marks the combo as MANUAL
        // apportioned with an empty group price map.
        Map<String, Object> goodsExtra = new HashMap<>();
        goodsExtra.put("comboGoodsApportionType", SettingSkuPriceType.MANUAL.getType());
        goodsExtra.put("comboGroupPriceMap", "{}");
        goodsExtra.put("originalType", GoodsTypeEnum.BANQUET_COMBO.getType());
        parent.setGoodsExtra(goodsExtra);
        return parent;
    }

    /**
     * Same pattern as the banquet placeholder but with ids of -1001 and the plain COMBO type. Its
     * extra map holds only originalType.
     */
    public IGoods createTempComboGoods() {
        IGoods parent = GoodsBuilders.createComboBuilder(this.context).buildGoods();
        parent.setCombo(true);
        parent.setTemp(false);
        parent.setUnit("");
        parent.setType(GoodsTypeEnum.COMBO);
        parent.setSkuId(-1001L);
        parent.setSpuId(-1001L);
        parent.setName("临时套餐");
        parent.setSpuName("临时套餐");

        Map<String, Object> goodsExtra = new HashMap<>();
        goodsExtra.put("originalType", GoodsTypeEnum.COMBO.getType());
        parent.setGoodsExtra(goodsExtra);
        return parent;
    }

    /**
     * Wraps a temporary combo in a UnionGoods over the current order ids. The combo's count equals
     * the number of those ids, for example 3 for three orders, before equalDistribute is called.
     */
    public IGoods createUnionGoods() {
        IGoods comboGoods = createTempComboGoods();
        comboGoods.setCount(OrderManager.getInstance().getOrderIds().size());
        UnionGoods goods = new UnionGoods(OrderManager.getInstance().getOrderIds());
        goods.addUnion(comboGoods);
        goods.equalDistribute();
        return goods;
    }
}
