/*
 * Provides the shared request checks for the print API controllers. It builds a PrintContext from
 * the device type and id in RequestContext, and it validates a PrinterTO before a printer
 * operation. Either check throws RmsException when it fails, so a subclass should call it before
 * any work that depends on the checked values.
 */
package com.sankuai.sjst.rms.ls.print.api;

import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.rms.ls.common.context.RequestContext;
import com.sankuai.sjst.rms.ls.common.exception.RmsException;
import com.sankuai.sjst.rms.ls.common.msg.constants.DeviceType;
import com.sankuai.sjst.rms.ls.common.msg.constants.ExceptionCode;
import com.sankuai.sjst.rms.ls.print.api.to.PrinterTO;
import com.sankuai.sjst.rms.ls.print.common.PrinterEnum;
import com.sankuai.sjst.rms.ls.print.common.log.PrintLog;
import com.sankuai.sjst.rms.ls.print.interfaced.bo.PrintContext;

import lombok.extern.slf4j.Slf4j;

/**
 * 打印模块Controller基类
 *
 */
@Slf4j
public class BaseController {

    /**
     * 构建打印上下文
     *
     * @return PrintContext
     */
    protected PrintContext printContext() {
        // Delegates with a null trace key, so the resulting context carries the device identity
        // but no trace key.
        return printContext(null);
    }

    /**
     * 构建打印上下文
     *
     * @param printTraceKey printTraceKey
     * @return PrintContext
     */
    protected PrintContext printContext(String printTraceKey) {
        // Device type and id come from the current request's RequestContext rather than from
        // parameters, so this only works where that context has been filled for the request.
        DeviceType deviceType = RequestContext.getDeviceType();
        if (deviceType == null) {
            // The empty Exception is passed only so that the warning log includes a stack trace
            // showing which caller built the context.
            log.warn("RequestContext.getDeviceType()错误, deviceType={}", deviceType, new Exception(""));
            throw new RmsException(ExceptionCode.PRINT_PARAM_ERROR);
        }
        Integer deviceId = RequestContext.getDeviceId();
        // Zero and negative ids are rejected along with null, so a valid device id here is at
        // least 1.
        if (deviceId == null || deviceId <= 0) {
            log.warn("RequestContext.getDeviceId()错误, deviceId={}", deviceId, new Exception(""));
            throw new RmsException(ExceptionCode.PRINT_PARAM_ERROR);
        }
        // Unboxing is safe at this point because null was rejected above.
        return new PrintContext(deviceType, deviceId.intValue(), printTraceKey);
    }

    /**
     * 检查打印机参数
     *
     * @param action  action
     * @param printer printer
     */
    protected void checkPrinterParam(PrinterAction action, PrinterTO printer) {
        // The checks run in a fixed order and stop at the first failure, so only one problem is
        // reported per call; every failure throws the same PRINTER_PARAM_ERROR code.
        if (StringUtils.isBlank(printer.getPuid())) {
            PrintLog.printer("action={}, 打印机puid参数为空, printer={}, configIds={}, ", printer, action);
            throw new RmsException(ExceptionCode.PRINTER_PARAM_ERROR);
        }
        if (StringUtils.isBlank(printer.getBrand())) {
            PrintLog.printer("action={}, 打印机brand参数为空, printer={}, configIds={}, ", printer, action);
            throw new RmsException(ExceptionCode.PRINTER_PARAM_ERROR);
        }
        if (StringUtils.isBlank(printer.getModel())) {
            PrintLog.printer("action={}, 打印机model参数为空, printer={}, configIds={}, ", printer, action);
            throw new RmsException(ExceptionCode.PRINTER_PARAM_ERROR);
        }
        // A null result from PrinterEnum's valueOf is treated as an unrecognised communication
        // value; the instruct, width and buzz checks below use the same pattern.
        if (PrinterEnum.Comm.valueOf(printer.getComm()) == null) {
            PrintLog.printer("action={}, 打印机通讯参数错误, printer={}, configIds={}, ", printer, action);
            throw new RmsException(ExceptionCode.PRINTER_PARAM_ERROR);
        }
        if (PrinterEnum.Instruct.valueOf(printer.getInstruct()) == null) {
            PrintLog.printer("action={}, 打印机指令参数错误, printer={}, configIds={}, ", printer, action);
            throw new RmsException(ExceptionCode.PRINTER_PARAM_ERROR);
        }
        if (PrinterEnum.Width.valueOf(printer.getWidth()) == null) {
            PrintLog.printer("action={}, 打印机宽度参数错误, printer={}, configIds={}", printer, action);
            throw new RmsException(ExceptionCode.PRINTER_PARAM_ERROR);
        }
        if (PrinterEnum.Buzz.valueOf(printer.getBuzz()) == null) {
            PrintLog.printer("action={}, 打印机蜂鸣参数错误, printer={}, configIds={}", printer, action);
            throw new RmsException(ExceptionCode.PRINTER_PARAM_ERROR);
        }
        // This runs only after width and instruct have both resolved, so getInstruct() is never
        // called on null. The instruct tied to the chosen width must be the same constant as the
        // requested instruct; for example, a width whose paired instruct differs from the
        // submitted one is rejected even though each value is valid by itself.
        if (PrinterEnum.Width.valueOf(printer.getWidth()).getInstruct()
                != PrinterEnum.Instruct.valueOf(printer.getInstruct())) {
            PrintLog.printer("action={}, 宽度和指令类型不比配错误, printer={}, configIds={}", printer, action);
            throw new RmsException(ExceptionCode.PRINTER_PARAM_ERROR);
        }
    }

    /**
     * 打印机操作
     */
    public enum PrinterAction {
        TEST,
        ADD,
        ADD_AUTO,
        UPDATE,
        UPDATE_CONFIG,
        DELETE,
    }
}
