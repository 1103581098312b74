/*
 * Serves the detail lists behind a shift's details page: cash payments, on-account payments,
 * coupons, strike details and imprest money, with reads and updates for the last two. Every
 * handler follows the same order. It rejects bad input with an RmsException carrying
 * ROTA_PARAM_ERROR, then calls rotaBaseService.checkRotaStatus, then hands the work to
 * RotaDataDetailService. Both service calls receive a context from
 * RotaContext.request(RequestContext.get()). The status check runs before the service call, so if
 * it throws, no query or update takes place.
 */
package com.sankuai.sjst.rms.ls.rota.api;

import com.meituan.servicecatalog.api.annotations.HttpMethod;
import com.meituan.servicecatalog.api.annotations.InterfaceDoc;
import com.meituan.servicecatalog.api.annotations.MethodDoc;
import com.meituan.servicecatalog.api.annotations.ParamDoc;
import com.meituan.servicecatalog.api.annotations.ParamType;
import com.sankuai.sjst.local.server.annotation.RestController;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.rms.ls.common.context.RequestContext;
import com.sankuai.sjst.rms.ls.common.exception.RmsException;
import com.sankuai.sjst.rms.ls.common.msg.constants.ExceptionCode;
import com.sankuai.sjst.rms.ls.rota.bo.RotaContext;
import com.sankuai.sjst.rms.ls.rota.service.RotaBaseService;
import com.sankuai.sjst.rms.ls.rota.service.RotaDataDetailService;
import com.sankuai.sjst.rms.ls.rota.to.detail.RotaBizPaymentDailyToResp;
import com.sankuai.sjst.rms.ls.rota.to.detail.RotaImprestMoneyInfoTo;
import com.sankuai.sjst.rms.ls.rota.to.detail.RotaPaymentDetailReq;
import com.sankuai.sjst.rms.ls.rota.to.detail.RotaStrikeDetailReq;
import com.sankuai.sjst.rms.ls.rota.to.detail.RotaStrikeDetailToResp;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.extern.slf4j.Slf4j;
import org.aspectj.lang.JoinPoint;

/**
 * A single instance serves all requests. Its only fields are the two injected services, and each
 * handler reads the request context again on every call, so no request data is kept between calls.
 */
@Slf4j
@Singleton
@InterfaceDoc(
        b = "交班数据明细列表接口",
        e = "restful",
        f = "交班详情页中数据的明细列表相关接口",
        g = "现金收支明细、团购券明细、挂账明细、反结明细及操作等",
        m = "devuser01"
)
@RestController
public class RotaDataDetailController {

    /**
     * Used by every handler only for the shift status check. That check must stay ahead of the
     * detail call so a failure stops the handler early.
     */
    @Inject
    RotaBaseService rotaBaseService;

    /**
     * Performs every query and update here. Each call gets the request or shift id plus a freshly
     * built RotaContext.
     */
    @Inject
    RotaDataDetailService rotaDataDetailService;

    /**
     * The injector needs this constructor to create the controller. The fields are filled in after
     * construction, so they are still null inside the constructor.
     */
    @Inject
    public RotaDataDetailController() {}

    /**
     * 查询现金收支明细
     *
     * @param paymentDetailReq 现金收支明细请求
     * @return 现金收支明细响应
     */
    @MethodDoc(
            b = "现金实收明细列表查询",
            d = "现金实收明细",
            e = @ParamDoc(a = "paymentDetailReq", b = RotaPaymentDetailReq.class, d = "现金实收数据明细列表请求", j = ParamType.REQUEST_BODY),
            g = "现金实收明细列表数据",
            m = "devuser01",
            p = "/api/v1/rota/detail/payment",
            r = HttpMethod.POST
    )
    public RotaBizPaymentDailyToResp paymentDetail(RotaPaymentDetailReq paymentDetailReq) {
        // 入参检查
        if (paymentDetailReq == null || StringUtils.isBlank(paymentDetailReq.getRotaId())) {
            // A null request or a blank rotaId is turned away here, before the status check or any
            // lookup runs.
            throw new RmsException(ExceptionCode.ROTA_PARAM_ERROR);
        }
        // 班次状态检查
        rotaBaseService.checkRotaStatus(RotaContext.request(RequestContext.get()));
        // 查询现金收支明细
        return rotaDataDetailService.getPaymentDetail(paymentDetailReq, 1, RotaContext.request(RequestContext.get()));
    }

