/*
 * Builds a ShopProfileVO from shop profile data: the accept mode from confirmMode, the auto-tips
 * flag, and the online order config produced by OnlineOrderConfigMapper.
 */
package com.sankuai.ng.waimai.sdk.vo.mapper;

import com.sankuai.ng.commonutils.NumberUtils;
import com.sankuai.ng.waimai.sdk.api.bean.result.ShopProfileTO;
import com.sankuai.ng.waimai.sdk.constant.WmAcceptModeEnum;
import com.sankuai.ng.waimai.sdk.vo.ShopProfileVO;

import io.reactivex.annotations.NonNull;

public final class ShopProfileMapper {

    /**
     * A static utility; constructing it throws.
     */
    private ShopProfileMapper() {
        throw new UnsupportedOperationException("u can't instance me");
    }

    @NonNull
    public static ShopProfileVO map(@NonNull ShopProfileTO shopProfileTO) {
        WmAcceptModeEnum acceptModeEnum = WmAcceptModeEnum.getMode(shopProfileTO.confirmMode);
        // A null showConfirmOrderHint means showAutoTips is false.
        boolean showAutoTips = NumberUtils.orDefaultBoolean(shopProfileTO.showConfirmOrderHint, false);
        return ShopProfileVO.builder()
                .setAcceptMode(acceptModeEnum)
                .setShowAutoTips(showAutoTips)
                .setOnlineOrderConfig(OnlineOrderConfigMapper.getInstance().toOnlineOrderConfig(shopProfileTO))
                .build();
    }
}
