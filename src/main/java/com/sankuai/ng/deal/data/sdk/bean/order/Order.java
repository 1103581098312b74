/*
 * Holds the full state of one order on the client: a base record for status, table and amounts,
 * goods keyed by UUID, discounts, pays, campaigns, service fees, staff and the sub-orders of
 * joined tables. Many accessors delegate to the base and return a default when it is null. Goods
 * lookups search the top-level map first, then the goods inside union entries, then a map with
 * combos expanded. refreshGoodsCampaign and refreshGoodsCouponInfo rebuild goodsDiscountMap and
 * goodsCouponPayMap and write discount titles onto the goods, and getGoodsUsedDiscount and
 * getGoodsJoinCouponPay later read those maps back.
 */
package com.sankuai.ng.deal.data.sdk.bean.order;

import android.support.annotation.Nullable;

import com.annimon.stream.function.Predicate;
import com.annimon.stream.function.Function;
import com.annimon.stream.Stream;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.consants.enums.AdjustTypeEnum;
import com.sankuai.ng.consants.enums.ManualOrderEnum;
import com.sankuai.ng.consants.enums.ManualOrderTypeEnum;
import com.sankuai.ng.consants.enums.campain.CampaignTimeState;
import com.sankuai.ng.consants.enums.campain.DiscountMode;
import com.sankuai.ng.deal.data.sdk.bean.campain.ICampaign;
import com.sankuai.ng.deal.data.sdk.bean.goods.GoodsUtils;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.goods.UnionGoods;
import com.sankuai.ng.deal.data.sdk.bean.table.TableParams;
import com.sankuai.ng.deal.data.sdk.converter.order.DiscountTextFormatter;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.sjst.rms.ls.order.bo.AbstractOrderPayDetail;
import com.sankuai.sjst.rms.ls.order.bo.OrderServiceFee;
import com.sankuai.sjst.rms.ls.order.bo.OrderVip;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderBusinessTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderUnionTypeEnum;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 订单定义类，包含订单所有信息
 */
public class Order {

    /**
     * Log tag, used only by getTableAreas when an area id is not positive.
     */
    private static final String TAG = "Order";

    //是否需要打印结账单
    private boolean printCheckout;
    /**
     * Kept in step with base by setOrderId; getActualOrderId and getOrderId both return this same
     * field.
     */
    private String orderId;
    //下单项 包含套餐和全桌锁单。传入的是子项
    private Map<String, IGoods> goodsMap;
    /**
     * 商品变动的版本号
     */
    private int orderVersion;
    //订单使用的优惠
    private List<OrderDiscount> discounts;
    private int poiId;
    /**
     * Created by initOrder. getTable, updateCustomerCount, setTableParams, the reduction-price
     * setters, updatePay and getPriceCategoryCode dereference it directly, so they need it to be
     * set.
     */
    private OrderBase base;
    //订单支付信息，包含支付，挂单，退款
    private List<OrderPay> pays;
    //餐桌信息
    @Deprecated
    private TableParams table;
    @Deprecated
    private boolean printOrderKitchen = true;
    @Deprecated
    private boolean printOrderedOrder = true;
    /**
     * 适用于优惠列表
     */
    private List<ICampaign> mCampaignList;
    /**
     * 已失效的优惠列表
     */
    private List<ICampaign> mTimeOutCampaigns;
    private boolean hasThirdVipDiscountOrPay;// 是否有第三方会员卡折扣或支付 false 代表没有
    private boolean hasWanYouPay;// 是否有万友支付 false 代表没有
    private int cartCount;// 购物车总数量
    /**
     * 订单服务费信息
     */
    private List<OrderServiceFee> serviceFees;
    //当前订单的员工列表
    private List<OrderStaff> staffs;

    /**
     * 商品使用的优惠
     * key->goodsUUID; value->优惠的discountNo
     */
    private Map<String, String> goodsDiscountMap;

    /**
     * Goods UUID mapped to the deduction pay details for that goods; refilled by
     * refreshGoodsCouponInfo and read by getGoodsJoinCouponPay.
     */
    private Map<String, List<AbstractOrderPayDetail>> goodsCouponPayMap;

    /**
     * 订单会员
     */
    private OrderVip orderVip;
    /**
     * Combo currently being assembled; this class only stores it and hands it back through
     * getCurrentTempCombo.
     */
    private IGoods mCurrentTempCombo;

    /**
     * 拆分订单信息：联台专用
     */
    private List<SubOrder> subOrders;

    /**
     * The business type goes into the new base; every other starting value comes from initOrder.
     */
    public Order(OrderBusinessTypeEnum orderBusinessType) {
        initOrder(orderBusinessType);
    }

