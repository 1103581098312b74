/*
 * Manages printer records for a device: it lists printers with their bound print configurations,
 * creates, edits, rebinds and deletes printers, and takes in status reports. Every write first
 * goes through handle, which runs the checks for that action: device type, ownership, duplicate
 * puid, unique name and config compatibility. Those checks may rename the printer or drop config
 * ids before the DAO writes. Status reports go into two delay-merge queues keyed by device and
 * puid. One stores the status and pushes it to other devices; the other sends message-center add
 * or remove notices. Network printers (Comm.isNet) are driven by the master POS, and changes to
 * them are broadcast as a PRINTER_LIST message.
 */
package com.sankuai.sjst.rms.ls.print.service.impl;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.sankuai.ng.business.messagecenter.common.model.OperateMessageTO;
import com.sankuai.sjst.local.server.annotation.Service;
import com.sankuai.sjst.local.server.db.transaction.Transactional;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.local.server.utils.ObjectsUtil;
import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.print.receipt.schedule.ScheduleJob;
import com.sankuai.sjst.print.receipt.schedule.ScheduleManager;
import com.sankuai.sjst.rms.ls.common.exception.RmsException;
import com.sankuai.sjst.rms.ls.common.msg.constants.DeviceType;
import com.sankuai.sjst.rms.ls.common.msg.constants.ExceptionCode;
import com.sankuai.sjst.rms.ls.common.push.MessageEnum;
import com.sankuai.sjst.rms.ls.print.api.BaseController.PrinterAction;
import com.sankuai.sjst.rms.ls.print.common.JobEnum;
import com.sankuai.sjst.rms.ls.print.common.PrinterEnum;
import com.sankuai.sjst.rms.ls.print.common.PrinterEnum.Comm;
import com.sankuai.sjst.rms.ls.print.common.PrinterEnum.Instruct;
import com.sankuai.sjst.rms.ls.print.common.collection.DelayMerge;
import com.sankuai.sjst.rms.ls.print.common.collection.DelayMergeConsumer;
import com.sankuai.sjst.rms.ls.print.common.collection.DelayMergeQueue;
import com.sankuai.sjst.rms.ls.print.common.log.PrintLog;
import com.sankuai.sjst.rms.ls.print.common.msg.MessageSender;
import com.sankuai.sjst.rms.ls.print.common.util.CharsetUtil;
import com.sankuai.sjst.rms.ls.print.common.util.MasterPosUtil;
import com.sankuai.sjst.rms.ls.print.db.dao.ConfigDao;
import com.sankuai.sjst.rms.ls.print.db.dao.JobDao;
import com.sankuai.sjst.rms.ls.print.db.dao.PrinterBindDao;
import com.sankuai.sjst.rms.ls.print.db.dao.PrinterConfigDao;
import com.sankuai.sjst.rms.ls.print.db.dao.PrinterDao;
import com.sankuai.sjst.rms.ls.print.domain.Config;
import com.sankuai.sjst.rms.ls.print.domain.Printer;
import com.sankuai.sjst.rms.ls.print.domain.PrinterConfig;
import com.sankuai.sjst.rms.ls.print.interfaced.bo.PrintContext;
import com.sankuai.sjst.rms.ls.print.push.msg.JobScheduleMsg;
import com.sankuai.sjst.rms.ls.print.push.msg.PrinterStatusMsg;
import com.sankuai.sjst.rms.ls.print.service.PrinterService;
import com.sankuai.sjst.rms.ls.print.service.bo.PrinterBO;
import com.sankuai.sjst.rms.ls.push.service.MsgCenterSender;
import com.sankuai.sjst.rms.print.enums.PrintTypeEnum;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;
import org.aspectj.lang.JoinPoint;

@Singleton
@Service
public class PrinterServiceImpl implements PrinterService {

    @Inject
    ConfigDao configDao;
    @Inject
    JobDao jobDao;
    @Inject
    MessageSender messageSender;
    @Inject
    MsgCenterSender msgCenterSender;
    @Inject
    PrinterBindDao printerBindDao;
    @Inject
    PrinterConfigDao printerConfigDao;
    @Inject
    PrinterDao printerDao;

