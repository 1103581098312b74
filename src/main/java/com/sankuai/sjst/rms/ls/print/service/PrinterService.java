package com.sankuai.sjst.rms.ls.print.service;

import com.sankuai.sjst.rms.ls.print.domain.Printer;
import com.sankuai.sjst.rms.ls.print.interfaced.bo.PrintContext;
import com.sankuai.sjst.rms.ls.print.service.bo.PrinterBO;

import java.util.List;
import java.util.Set;

/**
 * Printer management. Item sets limit which dishes a printer receives, matching the spuId filter
 * applied when takeout items are printed.
 */
public interface PrinterService {

    /**
     * 查询绑定了设备的打印机
     */
    List<PrinterBO> queryKitchen();
    /**
     * 添加打印机
     *
     * @param context  参数
     * @param existOne
     * @param itemIds
     */
    void add(PrintContext context, Printer existOne, Set<Long> itemIds);

    /**
     * 全面屏 自动添加
     * @param context
     * @param existOne
     * @param deviceId
     * @return
     */
    boolean addAuto(PrintContext context, Printer existOne, int deviceId);

    /**
     * 更新打印机
     *
     * @param context 参数
     */
    void update(PrintContext context, Printer existOne, Set<Long> itemIds);

    /**
     * 删除打印机
     *
     * @param context
     * @param printerId 打印机id
     */
    void delete(PrintContext context, int printerId);

    /**
     * 查询所有打印机
     *
     * @param context
     * @return
     */
    List<PrinterBO> query(PrintContext context);

    /**
     * 根据打印机id直接查询详情
     *
     * @param context
     * @param printerId 打印机id
     * @return 结果
     */
    PrinterBO query(PrintContext context, int printerId);

    /**
     * 更新打印机配置
     *
     * @param context   参数
     * @param printerId 打印机id
     * @param itemIds   指定商品
     */
    void updateConfig(PrintContext context, int printerId, Set<Long> itemIds);

    /**
     * 更新打印机状态
     *
     * @param context    参数
     * @param deviceCode 客户端本地id
     * @param status     状态
     */
    void updateStatus(PrintContext context, String deviceCode, int status);
}
