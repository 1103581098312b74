/*
 * Shows the combo picker as a bottom-sliding, full-width dialog and plugs waiter layouts and views
 * into BaseComboGoodsDialogFragment. It supplies ComboGoodsPresenter, a grid layout manager and
 * ComboGoodsAdapter, whose column count and card size both follow ConfigUtil.isNotBigMealCard().
 * Picking sub-goods opens PickNormalGoodsDialog, guarded so that only one is open at a time.
 * Editing an item count opens a NumberInputDialog whose validator, NumberInputCallback, calls back
 * into checkAndUpdateCount so the presenter can adjust the value.
 */
package com.sankuai.ng.business.shoppingcart.waiter.combo;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sankuai.ng.business.shoppingcart.dialogs.combo.ComboItem;
import com.sankuai.ng.business.shoppingcart.mobile.GoodsCallback;
import com.sankuai.ng.business.shoppingcart.mobile.combo.BaseComboGoodsDialogFragment;
import com.sankuai.ng.business.shoppingcart.mobile.combo.DishComboAdapter;
import com.sankuai.ng.business.shoppingcart.mobile.combo.PickGoodsAdapter;
import com.sankuai.ng.business.shoppingcart.mobile.combo.mvp.ComboContract;
import com.sankuai.ng.business.shoppingcart.mobile.common.interfaces.PickGoodsDialogParams;
import com.sankuai.ng.business.shoppingcart.mobile.common.model.PickRequest;
import com.sankuai.ng.business.shoppingcart.mobile.single.BasePickGoodsDialogFragment;
import com.sankuai.ng.business.shoppingcart.sdk.helper.FeatureSwitchHelper;
import com.sankuai.ng.business.shoppingcart.utils.ConfigUtil;
import com.sankuai.ng.business.shoppingcart.waiter.single.PickNormalGoodsDialog;
import com.sankuai.ng.business.shoppingcart.waiter.ui.R;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.common.widget.mobile.dialog.NumberInputDialog;
import com.sankuai.ng.common.widget.mobile.view.CheckboxView;
import com.sankuai.ng.common.widget.mobile.view.NumberPeekLayout;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

/**
 * ValidFragment is suppressed because of the non-default constructors; when Android recreates a
 * fragment, it uses only the no-arg constructor.
 */
@SuppressLint("ValidFragment")
public class ComboGoodsDialogFragment extends BaseComboGoodsDialogFragment {

    private TextView titleView;
    private LinearLayout memberPriceLayout;
    private TextView memberPriceView;
    private TextView confirmPriceView;
    private TextView confirmButton;
    private TextView attachMsgView;
    private View confirmLayout;
    private TextView realTimePriceView;
    private TextView modifyDescView;
    /**
     * True while a PickNormalGoodsDialog opened here is showing; that dialog's dismiss listener
     * clears it.
     */
    private boolean pickDialogShowing;

    public ComboGoodsDialogFragment() {
    }

    public ComboGoodsDialogFragment(long tmpSkuId) {
        super(tmpSkuId);
    }

    public ComboGoodsDialogFragment(long tmpSkuId, String tmpSpuId, long tmpPrice) {
        super(tmpSkuId, tmpSpuId, tmpPrice);
    }

    public ComboGoodsDialogFragment(long tmpSkuId, String tmpSpuId, long tmpPrice, int originComboCount) {
        super(tmpSkuId, tmpSpuId, tmpPrice, originComboCount);
    }

    public ComboGoodsDialogFragment(PickRequest request) {
        super(request);
    }

    public ComboGoodsDialogFragment(IGoods goods) {
        super(goods);
    }

    @Override
    public ComboContract.Presenter createPresenter() {
        return buildPresenter();
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new GridLayoutManager(getContext(), getSpanCount());
    }

    @Override
    protected DishComboAdapter createAdapter() {
        return new ComboGoodsAdapter(getContext());
    }

    /**
     * 3 columns for small cards and 2 for large ones; this must agree with the holder choice in
     * ComboGoodsAdapter.
     */
    protected int getSpanCount() {
        return ConfigUtil.isNotBigMealCard() ? 3 : 2;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.shopping_waiter_combo_fragment;
    }

    /**
     * Returns the same layout as getLayoutRes, so the base class gets one layout for both roles.
     */
    @Override
    protected int getContentLayoutRes() {
        return R.layout.shopping_waiter_combo_fragment;
    }

