/*
 * Base type for member (VIP mode) discount details: a single memberDetailType value is the
 * sub-type reported to the calculator, selects the display title and fills the shared-relation
 * entity. Lombok supplies accessors and constructors, and equality and toString include the
 * parent's fields.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.member.detail;

import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GlobalDiscountType;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.SharedRelationEntity;
import com.sankuai.sjst.rms.promotioncenter.discountshared.constant.VersionEnum;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@AllArgsConstructor
@NoArgsConstructor
public abstract class AbstractMemberDetail extends AbstractDiscountDetail {
    /**
     * 会员优惠类型，即会员模式下的子类型
     */
    private int memberDetailType;

    @Override
    public int getSubDiscountTypeOfMode() {
        // The stored member type is reported directly as the sub-type within the VIP mode.
        return memberDetailType;
    }

    @Override
    public AbstractMemberDetail clone() throws CloneNotSupportedException {
        // This is a shallow copy; the subclasses that hold goods data replace it with copies in
        // their own clone methods.
        return (AbstractMemberDetail) super.clone();
    }

    @Override
    public String getDisplayName() {
        // The title comes from the global discount type found by the pair (VIP mode,
        // memberDetailType).
        return GlobalDiscountType.getByModeAndSubType(DiscountMode.VIP, memberDetailType).getTitle();
    }

    /**
     * The entity carries only the VIP mode value and memberDetailType; no discount entity id is
     * set here.
     */
    @Override
    public SharedRelationEntity exportSharedRelationEntity(VersionEnum versionEnum) {
        // 折扣共享处理
        return SharedRelationEntity.builder()
                .mode(DiscountMode.VIP.getValue())
                .subTypeValue(memberDetailType)
                .build();
    }


}
