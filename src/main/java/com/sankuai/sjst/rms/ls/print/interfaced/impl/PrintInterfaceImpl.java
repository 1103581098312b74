/*
 * Carries out the print module's interface: it passes print requests to the print service and
 * answers binding and config queries. A print event expands into its receipt types, with an extra
 * added-dish receipt before them, template flags set before printing and a VIP receipt after them.
 * Other methods report dish binding, exception codes and printed state, and delete
 * device-to-printer bindings. Three services arrive through field injection, while DAOs are
 * fetched from BeanUtils on each call.
 */
package com.sankuai.sjst.rms.ls.print.interfaced.impl;

import com.sankuai.sjst.local.server.annotation.Service;
import com.sankuai.sjst.local.server.utils.BeanUtils;
import com.sankuai.sjst.rms.ls.common.context.MasterPosContext;
import com.sankuai.sjst.rms.ls.common.exception.RmsException;
import com.sankuai.sjst.rms.ls.common.msg.constants.DeviceType;
import com.sankuai.sjst.rms.ls.login.db.dao.DeviceLoginInfoDao;
import com.sankuai.sjst.rms.ls.login.domain.DeviceLoginInfo;
import com.sankuai.sjst.rms.ls.print.api.to.ConfigQueryListResp;
import com.sankuai.sjst.rms.ls.print.api.to.ConfigQueryOneResp;
import com.sankuai.sjst.rms.ls.print.api.to.ConfigTO;
import com.sankuai.sjst.rms.ls.print.api.to.PrinterQueryListResp;
import com.sankuai.sjst.rms.ls.print.common.PrintEnum;
import com.sankuai.sjst.rms.ls.print.common.helper.TransToTOHelper;
import com.sankuai.sjst.rms.ls.print.common.log.PrintLog;
import com.sankuai.sjst.rms.ls.print.db.dao.ConfigDao;
import com.sankuai.sjst.rms.ls.print.db.dao.JobDao;
import com.sankuai.sjst.rms.ls.print.db.dao.PrinterBindDao;
import com.sankuai.sjst.rms.ls.print.domain.Config;
import com.sankuai.sjst.rms.ls.print.domain.PrinterBind;
import com.sankuai.sjst.rms.ls.print.interfaced.PrintInterface;
import com.sankuai.sjst.rms.ls.print.interfaced.bo.PrintContext;
import com.sankuai.sjst.rms.ls.print.interfaced.bo.PrintResp;
import com.sankuai.sjst.rms.ls.print.service.PrintService;
import com.sankuai.sjst.rms.ls.print.service.PrinterExtraService;
import com.sankuai.sjst.rms.ls.print.service.PrinterService;
import com.sankuai.sjst.rms.ls.print.service.bo.ConfigBO;
import com.sankuai.sjst.rms.ls.print.template.OrderInnerTemplate;
import com.sankuai.sjst.rms.ls.print.template.OrderTemplate;
import com.sankuai.sjst.rms.ls.print.template.Template;
import com.sankuai.sjst.rms.print.enums.PrintTypeEnum;
import com.sankuai.sjst.rms.print.enums.ReceiptEnum;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.apache.thrift.TException;

@Service
@Singleton
public class PrintInterfaceImpl implements PrintInterface {

    /**
     * Package-visible so the members injector in this package can set it; it stays null until
     * injection runs.
     */
    @Inject
    PrinterService printerService;

    @Inject
    PrintService printService;

    @Inject
    PrinterExtraService printerExtraService;

    /**
     * Leaves all service fields null, and they are only set when the members injector is applied
     * afterward.
     */
    @Inject
    public PrintInterfaceImpl() {
    }

    @Override
    public void print(PrintContext context, PrintEnum printEnum, Template template) {
        PrintLog.print("printEnum={}", printEnum);
        // 加菜时，非快餐订单额外打印加菜小票
        if (printEnum == PrintEnum.ORDER_ADD) {
            // Assumes ORDER_ADD always comes with an OrderTemplate; any other template throws
            // ClassCastException here.
            OrderTemplate orderTemplate = (OrderTemplate) template;
            if (!orderTemplate.isSnack()) {
                printService.print(context, ReceiptEnum.ORDER_ADD, orderTemplate);
            }
        }
        // 订单信息打印标记为手动
        if (printEnum == PrintEnum.ORDER_INFO) {
            ((OrderTemplate) template).setManual(new OrderInnerTemplate.Manual(true));
        }
        // ORDER_UNPACK 时按不含餐盒退款处理
        if (printEnum == PrintEnum.ORDER_UNPACK) {
            ((OrderTemplate) template).setRefundWithoutBox(true);
        }
        // Flags are set before this loop so every receipt sees them. These changes stay on the
        // caller's template, and results from the print service are ignored.
        for (ReceiptEnum receipt : printEnum.getReceipts()) {
            printService.print(context, receipt, template);
        }
        // 结账时，要额外打印VIP小票
        if (printEnum == PrintEnum.ORDER_PAY) {
            OrderTemplate orderTemplate = (OrderTemplate) template;
            if (orderTemplate.getVip() != null) {
                // Prints the VIP sub-template rather than the whole order, and only after all
                // regular receipts.
                printService.print(context, ReceiptEnum.VIP_INFO, orderTemplate.getVip());
            }
        }
    }

    /**
     * Prints the template once per receipt given, in order.
     */
    @Override
    public void print(PrintContext context, Template template, ReceiptEnum... receiptEnums) {
        // A null array returns at once; an empty array prints nothing.
        if (receiptEnums == null) {
            return;
        }
        for (ReceiptEnum receipt : receiptEnums) {
            printService.print(context, receipt, template);
        }
    }

