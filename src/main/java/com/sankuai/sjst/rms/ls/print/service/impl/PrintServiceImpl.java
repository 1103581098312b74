/*
 * Turns a print request into stored print jobs. print first works out whose printer settings apply
 * to the calling device. It then keeps only the printer configs that match the receipt's print
 * type and have a positive copy count; comment receipts must also share an item id. The receipt
 * type's processor splits the template per config, each piece is rendered to text, and the jobs
 * are saved and handed to the schedule manager before a delayed job-list notice is queued for the
 * job device. printTest renders test receipts for a given printer, or for the printers reachable
 * from the caller, and sends them straight to scheduling. print reports failures as PrintResp
 * codes, while printTest throws RmsException when no printer is found.
 */
package com.sankuai.sjst.rms.ls.print.service.impl;

import com.google.common.collect.Lists;
import com.google.gson.JsonObject;
import com.sankuai.sjst.local.server.annotation.Service;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.print.receipt.ReceiptManager;
import com.sankuai.sjst.print.receipt.definition.Driver;
import com.sankuai.sjst.print.receipt.schedule.ScheduleJob;
import com.sankuai.sjst.print.receipt.schedule.ScheduleManager;
import com.sankuai.sjst.rms.ls.common.exception.RmsException;
import com.sankuai.sjst.rms.ls.common.msg.constants.ExceptionCode;
import com.sankuai.sjst.rms.ls.common.push.MessageEnum;
import com.sankuai.sjst.rms.ls.print.common.CommonIntStatusEnum;
import com.sankuai.sjst.rms.ls.print.common.PrinterBindEnum;
import com.sankuai.sjst.rms.ls.print.common.PrinterEnum;
import com.sankuai.sjst.rms.ls.print.common.collection.DelayMerge;
import com.sankuai.sjst.rms.ls.print.common.collection.DelayMergeConsumer;
import com.sankuai.sjst.rms.ls.print.common.collection.DelayMergeQueue;
import com.sankuai.sjst.rms.ls.print.common.enums.SortOrderEnum;
import com.sankuai.sjst.rms.ls.print.common.helper.TransToDomainHelper;
import com.sankuai.sjst.rms.ls.print.common.helper.TransToMessageHelper;
import com.sankuai.sjst.rms.ls.print.common.log.PrintLog;
import com.sankuai.sjst.rms.ls.print.common.msg.MessageSender;
import com.sankuai.sjst.rms.ls.print.common.util.GsonUtil;
import com.sankuai.sjst.rms.ls.print.common.util.MasterPosUtil;
import com.sankuai.sjst.rms.ls.print.db.dao.ConfigDao;
import com.sankuai.sjst.rms.ls.print.db.dao.JobDao;
import com.sankuai.sjst.rms.ls.print.db.dao.PrinterBindDao;
import com.sankuai.sjst.rms.ls.print.db.dao.PrinterConfigDao;
import com.sankuai.sjst.rms.ls.print.db.dao.PrinterDao;
import com.sankuai.sjst.rms.ls.print.domain.Config;
import com.sankuai.sjst.rms.ls.print.domain.Job;
import com.sankuai.sjst.rms.ls.print.domain.Printer;
import com.sankuai.sjst.rms.ls.print.domain.PrinterBind;
import com.sankuai.sjst.rms.ls.print.domain.PrinterConfig;
import com.sankuai.sjst.rms.ls.print.domain.PrinterConfig.PrinterConfigList;
import com.sankuai.sjst.rms.ls.print.interfaced.bo.PrintContext;
import com.sankuai.sjst.rms.ls.print.interfaced.bo.PrintResp;
import com.sankuai.sjst.rms.ls.print.processor.Processor;
import com.sankuai.sjst.rms.ls.print.processor.ProcessorFactory;
import com.sankuai.sjst.rms.ls.print.push.msg.JobScheduleMsg;
import com.sankuai.sjst.rms.ls.print.service.CloudConfigService;
import com.sankuai.sjst.rms.ls.print.service.PrintService;
import com.sankuai.sjst.rms.ls.print.service.bo.ConfigBO;
import com.sankuai.sjst.rms.ls.print.service.bo.PrinterParamBO;
import com.sankuai.sjst.rms.ls.print.template.CommentReceiptTemplate;
import com.sankuai.sjst.rms.ls.print.template.OrderTemplate;
import com.sankuai.sjst.rms.ls.print.template.Template;
import com.sankuai.sjst.rms.print.enums.PrintTypeEnum;
import com.sankuai.sjst.rms.print.enums.ReceiptEnum;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.extern.slf4j.Slf4j;

