/*
 * Form dialog for one temporary cart dish: it gathers name, price, quantity, unit, category,
 * printers and a comment and submits them through the presenter's saveTempDish. onViewCreated
 * binds views, wires pickers, then loadInitialData has the presenter either load the cart goods
 * whose UUID is in the arguments or start from a category and table count. The presenter answers
 * through the view callbacks, which fill fields and build the select adapters the pickers open
 * later. Picker choices land in the selected* fields; showGoods marks the form submitted, notifies
 * the listener and dismisses, while onDismiss reports a cancel only if nothing was submitted.
 */
package com.sankuai.ng.business.shoppingcart.waiter.temp;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.sankuai.ng.business.common.util.PermissionChecker2;
import com.sankuai.ng.business.shoppingcart.listener.GoodsChangeListener;
import com.sankuai.ng.business.shoppingcart.mobile.temp.CartCommentPresenter;
import com.sankuai.ng.business.shoppingcart.presenter.TempDishEditContract;
import com.sankuai.ng.business.shoppingcart.sdk.operate.CommentHelper;
import com.sankuai.ng.business.shoppingcart.vo.GoodsCategoryVO;
import com.sankuai.ng.business.shoppingcart.waiter.ui.R;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.mvp.Presenter;
import com.sankuai.ng.common.utils.ActivityUtils;
import com.sankuai.ng.common.utils.KeyboardUtils;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.common.utils.ScreenUtils;
import com.sankuai.ng.common.widget.mobile.MobileDishSelectAdapter;
import com.sankuai.ng.common.widget.mobile.base.BaseMvpDialogFragment;
import com.sankuai.ng.common.widget.mobile.dialog.BaseSelectAdapter;
import com.sankuai.ng.common.widget.mobile.dialog.NumberInputDialog;
import com.sankuai.ng.common.widget.mobile.dialog.ReasonDialog;
import com.sankuai.ng.common.widget.mobile.dialog.SelectDialog;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.commonutils.NumberUtils;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.ng.config.sdk.business.OperationCommentsType;
import com.sankuai.ng.config.sdk.goods.GoodsAttribute;
import com.sankuai.ng.deal.data.sdk.bean.goods.Goods;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.sdk.DealOperations;
import com.sankuai.ng.permission.Permissions;
import com.sankuai.sjst.rms.ls.print.api.to.ConfigTO;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter comes from newPresenter, so createPresenter yields a CartCommentPresenter unless a
 * subclass overrides newPresenter.
 */
public class TempGoodsFragment extends BaseMvpDialogFragment<TempDishEditContract.TempDishEditPresenter> implements TempDishEditContract.TempDishEditView {

    private static final String LOG_TAG = TempGoodsFragment.class.getSimpleName();


    /**
     * Enforced by a LengthFilter on the name field, so input past 20 characters is dropped as it
     * is typed.
     */
    public static final int MAX_NAME_LENGTH = 20;

    /**
     * Upper bound passed to the quantity dialog; price uses its own limit of 999999.99.
     */
    public static final int MAX_COUNT = 99999;
    /**
     * Used as the max input length for both the price and the quantity dialogs.
     */
    public static final int MAX_INTEGER_DIGITS = 9;
    /**
     * Decimal places allowed for quantity; price allows 2.
     */
    public static final int QUANTITY_DECIMAL_DIGITS = 3;
    /**
     * Argument key holding the UUID of existing cart goods; when present it puts both
     * initCommentVisibility and loadInitialData into edit mode and takes precedence over
     * EXTRA_CATEGORY_ID.
     */
    public static final String EXTRA_TEMP_GOODS = "extra_temp_goods";
    public static final String EXTRA_CATEGORY_ID = "extra_category_id";
    public static final String EXTRA_TABLE_COUNT = "extra_table_count";
    private static final String TAG_DISH_COMMENT = "TAG_DISH_COMMENT";
    public static final String TAG_NUMBER_INPUT = "TAG_NUMBER_INPUT";

