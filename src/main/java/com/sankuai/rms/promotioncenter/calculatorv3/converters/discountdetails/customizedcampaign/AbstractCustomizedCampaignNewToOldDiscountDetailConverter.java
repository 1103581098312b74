/*
 * Template for turning a V3 custom-campaign result back into a legacy detail of subtype T. convert
 * gets a fresh T from the subclass factory, copies the shared discount properties into it, and
 * sets its custom type from the activity's promotion subtype code. Only when actually used plans
 * exist does it call the subclass hook that fills the goods-specific fields.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.customizedcampaign;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.custom.detail.AbstractCustomDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.util.DiscountDetailUtilsV2;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.INewToOldDiscountDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.result.calc.CommonDiscountDetail;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.Map;

/**
 * 自定义活动V3结果反转为旧版本的计算结果
 *
 */
public abstract class AbstractCustomizedCampaignNewToOldDiscountDetailConverter<T extends AbstractCustomDetail> implements INewToOldDiscountDetailConverter {

    @Override
    public AbstractDiscountDetail convert(CommonDiscountDetail newDiscountDetail, OrderInfo orderInfo, Map<String, AbstractDiscountDetail> discountDetailMap) {
        T customDetail = initOldVersionDiscountDetail(newDiscountDetail);
        // 如果对象为空或者没有执行计划
        if (customDetail == null) {
            return null;
        }

        // Without used plans, the detail is returned with only the copied common properties and
        // the custom type.
        if (CollectionUtils.isEmpty(newDiscountDetail.getActualUsedDiscountPlanList())) {
            return customDetail;
        }

        fillOldVersionDiscountDetailInfo(newDiscountDetail, customDetail);
        return customDetail;
    }

    protected T initOldVersionDiscountDetail(CommonDiscountDetail newDiscountDetail) {
        if (newDiscountDetail == null) {
            return null;
        }

        // The subclass must return a new non-null instance, because properties are copied into it
        // at once.
        T customDetail = initOldVersionDiscountDetail();
        DiscountDetailUtilsV2.copyDiscountDetailPropertyValue(newDiscountDetail, customDetail);
        // The promotion and its activity must be non-null, because both are dereferenced here.
        customDetail.setCustomType(newDiscountDetail.getPromotion().getActivity().getPromotionSubTypeCode());
        return customDetail;
    }

    protected abstract T initOldVersionDiscountDetail();

    /**
     * convert calls this hook only when the actually used plan list is non-empty.
     */
    protected abstract void fillOldVersionDiscountDetailInfo(CommonDiscountDetail newDiscountDetail, T customDetail);
}
