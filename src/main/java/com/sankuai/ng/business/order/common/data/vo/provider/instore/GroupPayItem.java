package com.sankuai.ng.business.order.common.data.vo.provider.instore;

/**
 * @description: 团购支付明细中的一行：四列文字（券码或支付名称、金额、数量描述、团购标题）
 */
public class GroupPayItem {

    private final String firstText;
    private final String secondText;
    private final String thirdText;
    private final String fourthText;

    public GroupPayItem(String firstText, String secondText, String thirdText, String fourthText) {
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

    public String getFirstText() {
        return firstText;
    }

    public String getSecondText() {
        return secondText;
    }

    public String getThirdText() {
        return thirdText;
    }

    public String getFourthText() {
        return fourthText;
    }
}
