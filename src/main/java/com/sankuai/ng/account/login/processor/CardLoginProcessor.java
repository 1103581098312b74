/*
 * Logs a user in by card swipe as one step of a reactive login chain: it takes a LoginReqTO
 * holding a card number and emits an EPassportUserTO holding an access token and account id. apply
 * runs three stages in order. It first fetches a sign for the card and merchant from RmsApi, then
 * passes the card, merchant and sign to EPassportApi.verifyCard, and finally checks the returned
 * token. Each stage turns its failure into an AccountException with its own ExceptionCodeEnum code
 * and reports it to AccountMonitor, whose two actions are started and closed as the stages
 * progress.
 */
package com.sankuai.ng.account.login.processor;

import com.sankuai.ng.account.monitor.AccountAction;
import com.sankuai.ng.account.monitor.AccountMonitor;
import com.sankuai.ng.account.net.RmsApi;
import com.sankuai.ng.account.solution.AccountException;
import com.sankuai.ng.account.solution.LoginErrorSolution;
import com.sankuai.ng.account.solution.ExceptionCodeEnum;
import com.sankuai.ng.account.to.CardLoginSignTO;
import com.sankuai.ng.account.to.GetCardLoginSignTo;
import com.sankuai.ng.account.to.LoginReqTO;
import com.sankuai.ng.business.epassport.common.net.EPassportApi;
import com.sankuai.ng.business.epassport.common.to.CardLoginResultTO;
import com.sankuai.ng.business.epassport.common.to.CardVertifyReqTO;
import com.sankuai.ng.business.epassport.common.to.EPassportUserTO;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.Logger;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ErpObservableTransformer;
import com.sankuai.ng.commonutils.StringUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Acts as an RxJava Function in the login pipeline, mapping the request to a source of the
 * logged-in user; the tag given to the constructor labels every log line.
 */
public class CardLoginProcessor extends BaseProcessor<LoginReqTO, EPassportUserTO> {

    public CardLoginProcessor(String tag) {
        super(tag);
    }

