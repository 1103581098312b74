/*
 * Implements the mobile waiter discount service. It sums up an order's discounts into a tip, opens
 * the campaign, goods and custom-discount dialogs on the current activity, and lists the campaigns
 * an order can use. Each dialog path does nothing unless the current activity is a
 * FragmentActivity, and all but the custom-discount one first dismiss a showing dialog found under
 * the same tag. Goods selection and custom discounts go through a permission check first. Their
 * RxJava chains are built from the small adapter classes in this package, while saving,
 * submitting, refreshing and messages come from the inherited base service.
 */
package com.sankuai.ng.business.discount.mobile.waiter;

import com.sankuai.ng.deal.data.sdk.bean.campain.CampaignRuleQueryParams;
import android.app.Activity;
import android.support.v4.app.FragmentActivity;

import com.annimon.stream.Stream;
import com.sankuai.ng.business.discount.CampaignEventManager;
import com.sankuai.ng.business.discount.DiscountOperateUtil;
import com.sankuai.ng.business.discount.common.bean.CampaignGoodsRetreatParams;
import com.sankuai.ng.business.discount.common.bean.CustomDiscountParam;
import com.sankuai.ng.business.discount.common.bean.CustomReduceInfo;
import com.sankuai.ng.business.discount.common.bean.DiscountChooseParam;
import com.sankuai.ng.business.discount.common.bean.DiscountChooseResult;
import com.sankuai.ng.business.discount.common.bean.DiscountGoodsChooseParam;
import com.sankuai.ng.business.discount.common.bean.DiscountShowFrom;
import com.sankuai.ng.business.discount.common.bean.DiscountTipResult;
import com.sankuai.ng.business.discount.common.interfaces.CustomDiscountCallback;
import com.sankuai.ng.business.discount.common.interfaces.GoodsRetreatCallback;
import com.sankuai.ng.business.discount.common.interfaces.IDiscountModuleService;
import com.sankuai.ng.business.discount.mobile.CampaignDiscountHelper;
import com.sankuai.ng.business.discount.mobile.MobileDiscountBaseServiceImpl;
import com.sankuai.ng.business.discount.mobile.RetreatCampaignGoodsManager;
import com.sankuai.ng.business.discount.mobile.presenter.CampaignActionListener;
import com.sankuai.ng.business.discount.mobile.waiter.ui.BaseCampaignGoodsSelectDialog;
import com.sankuai.ng.business.discount.mobile.waiter.ui.CampaignLevelSelectDialog;
import com.sankuai.ng.business.discount.mobile.waiter.ui.CampaignSelectDialog;
import com.sankuai.ng.business.discount.mobile.waiter.ui.CustomDiscountFragment;
import com.sankuai.ng.business.discount.mobile.waiter.ui.SelectDialogFactory;
import com.sankuai.ng.business.discount.notice.DiscountNoticeFactory;
import com.sankuai.ng.business.discount.utils.CampaignNoticeHelper;
import com.sankuai.ng.business.discount.utils.DiscountPermissionUtils;
import com.sankuai.ng.business.permission.role.PermissionRole;
import com.sankuai.ng.business.shoppingcart.sdk.bean.CampaignLevelChooseParam;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiObserver;
import com.sankuai.ng.common.service.annotation.ServiceInterface;
import com.sankuai.ng.common.time.TimeManager2;
import com.sankuai.ng.common.utils.ActivityUtils;
import com.sankuai.ng.common.widget.mobile.base.BaseDialogFragment;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.consants.enums.campain.CampaignTimeState;
import com.sankuai.ng.consants.enums.campain.CampaignType;
import com.sankuai.ng.consants.enums.campain.DiscountUseStateEnum;
import com.sankuai.ng.deal.campaign.bean.CustomDiscountReq;
import com.sankuai.ng.deal.common.events.OpResultEvent;
import com.sankuai.ng.deal.common.sdk.campaign.CampaignTimeStateFactory;
import com.sankuai.ng.deal.data.sdk.bean.campain.Campaign;
import com.sankuai.ng.deal.data.sdk.bean.campain.DiscountApplyResult;
import com.sankuai.ng.deal.data.sdk.bean.campain.DiscountSaveReq;
import com.sankuai.ng.deal.data.sdk.bean.campain.ICampaign;
import com.sankuai.ng.deal.data.sdk.bean.campain.IDiscount;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.permission.PermissionResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Registered under the IDiscountModuleService interface and key, which is the name the service
 * framework uses to look this class up.
 */
