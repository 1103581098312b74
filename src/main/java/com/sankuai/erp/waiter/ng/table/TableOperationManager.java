/*
 * Runs the waiter app's table operations (combining, transferring, sharing, revoking, clearing and
 * opening tables, urging dishes and changing the diner count) as RxJava 1 Observables built from
 * dialogs, popups and server requests. Most entry points chain the same parts: a table list loaded
 * from PayService and filtered by status, a dialog or number popup wrapped in Observable.create
 * that emits the user's choice, an ActionDispatcher request whose callbacks feed the subscriber,
 * and toastOnTransform, which toasts success or failure. After a combine, transfer or revoke
 * succeeds, the DishCartManager cart keyed by order id is merged, moved or removed to match the
 * server. The singleton from getInstance holds the loading dialog, the reused number popup and its
 * callback, and reset() drops them. Most methods first ask PatchProxy.isSupport whether to hand
 * the call to PatchProxy.accessDispatch, and if so return that result without running their own
 * body.
 */
package com.sankuai.erp.waiter.ng.table;

import android.accounts.AccountsException;
import android.content.Context;
import android.graphics.Typeface;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Pair;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.base.service.utils.LogUtils;
import com.sankuai.erp.base.service.utils.ResourceUtils;
import com.sankuai.erp.base.service.utils.ToastUtils;
import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.waiter.app.PopupWindowFragment;
import com.sankuai.erp.waiter.ng.action.ActionDispatcher;
import com.sankuai.erp.waiter.ng.action.builder.ClearTableActionBuilder;
import com.sankuai.erp.waiter.ng.action.builder.CancelTableActionBuilder;
import com.sankuai.erp.waiter.ng.action.builder.CombineTableActionBuilder;
import com.sankuai.erp.waiter.ng.action.builder.ShareTableActionBuilder;
import com.sankuai.erp.waiter.ng.action.builder.TransferTableActionBuilder;
import com.sankuai.erp.waiter.ng.action.builder.UrgeDishesActionBuilder;
import com.sankuai.erp.waiter.ng.action.builder.UrgeOrderDishActionBuilder;
import com.sankuai.erp.waiter.ng.bean.table.TableInfo;
import com.sankuai.erp.waiter.ng.dish.menu.data.DishCart;
import com.sankuai.erp.waiter.ng.dish.menu.manager.DishCartManager;
import com.sankuai.erp.waiter.ng.member.activity.login.MemberLoginActivity;
import com.sankuai.erp.waiter.ng.member.api.bean.to.SimpleCardDTO;
import com.sankuai.erp.waiter.ng.net.ServiceFactory;
import com.sankuai.erp.waiter.ng.net.ws.ConnectionLostExceptionHandler;
import com.sankuai.erp.waiter.ng.network.PayService;
import com.sankuai.erp.waiter.ng.order.GoodsReqBuilder;
import com.sankuai.erp.waiter.ng.order.bean.OrderDishBean;
import com.sankuai.erp.waiter.ng.order.model.OrderViewModel;
import com.sankuai.erp.waiter.ng.rx.RxSchedulers;
import com.sankuai.erp.waiter.ng.rx.RxUtils;
import com.sankuai.erp.waiter.ng.table.dialog.NgSelectTablePopupWindowFragment;
import com.sankuai.erp.waiter.ng.util.AppContextHolder;
import com.sankuai.erp.waiter.ng.widget.MessageUtils;
import com.sankuai.erp.waiter.ng.widget.WaiterNumberInputPopupWindowFragment;
import com.sankuai.erp.waiter.ng.widget.dialog.CommentDialog;
import com.sankuai.erp.waiter.ng.widget.dialog.ConfirmDialog;
import com.sankuai.erp.waiter.ng.widget.dialog.LaterDialog;
import com.sankuai.erp.platform.ui.LoadingDialog;
import com.sankuai.erp.waiter.service.core.utils.CollectionUtils2;
import com.sankuai.erp.waiter.service.core.utils.EventTracker;
import com.sankuai.erp.waiter.widget.DialogClickListener;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ErpObservableTransformer;
import com.sankuai.ng.mobile.table.TableDataRepository;
import com.sankuai.ng.tablemodel.api.LsTableApi;
import com.sankuai.sjst.local.server.http.response.thrift.RestThriftResponse;
import com.sankuai.sjst.rms.ls.order.to.OpenTableTradeReq;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;
import com.sankuai.sjst.rms.ls.table.common.TableShowStatus;
import com.sankuai.sjst.rms.ls.table.model.AreaTableList;
import com.sankuai.sjst.rms.ls.table.model.AreaTables;
import com.sankuai.sjst.rms.ls.table.model.TableComboTO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TableOperationManager {
    /**
     * Static hook read by every PatchProxy.isSupport guard in this class. When a guard reports
     * support, the matching PatchProxy.accessDispatch call runs in place of the method body and
     * its value is returned. The anonymous and inner classes below declare their own field of the
     * same name for their own guards, so this one covers only the outer class's methods.
     */
    public static ChangeQuickRedirect quickRedirect;

    /**
     * Log tag for the line written each time the open-table number popup is shown.
     */
    private static final String TAG = "TableOperationManager";

    /**
     * Eagerly created shared instance returned by getInstance. It lives as long as the class, so
     * its UI fields (popup, callback, loading dialog) stay reachable across screens until reset()
     * clears them.
     */
    private static TableOperationManager instance;

    static {
        // Builds the shared instance when the class loads, unless the PatchProxy guard routes the
        // initializer to accessDispatch instead.
        if (PatchProxy.isSupport(new Object[0], null, quickRedirect, true, "bb873b9540bece3076bcf8fd3e20c686", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], null, quickRedirect, true, "bb873b9540bece3076bcf8fd3e20c686", new Class[0], Void.TYPE);
        } else {
            instance = new TableOperationManager();
        }
    }

    public TableOperationManager() {
        // No setup beyond the guard; every instance field starts null and is filled lazily by the
        // dialog helpers.
        if (PatchProxy.isSupport(new Object[0], this, quickRedirect, false, "e53c860b79d8162bb7b06d8905abd9ee", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, quickRedirect, false, "e53c860b79d8162bb7b06d8905abd9ee", new Class[0], Void.TYPE);
            return;
        }
    }

    /**
     * 获取本对象实例
     *
     * @return TableOperationManager
     */
    public static TableOperationManager getInstance() {
        // Returns the instance built in the static initializer; nothing is created lazily here.
        return PatchProxy.isSupport(new Object[0], null, quickRedirect, true, "452dba3cdd6180cb6d4f5131e5c2c3b7", 4611686018427387904L, new Class[0], TableOperationManager.class) ? (TableOperationManager) PatchProxy.accessDispatch(new Object[0], null, quickRedirect, true, "452dba3cdd6180cb6d4f5131e5c2c3b7", new Class[0], TableOperationManager.class) : instance;
    }

    /**
     * Callback given to the open-table popup, replaced on every showNumberInputDialog call. It is
     * the subclass that copies the edited remark onto the TableInfo before emitting the diner
     * count.
     */
    @Nullable
    private NumberInputCallback inputListener;
    /**
     * Popup obtained only on the first showNumberInputDialog call and reused afterwards. The
     * comment, member and refill code check it for null because reset() can clear it while those
     * listeners are still attached to the popup.
     */
    @Nullable
    private WaiterNumberInputPopupWindowFragment numberInputFragment;
    /**
     * Spinner created by showLoading with the context passed at that moment and set back to null
     * by dismissLoading, so the next operation builds a new one for its own activity.
     */
    private LoadingDialog loadingDialog;

    /**
     * 并台
     *
     * @param activity Activity
     * @param table TableInfo
     * @return Observable
     */
    public rx.Observable<TableComboTO> combineTables(FragmentActivity activity, TableInfo table) {
        if (PatchProxy.isSupport(new Object[]{activity, table}, this, quickRedirect, false, "d8b8b8bc17c89e57232e2f17d681f71e", 4611686018427387904L, new Class[]{FragmentActivity.class, TableInfo.class}, rx.Observable.class)) {
            return (rx.Observable) PatchProxy.accessDispatch(new Object[]{activity, table}, this, quickRedirect, false, "d8b8b8bc17c89e57232e2f17d681f71e", new Class[]{FragmentActivity.class, TableInfo.class}, rx.Observable.class);
        }
        // Shows the spinner on the calling thread before the chain is subscribed. Only
        // loadTableList's doOnNext or doOnError dismisses it, so callers must subscribe to the
        // returned Observable.
        showLoading(activity);

        // Candidates are tables waiting for checkout or waiting for order; the source table itself
        // is removed, the user picks one, cancelCombine sends the combine, the outcome is toasted
        // as 并台, and on the main thread mergeDishMenu folds the source cart into the target's. An
        // empty candidate list ends in the ActionException from showCombineDialog, so the toast
        // reads 暂无可并的桌台 and nothing is sent.
        return loadTableList(TableShowStatus.TO_BE_CHECKOUT.getStatus(), TableShowStatus.TO_BE_ORDER.getStatus())
                .compose(tableComboTransform(table.getTableId(), table.getOrderId()))
                .flatMap(list -> showCombineDialog(activity, table, list))
                .flatMap(to -> cancelCombine(table, to))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .compose(toastOnTransform("并台"))
                .doOnNext(to -> mergeDishMenu(table, to));
    }

    /**
     * 发起并台请求
     *
     * @param table TableInfo
     * @param combo 目标桌台
     * @return Observable
     */
    public final rx.Observable<TableComboTO> cancelCombine(TableInfo table, TableComboTO combo) {
        if (PatchProxy.isSupport(new Object[]{table, combo}, this, quickRedirect, false, "f8d930cf49cfddf8873d2d8dc3bbd8c1", 4611686018427387904L, new Class[]{TableInfo.class, TableComboTO.class}, rx.Observable.class)) {
            return (rx.Observable) PatchProxy.accessDispatch(new Object[]{table, combo}, this, quickRedirect, false, "f8d930cf49cfddf8873d2d8dc3bbd8c1", new Class[]{TableInfo.class, TableComboTO.class}, rx.Observable.class);
        }
        // Delegates to mergeRequest, which dispatches CombineTableActionBuilder; the TableComboTO
        // it emits is the target that mergeDishMenu later looks up by order id.
        return mergeRequest(table, combo);
    }

    /**
     * 合并点菜菜单
     *
     * @param table 源桌台
     * @param targetCombo 目标桌台
     */
    public static final void mergeDishMenu(TableInfo table, TableComboTO targetCombo) {
        if (PatchProxy.isSupport(new Object[]{table, targetCombo}, null, quickRedirect, true, "67dda85d3fdd9bb8b2bfd45377fd73c7", 4611686018427387904L, new Class[]{TableInfo.class, TableComboTO.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{table, targetCombo}, null, quickRedirect, true, "67dda85d3fdd9bb8b2bfd45377fd73c7", new Class[]{TableInfo.class, TableComboTO.class}, Void.TYPE);
            return;
        }

        // A null target, or a target order with no cart, returns before the source cart is
        // touched, so in those cases the source cart stays registered under its own order id.
        if (targetCombo == null) {
            return;
        }
        // Looks up the cart of the order the source was combined into, using the order id from the
        // server's result rather than the table the user tapped.
        DishCart targetCart = DishCartManager.getInstance().get(targetCombo.getOrderId());
        if (targetCart == null) {
            return;
        }

        // The source cart is taken out of the manager before merging, so after this call only the
        // target order's cart holds those dishes.
        DishCart sourceCart = DishCartManager.getInstance().remove(table.getOrderId());
        /*添加菜品*/
        targetCart.merge(sourceCart);
    }

    /**
     * 转台
     *
     * @param activity Activity
     * @param table 桌台
     * @return Observable
     */
    public rx.Observable<TableComboTO> transferTable(FragmentActivity activity, TableInfo table) {
        if (PatchProxy.isSupport(new Object[]{activity, table}, this, quickRedirect, false, "948b9b12c4af77e6e72b5af1bda2c46a", 4611686018427387904L, new Class[]{FragmentActivity.class, TableInfo.class}, rx.Observable.class)) {
            return (rx.Observable) PatchProxy.accessDispatch(new Object[]{activity, table}, this, quickRedirect, false, "948b9b12c4af77e6e72b5af1bda2c46a", new Class[]{FragmentActivity.class, TableInfo.class}, rx.Observable.class);
        }
        // Spinner handling matches combineTables: it closes when the table list arrives or fails,
        // and callers must subscribe for that to happen.
        showLoading(activity);

        // Only free tables are candidates. After the user picks one, cancelTransfer dispatches
        // TransferTableActionBuilder, and on success moveDishMenu stores the source cart under the
        // order id of the returned table. With no free table, showTransferDialog fails with 暂无空桌台,
        // which becomes the toast, and no request is sent.
        return loadTableList(TableShowStatus.FREE.getStatus())
                .compose(tableComboTransform(table.getTableId(), table.getOrderId()))
                .flatMap(list -> showTransferDialog(activity, table, list))
                .flatMap(to -> cancelTransfer(table, to))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .compose(toastOnTransform("转台"))
                .doOnNext(to -> moveDishMenu(table, to));
    }

    /**
     * 发起转台请求
     *
     * @param table 源桌台
     * @param transferTarget 目标桌台
     * @return Observable
     */
    public final rx.Observable<TableComboTO> cancelTransfer(TableInfo table, TableComboTO transferTarget) {
        if (PatchProxy.isSupport(new Object[]{table, transferTarget}, this, quickRedirect, false, "285879ce418a6f81629e0d1ebbafdb9d", 4611686018427387904L, new Class[]{TableInfo.class, TableComboTO.class}, rx.Observable.class)) {
            return (rx.Observable) PatchProxy.accessDispatch(new Object[]{table, transferTarget}, this, quickRedirect, false, "285879ce418a6f81629e0d1ebbafdb9d", new Class[]{TableInfo.class, TableComboTO.class}, rx.Observable.class);
        }
        // cancelCombineRequest dispatches TransferTableActionBuilder with the chosen table's id;
        // the emitted TableComboTO becomes the target for moveDishMenu.
        return cancelCombineRequest(table, transferTarget);
    }

    /**
     * 转移点菜菜单
     *
     * @param table 原桌台
     * @param targetTable 目标桌台
     */
    public static final void moveDishMenu(TableInfo table, TableComboTO targetTable) {
        if (PatchProxy.isSupport(new Object[]{table, targetTable}, null, quickRedirect, true, "2c70edafd3addd7c7de65a67cc52dc12", 4611686018427387904L, new Class[]{TableInfo.class, TableComboTO.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{table, targetTable}, null, quickRedirect, true, "2c70edafd3addd7c7de65a67cc52dc12", new Class[]{TableInfo.class, TableComboTO.class}, Void.TYPE);
            return;
        }
        // Nothing moves when the source order has no cart. Otherwise the removed cart object is
        // stored under the target's order id, so the unsent dishes follow the order to its new
        // table.
        DishCart sourceCart = DishCartManager.getInstance().remove(table.getOrderId());
        if (sourceCart == null) {
            return;
        }
        // Unlike mergeDishMenu, no existing target cart is consulted; the source cart is put as a
        // whole under the target order id.
        DishCartManager.getInstance().put(targetTable.getOrderId(), sourceCart);
    }

    /**
     * 拼桌
     *
     * @param activity Activity
     * @param table 桌台
     * @return Observable
     */
    public rx.Observable<TableComboTO> pickUpTable(FragmentActivity activity, TableInfo table) {
        if (PatchProxy.isSupport(new Object[]{activity, table}, this, quickRedirect, false, "5eddd753d5a25690f5cfb7a0bcbdeb77", 4611686018427387904L, new Class[]{FragmentActivity.class, TableInfo.class}, rx.Observable.class)) {
            return (rx.Observable) PatchProxy.accessDispatch(new Object[]{activity, table}, this, quickRedirect, false, "5eddd753d5a25690f5cfb7a0bcbdeb77", new Class[]{FragmentActivity.class, TableInfo.class}, rx.Observable.class);
        }
        // Asks for the diner count in the shared open-table popup (its commit button reads 开台 here
        // too, and its title shows this table's name), then cancelTable(table, size) sends
        // ShareTableActionBuilder with that count. No dish cart is touched afterwards; the
        // returned TableComboTO reaches the caller after the 拼桌 toast.
        return selectTableRequest(activity, table.getTableName(), table)
                .flatMap(size -> cancelTable(table, size))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .compose(toastOnTransform("拼桌"));
    }

    /**
     * 按就餐人数发起拼桌请求
     *
     * @param table 当前桌台
     * @param size 就餐人数
     * @return Observable
     */
    public final rx.Observable<TableComboTO> cancelTable(TableInfo table, Integer size) {
        if (PatchProxy.isSupport(new Object[]{table, size}, this, quickRedirect, false, "1fbb69f16a0039cce376f5b3b339f38d", 4611686018427387904L, new Class[]{TableInfo.class, Integer.class}, rx.Observable.class)) {
            return (rx.Observable) PatchProxy.accessDispatch(new Object[]{table, size}, this, quickRedirect, false, "1fbb69f16a0039cce376f5b3b339f38d", new Class[]{TableInfo.class, Integer.class}, rx.Observable.class);
        }
        // The Integer count is unboxed into transferRequest's int parameter; transferRequest wraps
        // ShareTableActionBuilder and only dispatches once subscribed.
        return transferRequest(table, size);
    }

    /**
     * 撤台
     *
     * @param table 桌台
     * @return Observable
     */
    public rx.Observable<Boolean> cancelTable(TableInfo table) {
        if (PatchProxy.isSupport(new Object[]{table}, this, quickRedirect, false, "ec571e07d6423a213cfb1ae543256ee9", 4611686018427387904L, new Class[]{TableInfo.class}, rx.Observable.class)) {
            return (rx.Observable) PatchProxy.accessDispatch(new Object[]{table}, this, quickRedirect, false, "ec571e07d6423a213cfb1ae543256ee9", new Class[]{TableInfo.class}, rx.Observable.class);
        }
        // The confirm dialog is built on the main thread. Pressing 取消 only completes the confirm
        // stream, so revokeTable is never called and neither toast shows. Pressing 确认 emits true,
        // the revoke runs after observeOn(io), and clearDishMenu removes the cart only when the
        // server result is true. A false result still arrives as onNext, so the 撤台成功 toast shows
        // for it as well.
        return confirmRequest("请确认是否需要撤销此桌台？", "确认", "取消")
                .subscribeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .observeOn(rx.schedulers.Schedulers.io())
                .flatMap(ok -> revokeTable(table, ok))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .compose(toastOnTransform("撤台"))
                .doOnNext(ok -> clearDishMenu(table, ok));
    }

    /**
     * 撤销桌台
     *
     * @param table 桌台
     * @param ok 确认
     * @return Observable
     */
    public final rx.Observable<Boolean> revokeTable(TableInfo table, Boolean ok) {
        if (PatchProxy.isSupport(new Object[]{table, ok}, this, quickRedirect, false, "9c7fa67ef185389ee4bab062783b06f6", 4611686018427387904L, new Class[]{TableInfo.class, Boolean.class}, rx.Observable.class)) {
            return (rx.Observable) PatchProxy.accessDispatch(new Object[]{table, ok}, this, quickRedirect, false, "9c7fa67ef185389ee4bab062783b06f6", new Class[]{TableInfo.class, Boolean.class}, rx.Observable.class);
        }
        // The ok flag is not read; reaching this point already means the user confirmed, because
        // confirmRequest emits only true.
        return revokeRequest(table);
    }

    /**
     * 清除点菜菜单
     *
     * @param table 桌台
     * @param ok 是否撤销
     */
    public static final void clearDishMenu(TableInfo table, Boolean ok) {
        if (PatchProxy.isSupport(new Object[]{table, ok}, null, quickRedirect, true, "d33914b87a2999f129f66f4e76fc3079", 4611686018427387904L, new Class[]{TableInfo.class, Boolean.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{table, ok}, null, quickRedirect, true, "d33914b87a2999f129f66f4e76fc3079", new Class[]{TableInfo.class, Boolean.class}, Void.TYPE);
            return;
        }
        // A null or false result leaves the cart in place; the null check comes first so a null
        // Boolean is never unboxed.
        if (ok != null && ok) {
            DishCartManager.getInstance().remove(table.getOrderId());
        }
    }

    /**
     * 清台: frees a paid table; emits whether it was cleared, with a toast on the outcome.
     *
     * @param table 桌台
     * @return Observable
     */
    public rx.Observable<Boolean> clearTable(TableInfo table) {
        // This method has no PatchProxy guard. subscribeOn(io) runs the create block, and with it
        // the dispatch, on an io thread; the ClearTableActionBuilder callbacks feed the
        // subscriber, and the result is observed on the main thread for the 清台 toast.
        return rx.Observable.<Boolean>create(subscriber -> {
            subscriber.onStart();
            ActionDispatcher.dispatch(new ClearTableActionBuilder(table) {
                @Override
                public void onSuccess(Boolean result) {
                    // The server's Boolean is passed through as is; a false result still counts as
                    // onNext, so the success toast 清台成功 shows for it too.
                    subscriber.onNext(result);
                    subscriber.onCompleted();
                }

                @Override
                public void onFail(String msg) {
                    // Wrapping the failure text in ActionException makes showErrorToast show it
                    // verbatim; an empty text falls back to 清台失败，请检查网络.
                    subscriber.onError(new ActionException(msg));
                }

                @Override
                public void onError(Throwable throwable) {
                    // Transport errors pass through unchanged and usually end in the generic
                    // failure toast, unless an ApiException reports isHandle().
                    subscriber.onError(throwable);
                }
            });
        }).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .compose(toastOnTransform("清台"));
    }

    /**
     * 开台: asks for the number of diners, opens the table at the local server and puts the new
     * order on the table; emits the number of diners, with a toast on the outcome.
     *
     * @param activity Activity
     * @param tableName 桌台名
     * @param tableInfo 空闲桌台
     * @return Observable
     */
    public rx.Observable<Integer> openTable(FragmentActivity activity, String tableName, TableInfo tableInfo) {
        // Reuses selectTableRequest for the diner count, then moves to an io thread so the
        // blocking open-table call below never runs on the main thread.
        return selectTableRequest(activity, tableName, tableInfo)
                .observeOn(rx.schedulers.Schedulers.io())
                .map(count -> {
                    // blockingFirst waits on the io thread for the first opened-table result. The
                    // table comment comes from tableInfo.getComment(), which the popup's onConfirm
                    // override has just set from the edited remark. An exception thrown here ends
                    // the chain with onError and reaches the 开台 failure toast.
                    TableComboTO opened = ServiceFactory.create(LsTableApi.class)
                            .openTable(new OpenTableTradeReq().setAreaId(tableInfo.getAreaId()).setTableId(tableInfo.getTableId())
                                    .setCustomerCount(count).setTableComment(tableInfo.getComment()))
                            .compose(ErpObservableTransformer.<TableComboTO>transform()).blockingFirst();
                    // Writes the new order id back onto the caller's TableInfo; the stream still
                    // emits the diner count, not the order. For example, 4 diners confirmed emits
                    // 4 after the order id is set.
                    tableInfo.setOrderId(opened.orderId);
                    return count;
                })
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .compose(toastOnTransform("开台"));
    }

    /**
     * 选择单个目标桌台
     *
     * @param activity Activity
     * @param toastMessage 标题
     * @param table 当前桌台信息
     * @return Observable
     */
    public rx.Observable<TableComboTO> selectTargetTable(FragmentActivity activity, String toastMessage, TableInfo table) {
        if (PatchProxy.isSupport(new Object[]{activity, toastMessage, table}, this, quickRedirect, false, "51a81e1c39ca195df93befcf5847df7c", 4611686018427387904L, new Class[]{FragmentActivity.class, String.class, TableInfo.class}, rx.Observable.class)) {
            return (rx.Observable) PatchProxy.accessDispatch(new Object[]{activity, toastMessage, table}, this, quickRedirect, false, "51a81e1c39ca195df93befcf5847df7c", new Class[]{FragmentActivity.class, String.class, TableInfo.class}, rx.Observable.class);
        }

        // Shows the spinner before loading free, to-be-checkout and to-be-order tables. The
        // current table is excluded and the user picks one, but unlike combine and transfer no
        // request or toast follows: the picked TableComboTO goes straight to the caller.
        showLoading(activity);

        // 加载空闲、待结账、待下单的桌台
        return loadTableList(TableShowStatus.FREE.getStatus()
                , TableShowStatus.TO_BE_CHECKOUT.getStatus()
                , TableShowStatus.TO_BE_ORDER.getStatus())
                .compose(tableComboTransform(table.getTableId(), table.getOrderId()))
                .flatMap(list -> selectTables(activity, toastMessage, list))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * 从列表中单选桌台
     *
     * @param activity Activity
     * @param title 标题
     * @param tables 桌台信息
     * @return Observable
     */
    public final rx.Observable<TableComboTO> selectTables(FragmentActivity activity, String title, List<TableComboTO> tables) {
        if (PatchProxy.isSupport(new Object[]{activity, title, tables}, this, quickRedirect, false, "e747c6f3b0eddc05fe2dfd775cef7dcd", 4611686018427387904L, new Class[]{FragmentActivity.class, String.class, List.class}, rx.Observable.class)) {
            return (rx.Observable) PatchProxy.accessDispatch(new Object[]{activity, title, tables}, this, quickRedirect, false, "e747c6f3b0eddc05fe2dfd775cef7dcd", new Class[]{FragmentActivity.class, String.class, List.class}, rx.Observable.class);
        }
        // Single-choice picker whose second text is 确认. It emits each table tapped and completes
        // only when the popup is dismissed.
        return selectTablesRequest(activity, title, "确认", tables);
    }

    /**
     * 催菜
     *
     * @param table 桌台
     * @return Observable
     */
    public rx.Observable<Boolean> urgeDish(TableInfo table) {
        if (PatchProxy.isSupport(new Object[]{table}, this, quickRedirect, false, "e04602c3cace279dd57d29884352bb79", 4611686018427387904L, new Class[]{TableInfo.class}, rx.Observable.class)) {
            return (rx.Observable) PatchProxy.accessDispatch(new Object[]{table}, this, quickRedirect, false, "e04602c3cace279dd57d29884352bb79", new Class[]{TableInfo.class}, rx.Observable.class);
        }
        // zip waits for both branches: the order version from PayService and the dishes the user
        // chooses in the LaterDialog. An order with no dishes fails at checkUrgeDishes with
        // 该桌台没有可催菜的菜品, which the 催菜 toast shows. The dishes branch is observed on the main thread
        // so that toObservable, subscribed inside flatMap, builds its dialog there. The resulting
        // pair goes to updateDinersFromPair, which asks for confirmation and sends the urge with
        // that version.
        return rx.Observable.zip(ServiceFactory.create(PayService.class)
                        .getOrder(table.getOrderId(), false)
                        .compose(RxSchedulers.applyIo())
                        .compose(ConnectionLostExceptionHandler.connectionLostTransformer())
                        .map(RestThriftResponse::getData)
                        .map(TableOperationManager::getOrderVersion),
                OrderViewModel.fetchOrderDishes(table.getOrderId()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .flatMap(TableOperationManager::checkUrgeDishes)
                        .flatMap(dishes -> toObservable((List) dishes)),
                Pair::new)
                .flatMap(pair -> updateDinersFromPair(table, (Pair) pair))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .compose(toastOnTransform("催菜"));
    }

    /**
     * @param orderTO OrderTO
     * @return 订单版本号
     * @see TableOperationManager#urgeDish(TableInfo)
     */
    public static final Integer getOrderVersion(OrderTO orderTO) {
        // Reads orderVersion from the wrapped order. An exception here fails the whole zip, and
        // since it is not an ActionException the toast reads 催菜失败，请检查网络.
        return PatchProxy.isSupport(new Object[]{orderTO}, null, quickRedirect, true, "2d431a0a8df9ac1be45da49d573efd17", 4611686018427387904L, new Class[]{OrderTO.class}, Integer.class) ? (Integer) PatchProxy.accessDispatch(new Object[]{orderTO}, null, quickRedirect, true, "2d431a0a8df9ac1be45da49d573efd17", new Class[]{OrderTO.class}, Integer.class) : orderTO.getOrder().orderVersion;
    }

    /**
     * 没有可催的菜品时返回错误
     *
     * @param dishes 菜品列表
     * @return Observable
     * @see TableOperationManager#urgeDish(TableInfo)
     */
    public static final rx.Observable checkUrgeDishes(List dishes) {
        if (PatchProxy.isSupport(new Object[]{dishes}, null, quickRedirect, true, "5e57baad52ca3725a27cdfd08d266341", 4611686018427387904L, new Class[]{List.class}, rx.Observable.class)) {
            return (rx.Observable) PatchProxy.accessDispatch(new Object[]{dishes}, null, quickRedirect, true, "5e57baad52ca3725a27cdfd08d266341", new Class[]{List.class}, rx.Observable.class);
        }
        // An empty list becomes an ActionException, so the zip fails before any dialog appears and
        // the toast shows that text; otherwise the same list is passed on unchanged as one item.
        return CollectionUtils2.isEmpty(dishes) ? rx.Observable.error(new ActionException("该桌台没有可催菜的菜品")) : rx.Observable.just((Object) dishes);
    }

    /**
     * @param dishes 菜品列表
     * @return Observable
     * @see TableOperationManager#urgeDish(TableInfo)
     */
    public static final rx.Observable toObservable(List dishes) {
        // The urge dialog is shown only when this Observable is subscribed, which in urgeDish
        // happens inside the flatMap on the main thread.
        return PatchProxy.isSupport(new Object[]{dishes}, null, quickRedirect, true, "a0457fb5525bad3e6f12ec7b9444a6df", 4611686018427387904L, new Class[]{List.class}, rx.Observable.class) ? (rx.Observable) PatchProxy.accessDispatch(new Object[]{dishes}, null, quickRedirect, true, "a0457fb5525bad3e6f12ec7b9444a6df", new Class[]{List.class}, rx.Observable.class) : rx.Observable.create(subscriber -> showUrgeDishDialog(dishes, subscriber));
    }

    /**
     * @param dishes 菜品列表
     * @param subscriber l
     * @see TableOperationManager#toObservable(List)
     */
    public static final void showUrgeDishDialog(List dishes, rx.Subscriber subscriber) {
        if (PatchProxy.isSupport(new Object[]{dishes, subscriber}, null, quickRedirect, true, "29d5c2af6b7cd52ce9e23e558808a903", 4611686018427387904L, new Class[]{List.class, rx.Subscriber.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{dishes, subscriber}, null, quickRedirect, true, "29d5c2af6b7cd52ce9e23e558808a903", new Class[]{List.class, rx.Subscriber.class}, Void.TYPE);
            return;
        }
        subscriber.onStart();
        // Hosts the dialog on whatever activity ResourceUtils reports as current, not on an
        // activity passed in by the caller.
        LaterDialog dialog = new LaterDialog(ResourceUtils.getCurrentActivity(), dishes);
        dialog.setTitle(R.string.nw_order_action_urge_dish);
        // The confirm listener is attached right after show(). Only that listener emits or
        // completes this stream, so urgeDish receives its dish list only through a confirm.
        dialog.show();
        /*选择催菜菜品后的回调*/
        dialog.setOnConfirmListener(result -> emitList(subscriber, result));
    }

    /**
     * @param subscriber l
     * @param result 选中的菜品
     * @see TableOperationManager#showUrgeDishDialog(List, rx.Subscriber)
     */
    public static final void emitList(rx.Subscriber subscriber, ArrayList result) {
        if (PatchProxy.isSupport(new Object[]{subscriber, result}, null, quickRedirect, true, "8d1cf6d7e372b15f64902acd9a748462", 4611686018427387904L, new Class[]{rx.Subscriber.class, ArrayList.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{subscriber, result}, null, quickRedirect, true, "8d1cf6d7e372b15f64902acd9a748462", new Class[]{rx.Subscriber.class, ArrayList.class}, Void.TYPE);
            return;
        }
        // Emits the chosen dishes once and completes, so zip gets exactly one item from this
        // branch and pairs it with the single order version.
        subscriber.onNext(result);
        subscriber.onCompleted();
    }

    /**
     * @param table TableInfo
     * @param dinersBundle Pair（订单版本号, 菜品列表）
     * @return Observable
     * @see TableOperationManager#urgeDish(TableInfo)
     */
    public final rx.Observable updateDinersFromPair(TableInfo table, Pair dinersBundle) {
        if (PatchProxy.isSupport(new Object[]{table, dinersBundle}, this, quickRedirect, false, "1a34942363dfb023bf279fd9a66d868e", 4611686018427387904L, new Class[]{TableInfo.class, Pair.class}, rx.Observable.class)) {
            return (rx.Observable) PatchProxy.accessDispatch(new Object[]{table, dinersBundle}, this, quickRedirect, false, "1a34942363dfb023bf279fd9a66d868e", new Class[]{TableInfo.class, Pair.class}, rx.Observable.class);
        }
        // Pair.first is the order version and Pair.second the dish list, matching the order of
        // zip's two sources in urgeDish; swapping those sources would break these casts. The
        // version is unboxed to the int that urgeDishWithConfirm expects.
        return urgeDishWithConfirm(table, (List) dinersBundle.second, ((Integer) dinersBundle.first).intValue());
    }

    public rx.Observable<Boolean> urgeDishes(List<Integer> dishIds, boolean onlyUrge) {
        if (PatchProxy.isSupport(new Object[]{dishIds, new Byte(onlyUrge ? (byte) 1 : (byte) 0)}, this, quickRedirect, false, "eb5c0bcadad4e838014619ec7e572f4e", 4611686018427387904L, new Class[]{List.class, Boolean.TYPE}, rx.Observable.class)) {
            return (rx.Observable) PatchProxy.accessDispatch(new Object[]{dishIds, new Byte(onlyUrge ? (byte) 1 : (byte) 0)}, this, quickRedirect, false, "eb5c0bcadad4e838014619ec7e572f4e", new Class[]{List.class, Boolean.TYPE}, rx.Observable.class);
        }
        // Sends UrgeDishesActionBuilder for the given dish ids when subscribed. No confirm dialog
        // or toast is attached here, so callers add their own.
        return rx.Observable.create(subscriber -> urgeDishesAsync(dishIds, onlyUrge, subscriber));
    }

    /**
     * @param dishIds List
     * @param onlyUrge boolean
     * @see TableOperationManager#urgeDishes(List, boolean)
     */
    public final void urgeDishesAsync(List dishIds, boolean onlyUrge, rx.Subscriber subscriber) {
        if (PatchProxy.isSupport(new Object[]{dishIds, new Byte(onlyUrge ? (byte) 1 : (byte) 0), subscriber}, this, quickRedirect, false, "88a9ea6466e3bfc31ad6bd1b662d07ed", 4611686018427387904L, new Class[]{List.class, Boolean.TYPE, rx.Subscriber.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{dishIds, new Byte(onlyUrge ? (byte) 1 : (byte) 0), subscriber}, this, quickRedirect, false, "88a9ea6466e3bfc31ad6bd1b662d07ed", new Class[]{List.class, Boolean.TYPE, rx.Subscriber.class}, Void.TYPE);
            return;
        }
        // The dispatch starts inside create, so each subscription sends its own urge request.
        subscriber.onStart();
        ActionDispatcher.dispatch(new UrgeDishesActionBuilder(dishIds, onlyUrge) {
            public static ChangeQuickRedirect quickRedirect;

            @Override
            public void onSuccess(Boolean result) {
                if (PatchProxy.isSupport(new Object[]{result}, this, quickRedirect, false, "22be4dc1108aa1c0fb524cd54b604438", 4611686018427387904L, new Class[]{Boolean.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{result}, this, quickRedirect, false, "22be4dc1108aa1c0fb524cd54b604438", new Class[]{Boolean.class}, Void.TYPE);
                    return;
                }
                // The Boolean from the server is emitted as received, then the stream completes.
                subscriber.onNext(result);
                subscriber.onCompleted();
            }

            @Override
            public void onFail(String msg) {
                if (PatchProxy.isSupport(new Object[]{msg}, this, quickRedirect, false, "ab9760c9fc01d7ff10745e4205e1ddc6", 4611686018427387904L, new Class[]{String.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{msg}, this, quickRedirect, false, "ab9760c9fc01d7ff10745e4205e1ddc6", new Class[]{String.class}, Void.TYPE);
                    return;
                }
                // The failure message is carried by an exception built through
                // ApiException.builder().errorMsg(msg).
                subscriber.onError(ApiException.builder().errorMsg(msg));
                subscriber.onCompleted();
            }

            @Override
            public void onError(Throwable throwable) {
                if (PatchProxy.isSupport(new Object[]{throwable}, this, quickRedirect, false, "0e7c8bc5f852afc068680d9d9b4d3925", 4611686018427387904L, new Class[]{Throwable.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{throwable}, this, quickRedirect, false, "0e7c8bc5f852afc068680d9d9b4d3925", new Class[]{Throwable.class}, Void.TYPE);
                    return;
                }
                subscriber.onError(throwable);
                subscriber.onCompleted();
            }

        });
    }

    /**
     * 修改就餐人数
     *
     * @param activity FragmentActivity
     * @param tableName 桌台名称
     * @param orderNo 订单号
     * @param dinerCount 当前就餐人数
     * @return Observable
     */
    public rx.Observable<Integer> modifyDinerCount(FragmentActivity activity, String tableName, String orderNo, int dinerCount) {
        if (PatchProxy.isSupport(new Object[]{activity, tableName, orderNo, new Integer(dinerCount)}, this, quickRedirect, false, "6d14de5b83a2e53ce527b076ef646334", 4611686018427387904L, new Class[]{FragmentActivity.class, String.class, String.class, Integer.TYPE}, rx.Observable.class)) {
            return (rx.Observable) PatchProxy.accessDispatch(new Object[]{activity, tableName, orderNo, new Integer(dinerCount)}, this, quickRedirect, false, "6d14de5b83a2e53ce527b076ef646334", new Class[]{FragmentActivity.class, String.class, String.class, Integer.TYPE}, rx.Observable.class);
        }
        // Shows the number popup preset to the current count; the confirmed count goes to
        // dinerCountRequest, and the 修改就餐人数 toast follows. For example, a count of 4 edited to 6
        // emits 6 only after the server answers with success and data true.
        return modifyDinerRequestWithActivity(activity, "修改就餐人数", tableName, dinerCount)
                .flatMap(inputDiners -> dinerCountRequest(orderNo, inputDiners))
                /*就餐人数提交后的提示*/
                .compose(toastOnTransform("修改就餐人数"));
    }

    /**
     * @param orderNo String
     * @param dinerCount Integer
     * @return Observable
     * @see TableOperationManager#modifyDinerCount(FragmentActivity, String, String, int)
     */
    public final rx.Observable<Integer> dinerCountRequest(String orderNo, Integer dinerCount) {
        if (PatchProxy.isSupport(new Object[]{orderNo, dinerCount}, this, quickRedirect, false, "e1284b5a784a65d5839d4c8554c71b2d", 4611686018427387904L, new Class[]{String.class, Integer.class}, rx.Observable.class)) {
            return (rx.Observable) PatchProxy.accessDispatch(new Object[]{orderNo, dinerCount}, this, quickRedirect, false, "e1284b5a784a65d5839d4c8554c71b2d", new Class[]{String.class, Integer.class}, rx.Observable.class);
        }
        // Unboxes the confirmed count into modifyDinerRequest, which carries the request, the
        // saving message and the success check.
        return modifyDinerRequest(orderNo, dinerCount);
    }

    /**
     * 重置内部状态
     */
    public void reset() {
        // Forgets the popup, its callback and the spinner without dismissing or closing any of
        // them. The next showNumberInputDialog obtains a popup again, and the next showLoading
        // creates a new dialog.
        numberInputFragment = null;
        inputListener = null;
        loadingDialog = null;
    }

    /**
     * 催菜，先弹窗确认
     *
     * @param table 当前桌台
     * @param dishes 菜品列表
     * @param orderVersion 订单版本号
     * @return Observable
     */
    private rx.Observable<Boolean> urgeDishWithConfirm(TableInfo table, List<OrderDishBean> dishes, int orderVersion) {
        if (PatchProxy.isSupport(new Object[]{table, dishes, new Integer(orderVersion)}, this, quickRedirect, false, "b52b513f233874f977cafd6da58af821", 4611686018427387904L, new Class[]{TableInfo.class, List.class, Integer.TYPE}, rx.Observable.class)) {
            return (rx.Observable) PatchProxy.accessDispatch(new Object[]{table, dishes, new Integer(orderVersion)}, this, quickRedirect, false, "b52b513f233874f977cafd6da58af821", new Class[]{TableInfo.class, List.class, Integer.TYPE}, rx.Observable.class);
        }

        // Observable.create defers the urge dispatch until subscription, and passThrough
        // subscribes to it only after the user confirms. 取消 completes the confirm stream, so
        // nothing is sent and no toast shows.
        rx.Observable<Boolean> request = rx.Observable.create(subscriber -> urgeDishWithCallback(table, dishes, orderVersion, subscriber));
        /*先弹出提示*/
        return confirmRequest(ResourceUtils.getString(R.string.nw_order_action_urge_dish_warning), "确认", "取消")
                .flatMap(ok -> passThrough(request, ok));
    }

    /**
     * @param table TableInfo
     * @param dishes List<OrderDishBean>
     * @param orderVersion 订单版本号
     * @param subscriber l
     * @see TableOperationManager#urgeDishWithConfirm(TableInfo, List, int)
     */
    public final void urgeDishWithCallback(TableInfo table, List dishes, int orderVersion, rx.Subscriber subscriber) {
        if (PatchProxy.isSupport(new Object[]{table, dishes, new Integer(orderVersion), subscriber}, this, quickRedirect, false, "b2b2a2943837968c9b7241e8f6d3e422", 4611686018427387904L, new Class[]{TableInfo.class, List.class, Integer.TYPE, rx.Subscriber.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{table, dishes, new Integer(orderVersion), subscriber}, this, quickRedirect, false, "b2b2a2943837968c9b7241e8f6d3e422", new Class[]{TableInfo.class, List.class, Integer.TYPE, rx.Subscriber.class}, Void.TYPE);
            return;
        }
        subscriber.onStart();
        // The operate request carries the order id, the chosen dishes, an empty string and the
        // order version read in urgeDish.
        ActionDispatcher.dispatch(new UrgeOrderDishActionBuilder(table, GoodsReqBuilder.buildOperateReq(table.getOrderId(), dishes, "", orderVersion)) {
            public static ChangeQuickRedirect quickRedirect;

            @Override
            public void onSuccess(Integer result) {
                if (PatchProxy.isSupport(new Object[]{result}, this, quickRedirect, false, "e1654ec2214fa8556c526b451e4d0d7d", 4611686018427387904L, new Class[]{Integer.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{result}, this, quickRedirect, false, "e1654ec2214fa8556c526b451e4d0d7d", new Class[]{Integer.class}, Void.TYPE);
                    return;
                }
                // The Integer result is not forwarded; any success emits true and completes.
                subscriber.onNext(true);
                subscriber.onCompleted();
            }

            @Override
            public void onFail(String message) {
                if (PatchProxy.isSupport(new Object[]{message}, this, quickRedirect, false, "832570d7a6d0eaf4c040e5035be99df7", 4611686018427387904L, new Class[]{String.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{message}, this, quickRedirect, false, "832570d7a6d0eaf4c040e5035be99df7", new Class[]{String.class}, Void.TYPE);
                    return;
                }
                // The failure text is wrapped in AccountsException before reaching onError.
                subscriber.onError(new AccountsException(message));
                subscriber.onCompleted();
            }

            @Override
            public void onError(Throwable throwable) {
                if (PatchProxy.isSupport(new Object[]{throwable}, this, quickRedirect, false, "d78532068e2f40c552bd5f6d167f0509", 4611686018427387904L, new Class[]{Throwable.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{throwable}, this, quickRedirect, false, "d78532068e2f40c552bd5f6d167f0509", new Class[]{Throwable.class}, Void.TYPE);
                    return;
                }
                subscriber.onError(throwable);
                subscriber.onCompleted();
            }
        });
    }

    /**
     * 转台请求
     *
     * @param table 源桌台
     * @param combo 目标桌台
     * @return Observable
     */
    private rx.Observable<TableComboTO> cancelCombineRequest(TableInfo table, TableComboTO combo) {
        if (PatchProxy.isSupport(new Object[]{table, combo}, this, quickRedirect, false, "808e5e1c76d441ff637d5be6da0a16ac", 4611686018427387904L, new Class[]{TableInfo.class, TableComboTO.class}, rx.Observable.class)) {
            return (rx.Observable) PatchProxy.accessDispatch(new Object[]{table, combo}, this, quickRedirect, false, "808e5e1c76d441ff637d5be6da0a16ac", new Class[]{TableInfo.class, TableComboTO.class}, rx.Observable.class);
        }
        // Deferred: TransferTableActionBuilder is dispatched only when transferTable's flatMap
        // subscribes after the user picks a free table.
        return rx.Observable.create(subscriber -> cancelTransferAsync(table, combo, subscriber));
    }

    /**
     * @param table TableInfo
     * @param combo TableComboTO
     * @see TableOperationManager#cancelCombineRequest(TableInfo, TableComboTO)
     */
    public final void cancelTransferAsync(TableInfo table, TableComboTO combo, rx.Subscriber subscriber) {
        if (PatchProxy.isSupport(new Object[]{table, combo, subscriber}, this, quickRedirect, false, "b12a46c990ec8400d153a91a57e83726", 4611686018427387904L, new Class[]{TableInfo.class, TableComboTO.class, rx.Subscriber.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{table, combo, subscriber}, this, quickRedirect, false, "b12a46c990ec8400d153a91a57e83726", new Class[]{TableInfo.class, TableComboTO.class, rx.Subscriber.class}, Void.TYPE);
            return;
        }
        subscriber.onStart();
        // The chosen table's tableId is narrowed to int for the builder, which also receives the
        // source TableInfo.
        ActionDispatcher.dispatch(new TransferTableActionBuilder(table, (int) combo.tableId) {
            public static ChangeQuickRedirect quickRedirect;

            @Override
            public void onSuccess(TableComboTO result) {
                if (PatchProxy.isSupport(new Object[]{result}, this, quickRedirect, false, "331b62fdd592b828b2ac050ffa893f83", 4611686018427387904L, new Class[]{TableComboTO.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{result}, this, quickRedirect, false, "331b62fdd592b828b2ac050ffa893f83", new Class[]{TableComboTO.class}, Void.TYPE);
                    return;
                }

                // Emits the server's TableComboTO, whose order id moveDishMenu uses as the new
                // cart key.
                subscriber.onNext(result);
                subscriber.onCompleted();
            }

            @Override
            public void onFail(String msg) {
                if (PatchProxy.isSupport(new Object[]{msg}, this, quickRedirect, false, "ae36b559d064e27cacdfb5a10427c2a1", 4611686018427387904L, new Class[]{String.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{msg}, this, quickRedirect, false, "ae36b559d064e27cacdfb5a10427c2a1", new Class[]{String.class}, Void.TYPE);
                    return;
                }
                // The server text goes into ActionException so the 转台 toast shows it verbatim;
                // onError is terminal in RxJava, so no onCompleted follows here.
                subscriber.onError(new ActionException(msg));
            }

            @Override
            public void onError(Throwable throwable) {
                if (PatchProxy.isSupport(new Object[]{throwable}, this, quickRedirect, false, "2f199ddff2e949cd4e45ebe2af3fbb84", 4611686018427387904L, new Class[]{Throwable.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{throwable}, this, quickRedirect, false, "2f199ddff2e949cd4e45ebe2af3fbb84", new Class[]{Throwable.class}, Void.TYPE);
                    return;
                }
                subscriber.onError(throwable);
                subscriber.onCompleted();
            }

        });
    }

    /**
     * 并台
     *
     * @param table 桌台
     * @param tableCombo 桌台
     * @return Observable
     */
    private rx.Observable<TableComboTO> mergeRequest(TableInfo table, TableComboTO tableCombo) {
        if (PatchProxy.isSupport(new Object[]{table, tableCombo}, this, quickRedirect, false, "ecf6f32279652cac49351f6a08e7adaf", 4611686018427387904L, new Class[]{TableInfo.class, TableComboTO.class}, rx.Observable.class)) {
            return (rx.Observable) PatchProxy.accessDispatch(new Object[]{table, tableCombo}, this, quickRedirect, false, "ecf6f32279652cac49351f6a08e7adaf", new Class[]{TableInfo.class, TableComboTO.class}, rx.Observable.class);
        }
        // Deferred: the combine is dispatched only when combineTables' flatMap subscribes after
        // the user picks a target table.
        return rx.Observable.create(subscriber -> mergeAsync(table, tableCombo, subscriber));
    }

    /**
     * @param table TableInfo
     * @param combo TableComboTO
     * @see TableOperationManager#mergeRequest(TableInfo, TableComboTO)
     */
    public final void mergeAsync(TableInfo table, TableComboTO combo, rx.Subscriber subscriber) {
        if (PatchProxy.isSupport(new Object[]{table, combo, subscriber}, this, quickRedirect, false, "faf3444304a1b749aa6b4f8284282372", 4611686018427387904L, new Class[]{TableInfo.class, TableComboTO.class, rx.Subscriber.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{table, combo, subscriber}, this, quickRedirect, false, "faf3444304a1b749aa6b4f8284282372", new Class[]{TableInfo.class, TableComboTO.class, rx.Subscriber.class}, Void.TYPE);
            return;
        }
        subscriber.onStart();
        // CombineTableActionBuilder receives both the source TableInfo and the chosen
        // TableComboTO.
        ActionDispatcher.dispatch(new CombineTableActionBuilder(table, combo) {
            public static ChangeQuickRedirect quickRedirect;

            @Override
            public void onSuccess(TableComboTO result) {
                if (PatchProxy.isSupport(new Object[]{result}, this, quickRedirect, false, "81e968ac444fb92344616cf49976c40d", 4611686018427387904L, new Class[]{TableComboTO.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{result}, this, quickRedirect, false, "81e968ac444fb92344616cf49976c40d", new Class[]{TableComboTO.class}, Void.TYPE);
                    return;
                }

                // Emits the server's TableComboTO; mergeDishMenu reads its order id to find the
                // cart that receives the source dishes.
                subscriber.onNext(result);
                subscriber.onCompleted();
            }

            @Override
            public void onFail(String msg) {
                if (PatchProxy.isSupport(new Object[]{msg}, this, quickRedirect, false, "5628cdfff100ea12be2a53958fbebaa0", 4611686018427387904L, new Class[]{String.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{msg}, this, quickRedirect, false, "5628cdfff100ea12be2a53958fbebaa0", new Class[]{String.class}, Void.TYPE);
                    return;
                }
                // ActionException keeps the server text so the 并台 failure toast shows it verbatim.
                subscriber.onError(new ActionException(msg));
            }

            @Override
            public void onError(Throwable throwable) {
                if (PatchProxy.isSupport(new Object[]{throwable}, this, quickRedirect, false, "c69038d123a206674c67d2bb3d4d7c80", 4611686018427387904L, new Class[]{Throwable.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{throwable}, this, quickRedirect, false, "c69038d123a206674c67d2bb3d4d7c80", new Class[]{Throwable.class}, Void.TYPE);
                    return;
                }
                subscriber.onError(throwable);
                subscriber.onCompleted();
            }

        });
    }

    /**
     * 拼桌请求
     *
     * @param table 桌台
     * @param size 就餐人数
     * @return Observable
     */
    private rx.Observable<TableComboTO> transferRequest(TableInfo table, int size) {
        if (PatchProxy.isSupport(new Object[]{table, new Integer(size)}, this, quickRedirect, false, "2fba966364e3be12edb235275e205aa3", 4611686018427387904L, new Class[]{TableInfo.class, Integer.TYPE}, rx.Observable.class)) {
            return (rx.Observable) PatchProxy.accessDispatch(new Object[]{table, new Integer(size)}, this, quickRedirect, false, "2fba966364e3be12edb235275e205aa3", new Class[]{TableInfo.class, Integer.TYPE}, rx.Observable.class);
        }
        // Deferred until pickUpTable's flatMap subscribes with the confirmed diner count.
        return rx.Observable.create(subscriber -> transferAsync(table, size, subscriber));
    }

    /**
     * @param table TableInfo
     * @param size int
     * @see TableOperationManager#transferRequest(TableInfo, int)
     */
    public final void transferAsync(TableInfo table, int size, rx.Subscriber subscriber) {
        if (PatchProxy.isSupport(new Object[]{table, new Integer(size), subscriber}, this, quickRedirect, false, "75be5914b6c8e16da616ead02fce1869", 4611686018427387904L, new Class[]{TableInfo.class, Integer.TYPE, rx.Subscriber.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{table, new Integer(size), subscriber}, this, quickRedirect, false, "75be5914b6c8e16da616ead02fce1869", new Class[]{TableInfo.class, Integer.TYPE, rx.Subscriber.class}, Void.TYPE);
            return;
        }
        subscriber.onStart();
        // ShareTableActionBuilder receives the current table and the diner count typed into the
        // popup.
        ActionDispatcher.dispatch(new ShareTableActionBuilder(table, size) {
            public static ChangeQuickRedirect quickRedirect;

            @Override
            public void onSuccess(TableComboTO result) {
                if (PatchProxy.isSupport(new Object[]{result}, this, quickRedirect, false, "99db87e025277fc34056d99bf4b8c4cc", 4611686018427387904L, new Class[]{TableComboTO.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{result}, this, quickRedirect, false, "99db87e025277fc34056d99bf4b8c4cc", new Class[]{TableComboTO.class}, Void.TYPE);
                    return;
                }
                subscriber.onNext(result);
                subscriber.onCompleted();
            }

            @Override
            public void onFail(String msg) {
                if (PatchProxy.isSupport(new Object[]{msg}, this, quickRedirect, false, "2e8220fe824e6dd3d49f6393fd72f0e8", 4611686018427387904L, new Class[]{String.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{msg}, this, quickRedirect, false, "2e8220fe824e6dd3d49f6393fd72f0e8", new Class[]{String.class}, Void.TYPE);
                    return;
                }
                // ActionException keeps the server text so the 拼桌 failure toast shows it verbatim.
                subscriber.onError(new ActionException(msg));
            }

            @Override
            public void onError(Throwable throwable) {
                if (PatchProxy.isSupport(new Object[]{throwable}, this, quickRedirect, false, "263ff0f6ec1ed549aa45a0bff62e4f64", 4611686018427387904L, new Class[]{Throwable.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{throwable}, this, quickRedirect, false, "263ff0f6ec1ed549aa45a0bff62e4f64", new Class[]{Throwable.class}, Void.TYPE);
                    return;
                }
                subscriber.onError(throwable);
                subscriber.onCompleted();
            }

        });
    }

    /**
     * 撤销桌台
     *
     * @param table 当前桌台
     * @return Observable
     */
    private rx.Observable<Boolean> revokeRequest(TableInfo table) {
        if (PatchProxy.isSupport(new Object[]{table}, this, quickRedirect, false, "9fc16848d45b6b8aea5557fc82e2d4df", 4611686018427387904L, new Class[]{TableInfo.class}, rx.Observable.class)) {
            return (rx.Observable) PatchProxy.accessDispatch(new Object[]{table}, this, quickRedirect, false, "9fc16848d45b6b8aea5557fc82e2d4df", new Class[]{TableInfo.class}, rx.Observable.class);
        }
        // Deferred: CancelTableActionBuilder runs only when cancelTable's flatMap subscribes after
        // the user confirms.
        return rx.Observable.create(subscriber -> cancelTableAsync(table, subscriber));
    }

    /**
     * @param table TableInfo
     * @param subscriber l
     * @see TableOperationManager#revokeRequest(TableInfo)
     */
    public final void cancelTableAsync(TableInfo table, rx.Subscriber<? super Boolean> subscriber) {
        if (PatchProxy.isSupport(new Object[]{table, subscriber}, this, quickRedirect, false, "c123669abd2cae3adda748a51ba04732", 4611686018427387904L, new Class[]{TableInfo.class, rx.Subscriber.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{table, subscriber}, this, quickRedirect, false, "c123669abd2cae3adda748a51ba04732", new Class[]{TableInfo.class, rx.Subscriber.class}, Void.TYPE);
            return;
        }
        subscriber.onStart();
        ActionDispatcher.dispatch(new CancelTableActionBuilder(table) {
            public static ChangeQuickRedirect quickRedirect;

            @Override
            public void onSuccess(Boolean result) {
                if (PatchProxy.isSupport(new Object[]{result}, this, quickRedirect, false, "d05e73aad35b39abd8217d80ce146f98", 4611686018427387904L, new Class[]{Boolean.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{result}, this, quickRedirect, false, "d05e73aad35b39abd8217d80ce146f98", new Class[]{Boolean.class}, Void.TYPE);
                    return;
                }
                // The Boolean is passed on as received; clearDishMenu removes the cart only when
                // it is true.
                subscriber.onNext(result);
                subscriber.onCompleted();
            }

            @Override
            public void onFail(String msg) {
                if (PatchProxy.isSupport(new Object[]{msg}, this, quickRedirect, false, "c5e929c1338243c330d2525ee53eddbe", 4611686018427387904L, new Class[]{String.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{msg}, this, quickRedirect, false, "c5e929c1338243c330d2525ee53eddbe", new Class[]{String.class}, Void.TYPE);
                    return;
                }
                // ActionException keeps the server text so the 撤台 failure toast shows it verbatim.
                subscriber.onError(new ActionException(msg));
            }

            @Override
            public void onError(Throwable throwable) {
                if (PatchProxy.isSupport(new Object[]{throwable}, this, quickRedirect, false, "28a08ff9a6ca771bc1d83026b3dee19a", 4611686018427387904L, new Class[]{Throwable.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{throwable}, this, quickRedirect, false, "28a08ff9a6ca771bc1d83026b3dee19a", new Class[]{Throwable.class}, Void.TYPE);
                    return;
                }
                subscriber.onError(throwable);
                subscriber.onCompleted();
            }

        });
    }

    /**
     * 修改就餐人数
     *
     * @param orderId 订单id
     * @param dinerCount 就餐人数
     * @return Observable
     */
    private rx.Observable<Integer> modifyDinerRequest(String orderId, int dinerCount) {
        if (PatchProxy.isSupport(new Object[]{orderId, new Integer(dinerCount)}, this, quickRedirect, false, "1770a9995f61bd87de192032de10d715", 4611686018427387904L, new Class[]{String.class, Integer.TYPE}, rx.Observable.class)) {
            return (rx.Observable) PatchProxy.accessDispatch(new Object[]{orderId, new Integer(dinerCount)}, this, quickRedirect, false, "1770a9995f61bd87de192032de10d715", new Class[]{String.class, Integer.TYPE}, rx.Observable.class);
        }
        // Shows 保存人数中... when subscribed and dismisses it after the stream ends, whether it
        // succeeds or fails. Success needs both isSuccessful() and data equal to Boolean.TRUE; a
        // successful response with null or false data still becomes an error from dinersResult.
        return ServiceFactory.create(PayService.class)
                .updateCustomerCount(orderId, dinerCount)
                .compose(RxSchedulers.applyIo())
                .compose(ConnectionLostExceptionHandler.connectionLostTransformer())
                /*提示保存中*/
                .doOnSubscribe(TableOperationManager::showSavingDiners)
                .doAfterTerminate(MessageUtils::dismiss)
                /*根据结果返回不同的值*/
                .flatMap(response -> dinersResult(dinerCount, response.isSuccessful() && Boolean.TRUE.equals(response.getData())));
    }

    /**
     * @see TableOperationManager#modifyDinerRequest(String, int)
     */
    public static final void showSavingDiners() {
        if (PatchProxy.isSupport(new Object[0], null, quickRedirect, true, "32932305a5d878efbb34318c6953f1fe", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], null, quickRedirect, true, "32932305a5d878efbb34318c6953f1fe", new Class[0], Void.TYPE);
        } else {
            // Shown by doOnSubscribe in modifyDinerRequest and dismissed there by
            // doAfterTerminate.
            MessageUtils.show("保存人数中...");
        }
    }

    /**
     * @param dinersCount 就餐人数
     * @param success 是否保存成功
     * @return Observable
     * @see TableOperationManager#modifyDinerRequest(String, int)
     */
    public static final rx.Observable<Integer> dinersResult(int dinersCount, Boolean success) {
        // Worked cases: (6, true) emits 6; (6, false) errors with an exception from
        // ApiException.builder(), which showErrorToast skips when isHandle() is true and otherwise
        // turns into 修改就餐人数失败，请检查网络.
        return PatchProxy.isSupport(new Object[]{new Integer(dinersCount), success}, null, quickRedirect, true, "888296626b17f86db7399d881304b8b9", 4611686018427387904L, new Class[]{Integer.TYPE, Boolean.class}, rx.Observable.class) ? (rx.Observable) PatchProxy.accessDispatch(new Object[]{new Integer(dinersCount), success}, null, quickRedirect, true, "888296626b17f86db7399d881304b8b9", new Class[]{Integer.TYPE, Boolean.class}, rx.Observable.class) : success ? rx.Observable.just(Integer.valueOf(dinersCount)) : rx.Observable.error(ApiException.builder());
    }

    /**
     * 弹出确认框
     *
     * @param content 提示内容
     * @param okButton 确认按钮文字
     * @param cancelButton 取消按钮文字
     * @return Observable，确认时发出true
     */
    private rx.Observable<Boolean> confirmRequest(String content, String okButton, String cancelButton) {
        if (PatchProxy.isSupport(new Object[]{content, okButton, cancelButton}, this, quickRedirect, false, "9267d5f4f4ba06386a391d4cf8e4a27d", 4611686018427387904L, new Class[]{String.class, String.class, String.class}, rx.Observable.class)) {
            return (rx.Observable) PatchProxy.accessDispatch(new Object[]{content, okButton, cancelButton}, this, quickRedirect, false, "9267d5f4f4ba06386a391d4cf8e4a27d", new Class[]{String.class, String.class, String.class}, rx.Observable.class);
        }
        // The dialog is built inside create, so subscribeOn(main) keeps its construction on the UI
        // thread even when the caller subscribes elsewhere. Cancel completes with no item; confirm
        // emits true and then completes, so downstream code never sees false.
        return rx.Observable.<Boolean>create(subscriber -> showConfirmDialog(content, cancelButton, okButton, subscriber))
                .subscribeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * @param content 提示内容
     * @param cancelButton 取消按钮文字
     * @param okButton 确认按钮文字
     * @param subscriber l
     * @see TableOperationManager#confirmRequest(String, String, String)
     */
    public final void showConfirmDialog(String content, String cancelButton, String okButton, rx.Subscriber<? super Boolean> subscriber) {
        if (PatchProxy.isSupport(new Object[]{content, cancelButton, okButton, subscriber}, this, quickRedirect, false, "295075ba1b2236004dd4872945da3420", 4611686018427387904L, new Class[]{String.class, String.class, String.class, rx.Subscriber.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{content, cancelButton, okButton, subscriber}, this, quickRedirect, false, "295075ba1b2236004dd4872945da3420", new Class[]{String.class, String.class, String.class, rx.Subscriber.class}, Void.TYPE);
            return;
        }
        // The parameter order here is content, cancel text, ok text, which is the reverse of
        // confirmRequest's ok, cancel; confirmRequest swaps them when it calls this.
        subscriber.onStart();

        // The dialog is hosted by whatever activity ResourceUtils reports as current.
        ConfirmDialog confirmDialog = new ConfirmDialog(ResourceUtils.getCurrentActivity());

        confirmDialog.setMessage(content);
        confirmDialog.setNegativeText(cancelButton);

        confirmDialog.setNegativeListener(new DialogClickListener() {
            public static ChangeQuickRedirect quickRedirect;

            @Override
            public void onViewClick(View view) {
                if (PatchProxy.isSupport(new Object[]{view}, this, quickRedirect, false, "c227c03b196a54e6a819bc842775e010", 4611686018427387904L, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{view}, this, quickRedirect, false, "c227c03b196a54e6a819bc842775e010", new Class[]{View.class}, Void.TYPE);
                    return;
                }
                // The negative button completes without a value, so any flatMap on the confirm
                // stream is skipped and no toast shows.
                subscriber.onCompleted();
            }
        });

        confirmDialog.setPositiveText(okButton);
        confirmDialog.setPositiveListener(new DialogClickListener() {
            public static ChangeQuickRedirect quickRedirect;

            @Override
            public void onViewClick(View view) {
                if (PatchProxy.isSupport(new Object[]{view}, this, quickRedirect, false, "6b3bae424de6ff871a44307a6cacb61e", 4611686018427387904L, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{view}, this, quickRedirect, false, "6b3bae424de6ff871a44307a6cacb61e", new Class[]{View.class}, Void.TYPE);
                    return;
                }
                // The positive button emits true and completes, which lets the deferred request
                // behind the confirm run exactly once.
                subscriber.onNext(true);
                subscriber.onCompleted();
            }
        });

        // Shown after both listeners are set, so the first click already reaches the subscriber.
        confirmDialog.show();
    }

    /**
     * @param title String
     * @param content String
     * @param tables List<TableComboTO>
     * @return Observable
     * @see TableOperationManager#selectTables(FragmentActivity, String, List)
     */
    private rx.Observable<TableComboTO> selectTablesRequest(FragmentActivity activity, String title, String content, List<TableComboTO> tables) {
        if (PatchProxy.isSupport(new Object[]{activity, title, content, tables}, this, quickRedirect, false, "e94b1dcb610ea8288fa1ec466ae6d5f2", 4611686018427387904L, new Class[]{FragmentActivity.class, String.class, String.class, List.class}, rx.Observable.class)) {
            return (rx.Observable) PatchProxy.accessDispatch(new Object[]{activity, title, content, tables}, this, quickRedirect, false, "e94b1dcb610ea8288fa1ec466ae6d5f2", new Class[]{FragmentActivity.class, String.class, String.class, List.class}, rx.Observable.class);
        }
        // Creation, unsubscription and delivery are all kept on the main thread, because the popup
        // fragment is created and shown inside create and its selection callback feeds the
        // subscriber directly.
        return rx.Observable.<TableComboTO>create((subscriber) -> showTableSelectDialog(title, content, tables, activity, subscriber))
                .subscribeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .unsubscribeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * @param title String
     * @param content String
     * @param tables List<TableComboTO>
     * @param activity Activity
     * @param subscriber l
     * @see TableOperationManager#selectTablesRequest(FragmentActivity, String, String, List)
     */
    public final void showTableSelectDialog(String title, String content, List<TableComboTO> tables, FragmentActivity activity, rx.Subscriber<? super TableComboTO> subscriber) {
        if (PatchProxy.isSupport(new Object[]{title, content, tables, activity, subscriber}, this, quickRedirect, false, "db414fd87f421d6e3f129d736aa308ca", 4611686018427387904L, new Class[]{String.class, String.class, List.class, FragmentActivity.class, rx.Subscriber.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{title, content, tables, activity, subscriber}, this, quickRedirect, false, "db414fd87f421d6e3f129d736aa308ca", new Class[]{String.class, String.class, List.class, FragmentActivity.class, rx.Subscriber.class}, Void.TYPE);
            return;
        }
        // title heads the popup; content is the second text given to it, and callers pass 确认, 确认并台
        // or 确认转台.
        NgSelectTablePopupWindowFragment fragment = NgSelectTablePopupWindowFragment.newInstance(title, content);

        // The list arrives already filtered by status, stripped of the source table and sorted by
        // area and table rank.
        fragment.setTables(tables);
        fragment.setDismissListener(new NgSelectTablePopupWindowFragment.OnTableSelectListener() {
            public static ChangeQuickRedirect quickRedirect;

            @Override
            public void onTableSelected(TableComboTO selectedTable) {
                if (PatchProxy.isSupport(new Object[]{selectedTable}, this, quickRedirect, false, "52004d4d09decea2a370e1afec5b4cf2", 4611686018427387904L, new Class[]{TableComboTO.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{selectedTable}, this, quickRedirect, false, "52004d4d09decea2a370e1afec5b4cf2", new Class[]{TableComboTO.class}, Void.TYPE);
                    return;
                }
                // A selection emits without completing the stream, so each tap made before
                // dismissal reaches the downstream flatMap once.
                subscriber.onNext(selectedTable);
            }

            @Override
            public void onDismissed() {
                if (PatchProxy.isSupport(new Object[0], this, quickRedirect, false, "d8dbf1993a5ae122054863ea1db045dd", 4611686018427387904L, new Class[0], Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[0], this, quickRedirect, false, "d8dbf1993a5ae122054863ea1db045dd", new Class[0], Void.TYPE);
                    return;
                }
                // Dismissal is the only path that completes the stream; with no selection before
                // it, the chain ends with no item and no toast.
                subscriber.onCompleted();
            }

        });
        // The fragment goes through the activity's support fragment manager, which is why this
        // must run on the main thread.
        fragment.show(activity.getSupportFragmentManager(), "NgSelectTablePopupWindowFragment");
        subscriber.onStart();
    }

    /**
     * @param activity FragmentActivity
     * @param title String
     * @param tableName String
     * @param dinerCount int
     * @return Observable
     * @see TableOperationManager#modifyDinerCount(FragmentActivity, String, String, int)
     */
    private rx.Observable<Integer> modifyDinerRequestWithActivity(FragmentActivity activity, String title, String tableName, int dinerCount) {
        if (PatchProxy.isSupport(new Object[]{activity, title, tableName, new Integer(dinerCount)}, this, quickRedirect, false, "a0bd59cadd41a183f16a307785aa9a8a", 4611686018427387904L, new Class[]{FragmentActivity.class, String.class, String.class, Integer.TYPE}, rx.Observable.class)) {
            return (rx.Observable) PatchProxy.accessDispatch(new Object[]{activity, title, tableName, new Integer(dinerCount)}, this, quickRedirect, false, "a0bd59cadd41a183f16a307785aa9a8a", new Class[]{FragmentActivity.class, String.class, String.class, Integer.TYPE}, rx.Observable.class);
        }
        // subscribeOn(main) keeps the popup's creation in showDinerInputDialog on the UI thread.
        return rx.Observable.<Integer>create((subscriber) -> showDinerInputDialog(activity, title, tableName, dinerCount, subscriber))
                .subscribeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * @param activity Activity
     * @param title String
     * @param tableName String
     * @param dinerCount int
     * @param subscriber l
     * @see TableOperationManager#modifyDinerRequestWithActivity(FragmentActivity, String, String, int)
     */
    public final void showDinerInputDialog(FragmentActivity activity, String title, String tableName, int dinerCount, rx.Subscriber<? super Integer> subscriber) {
        if (PatchProxy.isSupport(new Object[]{activity, title, tableName, new Integer(dinerCount), subscriber}, this, quickRedirect, false, "966e62a041ddcad6975f7d73921c9300", 4611686018427387904L, new Class[]{FragmentActivity.class, String.class, String.class, Integer.TYPE, rx.Subscriber.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{activity, title, tableName, new Integer(dinerCount), subscriber}, this, quickRedirect, false, "966e62a041ddcad6975f7d73921c9300", new Class[]{FragmentActivity.class, String.class, String.class, Integer.TYPE, rx.Subscriber.class}, Void.TYPE);
            return;
        }
        subscriber.onStart();
        // Obtains the popup by the same tag that showNumberInputDialog uses, but keeps it in a
        // local and not in numberInputFragment.
        WaiterNumberInputPopupWindowFragment fragment = PopupWindowFragment.obtain(activity.getSupportFragmentManager(), WaiterNumberInputPopupWindowFragment.class.getSimpleName(), WaiterNumberInputPopupWindowFragment.class);
        /*键盘标题：标题（桌台名）*/
        fragment.setTitle(remarkLabelTitle(String.format("%s  ", title), String.format("( %s )", tableName)));
        fragment.setCommitText("确认");
        // Counts whose integer part is 0 or less are rejected with a 请输入就餐人数 toast.
        fragment.setAmountValidator(TableOperationManager::isDinerCountValid);

        // A plain NumberInputCallback: confirm emits the count truncated to int and completes,
        // with no remark saved.
        fragment.setNumberInputListener(new NumberInputCallback(subscriber));
        // The remark area and the left button are hidden, since only the diner count is edited
        // here.
        fragment.setRemarkVisible(false);
        // Preset to the current count, passed as a double because the popup's amount API takes
        // doubles.
        fragment.setAmount((double) dinerCount);
        fragment.setLeftButtonVisible(false);
        fragment.show(activity.getSupportFragmentManager());

    }

    /**
     * @param dinerCount double
     * @return boolean
     * @see TableOperationManager#showDinerInputDialog(FragmentActivity, String, String, int, rx.Subscriber)
     */
    public static final boolean isDinerCountValid(double dinerCount) {
        if (PatchProxy.isSupport(new Object[]{new Double(dinerCount)}, null, quickRedirect, true, "331d41c5ae16c5de8cea0dc516580f6b", 4611686018427387904L, new Class[]{Double.TYPE}, Boolean.TYPE)) {
            return (Boolean) PatchProxy.accessDispatch(new Object[]{new Double(dinerCount)}, null, quickRedirect, true, "331d41c5ae16c5de8cea0dc516580f6b", new Class[]{Double.TYPE}, Boolean.TYPE);
        }

        // The cast truncates toward zero: 0.9 and -0.5 both become 0 and are rejected, while 1.5
        // becomes 1 and passes.
        if ((int) dinerCount <= 0) {
            ToastUtils.show("请输入就餐人数");
            return false;
        }
        return true;
    }

    /**
     * @see TableOperationManager#pickUpTable(FragmentActivity, TableInfo)
     */
    public rx.Observable<Integer> selectTableRequest(FragmentActivity activity, String dialogTitle, TableInfo tableInfo) {
        if (PatchProxy.isSupport(new Object[]{activity, dialogTitle, tableInfo}, this, quickRedirect, false, "18b28f36cd847ed5fea87456be1f91d3", 4611686018427387904L, new Class[]{FragmentActivity.class, String.class, TableInfo.class}, rx.Observable.class)) {
            return (rx.Observable) PatchProxy.accessDispatch(new Object[]{activity, dialogTitle, tableInfo}, this, quickRedirect, false, "18b28f36cd847ed5fea87456be1f91d3", new Class[]{FragmentActivity.class, String.class, TableInfo.class}, rx.Observable.class);
        }
        // Used by both openTable and pickUpTable; dialogTitle is shown in brackets after 请输入就餐人数.
        // subscribeOn(main) keeps the popup's setup on the UI thread.
        return rx.Observable.<Integer>create((subscriber) -> showNumberInputDialog(activity, dialogTitle, tableInfo, subscriber))
                .subscribeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * @param tableInfo TableInfo
     * @param subscriber l
     * @see TableOperationManager#selectTableRequest(FragmentActivity, String, TableInfo)
     */
    public final void showNumberInputDialog(FragmentActivity activity, String showTableTitle, TableInfo tableInfo, rx.Subscriber subscriber) {
        if (PatchProxy.isSupport(new Object[]{activity, showTableTitle, tableInfo, subscriber}, this, quickRedirect, false, "bd6a1d74157c44afc838609a430dbded", 4611686018427387904L, new Class[]{FragmentActivity.class, String.class, TableInfo.class, rx.Subscriber.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{activity, showTableTitle, tableInfo, subscriber}, this, quickRedirect, false, "bd6a1d74157c44afc838609a430dbded", new Class[]{FragmentActivity.class, String.class, TableInfo.class, rx.Subscriber.class}, Void.TYPE);
            return;
        }

        subscriber.onStart();
        // Only the first call obtains the popup. Each call then sets the title, member and comment
        // texts, listeners, validator and callback again, so those no longer point to the previous
        // table.
        if (numberInputFragment == null) {
            numberInputFragment = PopupWindowFragment.obtain(activity.getSupportFragmentManager(), WaiterNumberInputPopupWindowFragment.class.getSimpleName(), WaiterNumberInputPopupWindowFragment.class);
        }

        /*标题内容设置*/
        numberInputFragment.setTitle(remarkLabelTitle("请输入就餐人数  ", String.format("( %s )", showTableTitle)));
        /*显示会员登录按钮*/

        SimpleCardDTO member = tableInfo.getCardDTO();
        // With no member on the table the button offers 登录会员; with a member it shows the member's
        // name, or a no-name placeholder from resources when the name is empty.
        if (member == null) {
            numberInputFragment.setMemberText("登录会员");
        } else {
            final String memberName = member.cardInfo.memberName;
            String nickName = TextUtils.isEmpty(memberName) ? activity.getResources().getString(R.string.nw_member_common_no_name) : memberName;
            numberInputFragment.setMemberText(nickName);
            /*设置之前保存的餐位*/
            if (tableInfo.getOpenWithMemberCount() != 0) {
                // Returning from member login with a saved count, the digits are typed into the
                // popup after its view is ready. post defers this to the view's message queue, and
                // a popup with no view yet gets no refill.
                View mView = numberInputFragment.getView();
                if (null != mView) {
                    mView.post(() -> refreshDinerInput(tableInfo));
                }
            }
        }
        // 备注
        final String[] remarks = {tableInfo.getComment()};
        // 会员登录前保存的备注优先
        if (!TextUtils.isEmpty(tableInfo.getOpenWithMemberComment())) {
            remarks[0] = tableInfo.getOpenWithMemberComment();
        }
        // remarks is a one-element array so the comment and member listeners, which may only
        // capture effectively final locals, can still replace the remark. The label only shows
        // whether a remark exists: 桌台备注 when empty, 已备注 otherwise.
        numberInputFragment.setCommentText(remarkLabelFor(remarks[0]));
        numberInputFragment.setCommentClickListener(new DialogClickListener() {
            public static ChangeQuickRedirect quickRedirect;

            @Override
            public void onViewClick(View view) {
                if (PatchProxy.isSupport(new Object[]{view}, this, quickRedirect, false, "969dcbeedc021d3af77c29d4a420c16f", 4611686018427387904L, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{view}, this, quickRedirect, false, "969dcbeedc021d3af77c29d4a420c16f", new Class[]{View.class}, Void.TYPE);
                    return;
                }
                // Opens the comment editor on the current remark. When it emits, the edited text
                // replaces remarks[0], the label is refreshed if the popup still exists, and the
                // editor is closed.
                TableComment.edit(remarks[0])
                        .subscribe(RxUtils.nextSubscriber((CommentDialog commentDialog) -> {
                            remarks[0] = commentDialog.getComment();
                            if (numberInputFragment != null) {
                                numberInputFragment.setCommentText(remarkLabelFor(remarks[0]));
                            }
                            commentDialog.dismiss();
                        }));
            }
        });
        // The commit button reads 开台 for both openTable and pickUpTable, since both share this
        // method.
        numberInputFragment.setCommitText("开台");
        numberInputFragment.setMemberClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect quickRedirect;

            @Override
            public void onClick(View clickview) {
                if (PatchProxy.isSupport(new Object[]{clickview}, this, quickRedirect, false, "41302176675885bd88ac47c1121c3091", 4611686018427387904L, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{clickview}, this, quickRedirect, false, "41302176675885bd88ac47c1121c3091", new Class[]{View.class}, Void.TYPE);
                    return;
                }
                // Only a table without a member leaves for login: the typed count (0 when the
                // popup is gone) and the remark are saved on the TableInfo handed to
                // MemberLoginActivity, and the popup closes. For example, 3 typed becomes
                // openWithMemberCount 3, which refreshDinerInput types back in later. With a
                // member set, a tap only records the click.
                if (member == null) {
                    int count = numberInputFragment != null ? (int) numberInputFragment.getAmount() : 0;
                    tableInfo.setOpenWithMemberCount(count);
                    tableInfo.setOpenWithMemberComment(remarks[0]);
                    MemberLoginActivity.toMemberLogin(activity, tableInfo);
                    if (numberInputFragment != null) {
                        numberInputFragment.dismissWindow();
                    }
                }
                // EventTracker统计
                EventTracker.trackClick(AppContextHolder.get(this), "b_eco_1wr3oqip_mc", null, "c_eco_n9oyc09n");
            }
        });
        // Same rule as isDinerCountValid: the integer part must be at least 1.
        numberInputFragment.setAmountValidator(TableOperationManager::isDinerCountValidStatic);
        // Closing the popup only records a click event through recordUrge; this listener does not
        // touch the subscriber.
        numberInputFragment.setOnCloseListener(this::recordUrge);
        // This subclass copies the final remark onto tableInfo before emitting, which is how
        // openTable's request picks up tableInfo.getComment().
        inputListener = new NumberInputCallback(subscriber) {
            @Override
            public void onConfirm(double count, String remark, double originValue) {
                tableInfo.setComment(remarks[0]);
                super.onConfirm(count, remark, originValue);
            }
        };
        // Stored in inputListener as well as handed to the popup, so reset() can drop the field's
        // reference.
        numberInputFragment.setNumberInputListener(inputListener);
        numberInputFragment.setRemarkVisible(true);
        numberInputFragment.setLeftButtonVisible(true);

        // Shown through the activity's support fragment manager on every call, reused popup or
        // not.
        numberInputFragment.show(activity.getSupportFragmentManager());
        LogUtils.info(TAG, "showNumberInputDialog: " + showTableTitle);

    }

    /**
     * @param title 标题
     * @param tableName 桌台名
     * @return SpannableString
     */
    private SpannableString remarkLabelTitle(String title, String tableName) {
        if (PatchProxy.isSupport(new Object[]{title, tableName}, this, quickRedirect, false, "fec6d3f275aa4463283e036dd5747c19", 4611686018427387904L, new Class[]{String.class, String.class}, SpannableString.class)) {
            return (SpannableString) PatchProxy.accessDispatch(new Object[]{title, tableName}, this, quickRedirect, false, "fec6d3f275aa4463283e036dd5747c19", new Class[]{String.class, String.class}, SpannableString.class);
        }
        // Worked example: title 请输入就餐人数 plus two spaces is 9 characters; with ( A1 ) appended,
        // characters 0 to 8 get bold and the title colour and characters 9 to the end get normal
        // style and the content colour.
        SpannableString spannableString = new SpannableString(title + tableName);
        // setSpan时需要指定的包含区间应该是[start，end)，char是从0开始
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, title.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(R.color.NcTitleColor)), 0, title.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.NORMAL), title.length(), spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(R.color.NcContentTextColor)), title.length(), spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        return spannableString;
    }

    /**
     * 就餐人数输入确认后发出人数
     */
    class NumberInputCallback implements WaiterNumberInputPopupWindowFragment.NumberInputListener {
        /**
         * Own hook for the PatchProxy guards of this inner class.
         */
        public static ChangeQuickRedirect quickRedirect;

        /**
         * Stream that receives the confirmed count; set to null once it has completed.
         */
        private rx.Subscriber<? super Integer> subscriber;

        public NumberInputCallback(rx.Subscriber<? super Integer> subscriber) {
            if (PatchProxy.isSupport(new Object[]{TableOperationManager.this, subscriber}, this, quickRedirect, false, "7eedb73d493accc1ef3030d3b1c132f3", 4611686018427387904L, new Class[]{TableOperationManager.class, rx.Subscriber.class}, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[]{TableOperationManager.this, subscriber}, this, quickRedirect, false, "7eedb73d493accc1ef3030d3b1c132f3", new Class[]{TableOperationManager.class, rx.Subscriber.class}, Void.TYPE);
                return;
            }
            // Keeps the subscriber that showNumberInputDialog or showDinerInputDialog created for
            // the popup.
            this.subscriber = subscriber;
        }

        @Override
        public void onConfirm(double value, String remark, double originValue) {
            if (PatchProxy.isSupport(new Object[]{new Double(value), remark, new Double(originValue)}, this, quickRedirect, false, "3951401d80bc467e0eac9735b3457bfd", 4611686018427387904L, new Class[]{Double.TYPE, String.class, Double.TYPE}, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[]{new Double(value), remark, new Double(originValue)}, this, quickRedirect, false, "3951401d80bc467e0eac9735b3457bfd", new Class[]{Double.TYPE, String.class, Double.TYPE}, Void.TYPE);
                return;
            }
            // The popup's double is truncated, e.g. 3.0 gives 3, then the stream completes; remark
            // and originValue are not used here.
            subscriber.onNext((int) value);
            subscriber.onCompleted();
            // Drops the completed subscriber so the popup, which still holds this callback, no
            // longer references it.
            subscriber = null;
            // EventTracker统计
            EventTracker.trackClick(AppContextHolder.get(this), "b_eco_6qz357pd_mc", null, "c_eco_n9oyc09n");
        }
    }

    /**
     * @param table TableInfo
     * @see TableOperationManager#showNumberInputDialog(FragmentActivity, String, TableInfo, rx.Subscriber)
     */
    public final void refreshDinerInput(TableInfo table) {
        if (PatchProxy.isSupport(new Object[]{table}, this, quickRedirect, false, "42f8a69b10be23531bb792a7c765d8e1", 4611686018427387904L, new Class[]{TableInfo.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{table}, this, quickRedirect, false, "42f8a69b10be23531bb792a7c765d8e1", new Class[]{TableInfo.class}, Void.TYPE);
            return;
        }
        // Turns the saved count into its decimal digits and feeds them in order as if typed, e.g.
        // 12 gives '1' then '2'.
        String prefixString = "" + table.getOpenWithMemberCount();
        char[] prefixStrings = prefixString.toCharArray();
        /*逐位输入之前保存的餐位数*/
        for (char value : prefixStrings) {
            if (numberInputFragment != null) {
                // Checked on each digit because reset() may clear the field before this posted
                // call runs.
                numberInputFragment.inputCharacter(value);
            }

        }
    }

    public static final boolean isDinerCountValidStatic(double dinerCount) {
        if (PatchProxy.isSupport(new Object[]{new Double(dinerCount)}, null, quickRedirect, true, "49e9fbaba8088b94766b54ee2617775e", 4611686018427387904L, new Class[]{Double.TYPE}, Boolean.TYPE)) {
            return (Boolean) PatchProxy.accessDispatch(new Object[]{new Double(dinerCount)}, null, quickRedirect, true, "49e9fbaba8088b94766b54ee2617775e", new Class[]{Double.TYPE}, Boolean.TYPE);
        }

        // Same rule and toast as isDinerCountValid: the cast truncates, so 0.9 fails and 1.5
        // passes as 1.
        if ((int) dinerCount <= 0) {
            ToastUtils.show("请输入就餐人数");
            return false;
        }
        return true;

    }

    /**
     * Close listener of the open-table popup; it only records a click event.
     */
    public final void recordUrge() {
        if (PatchProxy.isSupport(new Object[0], this, quickRedirect, false, "ae0a8a5e56a7c65d25050186fe5b40d6", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, quickRedirect, false, "ae0a8a5e56a7c65d25050186fe5b40d6", new Class[0], Void.TYPE);
        } else {
            // EventTracker统计
            EventTracker.trackClick(AppContextHolder.get(this), "b_eco_xj8mi1fh_mc", null, "c_eco_n9oyc09n");
        }
    }

    private String remarkLabelFor(String remark) {
        if (PatchProxy.isSupport(new Object[]{remark}, this, quickRedirect, false, "bdb47e39ee6c3b8d40bf150a7d35e4d1", 4611686018427387904L, new Class[]{String.class}, String.class)) {
            return (String) PatchProxy.accessDispatch(new Object[]{remark}, this, quickRedirect, false, "bdb47e39ee6c3b8d40bf150a7d35e4d1", new Class[]{String.class}, String.class);
        }
        // The label does not show the remark itself, only whether there is one.
        return TextUtils.isEmpty(remark) ? "桌台备注" : "已备注";
    }

    private rx.Observable<List<TableComboTO>> loadTableList(int... tableShowStatusList) {
        if (PatchProxy.isSupport(new Object[]{tableShowStatusList}, this, quickRedirect, false, "708ccd28aefe7fe87411e13a734c2904", 4611686018427387904L, new Class[]{int[].class}, rx.Observable.class)) {
            return (rx.Observable) PatchProxy.accessDispatch(new Object[]{tableShowStatusList}, this, quickRedirect, false, "708ccd28aefe7fe87411e13a734c2904", new Class[]{int[].class}, rx.Observable.class);
        }
        // Requests the area table list, unwraps the response, substitutes an empty list for a null
        // body, then keeps only tables whose showStatus is among the given statuses. Both hooks
        // dismiss the spinner the entry points show. The error hook also toasts 获取桌台列表失败, and the
        // error still continues downstream, so the entry point's own failure toast appears as
        // well.
        return ServiceFactory.obtain(PayService.class)
                .getAreaTables((String) null)
                .compose(RxSchedulers.applyIo())
                .compose(ConnectionLostExceptionHandler.connectionLostTransformer())
                .map(RestThriftResponse::getData)
                .map(TableOperationManager::nonNullAreaList)
                .map(body -> filterTablesByStatus(tableShowStatusList, body))
                .doOnNext(tables -> onTableListLoaded((List) tables))
                .doOnError(throwable -> onTableListError(throwable));
    }

    /**
     * @param list AreaTableList
     * @return AreaTableList
     * @see TableOperationManager#loadTableList(int...)
     */
    public static final AreaTableList nonNullAreaList(AreaTableList list) {
        // A null body becomes an empty AreaTableList, so the filter step yields an empty list and
        // the entry points report no candidates.
        return PatchProxy.isSupport(new Object[]{list}, null, quickRedirect, true, "f4d5c57afb0b9f1e44fcf8d282fda21c", 4611686018427387904L, new Class[]{AreaTableList.class}, AreaTableList.class) ? (AreaTableList) PatchProxy.accessDispatch(new Object[]{list}, null, quickRedirect, true, "f4d5c57afb0b9f1e44fcf8d282fda21c", new Class[]{AreaTableList.class}, AreaTableList.class) : list == null ? (new AreaTableList()) : list;
    }

    /**
     * @param tableShowStatusList 需要的桌台状态
     * @param body AreaTableList
     * @return List
     * @see TableOperationManager#loadTableList(int...)
     */
    public static final List<TableComboTO> filterTablesByStatus(int[] tableShowStatusList, AreaTableList body) {
        if (PatchProxy.isSupport(new Object[]{tableShowStatusList, body}, null, quickRedirect, true, "f48a292d5a0ae350b9ee53e8a8a47b15", 4611686018427387904L, new Class[]{int[].class, AreaTableList.class}, List.class)) {
            return (List) PatchProxy.accessDispatch(new Object[]{tableShowStatusList, body}, null, quickRedirect, true, "f48a292d5a0ae350b9ee53e8a8a47b15", new Class[]{int[].class, AreaTableList.class}, List.class);
        }

        // The result is grouped area by area: areas are sorted in place by AREA_RANK_COMPARATOR,
        // then each area's matching tables are sorted by COMBO_RANK_COMPARATOR and appended. For
        // example, with FREE only, area A ranked before B, the free tables of A come first in rank
        // order, then those of B.
        List<TableComboTO> result = new ArrayList<>();

        // A null body or null area list returns the empty result.
        if (body != null && body.areaTables != null) {
            /*按区域排序后依次添加台位*/
            Collections.sort(body.areaTables, TableDataRepository.AREA_RANK_COMPARATOR);
            for (AreaTables area : body.areaTables) {
                /*依次排序添加分区内符合条件的台位*/
                List<TableComboTO> tables = new ArrayList<>();
                // Each status equal to a table's showStatus adds that table once, so the statuses
                // passed should be distinct.
                for (TableComboTO table : area.tableComboTOList) {
                    for (int status : tableShowStatusList) {
                        /*筛选当前状态的台位*/
                        if (status == table.showStatus) {
                            tables.add(table);
                        }
                    }
                }
                // Sorting per area keeps tables from different areas apart instead of mixing them
                // by table rank alone.
                Collections.sort(tables, TableDataRepository.COMBO_RANK_COMPARATOR);

                result.addAll(tables);
            }
            return result;
        } else {
            return result;
        }
    }

    public final void onTableListLoaded(List tables) {
        if (PatchProxy.isSupport(new Object[]{tables}, this, quickRedirect, false, "05001384e6e3052f7a3e6fa11582071f", 4611686018427387904L, new Class[]{List.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{tables}, this, quickRedirect, false, "05001384e6e3052f7a3e6fa11582071f", new Class[]{List.class}, Void.TYPE);
            return;
        }
        // Any list, empty included, closes the spinner; an empty list is reported later by
        // showCombineDialog or showTransferDialog.
        dismissLoading();
    }

    public final void onTableListError(Throwable throwable) {
        if (PatchProxy.isSupport(new Object[]{throwable}, this, quickRedirect, false, "9da21e1dfaf1fee692c43bef096a0d6c", 4611686018427387904L, new Class[]{Throwable.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{throwable}, this, quickRedirect, false, "9da21e1dfaf1fee692c43bef096a0d6c", new Class[]{Throwable.class}, Void.TYPE);
            return;
        }
        // Closes the spinner too, so a failed load does not leave it on screen.
        ToastUtils.show("获取桌台列表失败");
        dismissLoading();
    }

    public static final rx.Observable withErrorMessage(String message, rx.Observable task) {
        // The success toast runs on every onNext, with the operation name plus 成功 (e.g. 转台成功), and
        // the failure toast on onError. Completion without a value, as after a cancelled confirm
        // or a dismissed picker, shows neither.
        return PatchProxy.isSupport(new Object[]{message, task}, null, quickRedirect, true, "75e30a4450f4ddb8739cef6f5ef5d492", 4611686018427387904L, new Class[]{String.class, rx.Observable.class}, rx.Observable.class) ? (rx.Observable) PatchProxy.accessDispatch(new Object[]{message, task}, null, quickRedirect, true, "75e30a4450f4ddb8739cef6f5ef5d492", new Class[]{String.class, rx.Observable.class}, rx.Observable.class) : task.doOnNext(t -> showSuccessToast(message, t)).doOnError(throwable -> showErrorToast(message, (Throwable) throwable));
    }

    private <T> rx.Observable.Transformer<T, T> toastOnTransform(String message) {
        if (PatchProxy.isSupport(new Object[]{message}, this, quickRedirect, false, "5de81bbb7c40ec9df53c4528bd9e814f", 4611686018427387904L, new Class[]{String.class}, rx.Observable.Transformer.class)) {
            return (rx.Observable.Transformer) PatchProxy.accessDispatch(new Object[]{message}, this, quickRedirect, false, "5de81bbb7c40ec9df53c4528bd9e814f", new Class[]{String.class}, rx.Observable.Transformer.class);
        }
        // Lets entry points apply withErrorMessage through compose while keeping the element type.
        return upstream -> withErrorMessage(message, upstream);
    }

    public static final void showSuccessToast(String message, Object t) {
        if (PatchProxy.isSupport(new Object[]{message, t}, null, quickRedirect, true, "5702eb31d24ac0a8347a916e0c7962f8", 4611686018427387904L, new Class[]{String.class, Object.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{message, t}, null, quickRedirect, true, "5702eb31d24ac0a8347a916e0c7962f8", new Class[]{String.class, Object.class}, Void.TYPE);
        } else {
            // Only the operation name goes into the text; the emitted value does not change it.
            ToastUtils.show(String.format("%s成功", message));
        }
    }

    public static final void showErrorToast(String message, Throwable t) {
        if (PatchProxy.isSupport(new Object[]{message, t}, null, quickRedirect, true, "e3aa4904a4c67d8ead106bb70d7f59d0", 4611686018427387904L, new Class[]{String.class, Throwable.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{message, t}, null, quickRedirect, true, "e3aa4904a4c67d8ead106bb70d7f59d0", new Class[]{String.class, Throwable.class}, Void.TYPE);
            return;
        }
        // An ApiException that reports isHandle() true gets no toast here.
        if (t instanceof ApiException && ((ApiException) t).isHandle()) {
            return;
        }
        // An ActionException with text shows that text as is, e.g. 暂无可并的桌台. Anything else,
        // including an ActionException with empty text, shows the operation name plus 失败，请检查网络,
        // e.g. 并台失败，请检查网络.
        if (t instanceof ActionException && !TextUtils.isEmpty(t.getMessage())) {
            ToastUtils.show(t.getMessage());
        } else {
            ToastUtils.show(String.format("%s失败，请检查网络", message));
        }
    }

    private rx.Observable.Transformer<List<TableComboTO>, List<TableComboTO>> tableComboTransform(int targetTableId, String orderId) {
        if (PatchProxy.isSupport(new Object[]{new Integer(targetTableId), orderId}, this, quickRedirect, false, "1e804ccd87d358ddc499135ec51afdec", 4611686018427387904L, new Class[]{Integer.TYPE, String.class}, rx.Observable.Transformer.class)) {
            return (rx.Observable.Transformer) PatchProxy.accessDispatch(new Object[]{new Integer(targetTableId), orderId}, this, quickRedirect, false, "1e804ccd87d358ddc499135ec51afdec", new Class[]{Integer.TYPE, String.class}, rx.Observable.Transformer.class);
        }
        // Captures the source table's id and order id in a transformer that removes that table
        // from the loaded list.
        return listRequest -> filterAndFirst(targetTableId, orderId, listRequest);
    }

    public static final rx.Observable filterAndFirst(int targetTableId, String orderId, rx.Observable<List<TableComboTO>> listRequest) {
        if (PatchProxy.isSupport(new Object[]{new Integer(targetTableId), orderId, listRequest}, null, quickRedirect, true, "fcc306e197f6ae0653a5a4f71bf7e0a6", 4611686018427387904L, new Class[]{Integer.TYPE, String.class, rx.Observable.class}, rx.Observable.class)) {
            return (rx.Observable) PatchProxy.accessDispatch(new Object[]{new Integer(targetTableId), orderId, listRequest}, null, quickRedirect, true, "fcc306e197f6ae0653a5a4f71bf7e0a6", new Class[]{Integer.TYPE, String.class, rx.Observable.class}, rx.Observable.class);
        }
        // Flattens the list, tests each table, and toList gathers the kept tables into one list
        // when the upstream completes; an upstream error skips toList and propagates.
        return listRequest.flatMap(rx.Observable::from).filter(table -> isDifferentTable(targetTableId, orderId, table)).toList();
    }

    public static final Boolean isDifferentTable(int targetTableId, String orderId, TableComboTO tableCombo) {
        // A table is dropped only when both its id and its order id match the source. Worked:
        // source 12 with order A drops (12, A) but keeps (12, B), another order on the same table,
        // and keeps (15, A); TextUtils.equals also treats two null order ids as equal.
        return PatchProxy.isSupport(new Object[]{new Integer(targetTableId), orderId, tableCombo}, null, quickRedirect, true, "6ee0a48d7402aecdbb7368995ce55e8a", 4611686018427387904L, new Class[]{Integer.TYPE, String.class, TableComboTO.class}, Boolean.class) ? (Boolean) PatchProxy.accessDispatch(new Object[]{new Integer(targetTableId), orderId, tableCombo}, null, quickRedirect, true, "6ee0a48d7402aecdbb7368995ce55e8a", new Class[]{Integer.TYPE, String.class, TableComboTO.class}, Boolean.class) : !(tableCombo.tableId == targetTableId && TextUtils.equals(tableCombo.orderId, orderId));
    }

    public final rx.Observable<TableComboTO> showCombineDialog(FragmentActivity activity, TableInfo table, List<TableComboTO> tables) {
        if (PatchProxy.isSupport(new Object[]{activity, table, tables}, this, quickRedirect, false, "e93bb51fd2da9b8de965fbf5a9c53261", 4611686018427387904L, new Class[]{FragmentActivity.class, TableInfo.class, List.class}, rx.Observable.class)) {
            return (rx.Observable) PatchProxy.accessDispatch(new Object[]{activity, table, tables}, this, quickRedirect, false, "e93bb51fd2da9b8de965fbf5a9c53261", new Class[]{FragmentActivity.class, TableInfo.class, List.class}, rx.Observable.class);
        }
        // An empty candidate list fails with 暂无可并的桌台 instead of opening an empty picker; the title
        // fills in the source table's name, e.g. 将A1合并到哪里？.
        if (CollectionUtils2.isEmpty(tables)) {
            return rx.Observable.error(new ActionException("暂无可并的桌台"));
        }
        return selectTablesRequest(activity, String.format("将%s合并到哪里？", table.getTableName()), "确认并台", tables);
    }

    public final rx.Observable<TableComboTO> showTransferDialog(FragmentActivity activity, TableInfo table, List<TableComboTO> freeTables) {
        if (PatchProxy.isSupport(new Object[]{activity, table, freeTables}, this, quickRedirect, false, "e253eb1364658a13583a586a10d7b630", 4611686018427387904L, new Class[]{FragmentActivity.class, TableInfo.class, List.class}, rx.Observable.class)) {
            return (rx.Observable) PatchProxy.accessDispatch(new Object[]{activity, table, freeTables}, this, quickRedirect, false, "e253eb1364658a13583a586a10d7b630", new Class[]{FragmentActivity.class, TableInfo.class, List.class}, rx.Observable.class);
        }
        // An empty free-table list fails with 暂无空桌台; otherwise the picker title reads, for
        // example, 将A1转到哪里？ and its second text is 确认转台.
        if (CollectionUtils2.isEmpty(freeTables)) {
            return rx.Observable.error(new ActionException("暂无空桌台"));
        }
        return selectTablesRequest(activity, String.format("将%s转到哪里？", table.getTableName()), "确认转台", freeTables);
    }

    private void showLoading(Context context) {
        if (PatchProxy.isSupport(new Object[]{context}, this, quickRedirect, false, "a6ac0b47b88103a368755532e25a2cf7", 4611686018427387904L, new Class[]{Context.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context}, this, quickRedirect, false, "a6ac0b47b88103a368755532e25a2cf7", new Class[]{Context.class}, Void.TYPE);
            return;
        }
        // Reuses the existing dialog until dismissLoading forgets it; the message is set to 加载中 on
        // every call.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(context);
        }
        loadingDialog.setMessage("加载中");
        loadingDialog.show();
    }

    private void dismissLoading() {
        if (PatchProxy.isSupport(new Object[0], this, quickRedirect, false, "98a7aa808ac92da94965c97702276539", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, quickRedirect, false, "98a7aa808ac92da94965c97702276539", new Class[0], Void.TYPE);
            return;
        }
        // Dismisses only a dialog that is showing.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        // Forgets the dialog even if it was not showing, so the next showLoading binds a new one
        // to the context it is given.
        loadingDialog = null;
    }

    public static final rx.Observable passThrough(rx.Observable target, Boolean confirmed) {
        // Ignores the confirmed flag and returns the deferred request. confirmRequest only ever
        // emits true, so reaching this point means the user confirmed.
        return PatchProxy.isSupport(new Object[]{target, confirmed}, null, quickRedirect, true, "bfcf99d8602ecda0312a99dcf2a62597", 4611686018427387904L, new Class[]{rx.Observable.class, Boolean.class}, rx.Observable.class) ? (rx.Observable) PatchProxy.accessDispatch(new Object[]{target, confirmed}, null, quickRedirect, true, "bfcf99d8602ecda0312a99dcf2a62597", new Class[]{rx.Observable.class, Boolean.class}, rx.Observable.class) : target;
    }

    /**
     * Failure type whose message showErrorToast shows verbatim. It carries server onFail texts and
     * local checks such as an empty table list or an empty dish list.
     */
    private static class ActionException extends RuntimeException {
        public static ChangeQuickRedirect changeQuickRedirect;

        public ActionException(String detailMessage) {
            super(detailMessage);
        }
    }


}