import static com.sankuai.sjst.rms.ls.common.msg.constants.ExceptionCode.PRINTER_NOT_FOUND;
import static com.sankuai.sjst.rms.ls.common.msg.constants.ExceptionCode.PRINT_CONFIG_EMPTY;
import static com.sankuai.sjst.rms.ls.common.msg.constants.ExceptionCode.PRINT_JOB_EMPTY;
import static com.sankuai.sjst.rms.ls.common.msg.constants.ExceptionCode.PRINT_PARAM_ERROR;
import static com.sankuai.sjst.rms.ls.common.msg.constants.ExceptionCode.PRINT_PRINTER_EMPTY;
import static com.sankuai.sjst.rms.ls.common.msg.constants.ExceptionCode.PRINT_RECEIPT_EMPTY;
import static com.sankuai.sjst.rms.ls.common.msg.constants.ExceptionCode.SYSTEM_ERROR;
import static com.sankuai.sjst.rms.print.enums.ReceiptEnum.ORDER_ADD;
import static com.sankuai.sjst.rms.print.enums.ReceiptEnum.ORDER_PREPAY;

/**
 * 打印服务
 *
 */
@Slf4j
@Service
@Singleton
public class PrintServiceImpl implements PrintService {

    /**
     * 配置服务
     */
    @Inject
    CloudConfigService cloudConfigService;

    /**
     * 配置dao
     */
    @Inject
    ConfigDao configDao;

    /**
     * 任务dao
     */
    @Inject
    JobDao jobDao;

    /**
     * 消息发送服务
     */
    @Inject
    MessageSender messageSender;

    /**
     * 打印机绑定dao
     */
    @Inject
    PrinterBindDao printerBindDao;

    /**
     * 打印机配置dao
     */
    @Inject
    PrinterConfigDao printerConfigDao;

    /**
     * 打印机dao
     */
    @Inject
    PrinterDao printerDao;

    /**
     * The injected fields are set only after construction, so nothing here may use them; every
     * method reads them at call time.
     */
    @Inject
    public PrintServiceImpl() {
    }

    /**
     * 延迟队列, 合并任务列表消息通知
     */
    private DelayMergeQueue<Integer, Integer> jobListQueue = new DelayMergeQueue<>(new DelayMergeConsumer<Integer, Integer>() {
        // The anonymous consumer reads messageSender when consume runs, not when the queue is
        // built, so injection after construction is early enough.
        @Override
        public void consume(DelayMerge<Integer, Integer> delayMerge) {
            // Sends one job-list message to the device carried as the merged item's data; print
            // passes the job device id as both of the first two DelayMerge arguments.
            messageSender.sendInclude(delayMerge.getData(), MessageEnum.PRINT_JOB_LIST);
        }
    });

