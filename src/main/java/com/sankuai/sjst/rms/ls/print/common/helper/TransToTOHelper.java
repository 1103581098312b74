/*
 * Converts domain objects (printers, configs, jobs, receipts, devices) into API transfer objects
 * and assembles the query responses built from them. Single-item converters feed the list
 * converters, which feed the response builders. The boolean passed to toConfigTO decides how much
 * of a config is exposed: the printer list response passes false for id, name and type only, while
 * the single-printer and config-list responses pass true for merge, sort, filter, receipt and area
 * details. Receipt types that ReceiptEnum cannot resolve are dropped or shown as "-". Every method
 * is static and no state is shared between calls.
 */
package com.sankuai.sjst.rms.ls.print.common.helper;

import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.rms.ls.common.msg.constants.DeviceType;
import com.sankuai.sjst.rms.ls.login.to.DeviceTO;
import com.sankuai.sjst.rms.ls.print.api.to.ConfigQueryListResp;
import com.sankuai.sjst.rms.ls.print.api.to.ConfigTO;
import com.sankuai.sjst.rms.ls.print.api.to.JobQueryListResp;
import com.sankuai.sjst.rms.ls.print.api.to.JobTO;
import com.sankuai.sjst.rms.ls.print.api.to.OptionTO;
import com.sankuai.sjst.rms.ls.print.api.to.PrinterBindTO;
import com.sankuai.sjst.rms.ls.print.api.to.PrinterQueryListItem;
import com.sankuai.sjst.rms.ls.print.api.to.PrinterQueryListResp;
import com.sankuai.sjst.rms.ls.print.api.to.PrinterQueryOneResp;
import com.sankuai.sjst.rms.ls.print.api.to.PrinterTO;
import com.sankuai.sjst.rms.ls.print.api.to.ReceiptQueryListResp;
import com.sankuai.sjst.rms.ls.print.domain.Config;
import com.sankuai.sjst.rms.ls.print.domain.Job;
import com.sankuai.sjst.rms.ls.print.domain.Printer;
import com.sankuai.sjst.rms.ls.print.domain.PrinterBind;
import com.sankuai.sjst.rms.ls.print.domain.Receipt;
import com.sankuai.sjst.rms.ls.print.service.bo.JobBO;
import com.sankuai.sjst.rms.ls.print.service.bo.PrinterBO;
import com.sankuai.sjst.rms.ls.table.model.AreaTO;
import com.sankuai.sjst.rms.ls.table.model.AreaTOList;
import com.sankuai.sjst.rms.print.enums.FilterAreaEnum;
import com.sankuai.sjst.rms.print.enums.ReceiptEnum;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 转换成返回实体
 *
 */
public class TransToTOHelper {

    /**
     * No null check: a null printer throws a NullPointerException. The toPrinter converter in the
     * domain helper maps the same thirteen fields back the other way.
     */
    public static PrinterTO toPrinterTO(Printer printer) {
        PrinterTO printerTO = new PrinterTO();
        printerTO.setId(printer.getId());
        printerTO.setDeviceIdSdk(printer.getDeviceIdSdk());
        printerTO.setDeviceIdOwn(printer.getDeviceIdOwn());
        printerTO.setPuid(printer.getPuid());
        printerTO.setPuidDisplay(printer.getPuidDisplay());
        printerTO.setName(printer.getName());
        printerTO.setBrand(printer.getBrand());
        printerTO.setModel(printer.getModel());
        printerTO.setComm(printer.getComm());
        printerTO.setInstruct(printer.getInstruct());
        printerTO.setWidth(printer.getWidth());
        printerTO.setBuzz(printer.getBuzz());
        printerTO.setStatus(printer.getStatus());
        return printerTO;
    }

