package com.sankuai.erp.waiter.ng.member.manager;

import com.sankuai.erp.waiter.ng.member.api.MemberApi;
import com.sankuai.erp.waiter.ng.member.api.VipOrderApi;
import com.sankuai.erp.waiter.ng.member.api.bean.MemberLogoutException;
import com.sankuai.erp.waiter.ng.member.api.bean.req.AccurateCheckReq;
import com.sankuai.erp.waiter.ng.member.api.bean.req.ChangeMemberTagReq;
import com.sankuai.erp.waiter.ng.member.api.bean.req.CheckVerificationCodeReq;
import com.sankuai.erp.waiter.ng.member.api.bean.req.CompleteCardInfoReq;
import com.sankuai.erp.waiter.ng.member.api.bean.req.CompleteMemberInfoReq;
import com.sankuai.erp.waiter.ng.member.api.bean.req.QueryUserCouponReq;
import com.sankuai.erp.waiter.ng.member.api.bean.req.SendVerificationCodeReq;
import com.sankuai.erp.waiter.ng.member.api.bean.req.SimpleSearchReq;
import com.sankuai.erp.waiter.ng.member.api.bean.req.TaglibReq;
import com.sankuai.erp.waiter.ng.member.api.bean.resp.ChangeMemberTagResp;
import com.sankuai.erp.waiter.ng.member.api.bean.resp.CheckPasswordResp;
import com.sankuai.erp.waiter.ng.member.api.bean.resp.CompleteCardInfoResp;
import com.sankuai.erp.waiter.ng.member.api.bean.resp.CompleteMemberInfoResp;
import com.sankuai.erp.waiter.ng.member.api.bean.resp.QueryUserCouponResp;
import com.sankuai.erp.waiter.ng.member.api.bean.resp.RepResultBaseResp;
import com.sankuai.erp.waiter.ng.member.api.bean.resp.SimpleSearchCardResp;
import com.sankuai.erp.waiter.ng.member.api.bean.resp.TaglibResp;
import com.sankuai.erp.waiter.ng.member.api.bean.to.CertifyCouponVO;
import com.sankuai.erp.waiter.ng.member.api.bean.to.SimpleCardDTO;
import com.sankuai.erp.waiter.ng.member.utils.MemberLogUtils;
import com.sankuai.erp.waiter.ng.net.ServiceFactory;
import com.sankuai.erp.waiter.ng.network.OrderApi;
import com.sankuai.erp.waiter.ng.rx.RxTransformers;
import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.commonutils.NetworkUtils;
import com.sankuai.sjst.local.server.http.response.thrift.RestThriftResponse;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderDiscount;
import com.sankuai.sjst.rms.ls.order.bo.OrderPay;
import com.sankuai.sjst.rms.ls.order.to.CouponBackItem;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;
import com.sankuai.sjst.rms.ls.order.to.VipDiscountItem;
import com.sankuai.sjst.rms.ls.order.to.VipDiscountReq;
import com.sankuai.sjst.rms.ls.order.to.VipLoginReq;
import com.sankuai.sjst.rms.ls.order.to.VipPayBackItem;
import com.sankuai.sjst.rms.ls.order.to.VipPayBackReq;
import com.sankuai.sjst.rms.ls.order.to.VipPayBackResp;
import com.sankuai.sjst.rms.ls.order.to.VipPayReqV2;
import com.sankuai.sjst.rms.ls.order.to.VipPrePayReq;
import com.sankuai.sjst.rms.ls.order.to.VipPrePayResp;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 会员业务入口：会员查询（云端 CRM 接口）、订单会员登录/退出/核销/反核销（本地服务接口），以及
 * 当前登录会员的缓存。所有请求在 io 线程发出，结果回到主线程。
 */
public final class MemberManager {

    private static final String TAG = "MemberManager";

    /**
     * 短信验证场景，与其它端的会员短信校验一致
     */
    private static final int SMS_DEVICE_TYPE = 23;
    private static final int SMS_TYPE = 113;

    /**
     * 搜索方式：按会员 id 查该会员的所有卡
     */
    private static final int SEARCH_TYPE_MEMBER_ID = SimpleSearchReq.SEARCH_TYPE_MID;

    private static volatile MemberManager sInstance;

    /**
     * 订单 id → 在该订单上登录的会员卡
     */
    private final Map<String, SimpleCardDTO> loginCards = new ConcurrentHashMap<>();

    /**
     * 会员 id → 会员详情
     */
    private final Map<Long, CompleteMemberInfoResp> memberInfos = new ConcurrentHashMap<>();

