/*
 * Prepares order receipt templates for one printer configuration. It filters by table area, and
 * for non-cashier printing it splits a merged-table order into one sub-order per table. It then
 * filters items against the configured dish ids and sorts them by time or category. Finally it
 * archives each template: it flattens combos, separates refunded add-ons, boxes and dishes,
 * numbers pages and sets fields specific to the receipt type. The overridden hooks of
 * AbstractProcessor change templates and their items in place. archive sets the page total to the
 * number of templates it is given.
 */
package com.sankuai.sjst.rms.ls.print.processor.impl;

import com.google.common.base.MoreObjects;
import com.google.common.collect.Lists;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.rms.ls.order.common.OrderTypeEnum;
import com.sankuai.sjst.rms.ls.print.common.CommonIntStatusEnum;
import com.sankuai.sjst.rms.ls.print.common.collection.EqualList;
import com.sankuai.sjst.rms.ls.print.common.log.PrintLog;
import com.sankuai.sjst.rms.ls.print.common.util.CloneUtil;
import com.sankuai.sjst.rms.ls.print.domain.Config;
import com.sankuai.sjst.rms.ls.print.domain.Printer;
import com.sankuai.sjst.rms.ls.print.domain.PrinterConfig;
import com.sankuai.sjst.rms.ls.print.interfaced.bo.PrintContext;
import com.sankuai.sjst.rms.ls.print.template.OrderInnerTemplate;
import com.sankuai.sjst.rms.ls.print.template.OrderTemplate;
import com.sankuai.sjst.rms.ls.print.template.bo.Item;
import com.sankuai.sjst.rms.ls.print.template.bo.ItemInner;
import com.sankuai.sjst.rms.print.enums.FilterAreaEnum;
import com.sankuai.sjst.rms.print.enums.PrintTypeEnum;
import com.sankuai.sjst.rms.print.enums.ReceiptEnum;
import com.sankuai.sjst.rms.print.enums.SortOrderEnum;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * @desc 订单打印处理器
 */
public class OrderProcessor extends AbstractProcessor<OrderTemplate> {
    /** “已退” */
    private static final String REFUND_BOX_PREFIX_TEXT = "已退";
    /** “取消打包” */
    private static final String REFUND_STATUS_STR = "取消打包";
    /** “退菜单” */
    private static final String REFUND_TITLE = "退菜单";
    /** “退菜单(仅退加料)” */
    private static final String REFUND_TITLE_FEEDING = REFUND_TITLE + "(仅退加料)";
    /** “取消打包单” */
    private static final String REFUND_TITLE_BOX = "取消打包单";
    /** “商家设置了零头处理，若有疑问请咨询服务员” */
    private static final String TIP_FOOT = "商家设置了零头处理，若有疑问请咨询服务员";

    /**
     * 按桌台区域过滤订单<br />
     * 合并桌台的非收银打印，会根据table拆分为多个订单
     */
    @Override
    protected List<OrderTemplate> matchTable(PrintContext context, ReceiptEnum receipt, PrinterConfig printerConfig, OrderTemplate template) {
        OrderTemplate.Table orderTable = template.getTable();
        // 没有桌台，不过滤
        if (orderTable == null) {
            return Lists.newArrayList(template);
        }
        // 单桌台
        if (CollectionUtils.isEmpty(orderTable.getTableUnion())) {
            // A table with no union list is matched only by its own area id.
            return matchTableSingle(context, receipt, printerConfig, template);
        }
        // 合并桌台
        // A. 收银
        if (receipt.getPrintType() == PrintTypeEnum.CASHIER) {
            return matchTableUnionCashier(context, receipt, printerConfig, template);
        }
        // B. 其他
        return matchTableUnionKitchen(context, receipt, printerConfig, template);
    }