    private View backButton;
    private EditText nameEdit;
    private TextView priceText;
    private TextView countText;
    private TextView printerText;
    private TextView categoryText;
    private TextView unitText;
    private TextView commentText;
    private TextView titleText;
    private TextView confirmButton;
    private ViewGroup commentLayout;

    private GoodsCategoryVO selectedCategory;
    /**
     * Null until showCategories receives a non-empty list; while null, tapping the category field
     * only shows a toast.
     */
    private BaseSelectAdapter<GoodsCategoryVO> categoryDialog;
    private BaseSelectAdapter<GoodsAttribute> unitDialog;
    private GoodsAttribute selectedUnit;

    /**
     * Holds either the list given by showPrinters or the raw list returned from the printer
     * dialog, and is passed as-is to saveTempDish.
     */
    private List<ConfigTO> selectedPrinters;
    private BaseSelectAdapter<ConfigTO> printerDialog;
    private GoodsChangeListener listener;
    /**
     * Set by showGoods before it dismisses, so onDismiss can tell a completed save from a cancel.
     */
    private boolean submitted;

    @Override
    public TempDishEditContract.TempDishEditPresenter createPresenter() {
        return newPresenter();
    }

    /**
     * 新建菜品使用newInstance
     */
    public static TempGoodsFragment newInstance() {
        // These defaults match the ones loadInitialData falls back on, so a new dish leads to
        // initWithCategory(0, 1).
        Bundle bundle = new Bundle();
        bundle.putLong(EXTRA_CATEGORY_ID, 0);
        bundle.putInt(EXTRA_TABLE_COUNT, 1);
        TempGoodsFragment fragment = new TempGoodsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 传参使用newInstanceForGoods
     */
    public static TempGoodsFragment newInstanceForGoods(@NonNull Goods tempGoods) {
        Bundle bundle = new Bundle();
        // Only the UUID is stored; the goods is looked up in the shopping cart again when the view
        // is created, and if that lookup returns null the form starts as a new dish with category
        // 0 and table count 1.
        bundle.putString(EXTRA_TEMP_GOODS, tempGoods.getUUID());
        TempGoodsFragment fragment = new TempGoodsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.shopping_waiter_temp_goods, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Every view must be found before bindListeners and loadInitialData run, because the
        // presenter callbacks started by loadInitialData write straight into these fields.
        super.onViewCreated(view, savedInstanceState);
        backButton = view.findViewById(R.id.iv_toolbar_back);
        nameEdit = view.findViewById(R.id.temp_dish_name_et);
        priceText = view.findViewById(R.id.temp_dish_price_et);
        countText = view.findViewById(R.id.temp_dish_count_et);
        printerText = view.findViewById(R.id.temp_dish_printer_et);
        categoryText = view.findViewById(R.id.temp_dish_category_et);
        unitText = view.findViewById(R.id.temp_dish_unit_et);
        commentText = view.findViewById(R.id.temp_dish_comment_et);
        titleText = view.findViewById(R.id.tv_toolbar_title);
        confirmButton = view.findViewById(R.id.temp_dish_confirm);
        commentLayout = view.findViewById(R.id.temp_dish_comment_layout);
        bindListeners(view);
        loadInitialData();
    }

    private void bindListeners(View contentView) {
        nameEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_NAME_LENGTH)});

        categoryText.setOnClickListener(this::showCategoryDialog);

        unitText.setOnClickListener(this::showUnitDialog);

        printerText.setOnClickListener(this::showPrinterDialog);

        confirmButton.setOnClickListener(this::onDismissClicked);

        // Price and count share one listener; showNumberInputDialog tells them apart by comparing
        // the view with priceText and countText.
        View.OnClickListener onNumberFieldClickListener = this::onNumberFieldClick;
        countText.setOnClickListener(onNumberFieldClickListener);
        priceText.setOnClickListener(onNumberFieldClickListener);

        backButton.setOnClickListener(this::onCancelClick);

        // Run here because it decides whether the comment row gets its click listener at all.
        initCommentVisibility();
    }

    /**
     * Assumes the clicked view is a TextView; only countText and priceText are bound to this.
     */
    void onNumberFieldClick(View view) {
        showNumberInputDialog((TextView) view);
    }

    /**
     * Also bound to the back button; the resulting dismissal reaches onDismiss, which reports
     * onCancel unless a save already completed.
     */
    void onCancelClick(View v) {
        dismissAllowingStateLoss();
    }

    /**
     * Hides the comment row only when the permission check fails and the edited goods has no
     * comment, either because there is none or because it is empty; in that case no click listener
     * is attached, so the comment cannot be edited.
     */
    private void initCommentVisibility() {
        Bundle bundle = getArguments();
        IGoods tempGoods = null;
        if (bundle != null && bundle.containsKey(EXTRA_TEMP_GOODS)) {
            String uuid = bundle.getString(EXTRA_TEMP_GOODS);
            tempGoods = DealOperations.getShoppingCartOperation().findGoods(uuid);
        }

        // 无备注权限，并且菜品原本没有备注信息，不展示备注
        if (!PermissionChecker2.getInstance().checkPermissionAndShowDialog(Permissions.Menu.GOODS_COMMENT, false) && (tempGoods == null || EmptyUtils.isEmptyObject(tempGoods.getComment()))) {
            commentLayout.setVisibility(View.GONE);
        } else {
            commentLayout.setVisibility(View.VISIBLE);
            commentText.setOnClickListener(this::showCommentDialog);
        }
    }

    void showCommentDialog(View view) {
        // Checked again on every tap because the row may be visible without permission when the
        // goods already carries a comment.
        if (!PermissionChecker2.getInstance().checkPermissionAndShowDialog(Permissions.Menu.GOODS_COMMENT, true)) {
            return;
        }

        // No dialog opens when the top activity is not a FragmentActivity, since the dialog needs
        // its support fragment manager.
        FragmentActivity fragmentActivity = ActivityUtils.getTopActivity() instanceof FragmentActivity
                ? (FragmentActivity) ActivityUtils.getTopActivity() : null;
        if (fragmentActivity == null) {
            return;
        }

        List<String> comments = CommentHelper.getCommentList(OperationCommentsType.OPERATION_COMMENT_DISHES_OPERATION);
        int selectType;
        if (CommentHelper.hasSingleChoiceCommentType(OperationCommentsType.OPERATION_COMMENT_DISHES_OPERATION.getType())) {
            selectType = 11;
        } else {
            selectType = 10;
        }

        // The current comment text is passed in, so the dialog opens on the comment already shown.
        ReasonDialog reasonDialog = ReasonDialog.newInstance(OperationCommentsType.OPERATION_COMMENT_DISHES_OPERATION.getType(), comments, commentText.getText().toString());
        reasonDialog.toggleMetrics(CommentHelper.hasDiyCommentType(OperationCommentsType.OPERATION_COMMENT_DISHES_OPERATION.getType()));
        reasonDialog.setSelectType(selectType);
        reasonDialog.setHint(ResourceUtils.getString(R.string.shopping_waiter_temp_dish_remark_hint));
        reasonDialog.setListener(new ReasonDialog.ReasonListener() {
            @Override
            public void onReasonSelected(String reason) {
                // A null or empty reason clears the comment field instead of writing the text
                // "null".
                commentText.setText(TextUtils.isEmpty(reason) ? "" : reason);
                reasonDialog.dismiss();
            }
        });
        reasonDialog.show(fragmentActivity.getSupportFragmentManager(), TAG_DISH_COMMENT);
    }

    /**
     * Opens the numeric keypad for the price or quantity field and writes the result back into the
     * field that was tapped.
     */
    private void showNumberInputDialog(TextView textView) {
        FragmentActivity fragmentActivity = ActivityUtils.getTopActivity() instanceof FragmentActivity
                ? (FragmentActivity) ActivityUtils.getTopActivity() : null;
        if (fragmentActivity == null) {
            return;
        }

        // The name field's soft keyboard is hidden first; a failure here is only logged so the
        // keypad still opens.
        try {
            KeyboardUtils.hideSoftInput(fragmentActivity, nameEdit);
        } catch (Exception e) {
            LogHelper.logError(LOG_TAG, e);
        }

        NumberInputDialog numberInputDialog = new NumberInputDialog();

        numberInputDialog.setConfirmText(ResourceUtils.getString(R.string.shopping_waiter_input_confirm));
        // The lambda captures textView, so the result goes back to the field that opened the
        // dialog.
        numberInputDialog.setResultListener((value, text, extra) -> setNumberText(textView, value, text, extra));
        // Price allows 2 decimals up to 999999.99; quantity allows 3 decimals up to MAX_COUNT;
        // both cap input at MAX_INTEGER_DIGITS characters.
        if (textView == priceText) {
            numberInputDialog.setInteractive(true);
            numberInputDialog.setDecimalDigits(2);
            numberInputDialog.setMaxLength(MAX_INTEGER_DIGITS);
            numberInputDialog.setMaxValue(999999.99);
            numberInputDialog.setTitleText(ResourceUtils.getString(R.string.shopping_waiter_temp_dish_price));
        } else if (textView == countText) {
            numberInputDialog.setInteractive(true);
            numberInputDialog.setDecimalDigits(QUANTITY_DECIMAL_DIGITS);
            numberInputDialog.setMaxLength(MAX_INTEGER_DIGITS);
            numberInputDialog.setMaxValue(MAX_COUNT);
            numberInputDialog.setTitleText("数量");
        }
        String viewText = textView.getText().toString();
        // The current value is preloaded only when it parses above zero: "12.5" gives 12.5, while
        // "", "0" or unparsable text (default 0) is skipped.
        if (!TextUtils.isEmpty(viewText)) {
            double lastValue = NumberUtils.parseDoubleOrDefault(viewText, 0);
            if (lastValue > 0) {
                numberInputDialog.setLastValue(lastValue);
            }
        }
        numberInputDialog.setAutoClear(true);
        numberInputDialog.show(fragmentActivity.getSupportFragmentManager(), TAG_NUMBER_INPUT);
    }

    /**
     * The format follows what the user typed, not the numeric value: text "3" with value 3.0 shows
     * "3" through the int cast, text "3.50" shows "3.5", and text "3." shows "3.0".
     */
    final void setNumberText(TextView textView, double value, String text, double defaultValue) {
        if (hasDecimalPoint(text)) {
            textView.setText(String.valueOf(value));
        } else {
            textView.setText(String.valueOf((int) value));
        }

    }

    /**
     * Bound to the confirm button despite its name; it does not close the form, because showGoods
     * dismisses once the presenter reports the saved goods.
     */
    protected void onDismissClicked(View view) {
        List<String> commentList = new ArrayList<>();
        // The comment is always sent as a one-element list, so an empty field sends [""].
        commentList.add(commentText.getText().toString());
        // Name, price and count are trimmed; unit, category and printers are whatever the pickers
        // or presenter callbacks last stored, possibly null.
        getPresenter().saveTempDish(nameEdit.getText().toString().trim(), priceText.getText().toString().trim(), countText.getText().toString().trim(), selectedUnit, selectedCategory, selectedPrinters, commentList);
    }

    void showPrinterDialog(View unused) {
        // A null adapter means showPrinters has not been called yet.
        if (printerDialog == null) {
            ToastUtils.show(ResourceUtils.getString(R.string.shopping_waiter_temp_printer_empty_warning));
            return;
        }
        SelectDialog<ConfigTO> dialog = new SelectDialog<ConfigTO>(getContext(), printerDialog, null, this::onPrintersSelected);
        dialog.setTitleText("请选择打印机");
        dialog.setMultiSelect(true);
        dialog.show();
    }

    void onPrintersSelected(ArrayList result) {
        // An empty selection is ignored, so the previous printers and their text stay in place.
        if (EmptyUtils.isEmptyObject(result)) {
            return;
        }
        selectedPrinters = result;
        printerText.setText(buildPrinterNames());
    }

    /**
     * Joins printer names with each followed by a full-width semicolon and skips nulls, so [A,
     * null, B] gives "A；B；" and a null or empty selection gives "".
     */
    private String buildPrinterNames() {
        if (EmptyUtils.isEmptyObject(selectedPrinters)) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (ConfigTO printer : selectedPrinters) {
            if (printer == null) {
                continue;
            }
            sb.append(printer.getName()).append("；");
        }
        return sb.toString();
    }

    void showCategoryDialog(View unused) {
        if (categoryDialog == null) {
            ToastUtils.show(ResourceUtils.getString(R.string.shopping_waiter_temp_category_empty));
            return;
        }
        SelectDialog<GoodsCategoryVO> dialog = new SelectDialog<GoodsCategoryVO>(getContext(), categoryDialog, null, this::onCategorySelected);
        dialog.setTitleText("请选择分类");
        dialog.setMultiSelect(false);
        dialog.show();
    }

    void onCategorySelected(ArrayList result) {
        if (EmptyUtils.isEmptyObject(result)) {
            return;
        }
        // Single-select dialog, so only the first element is used.
        selectedCategory = (GoodsCategoryVO) result.get(0);
        categoryText.setText(selectedCategory.getName());
    }


    void showUnitDialog(View unused) {
        if (unitDialog == null) {
            ToastUtils.show(ResourceUtils.getString(R.string.shopping_waiter_temp_unit_empty));
            return;
        }
        SelectDialog<GoodsAttribute> dialog = new SelectDialog<GoodsAttribute>(getContext(), unitDialog, null, this::onUnitSelected);
        dialog.setTitleText("请选择单位");
        dialog.setMultiSelect(false);
        dialog.show();
    }

    void onUnitSelected(ArrayList result) {
        if (EmptyUtils.isEmptyObject(result)) {
            return;
        }
        // Single-select dialog, so only the first element is used; an empty result keeps the
        // previous unit.
        selectedUnit = (GoodsAttribute) result.get(0);
        unitText.setText(selectedUnit.getAttributeName());
    }

    /**
     * Chooses the presenter's start mode from the arguments: the goods UUID wins over the category
     * id, and missing arguments mean category 0 and table count 1.
     */
    private void loadInitialData() {
        Bundle arguments = getArguments();
        long categoryId = 0;
        int tableCount = 1;
        Goods tempGoods = null;
        if (arguments != null) {
            tableCount = arguments.getInt(EXTRA_TABLE_COUNT, 1);
            if (arguments.containsKey(EXTRA_TEMP_GOODS)) {
                String uuid = arguments.getString(EXTRA_TEMP_GOODS);
                // findGoods returns IGoods and is cast to Goods, which setGoods takes.
                tempGoods = (Goods) DealOperations.getShoppingCartOperation().findGoods(uuid);
            } else if (arguments.containsKey(EXTRA_CATEGORY_ID)) {
                categoryId = arguments.getLong(EXTRA_CATEGORY_ID);
            }
        }
        // When the UUID lookup returns null, the form falls back to new-dish mode with whatever
        // categoryId and tableCount were read.
        if (tempGoods != null) {
            getPresenter().setGoods(tempGoods);
        } else {
            getPresenter().initWithCategory(categoryId, tableCount);
        }
    }

    @Override
    public void showCategories(List<GoodsCategoryVO> categories, @Nullable GoodsCategoryVO selectedCategory) {
        // An empty list leaves the adapter null, so the category picker only toasts.
        if (EmptyUtils.isEmptyObject(categories)) {
            return;
        }
        categoryDialog = new MobileDishSelectAdapter<GoodsCategoryVO>(categories) {
            @Override
            protected String getItemText(GoodsCategoryVO goodsCategoryVO) {
                if (goodsCategoryVO == null) {
                    return "";
                }
                return goodsCategoryVO.getName();
            }
        };
        List<Integer> selectedPositions = new ArrayList<>();
        int position;
        // With no preselected category, row 0 is highlighted while selectedCategory stays null and
        // the text stays empty; a category missing from the list gives indexOf -1, which is stored
        // as-is.
        if (selectedCategory == null) {
            position = 0;
        } else {
            position = categories.indexOf(selectedCategory);
        }
        selectedPositions.add(position);
        this.categoryDialog.setSelectedPositions(selectedPositions);
        this.selectedCategory = selectedCategory;
        categoryText.setText(selectedCategory ==null ? "":selectedCategory.getName());
    }

    @Override
    public void showUnits(List<GoodsAttribute> units, @Nullable GoodsAttribute selectedUnit) {
        if (EmptyUtils.isEmptyObject(units)) {
            return;
        }
        String defaultUnit = ResourceUtils.getString(R.string.shopping_waiter_temp_dish_unit_default);
        List<Integer> selectedPositions = new ArrayList<>();

        // An item whose name equals the passed unit wins and stops the loop; otherwise the last
        // item named like the default unit is chosen. For [A, D, B] with default D and passed B, D
        // is picked at 1, then B replaces it at 2. If neither matches, the previous selectedUnit
        // and text are kept.
        for (int i = 0; i < units.size(); i++) {
            GoodsAttribute item = units.get(i);
            if (item == null) {
                continue;
            }
            if (selectedUnit != null && selectedUnit.getAttributeName().equals(item.getAttributeName())) {
                // The list's own item is stored rather than the passed unit, because the match is
                // by name and not by identity.
                this.selectedUnit = item;
                unitText.setText(this.selectedUnit.getAttributeName());
                selectedPositions.clear();
                selectedPositions.add(i);
                break;
            } else if (defaultUnit.equals(item.getAttributeName())) {
                this.selectedUnit = item;
                unitText.setText(this.selectedUnit.getAttributeName());
                selectedPositions.clear();
                selectedPositions.add(i);
            }
        }
        unitDialog = new MobileDishSelectAdapter<GoodsAttribute>(units) {
            @Override
            protected String getItemText(GoodsAttribute goodsAttribute) {
                if (goodsAttribute == null) {
                    return "";
                }
                return goodsAttribute.getAttributeName();
            }
        };
        unitDialog.setSelectedPositions(selectedPositions);
    }

    @Override
    public void showPrinters(List<ConfigTO> printers, @Nullable List<ConfigTO> selectedPrinters, boolean iot) {
        // Unlike categories and units, the adapter is built even for an empty list, so the printer
        // picker always opens once this has run.
        printerDialog = new MobileDishSelectAdapter<ConfigTO>(printers) {
            @Override
            protected String getItemText(ConfigTO configTO) {
                if (configTO == null) {
                    return "";
                }
                return configTO.getName();
            }
        };
        // Without a preselection the method stops here, leaving selectedPrinters and the printer
        // text unchanged.
        if (EmptyUtils.isEmptyObject(selectedPrinters)) {
            return;
        }
        printerDialog.setMultiSelect(true);
        // Preselected printers are matched to list rows by id, not by object identity.
        printerDialog.setSelectedPositions(findSelectedPrinterIndexes(printers, selectedPrinters));
        this.selectedPrinters = selectedPrinters;
        printerText.setText(buildPrinterNames());
    }

    /**
     * Returns the indexes in printers, in ascending order, whose id equals the id of any entry in
     * oriPrinters, skipping nulls on both sides; ids [1, 2, 3] with originals [3, 1] give [0, 2].
     */
    private List<Integer> findSelectedPrinterIndexes(List<ConfigTO> printers, @Nullable List<ConfigTO> oriPrinters) {
        List<Integer> selectedPositions = new ArrayList<>();
        if (EmptyUtils.isEmptyObject(oriPrinters)) {
            return selectedPositions;
        }
        for (int i = 0; i < printers.size(); i++) {
            ConfigTO target = printers.get(i);
            if (target == null) {
                continue;
            }
            boolean selected = false;
            for (ConfigTO oriPrinter : oriPrinters) {
                if (oriPrinter == null) {
                    continue;
                }
                if (oriPrinter.getId() == target.getId()) {
                    selected = true;
                    break;
                }
            }
            if (selected) {
                selectedPositions.add(i);
            }
        }
        return selectedPositions;
    }

    @Override
    public void showPrinterIds(List<String> list, @NonNull String s) {}

    @Override
    public void setComment(String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        commentText.setText(text);
    }

    @Override
    public void showGoods(int posAfterUpdate, Goods goods) {
        // Set before dismissing so onDismiss does not also report a cancel.
        submitted = true;
        if (listener != null) {
            listener.onGoodsChanged(posAfterUpdate, goods);
        }
        dismissAllowingStateLoss();
    }

    @Override
    public void setTitle(String title) {
        titleText.setText(title);
    }

    @Override
    public void setName(String name) {
        nameEdit.setText(name);
    }

    @Override
    public void setPrice(String price) {
        priceText.setText(price);
    }

    @Override
    public void setQuantity(String quantity) {
        countText.setText(quantity);
    }

    @Override
    public void setConfirmText(String confirmText) {
        confirmButton.setText(confirmText);
    }

    @Override
    public void showPrinterHint(String hint) {
        printerText.setHint(hint);
    }

    @Override
    protected int getDialogWidth() {
        return ScreenUtils.getScreenShortEdge();
    }

    @Override
    protected int getDialogHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    public TempDishEditContract.TempDishEditPresenter newPresenter() {
        return new CartCommentPresenter();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        getPresenter().detachView();
        super.onDismiss(dialog);

        try {
            Activity activity = ActivityUtils.getTopActivity();
            if (activity != null) {
                KeyboardUtils.hideSoftInput(activity, nameEdit);
            }
        } catch (Exception e) {
            LogHelper.logError(LOG_TAG, e);
        }

        if (!submitted && listener != null) {
            listener.onCancel();
        }
    }

    @Override
    public void onDestroy() {
        getPresenter().detachView();
        try {
            Activity activity = ActivityUtils.getTopActivity();
            if (activity != null) {
                KeyboardUtils.hideSoftInput(activity, nameEdit);
            }
        } catch (Exception e) {
            LogHelper.logError(LOG_TAG, e);
        }
        super.onDestroy();
    }

    private boolean hasDecimalPoint(String text) {
        // Returns true only for non-empty text containing '.', so "3." counts and "3" does not.
        return !TextUtils.isEmpty(text) && text.contains(".");
    }

    /**
     * Shows the form on the top activity under the tag LOG_TAG, or does nothing if that activity
     * is not a FragmentActivity.
     */
    public void showSafely() {
        FragmentActivity fragmentActivity = ActivityUtils.getTopActivity() instanceof FragmentActivity
                ? (FragmentActivity) ActivityUtils.getTopActivity() : null;
        if (fragmentActivity == null) {
            return;
        }
        super.show(fragmentActivity.getSupportFragmentManager(), LOG_TAG);
    }

    /**
     * Needs to be set before the form closes to receive onGoodsChanged or onCancel; a null
     * listener silences both.
     */
    public void setListener(final GoodsChangeListener listener) {
        this.listener = listener;
    }

}
