/*
 * Extends the deal-backed data source into the cart model the shopping-cart screen uses. Screen
 * state such as the current goods uuid and the refresh flag lives in fields. The cart item count,
 * table name, customer count and vip card id are read from the current order on each call. Cart
 * goods are split by status: goods with status TEMP form the temporary list and all others the
 * normal list, through filter singletons that call back into the static helpers here. Table mode
 * holds when the hasStrike field is set or the order's strike count is above zero.
 */
package com.sankuai.ng.business.shoppingcart.mobile.model;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.sankuai.ng.business.shoppingcart.sdk.enums.OperationEnum;
import com.sankuai.ng.business.shoppingcart.sdk.helper.OrderHelper;
import com.sankuai.ng.business.shoppingcart.utils.TableNoUtil;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.deal.common.sdk.goods.GoodsManager;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.order.sdk.OrderFacade;
import com.sankuai.ng.deal.shoppingcart.sdk.IShoppingCartOperation;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class DefaultShoppingCart extends DealCartDataSource implements ShoppingCart {
    private final Set<String> uuidSet = new LinkedHashSet<>();
    private IShoppingCartOperation cartOperation;
    private OrderFacade orderOperation;
    /**
     * 当前商品的uuid
     */
    private String currentGoodsUuid;

    private boolean hasDiscount;
    private boolean hasStrike;


    private boolean printed;
    private String note;
    private boolean orderLocked;
    private boolean isLocked;
    private int pendingCount;
    /**
     * 标记购物车是否需要刷新
     */
    private boolean needRefresh;

    private OperationEnum operation;
    private String customerNote;

    @Override
    public IGoods getCurrentGoods() {
        // Looks the goods up again by uuid on each call, so the result is whatever GoodsManager
        // currently holds for that uuid.
        return GoodsManager.getInstance().findGoods(currentGoodsUuid);
    }

    @Override
    public List<IGoods> getNormalGoods() {
        // Together with getTempGoods this splits the cart by status, so each goods item lands in
        // exactly one of the two lists; a new list is built on every call.
        return Stream.of(getCartGoods())
                .filter(NormalGoodsFilter.INSTANCE)
                .toList();
    }

    @Override
    public List<IGoods> getTempGoods() {
        return Stream.of(getCartGoods())
                .filter(TempGoodsFilter.INSTANCE)
                .toList();
    }

    static boolean isNormalGoods(IGoods goods) {
        return goods.getStatus() != GoodsStatusEnum.TEMP;
    }

    static boolean isTempGoods(IGoods goods) {
        return goods.getStatus() == GoodsStatusEnum.TEMP;
    }

    @Override
    public void setCurrentGoods(IGoods goods) {
        // A null goods clears the selection; uuids are compared by content, so an equal uuid
        // leaves the stored value alone.
        final String newUuid = goods == null ? null : goods.getUUID();
        if (!StringUtils.contentEquals(newUuid, currentGoodsUuid)) {
            this.currentGoodsUuid = newUuid;
        }
    }

    @Override
    public int getCartItemCount() {
        // The item count lives on the order, so this reads 0 and setCartCount does nothing while
        // there is no order.
        return getOrder() != null ? getOrder().getCartCount() : 0;
    }

    @Override
    public void setCartCount(int count) {
        if (getOrder() != null) {
            getOrder().setCartCount(count);
        }
    }

    /**
     * 已有订单为快餐单且不是由当前设备创建
     */
    private boolean isOtherDeviceSnack() {
        final Order order = getOrder();
        // No order, or an order without an id, counts as not coming from another device.
        if (order == null || StringUtils.isEmpty(order.getOrderId())) {
            return false;
        }
        return isSnack() && order.getBase().getDeviceId() != UserCenter2.getInstance().getDeviceId();
    }

    @Override
    public boolean isNeedRefresh() {
        return needRefresh;
    }

    @Override
    public void setNeedRefresh(boolean needRefresh) {
        this.needRefresh = needRefresh;
    }

    @Override
    public String getPrimaryText() {
        return OrderHelper.getTableName(getOrder());
    }

    @Override
    public String getCountText() {
        final int personCount = OrderHelper.getCustomerCount(getOrder());
        // The count text is empty until TableNoUtil reports an updated customer count; after that,
        // 4 guests give "4".
        return TableNoUtil.hasUpdatedCustomerCount() ? String.valueOf(personCount) : "";
    }

    @Override
    public String getDisplayTitle() {
        // Builds on getPrimaryText and getCountText, so the empty-count rule above carries into
        // the title.
        return TableNoUtil.getTableInputHint(getPrimaryText(), getCountText(), false);
    }

    @Override
    public boolean isCombo() {
        return false;
    }

    @Override
    public boolean isGiftOrder() {
        return false;
    }

    static Boolean hasStrikeCount(Order order) {
        // Expects a non-null base; a strike count of 1 or more gives true, and 0 gives false.
        return order.getBase().getStrikeCount() > 0;
    }

    @Override
    public boolean isTableMode() {
        // hasStrike short-circuits. Otherwise a missing order falls back to FALSE, and an existing
        // order goes through StrikeOrderMapper, so a strike count of 2 gives true.
        return hasStrike ||
                (Boolean) Optional.ofNullable(getOrder())
                        .map(StrikeOrderMapper.INSTANCE)
                        .orElse(Boolean.FALSE);
    }

    @Override
    public void setNote(String note) {
        this.note = note;
    }

    @Override
    public long getVipCardId() {
        Order order = getOrder();
        // 0 stands for no order.
        if (order == null) {
            return 0;
        }
        return order.getBase().getVipCardId();
    }
}