    public static List<PrinterTO> toPrinterTOList(List<Printer> printerList) {
        if (CollectionUtils.isEmpty(printerList)) {
            return Collections.emptyList();
        }
        List<PrinterTO> printerTOList = new ArrayList<>(printerList.size());
        for (Printer printer : printerList) {
            printerTOList.add(toPrinterTO(printer));
        }
        return printerTOList;
    }

    /**
     * With addException false, only id, name and type are set, and every other ConfigTO field
     * keeps its default. With true, the merge, sort and filter settings, the receipt map and the
     * area list are filled as well.
     */
    public static ConfigTO toConfigTO(boolean addException, Config config, AreaTOList areaTOList) {
        ConfigTO configTO = new ConfigTO();
        configTO.setId(config.getId());
        configTO.setName(config.getName());
        configTO.setType(config.getType());

        if (addException) {
            configTO.setReceiptMerge(config.getReceiptMerge());
            configTO.setReceiptSplit(config.getReceiptSplit());
            configTO.setItemMerge(config.getItemMerge());
            configTO.setSortOrder(config.getSortOrder());
            configTO.setFilterArea(config.getFilterArea());

            Map<Integer, Integer> receiptMap = config.getReceipts();
            // Each receipt type becomes an OptionTO key holding its copy count, and types
            // toReceiptTO cannot resolve are skipped.
            Map<OptionTO, Integer> receiptToMap = new HashMap<>(receiptMap.size());
            for (Map.Entry<Integer, Integer> entry : receiptMap.entrySet()) {
                OptionTO optionTO = toReceiptTO(entry.getKey());
                if (optionTO != null) {
                    receiptToMap.put(optionTO, entry.getValue());
                }
            }

            List<Integer> areaIds = config.getAreaIds();

            configTO.setReceiptMap(receiptToMap);
            // An empty area id list gives an empty area list even when filtering is NONE, so NONE
            // lists every area only when at least one id is stored. With ids [2] and areas 1, 2
            // and 3, filter NONE gives all three areas, while any other filter gives only area 2.
            if (CollectionUtils.isEmpty(areaIds)) {
                configTO.setAreaList(Collections.<OptionTO>emptyList());
            } else {
                List<OptionTO> optionTOList = new ArrayList<>(areaIds.size());
                // A null or empty areaTOList gives an empty list here, not null, because the list
                // is created before this check.
                if (areaTOList != null && CollectionUtils.isNotEmpty(areaTOList.getAreaTOs())) {
                    for (AreaTO areaTO : areaTOList.getAreaTOs()) {
                        if (config.getFilterArea() == FilterAreaEnum.NONE.getType() ||
                                areaIds.contains(areaTO.getId())) {
                            OptionTO optionTO = new OptionTO();
                            optionTO.setName(areaTO.getName());
                            // The option value is the area id as decimal text, so area 12 gives
                            // "12".
                            optionTO.setValue(String.valueOf(areaTO.getId()));
                            optionTOList.add(optionTO);
                        }
                    }
                }
                configTO.setAreaList(optionTOList);
            }

        }


        return configTO;
    }

    public static List<ConfigTO> toConfigTOList(boolean addException, List<Config> configList, AreaTOList areaTOList) {
        if (CollectionUtils.isEmpty(configList)) {
            return Collections.emptyList();
        }
        List<ConfigTO> configTOList = new ArrayList<>(configList.size());
        for (Config config : configList) {
            configTOList.add(toConfigTO(addException, config, areaTOList));
        }
        return configTOList;
    }

    /**
     * Printer name and receipt name are not set here; toJobQueryListResp fills them from the job's
     * printer and receipt type.
     */
    public static JobTO toJobTO(Job job) {
        JobTO jobTO = new JobTO();
        jobTO.setId(job.getId());
        jobTO.setPrinterId(job.getPrinterId());
        jobTO.setReceipType(job.getReceiptType());
        jobTO.setTableName(job.getTableName());
        jobTO.setContent(job.getContent());
        jobTO.setStatus(job.getStatus());
        jobTO.setCreatedTime(job.getCreatedTime());
        return jobTO;
    }