    /**
     * Success is code 0 with a null message; every other exit returns an ExceptionCode's code and
     * message instead of throwing.
     */
    @Override
    public PrintResp print(PrintContext context, ReceiptEnum receiptType, Template template) {
        PrintResp printResp;
        // A null context must be turned away before the try, because the catch block's log call
        // also reads context.getOrderId().
        if (context == null) {
            return new PrintResp(PRINT_PARAM_ERROR.getCode(), PRINT_PARAM_ERROR.getMsg());
        }
        try {
            // Logging happens before the remaining null checks; a null context is rejected above.
            PrintLog.print(context.getOrderId(), receiptType, null, "template={}, context={}", GsonUtil.toJson(template), GsonUtil.toJson(context));
            // The processor is looked up before validation, and checkParam rejects the request
            // when it is null.
            Processor processor = ProcessorFactory.getProcessor(receiptType);

            if (!checkParam(context, receiptType, template, processor)) {
                PrintLog.print(context.getOrderId(), receiptType, null, PRINT_PARAM_ERROR.getMsg());
                return new PrintResp(PRINT_PARAM_ERROR.getCode(), PRINT_PARAM_ERROR.getMsg());
            }

            ConfigBO configBO;
            // Spu filtering applies only when the template really is a CommentReceiptTemplate; a
            // COMMENT_RECEIPT with any other template goes through the unfiltered queryConfig.
            if (ReceiptEnum.COMMENT_RECEIPT == receiptType && template instanceof CommentReceiptTemplate) {
                CommentReceiptTemplate commentReceiptTemplate = (CommentReceiptTemplate) template;
                configBO = queryConfigBySpuId(context, receiptType, commentReceiptTemplate.getSpuIds());
            } else {
                configBO = queryConfig(context, receiptType);
            }

            List<PrinterConfig> printerConfigList = configBO.getPrinterConfigs();
            // An empty list means the lookup failed or filtering removed every config, and
            // configBO's exception code says which, e.g. PRINT_RECEIPT_EMPTY when a config of the
            // right type existed but had zero copies.
            if (printerConfigList.isEmpty()) {
                PrintLog.print(context.getOrderId(), receiptType, null, configBO.getExceptionCode().getMsg());
                return new PrintResp(configBO.getExceptionCode().getCode(), configBO.getExceptionCode().getMsg());
            }

            // The online payment status is written onto the shared template before the processor
            // runs, and only for order-add and prepay receipts.
            if ((ORDER_ADD == receiptType || ORDER_PREPAY == receiptType) && template instanceof OrderTemplate) {
                fillOnlinePayStatus(template);
            }

            List<Job> jobList = new LinkedList<>();
            List<ScheduleJob> scheduleJobList = new LinkedList<>();
            Set<Integer> deviceIds = new HashSet<>();

            // One printer config can yield several templates; each becomes its own job, rendered
            // with the text driver at that printer's width.
            for (PrinterConfig printerConfig : printerConfigList) {
                List<Template> templateList = (List<Template>) processor.process(context, receiptType, printerConfig, template);

                for (Template templateTmp : templateList) {
                    String content = ReceiptManager.getInstance().fillTemplate(receiptType.toString(), printerConfig.getPrinter().getWidth(), Driver.TEXT.getValue(), templateTmp);
                    // Every job carries configBO's job device id, which getPrinterParam chose,
                    // rather than context's device id.
                    Job job = TransToDomainHelper.toJob(context, configBO.getJobDeviceId(), printerConfig, receiptType, templateTmp, content);
                    jobList.add(job);
                    scheduleJobList.add(TransToMessageHelper.toScheduleJob(job, printerConfig.getPrinter()));
                    deviceIds.add(job.getDeviceId());
                    PrintLog.print(context.getOrderId(), receiptType, printerConfig, "jobId={}, job={}, 生成打印任务", job.getId(), content);
                }
            }

            // The job list can still be empty after configs were found, if the processor returns
            // no templates for any of them.
            if (jobList.isEmpty()) {
                PrintLog.print(context.getOrderId(), receiptType, null, PRINT_JOB_EMPTY.getMsg());
                return new PrintResp(ExceptionCode.PRINT_JOB_EMPTY.getCode(), ExceptionCode.PRINT_JOB_EMPTY.getMsg());
            }
            // Jobs are saved before scheduling, so if batchSave throws, nothing is scheduled and
            // the caller gets SYSTEM_ERROR.
            jobDao.batchSave(jobList);
            ScheduleManager.getInstance().addJob(scheduleJobList);

            // Queues a delayed notice for the job device, with 1000 as the delay argument; the
            // queue merges these so a burst of prints yields fewer job-list messages.
            jobListQueue.add(new DelayMerge<>(configBO.getJobDeviceId(), configBO.getJobDeviceId(), 1000));

            printResp = new PrintResp(0, null);
        } catch (Exception e) {
            // Any exception from processing, rendering, saving or scheduling ends here as
            // SYSTEM_ERROR; jobs already saved stay saved.
            PrintLog.print(context.getOrderId(), receiptType, null, "", e);
            printResp = new PrintResp(SYSTEM_ERROR.getCode(), SYSTEM_ERROR.getMsg());
        }
        return printResp;
    }

