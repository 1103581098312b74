/*
 * Immutable content of a stock-warning dialog: goods and method lists of ShopStockWarningItemVO, a
 * title and subtitle, two button texts, a link text, and a flag for whether the order flow is
 * blocked. Every value comes from the constructor. The list getters never return null, and button
 * presence is derived from the button text.
 */
package com.sankuai.ng.business.stock.model.bean.vo;

import com.sankuai.ng.commonutils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: 门店沽清提示
 */
public class ShopStockWarningVO {

    private List<ShopStockWarningItemVO> goodsList;

    private List<ShopStockWarningItemVO> methodList;

    private String title;

    private String subtitle;

    private String leftButtonText;

    private String rightButtonText;

    private String linkText;

    private boolean blockOrderProcess;

    /**
     * A null list gives a fresh empty ArrayList on each call, so items added to it are lost; a
     * non-null list is returned as stored and is shared with whoever passed it in.
     */
    public List<ShopStockWarningItemVO> getMethodList() {
        if(methodList == null){
            return new ArrayList<>();
        }
        return methodList;
    }

    public ShopStockWarningVO(final List<ShopStockWarningItemVO> goodsList, final List<ShopStockWarningItemVO> methodList, final String title, final String subtitle, final String leftButtonText, final String rightButtonText, final String linkText, final boolean blockOrderProcess) {
        this.goodsList = goodsList;
        this.methodList = methodList;
        this.title = title;
        this.subtitle = subtitle;
        this.leftButtonText = leftButtonText;
        this.rightButtonText = rightButtonText;
        this.linkText = linkText;
        this.blockOrderProcess = blockOrderProcess;
    }

    public List<ShopStockWarningItemVO> getGoodsList() {
        // Same null handling as getMethodList.
        if(goodsList == null){
            return new ArrayList<>();
        }
        return goodsList;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getLeftButtonText() {
        return leftButtonText;
    }

    public String getRightButtonText() {
        return rightButtonText;
    }

    public String getLinkText() {
        return linkText;
    }

    /**
     * A button counts as present only when StringUtils.isEmpty reports its text as non-empty. The
     * same rule applies to the right button.
     */
    public boolean hasLeftButton() {
        return !StringUtils.isEmpty(leftButtonText);
    }

    public boolean hasRightButton() {
        return !StringUtils.isEmpty(rightButtonText);
    }

    /**
     * Fixed by the constructor; it is not computed here from the items' blockProcess results.
     */
    public boolean isBlockOrderProcess() {
        return blockOrderProcess;
    }
}