    /**
     * 挂账明细列表查询
     *
     * @param paymentDetailReq 挂账明细请求
     * @return 挂账明细响应
     */
    @MethodDoc(
            b = "挂账明细列表查询",
            d = "挂账明细",
            e = @ParamDoc(a = "paymentDetailReq", b = RotaPaymentDetailReq.class, d = "挂账明细列表请求", j = ParamType.REQUEST_BODY),
            g = "挂账细列表数据",
            m = "devuser01",
            p = "/api/v1/rota/detail/onaccount",
            r = HttpMethod.POST
    )
    public RotaBizPaymentDailyToResp onaccountDetail(RotaPaymentDetailReq paymentDetailReq){
        // 入参检查
        if (paymentDetailReq == null || StringUtils.isBlank(paymentDetailReq.getRotaId())) {
            // The same check as paymentDetail. Both handlers call getPaymentDetail, and only the
            // second argument differs: 2 here and 1 there. That argument decides which records
            // come back, while the request and response types are shared.
            throw new RmsException(ExceptionCode.ROTA_PARAM_ERROR);
        }
        // 班次状态检查
        rotaBaseService.checkRotaStatus(RotaContext.request(RequestContext.get()));
        // 查询挂账明细
        return rotaDataDetailService.getPaymentDetail(paymentDetailReq, 2, RotaContext.request(RequestContext.get()));
    }

    /**
     * 团购券明细列表查询
     *
     * @param paymentDetailReq 团购券明细请求
     * @return 团购券明细响应
     */
    @MethodDoc(
            b = "团购券明细列表查询",
            d = "团购券明细",
            e = @ParamDoc(a = "paymentDetailReq", b = RotaPaymentDetailReq.class, d = "团购券明细列表请求", j = ParamType.REQUEST_BODY),
            g = "团购券细列表数据",
            m = "devuser01",
            p = "/api/v1/rota/detail/coupon",
            r = HttpMethod.POST
    )
    public RotaBizPaymentDailyToResp couponDetail(RotaPaymentDetailReq paymentDetailReq) {
        // 入参检查
        if (paymentDetailReq == null || StringUtils.isBlank(paymentDetailReq.getRotaId())) {
            // Coupons take the same rotaId check but go to their own service method,
            // getCouponDetail, which takes no type argument.
            throw new RmsException(ExceptionCode.ROTA_PARAM_ERROR);
        }
        // 班次状态检查
        rotaBaseService.checkRotaStatus(RotaContext.request(RequestContext.get()));
        // 查询团购券明细
        return rotaDataDetailService.getCouponDetail(paymentDetailReq, RotaContext.request(RequestContext.get()));
    }

    /**
     * 查询反结详情明细列表
     *
     * @param strikeDetailReq 查询反结详情明细请求
     * @return 反结详情明细数据
     */
    @MethodDoc(
            b = "查询反结详情明细列表",
            d = "查询反结详情明细",
            e = @ParamDoc(a = "strikeDetailReq", b = RotaStrikeDetailReq.class, d = "查询反结详情明细请求", j = ParamType.REQUEST_BODY),
            g = "反结详情明细数据",
            m = "devuser01",
            p = "/api/v1/rota/detail/strike/query",
            r = HttpMethod.POST
    )
    public RotaStrikeDetailToResp queryStrikeDetail(RotaStrikeDetailReq strikeDetailReq){
        // 入参检查
        if (strikeDetailReq == null || StringUtils.isBlank(strikeDetailReq.getRotaId())) {
            // A query needs a rotaId, and the list of strike details is not required. The update
            // below checks the reverse.
            throw new RmsException(ExceptionCode.ROTA_PARAM_ERROR);
        }
        // 班次状态检查
        rotaBaseService.checkRotaStatus(RotaContext.request(RequestContext.get()));
        // 查询反结详情明细
        return rotaDataDetailService.queryStrikeDetail(strikeDetailReq, RotaContext.request(RequestContext.get()));
    }

