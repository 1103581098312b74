/*
 * Lets a waiter search the dish menu of one table order and change dish quantities in that order's
 * cart from the results. onCreate reads the order id passed by launch, gets that order's cart,
 * builds the searchable list once into mOrderDishes, and wires the adapter, the text watcher and a
 * cart observer. Each edit of the search text runs findOrderDishesByKey, which ranks matches by
 * where the key occurs in a dish's code, pinyin or name, then shows either the list or the empty
 * view. Keyboard changes, closing and detail dialogs are posted through mHandler with short
 * delays, while mTimerSaleHandler redraws the list once a minute until onDestroy removes its
 * pending message.
 */
package com.sankuai.erp.waiter.ng.dish.menu;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sankuai.common.utils.ListUtils;
import com.sankuai.ng.common.utils.StatusBarUtils;
import com.sankuai.erp.base.service.utils.ToastUtils;
import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.platform.util.DelayedHandler;
import com.sankuai.erp.standard.logan.LoganLogger;
import com.sankuai.erp.waiter.metrics.MetricsAbsFragmentActivity;
import com.sankuai.erp.waiter.ng.dish.menu.data.DishCart;
import com.sankuai.erp.waiter.ng.dish.menu.data.event.CartChangeEvent;
import com.sankuai.erp.waiter.ng.dish.menu.manager.DishCartManager;
import com.sankuai.erp.waiter.ng.dish.menu.manager.DishDialogManager;
import com.sankuai.erp.waiter.ng.dish.menu.manager.DishMenuManager;
import com.sankuai.erp.waiter.ng.dish.menu.utils.DishUtils;
import com.sankuai.erp.waiter.ng.dish.menu.utils.KeyCharUtils;
import com.sankuai.erp.waiter.ng.dish.menu.view.adapter.DishAdapter;
import com.sankuai.erp.waiter.ng.dish.stock.SellingOffManager;
import com.sankuai.erp.waiter.ng.event.action.DishActionEvent;
import com.sankuai.erp.waiter.ng.order.bean.OrderDishBean;
import com.sankuai.erp.waiter.ng.widget.NumberPeekLayoutV2;
import com.sankuai.erp.waiter.ng.widget.WaiterNumberInputPopupWindowFragment;
import com.sankuai.erp.waiter.service.core.utils.CollectionUtils2;
import com.sankuai.erp.waiter.service.core.views.PinnedHeaderLayout;
import com.sankuai.ng.checkout.mobile.util.KeyboardUtils;
import com.sankuai.erp.waiter.widget.DialogClickListener;
import com.sankuai.common.utils.ParseUtils;
import com.sankuai.ng.rxbus.RxBus;
import com.sankuai.sjst.local.server.utils.UUIDUtil;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosComboV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosGoodsSpuV1TO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

public class DishSearchActivity extends MetricsAbsFragmentActivity{

    private static final String TAG = DishSearchActivity.class.getSimpleName();

    /**
     * Intent extra key: launch writes the order id under it and onCreate reads it back, finishing
     * at once when it is missing or empty.
     */
    private static final String TABLE_ORDER_ID = "TABLE_ORDER_ID";
    /**
     * Message codes for mHandler only. They must stay distinct from each other;
     * MSG_TIMER_SALE_UPDATE goes to a separate handler, so its value may repeat one of these.
     */
    private static final int WHAT_SHOW_KEYBOARD = 1;
    private static final int WHAT_HIDE_KEYBOARD = 2;
    private static final int WHAT_FINISH = 3;
    private static final int WHAT_SHOW_DETAIL = 4;
    /**
     * 限售数量刷新间隔
     */
    private static final long TIMER_SALE_UPDATE_INTERVAL = 1 * 60 * 1000;
    /**
     * 限售数量定时刷新 handler message
     */
    private static final int MSG_TIMER_SALE_UPDATE = 0;

    /**
     * mContentLayout and mEmptyLayout are toggled together by showContent and showEmpty, so
     * exactly one of them is visible.
     */
    @BindView(R.id.dish_menu_search_content)
    public PinnedHeaderLayout mContentLayout;

