/*
 * Holds the data for a limit-exceeded dialog: a title, a left and a right button, a list of check
 * failures, and a content style. The nested Builder sets these values directly on one instance and
 * returns it from build. formatCheckResult turns the failures into multi-line text, with the title
 * first and each following line shaped by the content style. reportShow and reportClick send
 * monitor reports that include the title and the button text.
 */
package com.sankuai.ng.business.discount.common.bean;

import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.deal.common.sdk.monitor.MonitorHelper;
import com.sankuai.sjst.rms.ls.discount.enums.TargetType;
import com.sankuai.sjst.rms.ls.discount.service.model.CampaignLimitCheckFail;

import java.util.List;

/**
 * <p>会员案占规格超出限制警告信息</p>
 */
public class VipSpecialsOverLimitWarning {
    /**
     * 自定义样式
     *
     * @see Builder#contentStyle(Integer)
     */
    public static final Integer CUSTOM_LIMIT_STYLE = 0;

    /**
     * 商品限购样式
     *
     * @see Builder#contentStyle(Integer)
     */
    public static final Integer GOODS_LIMIT_STYLE = 1;

    private String mTitle;

    private List<CampaignLimitCheckFail> mCheckList;

    private Button mLeftButton;

    private Button mRightButton;

    /**
     * May be null or any integer; getContentStyle maps every value except GOODS_LIMIT_STYLE to
     * CUSTOM_LIMIT_STYLE.
     */
    private Integer mContentStyle;

    /**
     * 获取警告的标题
     *
     * @return 警告的标题
     */
    public String getTitle() {
        return mTitle;
    }

    /**
     * 获取左侧按钮信息
     *
     * @return 左侧按钮信息
     */
    public Button getLeftButton() {
        return mLeftButton;
    }

    /**
     * 获取右侧按钮信息
     *
     * @return 右侧按钮信息
     */
    public Button getRightButton() {
        return mRightButton;
    }

    /**
     * 获取弹框的内容样式
     *
     * @return 弹框的内容样式
     */
    public Integer getContentStyle() {
        // Calling equals on the constant keeps a null style from throwing; null, 0 or 5 all give
        // CUSTOM_LIMIT_STYLE (0), and only 1 gives GOODS_LIMIT_STYLE.
        return GOODS_LIMIT_STYLE.equals(mContentStyle) ? GOODS_LIMIT_STYLE : CUSTOM_LIMIT_STYLE;
    }

    /**
     * 获取检查结果信息
     *
     * @return 检查结果列表
     */
    public List<CampaignLimitCheckFail> getCheckList() {
        return mCheckList;
    }

    /**
     * 上报 用户点击了该弹框的某个按钮
     *
     * @param button 用户点击的按钮
     */
    public void reportClick(Button button) {
        // Buttons are matched by reference, so a different Button object with the same text is
        // rejected with IllegalArgumentException.
        if (button != mLeftButton && button != mRightButton) {
            throw new IllegalArgumentException("reportClick: unrecognized button");
        }

        // The button text is part of the action key, so each distinct button label is reported
        // under its own action name.
        MonitorHelper.newReport()
                .action(String.format("CLICK_SPECIALS_LIMITATION_BUTTON_%s", button.getBtnText()))
                .desc(String.format("点击了【%s】的[%s]按钮", mTitle, button.getBtnText()))
                .report();
    }

    /**
     * 上报 弹框展示了
     */
    public void reportShow() {
        MonitorHelper.newReport()
                .action("CLICK_SPECIALS_LIMITATION_DIALOG_SHOW")
                .desc("展示弹框：" + mTitle)
                .report();
    }

    /**
     * 格式化处理后台返回的检查结果
     *
     * @return 格式化后的结果
     */
    public String formatCheckResult() {
        // A null or empty check list gives an empty string, even when a title is set.
        if (CollectionUtils.isEmpty(mCheckList)) {
            return "";
        }

        StringBuilder sb = new StringBuilder();
        sb.append(mTitle);
        sb.append("\n");
        if (GOODS_LIMIT_STYLE.equals(getContentStyle())) {
            buildGoodsStyleContent(sb);
        } else {
            buildCustomStyleContent(sb);
        }

        if (sb.length() <= 0) {
            return "";
        }

        // Removes the trailing newline left by the last line added. For example, title T with one
        // campaign A gives T, a newline, then A.
        return sb.deleteCharAt(sb.length() - 1).toString();
    }

    /**
     * Writes one campaign name per line, skipping null entries and entries whose campaign name is
     * empty.
     */
    private StringBuilder buildCustomStyleContent(StringBuilder sb) {
        for (CampaignLimitCheckFail item : mCheckList) {
            if (item == null || StringUtils.isEmpty(item.getCampaignName())) {
                continue;
            }

            sb.append(item.getCampaignName());
            sb.append("\n");
        }
        return sb;
    }

    /**
     * Lists only entries that target campaign goods and have at least one SKU name. Each line
     * joins the SKU names with 、 and adds the exceed count, so names X and Y with exceedCount 2
     * give X、Y 超出2份.
     */
    private StringBuilder buildGoodsStyleContent(StringBuilder sb) {
        for (CampaignLimitCheckFail item : mCheckList) {
            if (item == null) {
                continue;
            }

            if (CollectionUtils.isEmpty(item.skuName) || item.getTargetType() != TargetType.CAMPAIGN_GOODS.getType()) {
                continue;
            }

            sb.append(StringUtils.joinIterable("、", item.skuName.values()));
            sb.append(" 超出");
            sb.append(item.exceedCount);
            sb.append("份\n");
        }
        return sb;
    }

    // ******************************* builder *****************************************

    /**
     * 获取Builder实例创建当前类
     *
     * @return builder实例
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builder
     */
    public static class Builder {
        /**
         * Each Builder creates one instance up front and build returns that same object, so setter
         * calls made after build still change the warning already returned.
         */
        private VipSpecialsOverLimitWarning mWarning;

        public Builder() {
            mWarning = new VipSpecialsOverLimitWarning();
        }

        /**
         * 设置标题
         *
         * @param title 标题
         * @return build 当前builder示例
         */
        public Builder title(String title) {
            mWarning.mTitle = title;
            return this;
        }

        /**
         * 设置左侧按钮信息
         *
         * @param button 左侧按钮信息
         * @return build 当前builder示例
         */
        public Builder leftButton(Button button) {
            mWarning.mLeftButton = button;
            return this;
        }

        /**
         * 设置右侧按钮信息
         *
         * @param button 右侧按钮信息
         * @return build 当前builder示例
         */
        public Builder rightButton(Button button) {
            mWarning.mRightButton = button;
            return this;
        }

        /**
         * 会员专享的策略超出时的检查结果
         *
         * @param checkList 检查结果
         * @return build 当前builder示例
         */
        public Builder limitCheck(List<CampaignLimitCheckFail> checkList) {
            mWarning.mCheckList = checkList;
            return this;
        }

        /**
         * 弹框内容样式
         *
         * @param contentStyle 内容样式{@link VipSpecialsOverLimitWarning#CUSTOM_LIMIT_STYLE},
         *                     {@link VipSpecialsOverLimitWarning#GOODS_LIMIT_STYLE}
         * @return build 当前builder示例
         */
        public Builder contentStyle(Integer contentStyle) {
            mWarning.mContentStyle = contentStyle;
            return this;
        }

        /**
         * 内容构建
         *
         * @return 当前弹框
         */
        public VipSpecialsOverLimitWarning build() {
            return mWarning;
        }
    }
}
