/*
 * Shows selectable member coupons in a list and works out, for each coupon, how many coupons in
 * the same list share its couponTemplateId. The count is refreshed when the adapter is built and
 * again each time setItems gets a new list, before the base adapter takes it. Each row hands its
 * coupon to MemberCouponSelectableView. Tapping a row only asks the registered listener to change
 * the checked state; the adapter itself does not flip it.
 */
package com.sankuai.ng.business.mobile.member.pay.ui.coupon;

import android.view.View;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.annimon.stream.function.Consumer;
import com.annimon.stream.function.Function;
import com.sankuai.ng.business.mobile.member.base.adapter.BaseRecyclerAdapter;
import com.sankuai.ng.business.mobile.member.pay.R;
import com.sankuai.ng.member.vo.CertifyCouponVO;
import com.sankuai.ng.commonutils.CollectionUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MemberCouponSelectAdapter extends BaseRecyclerAdapter<CertifyCouponVO> {
    public interface OnCouponCheckListener {
        /**
         * 选券状态改变
         */
        void onCouponCheck(CertifyCouponVO coupon, boolean checked);
    }

    /**
     * Set from outside; while it is null, row taps do nothing.
     */
    private OnCouponCheckListener listener;

    public void setOnCouponCheckListener(OnCouponCheckListener listener) {
        this.listener = listener;
    }

    public MemberCouponSelectAdapter(final List<CertifyCouponVO> dataList) {
        super(dataList);
        refreshSameCouponCount(getItems());
        setOnItemClickListener(new OnItemClickListener<CertifyCouponVO>() {
            @Override
            public void onItemClick(View view, int position, CertifyCouponVO data) {
                // Unusable coupons ignore taps. The listener gets the opposite of the current
                // checked state, so it must store that state and refresh the row itself.
                if(data.isUsable() && listener != null){
                    listener.onCouponCheck(data, !data.isChecked());
                }
            }
        });
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.mobile_member_coupon_selectable_item;
    }

    @Override
    public void bindItem(ItemViewHolder itemViewHolder, CertifyCouponVO info, int position) {
        MemberCouponSelectableView selectableView = itemViewHolder.findView(R.id.mobile_member_coupon_selectable_view, MemberCouponSelectableView.class);
        selectableView.setUserCoupon(info);
    }

    @Override
    public void setItems(List<CertifyCouponVO> list) {
        // Counts are written into the new list before the base adapter gets it, so rows are bound
        // with up-to-date numbers.
        refreshSameCouponCount(list);
        super.setItems(list);
    }

    private void refreshSameCouponCount(List<CertifyCouponVO> srcList) {
        if (CollectionUtils.isEmpty(srcList)) return;
        // Grouping once, before the loop, keeps each lookup cheap. For example, template ids 7, 7
        // and 9 give groups of sizes 2, 2 and 1.
        final Map<Long, List<CertifyCouponVO>> templates = groupByTemplate(srcList);
        Stream.of(srcList).forEach(new Consumer<CertifyCouponVO>() {
            @Override
            public void accept(CertifyCouponVO couponVO) {
                updateSameCouponNum(couponVO);
            }

            public void updateSameCouponNum(CertifyCouponVO couponVO) {
                List<CertifyCouponVO> coupons = templates.get(couponVO.couponTemplateId);
                // Each coupon sits in its own group, so for a coupon in this list the size is at
                // least 1; the 0 branch only guards a missing group.
                couponVO.sameCouponNum = CollectionUtils.isEmpty(coupons) ? 0 : coupons.size();
            }
        });
    }

    private Map<Long, List<CertifyCouponVO>> groupByTemplate(List<CertifyCouponVO> srcList) {
        if (CollectionUtils.isEmpty(srcList)) return new HashMap<>();
        return Stream.of(srcList).collect(Collectors.groupingBy(new Function<CertifyCouponVO, Long>() {
            @Override
            public Long apply(CertifyCouponVO couponVO) {
                return getTemplateId(couponVO);
            }

            public Long getTemplateId(CertifyCouponVO couponVO) {
                return couponVO.couponTemplateId;
            }
        }));
    }
}
