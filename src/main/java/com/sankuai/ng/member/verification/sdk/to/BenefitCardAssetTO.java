/*
 * Holds one benefit card asset as a plain serializable bean: its id and display name, a card
 * template reference, start and validity values, the attached benefit rule, background images and
 * a selection flag. Every field is a boxed type or a reference, so any of them is null until set,
 * and callers must check before unboxing. The class has no logic of its own: each getter returns
 * the stored reference as is and each setter replaces it, so the image list and the rule object
 * are shared with whoever passed them in.
 */
package com.sankuai.ng.member.verification.sdk.to;

import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.member.vo.BenefitRuleVO;

import java.io.Serializable;
import java.util.List;

/**
 * 权益卡资产信息
 */
@Keep
public class BenefitCardAssetTO implements Serializable {

    /**
     * 资产id
     */
    private Long id;
    /**
     * 卡资产名称
     */
    private String name;
    /**
     * 卡模板ID
     */
    private Long cardTemplateId;
    /**
     * The product id has no description of its own here; it is stored and returned unchanged next
     * to the card template id.
     */
    private Long productId;
    /**
     * 卡模板名称
     */
    private String cardTemplateName;
    /**
     * 资产适用的开始时间
     */
    private Long startDate;
    /**
     * 有效期
     */
    private Long availableTime;
    /**
     * 权益规则
     */
    private BenefitRuleVO benefitRule;
    /**
     * 背景图片列表
     */
    private List<String> backgroundImages;
    /**
     * 是否选中
     */
    private Boolean selected;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getCardTemplateId() {
        return cardTemplateId;
    }

    public void setCardTemplateId(Long cardTemplateId) {
        this.cardTemplateId = cardTemplateId;
    }

    public Long getProductId() {
        return productId;
    }

    public void setProductId(Long productId) {
        this.productId = productId;
    }

    public String getCardTemplateName() {
        return cardTemplateName;
    }

    public void setCardTemplateName(String cardTemplateName) {
        this.cardTemplateName = cardTemplateName;
    }

    public Long getStartDate() {
        return startDate;
    }

    public void setStartDate(Long startDate) {
        this.startDate = startDate;
    }

    public Long getAvailableTime() {
        return availableTime;
    }

    public void setAvailableTime(Long availableTime) {
        this.availableTime = availableTime;
    }

    public BenefitRuleVO getBenefitRule() {
        return benefitRule;
    }

    public void setBenefitRule(BenefitRuleVO benefitRule) {
        this.benefitRule = benefitRule;
    }

    public List<String> getBackgroundImages() {
        return backgroundImages;
    }

    public void setBackgroundImages(List<String> backgroundImages) {
        this.backgroundImages = backgroundImages;
    }

    /**
     * Returns the boxed flag itself, so an unset selection reads as null rather than false;
     * compare it with Boolean.TRUE to treat null as not selected.
     */
    public Boolean getSelected() {
        return selected;
    }

    public void setSelected(Boolean selected) {
        this.selected = selected;
    }
}