    /**
     * 订单匹配桌台：单桌台
     * @param context
     * @param receipt
     * @param printerConfig
     * @param template
     * @return
     */
    private List<OrderTemplate> matchTableSingle(PrintContext context, ReceiptEnum receipt, PrinterConfig printerConfig, OrderTemplate template) {
        OrderTemplate.Table orderTable = template.getTable();
        // config.filterArea → config.areaIds
        Config config = printerConfig.getConfig();
        boolean pass = true;
        // 1. 不过滤
        if (FilterAreaEnum.NONE.getType() == config.getFilterArea()) {
            pass = true;
            // 2. 桌台区域在配置内
        } else {
            // Any filter mode other than NONE is treated as an area allow-list, so the table's
            // area must appear in config.getAreaIds() for the order to pass.
            if (config.getAreaIds().contains(orderTable.getAreaId())) {
                pass = true;
            } else {
                // 3. 不在配置内
                pass = false;
            }
        }

        if (pass) {
            return Lists.newArrayList(template);
        }
        else {
            // A filtered table yields an empty list rather than null, so this printer gets no
            // template for the order.
            PrintLog.print(context.getOrderId(), receipt, printerConfig, "桌台被过滤");
            return Collections.emptyList();
        }
    }

    /**
     * 订单匹配桌台：合并桌台->收银
     * @param context
     * @param receipt
     * @param printerConfig
     * @param template
     * @return
     */
    private List<OrderTemplate> matchTableUnionCashier(PrintContext context, ReceiptEnum receipt, PrinterConfig printerConfig, OrderTemplate template) {
        // config.filterArea → config.areaIds
        Config config = printerConfig.getConfig();
        boolean pass = true;
        // 1. 不过滤，直接返回
        if (FilterAreaEnum.NONE.getType() == config.getFilterArea()) {
            return Lists.newArrayList(template);
            // 2. 任一桌台区域在配置内即通过
        } else {
            pass = false;
            // The merged order stays one receipt and passes if at least one merged table is in a
            // configured area. For example, allowed areas {2} and tables in areas 1 and 2 pass.
            // Only when no table matches is the order dropped.
            for (OrderTemplate.Table table : template.getTable().getTableUnion()) {
                if (config.getAreaIds().contains(table.getAreaId())) {
                    pass = true;
                    break;
                }
            }
            if (pass) {
                return Lists.newArrayList(template);
            }
            // 3. 全部不在配置内
            else {
                PrintLog.print(context.getOrderId(), receipt, printerConfig, "桌台被过滤");
                return Collections.emptyList();
            }
        }
    }

    /**
     * 订单匹配桌台：合并桌台->非收银<br />
     * 根据table拆分为多个subOrder（一个table一个subOrder）
     * @param context
     * @param receipt
     * @param printerConfig
     * @param template
     * @return
     */
    private List<OrderTemplate> matchTableUnionKitchen(PrintContext context, ReceiptEnum receipt, PrinterConfig printerConfig, OrderTemplate template) {
        // config.filterArea → config.areaIds
        Config config = printerConfig.getConfig();
        // 多订单
        List<OrderTemplate> subOrders = new ArrayList<>();

        // key是orderNo, item-list
        Map<String, List<Item>> itemMap = new HashMap<>();
        // Items are grouped by their own orderNo so that each merged table's sub-order can receive
        // only the dishes ordered under that table's orderNo.
        if (CollectionUtils.isNotEmpty(template.getItems())) {
            for (Item item : template.getItems()) {
                List<Item> items = itemMap.get(item.getOrderNo());
                if (items == null){
                    items = new ArrayList<>();
                    itemMap.put(item.getOrderNo(), items);
                }
                items.add(item);
            }
        }
        // key是orderNo, customer-num
        Map<String, Integer> customerMap = new HashMap<>();
        // Customer counts are keyed by the first orderNo of each sub-order; if two sub-orders
        // share that key, the later one overwrites the earlier.
        for (OrderTemplate subOrder : template.getSubOrders()) {
            customerMap.put(subOrder.getOrderNo().get(0), subOrder.getCustomers());
        }

        // Each merged table is filtered on its own, so the result may hold fewer sub-orders than
        // tables, or none at all.
        for (OrderTemplate.Table table : template.getTable().getTableUnion()) {
            boolean pass = true;
            // 1. 不过滤
            if (FilterAreaEnum.NONE.getType() == config.getFilterArea()) {
                pass = true;
                // 2. 桌台区域在配置内
            } else {
                if (config.getAreaIds().contains(table.getAreaId())) {
                    pass = true;
                }
                // 3. 不在配置内
                else {
                    pass = false;
                }
            }
            if (pass) {
                // The template is cloned once for each passing table, and the clone is narrowed to
                // that table: its orderNo list, union list, items and customer count all come from
                // that table's orderNo. A table whose orderNo has no grouped items or no sub-order
                // gets null items or customers, since HashMap.get returns null.
                OrderTemplate subOrder = CloneUtil.clone(template);
                subOrder.setOrderNo(Lists.newArrayList(table.getOrderNo()));
                subOrder.getTable().setTableUnion(Lists.newArrayList(table));
                subOrder.setItems(itemMap.get(table.getOrderNo()));
                subOrder.setCustomers(customerMap.get(table.getOrderNo()));
                subOrders.add(subOrder);
            } else {
                PrintLog.print(context.getOrderId(), receipt, printerConfig, "桌台被过滤");
            }
        }
        return subOrders;
    }