    public static List<JobTO> toJobTOList(List<Job> jobList) {
        if (CollectionUtils.isEmpty(jobList)) {
            return Collections.emptyList();
        }
        List<JobTO> jobTOList = new ArrayList<>(jobList.size());
        for (Job job : jobList) {
            jobTOList.add(toJobTO(job));
        }
        return jobTOList;
    }

    /**
     * Returns null for a receipt type ReceiptEnum does not resolve, and callers skip such nulls.
     * Known types give the enum's name, with the type number as decimal text for the value.
     */
    public static OptionTO toReceiptTO(int receiptType) {
        OptionTO optionTO = new OptionTO();
        ReceiptEnum receiptEnum = ReceiptEnum.valueOf(receiptType);
        if (receiptEnum != null) {
            optionTO.setName(receiptEnum.getName());
            optionTO.setValue(String.valueOf(receiptEnum.getReceiptType()));
        } else {
            optionTO = null;
        }
        return optionTO;
    }

    public static List<OptionTO> toReceiptTOList(List<Receipt> receiptList) {
        if (CollectionUtils.isEmpty(receiptList)) {
            return Collections.emptyList();
        }
        List<OptionTO> optionTOList = new ArrayList<>(receiptList.size());
        for (Receipt receipt : receiptList) {
            OptionTO optionTO = toReceiptTO(receipt.getType());
            if (optionTO != null) {
                optionTOList.add(optionTO);
            }
        }
        return optionTOList;
    }

    public static OptionTO toDeviceTO(DeviceTO deviceTO) {
        OptionTO optionTO = new OptionTO();
        // The main cashier device is labelled "主收银", and any other device "副收银(name)", so a device
        // named A gives "副收银(A)". The device type must resolve through DeviceType.getByType,
        // because isMasterPos is called on its result.
        optionTO.setName(DeviceType.getByType(deviceTO.getDeviceType()).isMasterPos() ? "主收银" : "副收银(" + deviceTO.getName() + ")");
        optionTO.setValue(String.valueOf(deviceTO.getDeviceId()));
        return optionTO;
    }

    /**
     * For each printer, the response holds the printer, its configs in the short form, and the
     * first device whose id equals the printer's deviceIdOwn. When no device matches, or the
     * device list is empty, deviceOwn is left unset.
     */
    public static PrinterQueryListResp toPrinterQueryListResp(List<PrinterBO> printerBOList, List<DeviceTO> deviceTOList) {
        PrinterQueryListResp resp = new PrinterQueryListResp();

        if (CollectionUtils.isEmpty(printerBOList)) {
            resp.setPrinterList(Collections.<PrinterQueryListItem>emptyList());
        } else {
            List<PrinterQueryListItem> list = new ArrayList<>(printerBOList.size());
            for (PrinterBO printerBO : printerBOList) {
                PrinterQueryListItem part = new PrinterQueryListItem();
                part.setPrinter(toPrinterTO(printerBO.getPrinter()));
                part.setConfigList(toConfigTOList(false, printerBO.getConfigs(), null));

                if (CollectionUtils.isNotEmpty(deviceTOList)) {
                    for (DeviceTO deviceTO : deviceTOList) {
                        if (deviceTO.getDeviceId().intValue() == printerBO.getPrinter().getDeviceIdOwn()) {
                            part.setDeviceOwn(toDeviceTO(deviceTO));
                            break;
                        }
                    }
                }

                list.add(part);
            }

            resp.setPrinterList(list);
        }

        return resp;
    }

