/*
 * Turns one template into the list of templates to print, choosing a pipeline by the receipt's
 * print type. Each of the three pipelines starts with the subclass's matchTable. The kitchen and
 * tag pipelines then filter with matchItem, and the pipelines sort items, merge or split item
 * quantities, and for kitchen and tag split the template into several receipts, before archive
 * runs over the final list. Quantity changes go through itemChangeCount, which rescales counts and
 * prices, and happen only when itemCanChangeCount finds every box, feeding and sub-item count an
 * exact multiple of the item count. Templates and items are changed in place.
 */
package com.sankuai.sjst.rms.ls.print.processor.impl;

import com.google.common.collect.Lists;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.rms.ls.print.common.collection.EqualList;
import com.sankuai.sjst.rms.ls.print.common.log.PrintLog;
import com.sankuai.sjst.rms.ls.print.common.util.CloneUtil;
import com.sankuai.sjst.rms.ls.print.common.util.GsonUtil;
import com.sankuai.sjst.rms.ls.print.domain.Config;
import com.sankuai.sjst.rms.ls.print.domain.PrinterConfig;
import com.sankuai.sjst.rms.ls.print.interfaced.bo.PrintContext;
import com.sankuai.sjst.rms.ls.print.processor.Processor;
import com.sankuai.sjst.rms.ls.print.template.AbstractTemplate;
import com.sankuai.sjst.rms.ls.print.template.bo.Item;
import com.sankuai.sjst.rms.ls.print.template.bo.ItemInner;
import com.sankuai.sjst.rms.print.enums.ItemMergeEnum;
import com.sankuai.sjst.rms.print.enums.ReceiptEnum;
import com.sankuai.sjst.rms.print.enums.ReceiptMergeEnum;
import com.sankuai.sjst.rms.print.enums.ReceiptSplitEnum;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * 抽象处理流程
 * 一般顺序为：匹配台位->匹配子项->菜品排序->菜品拆分合并->归集
 */

public abstract class AbstractProcessor<T extends AbstractTemplate> extends Processor<T> {

    /**
     * Print types other than cashier, kitchen and tag get an empty list, so process later yields
     * no receipts for them.
     */
    @Override
    public List<T> processTemplate(PrintContext context, ReceiptEnum receiptEnum, PrinterConfig printerConfig, T srcData) {
        List<T> result;
        switch (receiptEnum.getPrintType()) {
            case CASHIER:
                // 收银
                result = processTemplateCashier(context, receiptEnum, printerConfig, srcData);
                break;
            case KITCHEN:
                // 后厨
                result = processTemplateKitchen(context, receiptEnum, printerConfig, srcData);
                break;
            case TAG:
                // 标签
                result = processTemplateTag(context, receiptEnum, printerConfig, srcData);
                break;
            default:
                result = Collections.emptyList();
        }
        return result;
    }


    /**
     * Cashier receipts use only the first template matchTable returns and skip item matching and
     * receipt splitting, so the result holds at most one template.
     */
    private List<T> processTemplateCashier(PrintContext context, ReceiptEnum receiptEnum, PrinterConfig printerConfig, T srcData) {
        // 匹配台位，匹配失败返回空
        List<T> templateList = matchTable(context, receiptEnum, printerConfig, srcData);
        // No table match means no receipt, and archive is not called in this case.
        if (CollectionUtils.isEmpty(templateList)) {
            return Collections.emptyList();
        }

        T template = templateList.get(0);
        itemSort(context, receiptEnum, printerConfig, template);
        Config config = printerConfig.getConfig();
        // An itemMerge value matching neither MERGE nor SPLIT leaves quantities unchanged.
        if (config.getItemMerge() == ItemMergeEnum.MERGE.getType()) {
            // 菜品合并模式：相同菜品合并数量
            itemMerge(context, receiptEnum, printerConfig, template);
        } else if (config.getItemMerge() == ItemMergeEnum.SPLIT.getType()) {
            // 菜品拆分模式：非称重菜品数量都会变为1，其下属继续拆分至单品。
            itemSplit(context, receiptEnum, printerConfig, template);
        }
        // archive receives a mutable one-element ArrayList.
        List<T> result = Lists.newArrayList(template);

        // 归集
        archive(context, receiptEnum, printerConfig, result);

        return result;
    }