    /**
     * Consumer for message-center notices. updateStatus feeds it with a delay value of 6000,
     * against 1000 for printerStatusQueue, under the same deviceIdSdk_puid key.
     */
    private DelayMergeQueue messageCenterQueue = new DelayMergeQueue(new DelayMergeConsumer<String, Printer>() {
        @Override
        public void consume(DelayMerge<String, Printer> merge) {
            // The queued Printer only carries deviceIdSdk, puid and status, as built in
            // updateStatus. The stored printer is looked up again to get its id and name.
            Printer p = merge.getData();
            int status = p.getStatus();
            Printer printer = printerDao.queryByDeviceIdSdkAndPuid(p.getDeviceIdSdk(), p.getPuid());
            if (printer == null) {
                PrintLog.message("发送打印机状态，未找到打印机, deviceIdSdk={}, puid={}", p.getDeviceIdSdk(), p.getPuid());
                return;
            }
            // All binding rows are loaded, not just one device's, so every device that bound this
            // printer can be found.
            PrinterConfig.PrinterConfigList list = printerConfigDao.queryAllList();
            if (list == null) {
                PrintLog.message("发送打印机状态，所有打印机配置都不存在");
                return;
            }
            // The recipients are the devices that hold bindings for this printer. With none, no
            // notice is sent.
            Set<Integer> masterDeviceIds = list.getDeviceIdsByPrinters(Lists.newArrayList(printer));
            if (masterDeviceIds == null || masterDeviceIds.isEmpty()) {
                PrintLog.message("发送打印机状态，未找到创建打印机的设备的id, deviceIdSdk={}, puid={}", p.getDeviceIdSdk(), p.getPuid());
                return;
            }
            // Status OK removes the printer's entry from those devices' message centers. Any other
            // status value adds it.
            if (status == PrinterEnum.Status.OK.getValue()) {
                msgCenterSender.sendPrinterStatus(OperateMessageTO.Operation.REMOVE, masterDeviceIds, printer.getId(), printer.getName());
            } else {
                msgCenterSender.sendPrinterStatus(OperateMessageTO.Operation.ADD, masterDeviceIds, printer.getId(), printer.getName());
            }
        }
    });

    /**
     * Consumer that writes the reported status to the stored printer, fed by updateStatus with a
     * delay value of 1000.
     */
    private DelayMergeQueue printerStatusQueue = new DelayMergeQueue(new DelayMergeConsumer<String, Printer>() {
        @Override
        public void consume(DelayMerge<String, Printer> merge) {
            Printer p = merge.getData();
            int deviceIdSdk = p.getDeviceIdSdk();
            String puid = p.getPuid();
            int status = p.getStatus();
            Printer printer = printerDao.queryByDeviceIdSdkAndPuid(p.getDeviceIdSdk(), p.getPuid());
            if (printer == null) {
                PrintLog.message("发送打印机状态，未找到打印机, deviceId={}, puid={}", deviceIdSdk, puid);
                return;
            }
            // The status is saved for every printer that is found. Only printers whose Comm
            // resolves to a network kind are pushed as PRINTER_STATUS. An unresolved Comm code
            // (valueOf gives null) skips the push.
            printerDao.updateStatus(printer.getId(), status);
            if (PrinterEnum.Comm.valueOf(printer.getComm()) != null && PrinterEnum.Comm.valueOf(printer.getComm()).isNet()) {
                messageSender.sendExclude(deviceIdSdk, MessageEnum.PRINTER_STATUS, new PrinterStatusMsg(printer.getId(), status));
            }
        }
    });

    @Inject
    public PrinterServiceImpl() {
        PrintLog.init("printer service inited");
    }

