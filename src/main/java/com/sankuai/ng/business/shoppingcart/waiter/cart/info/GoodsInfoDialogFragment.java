/*
 * Bottom-sliding dialog that shows the details of one IGoods: a tagged title, a comment or combo
 * summary, a cancel reason, and either the combo's child goods list or a single dish's spec text.
 * newInstance stores the goods in a field. onCreateView inflates the layout, and onViewCreated
 * calls applyWindowLayout, which binds the views and picks one of three display branches. The
 * overridden BaseDialogFragment hooks set full width and a height of 80% of the display.
 */
package com.sankuai.ng.business.shoppingcart.waiter.cart.info;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sankuai.common.utils.ListUtils;
import com.sankuai.ng.business.shoppingcart.mobile.builder.GoodsDescriptionBuilder;
import com.sankuai.ng.business.shoppingcart.mobile.tag.GoodsTagBuilder;
import com.sankuai.ng.business.shoppingcart.waiter.ui.R;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.utils.ViewUtils2;
import com.sankuai.ng.common.widget.mobile.base.BaseDialogFragment;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.GoodsTypeEnum;

import java.util.List;

public class GoodsInfoDialogFragment extends BaseDialogFragment {

    public static final String TAG = "GoodsInfo";
    /**
     * The goods are held only in a field, not in an arguments Bundle. A fragment the system
     * recreates through its no-argument constructor therefore has null goods, and
     * applyWindowLayout dismisses it.
     */
    public static GoodsInfoDialogFragment newInstance(IGoods goods) {
        GoodsInfoDialogFragment fragment = new GoodsInfoDialogFragment();
        fragment.goods = goods;
        return fragment;
    }

    private IGoods goods;

    private View rootView;
    private TextView titleView;
    private TextView commentView;
    private TextView reasonView;
    private RecyclerView comboRecyclerView;
    private TextView specView;
    private View closeView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Kept in rootView because applyWindowLayout looks up every child view through it.
        rootView = inflater.inflate(R.layout.shopping_waiter_goods_info_dialog_fragment, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Called here rather than in onCreateView so that rootView already exists when the lookups
        // run.
        applyWindowLayout();
    }


    private void applyWindowLayout() {
        // Without goods there is nothing to show, so the dialog dismisses itself before any view
        // is touched.
        if (goods == null) {
            dismiss();
            return;
        }
        titleView = rootView.findViewById(R.id.combo_info_title);
        commentView = rootView.findViewById(R.id.combo_info_comment);
        reasonView = rootView.findViewById(R.id.tv_reason);

        comboRecyclerView = rootView.findViewById(R.id.combo_info_rv);
        specView = rootView.findViewById(R.id.combo_info_spu);
        closeView = rootView.findViewById(R.id.combo_info_close);
        ViewUtils2.setOnClickListener(closeView, new CloseClickListener(this));

        // Title, comment and reason are filled in for every branch before the branch-specific
        // parts.
        showTitleAndComment();
        // Only a top-level combo shows the child list. Combo inner dishes fall through to the type
        // check, so one of type NORMAL gets the spec text.
        if(goods.isCombo() && !goods.isInnerDish()) {
            // 套餐
            LogHelper.info(TAG,"显示套餐信息,name=" +goods.getName());
            showComboGoods();
        } else {
            if (goods.getType() == GoodsTypeEnum.NORMAL) {
                // 商品
                LogHelper.info(TAG,"显示单菜信息,name=" +goods.getName());

                showSingleDish();
            } else {
                // 加料，餐盒
                LogHelper.info(TAG,"加料/餐盒信息,name=" +goods.getName());

                hideComboAndSpec();
            }
        }
    }


    void onDismissClicked(View view) {
        dismiss();
    }

    private void showTitleAndComment() {
        // The title is the goods name rendered with GoodsTagBuilder's default tag set.
        SpannableStringBuilder tagTitle = new GoodsTagBuilder(goods).render(goods.getName());
        titleView.setText(tagTitle);

        // Top-level combos show the description builder's plain text with no label. All other
        // goods show their own comment after a label, and the view hides when that comment is
        // empty.
        if (goods.isCombo()&&!goods.isInnerDish()) {
            String numberComment = GoodsDescriptionBuilder.of(goods).setShowRefundedBoxes(true).getPlainText();
            if (!TextUtils.isEmpty(numberComment)) {
                commentView.setVisibility(View.VISIBLE);
                commentView.setText(numberComment);
            } else {
                commentView.setVisibility(View.GONE);
            }
        } else {
            String comment = goods.getComment();
            if (TextUtils.isEmpty(comment)){
                commentView.setVisibility(View.GONE);
            }else {
                commentView.setVisibility(View.VISIBLE);
                commentView.setText("备注："+comment);
            }
        }

        // The reason line shows only for cancelled goods that also have a non-empty reason.
        if(goods.getStatus() == GoodsStatusEnum.CANCEL && !TextUtils.isEmpty(goods.getReason())) {
            reasonView.setVisibility(View.VISIBLE);
            reasonView.setText("退菜原因："+goods.getReason());
        } else {
            reasonView.setVisibility(View.GONE);
        }
    }

    /**
     * 显示套餐商品
     */
    private void showComboGoods() {
        specView.setVisibility(View.GONE);
        List<IGoods> list = goods.getComboGoodsList();
        // A null or empty child list hides the recycler and returns without creating an adapter.
        if(ListUtils.isEmpty(list)){
            comboRecyclerView.setVisibility(View.GONE);
            return;
        }
        comboRecyclerView.setVisibility(View.VISIBLE);
        // Each call creates a new adapter over the combo's own list, laid out vertically.
        ComboGoodsAdapter adapter = new ComboGoodsAdapter(list,getContext());
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        comboRecyclerView.setLayoutManager(manager);
        comboRecyclerView.setAdapter(adapter);
    }

    /**
     * 显示单菜详情
     */
    private void showSingleDish(){
        comboRecyclerView.setVisibility(View.GONE);
        specView.setVisibility(View.VISIBLE);
        // The spec text hides the comment and discount, shows the raw specs, and includes refunded
        // boxes.
        CharSequence item = GoodsDescriptionBuilder.of(goods).setHideComment(true).setHideSpecs(false).setUseRawSpecs(true)
                .setShowDiscount(false).setShowRefundedBoxes(true).getComboText();
        specView.setText(item);
    }

    private void hideComboAndSpec() {
        comboRecyclerView.setVisibility(View.GONE);
        specView.setVisibility(View.GONE);
    }



    @Override
    protected boolean isAdjustResize() {
        return true;
    }

    @Override
    protected boolean isFitContent() {
        return true;
    }

    @Override
    protected boolean isBottomSlide() {
        return true;
    }

    @Override
    protected int getDialogWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getDialogHeight() {

        // 80% of the display height in pixels, truncated to an int. A 2000-pixel-high display
        // gives 1600.
        return (int) (getResources().getDisplayMetrics().heightPixels * 0.8);
    }
}