    /**
     * 填充在线支付状态
     *
     * @param template
     */
    private void fillOnlinePayStatus(Template template) {
        Integer onlinePaymentStatus = cloudConfigService.getOnlinePaymentStatus();
        // A null status from the cloud config leaves the template's online pay status untouched.
        if (onlinePaymentStatus != null && template instanceof OrderTemplate) {
            ((OrderTemplate) template).setOnlinePayStatus(CommonIntStatusEnum.from(onlinePaymentStatus));
        }
    }

    /**
     * 校验参数
     *
     * @param context
     * @param receiptType
     * @param template
     * @param processor
     * @return
     */
    private boolean checkParam(PrintContext context, ReceiptEnum receiptType, Template template, Processor processor) {
        // The device id must be positive, so 0 or a negative id fails the check, as does a missing
        // device type or order id.
        return context != null && receiptType != null && template != null && processor != null
                && context.getDeviceId() > 0 && context.getDeviceType() != null && context.getOrderId() != null;
    }

    /**
     * 查询打印配置
     *
     * @param context
     * @param receiptType
     * @return
     */
    public ConfigBO queryConfigBySpuId(PrintContext context, ReceiptEnum receiptType, List<Long> spuIds) {
        // Unlike queryConfig, any RmsException becomes PRINT_PRINTER_EMPTY whatever code was
        // thrown.
        ConfigBO configBO = new ConfigBO();
        try {
            List<PrinterConfig> receiptPrinterConfigList = doQueryConfig(context, receiptType, configBO);
            // Any non-null spuIds list turns on item filtering; an empty list removes every
            // config, because no item id can match it.
            filterPrinterConfigs(receiptPrinterConfigList, receiptType, configBO, spuIds);
        } catch (RmsException e) {
            configBO.setPrinterConfigs(Collections.emptyList());
            configBO.setExceptionCode(PRINT_PRINTER_EMPTY);
            PrintLog.print(context.getOrderId(), receiptType, null, PRINT_PRINTER_EMPTY.getMsg(), e);
        }
        return configBO;
    }

    /**
     * 查询打印配置
     *
     * @param context
     * @param receiptType
     * @return
     */
    @Override
    public ConfigBO queryConfig(PrintContext context, ReceiptEnum receiptType) {
        ConfigBO configBO = new ConfigBO();
        try {
            List<PrinterConfig> receiptPrinterConfigList = doQueryConfig(context, receiptType, configBO);
            filterPrinterConfigs(receiptPrinterConfigList, receiptType, configBO, null);
        } catch (RmsException e) {
            configBO.setPrinterConfigs(Collections.emptyList());
            // The thrown code is mapped back to its ExceptionCode, so print's response carries the
            // original reason.
            configBO.setExceptionCode(ExceptionCode.getByCode(e.getCode()));
            PrintLog.print(context.getOrderId(), receiptType, null, PRINT_PRINTER_EMPTY.getMsg(), e);
        }
        return configBO;
    }

    /**
     * 执行查询打印配置
     *
     * @param context
     * @param receiptType
     * @param configBO
     * @return
     * @throws RmsException
     */
    public List<PrinterConfig> doQueryConfig(PrintContext context, ReceiptEnum receiptType, ConfigBO configBO) throws RmsException {
        // The job device id is stored in configBO before the printer lookup, so it is set even
        // when no printer configs come back.
        PrinterParamBO printerParamBO = getPrinterParam(context, receiptType);
        configBO.setJobDeviceId(printerParamBO.getJobDeviceId());
        return getPrinterConfigs(receiptType, printerParamBO);
    }