    /**
     * 更新反结详情明细
     *
     * @param strikeDetailReq 更新反结详情明细请求
     * @return 更新反结详情明细是否成功
     */
    @MethodDoc(
            b = "更新反结详情明细",
            d = "更新反结详情明细",
            e = @ParamDoc(a = "strikeDetailReq", b = RotaStrikeDetailReq.class, d = "更新反结详情明细请求", j = ParamType.REQUEST_BODY),
            g = "更新反结详情明细是否成功",
            m = "devuser01",
            p = "/api/v1/rota/detail/strike/update",
            r = HttpMethod.POST
    )
    public Boolean saveStrikeDetail(RotaStrikeDetailReq strikeDetailReq) {
        // The request is logged before validation, so a rejected call is also logged, and a null
        // request is logged as null.
        log.info("rota update strike detail,req :{}", strikeDetailReq);
        // 入参检查
        if (strikeDetailReq == null || CollectionUtils.isEmpty(strikeDetailReq.getStrikeDetailList())) {
            // The update only requires a non-empty strikeDetailList, and rotaId is not checked
            // here. An empty list is rejected, so the service is never asked to save nothing.
            throw new RmsException(ExceptionCode.ROTA_PARAM_ERROR);
        }
        // 班次状态检查
        rotaBaseService.checkRotaStatus(RotaContext.request(RequestContext.get()));
        // 更新反结详情明细
        return rotaDataDetailService.saveStrikeDetail(strikeDetailReq, RotaContext.request(RequestContext.get()));
    }

    /**
     * 查询备用金信息
     *
     * @param rotaId 班次id
     * @return 备用金信息
     */
    @MethodDoc(
            b = "查询备用金信息",
            d = "查询备用金信息",
            e = @ParamDoc(a = "rotaId", b = String.class, d = "班次id", j = ParamType.REQUEST_PARAM),
            g = "备用金信息",
            m = "devuser01",
            p = "/api/v1/rota/detail/imprest-money/query",
            r = HttpMethod.GET
    )
    public RotaImprestMoneyInfoTo queryImprestMoney(String rotaId) {
        // 入参检查
        if (StringUtils.isBlank(rotaId)) {
            // The id comes from a request parameter rather than a body. A null, empty or blank
            // value fails here before the status check runs.
            throw new RmsException(ExceptionCode.ROTA_PARAM_ERROR);
        }
        // 班次状态检查
        rotaBaseService.checkRotaStatus(RotaContext.request(RequestContext.get()));
        // 查询备用金信息
        return rotaDataDetailService.queryImprestMoneyDetail(rotaId, RotaContext.request(RequestContext.get()));
    }

    /**
     * 更新备用金信息
     *
     * @param imprestMoneyInfoTo 备用金信息
     * @return 更新备用金信息是否成功
     */
    @MethodDoc(
            b = "更新备用金信息",
            d = "更新备用金信息",
            e = @ParamDoc(a = "imprestMoneyDetailReq", b = RotaImprestMoneyInfoTo.class, d = "更新备用金信息请求", j = ParamType.REQUEST_BODY),
            g = "更新备用金信息是否成功",
            m = "devuser01",
            p = "/api/v1/rota/detail/imprest-money/update",
            r = HttpMethod.POST
    )
    public Boolean updateImprestMoney(RotaImprestMoneyInfoTo imprestMoneyInfoTo) {
        // As with the strike update, the log line runs before the null check, so every attempt
        // appears in the log.
        log.info("rota update imprest money ,req :{}" ,imprestMoneyInfoTo);
        // 入参检查
        if (imprestMoneyInfoTo == null) {
            // Only a null body is rejected here. The fields of the imprest money object are passed
            // to the service as they arrive.
            throw new RmsException(ExceptionCode.ROTA_PARAM_ERROR);
        }
        // 班次状态检查
        rotaBaseService.checkRotaStatus(RotaContext.request(RequestContext.get()));
        // 更新备用金信息
        return rotaDataDetailService.updateImprestMoney(imprestMoneyInfoTo, RotaContext.request(RequestContext.get()));
    }

    /*
     * Bodies of the woven methods as the closures (RotaDataDetailController$AjcClosure*) run them: a form that takes
     * the calling object and a target runs the method on the target, the other runs it on the object.
     */
    static final Boolean saveStrikeDetail_aroundBody8(RotaDataDetailController ajc$this, RotaStrikeDetailReq strikeDetailReq, JoinPoint point) {
        // Calls the public saveStrikeDetail on the given controller and returns its Boolean
        // result. The empty-list check, status check and save all happen there.
        return ajc$this.saveStrikeDetail(strikeDetailReq);
    }
}
