/*
 * Debounced, paged employee search by name or staff number for one target object. search cancels
 * any pending delay and in-flight request and stores the text; after 300 ms on the app scheduler
 * it requests page 1. nextPage asks for the following page with the same text. A result reaches
 * the SuggestCallback only if the callback's current text still equals the searched text and the
 * callback reports the target alive. appended is true for pages after the first. disable blocks
 * search until reset.
 */
package com.sankuai.ng.business.setting.biz.pos.employeecard;

import com.sankuai.ng.business.setting.base.net.api.EmployeeApi;
import com.sankuai.ng.business.setting.base.net.bean.EmployeeInfoSuggestReq;
import com.sankuai.ng.business.setting.base.net.bean.EmployeesInfoResp;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.rx.ErpObservableTransformer;
import com.sankuai.ng.commonutils.ThreadUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 员工列表搜索
 */

public class Suggest<T> {

    /**
     * Debounce window in milliseconds: a new search within it replaces the pending one.
     */
    private long delayMillis = 300;
    private boolean enabled = true;
    private int pageNo = 1;
    private int pageSize = 10;
    private SuggestType suggestType;

    private String searchText = null;
    private T target;
    private SuggestCallback callback;
    private Disposable delayDisposable;
    private Disposable requestDisposable;

    public Suggest(T target, SuggestType type) {
        this.target = target;
        this.suggestType = type;
    }

    public String getSearchText() {
        return searchText;
    }

    public void search(String text) {
        if (!enabled) {
            return;
        }
        cancelPending();
        searchText = text;
        // A search is scheduled only while a callback exists and reports the target alive;
        // otherwise the text is still stored and pending work is still cancelled.
        if (callback != null && callback.isAlive(target)) {
            delayDisposable = Observable.just(1)
                    .delay(delayMillis, TimeUnit.MILLISECONDS)
                    .observeOn(ThreadUtils.getScheduler())
                    .subscribe(new Consumer<Integer>() {
                        @Override
                        public void accept(Integer integer) {
                            if (callback != null) {
                                // pageNo returns to 1 only when the delay fires.
                                pageNo = 1;
                                requestEmployees();
                            }
                        }
                    });
        }
    }

    public void nextPage() {
        // There is no debounce or cancellation here. If page 2 fails, onError steps pageNo back to
        // 1, so the next nextPage asks for page 2 again.
        pageNo++;
        requestEmployees();
    }

    private void requestEmployees() {
        LogHelper.info("Suggest: search text -->" + searchText);
        Observable<List<Employee>> request = queryEmployees(searchText);
        if (request != null) {
            request.subscribe(new Observer<List<Employee>>() {
                @Override
                public void onSubscribe(Disposable d) {
                    requestDisposable = d;
                }

                @Override
                public void onNext(List<Employee> employees) {
                    // Stale answers are dropped: a search for "ab" is ignored once the callback
                    // shows "abc". appended is computed from pageNo when the answer arrives.
                    if (callback != null && searchText != null && searchText.equals(callback.getSearchText())
                            && callback.isAlive(target)) {
                        callback.onSuggestResult(target, employees, pageNo != 1);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    LogHelper.info("Suggest: request failed -->" + e);
                    if (pageNo > 1) {
                        pageNo--;
                    }
                }

                @Override
                public void onComplete() {

                }
            });
        }
    }

    private Observable<List<Employee>> queryEmployees(String text) {
        EmployeeInfoSuggestReq req = new EmployeeInfoSuggestReq();
        req.poiId = UserCenter2.getInstance().getPoiId();

        if (suggestType.equals(SuggestType.NAME)) {
            // Empty text sets no name, so the request carries only the store id and the page.
            req.staffName = "".equals(text) ? null : text;
        } else if (suggestType.equals(SuggestType.NO)) {
            try {
                // Text "42" becomes staffNo 42. Null or empty text throws here and still searches
                // without a number. Text such as "4a", or a value beyond int range, returns null,
                // so requestEmployees sends nothing.
                req.staffNo = Integer.valueOf(text);
            } catch (NumberFormatException e) {
                // 非空且不是数字的工号不发起搜索
                if (!"".equals(text) && text != null) {
                    return null;
                }
            }
        }
        EmployeeInfoSuggestReq.Page page = new EmployeeInfoSuggestReq.Page();
        page.pageNo = pageNo;
        page.pageSize = pageSize;
        req.page = page;

        Observable<List<Employee>> response = NetworkManager.getService(EmployeeApi.class)
                .querySuggestEmployeeRoles(req)
                .compose(ErpObservableTransformer.transform())
                .map(new Function<EmployeesInfoResp, List<Employee>>() {
                    @Override
                    public List<Employee> apply(EmployeesInfoResp resp) throws Exception {
                        return resp.items;
                    }
                })
                .observeOn(ThreadUtils.getScheduler());
        return response;
    }

    public Suggest setCallback(SuggestCallback callback) {
        this.callback = callback;
        return this;
    }

    /**
     * Restores page 1, page size 10 and the enabled flag; searchText, the callback and any pending
     * work are left alone.
     */
    public void reset() {
        pageNo = 1;
        pageSize = 10;
        enabled = true;
    }

    private void cancelPending() {
        try {
            // Disposing both the delay and the last request keeps an older search's answer from
            // reaching onNext after a new search starts.
            if (delayDisposable != null && !delayDisposable.isDisposed()) {
                delayDisposable.dispose();
            }
            if (requestDisposable != null && !requestDisposable.isDisposed()) {
                requestDisposable.dispose();
            }
        } catch (Exception e) {
            // ignored
        }
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void disable() {
        enabled = false;
        cancelPending();
    }

    public enum SuggestType {
        NAME,
        NO
    }

    public interface SuggestCallback<T> {
        String getSearchText();

        void onSuggestResult(T target, List<Employee> result, boolean appended);

        boolean isAlive(T target);
    }
}