    /**
     * 过滤打印机
     *
     * @param printerConfigList
     * @param receiptType
     * @param configBO
     * @param spuIds
     */
    private void filterPrinterConfigs(List<PrinterConfig> printerConfigList, ReceiptEnum receiptType, ConfigBO configBO, List<Long> spuIds) {
        // Filters in place through the iterator, removing from the list that getPrinterConfigs
        // built, which then becomes configBO's list.
        Iterator<PrinterConfig> receiptPrinterConfigIterator = printerConfigList.iterator();
        // The flag records whether any config that survived the item filter had the receipt's
        // print type; it picks the error code when nothing is left.
        boolean flag = Boolean.FALSE;
        while (receiptPrinterConfigIterator.hasNext()) {
            Config config = receiptPrinterConfigIterator.next().getConfig();
            List<Long> itemIds = config.getItemIds();
            log.info("printerConfigList:{}", GsonUtil.toJson(printerConfigList));
            log.info("itemIds:{}, spuIds:{}", GsonUtil.toJson(itemIds), GsonUtil.toJson(spuIds));
            // The item filter runs first, so a config dropped for its item ids never sets the
            // flag.
            if (null != spuIds && !configContainsSpuIds(itemIds, spuIds)) {
                receiptPrinterConfigIterator.remove();
                continue;
            }
            if (config.getType() == receiptType.getPrintType().getType()) {
                flag = Boolean.TRUE;
                // Copy counts are keyed by receipt type; a missing or non-positive count drops the
                // config, e.g. a count of 0 removes it but still sets the flag, giving
                // PRINT_RECEIPT_EMPTY if nothing else survives.
                Integer receipts = config.getReceipts().get(receiptType.getReceiptType());
                if (receipts == null || receipts <= 0) {
                    receiptPrinterConfigIterator.remove();
                }
            } else {
                receiptPrinterConfigIterator.remove();
            }
        }

        configBO.setPrinterConfigs(printerConfigList);
        // The exception code is set only when the list ends empty, and otherwise left as it was.
        if (printerConfigList.isEmpty()) {
            if (flag) {
                configBO.setExceptionCode(PRINT_RECEIPT_EMPTY);
            } else {
                configBO.setExceptionCode(PRINT_CONFIG_EMPTY);
            }
        }
    }

    /**
     * 配置是否包含商品ID
     *
     * @param itemIds
     * @param spuIds
     * @return
     */
    private boolean configContainsSpuIds(List<Long> itemIds, List<Long> spuIds) {
        boolean flag = Boolean.FALSE;
        // Returns true at the first spu id found among the config's item ids; an empty spuIds list
        // gives false.
        for (Long spuId : spuIds) {
            if (itemIds.contains(spuId)) {
                flag = Boolean.TRUE;
                break;
            }
        }
        return flag;
    }