@ServiceInterface(interfaceClass = IDiscountModuleService.class, key = "IDiscountModuleService")
public class DiscountModuleServiceImpl extends MobileDiscountBaseServiceImpl {

    /**
     * Builds the order's discount tip from its campaign discounts, grouped by use state. It never
     * returns null: a null order or an empty discount list gives a fresh DiscountTipResult with
     * nothing set.
     */
    @Override
    public DiscountTipResult getDiscountTip(Order order) {
        DiscountTipResult tipResult = new DiscountTipResult();

        if (order == null) {
            return tipResult;
        }

        List<IDiscount> discounts = CampaignDiscountHelper.getCampaignDiscounts(order);
        if (CollectionUtils.isEmpty(discounts)) {
            return tipResult;
        }

        // groupBy yields map entries, and EntryKeyMapper and EntryValueMapper turn them back into
        // a state-to-list map. A state with no discounts gets no key, which is why each lookup
        // below checks containsKey first.
        Map<DiscountUseStateEnum, List<IDiscount>> group = (Map) Stream.ofNullable(discounts)
                .groupBy(IDiscount::getState)
                .collect(com.annimon.stream.Collectors.toMap(EntryKeyMapper.INSTANCE, EntryValueMapper.INSTANCE));

        List<IDiscount> usedList = group.containsKey(DiscountUseStateEnum.USED)
                ? group.get(DiscountUseStateEnum.USED) : new ArrayList<>();

        List<IDiscount> unUsedList = group.containsKey(DiscountUseStateEnum.UNUSED)
                ? group.get(DiscountUseStateEnum.UNUSED) : new ArrayList<>();

        int unAvailableCount = group.containsKey(DiscountUseStateEnum.UNAVAILABLE)
                ? group.get(DiscountUseStateEnum.UNAVAILABLE).size() : 0;

        int usedCount = usedList.size();
        int unUsedCount = unUsedList.size();
        // Only used and unused discounts count as ones that can be picked; unavailable ones are
        // counted apart. For example, 1 used, 2 unused and 3 unavailable give totalCount 3.
        int totalCount = unUsedCount + usedCount;


        // 促销优惠
        String tips = "";
        // With more than one pickable discount, the notice gets the used count and the count of
        // all three groups. In the example above that is (1, 6).
        if (totalCount > 1) {
            tips = CampaignNoticeHelper.formatCampaignCountNotice(usedCount, unAvailableCount + totalCount);
        } else if (totalCount == 1) {
            // Exactly one discount is pickable here, so it is the used one when usedCount is 1 and
            // otherwise the only unused one.
            IDiscount discount = usedCount == 1 ? usedList.get(0) : unUsedList.get(0);
            if (discount instanceof ICampaign) {
                ICampaign campaign = (ICampaign) discount;
                // A campaign that has not timed out gets its own notice text. A timed-out one gets
                // an order-level timeout notice built from every state group.
                boolean timeoutCampaign = campaign.getCampaignTimeState() == CampaignTimeState.TIMEOUT;
                if (!timeoutCampaign) {
                    tips = DiscountNoticeFactory.getNoticeText(campaign);
                } else {

                    // Rebuilds every state group as campaign lists. Discounts that are not
                    // campaigns become null entries through toCampaign, so the timeout notice may
                    // receive nulls.
                    Map<DiscountUseStateEnum, List<ICampaign>> campaignGroup = new HashMap<>();
                    for (Map.Entry<DiscountUseStateEnum, List<IDiscount>> groupEntry : group.entrySet()) {
                        if (groupEntry == null || groupEntry.getValue() == null) {
                            continue;
                        }

                        List<ICampaign> data = Stream.of(groupEntry.getValue())
                                .map(DiscountToCampaignMapper.INSTANCE)
                                .toList();

                        if (data == null) {
                            continue;
                        }

                        campaignGroup.put(groupEntry.getKey(), data);
                    }

                    tips = CampaignNoticeHelper.buildTimeoutOrderNotice(campaignGroup);
                }

            } else {
                // A single discount that is not a campaign falls back to the count notice. For
                // example, 0 used, 1 unused and 2 unavailable give (0, 3).
                tips = CampaignNoticeHelper.formatCampaignCountNotice(usedCount, unAvailableCount + totalCount);
            }

        }

        tipResult.setTips(tips);
        tipResult.setUsedDiscountCount(usedCount);
        tipResult.setDiscountList(discounts);
        // If every discount is unavailable, the tip stays empty and picking is off. The discount
        // list still carries all discounts, unavailable ones included.
        tipResult.setCanPickOrModify(totalCount > 0);
        return tipResult;
    }

