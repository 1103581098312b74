/*
 * Prepares takeout receipt templates for printing by overriding the table, item-filter, sort and
 * archive steps of AbstractProcessor. processTemplate first blanks pocket IDs when every item
 * shares one pocket, then hands the template to the superclass. matchItem trims the items down to
 * the printer's configured spuIds. archive groups the items into pocket sections, cleans the
 * comment, and stamps page numbers onto each template.
 */
package com.sankuai.sjst.rms.ls.print.processor.impl;

import com.google.common.collect.Lists;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.print.receipt.util.StringUtil;
import com.sankuai.sjst.rms.ls.print.common.log.PrintLog;
import com.sankuai.sjst.rms.ls.print.domain.PrinterConfig;
import com.sankuai.sjst.rms.ls.print.interfaced.bo.PrintContext;
import com.sankuai.sjst.rms.ls.print.template.TakeoutInnerTemplate;
import com.sankuai.sjst.rms.ls.print.template.TakeoutTemplate;
import com.sankuai.sjst.rms.ls.print.template.bo.Item;
import com.sankuai.sjst.rms.print.enums.PrintTypeEnum;
import com.sankuai.sjst.rms.print.enums.ReceiptEnum;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class TakeoutProcessor extends AbstractProcessor<TakeoutTemplate> {

    @Override
    public List<TakeoutTemplate> processTemplate(PrintContext context, ReceiptEnum receiptEnum, PrinterConfig printerConfig, TakeoutTemplate template) {
        // A null item list leaves pockets empty. A null pocketId counts as one distinct value.
        List<Item> items = template.getItems();
        Set<String> pockets = new HashSet<>();
        if (CollectionUtils.isNotEmpty(items)) {
            for (Item item : items) {
                pockets.add(item.getPocketId());
            }
        }
        // 只有一个分单时不显示分单号
        if (pockets.size() == 1) {
            for (Item item : items) {
                item.setPocketId("");
            }
        }
        // Delegates only after the pocket IDs are normalized, so later steps such as archivePocket
        // see the blanked IDs.
        return super.processTemplate(context, receiptEnum, printerConfig, template);
    }

    @Override
    protected List<TakeoutTemplate> matchTable(PrintContext context, ReceiptEnum receiptEnum, PrinterConfig printerConfig, TakeoutTemplate template) {
        // The whole template is returned as one page with no splitting.
        return Lists.newArrayList(template);
    }

    @Override
    protected boolean matchItem(PrintContext context, ReceiptEnum receiptEnum, PrinterConfig printerConfig, TakeoutTemplate template) {
        // An empty item list is logged and rejects the template for this printer.
        if (CollectionUtils.isEmpty(template.getItems())) {
            PrintLog.print(context.getOrderId(), receiptEnum, printerConfig, "菜品列表为空");
            return false;
        }
        List<Item> items = new LinkedList<>();
        // Only items whose spuId appears in this printer's configured itemIds are printed. Every
        // other item is logged with its spuId and skuId.
        List<Long> itemIds = printerConfig.getConfig().getItemIds();
        for (Item item : template.getItems()) {
            if (itemIds.contains(item.getSpuId())) {
                items.add(item);
            } else {
                PrintLog.print(context.getOrderId(), receiptEnum, printerConfig, "spuId={}, skuId={}, 菜品被过滤", item.getSpuId(), item.getSkuId());
            }
        }
        // Replaces the template's items, so all later steps see only the filtered list.
        template.setItems(items);
        // Returns false when no item matched, so the printer gets nothing.
        return CollectionUtils.isNotEmpty(template.getItems());
    }

    @Override
    protected void itemSort(PrintContext context, ReceiptEnum receiptEnum, PrinterConfig printerConfig, TakeoutTemplate template) {

    }

    @Override
    protected void archive(PrintContext context, ReceiptEnum receiptEnum, PrinterConfig printerConfig, List<TakeoutTemplate> templates) {
        // Pages are numbered from 1 up to the list size.
        int pageTotal = templates.size();
        for (int i = 0; i < pageTotal; i++) {
            TakeoutTemplate current = templates.get(i);
            // 归档分单
            this.archivePocket(context, receiptEnum, printerConfig, current);
            // 归档备注
            this.archiveComment(context, receiptEnum, printerConfig, current);
            // 页号、页总数
            current.setPage(i + 1);
            current.setPageTotal(pageTotal);
        }
    }

    /**
     * 归档分单
     */
    private void archivePocket(PrintContext context, ReceiptEnum receiptEnum, PrinterConfig printerConfig, TakeoutTemplate template) {
        // Remove and urge receipts never show pocket names. All other receipt types show non-empty
        // pocket IDs.
        boolean isMultiplePocket = !(receiptEnum == ReceiptEnum.TAKEOUT_REMOVE || receiptEnum == ReceiptEnum.TAKEOUT_URGE);
        // TreeMap orders the pocket sections by the pocketId string, so "10" sorts before "2".
        // Items inside a section keep their original order.
        Map<String, TakeoutInnerTemplate.Pocket> pocketMap = new TreeMap<>();
        Collection<Item> items = template.getItems();
        if (CollectionUtils.isNotEmpty(template.getItems())) {
            for (Item item : items) {
                TakeoutInnerTemplate.Pocket pocket = pocketMap.get(item.getPocketId());
                if (pocket == null) {
                    // The pocket name is null when the ID is empty, which happens after
                    // single-pocket blanking, or when the receipt type hides pockets.
                    pocket = new TakeoutInnerTemplate.Pocket(new TakeoutInnerTemplate.PocketName((isMultiplePocket && StringUtil.isNotEmpty(item.getPocketId())) ? item.getPocketId() : null, true), null, new ArrayList<Item>());
                    pocketMap.put(item.getPocketId(), pocket);
                }
                pocket.getItems().add(item);
            }
        }
        template.setPockets(new ArrayList<>(pocketMap.values()));
    }

    /**
     * 归档备注
     */
    private void archiveComment(PrintContext context, ReceiptEnum receiptEnum, PrinterConfig printerConfig, TakeoutTemplate template) {
        // 备注
        String comment = template.getComment();

        // 过滤收餐人手机
        if (receiptEnum.getPrintType() == PrintTypeEnum.CASHIER && StringUtils.isNotBlank(comment)) {
            // Cashier receipts drop the first recipient privacy-number and phone fragment, with
            // its leading whitespace. For example, "note 收餐人隐私号 12_34，手机号 1**5" becomes "note".
            comment = comment.replaceFirst("\\s*收餐人隐私号\\s*[\\d_]*，手机号\\s*[\\d\\*]*", "");
        }

        // 拼接餐时信息
        if (template.getDeliveryType() == null || template.getDeliveryType().getString() == null) {
            // Delivery time is prefixed when there is no delivery-type text. With time "12:30" and
            // a null comment, the result is "12:30 ".
            comment = template.getDeliveryTime().getString() + " " + (comment == null ? "" : comment);
        }

        // 回写
        template.setComment(StringUtils.isBlank(comment) ? null : comment);
    }
}
