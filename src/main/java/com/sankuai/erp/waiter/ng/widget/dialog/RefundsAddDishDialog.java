/*
 * Shows a dialog for adjusting the add-ons of one ordered dish. The dish arrives through fragment
 * arguments, its add-ons become a list that RefundsAddDishEditAdapter edits, and a reason is
 * collected through a child CommentDialog. Each plus or minus click in the adapter calls back into
 * refreshPrice, which rebuilds the summary text from that list. On confirm the reason must be
 * non-empty and at least one add-on count must be above zero before OnSubmitListener receives the
 * adapter's data and the reason. Arguments must be set before the view is created, because
 * onCreateView reads them.
 */
package com.sankuai.erp.waiter.ng.widget.dialog;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meituan.robust.ChangeQuickRedirect;
import com.sankuai.erp.base.service.utils.ToastUtils;
import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.waiter.ng.databinding.RefundsAddDishBinding;
import com.sankuai.erp.waiter.ng.dish.menu.utils.DishUtils;
import com.sankuai.erp.waiter.ng.order.bean.OrderDishBean;
import com.sankuai.erp.waiter.service.core.utils.CollectionUtils2;
import com.sankuai.erp.base.service.utils.ResourceUtils;
import com.sankuai.erp.waiter.widget.DialogClickListener;
import com.sankuai.sjst.rms.ls.order.common.GoodsTypeEnum;

import java.util.ArrayList;
import java.util.List;

/**
 * 退菜增菜弹窗
 */
public class RefundsAddDishDialog extends BaseDialogFragment {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Bundle keys shared by setDishArguments and onCreateView; changing one side alone loses that
     * argument.
     */
    private static final String ARG_DISH = "KEY_DISH";

    private static final String ARG_STEP = "KEY_STEP";

    private static final String ARG_DISH_NAME = "KEY_DISH_NAME";

    private static final String COMMENT_DIALOG_TAG = "order_comment_popup_window";

    /**
     * The LiveData fields are read by the layout through binding.setDialog(this), and
     * setLifecycleOwner lets their updates reach the views.
     */
    public MutableLiveData<String> title = new MutableLiveData<>();

    public MutableLiveData<String> dishName = new MutableLiveData<>();

    public MutableLiveData<String> priceText = new MutableLiveData<>();

    /**
     * The adapter is built on this list and changes dish.count on the items it binds, so totals
     * computed from this list follow the clicks.
     */
    public List<OrderDishBean> dishes = new ArrayList<>();
    protected OrderDishBean dish;
    /**
     * Set only by onCommentConfirmed; onConfirmClick refuses to submit while it is empty or null.
     */
    public ObservableField<String> reason = new ObservableField<>();

    public MutableLiveData<String> confirmText = new MutableLiveData<>();
    private OnSubmitListener submitListener;

    private RecyclerView recyclerView;
    private RefundsAddDishEditAdapter adapter;
    private RefundsAddDishBinding binding;

    /**
     * Counts are stored in multiples of step and shown divided by it; step stays 1 when no dish
     * argument is present.
     */
    private int step = 1;

    public RefundsAddDishDialog() {
    }

    /**
     * 实例化
     * @param dish 当前商品的
     * @param name 增菜更改为所属商品的简要描述：
     * 对于普通商品： xxx（普通商品名称）
     * 对于商品组-单品：xxx（普通商品名称）
     * 对于商品组-组：xxx（商品组名称）
     * @param step 最小数量
     * @return 当前弹框实例对象
     */
    public static RefundsAddDishDialog newInstance(OrderDishBean dish, String name, int step) {

        // Only a NORMAL goods type with a dish body is accepted, and step must be at least 1
        // because counts are later divided by it.
        if (dish.dish == null ||
                dish.dish.type != GoodsTypeEnum.NORMAL.getType() ||
                step < 1) {
            throw new RuntimeException("传入菜品不合法");
        }

        RefundsAddDishDialog fragment = new RefundsAddDishDialog();
        fragment.setDishArguments(dish,name, step);
        return fragment;
    }