    /**
     * Version starts at 1 and the base starts as CREATED and DINE_IN with a fixed atomic channel
     * string. Only goods, discounts, the two goods-to-discount maps and pays are created here;
     * staffs, subOrders, serviceFees, orderVip and both campaign lists stay null until they are
     * set.
     */
    private void initOrder(OrderBusinessTypeEnum orderBusinessType) {
        orderVersion = 1;
        base = new OrderBase(OrderStatusEnum.CREATED, orderBusinessType, OrderTypeEnum.DINE_IN);
        base.setAtomicChannel("2001");
        goodsMap = new ConcurrentHashMap<>();
        discounts = new CopyOnWriteArrayList<>();
        goodsCouponPayMap = new ConcurrentHashMap<>();
        goodsDiscountMap = new ConcurrentHashMap<>();
        pays = new CopyOnWriteArrayList<>();
    }

    /**
     * Returns the same field as getOrderId.
     */
    public String getActualOrderId() {
        return this.orderId;
    }

    public boolean isPrintCheckout() {
        return printCheckout;
    }

    public void setPrintCheckout(boolean printCheckout) {
        this.printCheckout = printCheckout;
    }

    public String getOrderId() {
        return this.orderId;
    }

    /**
     * Also writes the id into base when base exists, so both places report the same order id.
     */
    public void setOrderId(String actualorderId) {
        this.orderId = actualorderId;
        if (base != null) {
            base.setOrderId(actualorderId);
        }
    }

    /**
     * A null map is replaced by an empty ConcurrentHashMap so later lookups can iterate without
     * null checks; a non-null map is stored as passed.
     */
    public void setGoods(Map<String, IGoods> goodsMap) {
        this.goodsMap = goodsMap;
        if (this.goodsMap == null) {
            this.goodsMap = new ConcurrentHashMap<>();
        }
    }

    /**
     * Assigns fresh empty containers instead of clearing the old ones, so a map or list obtained
     * earlier through a getter keeps its old contents. Pays, base, campaigns and fees are left as
     * they are; resetData does the same work.
     */
    public void clearAllData() {
        goodsMap = new ConcurrentHashMap<>();
        discounts = new CopyOnWriteArrayList<>();
        goodsCouponPayMap = new ConcurrentHashMap<>();
        goodsDiscountMap = new ConcurrentHashMap<>();
    }

    public int getOrderVersion() {
        return orderVersion;
    }

    /**
     * Mirrors the version into base when base exists.
     */
    public void setOrderVersion(int orderVersion) {
        this.orderVersion = orderVersion;
        if (base != null) {
            base.setOrderVersion(orderVersion);
        }
    }

    /**
     * Gives an empty string when there is no base.
     */
    public String getOrderNo() {
        return base != null ? base.getOrderNo() : "";
    }

    public void setOrderNo(String orderNo) {
        if (base != null) {
            base.setOrderNo(orderNo);
        }
    }

    public List<OrderDiscount> getDiscounts() {
        return this.discounts;
    }

    public void setDiscounts(List<OrderDiscount> discounts) {
        this.discounts = discounts;
    }

    public int getPoiId() {
        return poiId;
    }

    public void setPoiId(int poiId) {
        this.poiId = poiId;
    }

    public OrderBase getBase() {
        return this.base;
    }

    public void setBase(OrderBase base) {
        this.base = base;
    }

    public List<OrderPay> getPays() {
        return this.pays;
    }

    public void setPays(List<OrderPay> pays) {
        this.pays = pays;
    }

    /**
     * 获取某个时间类型的优惠
     *
     * @param campaignId ICampaign 里面的campaignId
     * @param state      查找生效中还是已失效
     */
    public ICampaign getSelectableDiscount(long campaignId, CampaignTimeState state) {
        // TIMEOUT selects the expired campaigns and any other state, null included, selects the
        // active list. The list is scanned in order, null entries are skipped and the first
        // campaign with an equal id is returned; a null or empty list gives null.
        List<ICampaign> timeList;
        if (state == CampaignTimeState.TIMEOUT) {
            timeList = mTimeOutCampaigns;
        } else {
            timeList = mCampaignList;
        }
        if (CollectionUtils.isEmpty(timeList)) {
            return null;
        }

        for (ICampaign camp : timeList) {
            if (camp != null && campaignId == camp.getCampaignId()) {
                return camp;
            }
        }
        return null;
    }

    public Map<String, IGoods> getGoodsMap() {
        return goodsMap;
    }

    public List<SubOrder> getSubOrders() {
        return subOrders;
    }

    public void setSubOrders(List<SubOrder> subOrders) {
        this.subOrders = subOrders;
    }

    public List<OrderStaff> getStaffs() {
        return staffs;
    }

    public void setStaffs(List<OrderStaff> staffs) {
        this.staffs = staffs;
    }

