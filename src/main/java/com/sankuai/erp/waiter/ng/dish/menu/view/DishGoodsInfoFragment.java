/*
 * Shows a bottom popup that describes one ordered dish, held in orderDish. setOrderDish must be
 * called before the view is created. onViewCreated is the only caller of updateContentView, which
 * reads the bean once and picks a layout by the dish's goods type. Combos fill the RecyclerView
 * through DishGoodsInfoAdapter, normal dishes show SPU text, and feeding or box items show a plain
 * title that can name a parent dish. Each branch also toggles the remark and cancellation-reason
 * rows. Most methods first offer their call to PatchProxy and run their own body only when it does
 * not dispatch.
 */
package com.sankuai.erp.waiter.ng.dish.menu.view;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.common.utils.ListUtils;
import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.waiter.metrics.MetricsPopupWindowFragment;
import com.sankuai.erp.waiter.ng.dish.menu.data.DishCampaignInfo;
import com.sankuai.erp.waiter.ng.dish.menu.data.DishSpannableBuilder;
import com.sankuai.erp.waiter.ng.dish.menu.utils.DishUtils;
import com.sankuai.erp.waiter.ng.dish.menu.view.adapter.DishGoodsInfoAdapter;
import com.sankuai.erp.waiter.ng.order.bean.OrderDishBean;
import com.sankuai.erp.base.service.utils.ResourceUtils;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.GoodsTypeEnum;

import java.util.List;

/**
 * Popup window fragment whose view fields are filled by ButterKnife when onCreateView binds the
 * inflated layout.
 */
public class DishGoodsInfoFragment extends MetricsPopupWindowFragment {
    /**
     * Static hook shared by all instances and passed into each PatchProxy check in this class.
     */
    public static ChangeQuickRedirect quickRedirect;
    @BindView(R.layout.nw_fragment_search)
    public TextView mTitle;
    @BindView(R.layout.nw_fragment_ordermenus_item_menuattach)
    public TextView mComment;
    @BindView(R.layout.nw_fragment_ordermenus_item_menuitem)
    public RecyclerView mRecyclerView;
    @BindView(R.layout.nw_fragment_ordermenus_item_pinned_menuheader)
    public TextView mSpu;
    /**
     * Row for the cancellation reason; shown only when the dish status is CANCEL and a reason is
     * present.
     */
    @BindView(2131494138)
    public TextView mTvReason;
    /**
     * Dish being described; it is read only while the view is built, so a later setOrderDish call
     * does not refresh a popup already on screen.
     */
    private OrderDishBean orderDish;

    public DishGoodsInfoFragment() {
        // The base constructor runs first in either case; the body adds nothing beyond the
        // optional PatchProxy dispatch.
        if (PatchProxy.isSupport(new Object[0], this, quickRedirect, false, "28500e183d0e8c3688dccaa16ae891c8", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, quickRedirect, false, "28500e183d0e8c3688dccaa16ae891c8", new Class[0], Void.TYPE);
        }
    }

    @Override
    public void configureWindow() {
        if (PatchProxy.isSupport(new Object[0], this, quickRedirect, false, "6d7b92de46f7ea7fcdc2556f9e566291", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, quickRedirect, false, "6d7b92de46f7ea7fcdc2556f9e566291", new Class[0], Void.TYPE);
            return;
        }
        // Slides in from the bottom with the platform input-method animation, dims the content
        // behind by 0.734 and paints the window background colour; each setter returns an object
        // that accepts the next call in the chain.
        setAnimationStyle(android.R.style.Animation_InputMethod).
                setGravity(Gravity.BOTTOM).
                setDimAmount(0.734f).
                setBackgroundColor(getResources().getColor(R.color.nw_new_WindowBackgroundColor));
    }

