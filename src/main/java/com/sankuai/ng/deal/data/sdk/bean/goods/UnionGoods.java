/*
 * Merges the copies of one dish that sit in different sub-orders into a single IGoods view. The
 * per-sub-order members are kept in a TreeSet ordered by each sub-order's position. Most getters
 * read from the first member (the deputy), and most setters write to every member. Count and
 * weight are redistributed across sub-orders by makeUnions, which rebuilds the set from the deputy
 * and its clones. After any change to the set, makeTree must run to rebuild the aggregated
 * attributes and the nested merged nodes for combo items, side dishes and boxes. Those nested
 * nodes share the parent's sub-order ids and point back to it as their enclosing goods, which
 * changes how their prices and counts are read.
 */
package com.sankuai.ng.deal.data.sdk.bean.goods;

import com.annimon.stream.Stream;
import com.annimon.stream.function.BiConsumer;
import com.annimon.stream.function.Function;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.NumberUtils;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.consants.enums.GoodsDoubleCheckBeforeMakeEnum;
import com.sankuai.ng.consants.enums.GoodsManualDiscountEnum;
import com.sankuai.ng.consants.enums.WaitCallTypeEnum;
import com.sankuai.ng.deal.data.sdk.bean.order.GoodsAttr;
import com.sankuai.ng.deal.data.sdk.bean.order.IGoodsAttr;
import com.sankuai.ng.deal.data.sdk.bean.order.IGoodsAttrValue;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderStaff;
import com.sankuai.ng.deal.data.sdk.bean.order.UnModifyableGoodsAttr;
import com.sankuai.ng.deal.data.sdk.util.OrderUuidUtils;
import com.sankuai.sjst.rms.ls.goods.content.GoodsGroupTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.GoodsAttrTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.GoodsPerformanceStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.GoodsTypeEnum;

import io.reactivex.annotations.NonNull;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import org.jetbrains.annotations.NotNull;

/**
 * 以队标有同属性的商品整合成一样的,以子单维度切分的订单,产生了合并商品
 */
public class UnionGoods implements IGoods, Serializable {
    private static final String TAG = "UnionGoods";
    private static final long serialVersionUID = -7562738173116902845L;
    /**
     * Shared placeholder returned by getDeputy when there are no members, so the delegating
     * getters read its values instead of failing on an empty set.
     */
    private static final IGoods EMPTY_GOODS = new Goods();

    /**
     * Id of this merged node; addUnion stamps it onto every member as that member's union uuid,
     * and getUUID and getUnionUuid both return it.
     */
    private String mUnionId;
    /**
     * Id of the enclosing merged node; only nested nodes created in makeUnionsForChildren get one.
     */
    private String mParentUnionId;
    /**
     * Members, one per sub-order, ordered by mUnionSorter; stays null until the first addUnion or
     * until a method that rebuilds the set runs.
     */
    private TreeSet<IGoods> mUnions;
    /**
     * Nested merged nodes for the combo items, side dishes and boxes, rebuilt by makeTree; each is
     * null when the deputy has no such children.
     */
    private List<IGoods> mComboList;
    private List<IGoods> mSideList;
    private List<IGoods> mBoxes;
    /**
     * One aggregate per attribute position of the deputy, built by makeGoodsAttr; null when the
     * deputy has no attributes.
     */
    private List<IGoodsAttr> mAttrs;
    /**
     * Transient, so it is not serialized; when it is null, getTotalPrice and getOriginalTotalPrice
     * sum every member instead of taking only the first.
     */
    private transient IGoods mEnclosingGoods;
    /**
     * Kept on the merged node itself and not forwarded to the members.
     */
    private GoodsModifyState modifyState = GoodsModifyState.NONE;

    /**
     * Private copy of the sub-order ids; its order drives the member sort order, its size is the
     * table count, and the even splits follow it.
     */
    private final List<String> mSubOrderIds;
    /**
     * Maps each sub-order id to its position in mSubOrderIds, for the comparator; with duplicate
     * ids the later position wins.
     */
    private Map<String, Integer> mSubOrderIndex = new HashMap<>();
    /**
     * Members compare equal when their sub-order ids match, so the TreeSet keeps only one member
     * per sub-order and drops a second one silently. A member with an empty id sorts first, which
     * makes it the deputy. Any other id must be a key of mSubOrderIndex, because its index is
     * looked up and unboxed.
     */
    Comparator<IGoods> mUnionSorter = (o1, o2) -> {
        String s1 = o1.getSubOrderId();
        String s2 = o2.getSubOrderId();
        if (StringUtils.contentEquals(s1, s2)) {
            return 0;
        } else if (StringUtils.isEmpty(s1)) {
            return -1;
        } else if (StringUtils.isEmpty(s2)) {
            return 1;
        }
        return Integer.compare(mSubOrderIndex.get(s1), mSubOrderIndex.get(s2));
    };

    /**
     * Stored on the merged node only, not forwarded to members.
     */
    private String mKdsStrikeInfo;


    /**
     * @param orderIds 子单id列表
     */
    public UnionGoods(String unionGoodsUuid, List<String> orderIds) {
        // The ids are copied so later changes to the caller's list do not alter the ordering; for
        // example, ["A", "B"] gives the index A→0, B→1.
        mSubOrderIds = new ArrayList<>(orderIds);
        mUnionId = unionGoodsUuid;

        for (int i = 0; i < orderIds.size(); i++) {
            mSubOrderIndex.put(orderIds.get(i), i);
        }
    }

    public UnionGoods(List<String> orderIds) {
        // Generates a fresh id for the merged node.
        this(OrderUuidUtils.generateUuid(), orderIds);
    }

    /**
     * Synchronized because members are added to the shared TreeSet, which is created lazily on the
     * first call.
     */
    public synchronized void addUnion(IGoods union) {
        if (mUnions == null) {
            mUnions = new TreeSet<>(mUnionSorter);
        }
        // The member's previous union uuid is kept so the code can tell whether the member came
        // from a different merged node.
        String rawUnionUuid = union.getUnionUuid();
        // The member is stamped before it is inserted; if the set rejects it as a duplicate
        // sub-order, it still carries this node's id.
        union.setUnionUuid(mUnionId);
        mUnions.add(union);

        //矫正拿到的同一菜品uuid不同，造成该品的其它子单商品和该子单拿到的unionId不一样的情况
        if (StringUtils.isEmpty(rawUnionUuid) || StringUtils.contentEquals(mUnionId, rawUnionUuid)) {
            return;
        }
        clearChildrenUnionId(union);
    }

    /**
     * Linear scan in sub-order order; returns null for an empty id, when there are no members, or
     * when no member has that sub-order.
     */
    public synchronized IGoods getUnionBySubOrderId(String subOrderId) {
        if (mUnions == null || StringUtils.isEmpty(subOrderId)) {
            return null;
        }
        for (IGoods goods : mUnions) {
            if (StringUtils.contentEquals(goods.getSubOrderId(), subOrderId)) {
                return goods;
            }
        }
        return null;
    }

    @Override
    public Stream<IGoods> everyChild() {
        // Walks this node and its nested nodes through GoodsUtils.
        return GoodsUtils.everyChildOf(this);
    }

    /**
     * Recursively clears the union uuid of every nested combo item, side dish and box under the
     * given goods; the goods itself keeps its own uuid.
     */
    private static void clearChildrenUnionId(IGoods goods) {
        clearUnionId(goods.getComboGoodsList());
        clearUnionId(goods.getSideGoodsList());
        clearUnionId(goods.getBoxes());
    }

    private static void clearUnionId(List<IGoods> list) {
        if (CollectionUtils.isEmpty(list)) {
            return;
        }
        for (IGoods goods : list) {
            goods.setUnionUuid(null);
            clearChildrenUnionId(goods);
        }
    }

    /**
     * Adds each member in turn without rebuilding the tree; callers must run makeTree afterwards,
     * as createUnions does.
     */
    public void addUnions(List<IGoods> unions) {
        for (IGoods union : unions) {
            addUnion(union);
        }
    }

    /**
     * Builds a node with a generated id, adds the members, and then runs makeTree. That last step
     * must come after the members are in, because it reads them to build the attributes and the
     * nested nodes.
     */
    public static UnionGoods createUnions(List<String> orderIds, List<IGoods> unions) {
        UnionGoods result = new UnionGoods(orderIds);
        result.addUnions(unions);
        result.makeTree();
        return result;
    }

    @Override
    public List<IGoods> getUnions() {
        // Returns a new list each time, in sub-order order, so callers cannot change the member
        // set through it.
        return mUnions == null ? new ArrayList<>() : new ArrayList<>(mUnions);
    }