    /**
     * Returns null instead of throwing for discounts that are not campaigns.
     */
    static ICampaign toCampaign(IDiscount it) {
        return it instanceof ICampaign ? ((ICampaign) it) : null;
    }

    /**
     * Shows the campaign selection dialog without returning a result. Its callback only logs, so
     * applying or dismissing is not reported to the caller.
     */
    @Override
    public void chooseDiscount(DiscountChooseParam param) {
        Activity current = ActivityUtils.getCurrentActivity();
        if (current instanceof FragmentActivity) {
            FragmentActivity activity = (FragmentActivity) current;
            // Dismisses a still-showing selection dialog so that only one is open at a time.
            CampaignSelectDialog preFragment = (CampaignSelectDialog) activity.getSupportFragmentManager()
                    .findFragmentByTag(CampaignSelectDialog.class.getSimpleName());
            if (preFragment != null && preFragment.isDialogShowing()) {
                preFragment.dismiss();
            }

            LogHelper.monitor("MobileDiscountBaseServiceImpl", "showDiscountChooseDialogFragment");
            CampaignSelectDialog dialog = CampaignSelectDialog.newInstance(param, null);
            dialog.setCallback(new GoodsRetreatCallback() {
                @Override
                public void onComplete() {
                    LogHelper.monitor("MobileDiscountBaseServiceImpl", "showDiscountChooseDialogFragment onCancel ");
                }

                @Override
                public void onApplyResult(DiscountApplyResult result) {
                    LogHelper.monitor("MobileDiscountBaseServiceImpl", "showDiscountChooseDialogFragment onSure ", result.isHasSplitOrderedGoods(), result.isGoodsCountChange());
                }

                @Override
                public void onRetreat(CampaignGoodsRetreatParams params) {

                }
            });
            // This literal tag must stay equal to the class's simple name, or the lookup above
            // will not find the dialog on the next call.
            dialog.show(activity.getSupportFragmentManager(), "CampaignSelectDialog");
        }
    }

    /**
     * Like chooseDiscount, but it reports the outcome through the returned Observable.
     */
    @Override
    public Observable<DiscountChooseResult> chooseDiscountAsync(DiscountChooseParam param) {

        Activity current = ActivityUtils.getCurrentActivity();
        if (current instanceof FragmentActivity) {
            FragmentActivity activity = (FragmentActivity) current;

            // Nothing is shown until subscription, and each subscription opens a new dialog. The
            // activity is the one that was current when this method was called, not when the
            // Observable is subscribed.
            Observable<DiscountChooseResult> observable = Observable.create(new ObservableOnSubscribe<DiscountChooseResult>() {
                @Override
                public void subscribe(ObservableEmitter<DiscountChooseResult> emitter) throws Exception {
                    CampaignSelectDialog preFragment = (CampaignSelectDialog) activity.getSupportFragmentManager()
                            .findFragmentByTag(CampaignSelectDialog.class.getSimpleName());
                    if (preFragment != null && preFragment.isDialogShowing()) {
                        preFragment.dismiss();
                    }

                    LogHelper.monitor("MobileDiscountBaseServiceImpl", "showDiscountChooseDialog onCancel ");
                    CampaignSelectDialog dialog = CampaignSelectDialog.newInstance(param, null);
                    dialog.setCallback(new GoodsRetreatCallback() {
                        @Override
                        public void onComplete() {
                            LogHelper.monitor("MobileDiscountBaseServiceImpl", "showDiscountChooseDialogFragment onCancel ");
                            // Dismissing without applying completes the Observable with no value.
                            emitter.onComplete();
                        }

                        @Override
                        public void onApplyResult(DiscountApplyResult result) {
                            LogHelper.monitor("MobileDiscountBaseServiceImpl", "showDiscountChooseDialogFragment onSure ", result.isHasSplitOrderedGoods(), result.isGoodsCountChange());
                            // Applying emits exactly one result, always marked changed and
                            // carrying the split-goods and goods-count flags, then completes.
                            DiscountChooseResult chooseResult = new DiscountChooseResult.Builder()
                                    .setAfterOrder(result.getAfterOrder())
                                    .setChanged(true)
                                    .setGoodsCountChange(result.isGoodsCountChange())
                                    .setHasSplitGoods(result.isHasSplitOrderedGoods())
                                    .build();
                            emitter.onNext(chooseResult);
                            emitter.onComplete();
                        }

                        @Override
                        public void onRetreat(CampaignGoodsRetreatParams params) {

                        }
                    });
                    dialog.show(activity.getSupportFragmentManager(), CampaignSelectDialog.class.getSimpleName());
                }
            });

            return observable;
        }
        // With no FragmentActivity, subscribers get an immediate completion and no value.
        return Observable.empty();
    }