    /**
     * 订单匹配菜品<br />
     * EqualList-在数组的基础上增加equals方法
     */
    @Override
    protected boolean matchItem(PrintContext context, ReceiptEnum receipt, PrinterConfig printerConfig, OrderTemplate template) {
        // 是否有效（有菜品为有效）
        boolean itemValid = false;
        // An order with no items fails at once and is logged. Otherwise the recursive filter
        // replaces the item list, and the order is valid only if at least one item survives.
        if (CollectionUtils.isEmpty(template.getItems())) {
            PrintLog.print(context.getOrderId(), receipt, printerConfig, "菜品列表为空");
        } else {
            template.setItems(matchItem(context, receipt, printerConfig, template, template.getItems()));
            // 至少一个菜品
            itemValid = CollectionUtils.isNotEmpty(template.getItems());
        }
        return itemValid;
    }

    /**
     * Builds a new filtered list instead of editing the given one. A combo item is kept only when
     * the recursive call leaves at least one sub-item, and its sub-item list is replaced by that
     * filtered result.
     */
    private EqualList<Item> matchItem(PrintContext context, ReceiptEnum receipt, PrinterConfig printerConfig, OrderTemplate template, List<Item> items) {
        // 使用EqualList，方便判断内容是否相同
        EqualList<Item> result = new EqualList<>();

        Printer printer = printerConfig.getPrinter();
        Config config = printerConfig.getConfig();
        // 1. spu
        List<Long> itemIds = config.getItemIds();
        if (CollectionUtils.isNotEmpty(items)) {
            for (Item item : items) {
                // 判断菜品是否是套菜菜品
                if (CollectionUtils.isNotEmpty(item.getSubItems())) {
                    // 递归子菜
                    item.setSubItems(matchItem(context, receipt, printerConfig, template, item.getSubItems()));
                    // 至少保留一个子菜
                    if (CollectionUtils.isNotEmpty(item.getSubItems())) {
                        result.add(item);
                    } else {
                        PrintLog.print(context.getOrderId(), receipt, printerConfig, "spuId={}, skuId={}, 套餐子菜全部被过滤", item.getSpuId(), item.getSkuId());
                    }
                } else {
                    // 配置内的菜品，或指定了本打印机的临时菜
                    if (itemIds.contains(item.getSpuId()) || (item.isTemp() && item.getTempPrinterId() == printer.getId())) {
                        result.add(item);
                    } else {
                        PrintLog.print(context.getOrderId(), receipt, printerConfig, "spuId={}, skuId={}, 菜品被过滤", item.getSpuId(), item.getSkuId());
                    }
                }
            }
        }
        return result;
    }

