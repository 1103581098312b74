package com.sankuai.sjst.rms.ls.print.service;

import com.sankuai.sjst.rms.ls.print.domain.PrinterBind;
import com.sankuai.sjst.rms.ls.print.interfaced.bo.PrintContext;

/**
 * Holds the binding between a device and a partner printer.
 */
public interface PrinterExtraService {

    /**
     * 查询合作相关的绑定信息
     *
     * @param context 参数
     * @return 结果
     */
    PrinterBind queryBind(PrintContext context);

    /**
     * 查询关联的设备
     *
     * @param bindType  参数
     * @return 结果
     */
    int queryBindDevice(int bindType);

    /**
     * 更新绑定
     *
     * @param context 参数
     */
    void updateBind(PrintContext context, int deviceId, int bindPrinterId);

}
