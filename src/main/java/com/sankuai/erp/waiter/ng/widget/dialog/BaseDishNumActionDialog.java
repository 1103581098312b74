/*
 * Edits an operation on a set of ordered dishes: it can pick a count, a target table and a reason.
 * setData stores the dishes and current table in the fragment arguments. onCreateView reads them
 * back into fields and binds the layout to this fragment. onViewCreated then calls setupViews,
 * which sets defaults and wires the buttons. onConfirmClick writes the chosen count into the
 * single dish and checks the table, reason and customer count. It then passes the list, table and
 * reason to the ConfirmListener and dismisses. Subclasses supply the count limit passed to the
 * reason dialog and whether a reason may be left blank.
 */
package com.sankuai.erp.waiter.ng.widget.dialog;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.waiter.ng.bean.table.TableInfo;
import com.sankuai.erp.waiter.ng.databinding.DishNumDialogBinding;
import com.sankuai.erp.waiter.ng.dish.menu.utils.DishUtils;
import com.sankuai.erp.waiter.ng.order.bean.OrderDishBean;
import com.sankuai.erp.waiter.ng.table.TableOperationManager;
import com.sankuai.erp.waiter.ng.widget.ToastUtils;
import com.sankuai.erp.waiter.service.core.utils.CollectionUtils2;
import com.sankuai.erp.waiter.service.core.utils.NumberUtils;
import com.sankuai.erp.base.service.utils.ResourceUtils;
import com.sankuai.erp.waiter.widget.DialogClickListener;
import com.sankuai.sjst.rms.ls.table.common.TableShowStatus;
import com.sankuai.sjst.rms.ls.table.model.TableComboTO;

import java.util.ArrayList;
import java.util.List;

/**
 * desc: 对某些菜品进行数据操作，对菜品的某些操作时可能需要选择临时餐桌、选择数量、操作原因等信息，所有东西都装在这里了。<br>
 */
public abstract class BaseDishNumActionDialog extends BaseDialogFragment {

    /**
     * Argument key for the dish list, stored as a Serializable by setData and read back in
     * onCreateView.
     */
    private static final String DISH_LIST_KEY = "KEY_DISHES";
    /**
     * 备注弹框的tag
     */
    private static final String COMMENT_DIALOG_TAG = "order_comment_popup_window";
    /**
     * 一个bundle中用于保存当前桌台的key值
     */
    private static final String TABLE_KEY = "KEY_CURRENT_TABLE";
    /**
     * 菜品选择弹框的确认事件监听器
     */
    private ConfirmListener confirmListener;
    /**
     * 当前操作相关单道的的菜品列表，注意：只有在确认后才会通过ConfirmListener同步到外面
     */
    protected ArrayList<OrderDishBean> dishes;
    /**
     * 可调整数量的上限，首次使用时取第一个菜品的数量
     */
    private int dishCount = 0;
    /**
     * 弹框ui对应的databinding类
     */
    private DishNumDialogBinding binding;
    /**
     * 提示文字
     */
    public MutableLiveData<String> hintText = new MutableLiveData<>();
    /**
     * 菜品描述文字
     */
    public MutableLiveData<String> dishSummary = new MutableLiveData<>();
    /**
     * 标题
     */
    public ObservableField<String> titleText = new ObservableField<>();
    /**
     * 备注内容
     */
    public ObservableField<String> reason = new ObservableField<>();
    /**
     * 当前选择的菜品数量
     */
    public ObservableField<Integer> dishNum = new ObservableField<>();

