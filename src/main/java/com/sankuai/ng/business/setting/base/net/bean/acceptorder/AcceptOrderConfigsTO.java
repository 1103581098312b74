/*
 * Order-acceptance settings built through the Lombok builder, since the all-args constructor is
 * package-private and callers outside the package must use builder(). Its query methods turn the
 * enum and boxed fields into plain booleans, a name and an int; all but notifyKitchenTime need
 * their field set, because they dereference or unbox it.
 */
package com.sankuai.ng.business.setting.base.net.bean.acceptorder;

import com.sankuai.ng.business.setting.base.net.enums.AcceptOrderModeEnum;
import com.sankuai.ng.business.setting.base.net.enums.PreparationModeEnum;
import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.waimai.sdk.api.bean.FieldDoc;
import com.sankuai.ng.waimai.sdk.constant.WmAcceptModeEnum;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.ToString;

@Keep
@Builder
@ToString
@AllArgsConstructor(access = AccessLevel.PACKAGE)
public class AcceptOrderConfigsTO {
    @FieldDoc(description = "接单模式:1-手动接单, 2-自动接单")
    public AcceptOrderModeEnum confirmMode;
    @FieldDoc(description = "是否展示 关闭其他端接单的提示")
    public Boolean showConfirmOrderHint;
    @FieldDoc(description = "当确认接单时是否需要自动下单制作")
    public Boolean autoDishPreparationOnOrderConfirmed;
    @FieldDoc(description = "备餐模式")
    public PreparationModeEnum dishPreparationMode;
    @FieldDoc(description = "预约单制作提醒时长（秒）")
    public Long preBookOrderNotificationDurationInSecond;

    public boolean isAutoAcceptOrder() {
        // Compares the numeric mode codes of two different enum types instead of the constants
        // themselves.
        return confirmMode.mode == WmAcceptModeEnum.AUTO.mode;
    }

    public boolean isAutoMakeOrder() {
        return autoDishPreparationOnOrderConfirmed;
    }

    public boolean isImmediatePrepareDish() {
        return PreparationModeEnum.IMMEDIATELY.getMode() == dishPreparationMode.getMode();
    }

    public String notifyKitchenType() {
        return dishPreparationMode.name();
    }

    public int notifyKitchenTime() {
        if (preBookOrderNotificationDurationInSecond == null) {
            return 0;
        }
        // intValue keeps only the low 32 bits, so a duration above Integer.MAX_VALUE seconds does
        // not survive.
        return preBookOrderNotificationDurationInSecond.intValue();
    }

    public boolean showAutoTips() {
        return showConfirmOrderHint;
    }
}