    @Override
    public List<PrinterBO> query(PrintContext context) {
        List<Printer> printerList = printerDao.queryAll();
        List<Printer> relatedPrinters = new ArrayList<>(printerList.size());
        for (Printer printer : printerList) {
            // A printer this device owns is kept whatever its Comm is. Other devices' printers are
            // kept only if they are network printers.
            if (printer.getDeviceIdOwn() == context.getDeviceId()) {
                relatedPrinters.add(printer);
                continue;
            }
            PrinterEnum.Comm comm = PrinterEnum.Comm.valueOf(printer.getComm());
            if (comm != null && comm.isNet()) {
                relatedPrinters.add(printer);
            }
        }
        PrinterConfig.PrinterConfigList list = printerConfigDao.queryByDeviceId(context.getDeviceId());
        // Bindings come from the requesting device only, joined with Join.LEFT, unlike the
        // Join.JOIN that queryKitchen uses.
        Map<Printer, List<Config>> printerConfigMap = list.join(relatedPrinters, configDao.queryAll(), PrinterConfig.PrinterConfigList.Join.LEFT).mapToPrinter();
        List<PrinterBO> printerBOS = new ArrayList<>(printerConfigMap.size());
        for (Map.Entry<Printer, List<Config>> entry : printerConfigMap.entrySet()) {
            printerBOS.add(new PrinterBO(entry.getKey(), entry.getValue()));
        }
        Collections.sort(printerBOS, new Comparator<PrinterBO>() {
            @Override
            public int compare(PrinterBO o1, PrinterBO o2) {
                // Sorts oldest first.
                return Long.compare(o1.getPrinter().getCreatedTime(), o2.getPrinter().getCreatedTime());
            }
        });
        return printerBOS;
    }

    @Override
    public List<PrinterBO> queryKitchen() {
        // Kitchen and tag configs are resolved through the master POS's bindings. The steps are:
        // config ids, then printer ids bound by the master, then printers, then joined back to
        // those same configs.
        List<Config> kitchenConfigs = configDao.queryByTypes(Lists.newArrayList(PrintTypeEnum.KITCHEN, PrintTypeEnum.TAG));
        PrinterConfig.PrinterConfigList master = printerConfigDao.queryByDeviceId(MasterPosUtil.masterDeviceId());
        List<Printer> printers = printerDao.queryByIds(master.getPrinterIdsByConfigs(kitchenConfigs));
        Map<Printer, List<Config>> printerConfigMap = master.join(printers, kitchenConfigs, PrinterConfig.PrinterConfigList.Join.JOIN).mapToPrinter();
        List<PrinterBO> printerBOS = new ArrayList<>(printerConfigMap.size());
        for (Map.Entry<Printer, List<Config>> entry : printerConfigMap.entrySet()) {
            printerBOS.add(new PrinterBO(entry.getKey(), entry.getValue()));
        }
        return printerBOS;
    }

    @Override
    public PrinterBO query(PrintContext context, int printerId) {
        // An unknown id throws PRINTER_NOT_EXIST. Otherwise the printer is paired with the configs
        // bound by the requesting device.
        Printer printer = printerDao.queryById(printerId);
        if (printer == null) {
            throw new RmsException(ExceptionCode.PRINTER_NOT_EXIST);
        }
        PrinterConfig.PrinterConfigList list = printerConfigDao.queryByDeviceId(context.getDeviceId());
        List<Config> configList = configDao.queryAll();
        Map<Printer, List<Config>> printerConfigMap = list.join(Lists.newArrayList(printer), configList, PrinterConfig.PrinterConfigList.Join.LEFT).mapToPrinter();
        return new PrinterBO(printer, printerConfigMap.get(printer));
    }

    @Override
    @Transactional(moduleName = "Print")
    public void add(PrintContext context, Printer printer, Set<Long> configIds) {
        // Delegates with ADD, so the whole private add runs inside this method's transaction.
        add(PrinterAction.ADD, context, printer, configIds);
    }

