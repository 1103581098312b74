/*
 * Holds one scale reading in public mutable fields: weight and unit as strings, a display label,
 * flags for stable, overweight and zeroed, and a ScaleStatus. The three-argument constructor
 * leaves the flags false and status null. Three deprecated helpers read the raw weight string
 * directly.
 */
package com.sankuai.ng.business.setting.common.interfaces.scale;

/**
 * 秤的数据
 *
 */
public class ScaleWeightData {

    private static final String FULL_STATE = "full";
    /**
     * 重量数据
     */
    public String weight;
    /**
     * 单位
     */
    public String unit;
    /**
     * 标准化后的已拼接过单位的字符串
     */
    public String label;
    /**
     * 重量是否稳定
     */
    public boolean stable;
    /**
     * 重量是否超重
     */
    public boolean overweight;

    /**
     * 当前是否处于清零状态
     */
    public boolean zeroed;

    /**
     * 秤的状态信息
     */
    public ScaleStatus status;

    public ScaleWeightData(String weight, String unit, String label) {
        this.weight = weight;
        this.unit = unit;
        this.label = label;
    }

    public ScaleWeightData(String weight, String unit, String label, boolean stable, boolean overweight, boolean zeroed, ScaleStatus status) {
        this.weight = weight;
        this.unit = unit;
        this.label = label;
        this.stable = stable;
        this.overweight = overweight;
        this.zeroed = zeroed;
        this.status = status;
    }

    /**
     * Parses weight as a float, and a non-numeric string falls back to -1000. Both unparsable text
     * and any value at or below -1000 therefore report invalid: "abc" and "-1000" give false,
     * while "-999.5" gives true.
     */
    @Deprecated
    public boolean isWeightValid() {
        float value;
        try {
            value = Float.parseFloat(weight);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            value = -1000.0f;
        }
        return value > -1000.0f;
    }

    /**
     * True only when weight equals the full marker exactly; a null weight gives false.
     */
    @Deprecated
    public boolean isFull() {
        return FULL_STATE.equals(weight);
    }

    /**
     * Returns the parsed weight, or -1 when the string is not numeric, so a result of -1 comes
     * both from that fallback and from a literal "-1".
     */
    @Deprecated
    public float getWeight() {
        float value;
        try {
            value = Float.parseFloat(weight);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            value = -1.0f;
        }
        return value;
    }
}
