/*
 * Works out the member-price entry of a benefit content object as an RxJava stream, reading and
 * sometimes replacing the order held by MemberBenefitCacheCenter. loadBenefitContent either keeps
 * the existing check state through applyMemberPrice or runs a fresh query through queryOrderPrice.
 * Both routes end in applyPriceFromOrder or in direct setters on the content's MemberPrice.
 * queryOrderPrice runs CheckMemberPriceCommand against the cached card info, and a failed command
 * still reaches its mapping step as a result with code 501.
 */
package com.sankuai.ng.business.mobile.member.pay.contracts.processor;

import com.sankuai.ng.business.mobile.member.base.utils.MemberCheckUtils;
import com.sankuai.ng.business.mobile.member.pay.bean.MemberBenefitCacheCenter;
import com.sankuai.ng.business.mobile.member.pay.bean.MemberBenefitContentVO;
import com.sankuai.ng.business.mobile.member.pay.command.CheckMemberPriceCommand;
import com.sankuai.ng.business.mobile.member.pay.utils.MemberCalculateUtils;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.converter.ConverterFactory;
import com.sankuai.ng.deal.member.Result2;

import io.reactivex.functions.Function;
import io.reactivex.Observable;

/**
 * Description : 优惠目录会员价计算
 */
public class MemberPriceProcessor extends BaseProcessor2<MemberBenefitContentVO> implements Processor2<MemberBenefitContentVO> {

    @Override
    public String getName() {
        return "会员价";
    }

    @Override
    public Observable<MemberBenefitContentVO> doProcess(MemberBenefitContentVO data) {
        // Delegates all work to loadBenefitContent, so both entry points behave the same.
        return loadBenefitContent(data);
    }

    /**
     * 使用存根勾选状态时按已有勾选状态处理会员价，否则直接查询会员价
     */
    public Observable<MemberBenefitContentVO> loadBenefitContent(final MemberBenefitContentVO content) {
        // When the stub check status is kept, the current checked state is respected; otherwise
        // the cached order is queried with applyPrice true, and a successful returned order
        // replaces the cache.
        if(content.isUseStubCheckStatus()) {
            return applyMemberPrice(content);
        } else {
            return queryOrderPrice(MemberBenefitCacheCenter.ins().getOrder(), content, true, true);
        }
    }

    /**
     * 应用会员价
     */
    private Observable<MemberBenefitContentVO> applyMemberPrice(final MemberBenefitContentVO content) {
        // A member price that is not shown is returned untouched, and no command is run.
        if(content.getMemberPrice().isShow()) {
            if (content.getMemberPrice().isApplied()) {
                // Already applied: the reduction is computed from the cached order alone, without
                // running the command.
                long price = MemberCalculateUtils.getExactMemberPriceReduce(
                        ConverterFactory.getOrderConverter().to(MemberBenefitCacheCenter.ins().getOrder()).getOrder());
                content.getMemberPrice().setPrice(price);
                return Observable.just(content);
            } else {
                // Not applied: the command runs on a deep copy with updateOrder false, so the
                // cached order is not replaced while the price is previewed; the fresh stub object
                // collects the result because queryOrderPrice writes into the content it is given.
                MemberBenefitContentVO stubContent = new MemberBenefitContentVO();
                // 使用深拷贝的订单，获取会员价信息，再赋值回去
                return queryOrderPrice(MemberBenefitCacheCenter.ins().deepCopyOrder(), stubContent, false, true).flatMap(new Function<MemberBenefitContentVO, Observable<MemberBenefitContentVO>>() {
                    // The parameter is the same stubContent object created above, since the map
                    // step in queryOrderPrice returns the content it was passed.
                    public Observable<MemberBenefitContentVO> apply(MemberBenefitContentVO stubContent) throws Exception {
                        MemberBenefitContentVO.MemberPrice stubMemberPrice = stubContent.getMemberPrice();
                        MemberBenefitContentVO.MemberPrice memberPrice = content.getMemberPrice();
                        // Only the disable reason, price, enable and show values are copied;
                        // checked is left as it was, which keeps the stub check state.
                        memberPrice.setDisableReason(stubMemberPrice.getDisableReason());
                        memberPrice.setPrice(stubMemberPrice.getPrice());
                        memberPrice.setEnable(stubMemberPrice.isEnable());
                        memberPrice.setShow(stubMemberPrice.isShow());
                        return Observable.just(content);
                    }
                });
            }
        } else {
            return Observable.just(content);
        }
    }