    @Override
    @Transactional(moduleName = "Print")
    public boolean addAuto(PrintContext context, Printer printer, int type) {
        PrinterAction action = PrinterAction.ADD_AUTO;
        List<Config> typeConfigs = configDao.queryByTypes(Lists.newArrayList(PrintTypeEnum.valueOf(type)));
        boolean success = false;
        if (typeConfigs.isEmpty()) {
            PrintLog.printer("action={} fail printer={}, type={}, 没有对应配置", action, printer, type);
        } else {
            PrinterConfig.PrinterConfigList list = printerConfigDao.queryByDeviceId(context.getDeviceId());
            Set<Integer> printerIdsByConfigs = list.getPrinterIdsByConfigs(typeConfigs);
            if (printerIdsByConfigs.isEmpty()) {
                // Only the first config of the type is bound, wrapped in a new mutable set because
                // handleMatchConfig may remove ids from it.
                add(action, context, printer, Sets.newHashSet(typeConfigs.get(0).getId()));
                success = true;
            } else {
                PrintLog.printer("action={} fail, printer={}, type={} 已经存在次类型打印机印机", action, printer, type);
            }
        }
        return success;
    }

    private void add(PrinterAction action, PrintContext context, Printer printer, Set<Long> configIds) {
        // Id 0 marks the printer as not yet saved. The real id comes from saveReturnId below.
        printer.setId(0);
        printer.setStatus(-1);
        printer.setDeviceIdOwn(context.getDeviceId());
        // A network printer is owned by the requesting device but its deviceIdSdk is the master
        // POS. Any other printer is driven by the requesting device itself.
        if (PrinterEnum.Comm.valueOf(printer.getComm()).isNet()) {
            printer.setDeviceIdSdk(MasterPosUtil.masterDeviceId());
        } else {
            printer.setDeviceIdSdk(context.getDeviceId());
        }
        List<Printer> oldPrinters = printerDao.queryAll();
        // handle always gets ADD here, even for ADD_AUTO, so both paths run the same checks. These
        // checks may rename the printer and remove deleted config ids from configIds before
        // anything is saved.
        handle(PrinterAction.ADD, context, printer, oldPrinters, configIds);

        // The saved id must be set on the printer before savePrinterConfig, because each binding
        // row takes printer.getId().
        int id = printerDao.saveReturnId(printer).intValue();
        printer.setId(id);
        savePrinterConfig(action, context, printer, configIds);
        sendListMessage(context, printer);
    }

    @Override
    @Transactional(moduleName = "Print")
    public void update(PrintContext context, Printer param, Set<Long> configIds) {
        PrinterAction action = PrinterAction.UPDATE;
        List<Printer> oldPrinters = printerDao.queryAll();
        Printer printer = null;
        for (Printer old : oldPrinters) {
            if (ObjectsUtil.safeEquals(param.getId(), old.getId())) {
                printer = old;
                break;
            }
        }
        if (printer == null) {
            PrintLog.printer("action={} 打印机不存在, printerId={}", action, param.getId());
            throw new RmsException(ExceptionCode.PRINTER_NOT_EXIST);
        }
        printer.setName(param.getName());

        boolean needUpdatePuid = false;
        if (printer.getComm() == PrinterEnum.Comm.NSD.getValue()) {
            printer.setPuidDisplay(param.getPuidDisplay());
        } else {
            printer.setWidth(param.getWidth());
            printer.setBrand(param.getBrand());
            printer.setModel(param.getModel());
            printer.setBuzz(param.getBuzz());
            if (printer.getComm() == PrinterEnum.Comm.NET.getValue()) {
                // A changed puid on a NET printer means scheduled jobs already queued for it must
                // be moved to the new puid after the update.
                needUpdatePuid = !ObjectsUtil.safeEquals(param.getPuid(), printer.getPuid());
                printer.setPuid(param.getPuid());
                printer.setPuidDisplay(param.getPuidDisplay());
            }
        }
        handle(action, context, printer, oldPrinters, configIds);

        printerDao.update(printer);
        if (needUpdatePuid) {
            // Jobs are looked up by the printer id as a string, the same key that delete uses to
            // remove the pipeline. Each job's data is cast to JobScheduleMsg.
            List<ScheduleJob> jobList = ScheduleManager.getInstance().queryJob(String.valueOf(param.getId()));
            for (ScheduleJob job : jobList) {
                ((JobScheduleMsg) job.getData()).setPuid(param.getPuid());
            }
        }
        // The broadcast decision uses the Comm value carried by param, not by the stored printer.
        sendListMessage(context, param);
    }

