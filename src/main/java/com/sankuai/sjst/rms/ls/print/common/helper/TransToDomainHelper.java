/*
 * Converts printer, receipt and config transfer objects from the API and the sync feed into domain
 * Printer, Receipt and Config objects, and builds print Job records. Each list converter maps
 * every element through the matching single-item converter and returns an immutable empty list for
 * null or empty input, so callers must not add to that result. The two toJob overloads share one
 * pattern: a fresh random id, the given data, PRINTING status and the current time. The first
 * copies the rest from an existing job, while the second derives the table name and content from
 * the kind of template being printed. Every method is static and no state is shared between calls.
 */
package com.sankuai.sjst.rms.ls.print.common.helper;

import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.local.server.utils.DateUtils;
import com.sankuai.sjst.rms.ls.print.api.to.PrinterTO;
import com.sankuai.sjst.rms.ls.print.common.JobEnum;
import com.sankuai.sjst.local.server.utils.UUIDUtil;
import com.sankuai.sjst.rms.ls.print.domain.Config;
import com.sankuai.sjst.rms.ls.print.domain.Job;
import com.sankuai.sjst.rms.ls.print.domain.Printer;
import com.sankuai.sjst.rms.ls.print.domain.PrinterConfig;
import com.sankuai.sjst.rms.ls.print.domain.Receipt;
import com.sankuai.sjst.rms.ls.print.interfaced.bo.PrintContext;
import com.sankuai.sjst.rms.ls.print.template.OrderTemplate;
import com.sankuai.sjst.rms.ls.print.template.RotaTemplate;
import com.sankuai.sjst.rms.ls.print.template.TakeoutTemplate;
import com.sankuai.sjst.rms.ls.print.template.Template;
import com.sankuai.sjst.rms.ls.print.template.VipTemplate;
import com.sankuai.sjst.rms.ls.print.template.bo.Item;
import com.sankuai.sjst.rms.print.enums.ReceiptEnum;
import com.sankuai.sjst.rms.print.thrift.model.config.PrintConfigReceiptTO;
import com.sankuai.sjst.rms.print.thrift.model.sync.PrintConfigSyncTO;
import com.sankuai.sjst.rms.print.thrift.model.sync.PrintReceiptSyncTO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TransToDomainHelper {

    /**
     * Null input gives null; otherwise every field is copied one-for-one, with no defaults filled
     * in.
     */
    public static Printer toPrinter(PrinterTO printerTO) {
        if (printerTO == null) {
            return null;
        }
        Printer printer = new Printer();
        printer.setId(printerTO.getId());
        printer.setDeviceIdOwn(printerTO.getDeviceIdOwn());
        printer.setDeviceIdSdk(printerTO.getDeviceIdSdk());
        printer.setPuid(printerTO.getPuid());
        printer.setPuidDisplay(printerTO.getPuidDisplay());
        printer.setName(printerTO.getName());
        printer.setBrand(printerTO.getBrand());
        printer.setModel(printerTO.getModel());
        printer.setComm(printerTO.getComm());
        printer.setInstruct(printerTO.getInstruct());
        printer.setWidth(printerTO.getWidth());
        printer.setBuzz(printerTO.getBuzz());
        printer.setStatus(printerTO.getStatus());
        return printer;
    }

    public static Receipt toReceipt(PrintReceiptSyncTO printReceiptSyncTO) {
        // There is no null check here, so a null element in the list passed to toReceiptList
        // throws a NullPointerException.
        return new Receipt(printReceiptSyncTO.getReceiptType(), printReceiptSyncTO.getReceiptData(), printReceiptSyncTO.getSettingData());
    }

    public static List<Receipt> toReceiptList(List<PrintReceiptSyncTO> printReceiptSyncTOList) {
        if (CollectionUtils.isEmpty(printReceiptSyncTOList)) {
            return Collections.emptyList();
        }
        List<Receipt> receiptList = new ArrayList<>(printReceiptSyncTOList.size());
        for (PrintReceiptSyncTO printReceiptSyncTO : printReceiptSyncTOList) {
            receiptList.add(toReceipt(printReceiptSyncTO));
        }
        return receiptList;
    }

    public static Config toConfig(PrintConfigSyncTO printConfigSyncTO) {
        // Receipt types that ReceiptEnum.valueOf does not resolve (returns null) are dropped from
        // the map. If two entries share a type, the later one wins: entries (type 1, num 2) then
        // (type 1, num 3) leave {1=3}. When configReceipts is null or empty, an immutable empty
        // map is passed instead.
        Map<Integer, Integer> receiptMap = new HashMap<>();
        List<PrintConfigReceiptTO> configReceipts = printConfigSyncTO.getConfigReceipts();
        if (CollectionUtils.isEmpty(configReceipts)) {
            receiptMap = Collections.emptyMap();
        } else {
            for (PrintConfigReceiptTO configReceipt : configReceipts) {
                if (ReceiptEnum.valueOf(configReceipt.getReceiptType()) != null) {
                    receiptMap.put(configReceipt.getReceiptType(), configReceipt.getNum());
                }
            }
        }
        // Null or empty area and item id lists are replaced with immutable empty lists, so Config
        // never receives null for them.
        return new Config(
                printConfigSyncTO.getId(),
                printConfigSyncTO.getName(),
                printConfigSyncTO.getType(),
                printConfigSyncTO.getReceiptMerge(),
                printConfigSyncTO.getReceiptSplit(),
                printConfigSyncTO.getItemMerge(),
                printConfigSyncTO.getSortOrder(),
                printConfigSyncTO.getFilterArea(),
                receiptMap,
                CollectionUtils.isNotEmpty(printConfigSyncTO.getAreaIds()) ? printConfigSyncTO.getAreaIds() : Collections.<Integer>emptyList(),
                CollectionUtils.isNotEmpty(printConfigSyncTO.getItemIds()) ? printConfigSyncTO.getItemIds() :Collections.<Long>emptyList());
    }

    public static List<Config> toConfigList(List<PrintConfigSyncTO> printConfigSyncTOList) {
        if (CollectionUtils.isEmpty(printConfigSyncTOList)) {
            return Collections.emptyList();
        }
        List<Config> configList = new ArrayList<>(printConfigSyncTOList.size());
        for (PrintConfigSyncTO printConfigSyncTO : printConfigSyncTOList) {
            configList.add(toConfig(printConfigSyncTO));
        }
        return configList;
    }


    /**
     * Re-issues a job with new data. Whatever status the source job had, the copy starts as
     * PRINTING with a new id and creation time; device, printer, config, receipt type, table name
     * and content are carried over unchanged.
     */
    public static Job toJob(Job job, String data) {
        Job j = new Job();
        j.setId(UUIDUtil.randomUUID());
        j.setData(data);
        j.setStatus(JobEnum.Status.PRINTING.getValue());
        j.setDeviceId(job.getDeviceId());
        j.setPrinterId(job.getPrinterId());
        j.setConfigId(job.getConfigId());
        j.setReceiptType(job.getReceiptType());
        j.setCreatedTime(DateUtils.getTime());
        j.setTableName(job.getTableName());
        j.setContent(job.getContent());
        return j;
    }

    /**
     * The printerConfig must hold both a printer and a config, because their ids are read
     * directly. The receipt type comes from the enum, and table name and content depend on the
     * template's runtime class.
     */
    public static Job toJob(PrintContext ctx, int devId, PrinterConfig printerConfig,
                            ReceiptEnum receipt, Template template, String data) {
        Job job = new Job();
        job.setId(UUIDUtil.randomUUID());
        job.setData(data);
        job.setStatus(JobEnum.Status.PRINTING.getValue());
        job.setDeviceId(devId);
        job.setPrinterId(printerConfig.getPrinter().getId());
        job.setConfigId(printerConfig.getConfig().getId());
        job.setReceiptType(receipt.getReceiptType());
        job.setCreatedTime(DateUtils.getTime());
        if (template instanceof OrderTemplate) {
            OrderTemplate orderTemplate = (OrderTemplate) template;
            // Snack orders are labelled by serial number instead of a table. Dine-in orders use
            // the table's toString, or "-" when no table is set.
            if (orderTemplate.isSnack()) {
                job.setTableName(orderTemplate.getSerialNo());
            }else {
                OrderTemplate.Table table = orderTemplate.getTable();
                if(table != null) {
                    job.setTableName(table.toString());
                }else {
                    job.setTableName("-");
                }
            }
            fillJobContent(job, orderTemplate.getItems());
        } else if (template instanceof TakeoutTemplate) {
            TakeoutTemplate takeoutTemplate = (TakeoutTemplate) template;
            // Takeout jobs take their table label from the business type and the order sequence,
            // and their content from the item names.
            job.setTableName(takeoutTemplate.getBusinessType() + takeoutTemplate.getOrderSeq());
            fillJobContent(job, takeoutTemplate.getItems());
        } else if (template instanceof RotaTemplate) {
            RotaTemplate rotaTemplate = (RotaTemplate) template;
            job.setTableName("-");
            job.setContent("交班单 " + rotaTemplate.getRotaNo());
        } else if (template instanceof VipTemplate) {
            job.setTableName("-");
            job.setContent("会员打印");
        } else {
            // Any other template, including a null one since instanceof is false for null, gets
            // "-" for both table name and content.
            job.setTableName("-");
            job.setContent("-");
        }
        return job;
    }

    /**
     * Joins item names with a full-width comma, adding the separator only once the builder already
     * holds text; items A and B give "A，B". A null or empty list gives "-".
     */
    private static void fillJobContent(Job job, List<Item> items) {
        if (CollectionUtils.isNotEmpty(items)) {
            StringBuilder builder = new StringBuilder();
            for (Item item : items) {
                if (builder.length() != 0) {
                    builder.append("，");
                }
                builder.append(item.getName());
            }
            job.setContent(builder.toString());
        } else {
            job.setContent("-");
        }
    }


}