    /**
     * Packs the dish, its display name and step into the fragment arguments, replacing any
     * arguments set before.
     */
    public void setDishArguments(OrderDishBean dishOfAccount,String name, int step) {

        Bundle bundle = new Bundle();
        bundle.putSerializable(ARG_DISH, dishOfAccount);
        bundle.putString(ARG_DISH_NAME, name);
        bundle.putInt(ARG_STEP, step);
        setArguments(bundle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // Without a dish argument nothing is loaded: dishes stays empty, dishName stays unset and
        // step keeps 1.
        if (bundle != null && bundle.get(ARG_DISH) != null) {
            dish = (OrderDishBean) bundle.get(ARG_DISH);
            String bundleName = bundle.getString(ARG_DISH_NAME);
            if (dish != null) {
                // Add-ons come from DishUtils.getAddons and pass through OrderDishBean.cloneList;
                // the adapter later edits the items of this list.
                dishes = OrderDishBean.cloneList(DishUtils.getAddons(dish));
                // An empty or null name leaves dishName unset.
                if (!TextUtils.isEmpty(bundleName)) {
                    dishName.setValue(bundleName);
                }
            }
            step = bundle.getInt(ARG_STEP);
        }

        binding = DataBindingUtil.inflate(inflater, R.layout.nw_dialog_refunds_add_dish, container, false);
        binding.setLifecycleOwner(this);
        binding.setDialog(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }

    public void initViews() {
        binding.btnConfirm.setOnClickListener(this::onConfirmClick);
        confirmText.setValue(ResourceUtils.getString(R.string.nw_confirm));
        title.setValue(ResourceUtils.getString(R.string.nw_order_action_refunds_add));
        recyclerView = binding.rvDishes;
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        // The adapter is built once per fragment instance, so a rebuilt view reuses it with the
        // counts already edited; its constructor records each item's starting count as the upper
        // bound.
        if (adapter == null) {
            adapter = new RefundsAddDishEditAdapter(dishes, step);
        }
        recyclerView.setAdapter(adapter);
        // Sets the summary once before any click; afterwards each count change in the adapter
        // refreshes it.
        updatePriceText();
        adapter.setOnCountChangeListener(() -> refreshPrice());
        binding.tvReason.setOnClickListener(new DialogClickListener() {
            @Override
            public void onViewClick(View v) {
                showCommentDialog();
            }
        });
    }

    public void setTitle(String title) {
        this.title.setValue(title);
    }

    public void setTitle(int titleRes) {
        setTitle(getString(titleRes));
    }

    public void setConfirmText(String confirm) {
        this.confirmText.setValue(confirm);
    }

    public void setConfirmText(int confirm) {
        setConfirmText(getString(confirm));
    }

    public void setSubmitListener(OnSubmitListener listener) {
        submitListener = listener;
    }

    //点击确定按钮
    public void onConfirmClick(View v) {
        // Without a submit listener the dialog simply dismisses. With one, the reason check runs
        // before the count check, and a failing check shows a toast and returns without
        // dismissing; on success the listener gets the adapter's data, items counted down to zero
        // included, and the dialog then dismisses.
        if (submitListener != null) {
            List<OrderDishBean> result = adapter.getData();

            boolean hasGreaterCount = false;
            // Null entries and entries without a dish body are skipped; a single item above zero
            // is enough.
            if (!CollectionUtils2.isEmpty(result)) {
                for (OrderDishBean item : result) {
                    if (item != null && item.dish != null && item.dish.count > 0) {
                        hasGreaterCount = true;
                        break;
                    }
                }
            }

            //校验填写原因
            if (TextUtils.isEmpty(reason.get())) {
                ToastUtils.show("请填写原因");
                return;
            }

            //校验退菜数量(必须大于0)
            if (!hasGreaterCount) {
                ToastUtils.show("未选择任何加料");
                return;
            }

            submitListener.onSubmit(v, result, reason.get());
        }
        dismiss();
    }

    /**
     * @param dishOfAccount 当前所选菜品
     * @return 是否只有一个菜
     */
    public boolean isSingleDish(List<OrderDishBean> dishOfAccount) {
        // Exactly one element gives true; an empty list gives false.
        return dishOfAccount.size() == 1;
    }

    /**
     * @return 第一个菜品是否为称重菜
     */
    public boolean isWeightDish(List<OrderDishBean> dishOfAccount) {
        // Looks only at the first element, so an empty list throws IndexOutOfBoundsException; a
        // null first element gives false.
        OrderDishBean dish = dishOfAccount.get(0);
        return dish != null && dish.dish.isWeight;
    }

    private void showCommentDialog() {
        // Passes the current reason together with the value 1104 to the comment dialog.
        CommentDialog comment = CommentDialog.newInstance(1104, reason.get());
        comment.show(getChildFragmentManager(), COMMENT_DIALOG_TAG);
        // The listener is attached after show(); confirmed text is routed to onCommentConfirmed.
        comment.setListener((dialog, text) -> onCommentConfirmed(dialog, text));
    }


    public final void onCommentConfirmed(CommentDialog dialog, String comment) {
        // After this, the next confirm passes the reason check unless the confirmed text is empty.
        reason.set(comment);
        dialog.dismiss();
    }


    public interface OnSubmitListener {

        /**
         * Receives the adapter's full list, zero-count items included, and the non-empty reason.
         */
        void onSubmit(View v, List<OrderDishBean> dishOfAccount, String remark);
    }

    /**
     * 刷新展示的总数量
     */
    private void updatePriceText() {
        // Despite the method name, the text holds the DishUtils.countDishes result divided by
        // step, e.g. a result of 6 with step 2 is formatted as 3.
        final String text = ResourceUtils.getString(R.string.nw_order_action_add_dish_price, DishUtils.countDishes(dishes) / step);
        priceText.setValue(text);
    }

    /**
     * 计算菜品总金额
     */
    private long calculateTotalAmount() {
        // An empty or null list gives 0; otherwise the goods amount of DishUtils.sumAmount over
        // the same list.
        return CollectionUtils2.isEmpty(dishes) ? 0 : DishUtils.sumAmount(dishes).getGoodsAmount();
    }

    /**
     * 当列表中菜品字段发生变更时，由Adapter主动发起总刷新
     */
    public final void refreshPrice() {
        // Called by the adapter after every plus or minus click, even when the count did not
        // change.
        updatePriceText();
    }
}