    @Override
    public void updateConfig(PrintContext context, int printerId, Set<Long> configIds) {
        PrinterAction action = PrinterAction.UPDATE_CONFIG;
        Printer printer = printerDao.queryById(printerId);
        handle(action, context, printer, Collections.<Printer>emptyList(), configIds);
        savePrinterConfig(action, context, printer, configIds);
    }

    @Override
    public void updateStatus(PrintContext context, String puid, int status) {
        Printer p = new Printer();
        p.setDeviceIdSdk(context.getDeviceId());
        p.setPuid(puid);
        p.setStatus(status);
        String key = context.getDeviceId() + "_" + puid;
        printerStatusQueue.add(new DelayMerge<String, Printer>(key, p, 1000));
        messageCenterQueue.add(new DelayMerge<String, Printer>(key, p, 6000));
    }

    @Override
    @Transactional(moduleName = "Print")
    public void delete(PrintContext context, int printerId) {
        // A null printer makes handle throw PRINTER_NOT_EXIST, and only the owning device passes
        // the DELETE check.
        Printer printer = printerDao.queryById(printerId);
        handle(PrinterAction.DELETE, context, printer, Collections.<Printer>emptyList(), Collections.<Long>emptySet());

        printerDao.deleteById(printerId);
        // Bindings are deleted by printer id alone, so rows made by every device go. Its jobs are
        // marked FAIL and its schedule pipeline is removed.
        printerConfigDao.deleteByPrinterId(printerId);
        printerBindDao.deleteByPrinterId(printerId);
        jobDao.updateStatusByPrinterId(printerId, JobEnum.Status.FAIL.getValue());
        ScheduleManager.getInstance().removePipeline(String.valueOf(printerId));
        sendListMessage(context, printer);
    }

    /**
     * With UPDATE_CONFIG, existing rows for this printer and device are cleared first. If
     * configIds is null, nothing is inserted after that clearing. Ids with no stored config are
     * skipped. Example: {4, 9} where 9 is missing saves one row (printer, device, 4).
     */
    private void savePrinterConfig(PrinterAction action, PrintContext context, Printer printer, Set<Long> configIds) {
        if (action == PrinterAction.UPDATE_CONFIG) {
            printerConfigDao.deleteByPrinterIdDeviceId(printer.getId(), context.getDeviceId());
        }
        if (configIds == null) {
            return;
        }
        List<PrinterConfig> printerConfigs = new ArrayList<>(configIds.size());
        for (long necessaryConfigId : configIds) {
            Config config = configDao.queryById(necessaryConfigId);
            if (config != null) {
                PrinterConfig bind = new PrinterConfig();
                bind.setPrinterId(printer.getId());
                bind.setDeviceId(context.getDeviceId());
                bind.setConfigId(necessaryConfigId);
                printerConfigs.add(bind);
            }
        }
        if (!printerConfigs.isEmpty()) {
            printerConfigDao.batchSave(new ArrayList<PrinterConfig>(printerConfigs));
        }
    }

    private void handle(PrinterAction action, PrintContext context, Printer printer, List<Printer> oldPrinters,
            Set<Long> configIds) {
        // A null printer is rejected for every action. Actions without a case, such as ADD_AUTO,
        // get no further checks.
        if (printer == null) {
            PrintLog.printer("action={} 打印机不存在", action);
            throw new RmsException(ExceptionCode.PRINTER_NOT_EXIST);
        }
        switch (action) {
            case ADD:
                handleDeviceType(action, context, printer);
                handleRepeatPrinter(action, context, printer, oldPrinters);
                handleRepeatName(action, context, printer, oldPrinters);
                handleMatchConfig(action, context, printer, configIds);
                break;
            case UPDATE:
                handleDeviceOwn(action, context, printer);
                handleRepeatPrinter(action, context, printer, oldPrinters);
                handleRepeatName(action, context, printer, oldPrinters);
                break;
            case UPDATE_CONFIG:
                handleMatchConfig(action, context, printer, configIds);
                break;
            case DELETE:
                handleDeviceOwn(action, context, printer);
                break;
            default:
                break;
        }
    }