    /**
     * Each matched template is handled on its own and can add several outputs. The merge check and
     * the split check are independent: with both set, a template gives one merged copy plus its
     * split pieces, and with neither set it gives nothing.
     */
    private List<T> processTemplateKitchen(PrintContext context, ReceiptEnum receiptEnum, PrinterConfig printerConfig, T srcData) {
        // 匹配台位
        List<T> templateList = matchTable(context, receiptEnum, printerConfig, srcData);

        List<T> result = new LinkedList<>();
        for (T each : templateList) {
            // 换台方式只判断台位
            if (receiptEnum == ReceiptEnum.ORDER_EXCHANGE_TABLE) {
                result.addAll(receiptMerge(context, receiptEnum, printerConfig, each));
                continue;
            }

            // 菜品匹配，匹配失败跳过
            boolean success = matchItem(context, receiptEnum, printerConfig, each);
            // A template that fails matchItem is dropped and adds no output.
            if (!success) {
                continue;
            }

            itemSort(context, receiptEnum, printerConfig, each);
            Config config = printerConfig.getConfig();
            if (config.getItemMerge() == ItemMergeEnum.MERGE.getType()) {
                // 菜品合并模式：相同菜品合并数量
                itemMerge(context, receiptEnum, printerConfig, each);
            } else if (config.getItemMerge() == ItemMergeEnum.SPLIT.getType()) {
                // 菜品拆分模式：非称重菜品数量都会变为1，其下属继续拆分至单品。
                itemSplit(context, receiptEnum, printerConfig, each);
            }

            // Must run before the splits. receiptMerge returns a clone, while every split nulls or
            // empties the items of each, so a merged copy taken afterwards would have no items.
            if (config.getReceiptMerge() == ReceiptMergeEnum.PRINT.getType()) {
                // 整单合并输出
                result.addAll(receiptMerge(context, receiptEnum, printerConfig, each));
            }

            // Only one split mode applies, and a value matching none of the four adds no split
            // output.
            if (config.getReceiptSplit() == ReceiptSplitEnum.ITEM_SPLIT.getType()) {
                // 单品拆分
                result.addAll(receiptSplitBySingle(context, receiptEnum, printerConfig, each));
            } else if (config.getReceiptSplit() == ReceiptSplitEnum.COMBO_ITEM_SPLIT.getType()) {
                // 组合拆分
                result.addAll(receiptSplitBySingleCombo(context, receiptEnum, printerConfig, each));
            } else if (config.getReceiptSplit() == ReceiptSplitEnum.CATE_SPLIT.getType()) {
                // 按顶级类目拆分
                result.addAll(receiptSplitByCate(context, receiptEnum, printerConfig, each));
            } else if (config.getReceiptSplit() == ReceiptSplitEnum.COMBO_CATE_SPLIT.getType()) {
                // 套餐按单品顶级类目拆分
                result.addAll(receiptSplitByCateCombo(context, receiptEnum, printerConfig, each));
            }
        }

        // 归集
        archive(context, receiptEnum, printerConfig, result);

        return result;
    }

    /**
     * Tag receipts ignore the merge and split settings. Items are always split to count 1, and
     * each output then holds one top-level item with at most one first-level sub-item.
     */
    private List<T> processTemplateTag(PrintContext context, ReceiptEnum receiptEnum, PrinterConfig printerConfig, T srcData) {
        // 匹配台位
        List<T> templateList = matchTable(context, receiptEnum, printerConfig, srcData);

        List<T> result = new LinkedList<>();
        for (T each : templateList) {
            // 菜品匹配，匹配失败跳过
            boolean success = matchItem(context, receiptEnum, printerConfig, each);
            if (!success) {
                continue;
            }
            itemSort(context, receiptEnum, printerConfig, each);
            // 首先菜品拆分至单品
            itemSplit(context, receiptEnum, printerConfig, each);
            // 然后以一级子项为单位拆分（包括套餐）
            result.addAll(receiptSplitBySingleCombo(context, receiptEnum, printerConfig, each));
        }

        // 归集
        archive(context, receiptEnum, printerConfig, result);

        return result;
    }

