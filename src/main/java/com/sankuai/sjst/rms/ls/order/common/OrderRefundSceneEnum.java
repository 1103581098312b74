/*
 * Names the three reverse-refund scenes: WQ, partial refund and whole-order refund. It converts
 * between code, description and constant, returning null when nothing matches, and its setters can
 * change a constant's values.
 */
package com.sankuai.sjst.rms.ls.order.common;

public enum OrderRefundSceneEnum
{
    WQ(1, "WQ场景逆向退"),
    PART_REFUND(2, "逆向部分退场景"),
    WHOLE_REFUND(3, "整单逆向退场景");
    private Integer code;
    private String desc;


    OrderRefundSceneEnum(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public static String getDesc(Integer code) {
        for (OrderRefundSceneEnum orse:OrderRefundSceneEnum.values()) {
            // Calls equals on the stored code, so a null argument returns null. For example, 2
            // returns the partial refund description.
            if (orse.getCode().equals(code)) {
                return orse.getDesc();
            }
        }

        return null;
    }

    public static Integer getCode(String desc) {
        for (OrderRefundSceneEnum orse:OrderRefundSceneEnum.values()) {
            if (orse.getDesc().equals(desc)) {
                return orse.getCode();
            }
        }

        return null;
    }
    /**
     * An unknown code such as 4 returns null, so the caller must handle a missing scene.
     */
    public static OrderRefundSceneEnum getByCode(Integer code) {
        for (OrderRefundSceneEnum orse:OrderRefundSceneEnum.values()) {
            if (orse.getCode().equals(code)) {
                return orse;
            }
        }

        return null;
    }

    public Integer getCode() {
        return code;
    }

    /**
     * The setters change the constant itself, so every later lookup and every holder of the
     * constant sees the new value.
     */
    public void setCode(Integer code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
