/*
 * Drives a member card recharge screen: once a card is set, it loads the usable pay methods, the
 * card's recharge rules and the staff list, and hands them to the view. The user's picks (a rule
 * tier or custom amount, a gift, a pay method, a staff member) are kept in fields, and each rule
 * pick recomputes the gift and refreshes the pay button and gift text. Submitting starts at
 * resetCharge, which re-queries the rules and submits only when they match the stored ones. It
 * then checks the amount limits and builds a request that an offline or online recharge command
 * carries out. The command's result ends in a success hint or an error, and pay, commission-scheme
 * or staff config events on the bus reload everything.
 */
package com.sankuai.ng.business.mobile.member.pay.contracts.presenter;

import com.annimon.stream.Stream;
import com.annimon.stream.function.Predicate;
import com.sankuai.ng.business.mobile.member.base.MemberBasePresenter;
import com.sankuai.ng.business.mobile.member.base.MemberObserver;
import com.sankuai.ng.business.mobile.member.base.utils.MemberCheckUtils;
import com.sankuai.ng.business.mobile.member.pay.api.bean.req.RechargeVO;
import com.sankuai.ng.business.mobile.member.pay.api.bean.resp.CompleteRechargeRuleTO;
import com.sankuai.ng.business.mobile.member.pay.api.bean.resp.RechargeRuleDetailTO;
import com.sankuai.ng.business.mobile.member.pay.api.bean.resp.RechargeRuleResp;
import com.sankuai.ng.business.mobile.member.pay.bean.MemberChargeRuleVO;
import com.sankuai.ng.business.mobile.member.pay.bean.MemberStaffVO;
import com.sankuai.ng.business.mobile.member.pay.command.OfflineRechargeCommand;
import com.sankuai.ng.business.mobile.member.pay.command.OnlineRechargeCommand;
import com.sankuai.ng.business.mobile.member.pay.command.RechargeCommand;
import com.sankuai.ng.business.mobile.member.pay.contracts.MemberChargeContract;
import com.sankuai.ng.business.mobile.member.pay.service.MemberPayService;
import com.sankuai.ng.business.mobile.member.pay.service.MemberPayServiceImpl;
import com.sankuai.ng.business.mobile.member.pay.utils.MemberConfigHelper;
import com.sankuai.ng.checkout.service.common.ICkCommonMobileService;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.mvp.MetricsWriter;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.ng.config.events.ConfigUpdateEvent;
import com.sankuai.ng.config.sdk.pay.PayConfig;
import com.sankuai.ng.deal.data.sdk.transfer.PayHelper;
import com.sankuai.ng.deal.member.Result2;
import com.sankuai.ng.member.verification.sdk.to.CompleteCardInfoDTO;
import com.sankuai.ng.permission.Permissions;
import com.sankuai.ng.permission.Permissions2;
import com.sankuai.ng.rxbus.RxBus;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * Every view call goes through getView2(), and every subscription made here is registered with
 * addDisposable.
 */
