/*
 * Reads printer settings from ro.mt.printer system properties through
 * PlatformUtils2.getSystemProperty, with an empty string as the default. It turns them into a
 * flag, a brand name or a PaperWidth value.
 */
package com.sankuai.erp.print.utils;

import com.sankuai.erp.core.bean.PaperWidth;
import com.sankuai.erp.core.utils.CommonUtils2;
import com.sankuai.erp.core.utils.StringUtils2;

public class PrinterProperties {
    private static final String serviceClassProp = "ro.mt.printer.serviceclass";
    private static final String brandProp = "ro.mt.printer.brand";
    private static final String typeProp = "ro.mt.printer.type";
    private static final String paperWidthProp = "ro.mt.printer.paperwidth";

    private static final String deviceServiceClass = "com.centerm.mtsdk.deviceservice.DeviceService";
    private static final String mtdpBrand = "MTDP";
    private static final String escType = "esc";
    private static final String tsplType = "tspl";
    private static final String width58mm = "58mm";
    private static final String width80mm = "80mm";
    private static final String width76mm = "76mm";
    private static final String size40x30 = "40*30";
    private static final String size50x30 = "50*30";
    private static final String size50x40 = "50*40";
    private static final String size80x50 = "80*50";
    private static final String size60x40 = "60*40";
    private static final String size40x60 = "40*60";

    /**
     * True when ro.mt.printer.serviceclass holds any non-empty value; isK9Device depends on this.
     */
    public static boolean hasServiceClass() {
        String serviceClass = PlatformUtils2.getSystemProperty(serviceClassProp, "");
        return StringUtils2.isNotEmpty(serviceClass);
    }

    /**
     * An unset or empty brand property falls back to the mtdpBrand constant.
     */
    public static String getBrand() {
        String brand = PlatformUtils2.getSystemProperty(brandProp, "");
        if (CommonUtils2.equalsSafe(brand, "")) {
            brand = mtdpBrand;
        }
        return brand;
    }

    /**
     * Only the exact value tspl counts; esc or any other value gives false.
     */
    public static boolean isTsplPrinter() {
        String type = PlatformUtils2.getSystemProperty(typeProp, "");
        return CommonUtils2.equalsSafe(type, tsplType);
    }

    /**
     * For example, 40*30 gives WIDTH_40MM and 80*50 gives TSPL_WIDTH_80MM. 60*40 gives
     * TSPL_WIDTH_40MM_60MM, while 40*60 gives TSPL_WIDTH_60MM_40MM. 58mm, an unset property and
     * any unrecognised string all fall to the default WIDTH_58MM.
     */
    public static int getPaperWidth() {
        String paperWidth = PlatformUtils2.getSystemProperty(paperWidthProp, "");
        switch (paperWidth) {
            case width80mm:
                return PaperWidth.WIDTH_80MM.getValue();

            case width76mm:
                return PaperWidth.WIDTH_76MM.getValue();

            case size40x30:
                return PaperWidth.WIDTH_40MM.getValue();

            case size50x30:
                return PaperWidth.WIDTH_50MM.getValue();

            case size50x40:
                return PaperWidth.WIDTH_50_40MM.getValue();

            case size80x50:
                return PaperWidth.TSPL_WIDTH_80MM.getValue();

            case size60x40:
                return PaperWidth.TSPL_WIDTH_40MM_60MM.getValue();

            case size40x60:
                return PaperWidth.TSPL_WIDTH_60MM_40MM.getValue();

            default:
                return PaperWidth.WIDTH_58MM.getValue();
        }
    }
}
