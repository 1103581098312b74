/*
 * Applies taps on options to the shared UpdateGroup map of group id to selected ids. It reports
 * RESULT_OK when an id is added, RESULT_DENIED when one is removed, and RESULT_ERROR with a
 * message when a limit is hit. toggleOption first deselects the id wherever it is present.
 * Otherwise it loads every attribute id of the goods' SPU, counts the current selections among
 * them, enforces the category's required and upper counts or clears earlier choices for
 * single-choice groups, then appends the id. toggleAttr is a separate per-key toggle. Every method
 * mutates the passed map in place.
 */
package com.sankuai.ng.business.shoppingcart.dialogs.spec;

import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.ng.config.sdk.goods.GoodsProductionGroup;
import com.sankuai.ng.config.sdk.goods.GoodsSpu;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Selection checks for spec groups.
 *
 */
final class SpecSelector {

    /**
     * toggleOption always sets a code before returning. A message is set only together with
     * RESULT_ERROR.
     */
    public static class CheckResult2 {
        private int code;
        private String message;

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }

    /**
     * These match the values in SpecConstants and SpecStatus; GoodsSpecGroup.toggle switches on
     * them.
     */
    static final int RESULT_OK = 1;

    static final int RESULT_DENIED = 2;

    static final int RESULT_ERROR = 3;

    private SpecSelector() {
    }

    /**
     * Collects the distinct change keys of all items across the SPU's production groups. It
     * returns null without goods or SPU, which makes filterSelected return empty and
     * removeFromGroups return early.
     */
    private static List<Long> loadAttrIds(IGoods goods) {
        if (goods == null) {
            return null;
        }

        IConfigService service = ServiceLocator.getService(IConfigService.class);
        GoodsSpu spu = service.getGoodsConfig().getSpuById(goods.getSpuId());
        if(spu != null) {
            // The raw Function types leave the collected list untyped, which is why it is cast.
            return (List<Long>) com.annimon.stream.Stream.ofNullable(spu.getProductionGroups())
                    .flatMap(ProductionGroupMapper.getInstance())
                    .distinct()
                    .collect(com.annimon.stream.Collectors.toList());
        }
        return null;
    }

