/*
 * Carries one snapshot of the common-options layout: the buttons in the common area, the buttons
 * in the more area, and two flags for the more view. copy produces an independent snapshot so
 * edits, saves and restores do not share lists or option objects.
 */
package com.sankuai.ng.business.setting.biz.other.buttonconfig;

import java.util.List;

/**
 * 常用选项vo
 */
public class ButtonContentVO {

    private boolean showMoreView;

    /**
     * 常用区选项列表
     */
    private List<ButtonOptionVO> customButtons;

    /**
     * 更多区选项列表
     */
    private List<ButtonOptionVO> moreButtons;

    private boolean moreEnabled;

    public boolean isShowMoreView() {
        return showMoreView;
    }

    public void setShowMoreView(boolean showMoreView) {
        this.showMoreView = showMoreView;
    }

    public List<ButtonOptionVO> getCustomButtons() {
        return customButtons;
    }

    public void setCustomButtons(List<ButtonOptionVO> customButtons) {
        this.customButtons = customButtons;
    }

    public List<ButtonOptionVO> getMoreButtons() {
        return moreButtons;
    }

    public void setMoreButtons(List<ButtonOptionVO> moreButtons) {
        this.moreButtons = moreButtons;
    }

    public boolean isMoreEnabled() {
        return moreEnabled;
    }

    public void setMoreEnabled(boolean moreEnabled) {
        this.moreEnabled = moreEnabled;
    }

    @Override
    public String toString() {
        return "ButtonContentVO{ isShowMoreView=" + showMoreView +
                ", customButtons=" + customButtons +
                ", moreButtons=" + moreButtons +
                '}';
    }

    /**
     * Deep copy: both flags are copied, each list is rebuilt with copied ButtonOptionVO items, and
     * a null or empty list becomes a new empty list. The argument must be non-null.
     */
    public static ButtonContentVO copy(ButtonContentVO buttonContentVO) {
        ButtonContentVO copyButtonContentVO = new ButtonContentVO();
        copyButtonContentVO.moreEnabled = buttonContentVO.moreEnabled;
        copyButtonContentVO.showMoreView = buttonContentVO.showMoreView;
        copyButtonContentVO.setCustomButtons(ButtonOptionVO.copyList(buttonContentVO.getCustomButtons()));
        copyButtonContentVO.setMoreButtons(ButtonOptionVO.copyList(buttonContentVO.getMoreButtons()));
        return copyButtonContentVO;
    }

}