    /**
     * 获取打印配置参数
     *
     * @param context
     * @param receiptType
     * @return
     */
    private PrinterParamBO getPrinterParam(PrintContext context, ReceiptEnum receiptType) {
        PrinterParamBO printerParamBO = new PrinterParamBO();
        // A POS uses its own printer configs for cashier receipts and the master POS's for every
        // other type, but its jobs always stay on the calling device.
        if (context.getDeviceType().isPos()) {
            if (receiptType.getPrintType() == PrintTypeEnum.CASHIER) {
                printerParamBO.setDeviceId(context.getDeviceId());
            } else {
                printerParamBO.setDeviceId(MasterPosUtil.masterDeviceId());
            }
            printerParamBO.setJobDeviceId(context.getDeviceId());
        } else {
            // A non-POS device follows its binding: a POS binding borrows that POS's configs, a
            // PRINTER binding keeps the caller's device id and limits printing to the bound
            // printer, and with no binding the master POS's configs are used.
            PrinterBind printerBind = printerBindDao.queryByDeviceId(context.getDeviceId());
            if (printerBind == null) {
                printerParamBO.setDeviceId(MasterPosUtil.masterDeviceId());
            } else {
                if (printerBind.getType() == PrinterBindEnum.BindType.POS.getValue()) {
                    printerParamBO.setDeviceId(printerBind.getBindId());
                } else if (printerBind.getType() == PrinterBindEnum.BindType.PRINTER.getValue()) {
                    printerParamBO.setDeviceId(context.getDeviceId());
                    printerParamBO.setBindPrinterId(printerBind.getBindId());
                }
            }

            // Non-cashier receipts always use the master POS's configs, overriding any binding for
            // the device id; a bound printer id set above is kept.
            if (receiptType.getPrintType() != PrintTypeEnum.CASHIER) {
                printerParamBO.setDeviceId(MasterPosUtil.masterDeviceId());
            }
            // For non-POS callers the job device follows the resolved config device, e.g. a device
            // bound to POS 5 printing a cashier receipt creates jobs on device 5.
            printerParamBO.setJobDeviceId(printerParamBO.getDeviceId());
        }
        return printerParamBO;
    }

    /**
     * 获取打印机配置
     *
     * @param receiptType
     * @param printerParamBO
     * @return
     * @throws RmsException
     */
    private List<PrinterConfig> getPrinterConfigs(ReceiptEnum receiptType, PrinterParamBO printerParamBO) throws RmsException {
        //找到打印机
        List<Printer> printerList;
        // A bound printer id of 0 means no printer binding, so every printer can take part in the
        // join; otherwise only the bound printer can.
        int bindPrinterId = printerParamBO.getBindPrinterId();
        int deviceId = printerParamBO.getDeviceId();
        if (bindPrinterId == 0) {
            printerList = printerDao.queryAll();
        } else {
            printerList = Lists.newArrayList(printerDao.queryById(bindPrinterId));
        }
        // With no printers, an empty list is returned instead of throwing, which
        // filterPrinterConfigs then reports as PRINT_CONFIG_EMPTY.
        if (printerList.size() == 0) {
            PrintLog.printer("PrinterConfigs can not be found, receiptType={}, printerParamBO={}", receiptType, GsonUtil.toJson(printerParamBO));
            return Lists.newArrayList();
        }

        //找到所有打印配置
        List<Config> configList = configDao.queryAll();

        //找到打印机配置
        PrinterConfigList printerConfigList = printerConfigDao.queryByDeviceId(deviceId);

        //关联打印机和配置
        printerConfigList = printerConfigList.join(printerList, configList, PrinterConfigList.Join.JOIN);

        //排序
        printerConfigList = printerConfigList.sortById(SortOrderEnum.ASC);

        // The result joins this device's printer-config rows with the printer list and all
        // configs, sorted ascending by id; callers filter it in place.
        return printerConfigList.getPrinterConfigs();
    }

    /**
     * 检测打印机配置
     *
     * @param config
     * @param receiptType
     * @return
     */
    private boolean excludePrinterConfigByType(Config config, ReceiptEnum receiptType) {
        boolean exclude;
        if (config.getType() == receiptType.getPrintType().getType()) {
            Integer receipts = config.getReceipts().get(receiptType.getReceiptType());
            if (receipts == null || receipts <= 0) {
                exclude = Boolean.TRUE;
            } else {
                exclude = Boolean.FALSE;
            }
        } else {
            exclude = Boolean.TRUE;
        }
        return exclude;
    }

