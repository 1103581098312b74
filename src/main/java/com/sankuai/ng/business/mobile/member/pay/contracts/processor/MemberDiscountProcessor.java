/*
 * Fills the member-discount part of a member benefit view object by running
 * RemoveMemberDiscountCommand on an order and reading its result. In the normal path the command
 * runs on the cached order, and a successful result replaces the cached order. In the stub-check
 * path the discount is only refreshed: the command runs on a deep copy of the cached order into a
 * scratch view object, and a few fields are copied back, so neither the cache nor the caller's
 * checked state changes. Whether the section shows depends on the order having a VIP discount or
 * the card being a fixed discount. Results are delivered on the ThreadUtils scheduler.
 */
package com.sankuai.ng.business.mobile.member.pay.contracts.processor;

import com.sankuai.ng.business.mobile.member.base.utils.MemberCheckUtils;
import com.sankuai.ng.business.mobile.member.pay.bean.MemberBenefitCacheCenter;
import com.sankuai.ng.business.mobile.member.pay.bean.MemberBenefitContentVO;
import com.sankuai.ng.business.mobile.member.pay.command.RemoveMemberDiscountCommand;
import com.sankuai.ng.business.mobile.member.pay.utils.MemberCalculateUtils;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.converter.ConverterFactory;
import com.sankuai.ng.deal.member.Result2;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * 会员折扣
 */
public class MemberDiscountProcessor extends BaseProcessor2<MemberBenefitContentVO> implements Processor2<MemberBenefitContentVO> {
    @Override
    public String getName() {
        return "会员折";
    }

    @Override
    public Observable<MemberBenefitContentVO> doProcess(MemberBenefitContentVO memberBenefitContentVO) {
        // In stub-check mode the work goes through applyDiscount, which leaves the cached order
        // alone; otherwise the cached order is used and updated.
        if (memberBenefitContentVO.isUseStubCheckStatus()) {
            return applyDiscount(memberBenefitContentVO);
        }

        return fetchDiscount(MemberBenefitCacheCenter.ins().getOrder(), memberBenefitContentVO, true);
    }

    private Observable<MemberBenefitContentVO> applyDiscount(final MemberBenefitContentVO memberBenefitContentVO) {
        // A hidden discount section is not recomputed; the view object is emitted unchanged.
        if (memberBenefitContentVO.getMemberDiscount().isShow()) {
            // The scratch object and the deep-copied order keep the computation from touching the
            // caller's object or the cached order until the mapping below.
            MemberBenefitContentVO tempBenefitContentVO = new MemberBenefitContentVO();
            return fetchDiscount(MemberBenefitCacheCenter.ins().deepCopyOrder(), tempBenefitContentVO, false)
                    .map(new Function<MemberBenefitContentVO, MemberBenefitContentVO>() {
                        @Override
                        public MemberBenefitContentVO apply(MemberBenefitContentVO temp) throws Exception {
                            // Only price, discount, show, enable and reason are copied back; the
                            // checked flag set by fillDiscount stays on the scratch object, so the
                            // caller's checked state is kept.
                            MemberBenefitContentVO.MemberDiscount memberDiscount = memberBenefitContentVO.getMemberDiscount();
                            memberDiscount.setDiscountPrice(temp.getMemberDiscount().getDiscountPrice());
                            memberDiscount.setDiscount(temp.getMemberDiscount().getDiscount());
                            memberDiscount.setShow(temp.getMemberDiscount().isShow());
                            memberDiscount.setEnable(temp.getMemberDiscount().isEnable());
                            memberDiscount.setDisableReason(temp.getMemberDiscount().getDisableReason());

                            return memberBenefitContentVO;
                        }
                    });
        } else {
            return Observable.just(memberBenefitContentVO);
        }
    }

