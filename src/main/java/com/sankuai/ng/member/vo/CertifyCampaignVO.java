/*
 * Carries one campaign entry for display: a reduction amount, a title, content, a reason with a
 * flag for whether that reason is expanded, a use state from DiscountUseStateEnum, and the
 * AbstractCampaign it describes. It is a plain mutable bean, and only toString reads into the
 * nested campaign and enum.
 */
package com.sankuai.ng.member.vo;

import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.consants.enums.campain.DiscountUseStateEnum;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;

import java.io.Serializable;

@Keep
public class CertifyCampaignVO implements Serializable {

    /**
     * Primitive long, so it reads 0 until setReduce is called.
     */
    private long reduce;
    private String title;
    private String content;
    private String reason;
    /**
     * Exposed through isReasonSpread and setReasonSpread; as a primitive it starts false, meaning
     * collapsed until set.
     */
    private boolean isReasonSpread;
    private DiscountUseStateEnum useStateEnum;
    private AbstractCampaign abstractCampaign;

    public long getReduce() {
        return reduce;
    }

    public void setReduce(long reduce) {
        this.reduce = reduce;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getReason() {
        return reason;
    }

    public boolean isReasonSpread() {
        return isReasonSpread;
    }

    public void setReasonSpread(boolean reasonSpread) {
        isReasonSpread = reasonSpread;
    }

    public AbstractCampaign getAbstractCampaign() {
        return abstractCampaign;
    }

    public void setAbstractCampaign(AbstractCampaign abstractCampaign) {
        this.abstractCampaign = abstractCampaign;
    }

    public DiscountUseStateEnum getUseStateEnum() {
        return useStateEnum;
    }

    public void setUseStateEnum(DiscountUseStateEnum useStateEnum) {
        this.useStateEnum = useStateEnum;
    }

    /**
     * Reads the campaign id from abstractCampaign and the description from useStateEnum, so both
     * must be set before this is called; otherwise it throws NullPointerException.
     */
    @Override
    public String toString() {
        return "CertifyCampaignVO{" + "campaignId=" + abstractCampaign.getCampaignId() + "useStateEnum=" +
                useStateEnum.getDes() + ", title='" + title + '\'' + ", content='" + content + '\'' +
                ", reason='" + reason + '\'' + ", isReasonSpread=" + isReasonSpread + ", reduce=" + reduce + '}';
    }

}
