/*
 * Submitting an order first pays back any member coupons or payments on it, then logs the member
 * out of the order, and clears the member limit cache after each logout result. Each step passes
 * the latest order version forward, because pay-back can change it and logout must use the new
 * one. Reloading runs that submit flow, then logs in with the given card, using the version that
 * logout emitted, and turns the login result into an Order. Login reports its request, each
 * failure and each result to the monitor helper.
 */
package com.sankuai.ng.member.verification.biz.impl.operate;

import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.member.verification.biz.impl.helper.MemberMonitorHelper;
import com.sankuai.ng.member.verification.biz.impl.pay.PayBizImpl;
import com.sankuai.ng.member.verification.biz.impl.util.VipPayBackUtils;
import com.sankuai.ng.member.verification.biz.model.operate.OperateCardCase;
import com.sankuai.ng.member.verification.biz.model.operate.OperateCardModel;
import com.sankuai.ng.member.verification.biz.operate.OrderOperation;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;
import com.sankuai.sjst.rms.ls.order.to.VipLoginReq;
import com.sankuai.sjst.rms.ls.order.to.VipPayBackReq;
import com.sankuai.sjst.rms.ls.order.to.VipPayBackResp;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

// 会员相关操作实现
public class VipOperateServiceImpl implements OrderOperation {

  private OperateCardCase operateCardCase = new OperateCardModel();

  private PayBizImpl vipPayBackService = new PayBizImpl();

  @Override
  public Observable<Integer> submitOrder(final Order order) {
    // The request is built once from the order, and its coupon and payment lists decide whether
    // step 1 calls the pay-back service.
    VipPayBackReq vipPayBackReq = VipPayBackUtils.buildVipPayBackReq(order);

    return Observable.just(vipPayBackReq)
        // 1. on pay back
        .flatMap(new Function<VipPayBackReq, ObservableSource<LogoutReq>>() {

          @Override
          public ObservableSource<LogoutReq> apply(@NonNull VipPayBackReq req) throws Exception {
            // 直接构建登出请求
            if (CollectionUtils.isEmpty(vipPayBackReq.couponList)
                && CollectionUtils.isEmpty(vipPayBackReq.payList)) {
              return Observable.just(new LogoutReq(req.orderId, req.orderVersion));
            }
            // Otherwise logout takes the version returned by pay-back in place of the old one,
            // since pay-back has changed the order.
            return vipPayBackService.vipPayBack(vipPayBackReq, order)
                .map(new Function<VipPayBackResp, LogoutReq>() {
                  @Override
                  public LogoutReq apply(@NonNull VipPayBackResp vipPayBackResp)
                      throws Exception {
                    return new LogoutReq(order.orderId, vipPayBackResp.orderVersion);
                  }
                });
          }
        })
        // 2. 退款完成后退出会员

        .flatMap(new Function<LogoutReq, ObservableSource<Integer>>() {

                   @Override
                   public ObservableSource<Integer> apply(@NonNull final LogoutReq logoutReq)
                       throws Exception {
                     // Logs out with the version from step 1, and the compose step turns any
                     // failure into a member exception that carries the order id and that version.
                     return operateCardCase
                         .logoutMember(order.orderId, logoutReq.getOrderVersion())
                         .compose(VipPayBackUtils
                             .mapToMemberException(order.orderId, logoutReq.getOrderVersion()));
                   }
                 }

        ).doOnNext(new Consumer() {
                     @Override
                     public void accept(Object integer) throws Exception {
                       // Runs once for each logout value emitted, so the cache is cleared only
                       // after logout succeeds; on an error nothing is cleared.
                       onLogoutDone((Integer) integer);
                     }

                     public void onLogoutDone(Integer integer) throws Exception {
                       VipPayBackUtils.clearMemberLimitCache();
                     }
                   }

        );
  }

  @Override
  public Observable<Order> reloadOrder(final Order order, final long cardId) {
    // Login can start only after submit emits, and the Integer it emits becomes the order version
    // in the login request.
    return submitOrder(order)
        .flatMap(new Function<Integer, ObservableSource<Integer>>() {
          @Override
          public ObservableSource<Integer> apply(@NonNull Integer orderVersion)
              throws Exception {
            VipLoginReq req = new VipLoginReq();
            req.orderId = order.orderId;
            req.orderVersion = orderVersion;
            req.vipCardId = cardId;

            return vipLogin(req);
          }
        }).compose(VipPayBackUtils.toOrderTransformer());
  }

  @Override
  public Observable<Integer> vipLogin(final VipLoginReq vipLoginReq) {
    // This is reported when the method is called, before anyone subscribes to the returned
    // Observable.
    MemberMonitorHelper.reportVipLoginRequest(vipLoginReq);
    return operateCardCase.loginMember(vipLoginReq)
        .doOnError(new Consumer() {
          @Override
          public void accept(Object throwable) throws Exception {
            onLoginError((Throwable) throwable);
          }

          public void onLoginError(Throwable throwable) throws Exception {
            MemberMonitorHelper.reportVipLoginFailure(vipLoginReq, throwable);
          }
        })
        .doOnNext(new Consumer() {
          @Override
          public void accept(Object integer) throws Exception {
            onLoginResult((Integer) integer);
          }

          public void onLoginResult(Integer integer) throws Exception {
            MemberMonitorHelper.reportVipLoginResult(vipLoginReq, integer);
          }
        });
  }

  @Override
  public Observable<Integer> submitOrderTo(OrderTO orderTo) {
    // Passes straight to the card case, with no pay-back and no cache clearing.
    return operateCardCase.exitSilentLoginMember(orderTo);
  }
}
