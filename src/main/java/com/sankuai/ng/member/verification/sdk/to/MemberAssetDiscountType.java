package com.sankuai.ng.member.verification.sdk.to;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 会员权益资产折扣类型
 **/
@IntDef({MemberAssetDiscountType.NO_LIMIT,
        MemberAssetDiscountType.FULL_ASSET_USE_DISCOUNT,
        MemberAssetDiscountType.PART_ASSET_USE_DISCOUNT
})
@Retention(RetentionPolicy.SOURCE)
public @interface MemberAssetDiscountType {

    /**
     * 不限制
     */
    int NO_LIMIT = 0;

    /**
     * 对全部资产使用权益折扣
     */
    int FULL_ASSET_USE_DISCOUNT = 1;

    /**
     * 对部分资产使用权益折扣
     */
    int PART_ASSET_USE_DISCOUNT = 2;
}