    @Override
    public View onCreateView(ViewGroup viewGroup, LayoutInflater inflater, Bundle savedInstanceState) {
        if (PatchProxy.isSupport(new Object[]{viewGroup, inflater, savedInstanceState}, this, quickRedirect, false, "617bac00dee9fe7cf8d1b6e6203442ff", 4611686018427387904L, new Class[]{ViewGroup.class, LayoutInflater.class, Bundle.class}, View.class)) {
            return (View) PatchProxy.accessDispatch(new Object[]{viewGroup, inflater, savedInstanceState}, this, quickRedirect, false, "617bac00dee9fe7cf8d1b6e6203442ff", new Class[]{ViewGroup.class, LayoutInflater.class, Bundle.class}, View.class);
        }
        // attachToRoot is false, so the returned view is added by the caller rather than by the
        // inflater.
        View view = inflater.inflate(R.layout.nw_fragment_combo_info, viewGroup, false);
        // Binding fills mTitle, mComment, mTvReason, mRecyclerView and mSpu and wires the close
        // click; onViewCreated relies on these fields being non-null.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        if (PatchProxy.isSupport(new Object[]{view, savedInstanceState}, this, quickRedirect, false, "805df4f6289baac103e4791cdfa47d21", 4611686018427387904L, new Class[]{View.class, Bundle.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{view, savedInstanceState}, this, quickRedirect, false, "805df4f6289baac103e4791cdfa47d21", new Class[]{View.class, Bundle.class}, Void.TYPE);
            return;
        }
        super.onViewCreated(view, savedInstanceState);
        // Runs after binding, so every view field is ready; this is the only place the content is
        // filled.
        updateContentView();
    }

    /**
     * Chooses a layout by orderDish.dish.type; with a null bean or dish, or any type other than
     * combo, normal, feeding or box, nothing is set and the views keep their layout defaults.
     */
    private void updateContentView() {
        if (PatchProxy.isSupport(new Object[0], this, quickRedirect, false, "37e5b20b4520d395bdb8a88f331e1134", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, quickRedirect, false, "37e5b20b4520d395bdb8a88f331e1134", new Class[0], Void.TYPE);
        } else if (orderDish == null || orderDish.dish == null) {
        } else {
            //根据菜品类型（套餐、普通菜品、加料或餐盒）显示对应的信息
            if (orderDish.dish.type == GoodsTypeEnum.COMBO.getType()) {
                showComboInfo();
            } else if (orderDish.dish.type == GoodsTypeEnum.NORMAL.getType()) {
                showNormalInfo();
            } else if (orderDish.dish.type == GoodsTypeEnum.FEEDING.getType() || orderDish.dish.type == GoodsTypeEnum.BOX.getType()) {
                // Feeding and box items share one display path.
                showFeedingInfo();
            }
        }
    }

    /**
     * 套餐没有SPU信息，显示的是当前套餐下的详细信息
     */
    private void showComboInfo() {
        if (PatchProxy.isSupport(new Object[0], this, quickRedirect, false, "cbbd7221aa9cde762997136ade4a8e36", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, quickRedirect, false, "cbbd7221aa9cde762997136ade4a8e36", new Class[0], Void.TYPE);
            return;
        }
        // In combo mode the list is the body, so the SPU row is hidden.
        mRecyclerView.setVisibility(View.VISIBLE);
        mSpu.setVisibility(View.GONE);
        //显示当前的标题
        updateTitle();
        //设置营销信息
        String campaignInfo = new DishCampaignInfo()
                .setDish(orderDish)
                .build();
        // For combos this row carries campaign text instead of the remark; an empty build result
        // hides the row rather than leaving a blank line.
        if (!TextUtils.isEmpty(campaignInfo)) {
            mComment.setVisibility(View.VISIBLE);
            mComment.setText(campaignInfo);
        } else {
            mComment.setVisibility(View.GONE);
        }
        //显示当前菜品退菜原因信息
        if (orderDish.dish != null && orderDish.dish.status == GoodsStatusEnum.CANCEL.getType() && !TextUtils.isEmpty(orderDish.dish.reason)) {
            mTvReason.setVisibility(View.VISIBLE);
            mTvReason.setText("退菜原因：" + orderDish.dish.reason);
        } else {
            mTvReason.setVisibility(View.GONE);
        }
        //设置RecyclerView的Adapter
        DishGoodsInfoAdapter adapter = new DishGoodsInfoAdapter(getContext(), orderDish);
        // Vertical list that is not reversed; the adapter is given the whole bean rather than a
        // prepared list.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        // A new adapter and layout manager are set on each call, replacing any previous ones.
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * 加料和餐盒类的菜品没有SPU信息
     */
    private void showFeedingInfo() {
        if (PatchProxy.isSupport(new Object[0], this, quickRedirect, false, "c9de86ddb611d9ead86a3421a4a94d6a", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, quickRedirect, false, "c9de86ddb611d9ead86a3421a4a94d6a", new Class[0], Void.TYPE);
            return;
        }
        // Only the name line, remark and reason are shown; both the list and the SPU row are
        // hidden.
        mRecyclerView.setVisibility(View.GONE);
        mSpu.setVisibility(View.GONE);
        // Unlike updateTitle, this uses the raw name, with no taste suffixes or colouring.
        String title = orderDish.dish.name;
        if (orderDish.parent != null && orderDish.parent.dish != null) {
            // Appends the parent dish's name through a format string; for an item under a dish
            // named Fish, Fish is the argument to nw_order_related_dish. Without a parent or
            // parent dish, the title is just the name.
            title += ResourceUtils.getString(R.string.nw_order_related_dish, new Object[]{orderDish.parent.dish.name});
        }
        mTitle.setText(title);
        // The remark row shows the dish comment after a remark label and is hidden when the
        // comment is null or empty.
        if (orderDish.dish != null && !TextUtils.isEmpty(orderDish.dish.comment)) {
            mComment.setVisibility(View.VISIBLE);
            mComment.setText("备注：" + orderDish.dish.comment);
        } else {
            mComment.setVisibility(View.GONE);
        }
        //显示当前菜品退菜原因信息
        if (orderDish.dish != null && orderDish.dish.status == GoodsStatusEnum.CANCEL.getType() && !TextUtils.isEmpty(orderDish.dish.reason)) {
            // The reason row appears only for cancelled dishes with a non-empty reason; the same
            // check is repeated in all three display modes.
            mTvReason.setVisibility(View.VISIBLE);
            mTvReason.setText("退菜原因：" + orderDish.dish.reason);
        } else {
            mTvReason.setVisibility(View.GONE);
        }
    }

    /**
     * 普通菜品的信息
     */
    private void showNormalInfo() {
        if (PatchProxy.isSupport(new Object[0], this, quickRedirect, false, "7e0f608d6a76175f93d5c206b86e2e8d", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, quickRedirect, false, "7e0f608d6a76175f93d5c206b86e2e8d", new Class[0], Void.TYPE);
            return;
        }
        // Normal mode swaps the list for the SPU text row.
        mRecyclerView.setVisibility(View.GONE);
        mSpu.setVisibility(View.VISIBLE);
        //显示当前的标题
        updateTitle();
        if (orderDish.dish != null && !TextUtils.isEmpty(orderDish.dish.comment)) {
            mComment.setVisibility(View.VISIBLE);
            mComment.setText("备注：" + orderDish.dish.comment);
        } else {
            mComment.setVisibility(View.GONE);
        }
        //显示当前菜品退菜原因信息
        if (orderDish.dish != null && orderDish.dish.status == GoodsStatusEnum.CANCEL.getType() && !TextUtils.isEmpty(orderDish.dish.reason)) {
            mTvReason.setVisibility(View.VISIBLE);
            mTvReason.setText("退菜原因：" + orderDish.dish.reason);
        } else {
            mTvReason.setVisibility(View.GONE);
        }
        // Uses the same builder as the combo campaign line, but asks for SPU text only, with
        // campaign text turned off.
        String spuInfo = new DishCampaignInfo()
                .setDish(orderDish)
                .setShowSpu(true)
                .setShowCampaign(false)
                .build();
        //显示当前的SPU信息
        mSpu.setText(spuInfo);
    }

    //标题由菜名加上方括号中的各项附加信息组成
    private void updateTitle() {
        if (PatchProxy.isSupport(new Object[0], this, quickRedirect, false, "cca366f6e4d95b724d1767d25c7158cf", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, quickRedirect, false, "cca366f6e4d95b724d1767d25c7158cf", new Class[0], Void.TYPE);
            return;
        }
        // getDishName may return null; it is replaced with an empty string so the builder and the
        // range below get a string.
        String dishName = DishUtils.getDishName(orderDish);
        if (dishName == null) {
            dishName = "";
        }
        // The title is the name followed by each taste in square brackets; for example, Fish with
        // tastes spicy and mild gives Fish[spicy][mild].
        StringBuilder multiSplCondition = new StringBuilder(dishName);
        List<String> modifier = new DishSpannableBuilder().setDish(orderDish).buildTastes();
        // A null or empty taste list leaves just the name.
        if (!ListUtils.isEmpty(modifier)) {
            for (String m : modifier) {
                multiSplCondition.append("[" + m + "]");
            }
        }
        // Only an empty name with no tastes reaches the else branch.
        if (multiSplCondition.length() > 0) {
            // Builds the styled title with colour #FFC62D2D, relative size 0.85 and a space
            // separator. The range is given as 0 to dishName.length() - 1, so for Fish it is 0 to
            // 3 and the bracketed tastes lie after it.
            SpannableString queryName = new DishSpannableBuilder()
                    .setText(multiSplCondition.toString())
                    .setColor("#FFC62D2D")
                    .setRelativeSize(0.85f)
                    .setRange(0, dishName.length() - 1)
                    .setSeparator(' ')
                    .build();
            mTitle.setText(queryName);
        } else {
            // Falls back to the unstyled name straight from DishUtils.
            mTitle.setText(DishUtils.getDishName(orderDish));
        }
    }

    /**
     * Bound to the close control, which is wired in DishGoodsInfoFragment_ViewBinding; a click on
     * it dismisses the popup.
     */
    @OnClick(2131493139)
    public void onClick(View v) {
        if (PatchProxy.isSupport(new Object[]{v}, this, quickRedirect, false, "4b023c05153a871d1b0a7f22c001e3cb", 4611686018427387904L, new Class[]{View.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{v}, this, quickRedirect, false, "4b023c05153a871d1b0a7f22c001e3cb", new Class[]{View.class}, Void.TYPE);
        } else {
            dismiss();
        }
    }

    /**
     * Plain setter with no PatchProxy check and no view refresh; call it before the fragment's
     * view is created.
     */
    public void setOrderDish(OrderDishBean orderDish) {
        this.orderDish = orderDish;
    }


}