    /**
     * 菜品合并模式：相同菜品合并数量
     */
    protected void itemMerge(PrintContext context, ReceiptEnum receiptEnum, PrinterConfig printerConfig, T template) {
        if (CollectionUtils.isEmpty(template.getItems())) {
            return;
        }

        // 菜品及子菜统一设置单据类型
        for (Item item : template.getItems()) {
            // Only top-level items and their direct sub-items are stamped; deeper sub-items keep
            // their receipt type.
            item.setReceiptType(receiptEnum);
            if (CollectionUtils.isNotEmpty(item.getSubItems())) {
                for (Item subItem : item.getSubItems()) {
                    subItem.setReceiptType(receiptEnum);
                }
            }
        }

        List<Item> items = itemMerge(context, receiptEnum, printerConfig, template.getItems());
        template.setItems(items);
    }

    /**
     * Greedy merge: the first remaining item becomes the pivot and is added to the result, then
     * each later item equal to it adds its count to the pivot and is removed. Order follows first
     * appearance, e.g. [A×1, B×2, A×2] gives [A×3, B×2]. Items failing itemCanChangeCount are kept
     * as they are and are never absorbed.
     */
    private EqualList<Item> itemMerge(PrintContext context, ReceiptEnum receiptEnum, PrinterConfig printerConfig, List<Item> srcItems) {
        // Works on a copy so pollFirst and iterator.remove leave the caller's list untouched; an
        // empty input gives an empty result.
        LinkedList<Item> itemList = Lists.newLinkedList(srcItems);

        EqualList<Item> result = new EqualList<>();
        Item pivotItem = itemList.pollFirst();
        while (pivotItem != null) {
            result.add(pivotItem);

            if (!itemCanChangeCount(context, receiptEnum, printerConfig, pivotItem)) {
                pivotItem = itemList.pollFirst();
                continue;
            }
            // Sub-lists are merged before any comparison, so equality is judged on the merged
            // sub-items of both sides.
            if (CollectionUtils.isNotEmpty(pivotItem.getSubItems())) {
                // 递归处理二级子菜
                pivotItem.setSubItems(itemMerge(context, receiptEnum, printerConfig, pivotItem.getSubItems()));
            }

            Iterator<Item> iterator = itemList.iterator();
            while (iterator.hasNext()) {
                Item next = iterator.next();
                if (!itemCanChangeCount(context, receiptEnum, printerConfig, next)) {
                    continue;
                }
                if (CollectionUtils.isNotEmpty(next.getSubItems())) {
                    // 递归处理二级子菜
                    next.setSubItems(itemMerge(context, receiptEnum, printerConfig, next.getSubItems()));
                }

                if (!itemEquals(context, receiptEnum, printerConfig, pivotItem, next)) {
                    continue;
                }
                // 合并相同菜品数量
                itemChangeCount(context, receiptEnum, printerConfig, pivotItem,
                        pivotItem.getCount().intValue() + next.getCount().intValue());
                // A removed item can never become a pivot. For example, pivot A×2 with total 200
                // absorbing A×1 becomes A×3 with total 200*3/2 = 300.
                iterator.remove();
            }

            pivotItem = itemList.pollFirst();
        }

        return result;
    }


    /**
     * 菜品拆分模式：非称重菜品数量都会变为1，其下属继续拆分至单品
     */
    protected void itemSplit(PrintContext context, ReceiptEnum receiptEnum, PrinterConfig printerConfig, T template) {
        if (CollectionUtils.isEmpty(template.getItems())) {
            return;
        }

        template.setItems(itemSplit(context, receiptEnum, printerConfig, template.getItems()));
    }

