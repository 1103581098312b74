package com.sankuai.erp.core.bean;

/**
 * 支持修改 IP 的打印机品牌
 */
public class PrinterIpChangeBrand {

    /**
     * 品牌标识，修改 IP 时按它查找指令
     */
    private final String brandKey;
    /**
     * 品牌显示名
     */
    private final String brandName;

    public PrinterIpChangeBrand(String brandKey, String brandName) {
        this.brandKey = brandKey;
        this.brandName = brandName;
    }

    public String getBrandKey() {
        return brandKey;
    }

    public String getBrandName() {
        return brandName;
    }

    @Override
    public String toString() {
        return "PrinterIpChangeBrand{brandKey='" + brandKey + "', brandName='" + brandName + "'}";
    }
}
