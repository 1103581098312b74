/*
 * Carries a campaign's CommonDiscountDetail together with a default check time, as a context
 * derived from AbstractContext. The sole constructor sets both values, and the setters can replace
 * them later. Because a constructor is declared, the class has no implicit no-argument
 * constructor, so callers must supply both values.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.contexts.biz.property;

import com.sankuai.rms.promotioncenter.calculatorv3.contexts.AbstractContext;
import com.sankuai.rms.promotioncenter.calculatorv3.result.calc.CommonDiscountDetail;

import java.util.Date;

public class CampaignPropertyContext extends AbstractContext {

    private CommonDiscountDetail campaignDetail;

    public void setCampaignDetail(CommonDiscountDetail campaignDetail) {
        this.campaignDetail = campaignDetail;
    }

    public void setDefaultCheckTime(Date defaultCheckTime) {
        this.defaultCheckTime = defaultCheckTime;
    }

    private Date defaultCheckTime;

    public CommonDiscountDetail getCampaignDetail() {
        return campaignDetail;
    }

    public Date getDefaultCheckTime() {
        return defaultCheckTime;
    }

    public CampaignPropertyContext(CommonDiscountDetail campaignDetail, Date defaultCheckTime) {
        this.campaignDetail = campaignDetail;
        this.defaultCheckTime = defaultCheckTime;
    }


}