    @BindView(R.id.dsl_search_container)
    public LinearLayout mEmptyLayout;

    @BindView(R.id.dish_menu_search_edit)
    public EditText mSearchEt;

    /**
     * Shown only while the search box holds text; tapping it clears the text, which runs the text
     * watcher again.
     */
    @BindView(R.id.dish_menu_search_delete)
    public View mDelete;

    /** 搜索列表数据*/
    private List<OrderDishBean> mOrderDishes;
    /** search list adapter*/
    private DishAdapter mDishAdapter;
    /** 菜品购物车*/
    private DishCart mDishCart;
    /** 键盘、关闭及详情弹框消息handler*/
    private DelayedHandler mHandler = new DelayedHandler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            int what = msg.what;
            // The field is made focusable before requestFocus so that focus can land and the
            // keyboard can attach; onCreate posts this 400 ms after start and the cart observer 50
            // ms after each cart change.
            if(WHAT_SHOW_KEYBOARD == what){   // 显示键盘
                mSearchEt.setFocusable(true);
                mSearchEt.setFocusableInTouchMode(true);
                mSearchEt.requestFocus();
                KeyboardUtils.showKeyboard(mSearchEt);
            }else if(WHAT_FINISH == what){  // 关闭
                finish();
            } else if(WHAT_HIDE_KEYBOARD == what){  // 隐藏键盘
                KeyboardUtils.hideKeyboard(mSearchEt);
            } else if(WHAT_SHOW_DETAIL == what)
            {
                // obj was set to the tapped dish by mCreateSelectViewOnClickListener.
                OrderDishBean extra = (OrderDishBean) msg.obj;
                onComplexSelectClick(extra);
            }
            return false;
        }
    });

    /**
     * 限售商品定时刷新计时器
     */
    private DelayedHandler mTimerSaleHandler = new DelayedHandler(msg -> {
        if (msg.what == MSG_TIMER_SALE_UPDATE) {
            updateDishContent();
            // Each tick schedules the next one interval (60 000 ms) later, which makes the refresh
            // repeat; stopTimerSaleInterval breaks the chain by removing the pending message.
            this.mTimerSaleHandler.sendEmptyMessageDelayed(MSG_TIMER_SALE_UPDATE, TIMER_SALE_UPDATE_INTERVAL);
        }
        return true;
    });

    /**
     * 数量操作区域回调（加一份、减一份、点击数量、输入数量确认）
     */
    private NumberPeekLayoutV2.Callback2 mOnNumberPeekLayoutCallback = new NumberPeekLayoutV2.Callback2(){

        @Override
        public boolean onPlusClick(View view, int number) {
            KeyboardUtils.hideKeyboard(view);
            // The plus button sits two parents below the NumberPeekLayoutV2 whose tag holds the
            // dish; the check below confirms that tag really is an OrderDishBean before use.
            NumberPeekLayoutV2 numberPeekLayout = (NumberPeekLayoutV2)view.getParent().getParent();
            if (view.getTag() != null && OrderDishBean.class.isInstance(numberPeekLayout.getTag())) {
                OrderDishBean orderDish = OrderDishBean.class.cast(numberPeekLayout.getTag());
                if (orderDish != null) {
                    // If SellingOffManager says one more step does not fit, the click is swallowed
                    // and neither the layout nor the cart changes.
                    if (!SellingOffManager.getInstance().canAdd(orderDish, numberPeekLayout.getStep())) {
                        return true;
                    }
                    numberPeekLayout.plus();
                    // plus is the increase the layout actually applied: with number 2 and a step
                    // of 1, getCount becomes 3 and plus is 1; when plus() raised nothing, plus is
                    // 0 and nothing is added.
                    int plus = numberPeekLayout.getCount() - number;
                    if (plus <= 0) {
                        return true;
                    }
                    // The added portion goes into the cart as a clone with a fresh UUID as both no
                    // and parentNo and with count and spuCount set to plus, so only the increase
                    // is added and the bean in the list stays untouched.
                    final OrderDishBean m = orderDish.cloneCompleted();
                    m.dish.no = m.dish.parentNo = UUIDUtil.randomUUID();
                    m.dish.count = plus;
                    m.dish.spuCount = plus;
                    mDishCart.addDish(m);
                }
            }
            return true;
        }

        @Override
        public boolean onReduceClick(View view, int number) {
            KeyboardUtils.hideKeyboard(view);
            // The clone carries the amount to remove, taken from DishUtils.getReduceCount, and not
            // the new total; reduceDish applies it to the cart.
            OrderDishBean c = ((OrderDishBean) view.getTag()).cloneCompleted();
            int reducedNumber = DishUtils.getReduceCount(c);
            c.dish.count = reducedNumber;
            mDishCart.reduceDish(c);
            return false;
        }

        @Override
        public void onNumberClick(View view, int number) {
            // Unlike plus and reduce, this passes the absolute count shown in the number view to
            // updateDishCount.
            OrderDishBean c = ((OrderDishBean) view.getTag()).cloneCompleted();
            c.dish.count = number;
            mDishCart.updateDishCount(c);
        }

        @Override public boolean onInputConfirm(WaiterNumberInputPopupWindowFragment dialog, View view, double number)
        {
            OrderDishBean c = ((OrderDishBean) view.getTag()).cloneCompleted();
            // Inputs below the dish's starting quantity are rejected with a toast: with a minimum
            // of 2, entering 1 returns false before any stock check.
            int startcount = DishUtils.getMinCount(c);
            if (number < startcount) {
                ToastUtils.show("起售数为" + startcount);
                return false;
            }

            if (c.dish != null && view instanceof TextView) {
                // c.dish.count is overwritten with the number currently shown in the view, or 0
                // when that text does not parse, while the entered number is handed to canSetCount
                // separately.
                c.dish.count = ParseUtils.parseInt(((TextView) view).getText().toString(), 0);
            }
            boolean enough = SellingOffManager.getInstance().canSetCount(c, number);
            if (!enough && dialog != null)
            {//库存不足提示
                dialog.showError(SellingOffManager.getInstance().getLimitInfo(c));
            }

            // The return value is the stock check itself; when stock is short and a dialog exists,
            // its error text comes from getLimitInfo first.
            return enough;

        }
    };

    /**
     * 复杂格式菜品选择弹出框
     */
    private View.OnClickListener mCreateSelectViewOnClickListener = new DialogClickListener() {

        @Override
        public void onViewClick(final View v) {

            // Rows without a dish tag are ignored.
            OrderDishBean orderDishBean = (OrderDishBean) v.getTag();
            if (orderDishBean == null) {
                //无有效数据
                return;
            }
            // The keyboard is hidden first and the dialog opens 100 ms later through
            // WHAT_SHOW_DETAIL, which calls onComplexSelectClick.
            KeyboardUtils.hideKeyboard(v);
            Message message = Message.obtain();
            message.what = WHAT_SHOW_DETAIL;
            message.obj = orderDishBean;

            mHandler.sendMessageDelayed(message, 100);
        }
    };

    /**
     * 搜索框输入回调
     */
    private TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (s == null) {
                return;
            }
            String source = s.toString();
            // Only non-empty text starts a search; empty text keeps the adapter's previous results
            // and shows the list if it still holds any rows, otherwise the empty view.
            if (!TextUtils.isEmpty(source)) {
                List<OrderDishBean> datas = findOrderDishesByKey(source);
                if (ListUtils.isEmpty(datas)) {
                    showEmpty();
                } else {
                    showContent();
                }
                // datas is a new list on every search, possibly empty, so old results are replaced
                // and never merged.
                mDishAdapter.setData(datas);
                mDishAdapter.notifyDataSetChanged();
            } else if (mDishAdapter.getItemCount() > 0) {
                showContent();
            } else {
                showEmpty();
            }
            // The delete button follows the text: hidden for empty input, shown otherwise.
            if (TextUtils.isEmpty(source)) {
                mDelete.setVisibility(View.INVISIBLE);
            } else {
                mDelete.setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * 打开指定桌台订单的菜品搜索页
     */
    public static void launch(Context context, String tableOrderId) {
        // Starts the search screen for one table order; the id travels in the TABLE_ORDER_ID
        // extra.
        Intent intent = new Intent(context, DishSearchActivity.class);
        intent.putExtra(TABLE_ORDER_ID, tableOrderId);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nw_activity_dish_search);
        ButterKnife.bind(this);
        StatusBarUtils.setStatusBarColor(this, Color.WHITE);
        String orderId = getIntent().getStringExtra(TABLE_ORDER_ID);
        // Returning here leaves mDishCart and mDishAdapter null and starts no timer, which is why
        // onDestroy and updateDishContent test for null.
        if (TextUtils.isEmpty(orderId)) {
            finish();
            return;
        }
        mDishCart = DishCartManager.getInstance().getCart(orderId);
        // Registered here and removed by deleteObserver in onDestroy, so the cart stops notifying
        // this screen once it is gone.
        mDishCart.addObserver(mCartObserver);
        // The adapter starts without data; rows appear only after the first search sets them.
        mDishAdapter = new DishAdapter(this, null, mDishCart, mOnNumberPeekLayoutCallback, mCreateSelectViewOnClickListener);
        LinearLayoutManager llManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mContentLayout.getRecyclerView().setLayoutManager(llManager);
        mDishAdapter.setRecyclerView(mContentLayout.getRecyclerView());
        mContentLayout.setAdapter(mDishAdapter);
        mSearchEt.addTextChangedListener(mTextWatcher);
        // The list is shown at start even though it has no rows yet, so the empty view appears
        // only after a search finds nothing.
        showContent();
        mHandler.sendEmptyMessageDelayed(WHAT_SHOW_KEYBOARD, 400);

        initOrderDishData();
        // Any DishActionEvent on the bus redraws every row; the subscription goes into disposable
        // from the base class.
        disposable.add(RxBus.getInstance().observe(DishActionEvent.class).subscribe(dishActionEvent -> {
            if (mDishAdapter != null) {
                mDishAdapter.notifyDataSetChanged();
            }
        }));
        mDelete.setOnClickListener(new DialogClickListener() {
            @Override
            public void onViewClick(View v) {
                LoganLogger.info(TAG, "清空搜索框");
                mSearchEt.setText("");
            }
        });
        // Starts the one-minute refresh only after the adapter exists.
        startTimerSaleInterval();
    }

    private void initOrderDishData() {
        List<OrderDishBean> list = DishMenuManager.getInstance().getOrderDishes();
        mOrderDishes = new ArrayList<>();
        // mOrderDishes is set to a new list before this check, so it is non-null and possibly
        // empty afterwards.
        if (CollectionUtils2.isEmpty(list)) {
            return;
        }
        // Group entries themselves are skipped, as are dishes whose parent group has dishGroup
        // equal to the special-price group name; everything else stays searchable.
        for (OrderDishBean dish : list) {
            // 去掉“系列品”以及“特价菜”分组下的菜品
            if (dish.isGroup() || (dish.parent != null && dish.parent.isGroup() && TextUtils.equals(dish.parent.dishGroup, "特价菜"))) {
                continue;
            }
            mOrderDishes.add(dish);
        }
    }

    @Override
    public void onDestroy() {
        // Listeners are detached before super.onDestroy: the text watcher, the cart observer, and
        // the pending refresh message, so no callback reaches a destroyed screen.
        if (mTextWatcher != null) {
            mSearchEt.removeTextChangedListener(mTextWatcher);
        }
        if (mDishCart != null) {
            mDishCart.deleteObserver(mCartObserver);
            mDishCart = null;
        }
        stopTimerSaleInterval();
        super.onDestroy();
    }

    /**
     * 启动限售定时器
     */
    private void startTimerSaleInterval() {
        if (mTimerSaleHandler != null) {
            mTimerSaleHandler.sendEmptyMessageDelayed(MSG_TIMER_SALE_UPDATE, TIMER_SALE_UPDATE_INTERVAL);
        }
    }

    /**
     * 停止刷新限售
     */
    private void stopTimerSaleInterval() {
        if (mTimerSaleHandler != null) {
            mTimerSaleHandler.removeMessages(MSG_TIMER_SALE_UPDATE);
        }
    }

    /**
     * 刷新列表
     */
    private void updateDishContent() {
        // A full redraw of every row; the adapter is null only when onCreate returned early.
        if (mDishAdapter != null) {
            mDishAdapter.notifyDataSetChanged();
        }
    }

    private void showContent() {
        mContentLayout.setVisibility(View.VISIBLE);
        mEmptyLayout.setVisibility(View.GONE);
    }

    private void showEmpty() {
        mContentLayout.setVisibility(View.GONE);
        mEmptyLayout.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.dsl_close)
    public void onClick(View v) {
        // The keyboard is hidden first and finish runs 100 ms later through WHAT_FINISH.
        KeyboardUtils.hideKeyboard(mSearchEt);
        mHandler.sendEmptyMessageDelayed(WHAT_FINISH, 100);
    }

    public void onComplexSelectClick(OrderDishBean orderDishBean) {
        // Ignored when the screen is finishing, the dish is null, or it has no extra to build a
        // dialog from.
        if (orderDishBean == null || isFinishing() || orderDishBean.extra == null) {
            return;
        }
        if (!SellingOffManager.getInstance().canSelect(orderDishBean)) {
            return;
        }
        // A spu extra opens the spu dialog and a combo extra the combo dialog, both bound to this
        // order's cart; any other extra type opens nothing.
        if (PosGoodsSpuV1TO.class.isInstance(orderDishBean.extra)) {
            DishDialogManager.getInstance().showGoodsSpuDialog(getSupportFragmentManager(), orderDishBean, mDishCart);
        } else if (PosComboV1TO.class.isInstance(orderDishBean.extra)) {
            DishDialogManager.getInstance().showComboDialog(getSupportFragmentManager(), orderDishBean, mDishCart);
        }
    }

    private List<OrderDishBean> findOrderDishesByKey(String key) {
        List<OrderDishBean> result = new ArrayList<>();
        if (ListUtils.isEmpty(mOrderDishes)) {
            return result;
        }

        // The key is split into two filtered strings: code keeps only characters KeyCharUtils
        // treats as letters or digits, name keeps only those it treats as name characters.
        String name = getKeyName(key);
        String code = getKeyCode(key);
        LoganLogger.info(TAG, "findOrderDishesByKey: keyName:" + name + ";keyCode:" + code);
        for (OrderDishBean dish : mOrderDishes) {
            // The combo check runs only when the spu check fails; since extra is a single object,
            // a dish matches at most once.
            int score = isGoodsSpuFind(code, name, dish);
            if (score > -1) {
                // The score is written onto the shared bean in mOrderDishes, so each search
                // overwrites the last search's score.
                dish.score = score;
                result.add(dish);
            } else {
                score = isComboFind(code, name, dish);
                if (score > -1) {
                    dish.score = score;
                    result.add(dish);
                }
            }
        }
        if(!CollectionUtils2.isEmpty(result)){
            // Ascending score puts earlier match positions first: for key "gb", a code "gb01"
            // (score 0) sorts before a pinyin "xgb" (score 1). Scores from code, pinyin and name
            // compete on equal terms, and Collections.sort is stable, so ties keep menu order.
            Collections.sort(result, (dish1, dish2) -> dish1.score - dish2.score);
        }
        return result;
    }

    /**
     * Returns null for empty input; findOrderDishesByKey only calls it with non-empty text, though
     * the result may still be empty.
     */
    private String getKeyCode(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            return null;
        }
        char[] keywords = keyword.toCharArray();
        StringBuilder code = new StringBuilder();
        for (char keyChar : keywords) {
            if (KeyCharUtils.isLetterChar(keyChar) || KeyCharUtils.isDigitChar(keyChar)) {
                code.append(keyChar);
            }
        }
        return code.toString();
    }

    private String getKeyName(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            return null;
        }
        char[] keywords = keyword.toCharArray();
        StringBuilder name = new StringBuilder();
        for (char keyChar : keywords) {
            if (KeyCharUtils.isNameChar(keyChar)) {
                name.append(keyChar);
            }
        }
        return name.toString();
    }

    /**
     * Returns the index where the key first occurs, or -1. Fields are tried in order code, pinyin,
     * name, and the first hit wins even if a later field matches earlier; code and pinyin compare
     * in lower case, so code "A01" with key "a0" scores 0, while name compares case as typed.
     */
    private int isGoodsSpuFind(String keyCode, String name, OrderDishBean orderDish) {
        PosGoodsSpuV1TO posGoodsSpuV1TO = null;
        int score = -1;
        if (orderDish.extra instanceof PosGoodsSpuV1TO) {
            posGoodsSpuV1TO = (PosGoodsSpuV1TO) orderDish.extra;
        }
        if (posGoodsSpuV1TO != null) {
            // 限量菜品禁止搜索
            if (posGoodsSpuV1TO.showLimit) {
                return -1;
            }
            // 匹配Code
            if (!TextUtils.isEmpty(posGoodsSpuV1TO.code) && !TextUtils.isEmpty(keyCode)) {
                score = posGoodsSpuV1TO.code.toLowerCase().indexOf(keyCode.toLowerCase());
                if (score > -1) {
                    return score;
                }
            }
            // 搜索全拼
            if (!TextUtils.isEmpty(posGoodsSpuV1TO.pinyin) && !TextUtils.isEmpty(keyCode)) {
                score = posGoodsSpuV1TO.pinyin.toLowerCase().indexOf(keyCode.toLowerCase());
                if (score > -1) {
                    return score;
                }
            }
            // 搜索菜品名字
            if (!TextUtils.isEmpty(posGoodsSpuV1TO.name) && !TextUtils.isEmpty(name)) {
                score = posGoodsSpuV1TO.name.indexOf(name);
                if (score > -1) {
                    return score;
                }
            }
        }
        // -1 when extra is not a spu, when it is marked showLimit, or when no field matched.
        return score;
    }

    /**
     * Same scoring and field order as isGoodsSpuFind, but combos have no showLimit exclusion.
     */
    private int isComboFind(String keyCode, String name, OrderDishBean orderDish) {
        PosComboV1TO posComboV1TO = null;
        int score = -1;
        if (orderDish.extra instanceof PosComboV1TO) {
            posComboV1TO = (PosComboV1TO) orderDish.extra;
        }
        if (posComboV1TO != null) {
            // 匹配Code
            if (!TextUtils.isEmpty(posComboV1TO.code) && !TextUtils.isEmpty(keyCode)) {
                score = posComboV1TO.code.toLowerCase().indexOf(keyCode.toLowerCase());
                if (score > -1) {
                    return score;
                }
            }
            // 搜索全拼
            if (!TextUtils.isEmpty(posComboV1TO.pinyin) && !TextUtils.isEmpty(keyCode)) {
                score = posComboV1TO.pinyin.toLowerCase().indexOf(keyCode.toLowerCase());
                if (score > -1) {
                    return score;
                }
            }
            // 搜索菜品名字
            if (!TextUtils.isEmpty(posComboV1TO.name) && !TextUtils.isEmpty(name)) {
                score = posComboV1TO.name.indexOf(name);
                if (score > -1) {
                    return score;
                }
            }
        }
        return score;
    }

    private Observer mCartObserver = new Observer() {
        @Override
        public void update(Observable o, Object arg) {
            // Only CartChangeEvent arguments are handled; any other notification is ignored.
            if (CartChangeEvent.class.isInstance(arg)) {
                CartChangeEvent event = CartChangeEvent.class.cast(arg);
                if (event != null) {
                    // Clearing the text runs the watcher's empty-text path, which keeps the
                    // current results and hides the delete button; the keyboard is then shown
                    // again after 50 ms.
                    mSearchEt.setText("");
                    mHandler.sendEmptyMessageDelayed(WHAT_SHOW_KEYBOARD, 50);
                    // Type 6 always redraws every row; other types redraw just one row when the
                    // event carries exactly one dish, and everything otherwise.
                    if (event.getType() == 6) {
                        mDishAdapter.notifyDataSetChanged();
                    } else {
                        if (CollectionUtils2.size(event.getDishes()) == 1) {
                            mDishAdapter.notifyDishChanged((OrderDishBean) event.getDishes().get(0));
                        } else {
                            mDishAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        }
    };
}