public class MemberRechargePresenter extends MemberBasePresenter<MemberChargeContract.MemberChargeView>
        implements MemberChargeContract.MemberChargePresenter {
    private static final String TAG = "MemberRechargePresenter";
    /**
     * Upper bound for a single recharge, in the same units as getRechargeAmount(); checkDataValid
     * rejects any amount strictly above it and allows an amount exactly equal to it.
     */
    private static final long MAX_RECHARGE_AMOUNT = 10000000L;
    /**
     * Amounts strictly above this, and not above the maximum, need a second confirmation in
     * checkDataValid before submitRecharge runs.
     */
    private static final long CONFIRM_THRESHOLD_AMOUNT = 1000000L;
    /**
     * Button label for pay types that getConfirmText does not treat as non-cash; non-cash types
     * get GO_PAY_TEXT instead.
     */
    private static final String CONFIRM_PAY_TEXT = "确认支付";
    private static final String GO_PAY_TEXT = "去支付";
    /**
     * 可选的员工列表
     */
    private List<MemberStaffVO> staffList;
    /**
     * Staff member whose id and name go into the request as commission fields; null means none. It
     * is set by the user or, in fast-business mode, preset to the staff whose account id matches
     * the logged-in account.
     */
    private MemberStaffVO selectedStaff;
    /**
     * 当前选择的支付方式
     */
    private PayConfig payConfig;
    /**
     * 当前选择的chargeVO
     */
    private MemberChargeRuleVO chargeRule;
    /**
     * 当前查看的卡详情
     */
    private CompleteCardInfoDTO cardInfo;
    /**
     * 会员当前卡的充值规则
     */
    private RechargeRuleResp rechargeRuleResp;
    /**
     * 当前选择的ChargeGift VO
     */
    private MemberChargeRuleVO.Gift gift;
    /**
     * 充值开关缓存值
     */
    private boolean cachedFlag;
    /**
     * Source of the recharge-rule query, used both when rules are first loaded and when they are
     * revalidated before submit.
     */
    private MemberPayService rechargeService = new MemberPayServiceImpl();

    @Override
    public void setCardInfo(CompleteCardInfoDTO cardInfo) {
        this.cardInfo = cardInfo;
        // Setting a card triggers a full reload, so pay methods, rules and staff are refreshed for
        // the new card.
        loadChargeRules();
    }

    @Override
    public void loadChargeRules() {
        // Without a card there is no card type, grade or id to query rules with, so nothing is
        // loaded.
        if (cardInfo == null) {
            LogHelper.info(TAG, "会员充值：mCompleteCardInfoDTO == null");
            return;
        }
        // Pay methods and staff come from local config, while rules come from an async query whose
        // result arrives later through applyRechargeRules.
        loadPayMethods();
        loadRechargeRules();
        loadStaffList();
    }

    private void loadStaffList() {
        if (staffList == null) {
            staffList = new ArrayList<>();
        }
        // The list is replaced by whatever the helper returns, so an empty result hides the staff
        // picker.
        staffList = MemberConfigHelper.getMemberStaffs();
        if (CollectionUtils.isEmpty(staffList)) {
            getView2().hideStaffSelect();
        } else {
            // A staff member is preselected only in fast-business mode: the first one whose
            // account id equals the logged-in account id is selected and shown. Otherwise the
            // current selection is left as it is.
            if (MemberConfigHelper.isFastBusiness()) {
                int accountId = UserCenter2.getInstance8().getAccountId();
                for (MemberStaffVO vo : staffList) {
                    // 快餐默认员工为当前登录账号
                    if (vo.getAccountId() == accountId) {
                        selectStaff(vo);
                        getView2().showStaff(vo);
                        break;
                    }
                }
            }
            // 关闭键盘
            getView2().hideKeyboard();
        }
    }

    private void loadRechargeRules() {
        // Clearing the selection first resets the gift and disables the pay button while the query
        // is in flight, so checkDataValid rejects a submit until new rules arrive.
        selectChargeRule(null);
        rechargeService.queryRechargeRules(cardInfo.getCardInfo().getCardTypeId(),
                cardInfo.getCardInfo().getGradeId(), cardInfo.getCardInfo().getId())
                .subscribe(new MemberObserver<RechargeRuleResp>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable b) {
                        // Registered so the query is disposed together with the presenter's other
                        // subscriptions.
                        addDisposable(b);
                    }

                    @Override
                    public void onSuccess(RechargeRuleResp resp) {
                        // Rules are applied first so the button reflects the tier chosen inside
                        // applyRechargeRules.
                        applyRechargeRules(resp);
                        updateRechargeButton();
                    }

                    @Override
                    public boolean isErrorHandled(ApiException e) {
                        return false;
                    }

                    @Override
                    public void showError(ApiException e) {
                        // A toast is shown only for errors not already marked handled; the pay
                        // button is disabled either way.
                        if (!e.isHandle()) {
                            ToastUtils.show(e.getErrorMsg());
                        }
                        getView2().showPayState(false, getConfirmText());
                    }
                });
    }

    /**
     * 获取支持的支付方式
     */
    private void loadPayMethods() {
        // Both a missing service and an empty config list fall back to the empty pay-method view.
        ICkCommonMobileService mService = ServiceLocator.getService(ICkCommonMobileService.class);
        if (mService == null || CollectionUtils.isEmpty(mService.getPayConfigs())) {
            LogHelper.info(TAG, "会员充值：支付方式都为空 就展示空的界面");
            getView2().showEmptyPayMethod();
            return;
        }

        // Example: a config with member rights on but a third-party id is dropped. If every config
        // is dropped, the empty pay-method view is shown rather than an empty list.
        List<PayConfig> payConfigs = Stream.ofNullable(mService.getPayConfigs()).filter(
                new Predicate<PayConfig>() {
                    @Override
                    public boolean test(PayConfig config) {
                        // 只保留支持会员权益且不是三方支付的方式
                        return config.getDcHelperMemberRights() &&
                                !PayHelper.isThirdOtherPayId(config.getNo());
                    }
                }).toList();
        if (CollectionUtils.isEmpty(payConfigs)) {
            getView2().showEmptyPayMethod();
            return;
        }
        getView2().showPayConfigs(payConfigs);
    }

    private void applyRechargeRules(RechargeRuleResp rechargeRuleResp) {
        List<MemberChargeRuleVO> chargeRules = new ArrayList<>();
        // The asset-charge switch is captured here, before the status check, so resetCharge can
        // later tell whether it changed since these rules were shown.
        cachedFlag = MemberCheckUtils.isAssetChargeSwitchOn();
        // Stored before the options are built, because the selectChargeRule call below reads it
        // through getGiftType and getRuleDetails.
        this.rechargeRuleResp = rechargeRuleResp;
        // On a null or failed response no options are shown and the pay button is disabled; the
        // failed response still stays in rechargeRuleResp.
        if (rechargeRuleResp == null || rechargeRuleResp.status == null || !rechargeRuleResp.status.isSuccess()) {
            LogHelper.error("Load recharge rule error:" + rechargeRuleResp);
            ToastUtils.show("储值方案获取失败");
            getView2().showPayState(false, getConfirmText());
            return;
        }
        if (rechargeRuleResp.rechargeRule != null) {
            // 确保规则明细的顺序
            rechargeRuleResp.rechargeRule.reArrange();
            // Gift type 1 with details gives one fixed option per detail, numbered from 1 in the
            // rearranged order. Each option uses the detail's low value as its amount and copies
            // the gift value and points as they are, and the first option is marked selected and
            // becomes the current rule.
            if (rechargeRuleResp.rechargeRule.giftType == 1 && !CollectionUtils.isEmpty(rechargeRuleResp.rechargeRule.rechargeRuleDetails)) {
                //充值金额列表
                int rechargeRuleIndex = 1;
                boolean first = true;
                for (RechargeRuleDetailTO rechargeRuleDetailDTO : rechargeRuleResp.rechargeRule.rechargeRuleDetails) {
                    MemberChargeRuleVO vo = new MemberChargeRuleVO();
                    vo.setId(rechargeRuleDetailDTO.id);
                    // 充值金额不需要转换
                    vo.setRechargeAmount(rechargeRuleDetailDTO.lowValue, false);
                    vo.setGiftAmount(rechargeRuleDetailDTO.giftValue);
                    vo.setGiftPoint(rechargeRuleDetailDTO.giftPoints);
                    vo.setIndex(rechargeRuleIndex++);
                    vo.buildText();
                    if (first) {
                        vo.setSelected(first);
                        // Selecting here runs the gift calculation and button refresh for the
                        // first tier; for a non-custom type 1 option, calculateGift leaves the
                        // copied gift values untouched.
                        selectChargeRule(vo);
                        first = false;
                    }
                    chargeRules.add(vo);
                }
            }

            // Gift type 2 offers only a custom amount, whose gift calculateGift works out per
            // amount; the text built from all details is shown as a toast.
            if (rechargeRuleResp.rechargeRule.giftType == 2) {
                String giftDesc = buildGiftDescription(rechargeRuleResp.rechargeRule);
                getView2().showToast(giftDesc);
                chargeRules.add(MemberChargeRuleVO.createCustomBean());
            } else {
                getView2().refreshGifts();

                // For other gift types the custom-amount option is added only while the
                // asset-charge switch is off; the switch is read again here rather than taken from
                // cachedFlag.
                if (!MemberCheckUtils.isAssetChargeSwitchOn()) {
                    // 自定义金额的充值元素
                    chargeRules.add(MemberChargeRuleVO.createCustomBean());
                }
            }
        } else {
            // With no rule at all, only the custom-amount option is offered.
            getView2().refreshGifts();
            // 自定义金额的充值元素
            chargeRules.add(MemberChargeRuleVO.createCustomBean());
        }
        getView2().showChargeRules(chargeRules);
        // The rule, possibly null on this path, is turned into a limit hint. An empty hint clears
        // the amount input; otherwise the hint is shown prefixed with an asterisk.
        String limit = MemberConfigHelper.formatRechargeLimit(rechargeRuleResp.rechargeRule);
        if (StringUtils.isEmpty(limit)) {
            getView2().clearInput();
        } else {
            getView2().showAmount("*" + limit);
        }
        // Permissions are applied last, after the options and the input are on screen.
        applyPermissions();
    }

    /**
     * @return 卡类型为2时只赠送金额，不赠送积分
     */
    @Override
    public boolean isGiftSelected() {
        // True only when the card's kind code is 2; such cards get a gift amount but no gift
        // points in the buttons, the gift text and the success message.
        return cardInfo != null && (2 == cardInfo.getCardInfo().getKindCode());
    }

    private void applyPermissions() {
        // Two separate abilities decide which gift buttons can be edited.
        boolean hasCashPermission = Permissions2.ofAbility(Permissions.Member.EDIT_PRESENT_MONEY).checkAbility2();
        boolean hasPointPermission = Permissions2.ofAbility(Permissions.Member.EDIT_PRESENT_POINT).checkAbility2();
        // For other cards, each button is enabled by its own permission, and with neither
        // permission the keyboard is shown instead. Kind-code 2 cards only get the cash button,
        // and only while the cash permission is held.
        if (!isGiftSelected()) {
            if (hasCashPermission || hasPointPermission) {
                getView2().setButtonsEnabled(hasCashPermission, hasPointPermission);
            } else {
                getView2().showKeyboard();
            }
        } else {
            if (hasCashPermission) {
                getView2().setButtonsEnabled(true, false);
            } else {
                getView2().showKeyboard();
            }
        }
    }

    @Override
    public void selectChargeRule(MemberChargeRuleVO vo) {
        // Re-picking the same fixed tier, matched by index, is ignored so a gift the user already
        // chose is kept; custom options and null always go through.
        if (chargeRule != null && vo != null && !vo.isCustom() && !chargeRule.isCustom()
                && chargeRule.getIndex() == vo.getIndex()) {
            return;
        }
        chargeRule = vo;
        // Cleared before recalculating so updateGiftText reads the rule's own gift values rather
        // than an earlier gift.
        gift = null;
        if (vo != null) {
            vo.buildText();
            // A custom option starts with zero gift; calculateGift may then fill it from the
            // rules.
            if (vo.isCustom()) {
                vo.setGiftAmount(0L);
                vo.setGiftPoint(0L);
            }
        }

        // Gift values are computed first, then the amount and button are refreshed, then the gift
        // text is drawn from the rule.
        calculateGift();
        updateRechargeButton();
        updateGiftText();

        // A new gift copying the rule's computed values becomes the selected gift; with a null
        // rule it stays empty.
        gift = new MemberChargeRuleVO.Gift();
        if (vo != null) {
            gift.setAmount(vo.getGiftAmount());
            gift.setPoints(vo.getGiftPoint());
        }
    }

    /**
     * 按赠送类型计算当前选项的赠送金额和积分
     */
    private void calculateGift() {
        // Does nothing without a current rule; results are written back into chargeRule.
        if (chargeRule != null) {
            long rechargeAmount = chargeRule.getRechargeAmount();
            // 赠送类型2：按匹配档位的倍数计算赠送
            if (getGiftType() == 2) {
                RechargeRuleDetailTO smallerRuleDetailDTO = findRuleDetailBelow(rechargeAmount);
                if (smallerRuleDetailDTO != null) {
                    // A matched tier with low value 0 gives no gift, and returning here also skips
                    // the division below.
                    if (smallerRuleDetailDTO.lowValue == 0) {
                        chargeRule.setGiftPoint(0);
                        chargeRule.setGiftAmount(0);
                        return;
                    }
                    // Example: an amount of 25000 matched to a tier with low value 10000 and 5
                    // gift points gives times 2, so 10 points and twice the tier's rate-based gift
                    // value. The integer division drops any remainder.
                    int times = (int) (rechargeAmount / smallerRuleDetailDTO.lowValue);
                    chargeRule.setGiftPoint(smallerRuleDetailDTO.giftPoints * times);
                    chargeRule.setGiftAmount(smallerRuleDetailDTO.getGiftValueForRate() * times);
                } else {
                    // Reached only when there are no details, so no gift is given.
                    chargeRule.setGiftPoint(0);
                    chargeRule.setGiftAmount(0);
                }
            }
            // 赠送类型1的自定义金额：取起始金额相同的档位
            if (getGiftType() == 1 && chargeRule.isCustom()) {
                RechargeRuleDetailTO detailBean = findRuleDetailExact(rechargeAmount);
                if (detailBean != null) {
                    if (detailBean.lowValue == 0) {
                        chargeRule.setGiftPoint(0);
                        chargeRule.setGiftAmount(0);
                        return;
                    }
                    chargeRule.setGiftPoint(detailBean.giftPoints);
                    chargeRule.setGiftAmount(detailBean.giftValue);
                }
            }
        }
    }

    /**
     * @return 起始金额与充值金额相等的选项
     */
    private RechargeRuleDetailTO findRuleDetailExact(long rechargeAmount) {
        // Null or empty details, including when no rules are loaded, give null.
        if (CollectionUtils.isEmpty(getRuleDetails())) {
            return null;
        }
        // Linear scan in list order; if several details match, the first equal low value wins.
        for (int i = 0; i < getRuleDetails().size(); i++) {
            RechargeRuleDetailTO ruleDetail = getRuleDetails().get(i);
            if (ruleDetail.lowValue == rechargeAmount) {
                return ruleDetail;
            }
        }
        return null;
    }

    /**
     * @return 第一个起始金额小于充值金额的选项，都不满足时返回最后一个
     */
    private RechargeRuleDetailTO findRuleDetailBelow(long rechargeAmount) {
        if (CollectionUtils.isEmpty(getRuleDetails())) {
            return null;
        }

        // Scans in list order and returns the first detail whose low value is strictly below the
        // amount. Example: with low values 10000 and 20000, an amount of 15000 returns the 10000
        // detail. An amount of 5000 matches none, so the last detail (20000) comes back and the
        // integer division in calculateGift yields times 0.
        RechargeRuleDetailTO detailTO = null;
        for (int i = 0; i < getRuleDetails().size(); i++) {
            detailTO = getRuleDetails().get(i);
            if (detailTO.lowValue < rechargeAmount) {
                return detailTO;
            }
        }
        return detailTO;
    }

    /**
     * 展示赠送内容：优先取选中的赠品，其次取当前充值选项
     */
    private void updateGiftText() {
        String giftAmount;
        String giftPoint;
        // A selected gift takes priority over the rule's values; with neither, both show zero.
        if (gift != null) {
            giftAmount = MoneyUtils.formatYuanBoxed(gift.getAmount());
            giftPoint = String.valueOf(gift.getPoints());
        } else if (chargeRule != null) {
            giftAmount = MoneyUtils.formatYuanBoxed(chargeRule.getGiftAmount());
            giftPoint = String.valueOf(chargeRule.getGiftPoint());
        } else {
            giftAmount = MoneyUtils.formatYuanBoxed(0L);
            giftPoint = "0";
        }
        String giftName;
        // Kind-code 2 cards show only the gift amount, without points.
        if (isGiftSelected()) {
            giftName = String.format("赠送：金额%1$s", giftAmount);
        } else {
            giftName = String.format("赠送：金额%1$s，积分 %2$s", giftAmount, giftPoint);
        }
        getView2().showGiftName(giftName);
    }

    @Override
    public void selectPayConfig(PayConfig config) {
        // Third-party "other" pay types are refused with a message naming the device mode and the
        // pay type, and the previous payConfig stays selected.
        if (config != null && PayHelper.isThirdOtherPay(config)) {
            String deviceText = MemberCheckUtils.isTabletMode() ? "平板点餐" : "点餐助手";
            String message = String.format("%s暂不支持%s，请使用其他支付方式", deviceText, config.getSecondLevelName());
            getView2().showPayResult(message, "我知道了");
            return;
        }
        // Changing the pay method can switch the button between the two labels, so the button is
        // refreshed.
        payConfig = config;
        updateRechargeButton();
    }

    @Override
    public void selectStaff(MemberStaffVO vo) {
        // Only stores the choice; buildRechargeVO and the recharge commands read it at submit
        // time.
        selectedStaff = vo;
    }

    private void updateRechargeButton() {
        // The button is enabled only for a nonzero amount; with no rule the amount shows 0 and the
        // button is disabled.
        if (chargeRule != null) {
            getView2().showBalance(chargeRule.getRechargeAmount());
            getView2().showPayState(chargeRule.getRechargeAmount() != 0, getConfirmText());
        } else {
            getView2().showBalance(0);
            getView2().showPayState(false, getConfirmText());
        }
    }

    /**
     * @return 确认按钮文案（根据支付渠道而定）
     */
    private String getConfirmText() {
        // Non-cash pay types get the go-to-pay label; everything else, including no selection,
        // gets the confirm label.
        if (payConfig != null && PayHelper.isNonCashPayType(payConfig.getNo())) {
            return GO_PAY_TEXT;
        } else {
            return CONFIRM_PAY_TEXT;
        }
    }

    @Override
    public List<MemberStaffVO> getStaffList() {
        // Expects staffList to be loaded. With no selection every entry is unflagged; otherwise
        // only the entries with the selected staff id are flagged, so the view can draw the picker
        // straight from the returned list.
        if (selectedStaff == null) {
            for (MemberStaffVO vo : staffList) {
                vo.setSelected(false);
            }
            return staffList;
        }
        for (MemberStaffVO vo : staffList) {
            if (vo.getStaffId() == selectedStaff.getStaffId()) {
                vo.setSelected(true);
            } else {
                vo.setSelected(false);
            }
        }
        return staffList;
    }

    @Override
    public void resetCharge() {
        // If the asset-charge switch changed since the rules were applied, the options on screen
        // may be out of date, so the input is focused instead of submitting. Otherwise the rules
        // are re-queried and submission continues from revalidateRules.
        if (cachedFlag != MemberCheckUtils.isAssetChargeSwitchOn()) {
            getView2().focusInput();
        } else {
            revalidateRules();
            // Logs a click metric only when the view implements MetricsWriter.
            if (getView2() instanceof MetricsWriter) ((MetricsWriter) getView2()).writeMC("b_eco_zqx3ulsb_mc");
        }
    }

    private void submitIfValid() {
        // For large amounts this returns false after opening a confirmation, so nothing is
        // submitted now; submitRecharge then runs from that confirmation.
        if (checkDataValid()) {
            submitRecharge();
        } else {
            LogHelper.info("检测提交参数异常");
        }
    }

    /**
     * 提交充值
     */
    private void submitRecharge() {
        // Expects payConfig and chargeRule to be set, as checked in checkDataValid.
        ICkCommonMobileService service = ServiceLocator.getService(ICkCommonMobileService.class);
        if (service == null) {
            LogHelper.error("ICkCommonMobileService is null");
            return;
        }
        RechargeVO vo = buildRechargeVO();
        // Refundable pay types go through the offline command and other supported ones through the
        // online command; anything else is only logged, and no loading is shown.
        if (service.isRefundable(payConfig.getNo())) {
            executeCashPay(vo, payConfig, gift);
        } else if (service.isPaySupported(payConfig.getNo())) {
            executeOtherPay(vo, payConfig, gift);
        } else {
            LogHelper.error("Not found pay method " + payConfig);
        }
    }

    /**
     * 线下支付充值
     *
     * @param req        充值请求
     * @param payConfig  支付方式
     * @param selectGift 选取的赠品
     */
    private void executeCashPay(RechargeVO req, PayConfig payConfig, MemberChargeRuleVO.Gift selectGift) {
        // Loading is shown before the command runs. The password callback below hides it while the
        // dialog is up and shows it again only on a true result, so a cancelled or failed check
        // leaves no loading shown.
        getView2().showLoading("充值中...");

        OfflineRechargeCommand command = new OfflineRechargeCommand(req, payConfig,
                selectGift, selectedStaff, new RechargeCommand.ConfirmDialog() {
            @Override
            public Observable<Boolean> confirm(String textInput, boolean needQueryBalance) {
                getView2().dismissLoading();
                return getView2().verifyPassword(textInput, needQueryBalance)
                        .map(new Function<Boolean, Boolean>() {
                            @Override
                            public Boolean apply(Boolean aBoolean) throws Exception {
                                if (aBoolean != null && aBoolean) {
                                    getView2().showLoading("充值中...");
                                }
                                return aBoolean;
                            }
                        });
            }
        });

        // The command's result stream goes to subscribeRechargeResult, which reports success or
        // failure to the view.
        Observable<Result2<String>> resultObservable = command.execute();
        subscribeRechargeResult(resultObservable);
    }

    /**
     * 三方支付充值
     *
     * @param req        充值请求
     * @param payConfig  支付方式
     * @param selectGift 选取的赠品
     */
    private void executeOtherPay(RechargeVO req, PayConfig payConfig, MemberChargeRuleVO.Gift selectGift) {
        // Unlike the offline path, no loading is shown up front; hideLoading is called before the
        // password dialog, and loading returns only after a true verification.
        OnlineRechargeCommand command = new OnlineRechargeCommand(req, payConfig,
                selectGift, selectedStaff, new RechargeCommand.ConfirmDialog() {
            @Override
            public Observable<Boolean> confirm(String textInput, boolean needQueryBalance) {
                hideLoading();
                return getView2().verifyPassword(textInput, needQueryBalance)
                        .map(new Function<Boolean, Boolean>() {
                            @Override
                            public Boolean apply(Boolean aBoolean) throws Exception {
                                if (aBoolean != null && aBoolean) {
                                    getView2().showLoading("充值中...");
                                }
                                return aBoolean;
                            }
                        });
            }
        });

        // The command reads the outcome from a balance query that the view runs with the current
        // recharge amount. Loading is hidden when it reports and shown again only on success.
        command.setResultSource(new OnlineRechargeCommand.ResultSource() {
            @Override
            public Observable<Result2<String>> getResultStream() {
                return getView2().queryBalance(chargeRule.getRechargeAmount())
                        .map(new Function<Result2<String>, Result2<String>>() {
                            @Override
                            public Result2<String> apply(Result2<String> result2) throws Exception {
                                hideLoading();
                                if (result2 != null && result2.isSuccess()) {
                                    getView2().showLoading("充值中...");
                                }
                                return result2;
                            }
                        });
            }
        });

        Observable<Result2<String>> resultObservable = command.execute();
        subscribeRechargeResult(resultObservable);
    }

    private RechargeVO buildRechargeVO() {
        RechargeVO req = new RechargeVO();
        // Gift asset and points come from chargeRule, not from the separately passed gift, so they
        // carry the values calculateGift produced.
        req.asset = chargeRule.getRechargeAmount();
        req.cardId = cardInfo.getCardInfo().getId();

        // Commission fields stay unset when no staff is selected.
        if (selectedStaff != null) {
            req.commissionId = selectedStaff.getStaffId();
            req.commissionName = selectedStaff.getStaffName();
        }

        req.giftAsset = chargeRule.getGiftAmount();
        req.giftPoint = chargeRule.getGiftPoint();
        req.payTypeId = payConfig.getNo();
        return req;
    }

    private boolean checkDataValid() {
        // Checks run in order: rule, then pay method, then amount; each failure shows its own
        // message and returns false.
        if (chargeRule == null) {
            LogHelper.monitor(TAG, "[checkDataValidate] mChargeVO is null");
            ToastUtils.show("请选择充值金额");
            return false;
        }

        if (payConfig == null) {
            ToastUtils.show("请选择一种支付方式");
            return false;
        }

        // 超过10万不允许充值，超过1万需要二次确认
        if ((chargeRule.getRechargeAmount() > MAX_RECHARGE_AMOUNT)) {
            getView2().showPayResult("单次充值金额不可大于10万，请重新输入", "我知道了");
            return false;
        } else if (chargeRule.getRechargeAmount() > CONFIRM_THRESHOLD_AMOUNT) {
            Observable<Boolean> observable = getView2().checkGift(String.format(
                    "本次充值金额为：%s元，确认充值吗？", MoneyUtils.formatYuan(chargeRule.getRechargeAmount())));
            Disposable subscribe = observable.subscribe(new Consumer<Boolean>() {
                @Override
                public void accept(Boolean aBoolean) throws Exception {
                    if (aBoolean != null && aBoolean) {
                        submitRecharge();
                    }
                }
            });
            addDisposable(subscribe);
            return false;
        }
        // Amounts at or below the threshold submit right away.
        return true;
    }

    /**
     * 更新选中的赠品并刷新赠送文案
     */
    @Override
    public void selectGift(MemberChargeRuleVO.Gift gift) {
        this.gift = gift;
        // Unlike selectChargeRule, this neither recalculates nor touches the rule. The chosen gift
        // appears in the text and success message, while the request still carries the rule's gift
        // values.
        updateGiftText();
    }

    /**
     * 构建从查询赠送规则中获取的详情描述
     *
     * @param ruleTO 充值赠送方案
     * @return 赠送详情描述
     */
    private String buildGiftDescription(CompleteRechargeRuleTO ruleTO) {
        // No rule or no details gives an empty description.
        if (ruleTO == null || CollectionUtils.isEmpty(ruleTO.rechargeRuleDetails)) {
            return "";
        }
        List<RechargeRuleDetailTO> rechargeRuleDetails = ruleTO.rechargeRuleDetails;
        StringBuilder temp = new StringBuilder();
        for (RechargeRuleDetailTO ruleDetail : rechargeRuleDetails) {
            // Each detail's text, built for the rule's gift type, is followed by a full-width
            // semicolon.
            temp.append(ruleDetail.getStr(ruleTO.giftType)).append("；");
        }
        return temp.toString();
    }

    /**
     * 充值结果订阅
     *
     * @param resultObservable 充值结果流
     */
    private void subscribeRechargeResult(Observable<Result2<String>> resultObservable) {
        // A null stream is ignored, leaving any loading indicator as it was.
        if (resultObservable == null) {
            return;
        }
        resultObservable
                .subscribe(new MemberObserver<Result2<String>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(Result2<String> result) {
                        // Loading is hidden on every reported result.
                        hideLoading();
                        if (result.isSuccess()) {
                            long rechargeAmount = chargeRule.getRechargeAmount();
                            long amount = chargeRule.getGiftAmount();
                            long points = chargeRule.getGiftPoint();
                            // A selected gift overrides the rule's gift values in the message, and
                            // kind-code 2 cards get the message without points.
                            if (gift != null) {
                                amount = gift.getAmount();
                                points = gift.getPoints();
                            }
                            String message = String.format(Locale.CHINESE, "充值成功，充值金额%s元，" +
                                    "赠送金额%s元，赠送积分%d", MoneyUtils.formatYuan(rechargeAmount),
                                    MoneyUtils.formatYuan(amount), points);
                            if (isGiftSelected()) {
                                message = String.format(Locale.CHINESE, "充值成功，充值金额%s元，赠送金额%s元",
                                        MoneyUtils.formatYuan(rechargeAmount),
                                        MoneyUtils.formatYuan(amount));
                            }
                            getView2().showHint(message);
                        } else if (result.getCode() != 1000) {
                            getView2().showError(result.getMessage());
                        }
                    }
                });
    }

    @Override
    public MemberChargeRuleVO.Gift getSelectedGift() {
        return gift;
    }

    @Override
    public int getChargeAmount() {
        // Returns the selected pay config's number, or -1 when no pay config is selected.
        return payConfig == null ? -1 : payConfig.getNo();
    }

    private List<RechargeRuleDetailTO> getRuleDetails() {
        // Null when rules are missing; callers treat that like an empty list.
        if (rechargeRuleResp != null && rechargeRuleResp.rechargeRule != null) {
            return rechargeRuleResp.rechargeRule.rechargeRuleDetails;
        }
        return null;
    }

    private int getGiftType() {
        if (rechargeRuleResp != null && rechargeRuleResp.rechargeRule != null) {
            return rechargeRuleResp.rechargeRule.giftType;
        }
        // Without loaded rules the type defaults to 1, so the type 2 branch of calculateGift is
        // skipped.
        return 1;
    }

    public void revalidateRules() {
        // Shows loading while the rules are re-queried with the same card keys as the initial
        // load.
        showLoading4();
        rechargeService.queryRechargeRules(cardInfo.getCardInfo().getCardTypeId(),
                cardInfo.getCardInfo().getGradeId(), cardInfo.getCardInfo().getId())
                .subscribe(new MemberObserver<RechargeRuleResp>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable b) {
                        addDisposable(b);
                    }

                    @Override
                    public void onSuccess(RechargeRuleResp resp) {
                        hideLoading();
                        // A limitPoi of 1 stops submission with a toast saying the card cannot be
                        // recharged at this store.
                        if (resp.limitPoi == 1) {
                            getView2().showToast("此卡在本门店不支持会员充值");
                            return;
                        }

                        // Submission continues only when the fresh response equals the stored one
                        // under Objects.equals. Otherwise the input is focused and the fresh
                        // response is not applied.
                        if (Objects.equals(rechargeRuleResp, resp)) {
                            submitIfValid();
                        } else {
                            getView2().focusInput();
                        }
                    }

                    @Override
                    public void showError(ApiException e) {
                        // Errors hide loading, are logged and get a toast only if not already
                        // handled; nothing is submitted.
                        hideLoading();
                        LogHelper.logError(TAG, e);
                        if (!e.isHandle()) {
                            ToastUtils.show(e.getErrorMsg());
                        }
                    }
                });
    }

    /**
     * Listens on the bus for pay, commission-scheme and staff config events, delivered on the
     * helper's scheduler. throttleFirst passes the first event and drops the rest for 500 ms, so a
     * burst reloads only once.
     */
    protected void subscribeConfigUpdates() {
        addDisposable(RxBus.getInstance().observe(ConfigUpdateEvent.class)
                .observeOn(ThreadUtils.getScheduler())
                .filter(new io.reactivex.functions.Predicate<ConfigUpdateEvent>() {
                    @Override
                    public boolean test(ConfigUpdateEvent event) throws Exception {
                        return event == ConfigUpdateEvent.PAY || event == ConfigUpdateEvent.COMMISSION_SCHEME
                                || event == ConfigUpdateEvent.STAFF;
                    }
                })
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<ConfigUpdateEvent>() {
                    @Override
                    public void accept(ConfigUpdateEvent arg) throws Exception {
                        onConfigUpdate(arg);
                    }
                }));
    }

    @Override
    public void onConfigUpdate(ConfigUpdateEvent arg) {
        // Rechecks the event type because this can also be called directly. Any of the three
        // events reloads pay methods, rules and staff, which also clears the current rule
        // selection.
        if (arg == ConfigUpdateEvent.PAY || arg == ConfigUpdateEvent.COMMISSION_SCHEME
                || arg == ConfigUpdateEvent.STAFF) {
            LogHelper.info(TAG, "充值页面配置变更");
            loadChargeRules();
        }
    }
}
