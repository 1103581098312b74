/*
 * Fetches member and account (挂账) payment records from the cloud for a handover period and sorts
 * them into two summary items. buildItemDetail copies one BookOrderContext into two
 * HandOverContext objects, sends a member query and an account query through RemoteReq, and passes
 * both BaseItemData holders to every page. That lets parseItemData route each record by its own
 * business code rather than by which query returned it. doRemoteRequest pages by recursion and
 * retries timeouts through doRepeatRemote, while queryTradeOrders pages with a loop and returns
 * the raw records; both give an empty list when the cached network state is offline.
 */
package com.sankuai.sjst.rms.ls.book.remote;

import com.google.common.collect.Lists;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.local.server.utils.ObjectsUtil;
import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.rms.ls.book.common.BusinessSystemEnum;
import com.sankuai.sjst.rms.ls.book.common.BusinessTypeEnum;
import com.sankuai.sjst.rms.ls.book.common.IncomeTypeEnum;
import com.sankuai.sjst.rms.ls.book.model.BaseItemData;
import com.sankuai.sjst.rms.ls.book.model.PaySeqDetail;
import com.sankuai.sjst.rms.ls.book.pojo.BookOrderContext;
import com.sankuai.sjst.rms.ls.book.pojo.RemoteReqContext;
import com.sankuai.sjst.rms.ls.book.util.PayMethodUtil;
import com.sankuai.sjst.rms.ls.common.cloud.NetUtil;
import com.sankuai.sjst.rms.ls.common.cloud.request.BookDetailReq;
import com.sankuai.sjst.rms.ls.common.cloud.request.StatisticsReqUnit;
import com.sankuai.sjst.rms.ls.common.cloud.response.BookReturnResp;
import com.sankuai.sjst.rms.ls.common.cloud.response.TradeOrderSimple;
import com.sankuai.sjst.rms.ls.common.context.HandOverContext;
import com.sankuai.sjst.rms.ls.common.exception.CloudBusinessException;
import com.sankuai.sjst.rms.ls.common.exception.CloudTimeoutException;
import com.sankuai.sjst.rms.ls.common.exception.RmsException;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.extern.slf4j.Slf4j;

@Slf4j
@Singleton
public class BookDataRemote {

    /**
     * Set by BookDataRemote_MembersInjector after construction, so it is still null inside the
     * constructor.
     */
    @Inject
    RemoteReq remoteReq;

    @Inject
    public BookDataRemote() {
    }

    /**
     * 构建交接单云侧详单
     */
    public List<BaseItemData> buildItemDetail(BookOrderContext context) {
        // Both early exits return this list empty; otherwise it ends with exactly two items,
        // member first and account second.
        List<BaseItemData> result = Lists.newArrayList();
        if (StringUtils.isEmpty(context.getDeviceId())) {
            log.info("请求的deviceId为空,不请求云端");
            return result;
        }
        //查询网络状态
        if (!NetUtil.isOnlineWithCache()) {
            log.info("======>网络不通畅,请求云端离线!!<=====");
            return result;
        }
        //构建请求云端参数记录
        HandOverContext memberContext = buildHandoverContext(context);
        //会员数据只查询来源为2的记录
        memberContext.setSource(Collections.singletonList(2));
        // Built separately so the source filter of 2 set on the member context does not reach the
        // account query.
        HandOverContext arrearsContext = buildHandoverContext(context);
        //云端会员、挂账信息记录
        BaseItemData memberData = buildItemInfo(BusinessSystemEnum.MEMBER);
        BaseItemData arrearsData = buildItemInfo(BusinessSystemEnum.ACCOUNT);
        //会员数据请求
        doMemberReq(memberContext, memberData, arrearsData);
        //挂账数据请求
        doArrearsReq(arrearsContext, memberData, arrearsData);
        // Totals are counted only after both queries, because either query's records may be routed
        // into either holder.
        memberData.setTotal(memberData.getPayDetails().size());
        arrearsData.setTotal(arrearsData.getPayDetails().size());
        result.add(memberData);
        result.add(arrearsData);
        log.info("云端服务会员、挂帐信息results={}, memberContext={},ArrearsContext={}", result, memberContext, arrearsContext);
        return result;
    }