    private MemberManager() {
    }

    public static MemberManager getInstance() {
        if (sInstance == null) {
            synchronized (MemberManager.class) {
                if (sInstance == null) {
                    sInstance = new MemberManager();
                }
            }
        }
        return sInstance;
    }

    // ------------------------------------------------------------------ 会员查询

    /**
     * 按手机号/卡号等关键字搜索会员卡
     */
    public Observable<SimpleSearchCardResp> searchCards(String keyword, int page, int size) {
        SimpleSearchReq req = SimpleSearchReq.newSimpleSearchReq()
                .condition(keyword)
                .searchType(SimpleSearchReq.SEARCH_TYPE_NORMAL)
                .pageNum(page)
                .size(size)
                .build();
        return request(memberApi().searchSimpleCards(req.convertToMap()));
    }

    /**
     * 查询某个会员名下的卡
     */
    public Observable<SimpleSearchCardResp> querySimpleCards(long memberId, int page, int size) {
        SimpleSearchReq req = SimpleSearchReq.newSimpleSearchReq()
                .condition(String.valueOf(memberId))
                .searchType(SEARCH_TYPE_MEMBER_ID)
                .pageNum(page)
                .size(size)
                .build();
        return request(memberApi().searchSimpleCards(req.convertToMap()));
    }

    /**
     * 卡的完整信息（卡、规则、权益、资产）
     */
    public Observable<CompleteCardInfoResp> queryCompleteCardInfo(long cardId) {
        return request(memberApi().queryCompleteCardInfo(new CompleteCardInfoReq(cardId).convertToMap()));
    }

    /**
     * 同 {@link #queryCompleteCardInfo(long)}
     */
    public Observable<CompleteCardInfoResp> queryCardInfo(long cardId) {
        return queryCompleteCardInfo(cardId);
    }

    /**
     * 点菜页取订单会员卡信息，同 {@link #queryCompleteCardInfo(long)}
     */
    public Observable<CompleteCardInfoResp> fetchMember(long vipCardId) {
        return queryCompleteCardInfo(vipCardId);
    }

    /**
     * 会员详情（基础信息、卡、画像），每次都请求，成功后更新缓存
     */
    public Observable<CompleteMemberInfoResp> queryCompleteMemberInfo(long memberId) {
        return request(memberApi().queryCompleteMemberInfo(new CompleteMemberInfoReq(memberId).convertToMap()))
                .doOnNext(resp -> cacheMemberInfo(memberId, resp));
    }

    /**
     * 同 {@link #queryCompleteMemberInfo(long)}
     */
    public Observable<CompleteMemberInfoResp> queryMemberInfo(long memberId) {
        return queryCompleteMemberInfo(memberId);
    }

    /**
     * 会员详情，有缓存时直接取缓存
     */
    public Observable<CompleteMemberInfoResp> getCompleteMemberInfo(long memberId) {
        CompleteMemberInfoResp cached = memberInfos.get(memberId);
        if (cached != null) {
            return Observable.just(cached);
        }
        return queryCompleteMemberInfo(memberId);
    }

    public void saveCompleteMemberInfo(CompleteMemberInfoResp resp) {
        if (resp != null && resp.memberInfo != null) {
            cacheMemberInfo(resp.memberInfo.id, resp);
        }
    }

    private void cacheMemberInfo(long memberId, CompleteMemberInfoResp resp) {
        if (resp != null) {
            memberInfos.put(memberId, resp);
        }
    }

    /**
     * 会员的券（未使用、已使用、已过期、已作废的全部状态）
     */
    public Observable<QueryUserCouponResp> queryUserCoupons(long memberId, long cardId, int page, int size) {
        QueryUserCouponReq req = new QueryUserCouponReq();
        req.memberId = memberId;
        req.cardId = cardId;
        req.pageNo = page;
        req.pageSize = size;
        return request(memberApi().queryCertifyCoupons(req.convertToMap()));
    }

    /**
     * 门店的全部会员标签
     */
    public Observable<TaglibResp> queryTaglib() {
        return request(memberApi().queryTags(new TaglibReq(0, Integer.MAX_VALUE).convertToMap()));
    }

    public Observable<ChangeMemberTagResp> changeMemberTag(ChangeMemberTagReq req) {
        return request(memberApi().changeMemberTags(req));
    }

    // ------------------------------------------------------------------ 会员验证