    private void handleDeviceOwn(PrinterAction action, PrintContext context, Printer printer) {
        // Only the device recorded as deviceIdOwn may update or delete the printer. Any other
        // device gets PRINTER_ILLEGAL_OPERATION.
        if (context.getDeviceId() == printer.getDeviceIdOwn()) {
            return;
        }
        PrintLog.printer("action={} 打印机不属于此设备, requestDeviceId={}, printer={}", action, context.getDeviceId(), printer);
        throw new RmsException(ExceptionCode.PRINTER_ILLEGAL_OPERATION);
    }

    private void handleDeviceType(PrinterAction action, PrintContext context, Printer printer) {
        // Only POS devices may add printers. A POS other than the master may not add network
        // printers or TSPL printers.
        if (!context.getDeviceType().isPos()) {
            PrintLog.printer("action={} 设备类型不正确, deviceType={}, printer={}", action, context.getDeviceType(), printer);
            throw new RmsException(ExceptionCode.PRINTER_ILLEGAL_OPERATION);
        }
        if (context.getDeviceType() != DeviceType.MASTER_POS) {
            Instruct instruct = PrinterEnum.Instruct.valueOf(printer.getInstruct());
            Comm comm = PrinterEnum.Comm.valueOf(printer.getComm());
            if (comm.isNet() || instruct == PrinterEnum.Instruct.TSPL) {
                PrintLog.printer("action={} 此设备不能创建网口或者标签打印机, deviceType={}, printer={}", action, context.getDeviceType(), printer);
                throw new RmsException(ExceptionCode.PRINTER_ILLEGAL_OPERATION);
            }
        }
    }

    private void handleMatchConfig(PrinterAction action, PrintContext context, Printer printer, Set<Long> configIds) {
        // Config ids whose config is gone are removed from the caller's set in place. DELETE
        // passes an immutable empty set, but that action never reaches this check.
        if (CollectionUtils.isNotEmpty(configIds)) {
            for (Iterator<Long> iter = configIds.iterator(); iter.hasNext(); ) {
                long configId = iter.next();
                Config config = configDao.queryById(configId);
                if (config == null) {
                    // 去除删除的配置
                    iter.remove();
                    continue;
                }
                // An ESC printer may not take a TAG config, and a TSPL printer may take only TAG
                // configs. Example: a TSPL printer given a CASHIER config throws
                // PRINTER_PARAM_ERROR.
                if ((printer.getInstruct() == PrinterEnum.Instruct.ESC.getValue() && config.getType() == PrintTypeEnum.TAG.getType())
                        || printer.getInstruct() == PrinterEnum.Instruct.TSPL.getValue() && config.getType() != PrintTypeEnum.TAG.getType()) {
                    PrintLog.printer("action={} 指令类型和配置类型不匹配, printer={}, configIds={}", action, printer, configIds);
                    throw new RmsException(ExceptionCode.PRINTER_PARAM_ERROR);
                }
                // On any device other than the master POS, every config must be CASHIER.
                if (context.getDeviceType() != DeviceType.MASTER_POS && config.getType() != PrintTypeEnum.CASHIER.getType()) {
                    PrintLog.printer("action={} 只主POS能设置后厨、标签, printer={}, configIds={}", action, printer, configIds);
                    throw new RmsException(ExceptionCode.PRINTER_PARAM_ERROR);
                }
            }
        }
    }