    /**
     * Strips every deleted id from the target group's list, or from every list when updatedGroupId
     * <= 0. It then drops entries whose list is empty. Given all attribute ids, it clears earlier
     * choices before a single-choice add.
     */
    private static void removeFromGroups(HashMap<Long, List<Long>> selectedOptions,
                                         List<Long> deleted, long updatedGroupId) {
        if (EmptyUtils.isEmptyObject(selectedOptions)
                || EmptyUtils.isEmptyObject(deleted)) {
            return;
        }

        Iterator<Map.Entry<Long, List<Long>>> iterator = selectedOptions.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<Long, List<Long>> e = iterator.next();
            List<Long> list = e.getValue();

            if (updatedGroupId <= 0 || updatedGroupId == e.getKey()) {
                if (!EmptyUtils.isEmptyObject(list)) {
                    //移除在删除列表中的选项
                    Iterator<Long> iterator2 = list.iterator();
                    while (iterator2.hasNext()) {
                        Long id = iterator2.next();
                        if (deleted.contains(id)) {
                            iterator2.remove();
                        }
                    }
                }
            }

            // The empty-entry cleanup runs for every entry, including entries the id filter did
            // not target.
            if (EmptyUtils.isEmptyObject(list)) {
                iterator.remove();
            }
        }
    }

    /**
     * Builds the de-duplicated current selections that belong to the goods' attributes; limits are
     * counted against this. With count 1 it scans all groups: {10:[1,2], 20:[3]} with attrIds
     * [1,3] gives [1,3]. Otherwise it scans only myGroup's entry, which gives [1] for group 10.
     */
    private static List<Long> filterSelected(UpdateGroup updatedGroup, int count,
                                             GoodsProductionGroup myGroup, List<Long> attrIds) {
        List<Long> list = new ArrayList<>();
        if (EmptyUtils.isEmptyObject(updatedGroup)) {
            return list;
        }

        for (Map.Entry<Long, List<Long>> e : updatedGroup.entrySet()) {
            if (e.getValue() == null || EmptyUtils.isEmptyObject(attrIds)) {
                continue;
            }

            if (EmptyUtils.isEmptyObject(e.getValue())) {
                continue;
            }

            if (count != 1) {
                if (myGroup.getGroupId() != e.getKey()) {
                    continue;
                }
            }
            for(Long o : e.getValue()) {
                if(attrIds.contains(o) && !list.contains(o)) {
                    list.add(o);
                }
            }
        }

        return list;
    }

    /**
     * Removes id from every list holding it and drops null or emptied entries. It returns true
     * when any list held the id.
     */
    private static boolean removeFromAll(UpdateGroup updatedGroup, long id) {
        Iterator<Map.Entry<Long, List<Long>>> it = updatedGroup.entrySet().iterator();
        boolean removed = false;
        while (it.hasNext()) {
            Map.Entry<Long, List<Long>> e = it.next();
            List<Long> attrIds = e.getValue();
            if (!CollectionUtils.isEmpty(attrIds) && attrIds.contains(id)) {
                // id is a long, so this call boxes it and removes by value, not by index.
                removed = attrIds.remove(id);
            }
            if (EmptyUtils.isEmptyObject(attrIds)) {
                it.remove();
            }
        }
        return removed;
    }

    /**
     * used is the group's multiSelect flag. When false, the limit and single-choice steps are
     * skipped. count chooses whether those steps span all groups (1) or only this group.
     */
    static CheckResult2 toggleOption(@NonNull SpecUpdateData data, @NonNull GoodsProductionGroup group,
                                     long id, boolean used, int count) {
        UpdateGroup updatedGroup = data.getGroup();
        IGoods goods = data.getGoods();
        CheckResult2 result = new CheckResult2();

        // A tap on an id that is already selected always deselects it and returns before any limit
        // check, so removal is never blocked here.
        boolean removed = removeFromAll(updatedGroup, id);
        if (removed) {
            result.setCode(RESULT_DENIED);
            return result;
        }

        //从商品数据中中查找这个选择的信息
        List<Long> attrIds = loadAttrIds(goods);

        List<Long> list = filterSelected(updatedGroup, count, group, attrIds);
        // 前面已经移除了已经选择中的列表
        // 因而这里一定插入新的
        if (used) {
            // Each count is -1 when its category flag is off or there is no category. reqCount
            // comes from getSortOrder and limitCount from getLimitCount.
            int reqCount = group.getCategory() != null && group.getCategory().isMethodRequired()
                    ? group.getCategory().getSortOrder() : -1;
            int limitCount = group.getCategory() != null && group.getCategory().isUpperLimit()
                    ? group.getCategory().getLimitCount() : -1;
            // 单选时，先移除已选的其他做法
            if ((reqCount == 1 && limitCount <= reqCount) || limitCount == 1) {
                if (count == 1) {
                    removeFromGroups(updatedGroup, attrIds, -1);
                } else {
                    removeFromGroups(updatedGroup, attrIds, group.getGroupId());
                }
            } else {

                // When both counts are equal, for example 2 and 2, the upper limit is dropped. The
                // required-count check below then reports the error with reqCount's message.
                if (limitCount == reqCount && limitCount > -1) {
                    limitCount = -1;
                }
                // For example, with limit 3 and 3 ids already counted, this returns an error and
                // the map stays unchanged.
                if (limitCount > 0 && list.size() >= limitCount) {
                    // 检查数量是否满足要求
                    if (count == 1) {
                        result.setMessage(String.format(Locale.getDefault(), "做法最多可选%d份", limitCount));
                    } else {
                        result.setMessage(String.format(Locale.getDefault(), "%s最多可选%d份", group.getGroupName(), limitCount));
                    }
                    result.setCode(RESULT_ERROR);
                    return result;
                }

                // With only a required count, reqCount also acts as the cap.
                if(reqCount > 0 && limitCount <= 0) {
                    // 如果只有最少限制，检查数量是否满足要求
                    if(list.size() >= reqCount) {
                        if (count == 1) {
                            result.setMessage(String.format(Locale.getDefault(), "做法仅可选%d份", reqCount));
                        } else {
                            result.setMessage(String.format(Locale.getDefault(), "%s仅可选%d份", group.getGroupName(), reqCount));
                        }
                        result.setCode(RESULT_ERROR);
                        return result;
                    }
                }
            }
        }

        //到这里说明可以添加
        List<Long> added = updatedGroup.get(group.getGroupId());
        if(added == null) {
            added = new ArrayList<>();
        }

        added.add(id);

        result.setCode(RESULT_OK);
        updatedGroup.put(group.getGroupId(), added);
        return result;
    }

    /**
     * Toggles aid under kid. A missing list is created holding aid (OK). An absent aid is
     * appended, after removing all added ids when used is false (OK). A present aid is removed
     * (DENIED), unless needMinimumLimit is set and no other id in the list belongs to added, which
     * gives ERROR and keeps it.
     */
    static int toggleAttr(@NonNull UpdateGroup updatedGroup, long kid, long aid, @NonNull List<Long> added,
                          boolean needMinimumLimit, boolean used) {
        List<Long> list = updatedGroup.get(kid);

        if (list == null) {
            //不存在，就新建
            list = new ArrayList<Long>();
            list.add(aid);
            updatedGroup.put(kid, list);
            return RESULT_OK;
        }

        boolean contains = list.contains(aid);
        if (!contains) {
            //不重复才移除，其他情况都不应该移除
            if (!used) {
                // When used is false, the new aid replaces every id from added already in the
                // list.
                list.removeAll(added);
            }
            list.add(aid);
            return RESULT_OK;
        }

        //如果存在，而且是在下面的列表中那么就不能移除
        //重复
        if(needMinimumLimit) {
            // For example, list [5,9], added [5,7] and aid 5: the others are [9], none of them in
            // added, so the result is ERROR. With list [5,7], 7 is in added, so 5 is removed.
            boolean found = com.annimon.stream.Stream.of(list)
                    .filterNot(LongEqualsPredicate.of(aid))
                    .noneMatch(ListContainsPredicate.of(added));

            if (found) {
                return RESULT_ERROR;
            }
        }

        //移除之
        list.remove(aid);
        // The preceding remove boxes aid, so it removes by value, not by index.
        return RESULT_DENIED;
    }
}