    /**
     * 分页查询云端交易流水(会员、挂账等业务系统), 超时最多重试3次; 失败时返回已获取的部分
     */
    public List<TradeOrderSimple> queryTradeOrders(HandOverContext context, List<Integer> businessSystems,
                                                   List<StatisticsReqUnit> rotaReq) {
        List<TradeOrderSimple> result = Lists.newArrayList();
        // Offline means no request at all and an empty result.
        if (!NetUtil.isOnlineWithCache()) {
            log.info("======>网络不通畅,请求云端离线!!<=====");
            return result;
        }
        BookDetailReq req = new BookDetailReq();
        req.setPageNo(1);
        // Paging starts at page 1 with 500 records per page; the same req object is reused and
        // only its page number changes.
        req.setPageSize(500);
        req.setBusinessSystems(businessSystems);
        req.setRotaReq(rotaReq);
        // Timeouts are counted across all pages and are not reset after a successful page.
        int failCount = 0;
        while (true) {
            try {
                BookReturnResp resp = remoteReq.handleRemote(context, req);
                // A null response or an empty page ends paging.
                if (resp == null || CollectionUtils.isEmpty(resp.getList())) {
                    break;
                }
                result.addAll(resp.getList());
                // Stops once the collected records reach the reported total; with total 1200,
                // pages of 500, 500 and 200 give 1200 after page 3.
                if (resp.getTotal() <= result.size()) {
                    break;
                }
                // The page advances only after a success, so a timed-out page is requested again.
                req.setPageNo(req.getPageNo() + 1);
            } catch (CloudTimeoutException e) {
                // Pre-increment: the first and second timeouts loop back to the same page, the
                // third makes the count 3 and stops, so three timed-out attempts end the query.
                if (++failCount > 2) {
                    log.error("请求云端Timeout:message={}", e.getMessage());
                    break;
                }
                log.info("请求云端Timeout,重试");
            } catch (CloudBusinessException e) {
                // A business error stops paging but keeps the records already collected.
                log.error("请求云端异常: code -> {}, msg -> {}", e.getCode(), e.getMsg(), e);
                break;
            } catch (RmsException e) {
                log.info("请求云端数据返回code={},message={}", e.getCode(), e.getMessage(), e);
                break;
            }
        }
        log.info("云端交易流水,context={},businessSystems={},size={}", context, businessSystems, result.size());
        return result;
    }

    /**
     * 会员业务数据请求
     */
    private void doMemberReq(HandOverContext context, BaseItemData memberData, BaseItemData arrearsData) {
        // The last argument, 0, is the number of records fetched before this first page.
        doRemoteRequest(new RemoteReqContext(context, buildInitRemoteReq(BusinessSystemEnum.MEMBER.getCode()), 0), memberData, arrearsData);
    }

    /**
     * 挂账数据请求
     */
    private void doArrearsReq(HandOverContext context, BaseItemData memberData, BaseItemData arrearsData) {
        doRemoteRequest(new RemoteReqContext(context, buildInitRemoteReq(BusinessSystemEnum.ACCOUNT.getCode()), 0), memberData, arrearsData);
    }

    /**
     * 请求云端数据
     */
    private void doRemoteRequest(RemoteReqContext context, BaseItemData memberData, BaseItemData arrearsData) {
        HandOverContext handOverContext = context.getContext();
        BookDetailReq req = context.getReq();
        try {
            // Each page is parsed into the holders before the next is requested, so a later
            // failure leaves earlier pages' records in place.
            BookReturnResp resp = remoteReq.handleRemote(handOverContext, req);
            if (resp == null || CollectionUtils.isEmpty(resp.getList())) {
                log.info("云端返回数据为空,resp={}", resp);
                return;
            }
            List<TradeOrderSimple> list = resp.getList();
            log.info("云端的会员、挂帐返回数据={}", list);
            parseItemData(list, memberData, arrearsData);
            /*
             * 如果云端记录总数total大于已请求的数量，翻页继续请求，直到全部查询完成
             * */
            int total = resp.getTotal();
            // Records fetched on earlier pages of this same query.
            int reqAmount = context.getReqAmountRecord();
            // With total 1200 and pages of 500, doneAmount is 500, then 1000, then 1200, which
            // ends the recursion.
            int doneAmount = list.size() + reqAmount;
            if (total > doneAmount) {
                log.info("请求云端,全部数据量total={},已经请求量doneAmount={}", total, doneAmount);
                //更新请求交接单请求的页码
                req.setPageNo(req.getPageNo() + 1);
                // The call stack grows by one frame per page.
                doRemoteRequest(new RemoteReqContext(handOverContext, req, doneAmount), memberData, arrearsData);
            }
        } catch (RmsException e) {
            log.info("请求云端数据返回code={},message={}", e.getCode(), e.getMessage(), e);
        } catch (CloudTimeoutException e) {
            // The same context, and so the same page, is retried.
            doRepeatRemote(context, memberData, arrearsData, e);
        } catch (CloudBusinessException e) {
            log.error("请求云端异常: code -> {}, msg -> {}", e.getCode(), e.getMsg(), e);
        }
    }

    /**
     * 组装云端支付流水数据
     */
    private void parseItemData(List<TradeOrderSimple> list, BaseItemData memberData, BaseItemData arrearsData) {
        // Each record becomes a new PaySeqDetail, which the handler adds to the member holder, the
        // account holder, or neither.
        list.forEach(val -> {
            PaySeqDetail paySeqDetail = new PaySeqDetail();
            paySeqDetail.setId(String.valueOf(val.getId()));
            // A null payment type is recorded as method 1.
            paySeqDetail.setPayMethod(ObjectsUtil.nonNull(val.getPaymentType()) ? val.getPaymentType() : 1);
            paySeqDetail.setPayMethodName(val.getPaymentTypeName());
            paySeqDetail.setPayTime(val.getTime());
            paySeqDetail.setPayMoney(val.getValue());
            handleRemoteRespData(memberData, arrearsData, val, paySeqDetail);
        });
    }