    /**
     * 打印测试小票
     *
     * @param printer
     * @return
     */
    @Override
    public String printTest(PrintContext context, Printer printer) {
        // Stays null if every test receipt fails to render, since printTestByPrinter returns null
        // in that case.
        String jobId = null;
        //由传入的打印机发起打印测试
        if (printer != null) {
            // An id of 0 means a printer not yet saved: the caller becomes its owner device, and
            // its SDK device is the master POS for network printers or otherwise the caller.
            if (printer.getId() == 0) {
                //设置deviceId
                printer.setDeviceIdOwn(context.getDeviceId());
                if (PrinterEnum.Comm.valueOf(printer.getComm()).isNet()) {
                    printer.setDeviceIdSdk(MasterPosUtil.masterDeviceId());
                } else {
                    printer.setDeviceIdSdk(context.getDeviceId());
                }
            } else {
                // For a saved printer, only its two device ids come from the stored record; all
                // other fields are used as passed in.
                Printer save = printerDao.queryById(printer.getId());
                if (save == null) {
                    throw new RmsException(PRINTER_NOT_FOUND);
                }
                printer.setDeviceIdOwn(save.getDeviceIdOwn());
                printer.setDeviceIdSdk(save.getDeviceIdSdk());
            }
            jobId = printTestByPrinter(printer);
        } else {
            PrinterBind printerBind = printerBindDao.queryByDeviceId(context.getDeviceId());
            List<Printer> printerList = null;
            // Unbound or POS-bound devices test every printer linked to a cashier config of the
            // master or bound POS; a printer-bound device tests only its bound printer.
            if (printerBind == null || printerBind.getType() == PrinterBindEnum.BindType.POS.getValue()) {
                //取收银类型的打印测试
                List<Config> cashierConfigList = configDao.queryByTypes(Lists.newArrayList(PrintTypeEnum.CASHIER));
                PrinterConfigList printerConfigList = printerConfigDao.queryByDeviceId(printerBind == null ? MasterPosUtil.masterDeviceId() : printerBind.getBindId());
                printerList = printerDao.queryByIds(printerConfigList.getPrinterIdsByConfigs(cashierConfigList));
            } else {
                Printer bindPrinter = printerDao.queryById(printerBind.getBindId());
                if (bindPrinter != null) {
                    printerList = Lists.newArrayList(bindPrinter);
                }
            }
            // A null or empty printer list throws PRINTER_NOT_FOUND instead of returning null.
            if (CollectionUtils.isEmpty(printerList)) {
                PrintLog.print("打印测试单, 服务员, 未找到打印机");
                throw new RmsException(PRINTER_NOT_FOUND);
            }
            for (Printer printerTmp : printerList) {
                String jobIdTmp = printTestByPrinter(printerTmp);
                // Returns the first non-null job id, so one failed render does not stop the other
                // printers from being tested.
                if (jobId == null) {
                    jobId = jobIdTmp;
                }
            }
        }
        return jobId;
    }

    /**
     * 根据printer进行打印测试
     *
     * @param printer
     * @return
     */
    private String printTestByPrinter(Printer printer) {
        String jobId;
        // Printers whose instruct value equals ESC get the ESC test receipt; any other value gets
        // the TSPL one.
        ReceiptEnum receiptEnum = printer.getInstruct() == PrinterEnum.Instruct.ESC.getValue() ? ReceiptEnum.TEST_ESC : ReceiptEnum.TEST_TSPL;
        String content;
        try {
            // The test template is filled from an empty JSON object; a rendering failure is logged
            // and returns null instead of throwing.
            content = ReceiptManager.getInstance().fillTemplate(receiptEnum.toString(), printer.getWidth(), Driver.TEXT.getValue(), new JsonObject());
        } catch (Exception e) {
            PrintLog.print("打印测试单, 票据异常, printer={}", printer, e);
            return null;
        }
        JobScheduleMsg jobScheduleMsg = TransToMessageHelper.toJobScheduleMsgTest(printer, content);
        // Test jobs go straight to messageSender.schedule, without jobDao or the schedule manager
        // used by print.
        messageSender.schedule(jobScheduleMsg);
        jobId = jobScheduleMsg.getJobId();

        //记录任务打印日志
        PrintLog.schedule("jobId={}, deviceId={}", jobScheduleMsg.getJobId(), jobScheduleMsg.getDevId(), "打印测试单");
        return jobId;
    }

}