    public boolean getPrintOrderKitchen() {
        return printOrderKitchen;
    }

    public void setPrintOrderKitchen(boolean printOrderKitchen) {
        this.printOrderKitchen = printOrderKitchen;
    }


    public boolean getPrintOrderedOrder() {
        return printOrderedOrder;
    }

    public void setPrintOrderedOrder(boolean printOrderedOrder) {
        this.printOrderedOrder = printOrderedOrder;
    }


    /**
     * Linear scan that returns the first non-null discount whose number matches through
     * StringUtils.contentEquals; a null list or no match gives null.
     */
    public OrderDiscount getSelectedDiscount(String discountNo) {
        if (discounts == null) {
            return null;
        }
        for (OrderDiscount discount : discounts) {
            if (discount == null) {
                continue;
            }
            if (StringUtils.contentEquals(discountNo, discount.getDisCountNo())) {
                return discount;
            }
        }
        return null;
    }

    /**
     * Returns the stored TableParams as set, unlike getTable which builds a new object from base
     * each call.
     */
    @Deprecated
    public TableParams getTableParams() {
        return table;
    }

    /**
     * Each call builds a new TableParams from the base's table id, customer count and name plus
     * orderId. Only commission staff are passed on: staffs A (commission) and B (not) give [A],
     * while null or empty staffs give null instead of an empty list.
     */
    public TableParams getTable() {
        List<OrderStaff> commissionStaffs = null;
        if (!CollectionUtils.isEmpty(staffs)) {
            commissionStaffs = new ArrayList<>();
            for (OrderStaff staff : staffs) {
                if (staff.isCommission()) {
                    commissionStaffs.add(staff);
                }
            }
        }

        return TableParams.TableBuilder.aTable()
                .tableId(base.getTableId())
                .customerCount(base.getCustomerCount())
                .name(base.getTableName())
                .orderId(orderId)
                .staffs(commissionStaffs)
                .build();
    }

    /**
     * Besides storing the object, copies its customer count and table id into base; a null table
     * clears the stored value but leaves base unchanged.
     */
    @Deprecated
    public void setTableParams(TableParams table) {
        this.table = table;
        if (table == null) {
            return;
        }
        this.base.setCustomerCount(table.getCustomerCount());
        this.base.setTableId(table.getTableId());
    }

    /**
     * Writes straight to base, leaving the stored deprecated table untouched.
     */
    public void updateCustomerCount(int customerCount) {
        this.base.setCustomerCount(customerCount);
    }

    /**
     * The reduction is kept as the base's oddment; resetting writes 0 and setReductionPrice writes
     * the given amount.
     */
    public void resetReductionPrice() {
        this.getBase().setOddment(0);
    }

    public void setReductionPrice(long price) {
        this.getBase().setOddment(price);
    }

    /**
     * 更新所有商品的优惠信息
     *
     * @param campaignMap key->仅主商品uuid，不用传套餐子项商品的uuid。马赛克商品也只用传真实商品的uuid
     */
    public void refreshGoodsCampaign(Map<String, List<AbstractDiscountDetail>> campaignMap) {
        //清空之前的优惠菜信息
        goodsDiscountMap.clear();
        //获取所有里面都是key为子项的uuid(排除套餐和马赛克商品)，
        Map<String, IGoods> orderGoodsMap = this.goodsMap;
        // Union orders hold their goods inside union entries, so those are opened first, letting a
        // sub-order's goods UUID match a campaignMap key.
        if (isUnionOrder()) { //联台的话，需要把内部商品也拉平组成Map
            orderGoodsMap = GoodsUtils.flatUnionGoodsMap(this.goodsMap);
        }
        // Combos are expanded as well, so the lookup map is keyed by the sub-item UUIDs as well.
        Map<String, IGoods> flatGoodsMap = GoodsUtils.flatGoodsMap(orderGoodsMap);
        // Keys with no matching goods, an empty list or a null first detail are skipped. Only the
        // first detail counts: {g1: [d1, d2]} records d1's discountNo for g1. The map is cleared
        // before this loop, but goods missing from campaignMap keep any discountNo and title
        // already set on them.
        for (Map.Entry<String, List<AbstractDiscountDetail>> entry : campaignMap.entrySet()) {
            IGoods goods = flatGoodsMap.get(entry.getKey());
            if (goods == null || CollectionUtils.isEmpty(entry.getValue())) {
                continue;
            }
            //如果不为空，则取第一个
            AbstractDiscountDetail discountDetail = entry.getValue().get(0);
            if (discountDetail == null) {
                continue;
            }
            // The same discountNo is stored in the map, for getGoodsUsedDiscount, and on the
            // goods, whose title comes from DiscountTextFormatter.
            goodsDiscountMap.put(goods.getUUID(), discountDetail.getDiscountNo());
            goods.setDiscountNo(discountDetail.getDiscountNo());
            goods.setDiscountTitle(DiscountTextFormatter.describeForGoods(discountDetail, goods));
        }
    }


