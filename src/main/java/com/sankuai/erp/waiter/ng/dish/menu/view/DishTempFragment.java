/*
 * Shows a centred popup form for adding or editing a temporary dish: name, price, count or weight,
 * unit, comment, category and printer. setDish stores the dish being edited and a clone whose
 * fields prefill the views in loadDishData. Categories come from DishMenuManager, and the printer
 * list is fetched over the network, with the cache as fallback, and defaults to its first entry.
 * Price and count share one number-input popup that is reconfigured per field, while comment,
 * unit, category and printer open their own pickers whose callbacks write back into the views and
 * fields. Confirm validates the inputs and builds a new OrderDishBean holding an OrderGoods and a
 * one-sku spu, hands it to the listener with the original dish, then closes the popup. Dismissal
 * hides the keyboard and unsubscribes the printer request.
 */
package com.sankuai.erp.waiter.ng.dish.menu.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sankuai.erp.base.service.utils.ResourceUtils;
import com.sankuai.erp.base.service.utils.ToastUtils;
import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.platform.AppPlatform;
import com.sankuai.erp.standard.logan.LoganLogger;
import com.sankuai.erp.waiter.app.PopupWindowFragment;
import com.sankuai.erp.waiter.ng.cache.CacheManager;
import com.sankuai.erp.waiter.ng.dish.menu.data.DishModeConstants;
import com.sankuai.erp.waiter.ng.dish.menu.manager.DishDialogManager;
import com.sankuai.erp.waiter.ng.dish.menu.manager.DishMenuManager;
import com.sankuai.erp.waiter.ng.dish.menu.utils.DishUtils;
import com.sankuai.erp.waiter.ng.dish.menu.view.adapter.CategoryDishAdapter;
import com.sankuai.erp.waiter.ng.net.ServiceFactory;
import com.sankuai.erp.waiter.ng.network.PayService;
import com.sankuai.erp.waiter.ng.order.bean.OrderDishBean;
import com.sankuai.erp.waiter.ng.util.AppContextHolder;
import com.sankuai.ng.checkout.mobile.util.KeyboardUtils;
import com.sankuai.erp.waiter.ng.widget.WaiterNumberInputPopupWindowFragment;
import com.sankuai.erp.waiter.ng.widget.dialog.ActionSheetDialogFragment;
import com.sankuai.erp.waiter.ng.widget.dialog.LaterDialog;
import com.sankuai.erp.waiter.service.core.utils.CollectionUtils2;
import com.sankuai.erp.waiter.service.core.utils.EventTracker;
import com.sankuai.erp.waiter.service.core.utils.NumberUtils;
import com.sankuai.erp.waiter.utils.MoneyUtils;
import com.sankuai.lite.cache.MTLiteCache;
import com.sankuai.sjst.local.server.utils.UUIDUtil;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosGoodsCateV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosGoodsSkuV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosGoodsSpuV1TO;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.GoodsTypeEnum;
import com.sankuai.sjst.rms.ls.print.api.to.PrinterQueryListItem;
import com.sankuai.sjst.rms.ls.print.api.to.PrinterQueryListResp;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DishTempFragment extends PopupWindowFragment {
    private static final String TAG = "DishTempFragment";

    /**
     * Starts as the first printer of the loaded list and is replaced by the printer picker;
     * buildDishFromInput refuses to build a dish while it is null.
     */
    private PrinterQueryListItem selectedPrinterItem;
    /**
     * Category rows from DishMenuManager; a row only counts as a category when its extra is a
     * PosGoodsCateV1TO.
     */
    private List<OrderDishBean> categoryDishes;
    private List<PrinterQueryListItem> printerItems;
    private OrderDishBean selectedCategoryDish;
    /**
     * The dish passed to setDish, handed back unchanged to the listener; when present, its goods
     * number is reused by the rebuilt dish.
     */
    private OrderDishBean originalDish;
    /**
     * Clone of originalDish used only to prefill the views, so reading its fields never touches
     * the dish the caller owns.
     */
    private OrderDishBean editingDish;
    /**
     * Printer request, kept so onPopupDismiss can unsubscribe and a late response no longer
     * reaches the views.
     */
    private Subscription subscription;
    /**
     * Cleared after the first confirm, so the listener hears about at most one built dish.
     */
    private OnDishConfirmListener confirmListener;

    @BindView(R.id.temp_dish_printer_et)
    public TextView mPrinter;
    @BindView(R.id.temp_dish_category_et)
    public TextView mCategory;
    @BindView(R.id.temp_dish_comment_et)
    public TextView mComment;
    @BindView(R.id.temp_dish_count_et)
    public TextView mCount;
    @BindView(R.id.temp_dish_unit_et)
    public TextView mUnitEt;
    @BindView(R.id.temp_dish_price_et)
    public TextView mPrice;
    @BindView(R.id.temp_dish_name_et)
    public EditText mName;

    /**
     * Built once in showNumberInput and reused for both price and count; each opening re-sets its
     * listener and limits.
     */
    private WaiterNumberInputPopupWindowFragment numberInputFragment;
    /**
     * Comment text kept apart from the view so the comment dialog can read the current value back
     * through getComment.
     */
    private String commentText;

    public void setConfirmListener(OnDishConfirmListener listener) {
        confirmListener = listener;
    }

    /**
     * Writes the chosen unit into the unit field and closes the sheet; any failure while doing so
     * is logged rather than thrown.
     */
    private ActionSheetDialogFragment.ItemSelectListener unitSelectListener = new ActionSheetDialogFragment.ItemSelectListener<String>() {
        @Override
        public void onItemSelected(DialogFragment dialog, String item) {
            try {
                mUnitEt.setText(item);
                dialog.dismissAllowingStateLoss();
            } catch (Exception e) {
                LoganLogger.logError(e);
            }
        }
    };
    /**
     * The comment dialog reads the starting text through getComment and reports the result through
     * onConfirm, which updates both the stored text and the view.
     */
    private CommentPopupWindowFragment.CommentCallback commentListener = new CommentPopupWindowFragment.CommentCallback() {
        @Override
        public void onConfirm(String text) {
            commentText = text;
            mComment.setText(text);
        }

        @Override
        public String getComment() {
            return commentText;
        }
    };

    @Override
    public void configureWindow() {
        // Popup width is 80% of the screen width, truncated to whole pixels: a 1080 px wide screen
        // gives an 864 px popup.
        setAnimationStyle(android.R.style.Animation_Dialog).setGravity(Gravity.CENTER).setPopupHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setPopupWidth((int) (ResourceUtils.getAppResources().getDisplayMetrics().widthPixels * 0.8))
                .setBackgroundColor(getResources().getColor(R.color.nw_new_WindowBackgroundColor));
    }

    /**
     * The dialog is opened single-choice, so only the first entry of the selection is taken; an
     * empty selection keeps the previously chosen category.
     */
    private LaterDialog.CategoryChangeListener categoryChangeListener = new LaterDialog.CategoryChangeListener() {

        @Override
        public void onCategoryChanged(ArrayList<OrderDishBean> dishList) {
            if (CollectionUtils2.isEmpty(dishList)) {
                return;
            }
            selectedCategoryDish = dishList.get(0);
            mCategory.setText(DishUtils.getCategoryName(selectedCategoryDish));
        }
    };

    @Override
    public View onCreateView(ViewGroup container, LayoutInflater inflater, Bundle savedInstanceState) {
        EventTracker.trackView(AppContextHolder.getPageKey(this), "b_eco_lg4252hh_mv", null, "c_eco_iwpi9wuc");
        // The view is inflated without attaching; ButterKnife then fills the annotated fields,
        // which must happen before onViewCreated reads them.
        View view = inflater.inflate(R.layout.nw_fragment_add_temp_dish2, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Must be called before the view is created, since loadDishData reads the clone; a null dish
     * clears originalDish but leaves editingDish as it was.
     */
    public void setDish(OrderDishBean dish) {
        originalDish = dish;
        if (dish != null) {
            editingDish = dish.cloneCompleted();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadDishData();
    }

    /**
     * Prefills only when an edited dish with goods exists; the number pad and printer request are
     * set up in either case.
     */
    private void loadDishData() {
        categoryDishes = DishMenuManager.getInstance().getCategories();
        if (editingDish != null && editingDish.dish != null) {
            OrderGoods dish = editingDish.dish;
            mName.setText(dish.name);
            mPrice.setText(MoneyUtils.formatPrice(dish.price, true));
            // A weighed dish shows its weight in the count field, any other dish its count.
            if (dish.isWeight) {
                mCount.setText(String.valueOf(dish.getWeight()));
            } else {
                mCount.setText(String.valueOf(dish.getCount()));
            }
            mComment.setText(dish.comment);
            commentText = dish.comment;
            mUnitEt.setText(dish.unit);
            // Picks the category whose id equals the dish's cateId; with no match
            // selectedCategoryDish stays null, so confirm asks for a category whenever categories
            // exist.
            if (!CollectionUtils2.isEmpty(categoryDishes)) {
                PosGoodsCateV1TO categoryTO;
                for (OrderDishBean categoryBean : categoryDishes) {
                    if (categoryBean.extra instanceof PosGoodsCateV1TO) {
                        categoryTO = (PosGoodsCateV1TO) categoryBean.extra;
                    } else {
                        categoryTO = null;
                    }

                    if (categoryTO != null && categoryTO.id == dish.cateId) {
                        selectedCategoryDish = categoryBean;
                        mCategory.setText(categoryTO.name);
                        break;
                    }
                }
            }
        }
        // The printer request is asynchronous, so the printer field is filled only after the
        // response or cache read arrives.
        showNumberInput();
        requestPrinters();
    }

    private void requestPrinters() {
        LoganLogger.log("Request printer on tempfragment");
        // The request runs on the io scheduler and its result is delivered on the main thread,
        // where showDefaultPrinter touches the views.
        subscription = ServiceFactory.create(PayService.class).queryPrinterList()
                .flatMap(data -> {
                    PrinterQueryListResp queryListResp = null;
                    if (data != null) {
                        // The payload is cast to PrinterQueryListResp; a null response leaves it
                        // null and leads to the cache branch below.
                        queryListResp = (PrinterQueryListResp) data.getData();
                    }

                    // fresh result refreshes the cache, otherwise fall back to the cached list
                    if (queryListResp != null) {
                        MTLiteCache.putObj("dish", "printer", queryListResp);
                    } else {
                        queryListResp = MTLiteCache.getObj("dish", "printer", PrinterQueryListResp.class);
                    }
                    // May emit null when neither the response nor the cache has a list;
                    // showDefaultPrinter ignores null.
                    return Observable.just(queryListResp);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showDefaultPrinter, this::onPrinterError);
    }

    /**
     * On request failure the printer list is read from the cache instead, through an asynchronous
     * load.
     */
    public final void onPrinterError(Throwable e) {
        LoganLogger.logError(e);
        loadPrinterListFromCache();
    }

    private void loadPrinterListFromCache() {
        LoganLogger.log("Init printer list from cache!");
        MTLiteCache.loadObj("dish", "printer", PrinterQueryListResp.class).subscribe(this::showDefaultPrinter);
    }

    /**
     * An empty list leaves selectedPrinterItem as it was, so with no earlier choice confirm stays
     * blocked; a first item without a printer is still selected but the field stays blank and the
     * goods get no printerId.
     */
    private void showDefaultPrinter(PrinterQueryListResp data) {
        if (data == null) {
            return;
        }
        printerItems = data.printerList;
        if (CollectionUtils2.isEmpty(printerItems)) {
            return;
        }
        selectedPrinterItem = printerItems.get(0);
        if (selectedPrinterItem.printer == null) {
            return;
        }
        mPrinter.setText(selectedPrinterItem.printer.name);
    }

    /**
     * Defaults for the pad: decimals allowed, up to 9 digits and 3 decimals, range 0 to 99999;
     * showNumberInputFor overrides these per field before showing it.
     */
    private void showNumberInput() {
        Context context = AppPlatform.getInstance().getCurrentActivity();
        numberInputFragment = PopupWindowFragment.obtain(((FragmentActivity) AppPlatform.getInstance().getCurrentActivity()).getSupportFragmentManager(), "NumberInputPopupWindowFragment", WaiterNumberInputPopupWindowFragment.class);
        numberInputFragment.setCommitText(ResourceUtils.getString(R.string.nw_common_confirm));
        numberInputFragment.setTitle(context.getResources().getString(R.string.nw_menu_temp_dish));
        numberInputFragment.setDecimalEnabled(true);
        numberInputFragment.setMaxDigits(9);
        numberInputFragment.setMaxAmount(99999.0D);
        numberInputFragment.setMaxDecimals(3);
        numberInputFragment.setMinAmount(0.0);
    }

    /**
     * Decides weight against count and decimal against integer display: "2.5" is true, "3" and ""
     * are false.
     */
    private boolean isDecimalText(String text) {
        return !TextUtils.isEmpty(text) && text.contains(".");
    }

    /**
     * The soft keyboard of the name field is hidden first; a failure there is logged and the pad
     * still opens.
     */
    private void showNumberInputFor(TextView view) {
        try {
            KeyboardUtils.hideKeyboard(mName);
        } catch (Exception e) {
            LoganLogger.logErrorWithTag(TAG, e);
        }
        // The listener captures the calling view, so the result lands in whichever field opened
        // the pad.
        numberInputFragment.setNumberInputListener((value, text, limit) -> setFormattedText(view, value, text, limit));
        // Price allows 2 decimals in up to 8 digits, count 3 decimals in up to 9 digits, both
        // capped at 99999; any other view keeps the previous settings.
        if (view == mPrice) {
            numberInputFragment.setDecimalEnabled(true);
            numberInputFragment.setMaxDecimals(2);
            numberInputFragment.setMaxDigits(8);
            numberInputFragment.setMaxAmount(99999.0D);
            numberInputFragment.setTitle("单价");
        } else if (view == mCount) {
            numberInputFragment.setDecimalEnabled(true);
            numberInputFragment.setMaxDecimals(3);
            numberInputFragment.setMaxDigits(9);
            numberInputFragment.setMaxAmount(99999.0D);
            numberInputFragment.setTitle("数量");
        }
        // The pad is preloaded only with a positive current value; empty text, "0" or text parsed
        // to 0 opens it without a preset amount.
        String originNum = view.getText().toString();
        if (!TextUtils.isEmpty(originNum)) {
            double d = NumberUtils.parseDouble(originNum, 0);
            if (d > 0D) {
                numberInputFragment.setAmount(d);
            }
        }
        numberInputFragment.show(((FragmentActivity) AppPlatform.getInstance().getCurrentActivity()).getSupportFragmentManager());
    }

    /**
     * The display form follows the text typed on the pad: text "3" with value 3.0 shows "3", text
     * "2.50" with value 2.5 shows "2.5"; the int cast truncates any fraction.
     */
    public final void setFormattedText(TextView view, double value, String originNum, double climit) {
        if (isDecimalText(originNum)) {
            view.setText(String.valueOf(value));
        } else {
            view.setText(String.valueOf((int) (value)));
        }
    }

    @OnClick({R.id.temp_dish_category_et, R.id.temp_dish_price_et, R.id.temp_dish_count_et, R.id.temp_dish_comment_et,
            R.id.temp_dish_unit_et, R.id.temp_dish_confirm, R.id.temp_dish_printer_et, 2131493944})
    public void onClick(View v) {
        int id = v.getId();
        if (R.id.temp_dish_confirm == id) {
            // Null means a check failed and a toast was shown; the popup then stays open for
            // correction.
            OrderDishBean dish = buildDishFromInput();
            if (dish == null) {
                return;
            }
            if (confirmListener != null) {
                confirmListener.onConfirm(originalDish, dish);
                confirmListener = null;
            }
            dismissWindow();
        } else if (R.id.temp_dish_printer_et == id) {
            // With no printers loaded the picker is not opened at all.
            if (CollectionUtils2.isEmpty(printerItems)) {
                LoganLogger.logWithTag(TAG, "打印机列表为空，无需弹起浮层");
                return;
            } else {
                PrinterOpsPopupWindowFragment printerOpsPopupWindowFragment = new PrinterOpsPopupWindowFragment();
                printerOpsPopupWindowFragment.setItems(printerItems, true);
                // The tapped item always replaces selectedPrinterItem, but the field text only
                // changes when the item has a printer.
                printerOpsPopupWindowFragment.setItemListener((BaseOpsPopupWindowFragment.OnItemClickListener<PrinterQueryListItem>) (item, position) -> {
                    selectedPrinterItem = item;
                    if (selectedPrinterItem != null && selectedPrinterItem.printer != null) {
                        mPrinter.setText(selectedPrinterItem.printer.name);
                    }
                });
                printerOpsPopupWindowFragment.show(getActivityFragmentManager());
            }
        } else if (R.id.temp_dish_count_et == id) {
            showNumberInputFor((TextView) v);
        } else if (R.id.temp_dish_price_et == id) {
            showNumberInputFor((TextView) v);
        } else if (R.id.temp_dish_comment_et == id) {
            DishDialogManager.getInstance().showCommentDialog(getActivityFragmentManager(), 1106, R.string.nw_input_comment_please, commentListener);
        } else if (R.id.temp_dish_unit_et == id) {
            // Units come from the cache, falling back to the default list when the cache has none.
            List<String> unitItems = CacheManager.getInstance().getUnits();
            if (CollectionUtils2.isEmpty(unitItems)) {
                unitItems = DishModeConstants.DEFAULT_UNITS;
            }
            DishDialogManager.getInstance().showActionSheet(getActivityFragmentManager(), unitItems, false, unitSelectListener);
        } else if (R.id.temp_dish_category_et == id) {
            showCategoryDialog();
        }
    }

    /**
     * With no categories only a toast is shown; in that case buildDishFromInput accepts a category
     * id of 0.
     */
    private void showCategoryDialog() {
        if (CollectionUtils2.isEmpty(categoryDishes)) {
            ToastUtils.show(R.string.nw_temp_category_empty);
            return;
        }
        CategoryDishAdapter adapter = new CategoryDishAdapter(ResourceUtils.getTopActivity(), categoryDishes);
        // The adapter is itself the LaterDialog, so configuring and showing the dialog go through
        // the same object.
        LaterDialog dialog = adapter;
        dialog.setTitle(R.string.nw_temp_category_choose);
        dialog.setConfirmText(ResourceUtils.getString(R.string.nw_input_confirm));
        dialog.setSingleChoice(true);
        dialog.setShowCancel(false);
        dialog.show();
        dialog.setCategoryChangeListener(categoryChangeListener);
    }

    /**
     * Uses the platform's current activity and casts it to FragmentActivity, which throws
     * ClassCastException for any other activity type.
     */
    private FragmentManager getActivityFragmentManager() {
        return ((FragmentActivity) AppPlatform.getInstance().getCurrentActivity()).getSupportFragmentManager();
    }

    /**
     * Checks run in order name, length, duplicate name, printer, price, category, count; the first
     * failure shows a toast and returns null before any goods are built.
     */
    private OrderDishBean buildDishFromInput() {
        OrderDishBean result = new OrderDishBean();
        PosGoodsSpuV1TO spu = new PosGoodsSpuV1TO();
        Editable editable = mName.getEditableText();
        String name;
        if (null != editable) {
            name = editable.toString();
            if (TextUtils.isEmpty(name)) {
                ToastUtils.show(R.string.nw_temp_dish_input_correct);
                return null;
            }
        } else {
            ToastUtils.show(R.string.nw_temp_dish_input_correct);
            return null;
        }
        // The name is normalized before the length and duplicate checks, so the 20-character limit
        // applies to the normalized name.
        name = DishUtils.normalizeName(name);
        if (name.length() > 20) {
            ToastUtils.show(R.string.nw_temp_dish_input_too_long);
            return null;
        }
        if (DishMenuManager.getInstance().containsDishName(name)) {
            ToastUtils.show(R.string.nw_temp_dish_name_duplicated);
            return null;
        }
        if (selectedPrinterItem == null) {
            ToastUtils.show(R.string.nw_temp_dish_input_correct);
            return null;
        }

        spu.name = name;
        spu.aliasName = name;
        // One timestamp serves as spu code and number, sku id, spu id and goods skuId, tying the
        // records of this dish together.
        long id = System.currentTimeMillis();
        spu.code = String.valueOf(id);
        spu.no = String.valueOf(id);
        PosGoodsSkuV1TO sku = new PosGoodsSkuV1TO();
        sku.id = id;

        String price = mPrice.getText().toString();
        if (TextUtils.isEmpty(price)) {
            ToastUtils.show(R.string.nw_temp_dish_input_correct);
            return null;
        }
        // Price text becomes cents rounded half up: "12.5" gives 1250.0 plus 0.5, cast to 1250.
        sku.price = (int) (NumberUtils.toDouble(price) * 100 + 0.5);
        long cateId = 0;
        if (null != selectedCategoryDish && PosGoodsCateV1TO.class.isInstance(selectedCategoryDish.extra)) {
            PosGoodsCateV1TO cate = PosGoodsCateV1TO.class.cast(selectedCategoryDish.extra);
            cateId = cate.id;
        }
        // A category is required only when categories exist; with an empty list the goods keep
        // cateId 0.
        if (cateId <= 0 && !CollectionUtils2.isEmpty(categoryDishes)) {
            ToastUtils.show(R.string.nw_temp_dish_choose_category);
            return null;
        }
        String unit = mUnitEt.getText().toString();
        sku.spec = unit;
        spu.unitName = unit;
        String originNum = mCount.getText().toString();
        if (TextUtils.isEmpty(originNum)) {
            ToastUtils.show(R.string.nw_temp_dish_input_correct);
            return null;
        }
        // Text that cannot be parsed becomes a count of 0.
        double count = NumberUtils.parseDouble(originNum, 0);
        boolean isWeight = isDecimalText(originNum);
        String comment = mComment.getText().toString();

        OrderGoods goods = new OrderGoods();
        goods.unit = unit;
        goods.type = GoodsTypeEnum.NORMAL.getType();
        // The count is multiplied before rounding, so a fractional weight keeps its fraction: a
        // weight of 2.5 at 1000 cents gives a total of 2500.
        goods.totalPrice = Math.round(count * sku.price);
        goods.price = sku.price;
        goods.skuId = id;
        goods.name = name;
        goods.cateId = cateId;
        goods.isServing = true;
        // An edited dish keeps the original goods number as both no and parentNo; a new dish gets
        // a random UUID and is its own parent.
        if (null != originalDish && originalDish.dish != null) {
            goods.no = originalDish.dish.no;
            goods.parentNo = originalDish.dish.no;
        } else {
            goods.no = UUIDUtil.randomUUID();
            goods.parentNo = goods.no;
        }
        goods.spuId = id;
        goods.spuName = name;
        goods.status = GoodsStatusEnum.TEMP.getType();
        // Weight input "2.5" stores weight 2.5 with count and spuCount 1; count input "3" stores
        // count and spuCount 3, rounded half up.
        if (isWeight) {
            goods.weight = count;
            goods.count = 1;
            goods.isWeight = true;
            goods.spuCount = 1;
        } else {
            goods.count = (int) (count + 0.5);
            goods.spuCount = goods.count;
        }
        // actualPrice starts equal to the unit price in cents.
        goods.actualPrice = goods.price;
        goods.comment = comment;
        goods.isTemp = true;
        if (selectedPrinterItem != null && selectedPrinterItem.printer != null) {
            // The printer id is stored as text on the goods.
            goods.printerId = "" + selectedPrinterItem.printer.id;
        }
        // the goods and the sku keep the same rounded price
        sku.price = (int) (NumberUtils.toDouble(price) * 100 + 0.5);
        spu.goodsSkuList = new ArrayList<>();
        spu.goodsSkuList.add(sku);
        // The spu, with its single sku, travels in extra and the goods in dish, the same layout
        // used by category rows and edited dishes.
        result.extra = spu;
        result.dish = goods;
        return result;
    }

    @Override
    public void onPopupDismiss() {
        try {
            KeyboardUtils.hideKeyboard(mName);
        } catch (Exception e) {
            LoganLogger.logErrorWithTag(TAG, e);
        }
        if (subscription != null) {
            subscription.unsubscribe();
        }
        super.onPopupDismiss();
    }

    /**
     * oldDish is the dish passed to setDish, null when adding; newDish is the freshly built dish.
     */
    public interface OnDishConfirmListener {
        void onConfirm(OrderDishBean oldDish, OrderDishBean newDish);
    }

    /**
     * Printer picker labelled by printer name, with an empty label for items that carry no
     * printer.
     */
    public static class PrinterOpsPopupWindowFragment extends BaseOpsPopupWindowFragment<PrinterQueryListItem> {

        @Override
        public String getItemLabel(PrinterQueryListItem item) {
            if (item.printer != null) {
                return item.printer.name;
            }
            return "";
        }
    }
}
