/*
 * Submits one or more texts for a sensitive-word audit and reduces the reply to a
 * SensitiveCheckResult. Both checkText overloads delegate to checkTextWithFallback, the shorter
 * one with a 1000 ms timeout, and supply a fallback that reports success on any error.
 * checkTextWithFallback builds the request through buildRequest, sends it through
 * SensitiveCheckApi, applies the timeout, maps the reply and hands any error to the caller's
 * fallback. The request carries a fixed business line and app key, plus a text business type
 * chosen by the test environment flag.
 */
package com.sankuai.ng.business.common.sensitive;

import com.sankuai.ng.business.common.sensitive.bean.AuditContentBean;
import com.sankuai.ng.business.common.sensitive.bean.CheckTextContentBean;
import com.sankuai.ng.business.common.sensitive.bean.SensitiveCheckReq;
import com.sankuai.ng.business.common.sensitive.bean.SensitiveCheckResponse;
import com.sankuai.ng.business.common.sensitive.bean.SensitiveCheckResult;
import com.sankuai.ng.business.common.sensitive.bean.SensitiveVerifyStatus;
import com.sankuai.ng.common.info.AppInfo;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.commonutils.CollectionUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * @Description: 敏感词检测的调用类
 */
public class SensitiveCheckManager {

    /**
     * Created on the first call to getInstance; that method is synchronized so concurrent first
     * calls share one instance.
     */
    private static SensitiveCheckManager INSTANCE = null;

    private static final String APP_KEY = "com.sankuai.rmsconfig.config";

    /**
     * 业务线
     */
    private static final int BUSINESS_LINE = 600;

    private static final int TEXT_BIZ_TYPE_PRIMARY = 11168;
    private static final int TEXT_BIZ_TYPE_TERTIARY = 11168;
    private static final int TEXT_BIZ_TYPE_QUATERNARY = 20464;


    public static synchronized SensitiveCheckManager getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new SensitiveCheckManager();
        }
        return INSTANCE;
    }


    /**
     * @param checkTextContentBean 待检测的文字，支持多个
     */
    public Observable<SensitiveCheckResult> checkText(CheckTextContentBean checkTextContentBean) {
        // The assert runs only when assertions are enabled. Otherwise a null bean or null text
        // list makes buildRequest throw right away, before any Observable exists, so the fallback
        // never sees that error.
        assert checkTextContentBean != null && !CollectionUtils.isEmpty((Collection) checkTextContentBean.getTexts());
        return checkText(checkTextContentBean, 1000L);
    }


    /**
     * @param checkTextContentBean 待检测的文字，支持多个
     * @param timeoutMill          接口超时时间，单位毫秒
     */
    public Observable<SensitiveCheckResult> checkText(CheckTextContentBean checkTextContentBean, long timeoutMill) {
        return this.checkTextWithFallback(checkTextContentBean, timeoutMill, new Function<Throwable, ObservableSource<? extends SensitiveCheckResult>>() {
            @Override
            public ObservableSource<? extends SensitiveCheckResult> apply(Throwable throwable) throws Exception {
                // Every error, including a timeout, becomes a passing result rather than an error,
                // with timeOut true only for a TimeoutException.
                boolean isTimeout = throwable instanceof TimeoutException;
                return Observable.just(new SensitiveCheckResult.Builder().setSuccess(true).setTimeOut(isTimeout).build());
            }
        });
    }


    /**
     * @param checkTextContentBean 待检测的文字，支持多个
     * @param timeoutMill          接口超时时间，单位毫秒
     * @param fallBack             超时或者接口异常的兜底返回
     */
    public Observable<SensitiveCheckResult> checkTextWithFallback(CheckTextContentBean checkTextContentBean, long timeoutMill, final Function<Throwable, ObservableSource<? extends SensitiveCheckResult>> fallBack) {
        // buildRequest runs here, at call time, not at subscription.
        Observable<ApiResponse<SensitiveCheckResponse>> sensitiveCheckObservable = NetworkManager.getService(SensitiveCheckApi.class).
                submitTextAudit(buildRequest(checkTextContentBean));

        // timeout signals a TimeoutException when nothing arrives within timeoutMill, and
        // subscribeOn runs the subscription on the io scheduler. onErrorResumeNext below routes
        // errors from the call, the timeout and the map step to fallBack.
        return sensitiveCheckObservable.timeout(timeoutMill, TimeUnit.MILLISECONDS).
                subscribeOn(Schedulers.io()).
                map(new Function<ApiResponse<SensitiveCheckResponse>, SensitiveCheckResult>() {
                    @Override
                    public SensitiveCheckResult apply(ApiResponse<SensitiveCheckResponse> sensitiveCheckResponseApiResponse) throws Exception {
                        // Missing data counts as a pass, and only a status equal to
                        // VERIFY_FAILED's code fails. errInfo is set even on a pass, since
                        // buildErrorMessage ignores its input.
                        boolean success = sensitiveCheckResponseApiResponse.getData() == null || sensitiveCheckResponseApiResponse.getData().getVerifyStatus() != SensitiveVerifyStatus.VERIFY_FAILED.getVerifyCode();
                        return new SensitiveCheckResult.Builder().setSuccess(success).setErrInfo(buildErrorMessage(sensitiveCheckResponseApiResponse.getData())).build();
                    }
                }).onErrorResumeNext(fallBack);
    }

    private SensitiveCheckReq buildRequest(CheckTextContentBean checkTextContentBean) {

        SensitiveCheckReq sensitiveCheckReq = new SensitiveCheckReq();
        SensitiveCheckReq.BusinessInfoBean businessInfoBean = new SensitiveCheckReq.BusinessInfoBean();
        businessInfoBean.setBusinessLine(BUSINESS_LINE);
        businessInfoBean.setOctoAppkey(APP_KEY);
        sensitiveCheckReq.setBusinessInfo(businessInfoBean);

        AuditContentBean textAuditContentBean = new AuditContentBean();
        sensitiveCheckReq.setAuditContent(textAuditContentBean);
        // The user id sent is getPoiId() from UserCenter2.
        textAuditContentBean.setUserId(UserCenter2.getInstance().getPoiId());

        List<AuditContentBean.AuditTextsBean> auditTextsBeans = new ArrayList<>();
        textAuditContentBean.setAuditTexts(auditTextsBeans);
        // Test environments use TEXT_BIZ_TYPE_QUATERNARY, and all others use
        // TEXT_BIZ_TYPE_PRIMARY.
        textAuditContentBean.setTextBizType(AppInfo.isTestEnvironment ? TEXT_BIZ_TYPE_QUATERNARY : TEXT_BIZ_TYPE_PRIMARY);

        // One entry per text, named by index: two texts give entries comment0 and comment1, each
        // with type 1 and the text as its value. An empty list yields a request with no entries.
        for (int i = 0; i < checkTextContentBean.getTexts().size(); i++) {
            AuditContentBean.AuditTextsBean auditTextsBean = new AuditContentBean.AuditTextsBean();
            auditTextsBean.setType(1);
            auditTextsBean.setName("comment" + i);
            auditTextsBean.setValue(checkTextContentBean.getTexts().get(i));
            auditTextsBeans.add(auditTextsBean);
        }
        return sensitiveCheckReq;
    }

    /**
     * Ignores its argument and always returns the same fixed prompt text.
     */
    private String buildErrorMessage(final SensitiveCheckResponse sensitiveCheckResponse) {
        return "您输入的文字信息疑似违反《互联网信息服务管理办法》，请修改";
    }


}
