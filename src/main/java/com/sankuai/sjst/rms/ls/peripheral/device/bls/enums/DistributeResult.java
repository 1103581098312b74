/*
 * Enumerates distribution outcomes, each constant pairing a fixed numeric code from 1 to 3 with a
 * Chinese description.
 */
package com.sankuai.sjst.rms.ls.peripheral.device.bls.enums;

/**
 * 发送结果枚举
 *
 **/
public enum  DistributeResult {

    SUCCESS(1, "成功"),

    PART_SUCCESS(2, "部分成功"),

    FAIL(3, "失败");
    
    private int result;
    
    private String desc;

    public int getResult() {
        return result;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Code and description are set only here, so PART_SUCCESS always reports 2.
     */
    DistributeResult(int result, String desc){
        this.result = result;
        this.desc = desc;
    }
}