    /**
     * Each changeable item of count n becomes n entries of count 1: the original, rescaled in
     * place, plus n−1 clones. E.g. A×3 with total 300 and a sub-item of count 6 gives three A×1
     * with total 100, each holding two sub-item entries of count 1. Items failing
     * itemCanChangeCount pass through unchanged.
     */
    private EqualList<Item> itemSplit(PrintContext context, ReceiptEnum receiptEnum, PrinterConfig printerConfig, List<Item> srcItems) {
        EqualList<Item> result = new EqualList<>();

        for (Item each : srcItems) {
            if (!itemCanChangeCount(context, receiptEnum, printerConfig, each)) {
                result.add(each);
                continue;
            }
            // Read before itemChangeCount resets it to 1; it decides how many entries this item
            // yields.
            int count = each.getCount().intValue();
            itemChangeCount(context, receiptEnum, printerConfig, each, 1);
            if (CollectionUtils.isNotEmpty(each.getSubItems())) {
                // 递归处理二级子菜
                each.setSubItems(itemSplit(context, receiptEnum, printerConfig, each.getSubItems()));
            }
            result.add(each);
            for (int i = 1; i < count; i ++) {
                // Clones are taken after the sub-items are split, so every copy carries its own
                // split sub-list.
                result.add(CloneUtil.clone(each));
            }
        }

        return result;
    }

    /**
     * Rescales an item in place from its current count to count. Sub-item, box and feeding counts
     * are divided by the old count before multiplying, which is exact only because
     * itemCanChangeCount has checked divisibility and a positive old count. E.g. parent 2→3 with a
     * sub-item of 4 gives 4/2*3 = 6.
     */
    protected void itemChangeCount(PrintContext context, ReceiptEnum receiptEnum, PrinterConfig printerConfig, Item item, int count) {
        int sourceCount = item.getCount().intValue();
        // 数量改变
        item.setCount(new BigDecimal(count));
        // 合计改变
        if (item.getPriceTotal() != null) {
            // Multiplying before dividing keeps the total whole when scaling up; e.g. total 300,
            // count 3→1 gives 100. Prices are not checked, so a total of 100 at count 3→1 still
            // drops the remainder.
            item.setPriceTotal(item.getPriceTotal() * count / sourceCount);
        }
        // 实收改变
        if (item.getPriceRevised() != null) {
            item.setPriceRevised(item.getPriceRevised() * count / sourceCount);
        }
        // 加料调整
        feedingsChangeCount(item, count, sourceCount);
        // 做法调整
        practicesChangeCount(item, count, sourceCount);
        // 餐盒调整
        boxesChangeCount(item, count, sourceCount);
        // 子菜调整
        if (CollectionUtils.isNotEmpty(item.getSubItems())) {
            for (Item subItem : item.getSubItems()) {
                // Keeps each sub-item's ratio to its parent, e.g. parent 2→1 with a sub-item of 4
                // gives 2.
                itemChangeCount(context, receiptEnum, printerConfig, subItem, subItem.getCount().intValue() / sourceCount * count);
            }
        }
    }

    /**
     * Box counts and box prices scale by dividing first, e.g. a box price total of 90 at count 3→2
     * becomes 90/3*2 = 60. Nothing changes when the list is null or empty, even if prices are set.
     */
    private void boxesChangeCount(Item item, int count, int sourceCount) {
        ItemInner.Additions<ItemInner.Box> boxes =item.getBoxes();
        if (boxes !=null && CollectionUtils.isNotEmpty(boxes.getList())) {
            for (ItemInner.Box each : boxes.getList()) {
                each.setCount(each.getCount().intValue() / sourceCount * count);
            }
            boxes.setPriceTotal(boxes.getPriceTotal() == null ? null : boxes.getPriceTotal() / sourceCount * count);
            boxes.setPriceRevised(boxes.getPriceRevised() == null ? null : boxes.getPriceRevised() / sourceCount * count);
        }
    }

    /**
     * Practices carry no counts, so only their price totals are scaled, and only when the list has
     * entries.
     */
    private void practicesChangeCount(Item item, int count, int sourceCount) {
        ItemInner.Additions<String> practices = item.getPractices();
        if (practices != null && CollectionUtils.isNotEmpty(practices.getList())) {
            practices.setPriceTotal(practices.getPriceTotal() == null ? null : practices.getPriceTotal() / sourceCount * count);
            practices.setPriceRevised(practices.getPriceRevised() == null ? null : practices.getPriceRevised() / sourceCount * count);
        }
    }