    /**
     * 按餐单菜品创建时间排序
     * 按分类排序
     *
     * @param context
     * @param receipt
     * @param printerConfig
     * @param template
     */
    @Override
    protected void itemSort(PrintContext context, ReceiptEnum receipt, PrinterConfig printerConfig, OrderTemplate template) {
        if (CollectionUtils.isEmpty(template.getItems())) {
            return;
        }
        Config config = printerConfig.getConfig();
        // 标签固定按时间排序，其余按配置
        SortOrderEnum sortOrder = receipt.getPrintType() == PrintTypeEnum.TAG ? SortOrderEnum.TIME : SortOrderEnum.valueOf(config.getSortOrder());
        if (sortOrder == SortOrderEnum.TIME) {
            Collections.sort(template.getItems(), new Comparator<Item>() {
                @Override
                public int compare(Item o1, Item o2) {
                    // Ascending by creation time, so an item created earlier prints first.
                    return (int) (o1.getCreateTime() - o2.getCreateTime());
                }
            });
        } else {
            Collections.sort(template.getItems(), new Comparator<Item>() {
                @Override
                public int compare(Item o1, Item o2) {
                    // 无分类排在最后
                    int s1 = Integer.MAX_VALUE, s2 = Integer.MAX_VALUE;
                    // 菜品
                    ItemInner.Category c1 = o1.getCategory();
                    // 菜品
                    ItemInner.Category c2 = o2.getCategory();
                    if (c1 != null) {
                        s1 = c1.getSort();
                    }
                    if (c2 != null) {
                        s2 = c2.getSort();
                    }
                    if (s1 != s2) {
                        return s1 - s2;
                    }

                    // 分类排序相等，才按上级分类排序
                    s1 = c1 == null ? Integer.MAX_VALUE : c1.getCategory() == null ? Integer.MAX_VALUE : c1.getCategory().getSort();
                    s2 = c2 == null || c2.getCategory() == null ? Integer.MAX_VALUE : c2.getCategory().getSort();
                    return s1 - s2;
                }
            });
        }
    }

    /**
     * 归档订单<br />
     * 1. 套菜归档为单菜品<br />
     * 2. 处理退加料、退打包、退菜
     * @param context
     * @param receipt
     * @param printerConfig
     * @param templates
     */
    @Override
    protected void archive(PrintContext context, ReceiptEnum receipt, PrinterConfig printerConfig, List<OrderTemplate> templates) {
        // Page numbers run from 1 to templates.size() in list order, so the sub-orders of a split
        // merged table print as page 1 of n, 2 of n, and so on.
        int pageTotal = templates.size();
        int page = 0;
        for (OrderTemplate template : templates) {
            // The three flags are reset for each template and only OR-ed across its items, so a
            // single refunded add-on or box marks the whole template.
            boolean hasFeedingRefund = false;
            boolean hasBoxes = false;
            boolean hasRefund = false;
            if (CollectionUtils.isNotEmpty(template.getItems())) {
                // 2. 归档为单菜品
                archiveFlatCombo(receipt, template);

                // Combos are flattened before this loop, so both this loop and the refund-item
                // check below also see the sub-items promoted to top level.
                for (Item item : template.getItems()) {
                    // 3. 处理退加料
                    hasFeedingRefund = archiveRefundFeeding(receipt, item) || hasFeedingRefund;
                    // 4. 处理打包盒
                    hasBoxes = archiveRefundBoxes(receipt, item) || hasBoxes;
                }
            }
            // 5. 分页
            page++;
            template.setPage(page);
            template.setPageTotal(pageTotal);

            // 6. 处理退菜
            hasRefund = archiveRefundItem(receipt, template);

            // 7. 填充Template
            archiveFillTemplate(receipt, template, hasRefund, hasFeedingRefund, hasBoxes);
        }
    }