    /**
     * The sort reorders the caller's poses list in place. The comparator ranks a main POS before
     * any other device and treats other pairs as equal, and because Collections.sort is stable,
     * the rest keep their order: [sub A, main, sub B] becomes [main, sub A, sub B].
     */
    public static PrinterQueryListResp toPrinterQueryListResp(List<DeviceTO> poses, PrinterBind printerBind) {
        PrinterQueryListResp resp = new PrinterQueryListResp();

        if(CollectionUtils.isEmpty(poses)) {
            resp.setPoses(Collections.emptyList());
        } else {
            // 主收银排在最前
            Collections.sort(poses, new Comparator<DeviceTO>() {
                @Override
                public int compare(DeviceTO a, DeviceTO b) {
                    return a.getDeviceType().intValue() == DeviceType.MASTER_POS.getType() ? -1 :
                            (b.getDeviceType().intValue() == DeviceType.MASTER_POS.getType() ? 1: 0);
                }
            });

            List<OptionTO> posList = new ArrayList<>(poses.size());
            for (DeviceTO deviceTO : poses) {
                DeviceType deviceType = DeviceType.getByType(deviceTO.getDeviceType());
                // Devices whose type does not resolve or is not a POS are dropped after sorting,
                // so they never appear among the poses.
                if(deviceType == null || !deviceType.isPos()) {
                    continue;
                }
                posList.add(toDeviceTO(deviceTO));
            }

            resp.setPoses(posList);
        }

        // The bind is sent as a one-element list only when a binding exists; otherwise the
        // response's bind field is left unset.
        if (printerBind != null) {
            PrinterBindTO to = new PrinterBindTO();
            to.setType(printerBind.getType());
            to.setBindId(printerBind.getBindId());
            resp.setBind(Collections.singletonList(to));
        }

        return resp;
    }

    /**
     * The single-printer view exposes each config in full, including the receipt map and the area
     * names resolved through areaTOList.
     */
    public static PrinterQueryOneResp toPrinterQueryOneResp(PrinterBO printerBO, AreaTOList areaTOList) {
        PrinterQueryOneResp resp = new PrinterQueryOneResp();
        resp.setPrinter(toPrinterTO(printerBO.getPrinter()));
        resp.setConfigList(toConfigTOList(true, printerBO.getConfigs(), areaTOList));
        return resp;
    }

    public static ConfigQueryListResp toConfigQueryListResp(List<Config> configList, AreaTOList areaTOList) {
        ConfigQueryListResp resp = new ConfigQueryListResp();
        resp.setConfigList(toConfigTOList(true, configList, areaTOList));
        return resp;
    }

    public static ReceiptQueryListResp toReceiptQueryListResp(List<Receipt> receiptList) {
        ReceiptQueryListResp resp = new ReceiptQueryListResp();
        resp.setReceiptList(toReceiptTOList(receiptList));
        return resp;
    }

    /**
     * The paging values are copied as given and not recomputed from the list. Each job gets its
     * printer's name, or "-" without a printer, and its receipt name, or "-" for an unresolved
     * receipt type.
     */
    public static JobQueryListResp toJobQueryListResp(List<JobBO> jobBOList, int page, int size, int pageTotal, long total) {
        JobQueryListResp resp = new JobQueryListResp();
        if (CollectionUtils.isEmpty(jobBOList)) {
            resp.setJobList(Collections.<JobTO>emptyList());
        } else {
            List<JobTO> compounds = new ArrayList<>(jobBOList.size());
            for (JobBO jobBO : jobBOList) {
                Job job = jobBO.getJob();
                JobTO compound = toJobTO(job);
                Printer printer = jobBO.getPrinter();
                if (printer != null) {
                    compound.setPrinterName(printer.getName());
                } else {
                    compound.setPrinterName("-");
                }
                ReceiptEnum receiptEnum = ReceiptEnum.valueOf(job.getReceiptType());
                if (receiptEnum != null) {
                    compound.setReceiptName(receiptEnum.getName());
                } else {
                    compound.setReceiptName("-");
                }
                compounds.add(compound);
            }
            resp.setJobList(compounds);
        }
        resp.setPageTotal(pageTotal);
        resp.setPage(page);
        resp.setTotal(total);
        resp.setSize(size);
        return resp;
    }


}
