/*
 * Holds extra settings for one cloud printer: serial-link parameters, paper direction and feed
 * offsets, cash-drawer and default colour codes, device identity, and which puid put it on the
 * available list.
 */
package com.sankuai.sjst.rms.ls.common.cloud.to;

import lombok.Data;

/**
 * Lombok generates accessors, equals, hashCode and toString, and the fields are also public, so
 * callers can use either.
 */
@Data
public class PrintCloudPrinterExtraTO {

    /**
     * 硬件设备mac地址
     */
    public String mac;

    /**
     * 波特率
     */
    public Integer baudRate;

    /**
     * 数据位
     */
    public Integer dataBits;

    /**
     * 停止位
     */
    public Integer stopBits;

    /**
     * 校验位
     */
    public Integer checkDigit;

    /**
     * 流控
     */
    public Integer flowControl;

    /**
     * 出纸方向
     */
    public Integer direction;

    /**
     * 将当前打印机放入可用列表中的puid
     */
    public String availablePuid;

    /**
     * 当前放入可用打印列表的打印机类型
     */
    public Integer availableCommon;

    /**
     * 是否保存为网络打印机
     */
    public Boolean keepAsNetwork;

    /**
     * 硬件设备的型号
     */
    public String availableModel;

    /**
     * 硬件设备品牌
     */
    public String availableBrand;

    /**
     * x轴走纸格数
     */
    public Integer xPadding;

    /**
     * y轴走纸格数
     */
    public Integer yPadding;

    /**
     * 钱箱打开指令
     */
    public Integer openCashCode;

    /**
     * 默认打印机颜色
     */
    public Integer defaultEnumColor;

}