    /**
     * [套菜兼容]<br />
     * 1. 所有子菜归档为1级；标签打印不保留主菜<br />
     * 2. 子菜归档，子菜价格、打包清理<br />
     * 3. 子菜名称增加“-”：子菜区别
     * @param template
     */
    private void archiveFlatCombo(ReceiptEnum receipt, OrderTemplate template) {
        // Rebuilds the item list one level deep. Leaf items are kept as they are, and a combo's
        // sub-items are lifted to top level right after it; sub-items of sub-items are not lifted
        // any further.
        List<Item> flatItem = new LinkedList<>();
        for (Item item : template.getItems()) {
            if (CollectionUtils.isEmpty(item.getSubItems())) {
                flatItem.add(item);
                // 4. 标签打印：菜品价格合并加料、做法价格
                if (receipt == ReceiptEnum.ORDER_TAG) {
                    ItemInner.Additions<?> practices = item.getPractices();
                    ItemInner.Additions<ItemInner.Feeding> feedings = item.getFeedings();
                    // For tag receipts only, add-on and cooking-method totals are added into the
                    // top-level leaf item's own totals, with null counted as 0. For example,
                    // priceTotal 1000 with feedings 200 and practices 50 becomes 1250, and
                    // priceRevised grows by the same 250.
                    if (feedings != null) {
                        // 1. 价格：+=加料
                        item.setPriceTotal(MoreObjects.firstNonNull(item.getPriceTotal(), 0L) + MoreObjects.firstNonNull(feedings.getPriceTotal(), 0L));
                        // 2. 合计价格：+=加料
                        item.setPriceRevised(MoreObjects.firstNonNull(item.getPriceRevised(), 0L) + MoreObjects.firstNonNull(feedings.getPriceTotal(), 0L));
                    }
                    if (practices != null) {
                        // 1. 价格：+=做法
                        item.setPriceTotal(MoreObjects.firstNonNull(item.getPriceTotal(), 0L) + MoreObjects.firstNonNull(practices.getPriceTotal(), 0L));
                        // 2. 合计价格：+=做法
                        item.setPriceRevised(MoreObjects.firstNonNull(item.getPriceRevised(), 0L) + MoreObjects.firstNonNull(practices.getPriceTotal(), 0L));
                    }
                }
            } else {
                // Tag receipts drop the combo parent and print only its sub-items; other receipts
                // keep the parent just ahead of its sub-items.
                if (receipt != ReceiptEnum.ORDER_TAG) {
                    // 1. 主菜保留
                    flatItem.add(item);
                }

                // 5. 打印二级菜品
                for (Item subItem : item.getSubItems()) {
                    // 清理子菜价格、打包
                    subItem.setPriceUnit(null);
                    // Sub-item prices and wrap are nulled so that sub-item lines carry no price or
                    // packing of their own.
                    subItem.setPriceTotal(null);
                    subItem.setPriceRevised(null);
                    subItem.setWrap(null);

                    // 子菜：前缀-
                    subItem.setName("-" + subItem.getName());
                    if (receipt == ReceiptEnum.ORDER_TAG) {
                        // 标签：拼接主菜名称
                        subItem.setName(item.getName() + subItem.getName());
                    }
                    // 2. 子菜归档为1级
                    flatItem.add(subItem);
                }
            }
        }
        // Replaces the template's list with the flattened one; the same item objects are reused
        // and have been edited in place.
        template.setItems(flatItem);
    }

