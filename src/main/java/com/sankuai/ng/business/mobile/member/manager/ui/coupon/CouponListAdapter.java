/*
 * Shows a member's coupons in a RecyclerView, one MemberCouponView per row. Before a list is
 * stored, through the constructor or through setItems, each coupon's sameCouponNum is set to how
 * many coupons in that same list share its couponTemplateId. The row view later uses that count to
 * cap the stackable number it prints. Counting needs the whole list at once, so it runs on the
 * full list handed in and not row by row.
 */
package com.sankuai.ng.business.mobile.member.manager.ui.coupon;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.annimon.stream.function.Consumer;
import com.annimon.stream.function.Function;
import com.sankuai.ng.business.mobile.member.base.adapter.BaseRecyclerAdapter;
import com.sankuai.ng.business.mobile.member.manager.ui.R;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.member.vo.CertifyCouponVO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CouponListAdapter extends BaseRecyclerAdapter<CertifyCouponVO> {
    public CouponListAdapter(List<CertifyCouponVO> items) {
        super(items);
        //根据数据信息，填充sameCouponNum
        fillSameCouponNum(this.getItems());
    }

    @Override
    public int getLayoutId(int type) {
        return R.layout.mobile_member_coupon_item;
    }

    @Override
    public void bindItem(ItemViewHolder holder, CertifyCouponVO item, int position) {
        holder.findView(R.id.mobile_member_coupon_view, MemberCouponView.class)
                .setUserCoupon(item);
    }

    @Override
    public void setItems(List<CertifyCouponVO> items) {
        //根据数据信息，填充sameCouponNum
        fillSameCouponNum(items);
        super.setItems(items);
    }

    /**
     * 按 couponTemplateId 统计同一模板下的优惠券数量，填充到每张券的 sameCouponNum
     */
    private void fillSameCouponNum(List<CertifyCouponVO> couponList) {
        if (CollectionUtils.isEmpty(couponList)) {
            return;
        }
        /* 根据CouponTemplateId将优惠券进行分组 按照统一模板的分组，然后计算长度，相当于这个团体优惠券的总数 */
        final Map<Long, List<CertifyCouponVO>> groupedByTemplateIdCoupons = groupByTemplate(couponList);
        Stream.of(couponList).forEach(new Consumer<CertifyCouponVO>() {
            @Override
            public void accept(CertifyCouponVO couponVO) {
                List<CertifyCouponVO> sameVos = groupedByTemplateIdCoupons.get(couponVO.couponTemplateId);
                // Each coupon object is changed in place; 0 is only a fallback for when no group
                // is found.
                couponVO.sameCouponNum = CollectionUtils.isEmpty(sameVos) ? 0 : sameVos.size();
            }
        });
    }

    private Map<Long, List<CertifyCouponVO>> groupByTemplate(List<CertifyCouponVO> couponList) {
        if (CollectionUtils.isEmpty(couponList)) {
            return new HashMap<>();
        }
        return Stream.of(couponList).collect(Collectors.groupingBy(new Function<CertifyCouponVO, Long>() {
            @Override
            public Long apply(CertifyCouponVO couponVO) {
                return couponVO.couponTemplateId;
            }
        }));
    }
}
