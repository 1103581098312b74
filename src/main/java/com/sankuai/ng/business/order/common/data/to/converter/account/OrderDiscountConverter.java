/*
 * Converts an account-side OrderDiscountVO into a deal-SDK OrderDiscount. The raw mode and type
 * codes drive three outputs: the resolved discount type, the DiscountMode, and the transformed
 * detail. Target and status are enum lookups whose null results are only logged. When the extra
 * JSON is present, it is parsed and an income value is pulled from its data map; the reverse
 * direction throws.
 */
package com.sankuai.ng.business.order.common.data.to.converter.account;

import com.sankuai.ng.business.order.common.data.to.account.OrderDiscountVO;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.NumberUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.consants.enums.campain.DiscountMode;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscountExtra;
import com.sankuai.ng.deal.data.sdk.converter.base.BaseConverter;
import com.sankuai.ng.deal.data.sdk.converter.discount.OrderDiscountConverter2;
import com.sankuai.sjst.rms.ls.order.common.OrderDiscountStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderDiscountTargetEnum;
import com.sankuai.sjst.rms.order.calculator.campaign.v2.DiscountTransformUtils;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class OrderDiscountConverter extends BaseConverter<OrderDiscountVO, OrderDiscount> {
    public static final String TAG = "OrderDiscountConverter";

    @Override
    protected OrderDiscount fromInternal(@NotNull OrderDiscountVO src) {
        OrderDiscount result = new OrderDiscount();
        result.setReason(src.getReason());
        result.setModifier(src.getModifier());
        result.setDiscountAmount(src.getDiscountAmount());
        result.setDisCountNo(src.getDiscountNo());
        // The discount type depends on both mode and type together, while the raw type code is
        // also kept unchanged as the sub-mode value.
        result.setType(OrderDiscountConverter2.resolveDiscountType(src.getMode(), src.getType()));
        result.setDiscountMode(DiscountMode.valueOf(src.getMode()));
        result.setSubModeValue(src.getType());
        // The check reads getDiscountType() after the setters above and logs the raw type code
        // when it is null; conversion continues either way.
        if (result.getDiscountType() == null) {
            LogHelper.error(TAG, "convert type failed：" + src.getType());
        }
        result.setModifyTime(src.getModifyTime());
        result.setCreatedTime(src.getCreatedTime());
        result.setCreator(src.getCreator());
        result.setTarget(OrderDiscountTargetEnum.getByStatus(src.getTarget()));
        if (result.getTarget() == null) {
            LogHelper.error(TAG, "convert target failed：" + src.getTarget());
        }
        result.setDiscountInfo(src.getDiscountInfo());
        // The detail payload is reshaped according to the same mode and type pair, so a change to
        // either code changes how the detail is read.
        result.setDetail(DiscountTransformUtils.transform(src.getMode(), src.getType(), src.getDetail()));
        result.setStatus(OrderDiscountStatusEnum.getByStatus(src.getStatus()));
        if (result.getStatus() == null) {
            LogHelper.error(TAG, "convert status failed：" + src.getStatus());
        }
        // Income is set only when the extra string is non-empty, parses to a non-null object, and
        // its data map holds an "income" entry. The entry is read through toString() and parsed as
        // a long with 0 as the default. For example, an entry of "1500" gives 1500; in every other
        // case setIncome is not called.
        if (!StringUtils.isEmpty(src.getExtra())) {
            OrderDiscountExtra extra = OrderDiscountExtra.fromJson(src.getExtra());
            result.setExtra(extra);
            if (extra != null) {
                Map<String, Object> data = extra.getData();
                if (data != null) {
                    Object income = data.get("income");
                    if (income != null) {
                        result.setIncome(NumberUtils.parseLongOrDefault(income.toString(), 0L));
                    }
                }
            }
        }
        return result;
    }

    @Override
    protected OrderDiscountVO toInternal(@NotNull OrderDiscount src) {
        // Conversion back to the VO is not supported; any call throws
        // UnsupportedOperationException.
        throw new UnsupportedOperationException("暂不支持转换");
    }
}