    /**
     * 处理退单（退加料）<br />
     * 归档退单信息到：feedingsRefund<br />
     * 1. 加料退掉，从Feedings删除（退菜单除外），放入FeedingsRefund
     * @param item
     */
    private boolean archiveRefundFeeding(ReceiptEnum receipt, Item item) {
        boolean hasRefund = false;
        // feeding
        ItemInner.Additions<ItemInner.Feeding> feedings = item.getFeedings();
        EqualList<ItemInner.Feeding> feedingsRefund = new EqualList<>();
        if (feedings == null || CollectionUtils.isEmpty(feedings.getList())) {
            return hasRefund;
        }
        Iterator<ItemInner.Feeding> it = feedings.getList().iterator();
        while (it.hasNext()) {
            ItemInner.Feeding feeding = it.next();
            // A feeding with a refund status is added to the refund list. For every receipt except
            // ORDER_REMOVE it is also removed from the live feedings list; the removal slip keeps
            // it in both lists.
            if (feeding.getStatus() != null && feeding.getStatus().isRefund()) {
                if (receipt != ReceiptEnum.ORDER_REMOVE) {
                    it.remove();
                }
                feedingsRefund.add(feeding);
                hasRefund = true;
            }
        }
        if (CollectionUtils.isNotEmpty(feedingsRefund)) {
            // 2. 放入退款
            item.setFeedingsRefund(new ItemInner.Additions<>(feedingsRefund, null, null));
        }
        return hasRefund;
    }

    /**
     * 处理退单（取消打包：boxes/boxesRefund）
     * 归档退单信息到：boxesRefund
     * @param item
     */
    private boolean archiveRefundBoxes(ReceiptEnum receipt, Item item) {
        // Applies the same split as for feedings, this time to packing boxes.
        boolean hasRefund = false;
        // boxes
        ItemInner.Additions<ItemInner.Box> boxes = item.getBoxes();
        EqualList<ItemInner.Box> boxesRefund = new EqualList<>();
        if (boxes == null || CollectionUtils.isEmpty(boxes.getList())) {
            return hasRefund;
        }
        EqualList<ItemInner.Box> list = boxes.getList();
        Iterator<ItemInner.Box> it = list.iterator();
        while (it.hasNext()) {
            ItemInner.Box box = it.next();
            // 1. 退单状态为取消打包
            if (box.getStatus() != null && box.getStatus().isRefund()) {
                if (receipt != ReceiptEnum.ORDER_REMOVE) {
                    // 2. 从item.boxes中移除
                    it.remove();
                }
                boxesRefund.add(box);
                hasRefund = true;
            }
        }
        // 2. 放入退款
        if (CollectionUtils.isNotEmpty(boxesRefund)) {
            item.setBoxesRefund(new ItemInner.Additions<>(boxesRefund, null, null));
        }
        // 3. 打包盒全部移除后置空
        if (CollectionUtils.isEmpty(list)) {
            // Boxes are cleared to null once every box has been refunded and removed. This cannot
            // happen for ORDER_REMOVE, where nothing is removed from the list, which is non-empty
            // at this point.
            item.setBoxes(null);
        }
        return hasRefund;
    }

    /**
     * 处理退单（订单退菜）<br />
     * 退菜单：判断是否有退菜<br />
     * 结账/预结：退菜拆分到itemRefunds
     *
     * @param receipt
     * @param template
     */
    private boolean archiveRefundItem(ReceiptEnum receipt, OrderTemplate template) {
        boolean hasRefund = false;
        // Removal slips only need to know whether any dish is refunded, so the item list is left
        // intact and refunded dishes still print.
        if (receipt == ReceiptEnum.ORDER_REMOVE) {
            // 1. 任何一个item被退，都返回true
            for (Item item : template.getItems()) {
                if (item.getStatus() != null && item.getStatus().isRefund()) {
                    return true;
                }
            }
            return hasRefund;
        }

        // 结账、预结小票：剔除退菜
        boolean refundCheck = (
                (receipt == ReceiptEnum.ORDER_PAY || receipt == ReceiptEnum.ORDER_PREPAY)
                        && !CollectionUtils.isEmpty(template.getItems())
        );
        // Only pay and pre-pay receipts with items move refunded dishes out of items into
        // itemRefunds. All other receipts return false and leave the template untouched.
        if (refundCheck) {
            List<Item> items = new LinkedList<>();
            List<Item> itemRefunds = new LinkedList<>();
            // 1. 菜品拆分为正常菜品和退菜两部分
            for (Item item : template.getItems()) {
                if (item.getStatus() != null && item.getStatus().isRefund()) {
                    // 2. 退菜
                    itemRefunds.add(item);
                    hasRefund = true;
                } else {
                    items.add(item);
                }
            }
            template.setItems(items);
            // 3. 没有退菜时置空
            template.setItemRefunds(itemRefunds.isEmpty() ? null : itemRefunds);
        }
        return hasRefund;
    }

