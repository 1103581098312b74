package com.sankuai.erp.waiter.ng.member.activity.coupon;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.sankuai.erp.waiter.ng.member.api.bean.to.CertifyCouponVO;
import com.sankuai.erp.waiter.ng.member.utils.CouponUtils;
import com.sankuai.erp.waiter.ng.member.view.CouponView;

import java.util.ArrayList;
import java.util.List;

/**
 * 会员券列表，一行一张券（{@link CouponView}）。编辑模式下点可用的券切换选中，并通知监听者。
 */
public class CouponAdapter extends RecyclerView.Adapter<CouponAdapter.CouponHolder> {

    public interface OnSelectCouponChangeListener {
        void onSelectCouponChanged(CertifyCouponVO coupon);
    }

    private final List<CertifyCouponVO> coupons = new ArrayList<>();
    private final ArrayList<CertifyCouponVO> selectedCoupons = new ArrayList<>();
    private boolean editMode;
    private OnSelectCouponChangeListener listener;

    public CouponAdapter(List<CertifyCouponVO> coupons) {
        if (coupons != null) {
            this.coupons.addAll(coupons);
        }
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        notifyDataSetChanged();
    }

    public void setOnSelectCouponChangeListener(OnSelectCouponChangeListener listener) {
        this.listener = listener;
    }

    /**
     * 换成新的券列表；已选的券只保留仍在新列表里的
     */
    public void setCoupons(List<CertifyCouponVO> newCoupons) {
        List<CertifyCouponVO> previous = new ArrayList<>(selectedCoupons);
        coupons.clear();
        selectedCoupons.clear();
        if (newCoupons != null) {
            coupons.addAll(newCoupons);
        }
        addSelectedCoupons(previous);
    }

    /**
     * 按券 id 选中列表里的券（null 不处理）
     */
    public void addSelectedCoupons(List<CertifyCouponVO> toSelect) {
        if (toSelect != null) {
            for (CertifyCouponVO coupon : toSelect) {
                CertifyCouponVO own = find(coupon);
                if (own != null && !selectedCoupons.contains(own)) {
                    selectedCoupons.add(own);
                }
            }
        }
        notifyDataSetChanged();
    }

    public void setCouponSelected(CertifyCouponVO coupon, boolean selected) {
        CertifyCouponVO own = find(coupon);
        if (own == null) {
            return;
        }
        if (selected) {
            if (!selectedCoupons.contains(own)) {
                selectedCoupons.add(own);
            }
        } else {
            selectedCoupons.remove(own);
        }
        notifyDataSetChanged();
    }

    public ArrayList<CertifyCouponVO> getSelectedCoupons() {
        return selectedCoupons;
    }

    /**
     * 标题栏右侧按钮：清空已选的券
     */
    public void onRightTitleClicked() {
        if (!editMode || selectedCoupons.isEmpty()) {
            return;
        }
        selectedCoupons.clear();
        notifyDataSetChanged();
    }

    @Override
    public CouponHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CouponView view = new CouponView(parent.getContext());
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new CouponHolder(view);
    }

    @Override
    public void onBindViewHolder(CouponHolder holder, int position) {
        CertifyCouponVO coupon = coupons.get(position);
        CouponView view = (CouponView) holder.itemView;
        view.setUserCoupon(coupon);
        view.setSelect(selectedCoupons.contains(coupon));
        view.setOnClickListener(v -> onCouponClicked(coupon));
    }

    private void onCouponClicked(CertifyCouponVO coupon) {
        if (!editMode || !(coupon.isUsedInThisOrder || CouponUtils.isAvailable(coupon))) {
            return;
        }
        setCouponSelected(coupon, !selectedCoupons.contains(coupon));
        if (listener != null) {
            listener.onSelectCouponChanged(coupon);
        }
    }

    @Override
    public int getItemCount() {
        return coupons.size();
    }

    private CertifyCouponVO find(CertifyCouponVO coupon) {
        if (coupon == null) {
            return null;
        }
        for (CertifyCouponVO own : coupons) {
            if (own == coupon || own.couponId == coupon.couponId) {
                return own;
            }
        }
        return null;
    }

    static class CouponHolder extends RecyclerView.ViewHolder {
        CouponHolder(CouponView itemView) {
            super(itemView);
        }
    }
}
