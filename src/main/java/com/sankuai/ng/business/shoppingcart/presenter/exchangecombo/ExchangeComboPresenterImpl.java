/*
 * Computes and applies a change of combo sub-items on an ordered goods item. showComboDiff must
 * run first: it stores the two count differences, removed (old against new) and added (new against
 * old), that findRemainingCombos and buildRetreatOperates read later. exchangeCombo copies the new
 * goods and takes the sub-items with positive diff counts from its first union. It resets and
 * re-keys those sub-items, then rebuilds each union's combo list from copies of them plus whatever
 * of the existing sub-items survives the removal. buildRetreatOperates turns the removed counts
 * into retreat requests and draws breakage quantities from the view's remaining-count map, which
 * it updates in place.
 */
package com.sankuai.ng.business.shoppingcart.presenter.exchangecombo;

import com.annimon.stream.Stream;
import com.sankuai.ng.business.shoppingcart.sdk.operate.GoodsHelper;
import com.sankuai.ng.business.shoppingcart.utils.GoodsComboUtils;
import com.sankuai.ng.business.shoppingcart.vo.ComboGoodsKey;
import com.sankuai.ng.business.shoppingcart.vo.GoodsBreakInfo;
import com.sankuai.ng.business.shoppingcart.vo.GoodsGroup;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.mvp.BasePresenter;
import com.sankuai.ng.common.time.TimeManager2;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.commonutils.Md5Utils2;
import com.sankuai.ng.config.sdk.business.BusinessConfig2;
import com.sankuai.ng.config.sdk.business.DiyOptionConfig;
import com.sankuai.ng.config.sdk.business.OperationCommentsType;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.bean.goods.Goods;
import com.sankuai.ng.deal.data.sdk.bean.goods.GoodsRetreatOperateBean;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.goods.UnionGoods;
import com.sankuai.ng.deal.data.sdk.service.DealDataService;
import com.sankuai.ng.deal.data.sdk.util.OrderUuidUtils;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;
import com.sankuai.sjst.rms.ls.order.to.GoodsBreakTO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExchangeComboPresenterImpl extends BasePresenter<ExchangeComboContract.ExchangeComboView> implements ExchangeComboContract.ExchangeComboPresenter {
    /**
     * Set only by showComboDiff and read by findRemainingCombos and buildRetreatOperates. It is
     * null before showComboDiff has run, and both readers then treat it as having no removals.
     */
    private Map<ComboGoodsKey, Integer> removedComboCounts;
    /**
     * Any existing sub-item whose key appears here is kept whole by findRemainingCombos, with no
     * deduction.
     */
    private Map<ComboGoodsKey, Integer> addedComboCounts;

    @Override
    public void showComboDiff(IGoods oldGoods, IGoods newGoods) {
        Map<ComboGoodsKey, Integer> oldComboCountMap = GoodsComboUtils.getComboKeyCounts(oldGoods, true);
        Map<ComboGoodsKey, Integer> newComboCountMap = GoodsComboUtils.getComboKeyCounts(newGoods, true);
        //减少掉的套餐
        removedComboCounts = GoodsComboUtils.subtractComboCounts(oldComboCountMap, newComboCountMap);
        // The removed side is grouped against the old goods and the added side against the new
        // goods, because the sub-item objects are looked up in the goods that holds them.
        getView().showRemovedCombos(buildComboMap(removedComboCounts, oldGoods));
        //新增的套餐
        addedComboCounts = GoodsComboUtils.subtractComboCounts(newComboCountMap, oldComboCountMap);
        getView().showAddedCombos(buildComboMap(addedComboCounts, newGoods));
    }

    /**
     * 由comboCountMap构造一个<套餐子品skuId, GoodsGroup>
     *
     * @param comboCountMap
     * @param parentGoods   comboCountMap中ComboGoods的父item
     * @return
     */
    private Map<Long, GoodsGroup> buildComboMap(Map<ComboGoodsKey, Integer> comboCountMap, IGoods parentGoods) {
        //只取第一份组装品的套餐子品
        List<IGoods> unionGoodses = parentGoods.getUnions();
        if (EmptyUtils.isEmptyObject(unionGoodses)) {
            return new HashMap<>();
        }
        List<IGoods> itemSubGoodses = unionGoodses.get(0).getComboGoodsList();
        if (EmptyUtils.isEmptyObject(itemSubGoodses)) {
            return new HashMap<>();
        }
        Map<Long, GoodsGroup> comboSelectMap = new HashMap<>();
        // Keys that share a skuId but differ otherwise fold into one group with summed counts. For
        // example, two keys for skuId 5 with counts 1 and 2 give a single group for 5 with count
        // 3. Entries with null or non-positive counts are ignored.
        for (Map.Entry<ComboGoodsKey, Integer> entry : comboCountMap.entrySet()) {
            ComboGoodsKey key = entry.getKey();
            Integer v = entry.getValue();
            if (key == null || v == null || v <= 0) {
                continue;
            }

            //一种套餐数量
            GoodsGroup group = comboSelectMap.get(key.getSkuId());
            if (group == null) {
                group = new GoodsGroup();
                group.setSkuId(key.getSkuId());
                group.setCount(v);
                comboSelectMap.put(key.getSkuId(), group);
            } else {
                group.setCount(group.getCount() + v);
            }

            List<IGoods> comboList = group.getGoods();
            if (comboList == null) {
                comboList = new ArrayList<>();
            }
            group.setGoods(comboList);
            // Collects sub-items with a positive count and the same skuId from the first union
            // only. The contains check stops the same object from being added twice when several
            // keys share a skuId.
            for (IGoods comboGoods : itemSubGoodses) {
                if (comboGoods.getCount() > 0 && comboGoods.getSkuId() == key.getSkuId() && !comboList.contains(comboGoods)) {
                    comboList.add(comboGoods);
                }
            }
        }
        return comboSelectMap;
    }

    /**
     * 用skuId和规格重建key，并合并相同key的数量
     *
     * @param comboCounts
     * @return
     */
    private Map<ComboGoodsKey, Integer> normalizeKeys(Map<ComboGoodsKey, Integer> comboCounts) {
        Map<ComboGoodsKey, Integer> temp = new HashMap<>();
        if (EmptyUtils.isEmptyObject(comboCounts)) {
            return temp;
        }
        // Rebuilds each key from skuId and spec key only. Entries whose rebuilt keys are equal
        // have their counts summed, for example 1 and 2 become 3.
        for (Map.Entry entry : comboCounts.entrySet()) {
            ComboGoodsKey k1 = new ComboGoodsKey(((ComboGoodsKey) entry.getKey()).getSkuId(), ((ComboGoodsKey) entry.getKey()).getSpecKey());

            Integer integer = temp.get(k1);
            if (integer == null) {
                temp.put(k1, (Integer) entry.getValue());
            } else {
                temp.put(k1, integer + (Integer) entry.getValue());
            }
        }
        return temp;
    }

    /**
     * 获得修改套餐原因
     *
     * @return
     */
    @Override
    public List<String> getModifyComboComments() {
        BusinessConfig2 config = DealDataService.getInstance().getBusinessConfig();
        if (config == null) {
            return new ArrayList<>();
        }
        Map<Integer, DiyOptionConfig> configMap = config.getDiyOptions();
        DiyOptionConfig diyOptionConfig;
        List<String> comments = new ArrayList<>();
        // Options come from the DIY option configured under the modify-combo comment type. A
        // missing business config, missing option or missing option list gives an empty list.
        if ((diyOptionConfig = configMap.get(OperationCommentsType.OPERATION_COMMENT_MODIFY_COMBO.getType())) != null && diyOptionConfig.getOptions() != null) {
            comments.addAll(diyOptionConfig.getOptions());
        }
        return comments;
    }

    /**
     * 把之前记下的map变成list
     *
     * @param oriComboSelectMap
     * @param oriGoods
     * @return
     */
    @Override
    public List<GoodsBreakInfo> buildBreakageList(Map<Long, GoodsGroup> oriComboSelectMap, IGoods oriGoods) {
        if (EmptyUtils.isEmptyObject(oriComboSelectMap)) {
            return new ArrayList<>();
        }
        List<GoodsBreakInfo> breakageList = new ArrayList<>();
        Collection<GoodsGroup> goodsGroups = oriComboSelectMap.values();
        // Every group is scaled by the main dish count. For example, a main count of 2 and a group
        // sumCount of 3 give a count of 6, an amount of 6.0 and a level of 3. The breakage count
        // uses group.getCount() times 2.
        int mainDishNum = oriGoods.getCount();
        for (GoodsGroup group : goodsGroups) {
            int num = group.sumCount();
            if (num <= 0) {
                continue;
            }
            // The name with specs, the unit and the weighted flag are all taken from the first
            // sub-item in the group.
            IGoods comboGoodsFather = group.getGoods().get(0);//取该组第一个套餐子品
            GoodsBreakInfo breakage = new GoodsBreakInfo();// 报损单
            int comboNum = mainDishNum * num;
            breakage.setCount(comboNum);
            breakage.setAmount((double) comboNum);
            breakage.setName(GoodsHelper.getNameWithSpecs(comboGoodsFather));
            breakage.setRemark(comboGoodsFather.getUnit());
            breakage.setWeighted(comboGoodsFather.isWeight());
            breakage.setSkuId(group.getSkuId());
            breakage.setLevel(num);
            GoodsBreakTO goodsBreakTO = new GoodsBreakTO();
            goodsBreakTO.setBreakageCount(group.getCount() * mainDishNum);
            breakage.setGoodsBreak(goodsBreakTO);
            breakageList.add(breakage);
        }
        return breakageList;
    }

    /**
     * 先拆分修改的套餐子品
     * 再构建修改套餐后要保存的商品
     *
     * @param oldGoods
     * @param newGoods
     * @param oriComboSelectMap
     */
    @Override
    public List<IGoods> exchangeCombo(IGoods oldGoods, IGoods newGoods, Map<Long, GoodsGroup> oriComboSelectMap) {
        //拿到已存在组装品
        IGoods existedGoods = OrderDataCenter.getInstance().getOrder().getGoods(oldGoods.getUUID());
        //拿到换的组装品
        newGoods = GoodsComboUtils.copyGoods(newGoods);
        boolean isUnionGoods = existedGoods instanceof UnionGoods;
        List<IGoods> goodsList = new ArrayList<>();
        //原套餐选择为空时，更新状态后直接返回newGoods
        if (EmptyUtils.isEmptyObject(oriComboSelectMap)) {
            updateComboStatus(GoodsStatusEnum.TEMP, GoodsStatusEnum.ORDER, newGoods);
            goodsList.add(newGoods);
            return goodsList;
        }
        //已存在商品的组装品及套餐子品的UUID
        List<String> specify = collectUuids(existedGoods);
        //拿到对应套餐的计数信息
        Map<ComboGoodsKey, Integer> cmpComboCountMap = diffComboCounts(oldGoods, newGoods);
        //根据cmpComboCountMap从新商品第一份组装品中按key分组套餐子品
        Map<ComboGoodsKey, List<IGoods>> multiMap = groupCombosByKey(cmpComboCountMap, ((IGoods) newGoods.getUnions().get(0)));
        //表示被拿走的套餐子品
        Map<String, IGoods> takoutMap = splitComboGoods(multiMap, cmpComboCountMap, specify, isUnionGoods);
        //把套餐子品填充到新商品的组装品上
        fillComboGoods(takoutMap, newGoods, existedGoods);
        //放到新的销售item上
        goodsList.add(newGoods);
        return goodsList;
    }


    private void fillComboGoods(Map<String, IGoods> takoutMap, IGoods newGoods, IGoods existGoods) {
        if (newGoods == null) {
            return;
        }

        List<IGoods> unionList = newGoods.getUnions();
        if (EmptyUtils.isEmptyObject(unionList)) {
            return;
        }

        int mainGoodsCount = unionList.size();
        boolean needSeparate = false;
        // needSeparate is true only when there are two or more unions. It is passed to
        // FlagGoodsFunction together with each union.
        if (mainGoodsCount > 1) {
            needSeparate = true;
        }
        for (IGoods union : unionList) {
            // Each union's list is rebuilt from scratch: first copies of the taken sub-items, then
            // the surviving existing ones for the union with the same UUID.
            union.getComboGoodsList().clear();//清空后重新添加

            // 被拿走的套餐子品转换后挂到当前组装品上
            List<IGoods> addedCombos = Stream.of(takoutMap.values())
                    .map(DeepCopyGoodsFunction.getInstance())
                    .map(FlagGoodsFunction.of(needSeparate, union))
                    .toList();
            union.getComboGoodsList().addAll(addedCombos);

            //修改套餐后，剩余的套餐子品也要加进来
            List<IGoods> remainingCombos = findRemainingCombos(existGoods, union);
            List<IGoods> remainCombosStream = Stream.of(remainingCombos)
                    .map(CopyGoodsFunction.getInstance())
                    .map(GoodsBindFunction.of(union))
                    .toList();
            if (remainCombosStream != null) {
                union.getComboGoodsList().addAll(remainCombosStream);
            }
        }
    }

    private Map<String, IGoods> splitComboGoods(Map<ComboGoodsKey, List<IGoods>> multiMap, Map<ComboGoodsKey, Integer> cmpComboCountMap, List<String> specify, boolean isUnionGoods) {
        if (EmptyUtils.isEmptyObject(multiMap)) {
            return new HashMap<>();
        }
        //表示被拿走的套餐子品
        Map<String, IGoods> subGoodsMap = new HashMap<>();
        // Each taken sub-item gets now plus a running offset as its created time, so items are
        // spaced 1 ms apart. For example, with now = 1000 the items get 1001, 1002 and so on
        // across all keys.
        long currentTime = TimeManager2.getInstance().now();
        int diff = 1;
        for (Map.Entry<ComboGoodsKey, List<IGoods>> entry : multiMap.entrySet()) {
            ComboGoodsKey k = entry.getKey();
            List<IGoods> subGoods = entry.getValue();
            Integer count = cmpComboCountMap.get(k);
            if (EmptyUtils.isEmptyObject(subGoods) || count == null || count <= 0) {
                continue;
            }
            // Groups are sorted by ascending count, so smaller items are taken whole first. For
            // example, a need of 3 from items with counts 1 and 5 takes the first item at 1, then
            // sets the second to min(5, 2) = 2.
            for (IGoods goods : subGoods) {
                if (count <= 0) {
                    //已达到目标
                    break;
                }

                int selectCount = Math.min(goods.getCount(), count);
                //套餐成品需要移动到新goods
                int tempDiff = diff++;
                long created = currentTime + tempDiff;
                // This mutates the sub-item objects of the new copy's first union directly.
                // findComboGoods returns that union's own list, not a copy.
                goods.setCount(selectCount);
                goods.setStatus(GoodsStatusEnum.TEMP);
                goods.setSplitSourceId(null);
                goods.setGoodsExtra(new HashMap<String, Object>());
                if (specify != null && specify.contains(goods.getUUID())) {
                    goods.setUUID(OrderUuidUtils.generateHashedUuid());
                    goods.everyChild().forEach(GoodsCountConsumer.of(goods, created));
                }
                goods.setCreatedTime(created);
                if (isUnionGoods) {
                    // Sub-items with the same key and the same taken count get the same union
                    // UUID, the MD5 of k.toString() followed by the count.
                    goods.setUnionUuid(buildUnionUuid(k.toString(), selectCount));
                }
                // The map is keyed by the final UUID. Two taken items with the same UUID leave
                // only the later one.
                subGoodsMap.put(goods.getUUID(), goods);
                count -= selectCount;
            }
        }
        return subGoodsMap;
    }

    /**
     * 计算组装品中剔除被拿走套餐后剩余的套餐子品
     *
     * @param existGoods
     * @param newGoods
     * @return
     */
    private List<IGoods> findRemainingCombos(IGoods existGoods, IGoods newGoods) {
        List<IGoods> remainingCombos = new ArrayList<>();
        if (newGoods == null || EmptyUtils.isEmptyObject(existGoods.getUnions())) {
            return remainingCombos;
        }
        for (IGoods union : existGoods.getUnions()) {
            // Only the existing union with the same UUID as the given union is examined. The break
            // after it stops the search at the first match.
            if (!EmptyUtils.isEqual(union.getUUID(), newGoods.getUUID())) {
                continue;
            }
            if (!EmptyUtils.isEmptyObject(union.getComboGoodsList())) {
                // The removed counts are copied so that deductions are tracked per call without
                // changing the field.
                Map<ComboGoodsKey, Integer> currentCheckCount = removedComboCounts == null ? new HashMap<ComboGoodsKey, Integer>() : new HashMap<>(removedComboCounts);
                for (IGoods combo : union.getComboGoodsList()) {
                    ComboGoodsKey key = GoodsComboUtils.buildComboKey(combo, true);
                    if (addedComboCounts != null && addedComboCounts.containsKey(key)) {
                        remainingCombos.add(combo);
                        continue;
                    }
                    // Removed quantities are deducted across sub-items in list order. For example,
                    // with 3 removed and sub-items of count 2 then 4: the first gives -1, so it is
                    // fully taken and 1 is still owed; the second gives 4 - 1 = 3, so a deep copy
                    // with count 3 is kept and the owed amount drops to 0.
                    Integer count = currentCheckCount.get(key);
                    if (count != null && count > 0) {
                        int tempDiff = combo.getCount() - count;
                        if (tempDiff > 0) {
                            IGoods goods1 = combo.deepCopy();
                            goods1.setCount(tempDiff);
                            remainingCombos.add(goods1);
                            currentCheckCount.put(key, 0);
                        } else {
                            //该子品全部被拿走，记下还需扣减的数量
                            currentCheckCount.put(key, Math.abs(tempDiff));
                        }
                    } else {
                        remainingCombos.add(combo);
                    }
                }
                break;
            }
        }
        return remainingCombos;
    }

    /**
     * 按cmpComboCountMap的key对商品的套餐子品分组
     *
     * @param cmpComboCountMap
     * @param newGoods
     * @return
     */
    private Map<ComboGoodsKey, List<IGoods>> groupCombosByKey(Map<ComboGoodsKey, Integer> cmpComboCountMap, IGoods newGoods) {
        if (EmptyUtils.isEmptyObject(cmpComboCountMap)) {
            return new HashMap<>();
        }

        List<IGoods> subGoodses = findComboGoods(newGoods);//套餐
        if (EmptyUtils.isEmptyObject(subGoodses)) {
            return new HashMap<>();
        }
        Map<ComboGoodsKey, List<IGoods>> multiMap = new HashMap<>();
        // Every key in the diff gets a group, including keys with non-positive counts.
        // splitComboGoods skips those keys later. Keys with no matching sub-item are left out.
        for (Map.Entry<ComboGoodsKey, Integer> entry : cmpComboCountMap.entrySet()) {
            ComboGoodsKey k = entry.getKey();

            List<IGoods> newSubGoods = new ArrayList<>();
            for (IGoods goods : subGoodses) {
                ComboGoodsKey k1 = GoodsComboUtils.buildComboKey(goods, true);
                if (!EmptyUtils.isEqual(k1, k)) {
                    continue;
                }
                newSubGoods.add(goods);
            }
            //将数量从小向大排列
            if (EmptyUtils.isEmptyObject(newSubGoods)) {
                continue;
            }
            // Subtracting counts orders sub-items by ascending count, which splitComboGoods relies
            // on to take small items first.
            Collections.sort(newSubGoods, new Comparator() {
                @Override
                public int compare(Object o1, Object o2) {
                    IGoods l = (IGoods) o1;
                    IGoods r = (IGoods) o2;
                    return l.getCount() - r.getCount();
                }
            });
            multiMap.put(k, newSubGoods);
        }
        return multiMap;
    }

    private List<IGoods> findComboGoods(IGoods goods) {
        List<IGoods> unionGoodsList = goods.getUnions();
        if (EmptyUtils.isEmptyObject(unionGoodsList)) {
            return new ArrayList<>();
        }
        List<IGoods> comboGoodses = unionGoodsList.get(0).getComboGoodsList();
        if (EmptyUtils.isEmptyObject(comboGoodses)) {
            return new ArrayList<>();
        }
        return comboGoodses;
    }

    /**
     * Returns the combo list of the union whose UUID matches. It returns an empty list when there
     * are no unions and null when no union matches.
     */
    private List<IGoods> findComboByUuid(IGoods goods, String uuid) {
        List<IGoods> unionGoodsList = goods.getUnions();
        if (EmptyUtils.isEmptyObject(unionGoodsList)) {
            return new ArrayList<>();
        }
        for (IGoods union : unionGoodsList) {
            if (EmptyUtils.isEqual(uuid, union.getUUID())) {
                return union.getComboGoodsList();
            }
        }
        return null;
    }

    /**
     * Gathers the UUID of every union of the existing item and of each of its combo sub-items.
     */
    private List<String> collectUuids(IGoods existedGoods) {
        List<String> uuids = new ArrayList<>();
        List<IGoods> unionGoodsList = existedGoods.getUnions();
        for (IGoods union : unionGoodsList) {
            uuids.add(union.getUUID());
            if (!EmptyUtils.isEmptyObject(union.getComboGoodsList())) {
                for (IGoods combo : union.getComboGoodsList()) {
                    uuids.add(combo.getUUID());
                }
            }
        }
        return uuids;
    }

    /**
     * 被拿走的套餐子品挂到组装品上；多个组装品时各自换新的 UUID
     */
    static IGoods flagNewGoods(boolean needSeparate, IGoods union, IGoods newGoods) {
        // The same object is mutated and returned, so the method can serve as a mapping step in a
        // stream.
        if (needSeparate) {
            newGoods.setUUID(OrderUuidUtils.generateHashedUuid());
        }
        newGoods.setParentUUID(union.getUUID());
        return newGoods;
    }

    /**
     * 剩余的套餐子品挂到组装品上
     */
    static IGoods addToCombo(IGoods union, IGoods comboGoods) {
        comboGoods.setParentUUID(union.getUUID());
        return comboGoods;
    }

    /**
     * 换了 UUID 的菜品，其子菜跟随新的 UUID 和创建时间
     */
    static void addToCombo(IGoods goods, long created, IGoods child) {
        child.setParentUUID(goods.getUUID());
        child.setCreatedTime(created);
    }

    /**
     * Removal uses the list's equality check, so only the first equal element is removed.
     */
    static void removeFromCombo(IGoods goods, IGoods comboGoods) {
        goods.getComboGoodsList().remove(comboGoods);
    }

    static boolean isTargetStatus(GoodsStatusEnum status, IGoods goods) {
        return goods.getStatus() == status;
    }

    static void applyNewGoodsStatus(GoodsStatusEnum status, IGoods goods) {
        goods.setStatus(status);
    }

    private String buildUnionUuid(String key, int count) {
        // The bytes are taken with the platform default charset before hashing to hex MD5.
        return Md5Utils2.md5Hex((key + count).getBytes());
    }

    private void updateComboStatus(GoodsStatusEnum oldStatus, GoodsStatusEnum newStatus, IGoods goods) {
        if (goods == null) {
            return;
        }
        // Flattens the combo sub-items of every union, keeps those matching oldStatus, and applies
        // newStatus to them in place.
        Stream.of(goods.getUnions())
                .flatMap(ComboGoodsMapper.getInstance())
                .filter(StatusMatchPredicate.of(oldStatus))
                .forEach(StatusApplyConsumer.of(newStatus));
    }

    /**
     * 用newCopyGoods中同UUID组装品的套餐子品替换newGoods中的
     *
     * @param newGoods
     * @param newCopyGoods
     */
    private void syncComboGoods(IGoods newGoods, IGoods newCopyGoods) {
        if (newGoods == null || newCopyGoods == null) {
            return;
        }
        // Unions with an empty combo list are skipped. A union with no same-UUID counterpart in
        // the copy keeps its current list.
        List<IGoods> unionGoodses = newGoods.getUnions();
        for (IGoods unionGoods : unionGoodses) {
            if (EmptyUtils.isEmptyObject(unionGoods.getComboGoodsList())) {
                continue;
            }
            List<IGoods> newComboGoodses = null;
            for (IGoods newCopyUnionGoods : newCopyGoods.getUnions()) {
                if (EmptyUtils.isEqual(newCopyUnionGoods.getUUID(), unionGoods.getUUID())) {
                    newComboGoodses = newCopyUnionGoods.getComboGoodsList();
                    break;
                }
            }
            if (newComboGoodses != null) {
                unionGoods.getComboGoodsList().clear();
                unionGoods.getComboGoodsList().addAll(newComboGoodses);
            }
        }
    }

    /**
     * Returns the count of the union with the given UUID, or 0 when the goods, its unions or a
     * match are missing.
     */
    private int countGoodsByUuid(String uuid, IGoods goods) {
        if (goods == null || EmptyUtils.isEmptyObject(goods.getUnions())) {
            return 0;
        }
        for (IGoods union : goods.getUnions()) {
            if (EmptyUtils.isEqual(union.getUUID(), uuid)) {
                return union.getCount();
            }
        }
        return 0;
    }

    @Override
    public List<Goods> buildRetreatOperates(IGoods existedGoods, IGoods newCopyGoods) {
        List<Goods> requests = new ArrayList<>();

        // This relies on showComboDiff having stored the removed counts. If they are null or
        // empty, no requests are built.
        Map<ComboGoodsKey, Integer> comboCountMap = removedComboCounts;
        if (EmptyUtils.isEmptyObject(comboCountMap)) {
            return requests;
        }
        //遍历每个套餐key的数量
        for (Map.Entry<ComboGoodsKey, Integer> entry : comboCountMap.entrySet()) {
            //遍历goods
            for (IGoods goods : existedGoods.getUnions()) {
                ComboGoodsKey k = entry.getKey();
                // v is reloaded for each union, so every existing union can retreat up to the full
                // removed count for this key. For example, a removed count of 2 with two unions
                // allows up to 2 from each.
                Integer v = entry.getValue();
                if (v == null || v <= 0) {
                    continue;
                }
                // The multiplier is the matching union's count in the new copy. A union missing
                // from the copy, or with count 0, is logged and skipped.
                int mainDishCount = countGoodsByUuid(goods.getUUID(), newCopyGoods);
                if (mainDishCount <= 0) {
                    LogHelper.monitor("BasePresenter", "获取到修改后的主菜数量为0");
                    continue;
                }
                List<IGoods> comboGoodses = goods.getComboGoodsList();
                List<IGoods> combos = new ArrayList<>(comboGoodses);
                //按数量从小到大排
                Collections.sort(combos, new Comparator() {
                    @Override
                    public int compare(Object o1, Object o2) {
                        IGoods l = (IGoods) o1;
                        IGoods r = (IGoods) o2;
                        return l.getCount() - r.getCount();
                    }
                });
                if (EmptyUtils.isEmptyObject(combos)) {
                    continue;
                }
                // The view's map is updated in place below, so breakage allowances carry over
                // across unions and keys.
                Map<Long, Integer> retreatedCountMap = getView().getBreakageCountMap();
                for (IGoods combo : combos) {
                    if (v <= 0) {
                        break;
                    }
                    ComboGoodsKey k1 = GoodsComboUtils.buildComboKey(combo, true);
                    if (!EmptyUtils.isEqual(k1, k)) {
                        continue;
                    }
                    int count = Math.min(v, combo.getCount());
                    GoodsRetreatOperateBean orderModifyRequest = new GoodsRetreatOperateBean();
                    orderModifyRequest.setNo(combo.getUUID());
                    orderModifyRequest.setSubOrderId(goods.getSubOrderId());
                    orderModifyRequest.setCount(count);
                    orderModifyRequest.setCombo(true);
                    if (retreatedCountMap != null) {
                        Integer totalRetreatCount;
                        if ((totalRetreatCount = retreatedCountMap.get(combo.getSkuId())) != null && totalRetreatCount > 0) {
                            // Breakage is the retreated count times the main dish count, capped by
                            // what remains. For example, count 2, main count 3 and 4 remaining
                            // give a breakage of 4 and leave 0 for that skuId.
                            int retreatCount = Math.min(count * mainDishCount, totalRetreatCount);
                            orderModifyRequest.setBreakageCount(retreatCount);
                            orderModifyRequest.setBreakageWeight(combo.getWeight());
                            retreatedCountMap.put(combo.getSkuId(), totalRetreatCount - retreatCount);
                        }
                    }
                    v -= count;
                    requests.add(orderModifyRequest);
                }
            }
        }
        return requests;
    }


    /**
     * 将新老商品的套餐数量对比
     *
     * @param oldGoods
     * @param newGoods
     * @return
     */
    @Override
    public Map<ComboGoodsKey, Integer> diffComboCounts(IGoods oldGoods, IGoods newGoods) {
        // The result is new minus old, so positive values are the sub-items that exchangeCombo
        // must take from the new goods.
        Map<ComboGoodsKey, Integer> oldComboCountMap = GoodsComboUtils.getComboKeyCounts(oldGoods, true);
        Map<ComboGoodsKey, Integer> newComboCountMap = GoodsComboUtils.getComboKeyCounts(newGoods, true);
        return GoodsComboUtils.subtractComboCounts(newComboCountMap, oldComboCountMap);
    }
}
