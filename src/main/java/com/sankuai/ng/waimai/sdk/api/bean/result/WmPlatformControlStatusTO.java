/*
 * Carries a platform service-package control status (an operability code, a date string and a
 * business type), with Lombok generating the builder, accessors and toString.
 */
package com.sankuai.ng.waimai.sdk.api.bean.result;

import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.waimai.sdk.api.bean.FieldDoc;
import com.sankuai.ng.waimai.sdk.api.bean.TypeDoc;

import lombok.Builder;
import lombok.Data;
import lombok.ToString;

/**
 * 外卖平台服务包卡控状态
 *
 */
@Keep
@TypeDoc(description = "外卖平台服务包卡控状态")
@Data
@Builder
@ToString
public class WmPlatformControlStatusTO {

    @FieldDoc(description = "能否操作 1, 可操作，2 不可操作")
    public Integer canOperable;

    @FieldDoc(description = "卡控时间，例：2022-07-01")
    public String controlTime;

    @FieldDoc(description = "业务类型")
    public Integer bizType;

    /**
     * 能否操作
     * @return bool
     */
    public boolean canOperable() {
        // Unboxes the field, so a null code throws NullPointerException; only 1 returns true,
        // while 2 or any other code returns false.
        return canOperable == 1;
    }

}
