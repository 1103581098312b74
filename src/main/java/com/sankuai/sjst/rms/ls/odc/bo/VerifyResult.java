/*
 * Carries the outcome of a verification: a success flag, a block flag, a message and two lists of
 * sku ids, with Lombok supplying the accessors. The factories below set only the flags and the
 * message, so both sku id lists stay null until a caller sets them.
 */
package com.sankuai.sjst.rms.ls.odc.bo;

import java.util.List;

import lombok.Data;

/**
 * @description 结果
 */
@Data
public class VerifyResult {

    /**
     * 结果,是否发送成功
     */
    private boolean success;

    /**
     * 是否拦截订单
     */
    private boolean block;

    /**
     * 拒单skuId
     */
    private List<Long> sellingOffSkuIds;

    /**
     * 已删除的skuId
     */
    private List<Long> deletedSkuIds;

    /**
     * 说明
     */
    private String msg;

    public static VerifyResult block(String msg) {
        VerifyResult result = new VerifyResult();
        result.setBlock(true);
        result.setSuccess(false);
        result.setMsg(msg);
        return result;
    }

    /**
     * This differs from block only in leaving block false; both report success as false.
     */
    public static VerifyResult nonBlock(String msg) {
        VerifyResult result = new VerifyResult();
        result.setBlock(false);
        result.setSuccess(false);
        result.setMsg(msg);
        return result;
    }

    public static VerifyResult success() {
        VerifyResult result = new VerifyResult();
        result.setBlock(false);
        result.setSuccess(true);
        return result;
    }
}