    /**
     * Set in setupViews and controls whether the +/- buttons are shown: true only for a single,
     * non-weighed dish whose original count is above 1.
     */
    public Boolean canAdjustCount = false;
    /**
     * 当前弹框是否需要选择桌台
     */
    public MutableLiveData<Boolean> tableRequired = new MutableLiveData<>();
    /**
     * 菜品数量是否可编辑
     */
    public MutableLiveData<Boolean> countEditable = new MutableLiveData<>();
    /**
     * 开台时,是否需要选择人数
     */
    public MutableLiveData<Boolean> customerCountRequired = new MutableLiveData<>();
    /**
     * 当前UI上选择的目标桌台ui
     */
    public ObservableField<TableComboTO> selectedTable = new ObservableField<>();
    /**
     * 当前操作相关的当前桌台
     */
    public TableInfo tableInfo = null;
    /**
     * 桌台相关的提示内容
     */
    public ObservableField<String> tableHint = new ObservableField<>();
    /**
     * 确认按钮的文本
     */
    public MutableLiveData<String> confirmText = new MutableLiveData<>();

    /**
     * 获取该菜品最大可能的数量
     *
     * @return 无上限返回-1
     */
    public abstract int getMaxCount();

    /**
     * 初始化该Dialog需要监听处理相关的事件
     */
    public void setupViews() {
        // Everything here needs the binding, so this only works after onCreateView has inflated
        // it.
        binding.confirmButton.setOnClickListener(new ConfirmClickListener(this));
        confirmText.setValue(ResourceUtils.getString(R.string.nw_confirm));
        dishNum.set(1);
        // Defaults: a target table is required and the customer-count input stays off until
        // chooseTable picks a free table; onConfirmClick reads these flags.
        tableRequired.setValue(true);
        countEditable.setValue(true);
        customerCountRequired.setValue(false);
        dishSummary.setValue(buildDishSummary(dishes));
        // The starting number is the total from getTotalCount, overwriting the 1 set above; for
        // one dish with count 3 the dialog opens at 3 and can go down to 1.
        dishNum.set(getTotalCount(dishes));
        binding.decreaseButton.setSelected(true);
        binding.increaseButton.setSelected(true);
        // isWeightDish is only reached when the list has one entry, because && stops early;
        // getCurrentCount also caches the first dish's count as the upper bound.
        canAdjustCount = isSingleDish(dishes) && !isWeightDish(dishes) && getCurrentCount() > 1;
        binding.decreaseButton.setVisibility(canAdjustCount ? View.VISIBLE : View.GONE);
        binding.increaseButton.setVisibility(canAdjustCount ? View.VISIBLE : View.GONE);
        binding.increaseButton.setOnClickListener(new DialogClickListener() {
            @Override
            public void onViewClick(View view) {
                increaseCount();
            }
        });
        binding.decreaseButton.setOnClickListener(new DialogClickListener() {
            @Override
            public void onViewClick(View view) {
                decreaseCount();
            }
        });
        binding.commentView.setOnClickListener(new DialogClickListener() {
            @Override
            public void onViewClick(View view) {
                showCommentDialog();
            }
        });
        binding.tableNameView.setOnClickListener(new DialogClickListener() {
            @Override
            public void onViewClick(View view) {
                chooseTable(binding.tableNameView);
            }
        });

        // A max of -1 means no limit per getMaxCount's contract, and in that case the reason entry
        // and its label are hidden.
        if (getMaxCount() == -1) {
            binding.commentView.setVisibility(View.GONE);
            binding.commentLabel.setVisibility(View.GONE);
        }
    }

    /**
     * 设置所选的菜品列表及当前桌台
     *
     * @param dishes       菜品列表
     * @param currentTable 当前桌台
     */
    public void setData(ArrayList<OrderDishBean> dishes, TableInfo currentTable) {
        // An empty list shows a toast and throws, so no arguments are stored and the dialog must
        // not be shown.
        if (CollectionUtils2.isEmpty(dishes)) {
            ToastUtils.show("选择菜品为空");
            throw new RuntimeException("传入菜品列表不能为空");
        }
        Bundle bundle = new Bundle();
        // The table is stored as a Parcelable; both are only read in onCreateView, so setData must
        // be called before the view is created.
        bundle.putSerializable(DISH_LIST_KEY, dishes);
        bundle.putParcelable(TABLE_KEY, currentTable);
        setArguments(bundle);
    }

    public int getTotalCount(List<OrderDishBean> dishes) {
        return DishUtils.countDishes(dishes);
    }

    public boolean isSingleDish(List<OrderDishBean> dishes) {
        return dishes.size() == 1;
    }