    @Override
    public String getUUID() {
        return mUnionId;
    }

    @Override
    public String getName() {
        // Identity fields such as name and ids come from the deputy, which is the first member in
        // sub-order order.
        return getDeputy().getName();
    }

    @Override
    public long getSpuId() {
        return getDeputy().getSpuId();
    }

    @Override
    public long getSkuId() {
        return getDeputy().getSkuId();
    }

    @Override
    public double getWeight() {
        // Returns 0 with no members.
        if (CollectionUtils.isEmpty(mUnions)) {
            return 0;
        }
        double weight = 0;
        // The deputy's weight is used for a combo that is itself an inner dish (one that holds the
        // weight per portion); otherwise the weights of all members are summed.
        if (isInnerDish() && isCombo()) {
            weight = getDeputy().getWeight();
        } else {
            for (IGoods goods : mUnions) {
                weight += goods.getWeight();
            }
        }
        // Rounded to three decimals with HALF_DOWN, for example 0.1 + 0.2 (0.30000000000000004)
        // becomes 0.3.
        return BigDecimal.valueOf(weight).setScale(3, RoundingMode.HALF_DOWN).doubleValue();
    }

    @Override
    public int getCount() {
        // Returns 0 with no members.
        if (CollectionUtils.isEmpty(mUnions)) {
            return 0;
        }
        int count = 0;

        // 如果是内层菜品,则返回控制单份的数量
        if (isInnerDish() && isCombo()) {
            // For a combo that is an inner dish, the deputy's count is taken, as in getWeight;
            // otherwise the counts of all members are summed.
            count = getDeputy().getCount();
        } else {
            for (IGoods goods : mUnions) {
                count += goods.getCount();
            }
        }

        return count;
    }

    /**
     * An inner dish is rescaled member by member. Other goods are resplit across the sub-orders,
     * either evenly or as one unsplit member when the count does not divide evenly.
     */
    @Override
    public void setCount(int count) {
        // 内层菜,控制单份
        if (isInnerDish()) {
            if (!CollectionUtils.isEmpty(mUnions)) {
                // The current total is read once, before any member is changed, so every member is
                // scaled against the same old total.
                int curGoodsCount = getCount();
                for (IGoods goods : mUnions) {
                    if (isCombo()) {
                        // For an inner combo dish, every member gets the new count directly.
                        // Otherwise each member is scaled with integer division: members of 2 and
                        // 4 (total 6) set to 3 become 2*3/6=1 and 4*3/6=2.
                        goods.setCount(count);
                    } else if (curGoodsCount != 0) {
                        goods.setCount(goods.getCount() * count / curGoodsCount);
                    }
                }

            }
            return;
        }

        // 称重菜品不走数量变化
        if (isWeight() || count == 0 || count == getCount()) {
            return;
        }
        // Example with 3 sub-orders: a count of 7 gives 7 % 3 = 1, so the whole count goes to a
        // single member; a count of 6 splits as 2 per sub-order.
        int tableCount = getTableCount();
        if (count % tableCount != 0) {
            IGoods deputy = getDeputy();
            // The uneven case collapses to the deputy alone with an empty sub-order id. That makes
            // isDistributed false until the count is distributed again.
            mUnions = new TreeSet<>(mUnionSorter);
            deputy.setSubOrderId("");
            deputy.setCount(count);
            addUnion(deputy);
        } else {
            // A HashMap is enough here, because makeUnions inserts into the TreeSet, which
            // reorders members by sub-order position anyway.
            Map<String, Integer> counts = new HashMap<>();
            int countEach = count / tableCount;
            for (int i = 0; i < mSubOrderIds.size(); i++) {
                counts.put(mSubOrderIds.get(i), countEach);
            }
            makeUnions(counts);
        }
        // The tree is rebuilt after either branch because the member set was replaced.
        makeTree();
    }

    /**
     * 将套菜的属性转化为children
     *
     * @return 此UnionGoods为顶层节点, 造出的children UnionGoods为套内层第一层菜品
     */
    private List<IGoods> makeUnionsForChildren(Function<IGoods, List<IGoods>> getter) {
        // The deputy decides whether any nested node is built: if its list is empty, null is
        // returned even when other members have children.
        List<IGoods> childGoods = getter.apply(getDeputy());
        if (CollectionUtils.isEmpty(childGoods)) {
            return null;
        }
        List<IGoods> children = new ArrayList<>();
        // Children are aligned by position: the i-th child of every member goes into the i-th
        // nested node, so all members' lists are expected to share one order.
        for (IGoods goods : mUnions) {
            List<IGoods> cUnions = getter.apply(goods);
            if (CollectionUtils.isEmpty(cUnions)) {
                continue;
            }
            for (int i = 0; i < cUnions.size(); i++) {
                IGoods cUnion = cUnions.get(i);
                UnionGoods unionChild;
                // The first member reaching position i creates the nested node. It reuses that
                // child's union uuid, or generates one when the child has none, and it links back
                // to this node through its parent id and enclosing goods.
                if (children.size() <= i) {
                    String uuid = cUnion.getUnionUuid();
                    if (StringUtils.isEmpty(cUnion.getUnionUuid())) {
                        uuid = OrderUuidUtils.generateUuid();
                    }
                    unionChild = new UnionGoods(uuid, mSubOrderIds);
                    unionChild.setParentUUID(mUnionId);
                    unionChild.setEnclosingGoods(this);
                    children.add(unionChild);
                } else {
                    //invalid copy, use real remote combo uuid if need
                    unionChild = (UnionGoods) children.get(i);
                    // For temp combos, the positional match is replaced by the nested node whose
                    // id equals the child's union uuid, when one exists. Otherwise the positional
                    // node stays.
                    if (isTempCombo()) {
                        for (IGoods child : children) {
                            UnionGoods u = (UnionGoods) child;
                            if (u.mUnionId.equals(cUnion.getUnionUuid())) {
                                unionChild = u;
                                break;
                            }
                        }
                    }
                }
                // Adding the child stamps it with the nested node's id, which aligns its union
                // uuid across sub-orders.
                unionChild.addUnion(cUnion);
            }
        }
        // Each nested node builds its own subtree recursively, one level at a time.
        Stream.ofNullable(children).forEach(goods -> ((UnionGoods) goods).makeTree());
        return children;
    }

    public void makeSideUnions() {
        // Rebuilds the nested side-dish nodes from the members' current side lists.
        mSideList = makeUnionsForChildren(IGoods::getSideGoodsList);
    }

    public void makeComboUnions() {
        // Rebuilds the nested combo-item nodes from the members' current combo lists.
        mComboList = makeUnionsForChildren(IGoods::getComboGoodsList);
    }

    /**
     * Rebuilds the member set from a sub-order→count map. The old deputy object is reused for the
     * first accepted entry, and clones of it are used for the rest.
     */
    private void makeUnions(Map<String, Integer> counts) {
        IGoods deputy = getDeputy();
        mUnions = new TreeSet<>(mUnionSorter);
        int i = 0;
        for (Map.Entry<String, Integer> entry : counts.entrySet()) {
            // Entries for unknown sub-orders and entries with a null or zero count are skipped. If
            // every entry is skipped, the set ends up empty and the old deputy is dropped.
            if (!mSubOrderIds.contains(entry.getKey())) {
                continue;
            }
            int count = NumberUtils.orDefaultInt(entry.getValue(), 0);
            if (count == 0) {
                continue;
            }
            try {
                // The clone is taken from the deputy after it may already have been changed by the
                // first accepted entry. Both fields are then overwritten for the new sub-order.
                IGoods goods = i == 0 ? deputy : deputy.clone();
                goods.setSubOrderId(entry.getKey());
                goods.setCount(entry.getValue());
                addUnion(goods);
                i++;
            } catch (CloneNotSupportedException e) {
                // A failed clone leaves that sub-order without a member, and the counter is not
                // advanced.
                e.printStackTrace();
            }
        }
    }

    /**
     * Aggregates the attributes across members by position: attribute i of every member feeds
     * aggregate i. Positions beyond the deputy's attribute count are ignored.
     */
    public void makeGoodsAttr() {
        // Cleared first so that a deputy without attributes leaves mAttrs null.
        mAttrs = null;

        List<IGoodsAttr> deputyAttrs = getDeputy().getAttrs();
        List<IGoodsAttr> goodsAttr = new ArrayList<>();
        if (!CollectionUtils.isEmpty(deputyAttrs)) {
            for (int i = 0; i < deputyAttrs.size(); i++) {
                goodsAttr.add(new UnModifyableGoodsAttr());
            }
        }

        if (CollectionUtils.isEmpty(goodsAttr)) {
            return;
        }
        mAttrs = goodsAttr;

        for (IGoods goods : mUnions) {
            List<IGoodsAttr> attrs = goods.getAttrs();
            if (CollectionUtils.isEmpty(attrs)) {
                continue;
            }
            for (int i = 0; i < attrs.size() && i < goodsAttr.size(); i++) {
                IGoodsAttr attr = attrs.get(i);
                ((UnModifyableGoodsAttr) goodsAttr.get(i)).addGoodsAttr(attr);
            }
        }

        // The aggregated values are built only after every member's attribute has been added.
        for (IGoodsAttr attr : goodsAttr) {
            ((UnModifyableGoodsAttr) attr).makeGoodsAttrValue();
        }
    }

