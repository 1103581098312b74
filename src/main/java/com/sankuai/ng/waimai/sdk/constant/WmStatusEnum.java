package com.sankuai.ng.waimai.sdk.constant;

import com.sankuai.ng.waimai.sdk.api.bean.enumeration.UnifiedWmOrderPreparationStatusEnum;
import com.sankuai.ng.waimai.sdk.api.bean.enumeration.UnifiedWmOrderStatusEnum;

import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * 外卖订单状态 as the waiter pages group it. status is the unified order status code the state
 * starts at; the three states of an accepted order (待制作、待出餐、待配送) share 400 and are told apart
 * by preparationStatus. unifiedStatusEnums are the unified order statuses a search for the state
 * asks for; preparationStatus is OTHER for the states that need no preparation filter.
 */
public enum WmStatusEnum {

    OTHER(-1, "异常", WmPreparationStatusEnum.OTHER, Collections.<UnifiedWmOrderStatusEnum>emptyList()),

    ACCEPT(100, "待接单", WmPreparationStatusEnum.OTHER,
            Arrays.asList(UnifiedWmOrderStatusEnum.SUBMITTED, UnifiedWmOrderStatusEnum.PUSHED, UnifiedWmOrderStatusEnum.RECEIVED)),

    CONFIRMED(400, "待制作", WmPreparationStatusEnum.NO_PREPARATION,
            Arrays.asList(UnifiedWmOrderStatusEnum.CONFIRMED, UnifiedWmOrderStatusEnum.PREPARED)),

    PREPARED(400, "待出餐", WmPreparationStatusEnum.PREPARING,
            Arrays.asList(UnifiedWmOrderStatusEnum.CONFIRMED, UnifiedWmOrderStatusEnum.PREPARED)),

    DELIVERY(400, "待配送", WmPreparationStatusEnum.PREPARED,
            Arrays.asList(UnifiedWmOrderStatusEnum.CONFIRMED, UnifiedWmOrderStatusEnum.PREPARED)),

    DELIVERING(600, "配送中", WmPreparationStatusEnum.OTHER,
            Collections.singletonList(UnifiedWmOrderStatusEnum.DELIVERING)),

    DELIVERED(700, "已送达", WmPreparationStatusEnum.OTHER,
            Collections.singletonList(UnifiedWmOrderStatusEnum.DELIVERED)),

    COMPLETE(800, "已完成", WmPreparationStatusEnum.OTHER,
            Collections.singletonList(UnifiedWmOrderStatusEnum.COMPLETED)),

    CANCEL(900, "已取消", WmPreparationStatusEnum.OTHER,
            Arrays.asList(UnifiedWmOrderStatusEnum.CANCELLED, UnifiedWmOrderStatusEnum.FULLY_REFUNDED_ORDER));

    public int status;

    public String name;

    @NonNull
    public WmPreparationStatusEnum preparationStatus;

    @NonNull
    public List<UnifiedWmOrderStatusEnum> unifiedStatusEnums;

    WmStatusEnum(int status, String name, WmPreparationStatusEnum preparationStatus,
                 List<UnifiedWmOrderStatusEnum> unifiedStatusEnums) {
        this.status = status;
        this.name = name;
        this.preparationStatus = preparationStatus;
        this.unifiedStatusEnums = unifiedStatusEnums;
    }

    /**
     * Maps a unified order status code and a preparation status code to the page state. An
     * accepted order (400, or the old 500 已出餐) is split by preparation: 0 待制作, 50 待出餐,
     * 100 待配送 (500 without a known preparation also reads as 待配送, 400 as 待制作).
     * Unknown codes give OTHER, never null.
     */
    @NonNull
    public static WmStatusEnum getStatus(int status, int preparationStatus) {
        UnifiedWmOrderStatusEnum unified = null;
        for (UnifiedWmOrderStatusEnum value : UnifiedWmOrderStatusEnum.values()) {
            if (value.getCode() == status) {
                unified = value;
                break;
            }
        }
        if (unified == null) {
            return OTHER;
        }
        switch (unified) {
            case SUBMITTED:
            case PUSHED:
            case RECEIVED:
                return ACCEPT;
            case CONFIRMED:
            case PREPARED:
                WmPreparationStatusEnum preparation = WmPreparationStatusEnum.getStatus(preparationStatus);
                if (preparation == WmPreparationStatusEnum.PREPARING) {
                    return PREPARED;
                }
                if (preparation == WmPreparationStatusEnum.PREPARED) {
                    return DELIVERY;
                }
                if (preparation == WmPreparationStatusEnum.NO_PREPARATION) {
                    return CONFIRMED;
                }
                return unified == UnifiedWmOrderStatusEnum.PREPARED ? DELIVERY : CONFIRMED;
            case DELIVERING:
                return DELIVERING;
            case DELIVERED:
                return DELIVERED;
            case COMPLETED:
                return COMPLETE;
            case CANCELLED:
            case FULLY_REFUNDED_ORDER:
                return CANCEL;
            default:
                return OTHER;
        }
    }

    /**
     * The same mapping from the unified enums; null reads as unknown (status) or as no
     * preparation known (preparation).
     */
    @NonNull
    public static WmStatusEnum getStatus(@Nullable UnifiedWmOrderStatusEnum status,
                                         @Nullable UnifiedWmOrderPreparationStatusEnum preparationStatus) {
        if (status == null) {
            return OTHER;
        }
        int preparation = preparationStatus == null ? WmPreparationStatusEnum.OTHER.status
                : UnifiedWmOrderPreparationStatusEnum.getCode(preparationStatus);
        return getStatus(status.getCode(), preparation);
    }
}