    private Observable<MemberBenefitContentVO> fetchDiscount(Order curOrder, final MemberBenefitContentVO memberBenefitContentVO, final boolean needUpdateOrder) {
        // Read from the order before the command runs, so the branch below follows the order's
        // state at call time.
        final boolean couldApplyVipDiscount = MemberCheckUtils.hasVipDiscount(curOrder);
        return new RemoveMemberDiscountCommand(MemberBenefitCacheCenter.ins().getCompleteCardInfo(), curOrder, true)
                .execute()
                .onErrorReturn(new Function<Throwable, Result2<Order>>() {
                    @Override
                    public Result2<Order> apply(Throwable throwable) throws Exception {
                        Result2<Order> errorResult = new Result2<Order>();
                        errorResult.setCode(501);
                        errorResult.setMessage("数据异常");
                        return errorResult;
                    }
                })
                .observeOn(Schedulers.io())
                .map(new Function<Result2<Order>, MemberBenefitContentVO>() {
                    @Override
                    public MemberBenefitContentVO apply(Result2<Order> orderResult) throws Exception {
                        // When the order has a VIP discount the section is always shown: success
                        // fills it as checked and enabled, and failure disables it with the
                        // command's message while still showing the card's discount value.
                        if (couldApplyVipDiscount) {
                            if (orderResult.isSuccess()) {
                                // Only the normal path writes the returned order into the cache;
                                // in the stub path the order was a copy and the result is
                                // discarded.
                                if (needUpdateOrder) {
                                    MemberBenefitCacheCenter.ins().setOrder(orderResult.getData());
                                }

                                fillDiscount(orderResult, memberBenefitContentVO);
                            } else {
                                MemberBenefitContentVO.MemberDiscount memberDiscount = memberBenefitContentVO.getMemberDiscount();
                                memberDiscount.setShow(true);
                                memberDiscount.setChecked(false);
                                memberDiscount.setEnable(false);
                                memberDiscount.setDisableReason(orderResult.getMessage());
                                memberDiscount.setDiscount(MemberCalculateUtils.getVipDiscountValue(MemberBenefitCacheCenter.ins().getCompleteCardInfo()));
                            }
                        } else {
                            // Without a VIP discount the section shows only for a fixed-discount
                            // card. When it is not one, nothing but show is changed.
                            boolean fixedDiscount = MemberCheckUtils.isFixedDiscount(MemberBenefitCacheCenter.ins().getCompleteCardInfo());
                            memberBenefitContentVO.getMemberDiscount().setShow(fixedDiscount);
                            if (fixedDiscount) {
                                if (orderResult.isSuccess()) {
                                    if (needUpdateOrder) {
                                        MemberBenefitCacheCenter.ins().setOrder(orderResult.getData());
                                    }

                                    fillDiscount(orderResult, memberBenefitContentVO);
                                } else {
                                    MemberBenefitContentVO.MemberDiscount memberDiscount = memberBenefitContentVO.getMemberDiscount();
                                    memberDiscount.setChecked(false);
                                    memberDiscount.setEnable(false);
                                    memberDiscount.setDisableReason(orderResult.getMessage());
                                    int discount = MemberCalculateUtils.getVipDiscountValue(MemberBenefitCacheCenter.ins().getCompleteCardInfo());
                                    memberBenefitContentVO.getMemberDiscount().setDiscount(discount);
                                }
                            }
                        }

                        return memberBenefitContentVO;
                    }
                })
                .observeOn(ThreadUtils.getScheduler());
    }

    /**
     * Called only on success, so orderResult.getData() is the order returned by the command. The
     * discount value comes from the card, and the reduction is computed from that order, converted
     * through the order converter, with that discount.
     */
    private void fillDiscount(Result2<Order> orderResult, final MemberBenefitContentVO memberBenefitContentVO) {
        memberBenefitContentVO.getMemberDiscount().setShow(true);
        memberBenefitContentVO.getMemberDiscount().setChecked(true);
        memberBenefitContentVO.getMemberDiscount().setEnable(true);
        int discount = MemberCalculateUtils.getVipDiscountValue(MemberBenefitCacheCenter.ins().getCompleteCardInfo());
        memberBenefitContentVO.getMemberDiscount().setDiscount(discount);
        long discountPrice = MemberCalculateUtils.getExactMemberDiscountReduce(ConverterFactory.getOrderConverter().to(orderResult.getData()).getOrder(), discount);
        memberBenefitContentVO.getMemberDiscount().setDiscountPrice(discountPrice);
    }

}