    /**
     * Queries the role permission for the order and campaign before any dialog is shown. The
     * result goes to showGoodsChooseDialogForRole, and an error is only logged, so no dialog
     * appears.
     */
    @Override
    public void chooseDiscountGoods(DiscountGoodsChooseParam param) {
        DiscountPermissionUtils.queryRolePermission(param.getOrder(), param.getCampaign())
                .subscribe(new GoodsChooseRoleConsumer(this, param), ThrowableLogConsumer.INSTANCE);
    }

    /**
     * Opens the goods selection dialog only when the role is allowed. Applying saves the changed
     * order through saveDiscount, and a retreat is handed to RetreatCampaignGoodsManager.
     */
    void showGoodsChooseDialogForRole(DiscountGoodsChooseParam param, PermissionRole roleInfoBos) throws Exception {
        if (roleInfoBos.isAllowed()) {
            Activity current = ActivityUtils.getCurrentActivity();
            if (current instanceof FragmentActivity) {
                FragmentActivity activity = (FragmentActivity) current;
                // 关闭以及存在的弹窗
                BaseCampaignGoodsSelectDialog preFragment = (BaseCampaignGoodsSelectDialog) activity.getSupportFragmentManager()
                        .findFragmentByTag(BaseCampaignGoodsSelectDialog.class.getSimpleName());
                if (preFragment != null && preFragment.isDialogShowing()) {
                    preFragment.dismiss();
                }

                LogHelper.monitor("MobileDiscountBaseServiceImpl", "showDiscountChooseDialogFragment");
                BaseDialogFragment dialog = SelectDialogFactory.create(param, new GoodsRetreatCallback() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onApplyResult(DiscountApplyResult result) {
                        // The place-state flag depends on where the dialog was opened from and on
                        // the original order. The split-goods and goods-count flags come from the
                        // apply result.
                        DiscountSaveReq req = new DiscountSaveReq(
                                result.getAfterOrder(),
                                DiscountOperateUtil.isNeedSetPlaceState(param.getFromWhere(), param.getOrder()),
                                result.isHasSplitOrderedGoods(), result.isGoodsCountChange());
                        saveDiscount(req);
                    }

                    @Override
                    public void onRetreat(CampaignGoodsRetreatParams params) {
                        // A new manager is created for each retreat, so no state carries over
                        // between retreats.
                        RetreatCampaignGoodsManager retreatCampaignGoodsManager = new RetreatCampaignGoodsManager();
                        retreatCampaignGoodsManager.retreatCampaignGoods(params);
                    }
                });
                dialog.show(activity.getSupportFragmentManager(), BaseCampaignGoodsSelectDialog.class.getSimpleName());
            }
        } else {
            // A denied role only logs; the user sees no dialog and no message from here.
            LogHelper.error("showDiscountGoodsChooseDialogFragment", "auth role fail");
        }
    }

    /**
     * Used by ThrowableLogConsumer as the error handler of the role permission query in
     * chooseDiscountGoods.
     */
    static void logCancelError(Throwable throwable) throws Exception {
        LogHelper.error("showDiscountGoodsChooseDialogFragment", "auth role err", throwable);
    }

    /**
     * A base-class hook that opens goods selection for one campaign as picked from goods. It goes
     * through chooseDiscountGoods, so the role permission check still applies.
     */
    @Override
    protected void showCampaignChooseDialog(Order order, ICampaign campaign) {
        DiscountGoodsChooseParam param = new DiscountGoodsChooseParam(
                order,
                campaign,
                DiscountShowFrom.FROM_PICK_GOODS,
                true);
        chooseDiscountGoods(param);
    }

    /**
     * A base-class hook for when several campaigns apply. It passes the unavailable ids into the
     * selection dialog opened by chooseDiscount.
     */
    @Override
    protected void showMultiCampaignChoice(Order order, List<Long> unavailable) {
        DiscountChooseParam param = new DiscountChooseParam(
                order,
                DiscountShowFrom.FROM_PICK_GOODS,
                unavailable);
        chooseDiscount(param);
    }

    /**
     * Lists the campaigns in normal time state that depend on the order, from all rule sources,
     * evaluated at TimeManager2's current time.
     */
    @Override
    public List<ICampaign> getCampaignsForOrder(Order order) {
        // Stream.ofNullable turns a null query result into an empty list. Each rule is wrapped
        // into a Campaign by CampaignWrapMapper.
        List<ICampaign> iCampaigns = Stream.ofNullable(CampaignTimeStateFactory.createTimeState(CampaignTimeState.NORMAL)
                        .queryCampaigns(new CampaignRuleQueryParams.Builder()
                                .order(order)
                                .date(new Date(TimeManager2.getInstance().now()))
                                .campaignRuleSource(CampaignRuleQueryParams.CampaignRuleSourceEnum.ALL.getSource())
                                .campaignRuleDependsRule(CampaignRuleQueryParams.CampaignRuleDependsRuleEnum.DEPENDS_ON_ORDER.getDependsRule())
                                .build()))
                .map(CampaignWrapMapper.INSTANCE)
                .toList();
        // Copies the list into an ArrayList typed as the declared ICampaign list.
        return new ArrayList<>(iCampaigns);
    }

    /**
     * Wraps a calculator campaign rule in a Campaign with no other fields set by this code.
     */
    static Campaign wrapCampaign(AbstractCampaign it) {
        return new Campaign.Builder().setCampaignRule(it).build();
    }

    /**
     * Opens the custom discount dialog. Entering a reduction hands it to the two-argument
     * applyCustomDiscount, and cancelling only logs.
     */
    @Override
    public void applyCustomDiscount(CustomDiscountParam param) {
        // The custom type and the origin are required. If either is missing, or param itself is
        // null, nothing happens.
        if (param == null || param.getCustomType() == null || param.getFrom() == null) {
            return;
        }
        Activity current = ActivityUtils.getCurrentActivity();
        if (current instanceof FragmentActivity) {
            FragmentActivity activity = (FragmentActivity) current;
            CustomDiscountFragment dialog = CustomDiscountFragment.newInstance(param, new CustomDiscountCallback() {
                @Override
                public void onReduce(CustomDiscountReq discountRequestBo, List<CustomReduceInfo> list) {
                    applyCustomDiscount(discountRequestBo, list);
                }

                @Override
                public void onComplete() {
                    LogHelper.monitor("MobileDiscountBaseServiceImpl", "showCustomDiscountDialogFragment onCancel");
                }
            });
            dialog.show(activity.getSupportFragmentManager(), "CustomDiscountFragment");
        }
    }

    /**
     * Null from resolvePermission means no request is made. Only successful permission results go
     * on: the saving hint is shown, then the request is submitted, both on the ThreadUtils
     * scheduler.
     */
    void applyCustomDiscount(CustomDiscountReq discountRequestBo, List<CustomReduceInfo> list) {
        Single single = DiscountPermissionUtils.resolvePermission(discountRequestBo, list);
        if (single == null) {
            return;
        }
        // When the permission result is not successful, the filter leaves the chain empty. It then
        // completes without the saving hint or a submit, yet onComplete below still calls
        // refresh2.
        single.filter(RolePermissionPredicate.INSTANCE)
                .toObservable()
                .observeOn(ThreadUtils.getScheduler())
                .doOnNext(new SavingHintConsumer(this))
                .flatMap(new CustomDiscountFlatMapper(this, discountRequestBo))
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new ApiObserver<OpResultEvent>() {
                    @Override
                    public void onNext(OpResultEvent t) {
                        LogHelper.monitor("MobileDiscountBaseServiceImpl", "applyCustomDiscount success");
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    // The discount state is refreshed before the error is handled, so the screen
                    // reflects the server state even when the submit fails.
                    @Override
                    public void onApiError(ApiException apiException) {
                        LogHelper.error("MobileDiscountBaseServiceImpl", "applyCustomDiscount err", apiException);
                        DiscountModuleServiceImpl.this.refresh2();
                        DiscountModuleServiceImpl.this.handleError(apiException);
                    }

                    // Runs after a successful submit and also after a denied permission, so
                    // refresh2 follows every outcome except an API error.
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        DiscountModuleServiceImpl.this.refresh2();
                    }
                });
    }

    /**
     * Called from SavingHintConsumer in the custom-discount chain. The permission result is not
     * used.
     */
    void showSavingHint(PermissionResult t) throws Exception {
        showMessage("保存中...");
    }

    /**
     * The flatMap target for CustomDiscountFlatMapper. It ignores the permission result and
     * returns the inherited asynchronous submit for the request.
     */
    ObservableSource requestCustomDiscount(CustomDiscountReq discountRequestBo, PermissionResult t) throws Exception {
        return submitCustomDiscountAsync(discountRequestBo);
    }

    /**
     * Shows goods selection for a campaign, without the role permission query that
     * chooseDiscountGoods makes. Results go straight to the caller's callback, and nothing is
     * saved here.
     */
    @Override
    public void chooseDiscountGoodsWithCallback(DiscountGoodsChooseParam param, GoodsRetreatCallback callback) {

        Activity current = ActivityUtils.getCurrentActivity();
        if (current instanceof FragmentActivity) {
            FragmentActivity activity = (FragmentActivity) current;
            // Both dialog kinds share this tag, so opening either one dismisses a showing dialog
            // of the other kind.
            final String tag = "CampaignGoodsChooseDialog";
            // 关闭以及存在的弹窗
            BaseDialogFragment preFragment = (BaseDialogFragment) activity.getSupportFragmentManager()
                    .findFragmentByTag(tag);
            if (preFragment != null && preFragment.isDialogShowing()) {
                preFragment.dismiss();
            }

            BaseDialogFragment dialog;

            // The param must carry a non-null campaign, because its type is read here.
            ICampaign campaign = param.getCampaign();
            if (campaign.getCampaignType() == CampaignType.GOODS_FULL_SPECIAL) {
                CampaignLevelChooseParam chooseParam = new CampaignLevelChooseParam.Builder()
                        .setCampaign(param.getCampaign())
                        .setOrder(param.getOrder())
                        .build();

                // GOODS_FULL_SPECIAL campaigns use the level selection dialog. Its listener events
                // are turned into GoodsRetreatCallback calls.
                dialog = CampaignLevelSelectDialog.newInstance(chooseParam, new CampaignActionListener() {
                    @Override
                    public void onOrderChanged(Order order) {
                        // The changed order becomes an apply result with both flags passed as
                        // false. Dismissing completes the callback.
                        DiscountApplyResult result = new DiscountApplyResult.Builder()
                                .setDiscountResult(order, false, false)
                                .build();
                        callback.onApplyResult(result);
                    }

                    @Override
                    public void onDismiss() {
                        callback.onComplete();
                    }
                });
            } else {
                LogHelper.monitor("MobileDiscountBaseServiceImpl", "showDiscountChooseDialogFragment");
                // Every other campaign type gets the factory dialog, with the caller's callback
                // passed straight through.
                dialog = SelectDialogFactory.create(param, callback);
            }
            dialog.show(activity.getSupportFragmentManager(), tag);

        }
    }


    /**
     * Re-registers the campaign events on the shared CampaignEventManager.
     */
    @Override
    public void reset() {
        CampaignEventManager.getInstance().registerCampaignEvents();
    }


}
