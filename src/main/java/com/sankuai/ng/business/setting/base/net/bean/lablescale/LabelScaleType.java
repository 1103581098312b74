/*
 * Supported label scale models. Each constant carries a numeric type code, a brand name and a
 * model string, exposed through read-only getters.
 */
package com.sankuai.ng.business.setting.base.net.bean.lablescale;

public enum LabelScaleType {
    /**
     * The only constant: type code 1, model CL-3000D.
     */
    KAI_SHI(1, "凯士", "CL-3000D");

    private int type;
    private String brand;
    private String mode;

    LabelScaleType(int type, String brand, String mode) {
        this.type = type;
        this.brand = brand;
        this.mode = mode;
    }

    public int getType() {
        return type;
    }

    public String getBrand() {
        return brand;
    }

    public String getMode() {
        return mode;
    }
}
