/*
 * Searches member cards by keyword and, when a verification code is set, verifies and logs in the
 * matched member before showing the card. queryCards stores the keyword, requests matching cards
 * and lists them in the view. For exactly one hit with a code, it runs verifyCardObservable
 * (verification, then LoginCommand) inside the same stream and passes the single result to
 * handleCardSelected. getMemberVerifyObservable uses card status, config flags, member type,
 * keyword format and tablet mode to pass, fail or call a checkCard variant. searchCard only stores
 * the code, so it must be called before queryCards for the code to take effect.
 */
package com.sankuai.ng.business.mobile.member.pay.contracts.presenter;

import com.sankuai.ng.business.mobile.member.base.MemberBasePresenter;
import com.sankuai.ng.business.mobile.member.base.MemberObserver;
import com.sankuai.ng.business.mobile.member.base.utils.MemberCheckUtils;
import com.sankuai.ng.business.mobile.member.base.utils.MemberConfigManager;
import com.sankuai.ng.business.mobile.member.common.manager.component.IMemberManagerComponent;
import com.sankuai.ng.business.mobile.member.pay.command.LoginCommand;
import com.sankuai.ng.business.mobile.member.pay.constants.MemberPayIntConstants;
import com.sankuai.ng.business.mobile.member.pay.contracts.SimpleCardContract;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.ng.member.verification.common.to.CardInfoDTO;
import com.sankuai.ng.member.verification.sdk.to.SimpleCardDTO;
import com.sankuai.ng.member.verification.sdk.to.SimpleSearchCardResp;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class MemberSearchPresenter extends
        MemberBasePresenter<SimpleCardContract.SimpleCardView> implements SimpleCardContract.SimpleCardPresenter {


    // 验证码
    private String verifyCode;

    // 当前搜索关键词
    private String keyword = "";

    /**
     * Created lazily on the first successful verification and reused afterwards; setCard rebinds
     * it to each card.
     */
    private LoginCommand cardCommand;

    /**
     * 扫码得到的会员码格式
     */
    private static final String CARD_CODE_PATTERN = "^wctcode(.{18})$";


    @Override
    public void queryCards(String cardNo, int pageIndex, int searchType) {
        // Stored before the empty check, so a blank search still overwrites the keyword later
        // compared by isSearchMatchingCard.
        keyword = cardNo;
        if (StringUtils.isEmpty(cardNo)) {
            showToast5("搜索条件为空，请重新输入");
            return;
        }
        showLoading4();
        ServiceLocator.getService(IMemberManagerComponent.class)
                .searchCard(keyword, 1, 200, 3, pageIndex,
                        searchType)
                .doOnNext(new Consumer<SimpleSearchCardResp>() {
                    @Override
                    public void accept(SimpleSearchCardResp resp) throws Exception {
                        // 显示搜索到的会员列表
                        if (resp != null && !CollectionUtils.isEmpty(resp.list)) {
                            // The list is shown here, before verification, so it stays visible
                            // even if the verification step later fails.
                            getView2().showCardList(resp.list);
                        } else {
                            ToastUtils.show("未搜索到会员，请重新搜索");
                        }
                    }
                })
                .flatMap(new Function<SimpleSearchCardResp, ObservableSource<List<SimpleCardDTO>>>() {
                    @Override
                    public ObservableSource<List<SimpleCardDTO>> apply(SimpleSearchCardResp resp) throws Exception {
                        if (resp != null && !CollectionUtils.isEmpty(resp.list)) {
                            // 有验证码且只有一个会员
                            if (resp.list.size() == 1 && hasVerifyCode()) {
                                return verifyCardObservable(resp.list.get(0))
                                        .map(new Function<Integer, List<SimpleCardDTO>>() {
                                            @Override
                                            public List<SimpleCardDTO> apply(Integer integer) throws Exception {
                                                return resp.list;
                                            }
                                        });
                            }
                            return Observable.just(resp.list);
                        }
                        // No hits yields an empty list, so onSuccess does nothing beyond the toast
                        // already shown in doOnNext.
                        return Observable.just(new ArrayList<SimpleCardDTO>());
                    }

                })
                .doAfterTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        hideLoading();
                    }
                })
                .subscribe(new MemberObserver<List<SimpleCardDTO>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onSuccess(List<SimpleCardDTO> list) {
                        // A single card is handled with hasVerifySuccess equal to hasVerifyCode().
                        // With a code it was already verified above and is shown directly; without
                        // one the verification path runs. Multiple cards wait for selectCard.
                        if (list.size() == 1) {
                            handleCardSelected(list.get(0), hasVerifyCode());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // For the two code search types, the view also gets showCardCount with the
                        // search type after the base error handling.
                        super.onError(e);
                        // 按码类型搜索失败时交由界面处理
                        if (searchType == MemberPayIntConstants.PRIMARY_CODE
                                || searchType == MemberPayIntConstants.SECONDARY_CODE) {
                            getView2().showCardCount(searchType);
                        }
                    }
                });
    }


    @Override
    public void selectCard(SimpleCardDTO simpleCardDTO) {
        // Manual picks pass false, so they always go through verification; with a code set that
        // path is verifyThenSelect, which also logs in.
        handleCardSelected(simpleCardDTO, false);
    }


    private void handleCardSelected(final SimpleCardDTO simpleCardDTO, boolean hasVerifySuccess) {
        if (hasVerifySuccess) {
            showCardIfValid(simpleCardDTO);
        } else {
            if (hasVerifyCode()) {
                verifyThenSelect(simpleCardDTO);
            } else {
                // Without a code, the verification result alone decides: true leads to
                // showCardIfValid, and false leaves the view unchanged here.
                getMemberVerifyObservable(simpleCardDTO, verifyCode, false)
                        .subscribe(new MemberObserver<Boolean>() {
                            @Override
                            public void onSubscribe(@NonNull Disposable disposable) {
                                addDisposable(disposable);
                            }

                            @Override
                            public void onSuccess(Boolean b) {
                                if (b) {
                                    showCardIfValid(simpleCardDTO);
                                }
                            }
                        });
            }
        }
    }


    /**
     * 先验证后选择，验证后直接展示会员详情
     */
    private void verifyThenSelect(final SimpleCardDTO simpleCardDTO) {
        // 验证会员
        verifyCardObservable(simpleCardDTO)
                .doAfterTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Clears the loading that verifyCardObservable shows before running the
                        // login command.
                        hideLoading();
                    }
                })
                .subscribe(new MemberObserver<Integer>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onSuccess(Integer integer) {
                        // Shows the detail whenever login emits, without showCardIfValid's check.
                        // The status was already checked in getMemberVerifyObservable when card
                        // info was present.
                        getView2().showCardDetail(simpleCardDTO);
                    }
                });
    }

    /**
     * Chains verification with login. True runs LoginCommand for the card. False becomes an
     * ApiException flagged with setHandle(true), so subscribers get an error instead of onSuccess.
     */
    private Observable<Integer> verifyCardObservable(SimpleCardDTO simpleCardDTO) {
        return getMemberVerifyObservable(simpleCardDTO, verifyCode, false)
                .flatMap(new Function<Boolean, ObservableSource<Integer>>() {
                    @Override
                    public ObservableSource<Integer> apply(@NonNull Boolean b) throws Exception {
                        // Loading is shown only after verification answers; in queryCards it is
                        // already showing at this point.
                        showLoading4();
                        if (b) {
                            if (cardCommand == null) {
                                cardCommand = new LoginCommand();
                            }
                            return cardCommand
                                    .setCard(simpleCardDTO)
                                    .execute();
                        } else {
                            ApiException exception = new ApiException(new Throwable("会员校验异常"));
                            exception.setHandle(true);
                            return Observable.error(exception);
                        }
                    }
                });
    }

    /**
     * 选中后开始回显
     *
     * @param simpleCardDTO 会员信息
     */
    private void showCardIfValid(SimpleCardDTO simpleCardDTO) {
        // A null card or card info shows nothing, and a card whose status fails checkCardStatus is
        // also skipped silently.
        if (simpleCardDTO == null || simpleCardDTO.getCardInfo() == null) {
            return;
        }
        CardInfoDTO cardInfoDTO = simpleCardDTO.getCardInfo();

        //卡状态正常才回显
        if (MemberCheckUtils.checkCardStatus(cardInfoDTO.getStatus())) {
            getView2().showCardDetail(simpleCardDTO);
        }
    }


    @Override
    public void searchCard(String verifyCode) {
        // Despite the name, no search happens: the value is only stored for hasVerifyCode and the
        // checkCard calls. Null or empty turns the code paths off.
        this.verifyCode = verifyCode;
    }

    private boolean hasVerifyCode() {
        return !StringUtils.isEmpty(verifyCode);
    }

    /**
     * 会员验证
     *
     * @param card          搜索的会员信息
     * @param verifyCode    输入的验证码
     * @param needSelectAsset 传给会员验证的资产选择标记
     * @return 返回验证是否成功
     */
    private Observable<Boolean> getMemberVerifyObservable(final SimpleCardDTO card, final String verifyCode,
            final boolean needSelectAsset) {
        // The checks run in a fixed order and the first that applies returns: null card, bad
        // status, verification disabled, member type, the no-password rule, scanned code, tablet
        // mode, then the subject-based check.
        if (card == null) {
            LogHelper.info("BasePresenter", "[method = getMemberVerifyObservable] 会员信息为空！！");
            ToastUtils.show("会员信息出错，请稍后重试！");
            return Observable.just(false);
        }
        CardInfoDTO cardInfo = card.getCardInfo();
        // Missing card info skips this status check and falls through; only present card info with
        // a failing status returns false.
        if (cardInfo != null && !MemberCheckUtils.checkCardStatus(cardInfo.getStatus())) {
            LogHelper.info("BasePresenter", "[method = getMemberVerifyObservable] 卡状态不对！！status=" + cardInfo.getStatus());
            return Observable.just(false);
        }
        // 无需验证
        if (!MemberConfigManager.isIdentityVerifyEnabled()) {
            return Observable.just(true);
        }
        // 无卡状态不验证
        if (MemberCheckUtils.isTargetStatus(card.memberType)) {
            LogHelper.info("BasePresenter", "[method = getMemberVerifyObservable] 无卡会员不验证！！");
            return Observable.just(true);
        }
        // 无密码的卡状态，不需要验证
        if (MemberConfigManager.requiresSmsIfNoPassword(cardInfo)) {
            LogHelper.info("BasePresenter", "[method = getMemberVerifyObservable] 无密码匿名卡不验证！！");
            return Observable.just(true);
        }
        // 根据WCTCode搜索的会员，验证免密

        if (isSearchMatchingCard(keyword, cardInfo)) {
            if (MemberConfigManager.isLoginDeductAssetsEnabled()) {
                return Observable.just(true);
            }
            return ServiceLocator.getService(IMemberManagerComponent.class)
                    .checkCard(cardInfo, verifyCode, false, needSelectAsset);
        }
        //平板模式下的验证
        if (MemberCheckUtils.isTabletMode()) {
            // 状态为需要验证，且没有密码，需要引导设置密码
            if (MemberConfigManager.needLoginVerify(cardInfo)) {
                // In tablet mode, when needLoginVerify holds, a dialog is shown and verification
                // fails without a server call.
                getView2().showTipDialog("会员验证失败", "当前会员未设置密码，"
                        + "请引导顾客设置密码，或者点右上角使用【扫会员动态码】登录");
                return Observable.just(false);
            }
            return ServiceLocator.getService(IMemberManagerComponent.class)
                    .checkCard(cardInfo, verifyCode, false, needSelectAsset);
        }
        // Loading is cleared only on this last branch, before the subject-based check that takes
        // the view's search events as input.
        hideLoading();
        return ServiceLocator.getService(IMemberManagerComponent.class).checkCardWithSubject(cardInfo, verifyCode, false,
                needSelectAsset, getView2().getSearchEvents());
    }

    /**
     * 判断是否是搜索匹配的会员
     */
    private boolean isSearchMatchingCard(String searchKeyword, CardInfoDTO cardInfoDTO) {
        if (cardInfoDTO == null) {
            return false;
        }
        String cardNo = cardInfoDTO.getCardNo();

        return isWctCode(searchKeyword, cardNo);
    }

    /**
     * 是否是扫码查询返回的会员
     *
     * @param searchKeyword 搜索框的关键字
     * @param cardNo        会员卡号
     * @return true 是扫wctcode返回的,否则为false
     */
    private boolean isWctCode(String searchKeyword, String cardNo) {
        if (StringUtils.isEmpty(searchKeyword)) {
            return false;
        }
        // A keyword equal to the card number counts as a plain card-number search, not a scanned
        // code, even when it matches the pattern.
        if (searchKeyword.equals(cardNo)) {
            return false;
        }
        // Trimming applies only to the pattern test; the equality check above compares the
        // untrimmed keyword.
        return searchKeyword.trim().matches(CARD_CODE_PATTERN);
    }


}
