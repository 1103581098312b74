/*
 * Plain data holder for one benefit card asset, with a getter and setter for each field and no
 * validation or defaults. @Keep stops code shrinking from removing or renaming its members. Every
 * field is a boxed value or a reference, so each stays null until it is set.
 */
package com.sankuai.ng.member.verification.common.to;

import android.support.annotation.Keep;

import java.util.List;

@Keep
public class BenefitCardAssetDTO {

    private Long id;
    private String name;
    private Long cardTemplateId;
    private Long productId;
    private String cardTemplateName;
    private Long startDate;
    private Long availableTime;
    /**
     * BenefitRuleVO declares no members, so this field carries no rule data of its own.
     */
    private BenefitRuleVO benefitRule;
    /**
     * The getter and setter pass this list reference straight through, so a change made through
     * either side shows up on both.
     */
    private List<String> backgroundImages;
    /**
     * Boxed, so it has three states; unboxing a null value into a boolean throws
     * NullPointerException.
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

    public Boolean getSelected() {
        return selected;
    }

    public void setSelected(Boolean selected) {
        this.selected = selected;
    }
}
