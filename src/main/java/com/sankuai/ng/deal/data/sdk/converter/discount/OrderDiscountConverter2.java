/*
 * Converts order discounts between the thrift OrderDiscount and the SDK bean OrderDiscount,
 * plugged into BaseConverter through fromInternal (thrift to bean) and toInternal (bean to
 * thrift). Integer mode, target and status codes become enums on the way in and plain codes again
 * on the way out, while resolveDiscountType picks the DiscountType from mode and sub-mode. The raw
 * sub-mode value is stored separately, so it is written back unchanged even when no DiscountType
 * matches. Failed lookups are logged under LOG_TAG and leave the field null instead of stopping
 * the conversion.
 */
package com.sankuai.ng.deal.data.sdk.converter.discount;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.consants.enums.campain.DiscountMode;
import com.sankuai.ng.consants.enums.campain.DiscountType;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscountExtra;
import com.sankuai.ng.deal.data.sdk.converter.base.BaseConverter;
import com.sankuai.ng.deal.data.sdk.util.OrderDiscountUtils;
import com.sankuai.sjst.rms.ls.order.bo.OrderDiscount;
import com.sankuai.sjst.rms.ls.order.common.OrderDiscountStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderDiscountTargetEnum;
import com.sankuai.sjst.rms.order.calculator.campaign.v2.DiscountTransformUtils;

import org.jetbrains.annotations.NotNull;

public class OrderDiscountConverter2 extends BaseConverter {

    public static final String LOG_TAG = "OrderDiscountConverter";
    @Override
    protected Object fromInternal(@NotNull Object thriftModel) {
        com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount convert = toOrderDiscount((OrderDiscount) thriftModel);
        return convert;
    }

    @Override
    protected Object toInternal(@NotNull Object openApiModel) {
        return toOrderDiscountBean((com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount) openApiModel);
    }

    protected com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount toOrderDiscount(@NotNull OrderDiscount orderDiscount) {
        com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount discount = new com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount();
        discount.setReason(orderDiscount.getReason());
        discount.setModifier(orderDiscount.getModifier());
        discount.setDiscountAmount(orderDiscount.getDiscountAmount());
        discount.setDisCountNo(orderDiscount.getDiscountNo());
        // Type resolution reads the raw mode and type codes; the type code is also kept in
        // subModeValue so toOrderDiscountBean can write it back as is.
        discount.setType(resolveDiscountType(orderDiscount.getMode(), orderDiscount.getType()));
        discount.setDiscountMode(DiscountMode.valueOf(orderDiscount.getMode()));
        discount.setSubModeValue(orderDiscount.getType());
        if (discount.getDiscountType() == null) {
            LogHelper.error(LOG_TAG, "convert type failed：" + orderDiscount.getType());
        }
        discount.setModifyTime(orderDiscount.getModifyTime());
        discount.setCreatedTime(orderDiscount.getCreatedTime());
        discount.setCreator(orderDiscount.getCreator());
        discount.setTarget(OrderDiscountTargetEnum.getByStatus(orderDiscount.getTarget()));
        if (discount.getTarget() == null) {
            LogHelper.error(LOG_TAG, "convert target failed：" + orderDiscount.getTarget());
        }
        discount.setDiscountInfo(orderDiscount.getDiscountInfo());
        // The detail object is derived from the whole thrift discount, whereas the reverse
        // direction serializes the bean's detail to JSON with Gson.
        discount.setDetail(DiscountTransformUtils.transform(orderDiscount));
        discount.setSourceOs(orderDiscount.getSourceOS());
        discount.setStatus(OrderDiscountStatusEnum.getByStatus(orderDiscount.getStatus()));
        discount.setIncome(orderDiscount.getIncome());
        if (discount.getStatus() == null) {
            LogHelper.error(LOG_TAG, "convert status failed：" + orderDiscount.getStatus());
        }
        // Extra is parsed only from a non-empty string, so a null or empty extra leaves the bean's
        // extra unset.
        if (!StringUtils.isEmpty(orderDiscount.getExtra())) {
            discount.setExtra(OrderDiscountExtra.fromJson(orderDiscount.getExtra()));
        }

        return discount;
    }

    protected OrderDiscount toOrderDiscountBean(@NotNull com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount discount) {
        OrderDiscount bean = new OrderDiscount();
        bean.setReason(discount.getReason());
        bean.setModifier(discount.getModifier());
        bean.setDiscountNo(discount.getDisCountNo());
        bean.setDiscountAmount(discount.getDiscountAmount());
        // A missing mode is written as 0 and a missing target as the status code of UNKNOWN, so
        // both thrift fields always receive a value; sourceOS and status are skipped when null,
        // and a null status is logged.
        bean.setMode(discount.getDiscountMode() == null ? 0 : discount.getDiscountMode().getValue());
        bean.setType(discount.getSubModeValue());
        bean.setModifyTime(discount.getModifyTime());
        bean.setCreatedTime(discount.getCreatedTime());
        bean.setCreator(discount.getCreator());
        bean.setDiscountInfo(discount.getDiscountInfo());
        OrderDiscountTargetEnum target = discount.getTarget();
        bean.setTarget((target == null ? OrderDiscountTargetEnum.UNKNOWN : target).getStatus());
        bean.setDetail(GsonUtils.toJson(discount.getDetail()));
        if (discount.getSourceOs() != null) {
            bean.setSourceOS(discount.getSourceOs().getCode());
        }
        if (discount.getStatus() != null) {
            bean.setStatus(discount.getStatus().getStatus());
        } else {
            LogHelper.error(LOG_TAG, "status is null");
        }
        if (discount.getExtra() != null) {
            // Extra data that EmptyUtils treats as empty is stored as null rather than serialized.
            bean.setExtra(EmptyUtils.isEmptyObject(discount.getExtra().getData()) ? null : GsonUtils.toJson(discount.getExtra().getData()));
        }
        return bean;
    }

    /**
     * 解析折扣类型
     * @param mode 折扣模式值
     * @param type 子模式值
     * @return 匹配的折扣类型，未匹配时返回 null
     */
    public static DiscountType resolveDiscountType(int mode, int type) {
        // The VIP check is computed once for the given mode and type; when it holds, the loop
        // accepts the first DiscountType whose sub-mode equals type, whatever that constant's mode
        // is.
        boolean validVipCampaignType = OrderDiscountUtils.isValidVipCampaignType(DiscountMode.valueOf(mode), type);
        // Constants are scanned in declaration order and the first match wins. For example, with
        // mode 1, type 7 and no valid VIP type, the result is the first constant whose mode value
        // is 1 and sub-mode is 7.
        for (DiscountType discountType : DiscountType.values()) {
            if (validVipCampaignType && discountType.getSubModeValue() == type) {
                return discountType;
            }
            if (discountType.getDiscountMode().getValue() == mode && discountType.getSubModeValue() == type) {
                return discountType;
            }
        }
        return null;
    }
}