    @Override
    public ObservableSource<EPassportUserTO> apply(final LoginReqTO loginRequest) throws Exception {
        // The sign action is started before the empty check so that an empty card number can be
        // reported as a failure of this same action.
        AccountMonitor.start(AccountAction.GET_SIGN_FROM_CRAD, true);
        final String cardNo = loginRequest.getCardNo();
        // A null or empty card number fails at once with CARD_LOGIN_EMPTY and no network call is
        // made.
        if (StringUtils.isEmpty(cardNo)) {
            Logger.info(getTag(), "刷卡登录获取sign 卡号为空");
            AccountException accountException = LoginErrorSolution.toAccountException(null, ExceptionCodeEnum.CARD_LOGIN_EMPTY);
            AccountMonitor.fail(AccountAction.GET_SIGN_FROM_CRAD, accountException);
            return Observable.error(accountException);
        }

        // 卡号只记录末四位
        String maskedCardNo = cardNo.length() > 4 ? "****" + cardNo.substring(cardNo.length() - 4) : "****";
        // For a card 6222001234 the log shows ****1234, while a card of four or fewer characters
        // shows just ****.
        Logger.info(getTag(), "刷卡登录获取sign 卡号： " + maskedCardNo);
        // The full, unmasked card number goes into the sign request together with the current
        // merchant number.
        String merchantNo = UserCenter2.getInstance().getMerchantNo();
        GetCardLoginSignTo getCardLoginSignTo = new GetCardLoginSignTo();
        getCardLoginSignTo.cardNo = cardNo;
        getCardLoginSignTo.merchantNo = merchantNo;

        // The sign error handler sits before the first flatMap, so it maps only failures of the
        // sign request; the later stages have their own handlers.
        return NetworkManager.getService(RmsApi.class)
                .signCardLogin(getCardLoginSignTo)
                .compose(ErpObservableTransformer.<CardLoginSignTO>transform())
                .onErrorResumeNext(new Function<Throwable, ObservableSource<CardLoginSignTO>>() {
                    @Override
                    public ObservableSource<CardLoginSignTO> apply(Throwable e) throws Exception {
                        Logger.infoWithCause(getTag(), "刷卡登录获取sign失败 ", e);
                        // Any sign failure, network or business, becomes GET_CARD_LOGIN_SIGN_ERROR
                        // with the original throwable passed in, and the later stages never run.
                        AccountException accountException = LoginErrorSolution.toAccountException(e, ExceptionCodeEnum.GET_CARD_LOGIN_SIGN_ERROR);
                        AccountMonitor.fail(AccountAction.GET_SIGN_FROM_CRAD, accountException);
                        return Observable.error(accountException);
                    }
                })
                .flatMap(new Function<CardLoginSignTO, ObservableSource<CardLoginResultTO>>() {
                    @Override
                    public ObservableSource<CardLoginResultTO> apply(final CardLoginSignTO signResult) throws Exception {
                        // Reaching this point means a sign arrived, so the sign action is closed
                        // as a success before the token action is started below.
                        AccountMonitor.success(AccountAction.GET_SIGN_FROM_CRAD);
                        Logger.info(getTag(), "刷卡登录校验sign");
                        String sign = signResult.sign;
                        // The merchant number is read again when the sign arrives instead of
                        // reusing the value sent with the sign request.
                        String merchantNo = UserCenter2.getInstance().getMerchantNo();
                        CardVertifyReqTO reqTO = new CardVertifyReqTO();
                        reqTO.merchantNo = merchantNo;
                        reqTO.cardNo = loginRequest.getCardNo();
                        reqTO.sign = sign;

                        AccountMonitor.start(AccountAction.GET_TOKEN_BY_CARD, true);
                        return NetworkManager.getService(EPassportApi.class)
                                .verifyCard(reqTO)
                                .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends CardLoginResultTO>>() {
                                    @Override
                                    public ObservableSource<? extends CardLoginResultTO> apply(Throwable throwable) throws Exception {
                                        Logger.infoWithCause(getTag(), "刷卡登录校验sign失败 ", throwable);
                                        // Verify failures become VERIFY_CARD_ERROR; because this
                                        // handler wraps only verifyCard, the token check below
                                        // never sees them.
                                        AccountException accountException = LoginErrorSolution.toAccountException(throwable, ExceptionCodeEnum.VERIFY_CARD_ERROR);
                                        AccountMonitor.fail(AccountAction.GET_TOKEN_BY_CARD, accountException);
                                        return Observable.error(accountException);
                                    }
                                });
                    }
                })
                .flatMap(new Function<CardLoginResultTO, ObservableSource<EPassportUserTO>>() {
                    @Override
                    public ObservableSource<EPassportUserTO> apply(CardLoginResultTO cardLoginResultTO) throws Exception {
                        // A response counts as a login only when the result, its accessToken
                        // object and the token string are all present. Any null along that path,
                        // or an empty token, fails with CARD_LOGIN_TOKEN_EMPTY.
                        if (cardLoginResultTO == null || cardLoginResultTO.accessToken == null || StringUtils.isEmpty(cardLoginResultTO.accessToken.accessToken)) {
                            Logger.info(getTag(), "epassport登录失败 user = null");
                            ApiException exception = null;
                            // When the server sent a non-empty status message, that message and
                            // the status code are packed into an ApiException so the
                            // AccountException can carry them; otherwise null is passed and only
                            // the enum code describes the failure.
                            if (cardLoginResultTO != null && cardLoginResultTO.status != null && !StringUtils.isEmpty(cardLoginResultTO.status.message)) {
                                exception = ApiException.builder().errorMsg(cardLoginResultTO.status.message).errorCode(cardLoginResultTO.status.code);
                            }
                            AccountException accountException = LoginErrorSolution.toAccountException(exception, ExceptionCodeEnum.CARD_LOGIN_TOKEN_EMPTY);
                            AccountMonitor.fail(AccountAction.GET_TOKEN_BY_CARD, accountException);
                            return Observable.error(accountException);
                        }

                        AccountMonitor.success(AccountAction.GET_TOKEN_BY_CARD);
                        Logger.info(getTag(), "epassport登录成功");
                        // The emitted user carries only the token and bizAcctId as its account id;
                        // its other fields stay unset.
                        EPassportUserTO userProto = new EPassportUserTO();
                        userProto.setToken(cardLoginResultTO.accessToken.accessToken)
                                .setAccountId(cardLoginResultTO.bizAcctId);
                        return Observable.just(userProto);
                    }
                });
    }

}