    /**
     * 刷新各个商品的抵扣支付信息
     *
     * @param payDetailMap key-> 订单商品的uuid，value->抵扣支付的信息数组，目前只会取数组里面的第一个作为页面展示的优惠描述文本
     */
    public void refreshGoodsCouponInfo(Map<String, List<AbstractOrderPayDetail>> payDetailMap) {
        //更新内部的map
        goodsCouponPayMap.clear();
        if (goodsCouponPayMap != null) {
            goodsCouponPayMap.putAll(payDetailMap);
        }

        // With no coupon details the goods titles are left as they are.
        if (CollectionUtils.isEmpty(goodsCouponPayMap)) {
            return;
        }
        Map<String, IGoods> goodsMap = getGoodsMap();
        Map<String, IGoods> orderGoodsMap = goodsMap;
        // As in refreshGoodsCampaign, union entries and combos are flattened so any goods UUID
        // used as a key can be found.
        if (isUnionOrder()) { //如果是联台，需要刷联台里面子订单自己的商品Map
            orderGoodsMap = GoodsUtils.flatUnionGoodsMap(goodsMap);
        }
        Map<String, IGoods> subGoodsMap = GoodsUtils.flatGoodsMap(orderGoodsMap);
        // The title comes from the first pay detail of each entry and replaces any campaign title,
        // so calling this after refreshGoodsCampaign lets the coupon text show for goods present
        // in both maps.
        for (Map.Entry<String, List<AbstractOrderPayDetail>> stringListEntry : goodsCouponPayMap.entrySet()) {
            IGoods goods = subGoodsMap.get(stringListEntry.getKey());
            if (goods == null) {
                continue;
            }

            //刷新下订单商品的抵扣券文本提示
            goods.setDiscountTitle(DiscountTextFormatter.payDetailName(stringListEntry.getValue().get(0), goods));
        }
    }

    /**
     * Only the base totals change; the list is not stored into pays, and a null list counts as no
     * payments. Example: pays of 3000 and 2000 with receivable 4500 give payed 5000 and
     * changeOddment 500.
     */
    public void updatePay(List<OrderPay> payList) {
        if (payList == null) {
            payList = new CopyOnWriteArrayList<>();
        }
        long total = 0;
        for (OrderPay orderPay : payList) {
            total += orderPay.getPayed();
        }
        long changeOddment = total - this.base.getReceivable();
        if (base != null) {
            base.setPayed(total);
            base.setChangeOddment(changeOddment);
        }
    }

    public List<ICampaign> getCampaignList() {
        return mCampaignList;
    }

    public void setCampaignList(List<ICampaign> campaignList) {
        this.mCampaignList = campaignList;
    }

    public List<ICampaign> getTimeOutCampaigns() {
        return mTimeOutCampaigns;
    }

    public void setTimeOutCampaigns(List<ICampaign> timeOutCampaigns) {
        this.mTimeOutCampaigns = timeOutCampaigns;
    }

    /**
     * Two-step lookup: goods UUID to discountNo through goodsDiscountMap, then to the
     * OrderDiscount through getSelectedDiscount. Null when the goods has no entry or no discount
     * carries that number.
     */
    public OrderDiscount getGoodsUsedDiscount(String goodsUUID) {
        if (goodsDiscountMap == null || !goodsDiscountMap.containsKey(goodsUUID)) {
            return null;
        }
        String couponCode = goodsDiscountMap.get(goodsUUID);

        return getSelectedDiscount(couponCode);
    }

    /**
     * Falls back to an immutable empty list when the goods has no entry.
     */
    public List<AbstractOrderPayDetail> getGoodsJoinCouponPay(String goodsUUID) {
        if (!CollectionUtils.isEmpty(goodsCouponPayMap) && goodsCouponPayMap.containsKey(goodsUUID)) {
            return goodsCouponPayMap.get(goodsUUID);
        }
        return Collections.emptyList();
    }

    /**
     * A base whose union type is null also counts as a union order, since null differs from
     * NORMAL.
     */
    public boolean isUnionOrder() {
        return this.base != null && this.base.getUnionType() != OrderUnionTypeEnum.NORMAL;
    }


    /**
     * Campaigns, service fees, staff and sub-orders are not part of this text.
     */
    @Override
    public String toString() {
        return "Order{" +
                "printCheckout=" + printCheckout +
                ", orderId='" + orderId + '\'' +
                ", goodsMap=" + getGoodsMap() +
                ", orderVersion=" + orderVersion +
                ", discounts=" + discounts +
                ", poiId=" + poiId +
                ", base=" + base +
                ", pays=" + pays +
                ", table=" + table +
                '}';
    }