    /**
     * 填充Template数据，打印侧方便使用
     *
     * @param receipt
     * @param template
     * @param hasRefund
     * @param hasFeedingRefund
     * @param boxes
     */
    private void archiveFillTemplate(ReceiptEnum receipt, OrderTemplate template, boolean hasRefund, boolean hasFeedingRefund, boolean boxes) {
        // 退单类型
        if (receipt == ReceiptEnum.ORDER_REMOVE) {
            // Removal slips get their title and item relabelling from the three flags gathered in
            // archive.
            fillRemoveTemplate(template, hasRefund, hasFeedingRefund, boxes);
        }

        // 标签没有订单类型时默认堂食
        if (receipt == ReceiptEnum.ORDER_TAG && template.getType() == null) {
            template.setType(new OrderInnerTemplate.OrderType(OrderTypeEnum.DINE_IN.getType()));
        }
        // 零头提示
        if (template.getOddmentAuto() != null && template.getOddmentAuto() > 0) {
            // A positive automatic odd-amount adjustment sets the fixed footer tip; zero, a
            // negative value or null leaves footTip unchanged.
            template.setFootTip(TIP_FOOT);
        }
        // 在线支付关闭时不打印二维码
        if (receipt == ReceiptEnum.ORDER_ADD || receipt == ReceiptEnum.ORDER_PREPAY) {
            CommonIntStatusEnum onlinePayStatus = template.getOnlinePayStatus();
            if (onlinePayStatus != null && CommonIntStatusEnum.CLOSE == onlinePayStatus) {
                // Only add-dish and pre-pay receipts drop the QR code, and only when online
                // payment is CLOSE; a null status keeps it.
                template.setQrcode(null);
            }
        }
    }

    /**
     * 退单：退菜、退加料、退打包<br />
     */
    private void fillRemoveTemplate(OrderTemplate template, boolean hasRefund, boolean hasFeedingRefund, boolean boxes) {
        boolean refundWithoutBox = template.isRefundWithoutBox();
        String refundType;
        // The title follows this precedence: dish refund, then add-on refund, then box
        // cancellation or the template's refundWithoutBox flag. For example, an add-on refund
        // together with cancelled boxes still gets the add-on title. With none of these, the plain
        // refund title is used.
        if (hasRefund) {
            refundType = REFUND_TITLE;
        } else if(hasFeedingRefund) {
            refundType = REFUND_TITLE_FEEDING;
        } else if (boxes || refundWithoutBox) {
            refundType = REFUND_TITLE_BOX;
        } else {
            refundType = REFUND_TITLE;
        }
        template.setRefundType(refundType);

        // 仅退打包
        boolean refundBoxOnly = !hasRefund && !hasFeedingRefund && boxes;
        List<Item> items = template.getItems();
        // When only packaging is cancelled, every item is relabelled as cancelled packing; items
        // without a status object keep only the box prefix text.
        if (CollectionUtils.isNotEmpty(items) && (refundBoxOnly || refundWithoutBox)) {
            for (Item item : items) {
                // 将菜品状态修改为 取消打包
                item.setBoxPrefixText(REFUND_BOX_PREFIX_TEXT);
                if (item.getStatus() != null) {
                    item.getStatus().setString(REFUND_STATUS_STR);
                }
            }
        }
    }
}