    /**
     * 查询会员价
     *
     * @param order 订单
     * @param updateOrder 是否更新订单
     * @param applyPrice 是否应用会员价
     */
    private Observable<MemberBenefitContentVO> queryOrderPrice(final Order order, final MemberBenefitContentVO content,
            final boolean updateOrder, final boolean applyPrice) {
        // Read from the order before the command runs, so it describes the input order and not the
        // returned one.
        final boolean memberPriceDiscount = MemberCheckUtils.hasMemberPriceDiscount(order);
        return new CheckMemberPriceCommand(
                MemberBenefitCacheCenter.ins().getCompleteCardInfo(),
                order, applyPrice)
                    .execute().onErrorReturn(new Function<Throwable, Result2<Order>>() {
                                    public Result2<Order> apply(Throwable throwable) throws Exception {
                                        Result2<Order> orderResult = new Result2<>();
                                        orderResult.setCode(501);
                                        orderResult.setMessage("数据异常");
                                        return orderResult;
                                    }
                }).map(new Function<Result2<Order>, MemberBenefitContentVO>() {
                   public MemberBenefitContentVO apply(Result2<Order> orderResult) throws Exception {
                       // When the input order already has a member price discount and the price is
                       // to be applied, the content is always marked checked; on failure the price
                       // falls back to the order currently cached, not the one passed in.
                       if(memberPriceDiscount && applyPrice) {
                           if(orderResult.isSuccess() && updateOrder) {
                               MemberBenefitCacheCenter.ins().setOrder(orderResult.getData());
                           }
                           applyPriceFromOrder(content, true, orderResult.isSuccess()
                                   ? orderResult.getData() : MemberBenefitCacheCenter.ins().getOrder());
                       } else {
                           // Otherwise visibility follows the card info alone: a card without
                           // member price hides the entry and leaves every other field as it was.
                           boolean knownMemberPriceDiscount = MemberCheckUtils.isVipPrice(MemberBenefitCacheCenter.ins().getCompleteCardInfo());
                           content.getMemberPrice().setShow(knownMemberPriceDiscount);
                           if (knownMemberPriceDiscount) {
                               // A successful result sets checked to applyPrice; a failure
                               // unchecks and disables the entry and uses the result message as
                               // the reason.
                               if (orderResult.isSuccess()) {
                                   if(updateOrder) {
                                       MemberBenefitCacheCenter.ins().setOrder(orderResult.getData());
                                   }
                                   applyPriceFromOrder(content, applyPrice, orderResult.getData());
                               } else {
                                   content.getMemberPrice().setChecked(false);
                                   content.getMemberPrice().setEnable(false);
                                   content.getMemberPrice().setDisableReason(orderResult.getMessage());
                               }
                           }
                       }
                       return content;
                   }
                });
    }

    /**
     * The price is read from the given order.
     */
    private void applyPriceFromOrder(MemberBenefitContentVO content, boolean applyPrice, Order priceOrder) {
        // Marks the entry shown and enabled, sets checked from applyPrice, and stores the exact
        // member price reduction computed from the converted order.
        content.getMemberPrice().setShow(true);
        content.getMemberPrice().setChecked(applyPrice);
        content.getMemberPrice().setEnable(true);
        long price = MemberCalculateUtils.getExactMemberPriceReduce(
                ConverterFactory.getOrderConverter().to(priceOrder).getOrder());
        content.getMemberPrice().setPrice(price);
    }


}