    public Map<String, String> getGoodsDiscountsMap() {
        return goodsDiscountMap;
    }

    /**
     * Removes only the map entry; the discountNo and title already written on the goods stay.
     */
    public void deleteGoodsCampaign(String goodsUuid) {
        if (goodsDiscountMap != null) {
            goodsDiscountMap.remove(goodsUuid);
        }
    }

    /**
     * A null or empty list does nothing; each UUID goes through the single-goods overload.
     */
    public void deleteGoodsCampaign(List<String> goodsUuidList) {
        if (CollectionUtils.isEmpty(goodsUuidList)) {
            return;
        }
        for (String goodsUuid : goodsUuidList) {
            deleteGoodsCampaign(goodsUuid);
        }
    }

    /**
     * Creates the list on demand when setDiscounts left it null.
     */
    public void addOrderDiscount(OrderDiscount orderDiscount) {
        if (discounts == null) {
            discounts = new CopyOnWriteArrayList<>();
        }
        discounts.add(orderDiscount);
    }

    public List<OrderServiceFee> getServiceFees() {
        return serviceFees;
    }

    /**
     * 获取所有商品，套餐分解为单品，联台多张订单不展开，即普通的混合Map
     */
    public Map<String, IGoods> getAllGoodsMap() {
        // Gives an immutable empty map when goodsMap is null.
        if (this.goodsMap == null) {
            return Collections.emptyMap();
        }
        // Passing only the values expands combos into single items while union entries stay
        // unopened, so their inner goods are not keys of the result.
        List<IGoods> goodsList = new ArrayList<>(this.goodsMap.values());
        return GoodsUtils.flatGoodsMap(goodsList);
    }

    /**
     * 将商品列表中的所有套餐商品展开成单品
     */
    public Map<String, IGoods> getFlatComboGoodsMap() {
        // An empty or null goods map gives an immutable empty map without calling GoodsUtils.
        if (CollectionUtils.isEmpty(this.goodsMap)) {
            return Collections.emptyMap();
        }
        return GoodsUtils.flatComboGoods(this.goodsMap);
    }

    public void setServiceFees(List<OrderServiceFee> mServiceFees) {
        this.serviceFees = mServiceFees;
    }

