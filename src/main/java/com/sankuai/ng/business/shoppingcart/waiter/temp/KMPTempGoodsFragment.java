/*
 * Edits an existing temporary cart item or creates a new one, as a full-screen dialog fragment
 * driven by a TempGoodsPresenter. On view creation it wires the toolbar and field list, turns the
 * cart goods named in the arguments into a TempGoods and hands it to the presenter. The presenter
 * answers through the TempGoodsView callbacks: fields fill the list, and pickers and input dialogs
 * open. Clicks and edits in those rows are forwarded back to presenter methods. showItem writes
 * the final values onto a Goods, reports it to the listener and closes the dialog. The goods field
 * is shared state: set from the arguments, read by the comment-visibility filter and reused by
 * showItem.
 */
package com.sankuai.ng.business.shoppingcart.waiter.temp;

import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.annimon.stream.Stream;
import com.annimon.stream.function.Predicate;
import com.sankuai.ng.business.common.util.PermissionChecker2;
import com.sankuai.ng.business.shoppingcart.listener.GoodsChangeListener;
import com.sankuai.ng.business.shoppingcart.sdk.operate.CommentHelper;
import com.sankuai.ng.business.shoppingcart.waiter.ui.R;
import com.sankuai.ng.common.utils.ActivityUtils;
import com.sankuai.ng.common.utils.AppContext;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.common.utils.ScreenUtils;
import com.sankuai.ng.common.utils.ViewUtils2;
import com.sankuai.ng.common.widget.mobile.MobileDishSelectAdapter;
import com.sankuai.ng.common.widget.mobile.dialog.BaseSelectAdapter;
import com.sankuai.ng.common.widget.mobile.dialog.NumberInputDialog;
import com.sankuai.ng.common.widget.mobile.dialog.ReasonDialog;
import com.sankuai.ng.common.widget.mobile.dialog.SelectDialog;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.commonutils.NumberUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.config.sdk.business.OperationCommentsType;
import com.sankuai.ng.deal.data.sdk.bean.goods.Goods;
import com.sankuai.ng.deal.sdk.DealOperations;
import com.sankuai.ng.kmp.common.base.mvp.Presenter;
import com.sankuai.ng.kmp.shoppingcart.common.temp_goods.CategoryVo;
import com.sankuai.ng.kmp.shoppingcart.common.temp_goods.GoodsField;
import com.sankuai.ng.kmp.shoppingcart.common.temp_goods.KtFieldType;
import com.sankuai.ng.kmp.shoppingcart.common.temp_goods.PrinterConfig;
import com.sankuai.ng.kmp.shoppingcart.common.temp_goods.TempGoods;
import com.sankuai.ng.kmp.shoppingcart.common.temp_goods.TempGoodsPresenter;
import com.sankuai.ng.kmp.shoppingcart.common.temp_goods.KtTempGoodsPresenter;
import com.sankuai.ng.kmp.shoppingcart.common.temp_goods.TempGoodsView;
import com.sankuai.ng.kmp.shoppingcart.common.temp_goods.UnitVo;
import com.sankuai.ng.permission.Permissions;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class KMPTempGoodsFragment extends KMPBaseMvpDialogFragment implements TempGoodsView {

    /**
     * Created with the fragment and attached to the list during view setup; each showFields call
     * replaces its whole item list.
     */
    private final FieldAdapter adapter = new FieldAdapter();

    private RecyclerView fieldList;
    private TextView titleView;
    private TextView confirmView;

    /**
     * Passed to the listener along with the goods in showItem. Both branches of
     * buildTempGoodsFromArguments set it to 1, so after view setup it holds 1 unless a subclass
     * changes it.
     */
    protected int selectedIndex = 0;

    private GoodsChangeListener listener;
    /**
     * Null while creating a new item; holds a copy of the cart goods when the arguments name one
     * to edit.
     */
    private com.sankuai.ng.deal.data.sdk.bean.goods.Goods goods;

    @Override
    protected Presenter applyWindowLayout() {
        return newPresenter();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view returned by super is discarded. The layout is inflated without attaching,
        // because the fragment machinery adds the returned view to the container.
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(R.layout.shopping_waiter_temp_goods_kmp, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onDismissClicked performs all view wiring and starts the presenter.
        onDismissClicked(view);

    }

    /**
     * Registers the back and confirm handlers, sets up the list with its divider and adapter, then
     * hands the initial item to the presenter. The adapter is attached before setSelectedItem, so
     * fields pushed in response already have a list to render into.
     */
    private void onDismissClicked(View view) {
        titleView = view.findViewById(R.id.tv_toolbar_title);
        view.findViewById(R.id.iv_toolbar_back).setOnClickListener(v -> onCancelClick(v));
        confirmView = view.findViewById(R.id.temp_dish_confirm);
        ViewUtils2.setOnClickListener(confirmView, v -> onConfirmClick(v));

        fieldList = view.findViewById(R.id.field_list);
        fieldList.setLayoutManager(new LinearLayoutManager(getContext()));

        // getDrawable can return null, so the divider decoration is only added when the resource
        // resolves.
        Drawable divider = ContextCompat.getDrawable(getContext(), R.drawable.shopping_waiter_divider_line);
        //noinspection ConstantConditions
        if (divider != null) {
            DividerItemDecoration dividerDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
            dividerDecoration.setDrawable(divider);
            fieldList.addItemDecoration(dividerDecoration);
        }

        fieldList.setAdapter(adapter);
        // Null when there is nothing to edit; the presenter then receives null for a new item.
        TempGoods tempGoods = buildTempGoodsFromArguments();
        ((TempGoodsPresenter) getPresenter()).setSelectedItem(tempGoods);
    }

    void onCancelClick(View view) {
        // The state-loss variant avoids the IllegalStateException that dismiss() throws once
        // instance state has been saved.
        dismissAllowingStateLoss();
    }

    /**
     * Nothing is read from the views here; confirmation is delegated entirely to the presenter's
     * onRefresh.
     */
    void onConfirmClick(View view) {
        ((TempGoodsPresenter) getPresenter()).onRefresh();
    }

    @Override
    public void showFields(@NotNull List<GoodsField> fields) {
        // Every field passes except the comment field. That one stays only if the user holds the
        // comment permission (checked without showing a dialog) or the edited goods already has a
        // comment. For example, a new item and a user without permission gives no comment row.
        fields = Stream.of(fields)
                .filter(new Predicate<GoodsField>() {
                    // 判断字段是否应该显示
                    private boolean isVisibleField(@NonNull GoodsField field) {
                        if (field.getFieldType() == KtFieldType.GOODS_COMMENT) {
                            return PermissionChecker2.getInstance().checkPermissionAndShowDialog(Permissions.Menu.GOODS_COMMENT, false)
                                    || (goods != null && !EmptyUtils.isEmptyObject(goods.getComment()));
                        }
                        return true;
                    }

                    @Override
                    public boolean test(GoodsField field) {
                        return isVisibleField(field);
                    }
                })
                .toList();
        // Replaces the list and refreshes every row.
        adapter.setItems(fields);
    }

    @Override
    public void showCategories(@NotNull List<CategoryVo> categories, @Nullable CategoryVo selectedCategory) {
        // Rows show each category's name; a null entry shows as an empty string.
        BaseSelectAdapter<CategoryVo> selectAdapter = new MobileDishSelectAdapter<CategoryVo>(categories) {
            @Override
            protected String getItemText(CategoryVo item) {
                if (item == null) {
                    return "";
                }
                return item.getName();
            }
        };
        ArrayList<Integer> selected = new ArrayList<>();
        // With no current category the first row is preselected.
        int selectedIndex = selectedCategory == null ? 0 : categories.indexOf(selectedCategory);
        selected.add(selectedIndex);
        selectAdapter.setSelectedPositions(selected);

        // Single choice; the chosen entries come back as a list to onCategorySelected.
        SelectDialog categoryDialog = new SelectDialog<>(
                getContext(), selectAdapter, null, list -> onCategorySelected(list));

        categoryDialog.setTitleText("请选择分类");
        categoryDialog.setMultiSelect(false);
        categoryDialog.show();
    }

    void onCategorySelected(ArrayList<CategoryVo> selected) {
        // An empty selection leaves the presenter unchanged.
        if (EmptyUtils.isEmptyObject(selected)) {
            return;
        }
        CategoryVo categoryVo = selected.get(0);
        ((TempGoodsPresenter) getPresenter()).setCategory(categoryVo);
    }

    @Override
    public void showPrinterConfigs(@NotNull List<PrinterConfig> printerConfigs, @NotNull List<PrinterConfig> selectedPrinters) {
        // With no printers configured no dialog is shown at all.
        if (EmptyUtils.isEmptyObject(printerConfigs)) {
            return;
        }

        BaseSelectAdapter<PrinterConfig> selectAdapter = new MobileDishSelectAdapter<PrinterConfig>(printerConfigs) {
            @Override
            protected String getItemText(PrinterConfig item) {
                if (item == null) {
                    return "";
                }
                return item.getName();
            }
        };
        selectAdapter.setMultiSelect(true);
        // Maps each selected printer to its position in the full list and drops those not found
        // (index -1). For example, the list [A, B, C] with selection [C, X] gives [2]. If nothing
        // matches, the first printer is preselected instead.
        ArrayList<Integer> selectedIndices = Stream.of(selectedPrinters)
                .mapToInt(printerConfigs::indexOf)
                .filter(index -> isValidIndex(index))
                .collect(ArrayList::new, (indices, index) -> indices.add(index));
        if (selectedIndices.isEmpty()) {
            selectedIndices.add(0);
        }
        selectAdapter.setSelectedPositions(selectedIndices);

        SelectDialog categoryDialog = new SelectDialog<>(
                getContext(), selectAdapter, null, list -> onPrintersSelected(list));

        categoryDialog.setTitleText("请选择打印机");
        categoryDialog.setMultiSelect(true);
        categoryDialog.show();

    }

    void onPrintersSelected(ArrayList<PrinterConfig> selected) {
        // Clearing every printer is ignored, so the presenter keeps its previous printer
        // selection.
        if (EmptyUtils.isEmptyObject(selected)) {
            return;
        }
        ((TempGoodsPresenter) getPresenter()).setPrinterConfigs(selected);
    }

    @Override
    public void showGoodsList(@NotNull List<UnitVo> goodsList, @NotNull UnitVo selectedGoods) {
        BaseSelectAdapter<UnitVo> selectAdapter = new MobileDishSelectAdapter<UnitVo>(goodsList) {
            @Override
            protected String getItemText(UnitVo item) {
                if (item == null) {
                    return "";
                }
                return item.getName();
            }
        };
        ArrayList<Integer> selected = new ArrayList<>();

        // indexOf returns -1 when the selected unit is not in the list; Math.max turns that into
        // 0, highlighting the first row.
        int selectedIndex = Math.max(goodsList.indexOf(selectedGoods), 0);
        selected.add(selectedIndex);
        selectAdapter.setSelectedPositions(selected);

        SelectDialog categoryDialog = new SelectDialog<>(
                getContext(), selectAdapter, null, list -> onUnitSelected(list));

        categoryDialog.setTitleText("请选择单位");
        categoryDialog.setMultiSelect(false);
        categoryDialog.show();
    }

    void onUnitSelected(ArrayList<UnitVo> selected) {
        if (EmptyUtils.isEmptyObject(selected)) {
            return;
        }
        UnitVo unitVo = selected.get(0);
        ((TempGoodsPresenter) getPresenter()).setGoods(unitVo);
    }

    /**
     * Opens a numeric keypad for the price or amount field. The dialog needs a FragmentActivity's
     * support fragment manager, so the method returns silently when the top activity is not one.
     */
    private void showNumberInput(final TextView targetView, GoodsField field) {

        FragmentActivity activity = ActivityUtils.getTopActivity() instanceof FragmentActivity ?
                (FragmentActivity) ActivityUtils.getTopActivity() : null;

        if (activity == null) {
            return;
        }

        final NumberInputDialog numberInputDialog = new NumberInputDialog();
        numberInputDialog.setConfirmText(ResourceUtils.getString(R.string.shopping_waiter_input_confirm));
        numberInputDialog.setResultListener((defaultValue, currentNumber, newNumber) ->
                onNumberInputResult(field, defaultValue, currentNumber, newNumber));
        // Price allows 2 decimals up to 999999.99; amount allows 3 decimals up to 99999. Both
        // limit input to 9 characters. Any other field type keeps the dialog's defaults.
        if (field.getFieldType() == KtFieldType.GOODS_PRICE) {
            numberInputDialog.setInteractive(true);
            numberInputDialog.setDecimalDigits(2);
            numberInputDialog.setMaxLength(9);
            numberInputDialog.setMaxValue(999999.99);
            numberInputDialog.setTitleText(ResourceUtils.getString(R.string.shopping_waiter_temp_dish_price));
        } else if (field.getFieldType() == KtFieldType.GOODS_AMOUNT) {
            numberInputDialog.setInteractive(true);
            numberInputDialog.setDecimalDigits(3);
            numberInputDialog.setMaxLength(9);
            numberInputDialog.setMaxValue(99999.0);
            numberInputDialog.setTitleText("数量");
        }

        // The dialog is only prefilled when the shown text parses to a positive number. For
        // example, "12.5" gives 12.5, while "0" or unparseable text gives no previous value.
        String currentNumber = targetView.getText().toString();
        if (!TextUtils.isEmpty(currentNumber)) {
            double currentNumberValue = NumberUtils.parseDoubleOrDefault(currentNumber, 0.0);
            if (currentNumberValue > 0) {
                numberInputDialog.setLastValue(currentNumberValue);
            }
        }
        numberInputDialog.setAutoClear(true);
        numberInputDialog.show(activity.getSupportFragmentManager(), "TAG_NUMBER_INPUT");
    }

    /**
     * Uses the currentNumber string rather than the double arguments. The amount field goes to
     * setPrice as a parsed double. Every other field goes to setCategoryId after
     * MoneyUtils.parseToCents.
     */
    final void onNumberInputResult(GoodsField field, double defaultValue, String currentNumber, double newNumber) {
        if (field.getFieldType() == KtFieldType.GOODS_AMOUNT) {
            // 数量
            ((TempGoodsPresenter) getPresenter()).setPrice(NumberUtils.parseDouble(currentNumber));
        } else {
            // 单价
            ((TempGoodsPresenter) getPresenter()).setCategoryId(MoneyUtils.parseToCents(currentNumber));
        }
    }

    protected TempGoodsPresenter newPresenter() {
        // With no current order the presenter is built with a null order id.
        com.sankuai.ng.deal.data.sdk.bean.order.Order order = OrderDataCenter.getInstance().getOrder();
        return new KtTempGoodsPresenter(order == null ? null : order.getOrderId());

    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Reuses the goods being edited, or creates a temp goods from the cart operation keyed by the
     * item's sequence. The local variable shadows the field, and the field is not reassigned. Name
     * comes from note, price from limit (null becomes 0), category from sequence, unit id from
     * timestamp and comment from label.
     */
    @Override
    public void showItem(@NonNull TempGoods item) {

        Goods goods;
        if (this.goods == null) {
            goods = (com.sankuai.ng.deal.data.sdk.bean.goods.Goods) DealOperations.getShoppingCartOperation().createTempGoods(item.getSequence());
        } else {
            goods = this.goods;
        }

        goods.setTemp(true);
        goods.setName(item.getNote());
        goods.setPrice(item.getLimit() == null ? 0 : item.getLimit());
        goods.setCateId(item.getSequence());
        goods.setTempPrinterConfigIds(item.joinPrinterIds());
        goods.setUnit(item.getUnit());
        goods.setUnitId(item.getTimestamp());

        // When hasNonZeroAmount is false, the goods is counted: count is the amount's integer part
        // and weight is 0. Otherwise it is weighed: count is 1 and weight is the exact amount, so
        // 2.5 gives count 1 and weight 2.5.
        if (!item.hasNonZeroAmount()) {
            goods.setWeight(false);
            // intValue truncates, so an amount of 2.9 becomes a count of 2.
            goods.setCount(item.getAmount().intValue());
            goods.setWeight(0.0);
        } else {
            goods.setWeight(true);
            goods.setCount(1);
            goods.setWeight(item.getAmount().doubleValue());
        }
        goods.setComment(item.getLabel());

        // Without a listener the values stay only on the goods object, and the dialog still
        // closes.
        if (listener != null) {
            listener.onGoodsChanged(selectedIndex, goods);
        }

        dismissAllowingStateLoss();
    }

    @Override
    public void showToast10(@NonNull String msg) {
        // The message replaces the toolbar title text.
        titleView.setText(msg);
    }

    @Override
    public void showError(@NonNull String msg) {
        // The message replaces the confirm button's text.
        confirmView.setText(msg);
    }

    /**
     * The permission check here may show a dialog (true), unlike the silent check in showFields; a
     * denial ends the method. Comments come from the dish-operation comment config. The select
     * type is 11 when that config is single-choice and 10 otherwise. Custom text is toggled by
     * hasDiyCommentType, and the current label is prefilled.
     */
    private void showCommentDialog(String label) {

        // 判断是否有备注的权限
        if (!PermissionChecker2.getInstance().checkPermissionAndShowDialog(Permissions.Menu.GOODS_COMMENT, true)) {
            return;
        }

        final List<String> commentList = CommentHelper.getCommentList(OperationCommentsType.OPERATION_COMMENT_DISHES_OPERATION);
        int selectType = CommentHelper.hasSingleChoiceCommentType(OperationCommentsType.OPERATION_COMMENT_DISHES_OPERATION.getType()) ?
                11 : 10;
        final ReasonDialog reasonDialog = ReasonDialog.newInstance(OperationCommentsType.OPERATION_COMMENT_DISHES_OPERATION.getType(), commentList, label);
        reasonDialog.toggleMetrics(CommentHelper.hasDiyCommentType(OperationCommentsType.OPERATION_COMMENT_DISHES_OPERATION.getType()));
        reasonDialog.setSelectType(selectType);
        reasonDialog.setHint(ResourceUtils.getString(R.string.shopping_waiter_temp_dish_remark_hint));
        reasonDialog.setListener(new ReasonDialog.ReasonListener() {
            @Override
            public void onReasonSelected(String reason) {
                // The dialog is dismissed before the chosen text is passed to the presenter's
                // onTextChanged.
                reasonDialog.dismiss();
                ((TempGoodsPresenter) getPresenter()).onTextChanged(reason);
            }
        });
        // Shown with the child fragment manager, so the dialog is tied to this fragment rather
        // than the activity.
        reasonDialog.show(getChildFragmentManager(), "TAG_DISH_COMMENT");
    }

    /**
     * The "extra_temp_goods" argument holds a uuid. The cart operation copies that goods, so edits
     * work on the copy until showItem reports it. The goods is mapped back into a TempGoods,
     * mirroring showItem: amount is the weight when weighed and the count otherwise. Returns null
     * when there is no goods to edit.
     */
    private TempGoods buildTempGoodsFromArguments() {
        Bundle bundle = getArguments();
        if (bundle != null && bundle.containsKey("extra_temp_goods")) {
            String uuid = bundle.getString("extra_temp_goods");
            goods = (com.sankuai.ng.deal.data.sdk.bean.goods.Goods) DealOperations.getShoppingCartOperation().copyTempGoods(uuid);
        }

        TempGoods tempGoods = null;
        if (goods != null) {
            selectedIndex = 1;
            tempGoods = new TempGoods(goods.getUUID());
            tempGoods.setSequence(goods.getCateId());
            tempGoods.setLabel(goods.getComment());
            tempGoods.setAmount(BigDecimal.valueOf(goods.isWeight() ? goods.getWeight() : goods.getCount()));
            tempGoods.setLimit(goods.getPrice());
            tempGoods.setNote(goods.getName());
            tempGoods.setTimestamp(goods.getUnitId());
            tempGoods.setUnit(goods.getUnit());

            String printerConfigIds = goods.getTempPrinterConfigIds();
            if (!StringUtils.isEmpty(printerConfigIds)) {
                // The ids are stored as comma-separated integers, so "3,7" gives [3, 7]. Any entry
                // that is not an integer makes Long.valueOf throw NumberFormatException.
                List<Long> printers = Stream.of(printerConfigIds.split(","))
                        .map(Long::valueOf)
                        .toList();
                // Splitting a non-empty string can still give an empty array: "," yields no
                // entries, and the printer ids are then left unset.
                if (!printers.isEmpty()) {
                    tempGoods.setPrinterIds(printers);
                }
            }
        } else {
            selectedIndex = 1;
        }
        return tempGoods;
    }

    /**
     * Must be set before showItem runs for the result to be delivered.
     */
    public void setOnGoodsEditListener(GoodsChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getDialogWidth() {
        // Width is the screen's short edge; height fills the parent.
        return ScreenUtils.getScreenShortEdge();
    }

    static boolean isValidIndex(int selectedIndex) {
        // Checks only that the index is non-negative; callers such as getItem check the upper
        // bound themselves.
        return 0 <= selectedIndex;
    }

    @Override
    protected int getDialogHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }


    /**
     * 字段Adapter
     */
    private class FieldAdapter extends RecyclerView.Adapter<FieldBaseViewHolder> {

        /**
         * Rows whose options request auto focus use the editable layout; all others, including a
         * null field, use the arrow layout.
         */
        private static final int VIEW_TYPE_EDIT = 1;
        private static final int VIEW_TYPE_ARROW = 2;

        /**
         * Inflates from the application context, so rows take the application's theme rather than
         * the activity's.
         */
        private LayoutInflater inflater = LayoutInflater.from(AppContext.getContext());
        private List<GoodsField> items;

        @Override
        public int getItemViewType(int position) {
            GoodsField field = getItem(position);
            if (field != null && field.getOptions().getAutoFocus()) {
                return VIEW_TYPE_EDIT;
            } else {
                return VIEW_TYPE_ARROW;
            }
        }

        public void setItems(List<GoodsField> items) {
            this.items = items;
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return items != null ? items.size() : 0;
        }

        @NonNull
        @Override
        public FieldBaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            switch (viewType) {
                case VIEW_TYPE_EDIT:
                    View editView = inflater.inflate(R.layout.shopping_waiter_temp_field_edit, parent, false);
                    return new FieldEditViewHolder(editView);

                case VIEW_TYPE_ARROW:
                    View textView = inflater.inflate(R.layout.shopping_waiter_temp_file_text, parent, false);
                    return new FieldArrowViewHolder(textView);
            }

            // getItemViewType produces only the two handled types, so this line is not reached
            // through it.
            return null;
        }

        @Override
        public void onBindViewHolder(@NonNull FieldBaseViewHolder holder, int position) {
            GoodsField field = getItem(position);
            if (field == null) {
                return;
            }

            holder.bindField(field);
        }

        /**
         * Returns null for an out-of-range position; onBindViewHolder then leaves the row unbound.
         */
        private GoodsField getItem(int position) {
            if (isValidIndex(position) && position < getItemCount()) {
                return items.get(position);
            }
            return null;
        }
    }

    /**
     * 基础的ViewHolder
     */
    private static abstract class FieldBaseViewHolder extends RecyclerView.ViewHolder {
        /**
         * Both subclass layouts must provide field_name and filed_value.
         */
        private TextView nameView;
        protected TextView valueView;

        public FieldBaseViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.field_name);
            valueView = itemView.findViewById(R.id.filed_value);
        }

        public void bindField(GoodsField field) {
            nameView.setText(field.getDisplayName());
            // The field's value is used only as the placeholder hint; the shown text is its extra
            // info.
            valueView.setHint(field.getValue());

            valueView.setText(field.getExtraInfo());
        }
    }

    /**
     * 可编辑的Field
     */
    private class FieldEditViewHolder extends FieldBaseViewHolder {
        public FieldEditViewHolder(View itemView) {
            super(itemView);
            // The edit layout's filed_value must be an EditText, or this cast throws
            // ClassCastException. Input is capped at 20 characters.
            EditText editText = (EditText) valueView;
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
            TextWatcher textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    ((TempGoodsPresenter) getPresenter()).setTextWithFlag(s == null ? "" : s.toString(), false);
                }
            };

            editText.addTextChangedListener(textWatcher);
        }
    }

    /**
     * 箭头Field
     */
    private class FieldArrowViewHolder extends FieldBaseViewHolder {
        private ViewGroup decorationView;
        private TextView unitView;
        private ImageView arrowView;

        public FieldArrowViewHolder(View itemView) {
            super(itemView);
            decorationView = itemView.findViewById(R.id.field_decoration);
            unitView = itemView.findViewById(R.id.filed_unit);
            arrowView = itemView.findViewById(R.id.arrow_right);
        }

        @Override
        public void bindField(final GoodsField field) {
            super.bindField(field);

            // The decoration container shows when the field is selectable or has a remark. The
            // unit text shows only with a remark, and the arrow only when selectable. For example,
            // a non-selectable field without a remark hides all three.
            boolean needDecoration = field.getOptions().isSelectable() || !StringUtils.isEmpty(field.getRemark());
            decorationView.setVisibility(needDecoration ? View.VISIBLE : View.GONE);
            unitView.setVisibility(StringUtils.isEmpty(field.getRemark()) ? View.GONE : View.VISIBLE);
            arrowView.setVisibility(field.getOptions().isSelectable() ? View.VISIBLE : View.GONE);

            String remark = field.getRemark() == null ? "" : field.getRemark();
            unitView.setText(remark);

            // Registered on every bind so the click uses the currently bound field. Category
            // clicks call onSubmit, unit clicks onCancel, and printer-config clicks onReset. Price
            // and amount open the keypad, and comment opens the comment dialog prefilled with the
            // field's extra info. Other types do nothing.
            ViewUtils2.setOnClickListener(valueView, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (field.getFieldType()) {
                        case GOODS_CATEGORY:
                            // 分类列表
                            ((TempGoodsPresenter) getPresenter()).onSubmit();
                            break;
                        case GOODS_UNIT:
                            // 单位列表
                            ((TempGoodsPresenter) getPresenter()).onCancel();
                            break;
                        case PRINT_CONFIG:
                            ((TempGoodsPresenter) getPresenter()).onReset();
                            break;
                        case GOODS_PRICE:
                        case GOODS_AMOUNT:
                            // 打开数字输入键盘
                            showNumberInput(valueView, field);
                            break;
                        case GOODS_COMMENT:
                            showCommentDialog(field.getExtraInfo());
                            break;
                        default:
                            break;
                    }
                }
            });
        }
    }
}
