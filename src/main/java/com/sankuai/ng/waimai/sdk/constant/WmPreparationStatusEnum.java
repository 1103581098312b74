/*
 * Maps integer preparation-status codes to local constants, each paired with its unified
 * preparation status. A static map gives lookup by code, and unknown codes fall back to OTHER. The
 * second `getStatus` reduces a unified value to its code and reuses the integer lookup.
 */
package com.sankuai.ng.waimai.sdk.constant;

import com.sankuai.ng.waimai.sdk.api.bean.enumeration.UnifiedWmOrderPreparationStatusEnum;

import io.reactivex.annotations.NonNull;

import java.util.HashMap;
import java.util.Map;

public enum  WmPreparationStatusEnum {

    /**
     * OTHER carries a null unifiedStatus, so anything reading unifiedStatus on the fallback result
     * must handle null.
     */
    OTHER(-1, "异常", null),
    NO_PREPARATION(0, "待制作", UnifiedWmOrderPreparationStatusEnum.NO_PREPARATION),
    /**
     * The status codes step 0, 50, 100 from waiting to prepared.
     */
    PREPARING(50, "备餐中", UnifiedWmOrderPreparationStatusEnum.PREPARING),
    PREPARED(100, "已出餐", UnifiedWmOrderPreparationStatusEnum.PREPARED);


    @NonNull
    private static Map<Integer, WmPreparationStatusEnum> sStatusMap = new HashMap<>(4);
    public int status;
    public String name;
    public UnifiedWmOrderPreparationStatusEnum unifiedStatus;

    static {
        // Registers all four codes: -1, 0, 50 and 100.
        sStatusMap.put(OTHER.status, OTHER);
        sStatusMap.put(NO_PREPARATION.status, NO_PREPARATION);
        sStatusMap.put(PREPARING.status, PREPARING);
        sStatusMap.put(PREPARED.status, PREPARED);
    }

    WmPreparationStatusEnum(int status, String name, UnifiedWmOrderPreparationStatusEnum unifiedStatus) {
        this.status = status;
        this.name = name;
        this.unifiedStatus = unifiedStatus;
    }

    @NonNull
    public static WmPreparationStatusEnum getStatus(int status) {
        WmPreparationStatusEnum wpse = sStatusMap.get(status);
        // Any code not registered, such as 30, returns OTHER rather than null.
        return wpse == null ? OTHER : wpse;
    }

    @NonNull
    public static WmPreparationStatusEnum getStatus(UnifiedWmOrderPreparationStatusEnum uwopse) {
        // The unified value becomes a code through its own getCode, then goes through the integer
        // lookup above, so an unmapped code returns OTHER.
        return getStatus(UnifiedWmOrderPreparationStatusEnum.getCode(uwopse));
    }
    
}