    public int getTableCount() {
        // Number of sub-orders this node spans, not the number of members holding a share.
        return mSubOrderIds.size();
    }

    @Override
    public void setWeight(double weight) {
        // An inner combo dish gets the new weight on every member; an inner dish that is not a
        // combo is left unchanged.
        if (isInnerDish()) {
            if (!CollectionUtils.isEmpty(mUnions)) {
                for (IGoods goods : mUnions) {
                    if (isCombo()) {
                        goods.setWeight(weight);
                    }
                }
            }
            return;
        }
        // 校验修改菜品重量是否合法
        if (!checkCanResetWeight(weight)) {
            return;
        }

        // 重量改变时,重新按照控制单份的商品重新进行重量拆分
        IGoods deputy = getDeputy();

        // 新建子子单数据
        mUnions = new TreeSet<>(mUnionSorter);
        deputy.setWeight(weightOfBig(weight).doubleValue());
        mUnions.add(deputy);

        // 平均分配数据
        equalDistribute();
    }

    private boolean checkCanResetWeight(double weight) {
        // For example, 0.0004 rounds to 0.000 and is rejected.
        if (weightOfBig(weight).compareTo(BigDecimal.ZERO) <= 0) {
            return false;
        }
        if (!isWeight()) {
            return false;
        }
        return getTableCount() > 0;
    }

    /**
     * 获取已分配的称重菜分配详情
     * <p>
     * 注意:
     * 1. 此方法只针对称重菜品,且只用于获取已经完成了重量分配的称重菜.
     * 2. 如果该UnionGoods没有完成分配,则返回一个空detail
     * 3. 即使菜品的总数为0,只要没有进行重量拆分,也会照常返回
     */
    public Map<String, Double> getDistributedWeightDetail() {
        // Weight per sub-order, with 0.0 added for sub-orders that have no member. With no members
        // at all, isDistributed is true, so the result is all zeros.
        if (isDistributed()) {
            Map<String, Double> weightDetail = new HashMap<>();
            for (IGoods goods : getUnions()) {
                weightDetail.put(goods.getSubOrderId(), goods.getWeight());
            }
            // 填补0
            for (String orderId : mSubOrderIds) {
                if (!weightDetail.containsKey(orderId)) {
                    weightDetail.put(orderId, 0.0);
                }
            }
            return weightDetail;
        }
        // Returned when any member still lacks a sub-order id, meaning the weight is not split
        // yet.
        return Collections.emptyMap();
    }

    @Override
    public String getUnit() {
        return getDeputy().getUnit();
    }

    @Override
    public long getUnitId() {
        return getDeputy().getUnitId();
    }

    @Override
    public void setUnitId(long unitId) {
        // Setters that broadcast a value, like this one, do nothing when there are no members;
        // otherwise they apply the value to every member.
        if (CollectionUtils.isEmpty(mUnions)) {
            return;
        }
        for (IGoods goods : mUnions) {
            goods.setUnitId(unitId);
        }
    }

    @Override
    public boolean isWeight() {
        // Read from the deputy, so every count and weight branch in this class follows the first
        // member's flag.
        return getDeputy().isWeight();
    }

    @Override
    public void setWeight(boolean weight) {
        if (CollectionUtils.isEmpty(mUnions)) {
            return;
        }
        for (IGoods goods : mUnions) {
            goods.setWeight(weight);
        }
    }

    @Override
    public long getCreatedTime() {
        return getDeputy().getCreatedTime();
    }

    @Override
    public void setCreatedTime(long createdTime) {
        if (CollectionUtils.isEmpty(mUnions)) {
            return;
        }
        for (IGoods goods : mUnions) {
            goods.setCreatedTime(createdTime);
        }
    }

    @Override
    public long getModifyTime() {
        return getDeputy().getModifyTime();
    }

    @Override
    public void setModifyTime(long modifyTime) {
        if (CollectionUtils.isEmpty(mUnions)) {
            return;
        }
        for (IGoods goods : mUnions) {
            goods.setModifyTime(modifyTime);
        }
    }

    @Override
    public long getTotalPrice() {
        // Returns 0 with no members.
        if (CollectionUtils.isEmpty(mUnions)) {
            return 0;
        }
        long price = 0;
        IGoods enclosingGoods = getEnclosingGoods();
        // Inside a combo (the enclosing node is a combo), only the first member's price counts.
        // Members of 1000 and 1000 give 1000 there, but 2000 for a top-level node.
        boolean isInCombo = enclosingGoods != null && enclosingGoods.isCombo();
        for (IGoods goods : mUnions) {
            price += goods.getTotalPrice();
            //如果是内层菜,则取第一个订单子商品的价格作为内层菜的原价
            if (isInCombo) {
                break;
            }
        }
        return price;
    }

    @Override
    public void setUnit(String unit) {
        if (CollectionUtils.isEmpty(mUnions)) {
            return;
        }
        for (IGoods goods : mUnions) {
            goods.setUnit(unit);
        }
    }

    @Override
    public long getOriginalTotalPrice() {
        if (CollectionUtils.isEmpty(mUnions)) {
            return 0;
        }
        long price = 0;
        IGoods enclosingGoods = getEnclosingGoods();
        // Uses the same first-member rule inside a combo as getTotalPrice.
        boolean isInCombo = enclosingGoods != null && enclosingGoods.isCombo();
        for (IGoods goods : mUnions) {
            price += goods.getOriginalTotalPrice();
            //如果是内层菜,则取第一个订单子商品的价格作为内层菜的原价
            if (isInCombo) {
                break;
            }
        }
        return price;
    }

    @Override
    public void setOriginalTotalPrice(long originalTotalPrice) {
        // Only logs an error; member prices are not changed.
        unSupportOperation("setOriginalTotalPrice");
    }

    @Override
    public List<String> getUnionsUUidList() {
        // Member UUIDs in sub-order order; empty list when there are no members.
        ArrayList<String> result = new ArrayList<>();
        if (CollectionUtils.isEmpty(mUnions)) {
            return result;
        }
        for (IGoods goods : mUnions) {
            result.add(goods.getUUID());
        }
        return result;
    }

    @Override
    public long getActualPrice() {
        return getDeputy().getActualPrice();
    }

    @Override
    public void setActualPrice(long actualPrice) {
        if (CollectionUtils.isEmpty(mUnions)) {
            return;
        }
        for (IGoods goods : mUnions) {
            goods.setActualPrice(actualPrice);
        }
    }

    @Override
    public GoodsTypeEnum getType() {
        return getDeputy().getType();
    }

    @Override
    public void setType(GoodsTypeEnum type) {
        if (CollectionUtils.isEmpty(mUnions)) {
            return;
        }
        for (IGoods goods : mUnions) {
            goods.setType(type);
        }
    }

    @Override
    public long getAttrActualPrice() {
        return getDeputy().getAttrActualPrice();
    }

    @Override
    public GoodsGroupTypeEnum getGoodsGroupTypeEnum() {
        return getDeputy().getGoodsGroupTypeEnum();
    }

    @Override
    public void setGoodsGroupTypeEnum(GoodsGroupTypeEnum goodsGroupTypeEnum) {
        if (CollectionUtils.isEmpty(mUnions)) {
            return;
        }
        for (IGoods goods : mUnions) {
            goods.setGoodsGroupTypeEnum(goodsGroupTypeEnum);
        }
    }

    @Override
    public long getPrice() {
        return getDeputy().getPrice();
    }

    @Override
    public long getDefaultPrice() {
        return getDeputy().getDefaultPrice();
    }

    @Override
    public void setPrice(long price) {
        if (CollectionUtils.isEmpty(mUnions)) {
            return;
        }
        for (IGoods goods : mUnions) {
            goods.setPrice(price);
        }
    }

    @Override
    public long getApportionPrice() {
        return getDeputy().getApportionPrice();
    }

    @Override
    public void setMandatoryGroupId(long mandatoryGroupId) {
        if (CollectionUtils.isEmpty(mUnions)) {
            return;
        }
        for (IGoods goods : mUnions) {
            goods.setMandatoryGroupId(mandatoryGroupId);
        }
    }