    public Observable<CheckPasswordResp> checkPassword(long cardId, String password) {
        return Observable.defer(() -> Observable.just(AccurateCheckReq.createTO(cardId, password)))
                .flatMap(req -> memberApi().checkPassword(req.convertToMap()))
                .compose(RxTransformers.handleResponse())
                .map(ApiResponse::getData)
                .compose(MemberManager.<CheckPasswordResp>schedule());
    }

    /**
     * 发短信验证码；本机 ip 在 io 线程上取
     */
    public Observable<RepResultBaseResp> sendSmsCode(String mobile) {
        return Observable.defer(() -> {
            SendVerificationCodeReq req = new SendVerificationCodeReq();
            fillSmsReq(req, mobile);
            return memberApi().sendVerificationCode(req);
        }).compose(RxTransformers.handleResponse())
                .map(ApiResponse::getData)
                .compose(MemberManager.<RepResultBaseResp>schedule());
    }

    public Observable<RepResultBaseResp> checkSmsCode(String mobile, String smsCode) {
        return Observable.defer(() -> {
            CheckVerificationCodeReq req = new CheckVerificationCodeReq();
            fillSmsReq(req, mobile);
            req.smsCode = smsCode;
            return memberApi().checkVerificationCode(req);
        }).compose(RxTransformers.handleResponse())
                .map(ApiResponse::getData)
                .compose(MemberManager.<RepResultBaseResp>schedule());
    }

    private static void fillSmsReq(SendVerificationCodeReq req, String mobile) {
        req.mobile = mobile;
        req.ip = NetworkUtils.getIpAddressFiltered(true);
        req.deviceType = SMS_DEVICE_TYPE;
        req.smsType = SMS_TYPE;
    }

    // ------------------------------------------------------------------ 订单会员

    /**
     * 订单登录会员，结果是订单的新版本
     */
    public Observable<Integer> login(VipLoginReq req, Order order) {
        return loginVip(req, order);
    }

    /**
     * 订单登录会员，结果是订单的新版本
     */
    public Observable<Integer> loginVip(VipLoginReq req, Order order) {
        MemberLogUtils.log(TAG, "[method = loginVip] req:", req);
        return request(vipApi().login(req))
                .doOnNext(version -> updateVersion(order, version));
    }

    /**
     * 退出订单上的会员，结果是订单的新版本。订单上已没有会员时以 MemberLogoutException 结束。
     */
    public Observable<Integer> logoutVip(Order order) {
        if (order == null || order.base == null || order.base.vipCardId <= 0) {
            return Observable.error(new MemberLogoutException("会员已退出"));
        }
        MemberLogUtils.log(TAG, "[method = logoutVip] orderId:", order.orderId);
        return request(vipApi().logout(order.orderId, order.orderVersion))
                .doOnNext(version -> {
                    loginCards.remove(order.orderId);
                    order.base.vipCardId = 0;
                    order.base.vipCardNo = null;
                    order.base.vipMobile = null;
                    order.base.vipName = null;
                    updateVersion(order, version);
                });
    }

    /**
     * 记下订单上登录的卡，并把卡写到订单上
     */
    public void saveLoginMember(SimpleCardDTO card, Order order, int orderVersion) {
        if (card == null || order == null) {
            return;
        }
        if (order.orderId != null) {
            loginCards.put(order.orderId, card);
        }
        order.orderVersion = orderVersion;
        if (order.base != null && card.cardInfo != null) {
            order.base.vipCardId = card.cardInfo.id;
            order.base.vipCardNo = card.cardInfo.cardNo;
            order.base.vipMobile = card.cardInfo.mobile;
            order.base.vipName = card.cardInfo.memberName;
        }
    }

    /**
     * 切卡成功后同登录
     */
    public void saveSwitchedCard(SimpleCardDTO card, Order order, int orderVersion) {
        saveLoginMember(card, order, orderVersion);
    }

    /**
     * 订单上登录的卡，没有时为 null
     */
    public SimpleCardDTO getLoginCard(String orderId) {
        return orderId == null ? null : loginCards.get(orderId);
    }