    /**
     * 是否有未下单的商品
     */
    public boolean hasUnPlacedGoods() {
        //联台，需要查看每个子订单商品
        if (!CollectionUtils.isEmpty(this.goodsMap)) {
            // Union orders are opened so each sub-order's goods is checked; combos are not
            // expanded here.
            Map<String, IGoods> goodsMap = this.goodsMap;
            if (isUnionOrder()) {
                goodsMap = GoodsUtils.flatUnionGoodsMap(this.goodsMap);
            }

            // The HashSet collapses equal values found under several keys, and any goods with
            // status TEMP makes the result true.
            Set<IGoods> uniqueGoodsList = new HashSet<>(goodsMap.values());
            for (IGoods goods : uniqueGoodsList) {
                if (goods.getStatus() == GoodsStatusEnum.TEMP) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Three paths. Goods of a union are split by their UnionGoods with {uuid: count}, and the
     * union entry is removed once its count reaches 0 or less. Otherwise a count of at least the
     * goods' count removes the goods from goodsMap and returns it, for example count 3 split by 5.
     * A smaller count returns a clone, so count 5 split by 2 leaves 3 and returns a clone of 2.
     */
    public IGoods splitGoods(String uuid, Integer splitCount) {
        IGoods good = getGoods(uuid);
        if (good == null) {
            return null;
        }
        if (!StringUtils.isEmpty(good.getUnionUuid()) && isUnionOrder()) {
            Map<String, Integer> splitList = new HashMap<>();
            splitList.put(uuid, splitCount);
            // The entry under the union UUID is cast to UnionGoods; a missing entry returns null
            // with nothing split.
            UnionGoods unionGoods = (UnionGoods) getGoods(good.getUnionUuid());
            if (unionGoods == null) {
                return null;
            }
            Map<String, IGoods> splitedGoods = unionGoods.split(splitList);
            if (unionGoods.getCount() <= 0) {//商品全部被拆完了，那么需要将联台商品删除
                this.goodsMap.remove(good.getUnionUuid());
            }
            return splitedGoods.get(uuid);
        }
        if (splitCount >= good.getCount()) {
            goodsMap.remove(uuid);
            return good;
        }

        return cloneSplitGoods(good, splitCount);
    }


    /**
     * The returned clone is not put into goodsMap; the caller decides where it goes. If clone
     * fails the error is logged and null is returned before the original's count is changed.
     */
    private IGoods cloneSplitGoods(IGoods good, Integer splitCount) {
        try { //拆分集合类商品
            IGoods cloneGoods = (good).clone();
            // Inner dishes keep the same parent UUID on the clone, so the piece still links to its
            // parent goods.
            if (good.isInnerDish()) { //如果是内部菜，记录父商品ID
                cloneGoods.setParentUUID(good.getParentUUID());
            }
            good.setCount(good.getCount() - splitCount);

            cloneGoods.setCount(splitCount);
            return cloneGoods;
        } catch (CloneNotSupportedException e) {
            LogHelper.logError(e);
            return null;
        }
    }

    /**
     * Search order: top-level key, direct children of union entries, the combo-expanded map, then
     * union children within that map. The expanded map is rebuilt on every call that gets past the
     * first two steps.
     */
    public IGoods getGoods(String uuid) {
        Map<String, IGoods> goodsMap = this.goodsMap;
        if (StringUtils.isEmpty(uuid) || CollectionUtils.isEmpty(goodsMap)) {
            return null;
        }
        IGoods goods = goodsMap.get(uuid);
        if (goods != null) {
            return goods;
        }
        // 再从联台里面寻找
        goods = findGoodsFromUnions(uuid, goodsMap);
        if (goods != null) {
            return goods;
        }
        //如果从goodsMap找不到，那么需要平铺商品后再查找
        Map<String, IGoods> allGoodsMap = getAllGoodsMap();
        if (!CollectionUtils.isEmpty(allGoodsMap)) {
            goods = allGoodsMap.get(uuid);
        }
        if (goods != null) {
            return goods;
        }
        return findGoodsFromUnions(uuid, allGoodsMap);
    }

    public AdjustTypeEnum getAdjustType() {
        return base != null ? base.getAdjustType() : AdjustTypeEnum.NORMAL;
    }

    /**
     * Same search as getGoods without either union step; a goods found only inside a union gives
     * null.
     */
    public IGoods getGoodsNotSearchUnions(String uuid) {
        Map<String, IGoods> goodsMap = this.goodsMap;
        if (StringUtils.isEmpty(uuid) || CollectionUtils.isEmpty(goodsMap)) {
            return null;
        }
        IGoods goods = goodsMap.get(uuid);
        if (goods != null) {
            return goods;
        }
        //如果从goodsMap找不到，那么需要平铺商品后再查找
        Map<String, IGoods> allGoodsMap = getAllGoodsMap();
        if (!CollectionUtils.isEmpty(allGoodsMap)) {
            goods = allGoodsMap.get(uuid);
        }
        if (goods != null) {
            return goods;
        }
        return null;
    }

    /**
     * Looks only one level into each UnionGoods and returns the first child whose UUID matches.
     */
    private IGoods findGoodsFromUnions(String uuid, Map<String, IGoods> goodsMap) {
        if (StringUtils.isEmpty(uuid) || CollectionUtils.isEmpty(goodsMap)) {
            return null;
        }
        for (IGoods goods : goodsMap.values()) {
            if (goods instanceof UnionGoods) { // 在联台中寻找
                for (IGoods unionGoods : goods.getUnions()) {
                    if (StringUtils.contentEquals(unionGoods.getUUID(), uuid)) {
                        return unionGoods;
                    }
                }
            }
        }
        return null;
    }

    /**
     * 获取订单上所有的服务费列表，如果是联台、综合台的话，就拉平所有的服务费到列表上。
     */
    @NonNull
    public List<OrderServiceFee> getOrderServiceFees() {
        // The parent's own fees win; sub-order fees are collected only when the parent has none.
        // Example: parent [f1] with sub-orders [f2] and [f3] gives [f1], while an empty parent
        // gives [f2, f3]. A new list is returned each call.
        List<OrderServiceFee> orderServiceFees = new ArrayList<>();
        if (!CollectionUtils.isEmpty(getServiceFees())) //先查父订单的。如果父订单有，则取父订单的服务费
        {
            orderServiceFees.addAll(getServiceFees());
        } else if (!CollectionUtils.isEmpty(getSubOrders())) { //如果不为空，则是联台或综合台
            for (SubOrder subOrder : getSubOrders()) {
                if (!CollectionUtils.isEmpty(subOrder.getServiceFees())) {
                    orderServiceFees.addAll(subOrder.getServiceFees());
                }
            }
        }
        return orderServiceFees;
    }

    @NonNull
    public List<String> getSubOrderIds() {
        // A non-union order gives an immutable empty list; a union order gives ids in subOrders
        // order, or an empty list when subOrders is null.
        if (isUnionOrder()) {
            List<String> subOrderIdArray = new ArrayList<>();
            List<SubOrder> subOrderList = getSubOrders();
            if (subOrderList != null) {
                for (SubOrder subOrder : subOrderList) {
                    subOrderIdArray.add(subOrder.getOrderId());
                }
            }
            return subOrderIdArray;
        } else {
            return Collections.emptyList();
        }
    }

    /**
     * A non-union order counts as one table; a union order counts its sub-orders, 0 when none are
     * set.
     */
    public int getTableCount() {
        if (isUnionOrder()) {
            return subOrders != null ? subOrders.size() : 0;
        } else {
            return 1;
        }
    }


    /**
     * 是否是围餐
     *
     * @return 是：true, 否：false
     */
    public boolean isDeal() {
        // Only DINNER counts here, while isOnDinnerProcess also accepts BANQUET.
        return base != null && base.getBusinessType() == OrderBusinessTypeEnum.DINNER;
    }

    /**
     * 是否是快餐
     */
    public boolean isSnack() {
        return base != null && base.getBusinessType() == OrderBusinessTypeEnum.FAST_FOOD;
    }

    public int getPriceCategoryCode() {
        // For a union order the price category of the first sub-order is used when its base and
        // extra exist; otherwise the base's extra gives it, and a missing extra gives 0.
        if (isUnionOrder() && !CollectionUtils.isEmpty(subOrders)
                && subOrders.get(0).getBase() != null && subOrders.get(0).getBase().getExtra() != null) {
            return subOrders.get(0).getBase().getExtra().getPriceCategoryCode();
        }
        if (base.getExtra() == null) {
            return 0;
        }
        return base.getExtra().getPriceCategoryCode();

    }

    @NonNull
    public List<Long> getTableAreas() {
        // Fast-food orders return an empty list. Union orders add one area per sub-order, skipping
        // sub-orders with no base and logging ids of 0 or less; normal orders add the base's area
        // only when it is positive. Duplicate areas are kept.
        List<Long> areasId = new ArrayList<>();

        // 快餐不需要区域
        if (isSnack()) {
            return areasId;
        }

        // 联台订单

        if (isUnionOrder()) {
            if (!CollectionUtils.isEmpty(subOrders)) {
                for (SubOrder subOrder : subOrders) {
                    if (subOrder.getBase() == null) {
                        continue;
                    }
                    long aurea = subOrder.getBase().getTableAreaId();
                    if (aurea <= 0) {
                        LogHelper.error(TAG, "getTableAreas:null");
                        continue;
                    }
                    areasId.add(aurea);
                }
            }
        } else { // 普通订单
            if (base != null) {

                long aurea = base.getTableAreaId();
                if (aurea <= 0) {
                    LogHelper.error(TAG, "getTableAreas:null");
                } else {
                    areasId.add(aurea);
                }


            }
        }

        return areasId;
    }

    /**
     * 是否正在围餐业务中 开桌后
     */
    public boolean isOnDinnerProcess() {
        // False without a base; DINNER and BANQUET both count.
        if (getBase() == null) {
            return false;
        }
        return getBase().getBusinessType() == OrderBusinessTypeEnum.DINNER
                || getBase().getBusinessType() == OrderBusinessTypeEnum.BANQUET;
    }

    public int getCartCount() {
        return cartCount;
    }

    public void setCartCount(int cartCount) {
        this.cartCount = cartCount;
    }

    public boolean isMandatoryHandled() {
        // True when base carries the handled flag, or for an adjusted order whose original order
        // id is set and whose original order is loaded. isAdjust is true only when base exists, so
        // the second branch can read base.
        return (getBase() != null && getBase().isManadatoryHandled())
                ||
                (isAdjust() && !StringUtils.isEmpty(getBase().getOriginOrderId()) && getBase().isLoadOriginOrder());
    }

    public void setManadatoryHandled(boolean manadatoryHandled) {
        if (getBase() != null) {
            getBase().setManadatoryHandled(manadatoryHandled);
        }
    }

    /**
     * False when there is no base.
     */
    public boolean isAddFixMandatoryDish() {
        if (getBase() != null) {
            return getBase().isAddedFixMandatoryDish();
        }
        return false;
    }

    public void setAddFixMandatoryDish(boolean b) {
        if (getBase() != null) {
            getBase().setAddedFixMandatoryDish(b);
        }
    }

    public Map<String, List<AbstractOrderPayDetail>> getGoodsCouponPayMap() {
        return goodsCouponPayMap;
    }

    /**
     * False when either base or its extra is missing.
     */
    public boolean isModifyScanQrCodeOrder() {
        if (getBase() == null) {
            return false;
        }
        OrderExtra extra = getBase().getExtra();
        if (extra == null) {
            return false;
        }
        return extra.isModifyScanQrCodeOrder();
    }

    /**
     * Returns 0 when base or extra is missing.
     */
    public long getTaskId() {
        if (getBase() == null) {
            return 0;
        }
        OrderExtra extra = getBase().getExtra();
        if (extra == null) {
            return 0;
        }
        return extra.getTaskId();
    }

    /**
     * Without a base the order is treated as a normal, non-manual order.
     */
    public boolean isManualOrder() {
        if (null != base) {
            return ManualOrderEnum.MANUAL_ORDER == base.getManualOrderEnum();
        } else {
            return false;
        }
    }

    public ManualOrderEnum getManualOrderEnum() {
        if (null != base) {
            return base.getManualOrderEnum();
        } else {
            return ManualOrderEnum.NORMAL_ORDER;
        }
    }

    /**
     * Without a base the default WQ_ELM type is returned.
     */
    public ManualOrderTypeEnum getManualOrderTypeEnum() {
        if (null != base) {
            return base.getManualOrderTypeEnum();
        } else {
            return ManualOrderTypeEnum.WQ_ELM;
        }
    }

    /**
     * Zero when there is no base.
     */
    public Long getPlatformServiceFee() {
        if (null != base) {
            return base.getPlatformServiceFee();
        } else {
            return 0L;
        }
    }

    public String getManualPickupNo() {
        if (null != base) {
            return base.getManualPickupNo();
        } else {
            return "";
        }
    }

    /**
     * A missing base or a null adjust type counts as not adjusted, while getAdjustType returns a
     * null type as it is when base exists.
     */
    public boolean isAdjust() {
        if (null != base && null != base.getAdjustType()) {
            return base.getAdjustType() != AdjustTypeEnum.NORMAL;
        } else {
            return false;
        }
    }

    public boolean isNegativeAdjustWithOriginOrder() {
        // All three must hold: NEGATIVE type, a non-empty original order id and the original order
        // loaded.
        if (null != base && null != base.getAdjustType()) {
            return base.getAdjustType() == AdjustTypeEnum.NEGATIVE &&
                    !EmptyUtils.isEmptyObject(base.getOriginOrderId()) &&
                    base.isLoadOriginOrder();
        } else {
            return false;
        }
    }

    public boolean isHasThirdVipDiscountOrPay() {
        return hasThirdVipDiscountOrPay;
    }

    public void setHasThirdVipDiscountOrPay(boolean hasThirdVipDiscountOrPay) {
        this.hasThirdVipDiscountOrPay = hasThirdVipDiscountOrPay;
    }

    @Nullable
    public List<AbstractDiscountDetail> getMemberDiscountDetails() {
        // Keeps discounts that isMemberDiscount accepts and maps each to its campaign detail,
        // collected into a new list.
        return Stream.of(discounts)
                .filter(new Predicate<OrderDiscount>() {
                    @Override
                    public boolean test(OrderDiscount orderDiscount) {
                        return isMemberDiscount(orderDiscount);
                    }
                })
                .map(new Function<OrderDiscount, AbstractDiscountDetail>() {
                    @Override
                    public AbstractDiscountDetail apply(OrderDiscount discountDetail) {
                        return discountDetail.getCampaignDetail();
                    }
                })
                .toList();
    }

    public OrderVip getOrderVip() {
        return orderVip;
    }

    public void setOrderVip(OrderVip orderVip) {
        this.orderVip = orderVip;
    }

    public void setCurrentTempCombo(IGoods currentTempCombo) {
        this.mCurrentTempCombo = currentTempCombo;
        if (currentTempCombo == null) {
            return;
        }
    }

    @Nullable
    public IGoods getCurrentTempCombo() {
        return mCurrentTempCombo;
    }

    /**
     * Same effect as clearAllData: new empty goods, discount and mapping containers, with pays and
     * base kept.
     */
    public void resetData() {
        goodsMap = new ConcurrentHashMap<>();
        discounts = new CopyOnWriteArrayList<>();
        goodsCouponPayMap = new ConcurrentHashMap<>();
        goodsDiscountMap = new ConcurrentHashMap<>();
    }

    /**
     * The instanceof test also rejects a null campaign detail, so every mapped detail in
     * getMemberDiscountDetails is non-null.
     */
    private boolean isMemberDiscount(OrderDiscount discount) {
        return (null != discount)
                && (discount.getDiscountMode() == DiscountMode.VIP)
                && (discount.getCampaignDetail() instanceof AbstractDiscountDetail);
    }

    public void setHasWanYouPay(boolean hasWanYouPay) {
        this.hasWanYouPay = hasWanYouPay;
    }

    public boolean isHasWanYouPay() {
        return hasWanYouPay;
    }
}
