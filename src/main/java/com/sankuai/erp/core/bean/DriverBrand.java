/*
 * Known printer brands, each holding a display name (mostly Chinese), with fromBrand mapping a
 * display name back to its constant and OTHER as the fallback.
 */
package com.sankuai.erp.core.bean;

import com.sankuai.erp.core.utils.CommonUtils2;

/**
 * 打印机品牌
 */
public enum DriverBrand {

    /**
     * 佳博
     */
    GPrinter("佳博"),

    /**
     * 思普瑞特
     */
    SPRT("思普瑞特"),

    /**
     * 芯烨
     */
    XPrinter("芯烨"),

    /**
     * 新北洋
     */
    SNBC("新北洋"),
    /**
     * 爱宝
     */
    AIBAO("爱宝"),
    /**
     * 美商
     */
    MS("美商"),
    /**
     * 中崎
     */
    ZQ("中崎"),
    /**
     * 容大
     */
    RP("容大"),
    /**
     * 奥家
     */
    AOKIA("奥家"),
    /**
     * 资江
     */
    ZJ("资江"),
    /**
     * 甲田
     */
    JT("甲田"),

    /**
     * 浩顺
     */
    HS("浩顺"),

    /**
     * 新士代
     */
    XSD("新士代"),
    /**
     * 汉印
     */
    HY("汉印"),

    /***
     * 君容
     */
    JR("君容"),
    /**
     * 爱普生
     */
    EPSON("爱普生"),
    /**
     * 瀚邦
     */
    HB("瀚邦"),
    /**
     * For some constants, such as MT80 and MTPRT, the label is the same as the constant name.
     */
    MTDP("美团"),
    /**
     * mt80
     */
    MT80("MT80"),
    /**
     * mtprt
     */
    MTPRT("MTPRT"),

    /***
     * NYear 恩叶
     */
    NYear("恩叶"),

    /***
     * 商米
     */
    Sunmi("商米"),

    /***
     * ACR
     */
    ACR("ACR"),

    /***MTS4S */
    MTS4S("MTS4S"),

    /**
     * S4SP
     */
    MTS4Sp("MTS4Sp"),

    /**
     * S4S Mini
     */
    MTS4SMini("MTS4Mini"),

    /***MTL4 */
    MTL4("MTL4"),

    /**
     * 天波
     */
    Telpo("天波"),

    /***
     * 天波 619
     */
    Telpo619("天波619"),

    /**
     * 联迪
     */
    VelleRel("联迪"),

    /**
     * 升腾
     */
    Centerm("升腾"),


    FK("复坤"),
    /**
     * 萨宝
     */
    SaBao("萨宝"),

    LN("林诺"),

    Deli("得力"),
    /**
     * 毕索龙
     */
    BIXOLON("毕索龙"),
    /**
     * 专业版其他
     */
    PROFESSION_OTHER("专业版其他"),

    /**
     * 壹佳一
     */
    OnePlusOne("壹佳一"),
    /**
     * 龙飞
     */
    LongFly("龙飞"),

    /**
     * OTHER is the fallback for unmatched names. Its own label "其他" also maps back to it, while
     * PROFESSION_OTHER is a separate constant.
     */
    OTHER("其他");

    private String brand;

    DriverBrand(String brand) {
        this.brand = brand;
    }

    public String getBrand() {
        return brand;
    }

    /**
     * A linear scan in declaration order that compares the given name with each constant's label,
     * not its constant name. For example, "佳博" gives GPrinter, and "MTS4SMini" matches nothing
     * because that constant's label is "MTS4Mini", so it returns OTHER. The first matching label
     * wins.
     */
    public static DriverBrand fromBrand(String brand) {
        for (DriverBrand driverBrand : DriverBrand.values()) {
            if (CommonUtils2.equalsSafe(brand, driverBrand.brand)) {
                return driverBrand;
            }
        }
        return OTHER;
    }
}