    /**
     * 会员核销：先把会员折扣、卡折扣写到订单；有储值/积分/券时再预核销、核销。
     * 结果是订单的新版本。
     *
     * @param discountList   新加的会员折扣/卡折扣
     * @param orderForPayBack 核销前的订单，核销失败时记日志供排查
     * @param couponCandidates 未选的候选券，核销失败时一并记日志
     */
    public Observable<Integer> vipPay(VipPrePayReq req, List<VipDiscountItem> discountList, Order orderForPayBack,
                                      List<CertifyCouponVO> couponCandidates) {
        VipDiscountReq discountReq = new VipDiscountReq();
        discountReq.order = req.order;
        discountReq.discountList = discountList == null ? new ArrayList<>() : discountList;
        // 预核销、核销不改写订单上券以外的优惠，先把折扣写到订单
        Observable<Integer> result = request(vipApi().discount(discountReq));
        if (!isEmpty(req.payList) || !isEmpty(req.couponList)) {
            result = result.doOnNext(version -> updateVersion(req.order, version)).flatMap(version -> requestVipPay(req));
        }
        return result
                .doOnNext(version -> updateVersion(req.order, version))
                .doOnError(throwable -> {
                    MemberLogUtils.log(TAG, "[method = vipPay] failed, order before pay:", orderForPayBack);
                    MemberLogUtils.log(TAG, "[method = vipPay] failed, unselected coupons:", couponCandidates);
                });
    }

    /**
     * 预核销，再用预核销的流水号核销。结果是订单的新版本。
     */
    public Observable<Integer> requestVipPay(VipPrePayReq req) {
        return vipApi().prepay(req)
                .compose(RxTransformers.handleResponse())
                .map(RestThriftResponse::getData)
                .flatMap(prePay -> vipApi().pay(toPayReq(prePay)))
                .compose(RxTransformers.handleResponse())
                .map(ApiResponse::getData)
                .compose(MemberManager.<Integer>schedule());
    }

    private static VipPayReqV2 toPayReq(VipPrePayResp prePay) {
        VipPayReqV2 payReq = new VipPayReqV2();
        payReq.orderId = prePay.orderId;
        payReq.orderVersion = prePay.orderVersion;
        payReq.tradeNos = prePay.tradeNos;
        return payReq;
    }

    /**
     * 反核销一笔储值/积分支付
     */
    public Observable<VipPayBackResp> refundVipPay(Order order, OrderPay orderPay) {
        VipPayBackReq req = newPayBackReq(order);
        VipPayBackItem item = new VipPayBackItem();
        item.payId = orderPay.tradeNo;
        item.reason = orderPay.reason;
        req.payList.add(item);
        return payBack(req);
    }

    /**
     * 反核销一张券的优惠
     */
    public Observable<VipPayBackResp> refundVipDiscount(Order order, OrderDiscount orderDiscount) {
        VipPayBackReq req = newPayBackReq(order);
        CouponBackItem item = new CouponBackItem();
        item.discountNo = orderDiscount.discountNo;
        item.reason = orderDiscount.reason;
        req.couponList.add(item);
        return payBack(req);
    }

    private static VipPayBackReq newPayBackReq(Order order) {
        VipPayBackReq req = new VipPayBackReq();
        req.orderId = order.orderId;
        req.orderVersion = order.orderVersion;
        req.payList = new ArrayList<>();
        req.couponList = new ArrayList<>();
        return req;
    }

    private Observable<VipPayBackResp> payBack(VipPayBackReq req) {
        MemberLogUtils.log(TAG, "[method = payBack] req:", req);
        return vipApi().payCancel(req)
                .compose(RxTransformers.handleResponse())
                .map(RestThriftResponse::getData)
                .compose(MemberManager.<VipPayBackResp>schedule());
    }

    /**
     * 重新取订单
     */
    public Observable<OrderTO> loadOrder(String orderId, boolean queryAll) {
        return ServiceFactory.create(OrderApi.class).queryOrder(orderId, queryAll)
                .compose(RxTransformers.handleResponse())
                .map(RestThriftResponse::getData)
                .compose(MemberManager.<OrderTO>schedule());
    }

    /**
     * 核销失败后取订单的最新状态，同 {@link #loadOrder(String, boolean)}
     */
    public Observable<OrderTO> getOrderStatus(String orderId, boolean queryAll) {
        return loadOrder(orderId, queryAll);
    }

    // ------------------------------------------------------------------ helpers

    private static void updateVersion(Order order, Integer version) {
        if (order != null && version != null) {
            order.orderVersion = version;
        }
    }

    private static boolean isEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    private static MemberApi memberApi() {
        return ServiceFactory.create(MemberApi.class);
    }

    private static VipOrderApi vipApi() {
        return ServiceFactory.create(VipOrderApi.class);
    }

    private static <T> Observable<T> request(Observable<ApiResponse<T>> call) {
        return call.compose(RxTransformers.<ApiResponse<T>>handleResponse())
                .map(ApiResponse::getData)
                .compose(MemberManager.<T>schedule());
    }

    private static <T> Observable.Transformer<T, T> schedule() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