    /**
     * Only the first entry is checked; a null first entry counts as not weighed, and an empty list
     * throws on get(0).
     */
    public boolean isWeightDish(List<OrderDishBean> dishes) {
        OrderDishBean orderDishBean = dishes.get(0);
        if (orderDishBean != null && orderDishBean.dish.isWeight) {
            return true;
        }
        return false;
    }

    public abstract boolean isReasonOptional();

    /**
     * 构建菜品的展示文字，当选取的菜品中有一个时将会显示那一个菜名，而若选择多个则显示为“第一道菜名等N个菜品”的形式。
     *
     * @param dishes 菜品列表
     * @return 生成的字符串
     */
    public String buildDishSummary(List<OrderDishBean> dishes) {
        // For several dishes, N is getTotalCount rather than the list size; entries "A" and "B"
        // give "A等N个菜品" with N from DishUtils.countDishes.
        if (CollectionUtils2.isEmpty(dishes)) {
            return "";
        } else if (dishes.size() == 1) {
            return dishes.get(0).dish.name;
        } else {
            return String.format("%1s等%2s个菜品", dishes.get(0).dish.name, getTotalCount(dishes));
        }
    }

    /**
     * 获取最多可选的数量，即第一个菜品的原有数量
     */
    private int getCurrentCount() {
        // Zero means not yet loaded, so the first dish's count is read once and reused as the
        // ceiling for increaseCount.
        if (dishCount == 0) {
            dishCount = dishes.get(0).dish.count;
        }
        return dishCount;
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.get(DISH_LIST_KEY) != null) {
                // The working list is replaced by the result of OrderDishBean.cloneList, and later
                // count edits go to that list. The table is only read when a dish list is present.
                dishes = (ArrayList<OrderDishBean>) bundle.get(DISH_LIST_KEY);
                dishes = OrderDishBean.cloneList(dishes);
                if (bundle.getParcelable(TABLE_KEY) != null) {
                    tableInfo = bundle.getParcelable(TABLE_KEY);
                }
            }
        }
        // setLifecycleOwner lets the layout observe the MutableLiveData fields, and setDialog
        // exposes this fragment's public fields to the layout expressions.
        binding = DataBindingUtil.inflate(inflater, R.layout.nw_dialog_dish_ation_num, container, false);
        binding.setLifecycleOwner(this);
        binding.setDialog(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setupViews runs here, after the view exists, because it touches binding views.
        setupViews();
    }

    public void setHintText(String hintText) {
        this.hintText.setValue(hintText);
    }

    public void setHintRes(int hintRes) {
        setHintText(getString(hintRes));
    }

    public void setConfirmText(String confirmText) {
        this.confirmText.setValue(confirmText);
    }

    public void setConfirmTextRes(int confirmTextRes) {
        setConfirmText(getString(confirmTextRes));
    }

    public void setConfirmListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    /**
     * 点击了确认按钮的监听事件
     */
    public void onConfirmClick(View view) {
        // Without a listener nothing is validated and the dialog is simply dismissed.
        if (confirmListener != null) {
            // The count is written into the dish before validation, so a failed check below still
            // leaves the updated count on the working list.
            if (isSingleDish(dishes)) {
                OrderDishBean orderDishBean = dishes.get(0);
                if (orderDishBean != null && orderDishBean.dish != null && dishNum.get() != null) {
                    orderDishBean.dish.count = dishNum.get();
                }
            }

            // A null flag is treated as not required.
            if (tableRequired.getValue() != null && tableRequired.getValue()) {
                if (selectedTable.get() == null) {
                    ToastUtils.show("未选择桌台");
                    return;
                }
            }


            String reason = this.reason.get();
            // An empty or null reason blocks confirmation unless the subclass allows it.
            if (!isReasonOptional() && TextUtils.isEmpty(reason)) {
                ToastUtils.show("请填写原因");
                return;
            }

            // setupViews sets this flag, so it is non-null when unboxed. It only turns true after
            // a non-null free table was selected, so selectedTable is set here. Valid counts are 1
            // to 99, and an input of 0 or 100 shows the toast and keeps the dialog open.
            if (customerCountRequired.getValue()) {
                int customerCount = NumberUtils.parseInt(binding.customerCountInput.getText().toString());
                if (customerCount <= 0 || customerCount > 99) {
                    ToastUtils.showRes(R.string.nw_open_table_customer_count_exceed, new Object[0]);
                    return;
                }
                selectedTable.get().setCustomerCount(customerCount);
            }

            // The reason is read again from the field, which holds the same value as the local
            // checked above.
            confirmListener.onConfirm(view, dishes, this.selectedTable.get(), this.reason.get());
        }
        // Reached only when there is no listener or every check passed; each early return keeps
        // the dialog open.
        dismiss();
    }

    /**
     * 增加需要修改的菜品数量
     */
    private void increaseCount() {
        // When the number reaches the ceiling, the next click disables the increase button instead
        // of changing it. With a ceiling of 3: at 2 a click gives 3, and a further click disables
        // increase.
        if (dishNum.get() != null && dishNum.get() < getCurrentCount()) {
            dishNum.set(dishNum.get() + 1);
            binding.decreaseButton.setEnabled(true);
        } else {
            binding.increaseButton.setEnabled(false);
        }
    }

    /**
     * 减少需要修改的菜品数量
     */
    private void decreaseCount() {
        // Same pattern at the floor of 1: a click at 1 disables decrease, and any increase
        // re-enables it.
        if (dishNum.get() != null && dishNum.get() > 1) {
            dishNum.set(dishNum.get() - 1);
            binding.increaseButton.setEnabled(true);
        } else {
            binding.decreaseButton.setEnabled(false);
        }
    }

    /**
     * 弹出备注输入框
     */
    private void showCommentDialog() {
        // The comment dialog gets the subclass limit and the current reason as its starting text;
        // the listener is attached right after show.
        CommentDialog commentDialog = CommentDialog.newInstance(getMaxCount(), reason.get());
        commentDialog.show(getChildFragmentManager(), COMMENT_DIALOG_TAG);
        commentDialog.setListener(new CommentDialog.OnCommentConfirmListener() {
            @Override
            public void onConfirm(CommentDialog dialog, String comment) {
                applyComment(dialog, comment);
            }
        });
    }

    /**
     * 保存输入的备注并关闭备注弹框
     */
    public final void applyComment(CommentDialog dialog, String comment) {
        // Stores the comment as the reason that onConfirmClick validates and forwards, then closes
        // the comment dialog.
        reason.set(comment);
        dialog.dismiss();
    }

    /**
     * 选择目标桌台，并把桌台名显示到传入的视图上
     */
    private void chooseTable(TextView tableNameView) {
        // Completion and errors are ignored; each emitted item is treated as a TableComboTO.
        TableOperationManager.getInstance().selectTargetTable(getActivity(), "转菜到哪里?", tableInfo).subscribe(new rx.Observer() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable throwable) {
            }

            @Override
            public void onNext(Object o) {
                onTableSelected((TableComboTO) o);
            }

            public void onTableSelected(TableComboTO table) {
                // A free table needs a customer count at confirm time; any other table, or null,
                // turns that input off.
                if (table != null && table.showStatus == TableShowStatus.FREE.getStatus()) {
                    customerCountRequired.setValue(true);
                } else {
                    customerCountRequired.setValue(false);
                }
                // selectedTable is replaced even by null, clearing an earlier pick, but the shown
                // name only changes for a non-null table.
                selectedTable.set(table);
                if (table != null) {
                    tableNameView.setText(table.name);
                }
            }
        });
    }

    /**
     * 确认点击事件
     */
    public interface ConfirmListener {
        /**
         * 确定事件
         *
         * @param list        菜品列表
         * @param comboTO     选择的桌台
         * @param comment_str 输入的备注内容，如果不需要备注则无视
         */
        void onConfirm(View view, List<OrderDishBean> list, TableComboTO comboTO, String comment_str);
    }
}
