package com.sankuai.ng.business.shoppingcart.mobile.single.bean;

/**
 * 输入份数/重量的校验结果：result为false时，input为修正后的建议值
 */
public class CheckInputNumberVo {

    /**
     * 输入是否合法
     */
    private boolean result = true;

    /**
     * 校验后的输入值（不合法时为修正值）
     */
    private double input;

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public double getInput() {
        return input;
    }

    public void setInput(double input) {
        this.input = input;
    }
}