    /**
     * Feedings follow the same divide-then-multiply rule as boxes.
     */
    private void feedingsChangeCount(Item item, int count, int sourceCount) {
        ItemInner.Additions<ItemInner.Feeding> feedings= item.getFeedings();
        if (feedings !=null && CollectionUtils.isNotEmpty(feedings.getList())) {
            for (ItemInner.Feeding each : feedings.getList()) {
                each.setCount(each.getCount().intValue() / sourceCount * count);
            }
            feedings.setPriceTotal(feedings.getPriceTotal() == null ? null : feedings.getPriceTotal() / sourceCount * count);
            feedings.setPriceRevised(feedings.getPriceRevised() == null ? null : feedings.getPriceRevised() / sourceCount * count);
        }
    }

    /**
     * An item may be merged or split only if it is not weighed, its count is positive, and every
     * feeding, box and sub-item count is a positive whole multiple of that count, checked
     * recursively through sub-items. E.g. an item of count 2 with a sub-item of 3 fails, since 3 %
     * 2 = 1, and is left as it is.
     */
    private boolean itemCanChangeCount(PrintContext context, ReceiptEnum receiptEnum, PrinterConfig printerConfig, Item item) {
        // 称重不予合并拆分
        if (item.isWeight()) {
            return false;
        }
        // This check also guards every later division by this count.
        if (item.getCount() == null || item.getCount().intValue() <= 0) {
            PrintLog.print(context.getOrderId(), receiptEnum, printerConfig, "菜品数量不正确, item={}", GsonUtil.toJson(item), new Exception(""));
            return false;
        }
        int sourceCount = item.getCount().intValue();
        // 加料
        if (!feedingsCanChangeCount(context, receiptEnum, printerConfig, item, sourceCount)) {
            return false;
        }
        // 餐盒
        if (!boxesCanChangeCount(context, receiptEnum, printerConfig, item, sourceCount)) {
            return false;
        }
        // 子菜
        if (!subItemsCanChangeCount(context, receiptEnum, printerConfig, item, sourceCount)) {
            return false;
        }
        return true;
    }

    private boolean subItemsCanChangeCount(PrintContext context, ReceiptEnum receiptEnum, PrinterConfig printerConfig, Item item, int sourceCount) {
        if (CollectionUtils.isNotEmpty(item.getSubItems())) {
            for (Item each : item.getSubItems()) {
                int subCount = each.getCount().intValue();
                // The quotient test rejects a sub-item smaller than its parent, including zero,
                // e.g. 1 under 2, and the remainder test rejects non-multiples such as 3 under 2.
                // The recursive call then checks the sub-item's own children against the
                // sub-item's count.
                if (subCount / sourceCount <= 0 || subCount % sourceCount != 0) {
                    PrintLog.print(context.getOrderId(), receiptEnum, printerConfig, "子菜数量无法整除, item={}", GsonUtil.toJson(item), new Exception(""));
                    return false;
                }
                if (!itemCanChangeCount(context, receiptEnum, printerConfig, each)) {
                    return false;
                }
            }
        }
        return true;
    }

    private boolean boxesCanChangeCount(PrintContext context, ReceiptEnum receiptEnum, PrinterConfig printerConfig, Item item, int sourceCount) {
        ItemInner.Additions<ItemInner.Box> boxes = item.getBoxes();
        if (boxes != null && CollectionUtils.isNotEmpty(boxes.getList())) {
            for (ItemInner.Box each : boxes.getList()) {
                // Boxes must meet the same whole-multiple rule, since boxesChangeCount divides
                // before it multiplies.
                if (each.getCount().intValue() / sourceCount <= 0 || each.getCount().intValue() % sourceCount != 0) {
                    PrintLog.print(context.getOrderId(), receiptEnum, printerConfig, "餐盒数量无法整除, item={}", GsonUtil.toJson(item), new Exception(""));
                    return false;
                }
            }
        }
        return true;
    }

