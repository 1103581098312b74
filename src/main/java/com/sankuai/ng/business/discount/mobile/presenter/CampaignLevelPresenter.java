/*
 * Drives a dialog where the user picks threshold levels of one campaign and then applies, cancels
 * or revokes it. chooseCampaignLevel stores the request and listener, then refreshLevels turns the
 * campaign's available levels into ExtendedCartItemGroup rows, pre-marking rows whose level key is
 * already selected. selectCampaign re-marks rows on a tap, and loadData turns the marked rows into
 * CampaignUseLevel objects before choosing to revoke, dismiss or apply. Order changes and
 * dismissal go back through CampaignActionListener, and the small helper classes in this package
 * supply the stream predicates, mappers and key extractors these steps use.
 */
package com.sankuai.ng.business.discount.mobile.presenter;

import com.sankuai.ng.business.discount.common.bean.DiscountShowFrom;
import com.sankuai.ng.business.discount.mobile.CampaignStatisticHelper;
import com.sankuai.ng.business.discount.presenter.BaseCampaignOperatePresenter2;
import com.sankuai.ng.business.shoppingcart.sdk.bean.CampaignLevelChooseParam;
import com.sankuai.ng.business.shoppingcart.sdk.helper.ColorTextHelper;
import com.sankuai.ng.business.shoppingcart.vo.ExtendedCartItemGroup;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.consants.enums.campain.DiscountUseStateEnum;
import com.sankuai.ng.deal.campaign.bean.DiscountReqAction;
import com.sankuai.ng.deal.data.sdk.bean.campain.CampaignLevel;
import com.sankuai.ng.deal.data.sdk.bean.campain.CampaignUseLevel;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.converter.ConverterFactory;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class CampaignLevelPresenter extends BaseCampaignOperatePresenter2<CampaignLevelContract.View2> implements
        CampaignLevelContract.Presenter {
    /**
     * Set by chooseCampaignLevel. Every method except cancelSelect reads the order or campaign
     * through it, so chooseCampaignLevel must run first.
     */
    CampaignLevelChooseParam chooseParam;
    /**
     * May be null. Each call on it is guarded by a null check.
     */
    CampaignActionListener actionListener;
    /**
     * Rows shown in the dialog, rebuilt by refreshLevels. A row's customPriced flag means it is
     * selected: selectCampaign changes the flag and loadData reads it.
     */
    private List<ExtendedCartItemGroup> levelItems;
    /**
     * Row label that createLevelItem fills with the level's threshold goods count.
     */
    private static final String discountFormat = "满 %d 件，享特价优惠";
    /**
     * Message that refreshLevels fills with the colour-wrapped total of related goods.
     */
    private static final String purchasedFormat = "已买 %s 件，可选择适用的活动门槛";
    private static final String highlightColor = "#FE8C00FF";

    @Override
    protected Order getOrder() {
        return chooseParam.getOrder();
    }

    @Override
    protected DiscountShowFrom getShowFrom() {
        return DiscountShowFrom.valueOf(chooseParam.getDiscountFrom());
    }

    @Override
    protected void onOperateSuccess(DiscountReqAction action, Order newOrder) {
        // The view's show2 runs before the listener receives the new order.
        getView2().show2();
        // 回调外层订单变化
        if (actionListener != null) {
            actionListener.onOrderChanged(newOrder);
        }
    }

    @Override
    public void selectCampaign(ExtendedCartItemGroup item) {
        // Records a minus action when the tapped row is already selected, otherwise a plus action.
        CampaignStatisticHelper.reportLevelAction(chooseParam.getCampaign().getCampaignType(),
                item.isCustomPriced() ? CampaignStatisticHelper.GoodsClickAction.ACTION_MINUS : CampaignStatisticHelper.GoodsClickAction.ACTION_PLUS);

        // Tapping an already selected row changes nothing. Otherwise each row is re-marked so that
        // only rows whose key equals the tapped row's key stay selected, then the list is redrawn.
        if (!item.isCustomPriced()) {
            com.annimon.stream.Stream.ofNullable(levelItems)
                    .forEach(new GoodsSelectConsumer(item));
            getView2().showCampaigns(levelItems);
        }
    }

    /**
     * 根据商品选择状态，设置阶梯选择状态
     */
    static void syncSelection(ExtendedCartItemGroup tempLevelItem, ExtendedCartItemGroup item) {
        // 点中之后，选中
        item.setCustomPriced(item.getKey() == tempLevelItem.getKey());
    }

    @Override
    public void chooseCampaignLevel(CampaignLevelChooseParam param, CampaignActionListener actionListener) {
        // Both values must be stored before refreshLevels, which reads them.
        this.chooseParam = param;
        this.actionListener = actionListener;
        refreshLevels();
    }

    void refreshLevels() {
        // With no campaign, show2 runs and levelItems keeps its previous value.
        if (chooseParam.getCampaign() == null) {
            getView2().show2();
            return;
        }
        List<CampaignLevel> campaignLevels = chooseParam.getCampaign().getAvailableLevels();

        // Indexes the already selected levels by key so that createLevelItem can pre-mark matching
        // rows. For example, with selected keys 11 and 12, the rows for those levels start
        // selected.
        Map levelMap = ConverterFactory.toHashMap(chooseParam.getCampaign().getSelectedLevels(),
                LevelKeyExtractor.INSTANCE);

        // Builds one row per available level, in the same order.
        levelItems = com.annimon.stream.Stream.ofNullable(campaignLevels)
                .map(new LevelItemMapper(levelMap))
                .toList();

        // Sums the integer values of the first level's related-goods entries. For example, values
        // 2 and 3 give 5, which is wrapped in highlightColor and inserted into purchasedFormat.
        Integer value = com.annimon.stream.Stream.ofNullable(campaignLevels.get(0).getRelateGoods())
                .mapToInt(EntryValueGetter.INSTANCE)
                .sum();
        String message = String.format(purchasedFormat, ColorTextHelper.wrapWithColorTag(highlightColor, String.valueOf(value)));
        getView2().showMessage(message);

        getView2().showCampaigns(levelItems);

        String warning = chooseParam.getCampaign().getDiscountTitle();
        getView2().showWarning(warning);
    }

    static Long levelKeyOf(CampaignUseLevel level) {
        return level.getLevelKey();
    }

    /**
     * The row's level is the threshold goods count, and its label is discountFormat filled with
     * that count. For example, a threshold of 5 gives level 5.
     */
    static ExtendedCartItemGroup createLevelItem(Map levelMap, CampaignLevel campaignLevel) {
        ExtendedCartItemGroup group = new ExtendedCartItemGroup(3,
                campaignLevel.getThresholdGoodsCount(),
                String.format(discountFormat, campaignLevel.getThresholdGoodsCount()));
        if (levelMap.containsKey(campaignLevel.getLevelKey())) {
            group.setCustomPriced(true);
        }
        return group;
    }

    /**
     * The value is cast to Integer and unboxed, so a non-Integer value throws ClassCastException
     * and a null value throws NullPointerException.
     */
    static int getEntryValue(Map.Entry entry) {
        return (Integer) entry.getValue();
    }

    @Override
    public void loadData() {
        // Turns each selected row into a CampaignUseLevel.
        List<CampaignUseLevel> levels = com.annimon.stream.Stream.ofNullable(levelItems)
                .filter(SelectedGoodsPredicate.INSTANCE)
                .map(UseLevelMapper.INSTANCE)
                .toList();

        // There are three outcomes. If nothing is selected and the campaign is already in use, the
        // user is asked to revoke it and it is cancelled only on confirm. If nothing is selected
        // otherwise, the dialog is dismissed. Any selection is applied.
        if (CollectionUtils.isEmpty(levels) && chooseParam.getCampaign().getState() == DiscountUseStateEnum.USED) {
            showRevokeConfirm()
                    .subscribe(confirm -> {
                        if (confirm) {
                            cancelCampaign(chooseParam.getCampaign());
                        }
                    });
        } else if (CollectionUtils.isEmpty(levels)) {
            cancelSelect();
        } else {
            applyLevels(levels);
        }
    }

    /**
     * Resolves to true without asking when there is no campaign or it supports the POS channel.
     * Otherwise the answer comes from the view's confirmation dialog.
     */
    protected io.reactivex.Single<Boolean> showRevokeConfirm() {
        if (chooseParam.getCampaign() == null) {
            return io.reactivex.Single.just(true);
        }

        if (!chooseParam.getCampaign().isCampaignSupportPosChannel()) {
            return getView2().checkCampaign("确认要撤销当前活动么？此活动为其他渠道的优惠活动，撤销后当前设备无法再次使用",
                    "确认撤销", "不撤销");
        }
        return io.reactivex.Single.just(true);
    }

    /**
     * Copies only the row's level, which createLevelItem set from the threshold goods count.
     */
    static CampaignUseLevel toUseLevel(ExtendedCartItemGroup group) {
        return new CampaignUseLevel.Builder()
                .setThresholdGoodsCount(group.getLevel())
                .build();
    }

    static boolean isSelected(ExtendedCartItemGroup item) {
        return item.isCustomPriced();
    }

    /**
     * Returns false when the campaign has no prior selection. Otherwise it is true when any of
     * useLevels has a key missing from that selection; for example, prior keys {11} against keys
     * {11, 12} give true.
     */
    private boolean hasUnselected(List<CampaignUseLevel> useLevels) {
        List<CampaignUseLevel> selectedLevels = chooseParam.getCampaign().getSelectedLevels();
        if (CollectionUtils.isEmpty(selectedLevels)) {
            return false;
        }

        Map<Long, CampaignUseLevel> selectedMap = ConverterFactory.toHashMap(selectedLevels,
                UseLevelKeyExtractor.INSTANCE);
        return com.annimon.stream.Stream.ofNullable(useLevels)
                .anyMatch(new UnselectedLevelPredicate(selectedMap));
    }

    static Long toLevelKey(CampaignUseLevel item) {
        return item.getLevelKey();
    }

    /**
     * 判断UseLevel是否未被选中
     */
    static boolean isNotSelected(Map<Long, CampaignUseLevel> selectedMap, CampaignUseLevel item) {
        // A level counts as unselected when its key is absent from the map.
        return !selectedMap.containsKey(item.getLevelKey());
    }

    private void applyLevels(List<CampaignUseLevel> levels) {
        // 自动生效的阶梯活动：如果没有完全选中，即认为是自动生效不满足
        if (hasUnselected(levels) && chooseParam.getCampaign().getCampaign().getAutoEffected()) {
            chooseParam.getOrder().getBase().appendInvalidAutoApplyCampaign(Collections.singletonList
                    (chooseParam.getCampaign().getCampaignId()));
        }
        pickCampaign(chooseParam.getCampaign(), levels);
    }

    @Override
    public void confirmSelect() {
        // For an auto-apply request, confirming records the campaign as an invalid auto-apply
        // campaign, reports the same order outward and calls show2. Otherwise a dialog, worded by
        // POS channel support, must be confirmed before the campaign is cancelled.
        if (chooseParam.isAutoApply()) {
            chooseParam.getOrder().getBase().appendInvalidAutoApplyCampaign(Collections.singletonList(chooseParam
                    .getCampaign().getCampaignId()));
            if (actionListener != null) {
                // 回调外层订单变化
                actionListener.onOrderChanged(chooseParam.getOrder());
            }
            getView2().show2();
        } else {
            (chooseParam.getCampaign().isCampaignSupportPosChannel() ?
                    getView2().checkCampaign("确认不使用当前活动吗？", "确认", "取消") :
                    getView2().checkCampaign("确认要撤销当前活动么？此活动为其他渠道的优惠活动，撤销后当前设备无法再次使用",
                            "确认撤销", "不撤销"))
                    .subscribe(confirm -> {
                        if (confirm) {
                            cancelCampaign(chooseParam.getCampaign());
                        }
                    });
        }
    }

    @Override
    public void cancelSelect() {
        // loadData also ends here when nothing is selected on a campaign that is not in use.
        getView2().show2();
        if (actionListener != null) {
            actionListener.onDismiss();
        }
    }
}