    @Override
    public long getMandatoryGroupId() {
        return getDeputy().getMandatoryGroupId();
    }

    @Override
    public boolean isInMandatoryGroup() {
        return getDeputy().isInMandatoryGroup();
    }

    @Override
    public List<IGoodsAttr> getAttrs() {
        return mAttrs;
    }

    @Override
    public void setAttrs(List<IGoodsAttr> attrs) {
        // Each member gets its own GoodsAttr copies of the attributes, so no attribute object is
        // shared between sub-orders. The aggregate is then rebuilt.
        if (CollectionUtils.isEmpty(mUnions)) {
            return;
        }
        for (IGoods goods : mUnions) {
            List<IGoodsAttr> newAttrs = new ArrayList<>();
            for (IGoodsAttr attr : attrs) {
                newAttrs.add(new GoodsAttr(attr));
            }
            goods.setAttrs(newAttrs);
        }
        makeGoodsAttr();
    }

    @Override
    public List<IGoodsAttrValue> getCookMethods() {
        // Collects the values of COOK-type attributes from the aggregated attributes; returns an
        // empty list when there are none.
        if (CollectionUtils.isEmpty(mAttrs)) {
            return Collections.emptyList();
        }
        List<IGoodsAttrValue> result = new ArrayList<>();
        for (IGoodsAttr attr : mAttrs) {
            if (attr.getType() == GoodsAttrTypeEnum.COOK &&
                    !CollectionUtils.isEmpty(attr.getValues())) {
                result.addAll(attr.getValues());
            }
        }
        return result;
    }

    @Override
    public void transferAttrs2Children() {
    }

    @Override
    public List<Long> getSelectAttrIds() {
        return getDeputy().getSelectAttrIds();
    }

    @Override
    public GoodsPerformanceStatusEnum getPerformanceStatus() {
        return getDeputy().getPerformanceStatus();
    }

    @Override
    public void setPerformanceStatus(GoodsPerformanceStatusEnum goodsPerformanceStatusEnum) {
        if (CollectionUtils.isEmpty(mUnions)) {
            return;
        }
        for (IGoods goods : mUnions) {
            goods.setPerformanceStatus(goodsPerformanceStatusEnum);
        }
    }

    @Override
    public String getComment() {
        return getDeputy().getComment();
    }

    @Override
    public void setComment(String comment) {
        if (CollectionUtils.isEmpty(mUnions)) {
            return;
        }
        for (IGoods goods : mUnions) {
            goods.setComment(comment);
        }
    }

    @Override
    public void setSubOrderId(String subOrderId) {
        unSupportOperation("setSubOrderId");
    }

    @Override
    public boolean isLaterFood() {
        return getDeputy().isLaterFood();
    }

    @Override
    public void setParentUUID(String uuid) {
        mParentUnionId = uuid;
    }

    @Override
    public void setUUID(String uuid) {
        mUnionId = uuid;
    }

    @Override
    public boolean isMandatory() {
        return getDeputy().isMandatory();
    }

    @Override
    public boolean isFixGroupMandatory() {
        return getDeputy().isFixGroupMandatory();
    }

    @Override
    public String getUnionUuid() {
        return mUnionId;
    }

    @Override
    public void setUnionUuid(String unionUuid) {
        mUnionId = unionUuid;
    }