    @Override
    public int queryWaiterBind(int waiterDeviceId) {
        PrintLog.print("queryWaiterBind, waiterDeviceId={}", waiterDeviceId);
        return printerExtraService.queryBindDevice(waiterDeviceId);
    }

    @Override
    public int queryExceptionCode(PrintContext printContext, ReceiptEnum receiptType) {
        PrintLog.print("queryExceptionCode, printContext={}, receiptType={}", printContext, receiptType);
        ConfigBO bo = printService.queryConfig(printContext, receiptType);
        // Reports 0 when the config has no exception code; the returned config is used without a
        // null check.
        return bo.getExceptionCode() != null ? bo.getExceptionCode().getCode() : 0;
    }

    /**
     * A dish is bound when a kitchen config lists its spu.
     */
    @Override
    public Map<Long, Boolean> isBind(List<Long> spuIdList) {
        // Keys come from the request, so duplicate ids share one entry. For example, kitchen item
        // ids {1, 2} and {2, 3} with a request of [3, 4] give {3: true, 4: false}.
        Map<Long, Boolean> result = new HashMap<>();
        if (spuIdList == null || spuIdList.isEmpty()) {
            return result;
        }
        Set<Long> boundSpuIds = new HashSet<>();
        // Builds the union of item ids over every kitchen config, skipping configs with no list.
        for (Config config : BeanUtils.getBean(ConfigDao.class).queryByTypes(Collections.singletonList(PrintTypeEnum.KITCHEN))) {
            if (config.getItemIds() != null) {
                boundSpuIds.addAll(config.getItemIds());
            }
        }
        for (Long spuId : spuIdList) {
            result.put(spuId, boundSpuIds.contains(spuId));
        }
        return result;
    }

    /**
     * Whether a job of this receipt type was made for the order (its printed data names the order
     * id).
     */
    @Override
    public boolean isPrinted(ReceiptEnum receiptType, String orderId) {
        // Returns false without querying when the type is null or the order id is null or empty.
        if (receiptType == null || orderId == null || orderId.isEmpty()) {
            return false;
        }
        return BeanUtils.getBean(JobDao.class).countByReceiptTypeAndData(receiptType.getReceiptType(), orderId) > 0;
    }

    /**
     * Prints one receipt; a failure is thrown with the print service's code and message so the
     * user sees it.
     */
    @Override
    public void manualPrint(PrintContext context, Template printTemplate, ReceiptEnum receiptEnum) {
        PrintLog.print("manualPrint, receiptEnum={}", receiptEnum);
        // A null response counts as success, and only an explicit failure throws.
        PrintResp resp = printService.print(context, receiptEnum, printTemplate);
        if (resp != null && !resp.isSuccess()) {
            throw new RmsException(resp.getCode(), resp.getMessage());
        }
    }

    /**
     * The config the device is bound to, or an empty answer when it has none.
     */
    @Override
    public ConfigQueryOneResp queryConfigBind(PrintContext context) throws TException {
        ConfigQueryOneResp resp = new ConfigQueryOneResp();
        PrinterBind bind = printerExtraService.queryBind(context);
        if (bind == null) {
            // No binding gives a response whose config is left unset.
            return resp;
        }
        Config config = BeanUtils.getBean(ConfigDao.class).queryById(bind.getBindId());
        if (config != null) {
            List<ConfigTO> configs = TransToTOHelper.toConfigTOList(true, Collections.singletonList(config), null);
            // The helper gets a single-item list; the first result is taken, and an empty result
            // leaves the config null.
            resp.setConfig(configs.isEmpty() ? null : configs.get(0));
        }
        return resp;
    }

    @Override
    public ConfigQueryListResp queryKitchenAndTagList() throws TException {
        List<Config> configs = BeanUtils.getBean(ConfigDao.class)
                .queryByTypes(Arrays.asList(PrintTypeEnum.KITCHEN, PrintTypeEnum.TAG));
        // Kitchen and tag configs come back together in one list response.
        return TransToTOHelper.toConfigQueryListResp(configs, null);
    }

    @Override
    public void unbindPrinter(int applyId, DeviceType deviceType) {
        // applyId is used as the device id; the device type is only logged.
        PrintLog.print("unbindPrinter, deviceId={}, deviceType={}", applyId, deviceType);
        BeanUtils.getBean(PrinterBindDao.class).deleteByDeviceId(applyId);
    }

    /**
     * Unbinds every device of this type the store knows.
     */
    @Override
    public void unbindPrinter(DeviceType deviceType) {
        PrintLog.print("unbindPrinter, deviceType={}", deviceType);
        // Returns after logging when the type is null.
        if (deviceType == null) {
            return;
        }
        PrinterBindDao printerBindDao = BeanUtils.getBean(PrinterBindDao.class);
        // Scans every device logged in for the current store, skips those with no id and compares
        // type codes through Objects.equals, so a null device type never matches.
        for (DeviceLoginInfo device : BeanUtils.getBean(DeviceLoginInfoDao.class).queryAll(MasterPosContext.getPoiId())) {
            if (device.getDeviceId() != null && Objects.equals(device.getDeviceType(), deviceType.getType())) {
                printerBindDao.deleteByDeviceId(device.getDeviceId());
            }
        }
    }

    @Override
    public PrinterQueryListResp queryKitchen() {
        // Converts the print service's kitchen printers into a list response.
        return TransToTOHelper.toPrinterQueryListResp(printerService.queryKitchen(), null);
    }
}