    private void handleRepeatPrinter(PrinterAction action, PrintContext context, Printer printer, List<Printer> oldPrinters) {
        // Duplicates are only looked for among printers with the same deviceIdSdk, and the
        // printer's own id is skipped. Two cases are rejected: the same puid, or a NET printer
        // whose puidDisplay matches an existing NSD printer's.
        for (Printer old : oldPrinters) {
            // 过滤自己
            if (old.getId() == printer.getId()) {
                continue;
            }
            // 只关注同一个主POS下
            if (old.getDeviceIdSdk() == printer.getDeviceIdSdk()
                    && StringUtils.safeEquals(old.getPuid(), printer.getPuid())) {
                // 同一个主POS下有相同Puid
                PrintLog.printer("action={} 打印机已存在, printer={}, oldPrinters={}", action, printer, oldPrinters);
                throw new RmsException(ExceptionCode.PRINTER_EXIST);
            } else if (old.getDeviceIdSdk() == printer.getDeviceIdSdk()
                    && StringUtils.safeEquals(old.getPuidDisplay(), printer.getPuidDisplay())
                    && printer.getComm() == PrinterEnum.Comm.NET.getValue()
                    && old.getComm() == PrinterEnum.Comm.NSD.getValue()) {
                // 同一个主POS下有相同IP的NSD打印机
                PrintLog.printer("action={} 打印机已存同IP的NSD打印机, printer={}, oldPrinters={}", action, printer, oldPrinters);
                throw new RmsException(ExceptionCode.PRINTER_EXIST);
            }
        }
    }

    private void handleRepeatName(PrinterAction action, PrintContext context, Printer printer, List<Printer> oldPrinters) {
        // Illegal characters are filtered out of the name. A blank name instead gets a default
        // made from the TSPL or Comm name.
        String shortName = CharsetUtil.filterIllegalChar(printer.getName());
        if (!StringUtils.isNotBlank(printer.getName())) {
            Instruct instruct = PrinterEnum.Instruct.valueOf(printer.getInstruct());
            shortName = (instruct == PrinterEnum.Instruct.TSPL ? PrinterEnum.Instruct.TSPL.getName() : PrinterEnum.Comm.valueOf(printer.getComm()).getName()) + "打印机";
        }
        Set<String> oldNames = Sets.newHashSet();
        for (Printer old : oldPrinters) {
            // 排除自己
            if (!ObjectsUtil.safeEquals(printer.getId(), old.getId())) {
                oldNames.add(old.getName());
            }
        }
        String name = shortName;
        int i = 1;
        // Each other printer's name is taken, so a suffix is added until the name is free.
        // Example: with "Bar" and "Bar02" taken, the result is "Bar03". Suffixes from 10 up have
        // no leading zero.
        while (oldNames.contains(name)) {
            i++;
            name = shortName + (i < 10 ? "0" + i : i);
        }
        printer.setName(name);
    }

    private void sendListMessage(PrintContext context, Printer printer) {
        Comm comm = PrinterEnum.Comm.valueOf(printer.getComm());
        // Only network printers trigger a PRINTER_LIST message, sent through sendExclude with the
        // requesting device id.
        if (comm.isNet()) {
            messageSender.sendExclude(context.getDeviceId(), MessageEnum.PRINTER_LIST);
        }
    }

    /*
     * Bodies of the woven methods as the closures (PrinterServiceImpl$AjcClosure*) run them: a form that takes
     * the calling object and a target runs the method on the target, the other runs it on the object.
     */
    static final void add_aroundBody0(PrinterServiceImpl ajc$this, PrintContext context, Printer printer, Set configIds, JoinPoint point) {
        // Forwards its arguments unchanged to the public add on the given instance. The join point
        // is not used, and the three methods below follow the same pattern.
        ajc$this.add(context, printer, configIds);
    }

    static final boolean addAuto_aroundBody2(PrinterServiceImpl ajc$this, PrintContext context, Printer printer, int type, JoinPoint point) {
        return ajc$this.addAuto(context, printer, type);
    }

    static final void update_aroundBody4(PrinterServiceImpl ajc$this, PrintContext context, Printer param, Set configIds, JoinPoint point) {
        ajc$this.update(context, param, configIds);
    }

    static final void delete_aroundBody6(PrinterServiceImpl ajc$this, PrintContext context, int printerId, JoinPoint point) {
        ajc$this.delete(context, printerId);
    }
}