    @Override
    public boolean isDistributed() {
        // True with no members, or when every member has a non-empty sub-order id. A member with
        // an empty id holds the unsplit quantity.
        if (CollectionUtils.isEmpty(mUnions)) {
            return true;
        }
        for (IGoods goods : mUnions) {
            if (StringUtils.isEmpty(goods.getSubOrderId())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int getCountInt() {
        // Weighed goods count as one portion whatever their weight.
        return isWeight() ? 1 : getCount();
    }

    @Override
    public boolean isDistributeEnable() {
        // 拆分暂时不支持的商品: 称重菜
        return !isWeight() && !isInnerDish();
    }

    /**
     * 获取商品的套内配菜列表
     *
     * @return 商品的套内配菜列表
     */
    @Override
    public List<IGoods> getSideGoodsList() {
        return mSideList;
    }

    /**
     * @return 商品的套内配菜(处于已点的状态)列表
     */
    @Override
    public List<IGoods> getSideGoodsPlacedList() {
        // Drops side dishes in CANCEL status; returns a new list, or an empty one when there are
        // no side dishes.
        if (!CollectionUtils.isEmpty(mSideList)) {
            List<IGoods> result = new ArrayList<>();
            for (IGoods goods : mSideList) {
                if (GoodsStatusEnum.CANCEL == goods.getStatus()) {
                    continue;
                }
                result.add(goods);
            }
            return result;
        }
        return Collections.emptyList();
    }

    @Override
    public void setSideGoodsList(List<IGoods> sideGoodsList) {
        // Does nothing with no members. Otherwise it hands the list to the members with counts
        // scaled per portion and rebuilds the nested side nodes.
        if (CollectionUtils.isEmpty(mUnions)) {
            return;
        }
        setSideOrBoxesIntoUnions(sideGoodsList, IGoods::setSideGoodsList);
        makeSideUnions();
    }

    @Override
    public List<IGoods> getComboGoodsList() {
        return mComboList;
    }

    @Override
    public void setComboGoodsList(List<IGoods> comboGoodsList) {
        if (CollectionUtils.isEmpty(mUnions)) {
            return;
        }
        for (IGoods goods : mUnions) {
            // The deputy receives the given list itself, and every other member receives clones. A
            // failed clone leaves that member's list shorter, which changes the positional
            // alignment in makeComboUnions.
            if (goods == getDeputy()) {
                goods.setComboGoodsList(comboGoodsList);
            } else {
                List<IGoods> cloneComboGoods = new ArrayList<>();
                if (comboGoodsList != null) {
                    for (IGoods list : comboGoodsList) {
                        try {
                            cloneComboGoods.add(list.clone());
                        } catch (CloneNotSupportedException e) {
                            e.printStackTrace();
                        }
                    }
                }
                goods.setComboGoodsList(cloneComboGoods);
            }
        }
        makeComboUnions();
    }

    @Override
    public String getSpuName() {
        return getDeputy().getSpuName();
    }

    @Override
    public int getSpuCount() {
        // Walks up the enclosing chain to the top node and returns its count; a nested item in a
        // combo ordered twice returns 2.
        IGoods goods = this;
        while(goods.getEnclosingGoods() != null) {
            goods = goods.getEnclosingGoods();
        }
        return goods.getCount();
    }

    @Override
    public int getCreator() {
        return getDeputy().getCreator();
    }

    @Override
    public void setCreator(int creator) {
        if (CollectionUtils.isEmpty(mUnions)) {
            return;
        }
        for (IGoods goods : mUnions) {
            goods.setCreator(creator);
        }
    }

    @Override
    public int getModifier() {
        return getDeputy().getModifier();
    }

    @Override
    public void setModifier(int modifier) {
        if (CollectionUtils.isEmpty(mUnions)) {
            return;
        }
        for (IGoods goods : mUnions) {
            goods.setModifier(modifier);
        }
    }

    @Override
    public String getBatchNo() {
        return getDeputy().getBatchNo();
    }

    @Override
    public void setBatchNo(String batchNo) {
        if (CollectionUtils.isEmpty(mUnions)) {
            return;
        }
        for (IGoods goods : mUnions) {
            goods.setBatchNo(batchNo);
        }
    }

    @Override
    public long getChannelCateID() {
        return getDeputy().getChannelCateID();
    }

    @Override
    public GoodsDoubleCheckBeforeMakeEnum getConfirmBeforeMake() {
        return getDeputy().getConfirmBeforeMake();
    }

    @Override
    public void setChannelCateID(long channelCateID) {
        if (CollectionUtils.isEmpty(mUnions)) {
            return;
        }
        for (IGoods goods : mUnions) {
            goods.setChannelCateID(channelCateID);
        }
    }

    @Override
    public String getChannel() {
        return getDeputy().getChannel();
    }

    @Override
    public WaitCallTypeEnum getWaitCallType() {
        return getDeputy().getWaitCallType();
    }

    @Override
    public boolean needConfirmBeforeMake() {
        return GoodsDoubleCheckBeforeMakeEnum.NOT_YET_CHECK == getConfirmBeforeMake();
    }

    @Override
    public void setChannel(String channel) {
        if (CollectionUtils.isEmpty(mUnions)) {
            return;
        }
        for (IGoods goods : mUnions) {
            goods.setChannel(channel);
        }
    }

    @Override
    public void setReason(String reason) {
        if (CollectionUtils.isEmpty(mUnions)) {
            return;
        }
        for (IGoods goods : mUnions) {
            goods.setReason(reason);
        }
    }

    @Override
    public boolean isDiscount() {
        return getDeputy().isDiscount();
    }

    @Override
    public long getCateId() {
        return getDeputy().getCateId();
    }

    @Override
    public void setCateId(long cateId) {
        if (CollectionUtils.isEmpty(mUnions)) {
            return;
        }
        for (IGoods goods : mUnions) {
            goods.setCateId(cateId);
        }
    }

    @Override
    public long getGroupId() {
        return getDeputy().getGroupId();
    }

    @Override
    public void setGroupId(long groupId) {
        if (CollectionUtils.isEmpty(mUnions)) {
            return;
        }
        for (IGoods goods : mUnions) {
            goods.setGroupId(groupId);
        }
    }

    @Override
    public String getGroupName() {
        return getDeputy().getGroupName();
    }

    @Override
    public void setGroupName(String groupName) {
        if (CollectionUtils.isEmpty(mUnions)) {
            return;
        }
        for (IGoods goods : mUnions) {
            goods.setGroupName(groupName);
        }
    }

    @Override
    public void setIsTempCombo(boolean isTempCombo) {
        if (CollectionUtils.isEmpty(mUnions)) {
            return;
        }
        for (IGoods goods : mUnions) {
            goods.setIsTempCombo(isTempCombo);
        }
    }

    @Override
    public boolean isTempCombo() {
        // True when the deputy is flagged as a temp combo, or when the sku id equals the constant
        // -1001.
        if (getDeputy().isTempCombo()) {
            return true;
        }
        if (getSkuId() == -1001) {
            return true;
        }
        return false;
    }

    @Override
    public boolean isPreCancelDish() {
        return getDeputy().isPreCancelDish();
    }

    @Override
    public void setIsPreCancelDish(boolean val) {
        if (CollectionUtils.isEmpty(mUnions)) {
            return;
        }
        for (IGoods goods : mUnions) {
            goods.setIsPreCancelDish(val);
        }
    }

    @Override
    public void setCombo(boolean combo) {
        if (CollectionUtils.isEmpty(mUnions)) {
            return;
        }
        for (IGoods goods : mUnions) {
            goods.setCombo(combo);
        }
    }

    @Override
    public String getSpecs() {
        return getDeputy().getSpecs();
    }

    @Override
    public void setSpecs(String specs) {
        if (CollectionUtils.isEmpty(mUnions)) {
            return;
        }
        for (IGoods goods : mUnions) {
            goods.setSpecs(specs);
        }
    }

    @Override
    public boolean isServing() {
        return getDeputy().isServing();
    }

    @Override
    public void setServing(boolean serving) {
        if (CollectionUtils.isEmpty(mUnions)) {
            return;
        }
        for (IGoods goods : mUnions) {
            goods.setServing(serving);
        }
    }

    @Override
    public boolean isRetreat() {
        return getDeputy().isRetreat();
    }

    @Override
    public String getPrinterId() {
        return getDeputy().getPrinterId();
    }

    @Override
    public void setPrinterId(String printerId) {
        if (CollectionUtils.isEmpty(mUnions)) {
            return;
        }
        for (IGoods goods : mUnions) {
            goods.setPrinterId(printerId);
        }
    }

    @Override
    public String getReason() {
        return getDeputy().getReason();
    }

    @Override
    public GoodsStatusEnum getStatus() {
        return getDeputy().getStatus();
    }

    @Override
    public void setStatus(GoodsStatusEnum status) {
        if (CollectionUtils.isEmpty(mUnions)) {
            return;
        }
        for (IGoods goods : mUnions) {
            goods.setStatus(status);
        }
    }

    @Override
    public String getParentUUID() {
        return mParentUnionId;
    }

    @Override
    public boolean isCombo() {
        return getDeputy().isCombo();
    }

    @Override
    public boolean isInnerDish() {
        return getDeputy().isInnerDish();
    }

    @Override
    public boolean isFixedWeightDish() {
        return getDeputy().isFixedWeightDish();
    }

    @Override
    public boolean isPlaceOrderState() {
        return getDeputy().isPlaceOrderState();
    }

    @Override
    public boolean isStage() {
        return getDeputy().isStage();
    }

    @Override
    public boolean isStruck() {
        return getDeputy().isStruck();
    }

    @Override
    public void setDiscountNo(String discountNo) {
        if (CollectionUtils.isEmpty(mUnions)) {
            return;
        }
        for (IGoods goods : mUnions) {
            goods.setDiscountNo(discountNo);
        }
    }

    @Override
    public String getDiscountNo() {
        return getDeputy().getDiscountNo();
    }

    /**
     * Has no effect on the members.
     */
    @Override
    public void setDiscountTitle(String discountTitle) {

    }

    @Override
    public String getDiscountTitle() {
        return getDeputy().getDiscountTitle();
    }

    @Override
    public IGoods getEnclosingGoods() {
        return mEnclosingGoods;
    }

    @Override
    public void setEnclosingGoods(IGoods enclosingGoods) {
        mEnclosingGoods = enclosingGoods;
    }

    /**
     * Scales a child list (side dishes or boxes) to each member. The ratio per portion is the
     * child's count divided by the node's total count, using integer division. Each member then
     * gets count × ratio.
     */
    private void setSideOrBoxesIntoUnions(List<IGoods> subGoods, BiConsumer<IGoods, List<IGoods>> fun) {
        List<Integer> subCountList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(subGoods)) {
            // Sorts the caller's list in place, using the IGoods ordering.
            Collections.sort(subGoods);
            int deputyCount = getCount();
            // With a total count of 0, nothing is assigned to any member.
            if (deputyCount == 0) {
                return;
            }
            for (IGoods sideGoods : subGoods) {
                // Example: a total of 3 (members of 1 and 2) and side counts [3, 6] give ratios
                // [1, 2], so the member with count 2 gets [2, 4]. A side count of 2 over a total
                // of 3 gives a ratio of 0.
                subCountList.add(sideGoods.getCount() / deputyCount);
            }
        }

        for (IGoods goods : mUnions) {
            // The deputy keeps the caller's objects, and the other members get clones. A failed
            // clone stops copying the rest of the list, and the size check in
            // adjustChildGoodsCount then leaves those counts untouched.
            if (goods == getDeputy()) {
                adjustChildGoodsCount(subGoods, subCountList, goods.getCount());
                fun.accept(goods, subGoods);
            } else {
                List<IGoods> cloneSideGoods = new ArrayList<>();
                if (subGoods != null) {
                    for (IGoods sideGoods : subGoods) {
                        try {
                            cloneSideGoods.add(sideGoods.clone());
                        } catch (CloneNotSupportedException e) {
                            LogHelper.logError(TAG, e);
                            break;
                        }
                    }
                }
                adjustChildGoodsCount(cloneSideGoods, subCountList, goods.getCount());
                fun.accept(goods, cloneSideGoods);
            }
        }
    }

    /**
     * Sets each child's count to ratio × parent count. It does nothing when either list is empty,
     * when their sizes differ, or when the parent count is not positive.
     */
    private void adjustChildGoodsCount(List<IGoods> children, List<Integer> ratioInUnion, int fatherGoodsCount) {
        if (CollectionUtils.isEmpty(children)
                || CollectionUtils.isEmpty(ratioInUnion)
                || (children.size() != ratioInUnion.size())) {
            return;
        }
        if (fatherGoodsCount > 0) {
            for (int i = 0; i < children.size(); i++) {
                IGoods sideGoods = children.get(i);
                sideGoods.setCount(ratioInUnion.get(i) * fatherGoodsCount);
            }
        }
    }

    @Override
    public void setComboIncludeSideGoodsPrice(boolean comboIncludeSideGoodsPrice) {
        if (CollectionUtils.isEmpty(mUnions)) {
            return;
        }
        for (IGoods goods : mUnions) {
            goods.setComboIncludeSideGoodsPrice(comboIncludeSideGoodsPrice);
        }
    }

    @Override
    public void setComboIncludeMethodChangePrice(boolean comboIncludeMethodChangePrice) {
        if (CollectionUtils.isEmpty(mUnions)) {
            return;
        }
        for (IGoods goods : mUnions) {
            goods.setComboIncludeMethodChangePrice(comboIncludeMethodChangePrice);
        }
    }

    @Override
    public boolean isComboIncludeSideGoodsPrice() {
        return getDeputy().isComboIncludeSideGoodsPrice();
    }

    @Override
    public boolean isComboIncludeMethodChangePrice() {
        return getDeputy().isComboIncludeMethodChangePrice();
    }

    @Override
    public boolean isTimePriceGoods() {
        return getDeputy().isTimePriceGoods();
    }

    @Override
    public void setTimePriceGoods(boolean timePriceGoods) {
        if (CollectionUtils.isEmpty(mUnions)) {
            return;
        }
        for (IGoods goods : mUnions) {
            goods.setTimePriceGoods(timePriceGoods);
        }
    }

    @Override
    public void setTotalPrice(long totalPrice) {
        // Only logs an error; member totals are not changed.
        unSupportOperation("setTotalPrice");
    }

    @Override
    public long getMemberPrice() {
        return getDeputy().getMemberPrice();
    }

    @Override
    public void setMemberPrice(long memberPrice) {
        if (CollectionUtils.isEmpty(mUnions)) {
            return;
        }
        for (IGoods goods : mUnions) {
            goods.setMemberPrice(memberPrice);
        }
    }

    @Override
    public long getThirdMemberPrice() {
        return getDeputy().getThirdMemberPrice();
    }

    @Override
    public void setThirdMemberPrice(long thirdMemberPrice) {
        if (CollectionUtils.isEmpty(mUnions)) {
            return;
        }
        for (IGoods goods : mUnions) {
            goods.setThirdMemberPrice(thirdMemberPrice);
        }
    }

    @Override
    public boolean isPack() {
        return getDeputy().isPack();
    }

    @Override
    public void setPack(boolean pack) {
        if (CollectionUtils.isEmpty(mUnions)) {
            return;
        }
        for (IGoods goods : mUnions) {
            goods.setPack(pack);
        }
    }

    @Override
    public void setSpuId(long spuId) {
        if (CollectionUtils.isEmpty(mUnions)) {
            return;
        }
        for (IGoods goods : mUnions) {
            goods.setSpuId(spuId);
        }
    }

    @Override
    public void setSpuName(String value) {
        if (CollectionUtils.isEmpty(mUnions)) {
            return;
        }
        for (IGoods goods : mUnions) {
            goods.setSpuName(value);
        }
    }

    @Override
    public long getAttrPrice() {
        return getDeputy().getAttrPrice();
    }

    @Override
    public void setAttrPrice(long attrPrice) {
        if (CollectionUtils.isEmpty(mUnions)) {
            return;
        }
        for (IGoods goods : mUnions) {
            goods.setAttrPrice(attrPrice);
        }
    }

    @Override
    public void setAttrActualPrice(long price) {
        if (CollectionUtils.isEmpty(mUnions)) {
            return;
        }
        for (IGoods goods : mUnions) {
            goods.setAttrActualPrice(price);
        }
    }

    @Override
    public void setTemp(boolean temp) {
        if (CollectionUtils.isEmpty(mUnions)) {
            return;
        }
        for (IGoods goods : mUnions) {
            goods.setTemp(temp);
        }
    }

    @Override
    public boolean isTemp() {
        return getDeputy().isTemp();
    }

    @Override
    public void setSkuId(long skuId) {
        if (CollectionUtils.isEmpty(mUnions)) {
            return;
        }
        for (IGoods goods : mUnions) {
            goods.setSkuId(skuId);
        }
    }

    @Override
    public void setName(String name) {
        if (CollectionUtils.isEmpty(mUnions)) {
            return;
        }
        for (IGoods goods : mUnions) {
            goods.setName(name);
        }
    }

    @Override
    public void setIsMandatory(boolean isMandatory) {
        if (CollectionUtils.isEmpty(mUnions)) {
            return;
        }
        for (IGoods goods : mUnions) {
            goods.setIsMandatory(isMandatory);
        }
    }

    @Override
    public boolean isPrintKitchen() {
        // Fixed true on the merged node; setPrintKitchen does not change it.
        return true;
    }

    @Override
    public void setPrintKitchen(boolean printKitchen) {
    }

    @Override
    public boolean isOrderBox() {
        return false;
    }

    @Override
    public void setOrderBox(boolean orderBox) {
    }

    @Override
    public void setBoxes(List<IGoods> boxList) {
        if (CollectionUtils.isEmpty(mUnions)) {
            return;
        }
        // 只有商品本身是套类型，设置的box从套主进入
        if (GoodsUtils.isComboMain(this)) {
            for (IGoods goods : mUnions) {
                try {
                    goods.setBoxes(GoodsUtils.cloneGoodsList(boxList));
                } catch (CloneNotSupportedException e) {
                    // A failed clone leaves that member's boxes unchanged, while the remaining
                    // members are still processed.
                    e.printStackTrace();
                }
            }
        } else {
            setSideOrBoxesIntoUnions(boxList, IGoods::setBoxes);
        }

        // The nested box nodes are rebuilt in either case.
        makeBoxUnions();
    }


    @Override
    public List<IGoods> getBoxes() {
        // Read-only view; an empty list when no nested box nodes were built.
        return Collections.unmodifiableList(CollectionUtils.orEmptyList(mBoxes));
    }

    private void makeBoxUnions() {
        // Rebuilds the nested box nodes from the members' current box lists.
        mBoxes = makeUnionsForChildren(IGoods::getBoxes);
    }

    @Override
    public List<String> getRemoveBoxWeightNos() {
        // Box weighing is not tracked on the merged node: the list is always new and empty, the
        // weight is 0, and both setters do nothing.
        return new ArrayList<>();
    }

    @Override
    public void setRemoveBoxWeightNos(List<String> removeGoods) {
        ;
    }

    @Override
    public void setBoxWeight(double boxWeight) {
        ;
    }

    @Override
    public double getBoxWeight() {
        return 0;
    }

    @Override
    public boolean isWeightNeedConfirm() {
        return getDeputy().isWeightNeedConfirm();
    }

    @Override
    public void setWeightConfirmed(boolean isWeightConfirm) {
        if (CollectionUtils.isEmpty(mUnions)) {
            return;
        }
        for (IGoods goods : mUnions) {
            goods.setWeightConfirmed(isWeightConfirm);
        }
    }

    @Override
    public boolean isNotBanquet() {
        return getDeputy().isNotBanquet();
    }

    @Override
    public boolean manualTotalDiscountAble() {
        // True when any member allows a manual total discount; false when there are no members.
        return Stream.ofNullable(mUnions).anyMatch(iGoods -> iGoods.manualTotalDiscountAble());
    }

    @Override
    public void setNotBanquet(boolean notBanquet) {
        visitUnion(new IVisitor() {
            @Override
            public void visit(IGoods goods) {
                goods.setNotBanquet(notBanquet);
            }
        });
    }

    /**
     * Callback applied to each member by visitUnion.
     */
    interface IVisitor {
        void visit(IGoods goods);
    }

    /**
     * Runs the visitor on every member in sub-order order; a null visitor or an empty set does
     * nothing.
     */
    private void visitUnion(IVisitor visitor) {
        if (visitor == null) {
            return;
        }
        if (CollectionUtils.isEmpty(mUnions)) {
            return;
        }
        for (IGoods goods : mUnions) {
            visitor.visit(goods);
        }
    }

    @Override
    public String getKdsStrikeInfo() {
        return mKdsStrikeInfo;
    }

    @Override
    public void setKdsStrikeInfo(String info) {
        mKdsStrikeInfo = info;
    }

    @Override
    public boolean isUrgePlus() {
        return getDeputy().isUrgePlus();
    }

    @Override
    public void setUrgePlus(boolean urgePlus) {
        if (CollectionUtils.isEmpty(mUnions)) {
            return;
        }
        for (IGoods goods : mUnions) {
            goods.setUrgePlus(urgePlus);
        }
    }

    @Override
    public boolean isUrge() {
        return getDeputy().isUrge();
    }

    @Override
    public long getUrgeTime() {
        return getDeputy().getUrgeTime();
    }

    @Override
    public void setUrgeTime(long urgeTime) {
        if (CollectionUtils.isEmpty(mUnions)) {
            return;
        }
        for (IGoods goods : mUnions) {
            goods.setUrgeTime(urgeTime);
        }
    }

    @Override
    public boolean isGrow() {
        return getDeputy().isGrow();
    }

    @Override
    public long getGrowTime() {
        return getDeputy().getGrowTime();
    }

    @Override
    public void setGrowTime(long growTime) {
        if (CollectionUtils.isEmpty(mUnions)) {
            return;
        }
        for (IGoods goods : mUnions) {
            goods.setGrowTime(growTime);
        }
    }

    @Override
    public long getComboAddPrice() {
        return getDeputy().getComboAddPrice();
    }

    @Override
    public void setComboAddPrice(long comboAddPrice) {
        if (CollectionUtils.isEmpty(mUnions)) {
            return;
        }
        for (IGoods goods : mUnions) {
            goods.setComboAddPrice(comboAddPrice);
        }
    }

    @Override
    public String getSubOrderId() {
        // A merged node spans several sub-orders, so it reports no sub-order of its own.
        return null;
    }

    /**
     * 按照传入的sub子订单数量信息对当前地的子菜进行拆分数量
     * 注意: 此操作只针对可以数量拆分的商品生效
     *
     * @param subOrderCounts key='subOrderId', value='要分配的数量'
     */
    public void distributeCount(Map<String, Integer> subOrderCounts) {
        // The members are rebuilt only when the new split keeps the same total and differs from
        // the current one.
        if (!couldReDistributeCount(subOrderCounts))
            return;
        makeUnions(subOrderCounts);
        makeTree();
    }

    /**
     * 按照传入的sub子订单重量信息对当前地的子菜进行拆分数量
     * 注意: 此操作只针对可以重量拆分的商品生效
     *
     * @param subOrderWeight key='subOrderId', value='要分配的重量'
     */
    public void distributeWeight(Map<String, Double> subOrderWeight) {
        // Checks that the total weight is unchanged and that the split actually differs before
        // rebuilding.
        if (!couldReDistributeWeight(subOrderWeight))
            return;
        // Each sub-order with a positive rounded weight becomes a member of count 1. The
        // LinkedHashMap keeps the caller's order.
        Map<String, Integer> subOrderCounts = new LinkedHashMap<>();
        for (Map.Entry<String, Double> entry : subOrderWeight.entrySet()) {
            BigDecimal weight = weightOfBig(entry.getValue());
            if (weight.compareTo(BigDecimal.ZERO) <= 0) {
                continue;
            }
            subOrderCounts.put(entry.getKey(), 1);
        }
        makeUnions(subOrderCounts);
        makeTree();
        // After the rebuild, each member takes its own rounded weight. For {A: 0.5, B: 0.0, C:
        // 0.25}, members are made for A and C only, with weights 0.5 and 0.25.
        for (IGoods goods : mUnions) {
            BigDecimal weight = weightOfBig(subOrderWeight.get(goods.getSubOrderId()));
            if (weight.compareTo(BigDecimal.ZERO) <= 0) {
                continue;
            }
            goods.setWeight(weight.doubleValue());
        }
    }

    /**
     * A null weight becomes 0. Rounding is to three decimals with HALF_DOWN, so 1.2345 becomes
     * 1.234 and 1.2346 becomes 1.235.
     */
    private static BigDecimal weightOfBig(Double origin) {
        return BigDecimal.valueOf(NumberUtils.orDefaultDouble(origin, 0))
                .setScale(3, RoundingMode.HALF_DOWN);
    }

    public boolean couldReDistributeCount(Map<String, Integer> newCountMap) {
        // An empty map is rejected.
        if (CollectionUtils.isEmpty(newCountMap)) {
            return false;
        }
        // step 1. 总数验证
        int newCount = 0;
        for (Map.Entry<String, Integer> countEntry : newCountMap.entrySet()) {
            if (!mSubOrderIds.contains(countEntry.getKey())) {
                continue;
            }
            // Only sub-orders this node knows are summed, and null counts count as 0.
            newCount += NumberUtils.orDefaultInt(countEntry.getValue(), 0);
        }
        // Example: with a current count of 4, {A: 3, B: 2} sums to 5 and is rejected, while {A: 3,
        // B: 1} passes this step.
        if (newCount != getCount()) {
            return false;
        }
        // step 2. 存在变化验证
        boolean couldDistribute = !isDistributed();
        if (couldDistribute) {
            // 此时拆分的count数量可能存在
            return true;
        }
        // step 3. 遍历每个使用的子单是否存在不同
        Map<String, Integer> oldCountMap = getDistributeCountDetail();
        for (Map.Entry<String, Integer> countEntry : newCountMap.entrySet()) {
            int newOrderCount = NumberUtils.orDefaultInt(countEntry.getValue(), 0);
            int oldOrderCount = NumberUtils.orDefaultInt(oldCountMap.get(countEntry.getKey()), 0);

            if (newOrderCount != oldOrderCount) {
                couldDistribute = true;
                break;
            }
        }
        return couldDistribute;
    }

    public boolean couldReDistributeWeight(Map<String, Double> newWeightMap) {
        if (CollectionUtils.isEmpty(newWeightMap)) {
            return false;
        }
        // step 1. 总数验证
        BigDecimal newWeight = BigDecimal.ZERO;
        for (Map.Entry<String, Double> weightEntry : newWeightMap.entrySet()) {
            if (!mSubOrderIds.contains(weightEntry.getKey())) {
                continue;
            }
            newWeight = newWeight.add(weightOfBig(weightEntry.getValue()));
        }
        // The rounded sum must equal the current weight rounded the same way.
        if (newWeight.compareTo(weightOfBig(getWeight())) != 0) {
            return false;
        }

        // step 2. 存在变化验证
        boolean couldDistribute = !isDistributed();
        if (couldDistribute) {
            // 此时拆分的重量可能存在
            return true;
        }
        // step 3. 遍历每个使用的子单是否存在不同
        Map<String, Double> oldWeightMap = getDistributedWeightDetail();

        // Entries are compared as unrounded doubles against the current per-sub-order weights, and
        // the first difference found accepts the map.
        for (Map.Entry<String, Double> countEntry : newWeightMap.entrySet()) {
            double newOrderWeight = NumberUtils.orDefaultDouble(countEntry.getValue(), 0);
            double oldOrderWeight = NumberUtils.orDefaultDouble(oldWeightMap.get(countEntry.getKey()), 0);

            if (Double.compare(newOrderWeight, oldOrderWeight) != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds an even split of the current count or weight and applies it through the distribute
     * methods, so the same total and change checks apply.
     */
    public void equalDistribute() {
        if (!isWeight()) {
            Map<String, Integer> avgCount = makeEqualDistributeDetail(getCount());
            distributeCount(avgCount);
        } else {
            Map<String, Double> avgWeight = makeEqualDistributeWeightDetail(getWeight());
            distributeWeight(avgWeight);
        }
    }

    private Map<String, Integer> makeEqualDistributeDetail(int count) {
        // Integer division: a count of 7 over 3 sub-orders gives 2 each, a total of 6.
        // couldReDistributeCount then rejects that split, so nothing changes.
        int averageEach = count / getTableCount();
        Map<String, Integer> distributeMap = new LinkedHashMap<>();
        for (String subOrderId : mSubOrderIds) {
            distributeMap.put(subOrderId, averageEach);
        }
        return distributeMap;
    }

    private Map<String, Double> makeEqualDistributeWeightDetail(double weight) {
        // The i-th weight from the GoodsUtils scheme goes to the i-th sub-order id.
        BigDecimal[] avgWeightArray = GoodsUtils.getRecommendWeightDistributeScheme(weight, getTableCount());
        Map<String, Double> distributeMap = new LinkedHashMap<>();
        for (int i = 0; i < avgWeightArray.length; i++) {
            distributeMap.put(mSubOrderIds.get(i), avgWeightArray[i].doubleValue());
        }
        return distributeMap;
    }

    /**
     * 获取已分配的份数分配详情
     * <p>
     * 注意:
     * 1. 此方法只针对非称重菜品,且只用于获取已经完成了分配的非称重菜.
     * 2. 如果该UnionGoods没有完成分配,则返回一个空detail
     * 3. 即使菜品的总数为0,只要没有进行数量拆分,也会照常返回
     */
    public Map<String, Integer> getDistributeCountDetail() {
        // Counts per sub-order, with 0 added for sub-orders that have no member; an empty map when
        // the quantity is not split yet.
        if (isDistributed()) {
            Map<String, Integer> countDetail = new HashMap<>();
            for (IGoods goods : getUnions()) {
                countDetail.put(goods.getSubOrderId(), goods.getCount());
            }
            // 填补0
            for (String orderId : mSubOrderIds) {
                if (!countDetail.containsKey(orderId)) {
                    countDetail.put(orderId, 0);
                }
            }
            return countDetail;
        }
        return Collections.emptyMap();
    }

    public Map<String, Double> getDistributeDetail() {
        if (isDistributed()) {
            Map<String, Double> detail = new HashMap<>();
            for (IGoods goods : getUnions()) {
                // The weight for weighed goods, otherwise the count converted to a double, with
                // 0.0 for sub-orders that have no member.
                detail.put(goods.getSubOrderId(), isWeight() ? goods.getWeight() : goods.getCount());
            }
            // 填补0
            for (String orderId : mSubOrderIds) {
                if (!detail.containsKey(orderId)) {
                    detail.put(orderId, 0.0);
                }
            }
            return detail;
        }
        return Collections.emptyMap();
    }

    public List<String> getSubOrderIds() {
        // Returns this node's own list, not a copy.
        return mSubOrderIds;
    }

    /**
     * Splits off part of the members, keyed by member UUID. A member whose split count is at least
     * its count is removed and returned whole. Otherwise a clone carrying the split count is
     * returned, and the member keeps the rest: count 5 split by 2 returns a clone of 2 and leaves
     * 3.
     */
    public Map<String, IGoods> split(Map<String, Integer> unionUuidCountMap) {
        Map<String, IGoods> unions = new HashMap<>();
        Iterator<IGoods> it = mUnions.iterator();
        while (it.hasNext()) {
            IGoods one = it.next();
            if (!unionUuidCountMap.containsKey(one.getUUID())) {
                continue;
            }
            int splitCount = NumberUtils.orDefaultInt(unionUuidCountMap.get(one.getUUID()), 0);
            if (splitCount >= one.getCount()) {
                it.remove();
                unions.put(one.getUUID(), one);
                continue;
            }
            try {
                IGoods one2 = one.clone();
                one2.setCount(splitCount);
                one.setCount(one.getCount() - splitCount);
                unions.put(one.getUUID(), one2);
            } catch (CloneNotSupportedException e) {
                // A failed clone leaves that member as it was and adds nothing to the result.
                e.printStackTrace();
            }
        }
        // The tree is rebuilt only when something was split off.
        if (!CollectionUtils.isEmpty(unions)) {
            makeTree();
        }
        return unions;
    }

    /**
     * Must run after every change to the member set. Attributes are aggregated first, then the
     * nested combo, side-dish and box nodes are rebuilt from the members' current lists.
     */
    public void makeTree() {
        // 汇总各子单商品的属性
        makeGoodsAttr();
        // 重建套内菜、配菜、餐盒的合并节点
        makeComboUnions();
        makeSideUnions();
        makeBoxUnions();
    }

    @Override
    public Map<String, Object> getGoodsExtra() {
        return getDeputy().getGoodsExtra();
    }

    @Override
    public void setGoodsExtra(Map<String, Object> params) {
        // The same map instance is handed to every member, as the warning notes, so changes made
        // through one member's extras show in all of them.
        LogHelper.warn("UnionGoods", "setGoodsExtra params 不是基础数据类型，请分别为union设置");
        if (CollectionUtils.isEmpty(mUnions)) {
            return;
        }
        for (IGoods goods : mUnions) {
            goods.setGoodsExtra(params);
        }
    }

    @Override
    public int getOrderOperatorType() {
        return getDeputy().getOrderOperatorType();
    }

    @Override
    public long getOrderOperator() {
        return getDeputy().getOrderOperator();
    }

    @Override
    public void setOrderOperator(long orderOperator) {
        if (CollectionUtils.isEmpty(mUnions)) {
            return;
        }
        for (IGoods goods : mUnions) {
            goods.setOrderOperator(orderOperator);
        }
    }

    @Override
    public void setOrderOperatorName(String operatorName) {
        // Broadcast through the visitor helper; does nothing when there are no members.
        visitUnion(goods -> goods.setOrderOperatorName(operatorName));
    }

    @Override
    public String getOrderOperatorName() {
        return getDeputy().getOrderOperatorName();
    }

    @Override
    public long getOrderTime() {
        return getDeputy().getOrderTime();
    }

    @Override
    public void setOrderTime(long orderTime) {
        if (CollectionUtils.isEmpty(mUnions)) {
            return;
        }
        for (IGoods goods : mUnions) {
            goods.setOrderTime(orderTime);
        }
    }

    @Override
    public void setOrderOperatorType(int orderOperatorType) {
        if (CollectionUtils.isEmpty(mUnions)) {
            return;
        }
        for (IGoods goods : mUnions) {
            goods.setOrderOperatorType(orderOperatorType);
        }
    }

    @Override
    public String getSplitSourceId() {
        // A merged node reports no split source, is never flagged as split or merged, and its
        // setters for these do nothing.
        return null;
    }

    @Override
    public void setSplitSourceId(String splitSouUuid) {

    }

    @Override
    public boolean isBeenSplit() {
        return false;
    }

    @Override
    public boolean isMerged() {
        return false;
    }

    @Override
    public void setIsMerged(boolean isMerged) {

    }

    @Override
    public GoodsManualDiscountEnum isManualDiscountAble() {
        return null;
    }

    @Override
    public void setManualDiscountAble(GoodsManualDiscountEnum manualDiscountAble) {

    }

    @Override
    public void setTempPrinterConfigIds(String printerIds) {
        if (CollectionUtils.isEmpty(mUnions)) {
            return;
        }
        for (IGoods goods : mUnions) {
            goods.setTempPrinterConfigIds(printerIds);
        }
    }

    @Override
    public String getTempPrinterConfigIds() {
        return getDeputy().getTempPrinterConfigIds();
    }

    private static void unSupportOperation(String fuction) {
        // Unsupported writes only log an error and change nothing.
        LogHelper.error(TAG, "union not support: " + fuction);
    }

    @NonNull
    @Override
    public List<Long> getDeductionStaffId() {
        return getDeputy().getDeductionStaffId();
    }

    @Override
    public void setDeductionStaffId(List<Long> deductionStaffId) {
        if (CollectionUtils.isEmpty(mUnions)) {
            return;
        }
        for (IGoods goods : mUnions) {
            goods.setDeductionStaffId(deductionStaffId);
        }
    }

    @Override
    public void setDeductionStaffList(List<OrderStaff> deductionStaff) {
        if (CollectionUtils.isEmpty(mUnions)) {
            return;
        }
        // Each member gets its own OrderStaff copies, so staff objects are not shared between
        // sub-orders; a null list is passed to every member as null.
        for (IGoods goods : mUnions) {
            if (deductionStaff == null) {
                goods.setDeductionStaffList(null);
                continue;
            }
            List<OrderStaff> staffs = new ArrayList<>();
            for (OrderStaff s : deductionStaff) {
                staffs.add(new OrderStaff(s));
            }
            goods.setDeductionStaffList(staffs);
        }
    }

    @Override
    public List<OrderStaff> getDeductionStaff() {
        return getDeputy().getDeductionStaff();
    }

    @Override
    public void setGoodsModifyState(GoodsModifyState state) {
        modifyState = state;
    }

    @Override
    public GoodsModifyState getGoodsModifyState() {
        return modifyState;
    }

    @Override
    public int getMealStandardRank() {
        return getDeputy().getMealStandardRank();
    }

    @Override
    public void setMealStandardRank(int mealStandardRank) {
        if (CollectionUtils.isEmpty(mUnions)) {
            return;
        }
        for (IGoods goods : mUnions) {
            goods.setMealStandardRank(mealStandardRank);
        }
    }

    @Override
    public boolean isMealStandard() {
        return getDeputy().isMealStandard();
    }

    @Override
    public void setMealStandard(boolean mealStandard) {
        if (CollectionUtils.isEmpty(mUnions)) {
            return;
        }
        for (IGoods goods : mUnions) {
            goods.setMealStandard(mealStandard);
        }
    }

    @Override
    public IGoods deepCopy() {
        return null;
    }

    @Override
    public double getOriginCountOrWeight() {
        return 0;
    }


    @Override
    public void setOriginCountOrWeight(double originCountOrWeight) {

    }

    @Override
    public int compareTo(@NotNull IGoods o) {
        // Ordering is delegated to GoodsUtils.compare, which setSideOrBoxesIntoUnions also relies
        // on when it sorts child lists.
        return GoodsUtils.compare(this, o);
    }

    @Override
    public UnionGoods clone() throws CloneNotSupportedException {
        // Merged nodes can never be cloned, so code that clones goods must handle this exception
        // for UnionGoods.
        throw new CloneNotSupportedException("unionGoods not support clone");
    }

    @Override
    public void setCampaignId(long campaignId) {

    }

    public IGoods getDeputy() {
        // The deputy is the first member in sub-order order: a member with an empty sub-order id
        // if there is one, otherwise the earliest sub-order.
        return CollectionUtils.isEmpty(mUnions) ? EMPTY_GOODS : mUnions.first();
    }

    @Override
    public String toString() {
        return "UnionGoods{" +
                "mUnionId='" + mUnionId + '\'' +
                ", mParentUnionId='" + mParentUnionId + '\'' +
                ", mUnions=" + mUnions +
                ", mComboList=" + mComboList +
                ", mSideList=" + mSideList +
                ", mBox=" + mBoxes +
                ", mAttrs=" + mAttrs +
                ", mSubOrderIds=" + mSubOrderIds +
                '}';
    }
}
