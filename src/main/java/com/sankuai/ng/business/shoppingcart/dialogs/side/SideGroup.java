/*
 * Builds and holds the side items of one side-goods group for a selection dialog. The constructor
 * runs buildItems once: for each combo group the sku list goes through SideItemFactory, which
 * calls createItem. ItemToStreamMapper then drops nulls, BusinessTypeFilter2 filters by sale
 * state, quantity and business type, and ItemListSupplier with ItemListAccumulator append the
 * survivors to one list. After construction the items are fixed in order and count, though each
 * item stays mutable. The group exposes them read-only and answers key, title, limit and label
 * lookups.
 */
package com.sankuai.ng.business.shoppingcart.dialogs.side;

import com.annimon.stream.Stream;
import com.sankuai.ng.business.deal.host.common.bean.DealHostState;
import com.sankuai.ng.business.deal.host.common.constants.ActionType;
import com.sankuai.ng.business.deal.host.common.constants.BusinessType;
import com.sankuai.ng.business.deal.host.common.constants.PageType;
import com.sankuai.ng.business.deal.host.common.interfaces.IDealHostModule;
import com.sankuai.ng.business.goods.common.interfaces.IGoodsMenuModule;
import com.sankuai.ng.business.shoppingcart.dialogs.spec.GoodsGroupType;
import com.sankuai.ng.business.shoppingcart.dialogs.spec.KeyProvider;
import com.sankuai.ng.business.shoppingcart.dialogs.spec.SpecGroup;
import com.sankuai.ng.business.shoppingcart.dialogs.spec.SelectionLimit;
import com.sankuai.ng.business.shoppingcart.logic.control.GoodsSelectionRules;
import com.sankuai.ng.business.shoppingcart.vo.GoodsPropertyVo;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.NumberUtils;
import com.sankuai.ng.config.sdk.goods.ComboGroup2;
import com.sankuai.ng.config.sdk.goods.ComboSkuSpuItem;
import com.sankuai.ng.config.sdk.goods.GoodsSellStatusType;
import com.sankuai.ng.config.sdk.goods.GoodsSpu;
import com.sankuai.ng.config.sdk.goods.SideGoodsGroup;
import com.sankuai.ng.deal.data.sdk.converter.goods.TimedGoods;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class SideGroup implements KeyProvider, SpecGroup<SideCartItem> {
    private final SideGoodsGroup goodsGroup;
    private final boolean allowMultiple;
    private final boolean required;
    private final List<SideCartItem> items;
    /**
     * Selection limit is supplied later through setSpecInfo; getLimit returns null until then.
     */
    private SelectionLimit specInfo;

    public SideGroup(SideGoodsGroup goodsGroup, Map<Long, TimedGoods<ComboSkuSpuItem>> timedGoodsMap, Map<Long, Integer> quantityMap, boolean required, boolean multiple) {
        this.goodsGroup = goodsGroup;
        this.allowMultiple = multiple;
        this.required = required;
        this.items = buildItems(timedGoodsMap, quantityMap);
    }

    private List<SideCartItem> buildItems(Map<Long, TimedGoods<ComboSkuSpuItem>> timedGoodsMap,
            Map<Long, Integer> quantityMap) {
        List<SideCartItem> result = new ArrayList<>();
        IDealHostModule dealHostModule = ServiceLocator.getService(IDealHostModule.class);
        // Without a deal host module the state falls back to SNACK; if the module reports no
        // state, the business type falls back to DINNER.
        DealHostState currentState = dealHostModule == null
                ? new DealHostState(BusinessType.SNACK, PageType.ORDER, ActionType.DEFAULT)
                : dealHostModule.getCurrentState();
        BusinessType businessType = currentState == null ? BusinessType.DINNER : currentState.getBusinessType();

        // A null or empty side spu list leaves the item list empty.
        if (!CollectionUtils.isEmpty(this.goodsGroup.getSideGoodsSpuList())) {
            for (ComboGroup2 comboGroup : this.goodsGroup.getSideGoodsSpuList()) {
                // Every pass appends into the same result list, so items keep combo-group order
                // and then sku order within each combo.
                Stream.ofNullable(comboGroup.getGoodsSkuList())
                        .map(SideItemFactory.create(this, comboGroup, timedGoodsMap, quantityMap))
                        .flatMap(ItemToStreamMapper.getInstance())
                        .filter(BusinessTypeFilter2.create(businessType))
                        .collect(ItemListSupplier.create(result), ItemListAccumulator.getInstance());
            }
        }

        return result;
    }

    /**
     * Returns null, which is dropped later, when the combo group is null, or when the item has no
     * chosen quantity and the menu repository knows the goods and reports it not ON_SALE; goods
     * the repository does not know are kept.
     */
    final SideCartItem createItem(ComboGroup2 comboGroup, ComboSkuSpuItem spu,
                                  Map<Long, TimedGoods<ComboSkuSpuItem>> timedGoodsMap, Map<Long, Integer> quantityMap) {
        if (comboGroup == null) {
            return null;
        }

        IGoodsMenuModule iGoodsMenuModule = ServiceLocator.getService(IGoodsMenuModule.class);
        GoodsSpu goodsSpu = iGoodsMenuModule.getGoodsRepository().getGoodsSpec(comboGroup.getComboId());
        // Quantities are keyed by spu id, and a missing entry counts as 0.
        int orDefaultInt = NumberUtils.orDefaultInt(quantityMap.get(spu.getSpuId()), 0);
        if (orDefaultInt <= 0 && goodsSpu != null && goodsSpu.getSellStatus() != GoodsSellStatusType.ON_SALE) {
            return null;
        }

        // Uses the timed entry from the map when one is present; otherwise it wraps the plain spu
        // with TimedGoods.of.
        TimedGoods<ComboSkuSpuItem> timedGoods = timedGoodsMap.get(spu.getSpuId());
        if (timedGoods == null) {
            timedGoods = TimedGoods.of(spu);
        }

        SideCartItem item = new SideCartItem(this.goodsGroup, comboGroup, timedGoods);
        // Every item in a multi-select group is marked.
        item.setMarked(this.allowMultiple);
        item.setQuantity(NumberUtils.orDefaultInt(quantityMap.get(spu.getSpuId()), 0));
        return item;
    }

    public String getName() {
        return goodsGroup.getGroupSetName();
    }

    public SideGoodsGroup getGoodsGroup() {
        return goodsGroup;
    }

    public boolean isRequired() {
        return required;
    }

    public boolean isAllowMultiple() {
        return allowMultiple;
    }

    @Override
    public List<SideCartItem> getItems() {
        // Read-only view over the live list: callers cannot add or remove items but can still
        // change each item's state.
        return Collections.unmodifiableList(items);
    }

    public int getTotalQuantity() {
        // Sums each item's quantity, e.g. quantities 2, 0 and 1 give 3.
        return Stream.ofNullable(items).mapToInt(QuantityExtractor.getInstance()).sum();
    }

    @Override
    public SelectionLimit getLimit() {
        return specInfo;
    }

    public void setSpecInfo(SelectionLimit specInfo) {
        this.specInfo = specInfo;
    }

    @Override
    public int getGroupType() {
        return GoodsGroupType.GOODS_GROUP_SIDE.getType();
    }

    @Override
    public CharSequence getTitle() {
        // An empty title is returned when there is no goods group.
        if (goodsGroup != null) {
            return goodsGroup.getGroupSetName();
        }
        return "";
    }

    @Override
    public int getItemCount() {
        if (!CollectionUtils.isEmpty(this.items)) {
            return this.items.size();
        }
        return 0;
    }

    @Override
    public GoodsPropertyVo findItem(long i) {
        // Both lookups pass this group's set id, so GoodsSelectionRules resolves the id within
        // this side group.
        return GoodsSelectionRules.getSideGroupLabel(i, goodsGroup.getGroupSetId());
    }

    @Override
    public GoodsPropertyVo findItemWithCount(long i, int count, boolean isDelete) {
        return GoodsSelectionRules.getSideGroupLabel(i, goodsGroup.getGroupSetId(), count, isDelete);
    }

    @Override
    public long getGroupKey() {
        // -1 is returned when there is no goods group.
        if (goodsGroup != null) {
            return goodsGroup.getGroupSetId();
        }
        return -1L;
    }

    @Override
    public long getUniqueKey() {
        // Equals the group set id, which is also the upper 32 bits of each of its items' unique
        // keys.
        return getGroupKey();
    }
}