    /**
     * Chained assignments point a base-class field and this class's own field at the same view, so
     * base logic and the waiter code here update one widget.
     */
    @Override
    protected void initViews() {
        tagView = titleView = (TextView) rootView.findViewById(R.id.nw_combo_title);
        priceView = (TextView) rootView.findViewById(R.id.nw_combo_price);
        originalPriceLayout = memberPriceLayout = (LinearLayout) rootView.findViewById(R.id.nw_ll_member_price);
        originalPriceView = memberPriceView = (TextView) rootView.findViewById(R.id.nw_tv_member_price);
        comboPriceView = confirmPriceView = (TextView) rootView.findViewById(R.id.nw_tv_confirm_price);
        confirmButton = (TextView) rootView.findViewById(R.id.tv_confirm);
        numberPeekLayout = (NumberPeekLayout) rootView.findViewById(R.id.nw_combo_number_peek);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.nw_combo_rv);
        descriptionView = attachMsgView = (TextView) rootView.findViewById(R.id.dish_combo_attach_msg);
        checkboxContainer = (RelativeLayout) rootView.findViewById(R.id.nw_view_box);
        checkboxLabel = (TextView) rootView.findViewById(R.id.nw_tv_box_desc);
        checkbox = (CheckboxView) rootView.findViewById(R.id.nw_cv_box);
        commentView = (TextView) rootView.findViewById(R.id.nw_combo_comment_et);
        commentButton = rootView.findViewById(R.id.dish_comment);
        changePriceView = realTimePriceView = (TextView) rootView.findViewById(R.id.nw_combo_real_time_price);
        closeButton = rootView.findViewById(R.id.nw_combo_close);
        // The confirm layout also serves as the base class's refresh button.
        refreshButton = confirmLayout = rootView.findViewById(R.id.confirm_layout);
        campaignView = (TextView) rootView.findViewById(R.id.campaign_tag);
        // With this feature switch on, the title has no line limit.
        if (FeatureSwitchHelper.isCustomFlagEnabled()) {
            titleView.setMaxLines(Integer.MAX_VALUE);
        }
        modifyDescView = (TextView) rootView.findViewById(R.id.nw_combo_modify_Desc);
    }

    /**
     * Public hook used by createPresenter; a subclass can override it to supply another presenter.
     */
    public ComboContract.Presenter buildPresenter() {
        return new ComboGoodsPresenter();
    }

    @Override
    public void showPickDialog(final PickGoodsDialogParams params, final GoodsCallback callback) {
        // Null params are ignored, and a second request while a pick dialog is open is dropped, so
        // repeated taps cannot stack dialogs.
        if (params == null || pickDialogShowing) {
            return;
        }
        final BasePickGoodsDialogFragment pickGoodsDialogFragment = new PickNormalGoodsDialog();
        // The listener is added before show5 is called, so the flag is cleared whenever this
        // dialog closes.
        pickGoodsDialogFragment.addDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                pickDialogShowing = false;
            }
        });
        // The flag takes show5's return value. If that returns false, the flag stays clear
        // and the next tap can try again.
        pickDialogShowing = pickGoodsDialogFragment.show5(params, new PickGoodsAdapter() {
            // Forwards the picked goods unchanged to the caller's callback.
            @Override
            public void onGoodsPicked(IGoods goods) {
                callback.onGoodsSelected(goods);
            }
        });
    }

    @Override
    public void showItemAt(int index, final ComboItem dishVo) {
        // Count editor for one combo item, accepting up to 9 characters and values from 0 to
        // 99999. Each value to validate goes to NumberInputCallback, which calls
        // checkAndUpdateCount.
        NumberInputDialog dialog = new NumberInputDialog();
        dialog.setConfirmText(ResourceUtils.getString(com.sankuai.ng.business.shoppingcart.mobile.R.string.shopping_mobile_nw_common_confirm));
        dialog.setInteractive(false);
        dialog.setTitleText(ResourceUtils.getString(com.sankuai.ng.business.shoppingcart.mobile.R.string.shopping_mobile_menu_edit_count));
        dialog.setMaxLength(9);
        dialog.setMaxValue(99999.0d);
        dialog.setMinValue(0.0d);
        dialog.setLastValue(index);
        dialog.setValidator(new NumberInputCallback(this, dishVo, dialog));
        dialog.show(getChildFragmentManager(), "WeightInputDialog");
    }

    /**
     * Asks the presenter for the count it accepts for target. For example, a target of 3 returned
     * as 3 closes the dialog, calls clearCombo and returns true, while 3 returned as 2 writes 2
     * back into the dialog and returns false.
     */
    boolean checkAndUpdateCount(ComboItem dishVo, NumberInputDialog dialog, double target) {
        final double targetCount = getPresenter().calculateItemPrice(target, dishVo);
        // 新旧份数相同重置状态，否则调整份数
        if (Double.compare(targetCount, target) == 0) {
            dialog.dismiss();
            getPresenter().clearCombo();
            return true;
        }
        dialog.setValue(targetCount);
        return false;
    }

    /**
     * Sizing for the bottom sheet: it slides up from the bottom, fills the width, wraps its
     * content height and resizes when the soft keyboard shows.
     */
    @Override
    protected boolean isBottomSlide() {
        return true;
    }

    @Override
    protected int getDialogHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getDialogWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected boolean isAdjustResize() {
        return true;
    }
}