    /**
     * 区分当前的流水属于会员还是挂帐模块
     */
    private void handleRemoteRespData(BaseItemData memberData, BaseItemData arrearsData, TradeOrderSimple remoteData, PaySeqDetail paySeqDetail) {
        // Records missing a business system or business type are dropped from both holders.
        if (remoteData.getBusiness() == null || remoteData.getBusinessType() == null) {
            return;
        }
        //1、挂账
        boolean isArrears = BusinessSystemEnum.ACCOUNT.getCode() == remoteData.getBusiness() && BusinessTypeEnum.ACCOUNT_PAY_BACK.getCode() == remoteData.getBusinessType();
        //挂账只记录挂账还款
        if (isArrears && !PayMethodUtil.isArrearsOdd(remoteData.getPaymentType())) {
            paySeqDetail.setIncomeType(IncomeTypeEnum.PAY_IN.getCode());
            paySeqDetail.setIncomeName(IncomeTypeEnum.PAY_IN.getMsg());
            arrearsData.getPayDetails().add(paySeqDetail);
        }
        //会员模块
        boolean isMember = BusinessSystemEnum.MEMBER.getCode() == remoteData.getBusiness();
        //排除会员消费、取消消费
        boolean isMemberConsume = BusinessTypeEnum.MEMBER_CONSUME.getCode() == remoteData.getBusinessType()
                || BusinessTypeEnum.MEMBER_CANCEL_CONSUME.getCode() == remoteData.getBusinessType();
        // Every member record except consume and cancel-consume goes to the member holder, with
        // its income type set by parseMemberBizType.
        if (isMember && !isMemberConsume) {
            IncomeTypeEnum incomeTypeEnum = parseMemberBizType(remoteData);
            paySeqDetail.setIncomeType(incomeTypeEnum.getCode());
            paySeqDetail.setIncomeName(incomeTypeEnum.getMsg());
            memberData.getPayDetails().add(paySeqDetail);
        }
    }

    /**
     * 解析会员的流水类型属于充值、退款
     */
    private IncomeTypeEnum parseMemberBizType(TradeOrderSimple remoteData) {
        int bizCode = ObjectsUtil.nonNull(remoteData.getBusinessType()) ? remoteData.getBusinessType() : 0;
        //退卡、取消充值这两个属于退款
        boolean isRefund = BusinessTypeEnum.MEMBER_RETURN_CARD.getCode() == bizCode || BusinessTypeEnum.MEMBER_CANCEL_DEPOSIT.getCode() == bizCode;
        // Card return and deposit cancellation give PAY_BACK; any other business type gives
        // PAY_IN.
        return isRefund ? IncomeTypeEnum.PAY_BACK : IncomeTypeEnum.PAY_IN;
    }

    /**
     * 请求云端初始化参数
     */
    private BookDetailReq buildInitRemoteReq(int bizSys) {
        // A fresh request per business system, so the member and account queries page
        // independently.
        BookDetailReq req = new BookDetailReq();
        req.setPageNo(1);
        req.setPageSize(500);
        req.setBusinessSystems(Collections.singletonList(bizSys));
        return req;
    }

    /**
     * 构建HandOverContext
     */
    private HandOverContext buildHandoverContext(BookOrderContext context) {
        // Copies the shared filter fields; buildItemDetail may then overwrite source on one copy
        // without affecting the other.
        HandOverContext handOverContext = new HandOverContext();
        handOverContext.setPoiId(context.getPoiId());
        handOverContext.setBusinessSystem(context.getBusinessSystem());
        handOverContext.setBusinessType(context.getBusinessType());
        handOverContext.setSource(context.getSource());
        handOverContext.setDeviceId(context.getDeviceId());
        handOverContext.setOperatorId(context.getOperatorId());
        handOverContext.setStartTime(context.getStartTime());
        handOverContext.setEndTime(context.getEndTime());
        return handOverContext;
    }

    /**
     * 构建会员、挂帐信息
     */
    private BaseItemData buildItemInfo(BusinessSystemEnum bse) {
        BaseItemData itemData = new BaseItemData();
        itemData.setBusinessSystem(bse.getCode());
        itemData.setBusinessSysName(bse.getMsg());
        // Starts with an empty mutable list so the routing code can add details to it.
        itemData.setPayDetails(Lists.newArrayList());
        return itemData;
    }

    /**
     * 请求云端超时，失败次数未超过2次时重试
     */
    private void doRepeatRemote(RemoteReqContext context, BaseItemData memberData, BaseItemData arrearsData, CloudTimeoutException e) {
        // The check comes before the increment, so counts 0, 1 and 2 each retry and a count of 3
        // stops; from 0 that is three retries after the first timeout.
        if (context.getFailCount() > 2) {
            log.error("请求云端Timeout:message={}", e.getMessage());
            return;
        }
        log.info("请求云端Timeout,重试");
        // The context is changed in place and passed back with the same req, so the retry asks for
        // the same page.
        context.setFailCount(context.getFailCount() + 1);
        doRemoteRequest(context, memberData, arrearsData);
    }
}