    private boolean feedingsCanChangeCount(PrintContext context, ReceiptEnum receiptEnum, PrinterConfig printerConfig, Item item, int sourceCount) {
        ItemInner.Additions<ItemInner.Feeding> feedings = item.getFeedings();
        if (feedings !=null && CollectionUtils.isNotEmpty(feedings.getList())) {
            for (ItemInner.Feeding each : feedings.getList()) {
                if (each.getCount().intValue() / sourceCount <= 0 || each.getCount().intValue() % sourceCount != 0) {
                    PrintLog.print(context.getOrderId(), receiptEnum, printerConfig, "加料数量无法整除, item={}", GsonUtil.toJson(item), new Exception(""));
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Both items are brought to count 1 before Item.equals, so a difference in count alone does
     * not block a match. For example, A×1 with total 100 and A×2 with total 200 both compare as
     * A×1 with total 100.
     */
    private boolean itemEquals(PrintContext context, ReceiptEnum receiptEnum, PrinterConfig printerConfig, Item item1, Item item2) {
        // Copies are compared, so both items keep their original counts and totals.
        Item unit1 = CloneUtil.clone(item1);
        Item unit2 = CloneUtil.clone(item2);
        itemChangeCount(context, receiptEnum, printerConfig, unit1, 1);
        itemChangeCount(context, receiptEnum, printerConfig, unit2, 1);

        boolean result = unit1.equals(unit2);

        return result;
    }


    /**
     * Marks the caller's template as merged and returns a clone, so when the splits later reset
     * srcData's combine flag and item list, the returned copy keeps its own.
     */
    protected List<T> receiptMerge(PrintContext context, ReceiptEnum receiptEnum, PrinterConfig printerConfig, T srcData) {
        srcData.setCombine(AbstractTemplate.Combine.MERGE);
        return Collections.singletonList(CloneUtil.clone(srcData));
    }

    /**
     * Returns one template per top-level item, each a clone of srcData holding that item alone in
     * an immutable singleton list; the Item objects themselves are shared, not cloned. srcData's
     * items are set to null before cloning, so clones carry no full list and srcData keeps null
     * items. No items gives an empty result.
     */
    protected List<T> receiptSplitBySingle(PrintContext context, ReceiptEnum receiptEnum, PrinterConfig printerConfig, T srcData) {
        srcData.setCombine(AbstractTemplate.Combine.SPLIT);

        List<T> result = new ArrayList<>();
        List<Item> items = srcData.getItems();
        srcData.setItems(null);
        if (CollectionUtils.isNotEmpty(items)) {
            for (Item item : items) {
                T clone = CloneUtil.clone(srcData);
                clone.setItems(Collections.singletonList(item));
                result.add(clone);
            }
        }
        return result;
    }
    /**
     * An item without sub-items gives one template. An item with sub-items gives one template per
     * sub-item, each holding a clone of the parent with only that sub-item, so a combo with three
     * sub-items yields three templates. The parent's sub-list is nulled before cloning, so clones
     * do not copy it and the original item is left without sub-items.
     */
    protected List<T> receiptSplitBySingleCombo(PrintContext context, ReceiptEnum receiptEnum, PrinterConfig printerConfig, T srcData) {
        srcData.setCombine(AbstractTemplate.Combine.SPLIT);

        List<T> result = new ArrayList<>();
        List<Item> items = srcData.getItems();
        srcData.setItems(null);
        if (CollectionUtils.isNotEmpty(items)) {
            for (Item item : items) {
                if (CollectionUtils.isEmpty(item.getSubItems())) {
                    T clone = CloneUtil.clone(srcData);
                    clone.setItems(Collections.singletonList(item));
                    result.add(clone);
                } else {
                    List<Item> subItems = item.getSubItems();
                    item.setSubItems(null);
                    for (Item itemSub : subItems) {
                        T clone = CloneUtil.clone(srcData);
                        Item cloneItem = CloneUtil.clone(item);
                        clone.setItems(Collections.singletonList(cloneItem));
                        cloneItem.setSubItems(new EqualList<>(itemSub));
                        result.add(clone);
                    }
                }
            }
        }
        return result;
    }

    /**
     * Groups top-level items into one template per top-level category, in first-appearance order,
     * and items without a category id share the null key. E.g. [a(cat 1), b(cat 2), c(cat 1)]
     * gives two templates, [a, c] and [b]. srcData's items are replaced by an empty list before
     * cloning, so each group's clone starts with no items.
     */
    protected List<T> receiptSplitByCate(PrintContext context, ReceiptEnum receiptEnum, PrinterConfig printerConfig, T srcData) {
        srcData.setCombine(AbstractTemplate.Combine.SPLIT);

        Map<Long, T> map = new LinkedHashMap<>();
        List<Item> items = srcData.getItems();
        srcData.setItems(new LinkedList<>());
        if (CollectionUtils.isNotEmpty(items)) {
            for (Item item : items) {
                Long cateId = item.getTopLvCategoryId();
                T clone = map.get(cateId);
                if (clone == null) {
                    clone = CloneUtil.clone(srcData);
                    map.put(cateId, clone);
                }
                clone.getItems().add(item);
            }
        }
        return new ArrayList<>(map.values());
    }

    /**
     * Works like receiptSplitByCate, but an item with sub-items is grouped by each sub-item's
     * category instead of its own. Each such category gets a clone of the parent holding only that
     * category's sub-items, so one combo can appear in several templates, while items without
     * sub-items go by their own category.
     */
    protected List<T> receiptSplitByCateCombo(PrintContext context, ReceiptEnum receiptEnum, PrinterConfig printerConfig, T srcData) {
        srcData.setCombine(AbstractTemplate.Combine.SPLIT);

        Map<Long, T> map = new LinkedHashMap<>();
        List<Item> items = srcData.getItems();
        srcData.setItems(new LinkedList<>());
        if (CollectionUtils.isNotEmpty(items)) {
            for (Item item : items) {
                // 组合拆分
                if (CollectionUtils.isNotEmpty(item.getSubItems())) {
                    List<Item> subItems = item.getSubItems();
                    // Emptied before cloning so each per-category parent copy starts with no
                    // sub-items.
                    item.setSubItems(new EqualList<>());
                    // 一级子菜也拆分
                    Map<Long, Item> subMap = new HashMap<>();
                    for (Item subItem : subItems) {
                        // A null category id is a valid key here, so sub-items without one are
                        // grouped together.
                        Long cateId = subItem.getTopLvCategoryId();
                        T clone = map.get(cateId);
                        if (clone == null) {
                            clone = CloneUtil.clone(srcData);
                            map.put(cateId, clone);
                        }
                        Item subFather = subMap.get(cateId);
                        if (subFather == null) {
                            subFather = CloneUtil.clone(item);
                            subMap.put(cateId, subFather);
                            clone.getItems().add(subFather);
                        }
                        subFather.getSubItems().add(subItem);

                    }
                } else {
                    // 非组合，根据一级类目自身拆分
                    Long cateId = item.getTopLvCategoryId();
                    T clone = map.get(cateId);
                    if (clone == null) {
                        clone = CloneUtil.clone(srcData);
                        map.put(cateId, clone);
                    }
                    clone.getItems().add(item);
                }
            }
        }
        return new ArrayList<>(map.values());
    }

    /**
     * 菜品分类排序
     */
    protected abstract void itemSort(PrintContext context, ReceiptEnum receiptEnum, PrinterConfig printerConfig, T srcData);

    /**
     * 台位匹配
     */
    protected abstract List<T> matchTable(PrintContext context, ReceiptEnum receiptEnum, PrinterConfig printerConfig, T srcData);


    /**
     * 菜品匹配
     */
    protected abstract boolean matchItem(PrintContext context, ReceiptEnum receiptEnum, PrinterConfig printerConfig, T srcData);

    /**
     * 归集
     */
    protected abstract void archive(PrintContext context, ReceiptEnum receiptEnum, PrinterConfig printerConfig, List<T> dstData);
}
