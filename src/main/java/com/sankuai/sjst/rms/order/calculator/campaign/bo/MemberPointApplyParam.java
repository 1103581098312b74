/*
 * Adds the point rule and point settings to the shared apply parameters; equals and hashCode
 * compare only pointRule and ignore inherited fields.
 */
package com.sankuai.sjst.rms.order.calculator.campaign.bo;

import com.sankuai.sjst.rms.order.calculator.util.point.PointRule;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode(callSuper = false)
@ToString
public class MemberPointApplyParam extends BaseApplyParam{

    /**
     * 积分规则以及积分设置
     */
    private PointRule pointRule;
}
