/*
 * Runs the goods search of the damage page. search cancels any search still in flight, asks the
 * repository for matching items, applies BaseDamagePresenter.applySchedulers and hands the list to
 * the view through showSearchResult. Each subscription is registered with the base presenter
 * through addDisposable and is also kept in a field, so the next search can cancel just the
 * previous one. Errors are only logged.
 */
package com.sankuai.ng.business.stock.damage.page.search;

import com.sankuai.ng.business.stock.damage.page.base.BaseDamagePagerChildPresenter;
import com.sankuai.ng.business.stock.damage.page.base.BaseDamagePresenter;
import com.sankuai.ng.business.stock.damage.repository.BreakageRepository;
import com.sankuai.ng.business.stock.damage.repository.BreakageRepositoryImpl;
import com.sankuai.ng.business.stock.damage.to.BreakageItemDTO;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class DamageSearchPresenter extends BaseDamagePagerChildPresenter<SearchContract.SearchView> implements SearchContract.SearchPresenter {
    /**
     * Public and non-final, so a caller can swap in another BreakageRepository before search runs.
     */
    public BreakageRepository repository = new BreakageRepositoryImpl();
    /**
     * Subscription of the latest search. It is set in onSubscribe and disposed at the start of the
     * next search, so a slower older result cannot replace a newer one in the view.
     */
    private Disposable disposable;
    private String keyword;

    public DamageSearchPresenter() {
        super();
    }

    @Override
    public void onPageShow() {
        super.onPageShow();
    }

    @Override
    public void search(final String keyword) {
        this.keyword = keyword;

        // Null before the first search, so the first call skips the dispose.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }

        repository.searchGoods(keyword)
                .compose(BaseDamagePresenter.applySchedulers())
                .subscribe(new ApiSingleObserver<List<BreakageItemDTO>>() {

                    @Override
                    public void onSubscribe(final Disposable disposable) {
                        // The base presenter can then dispose this request together with its other
                        // subscriptions. The field assignment below lets the next search cancel
                        // only this one.
                        DamageSearchPresenter.this.addDisposable(disposable);
                        DamageSearchPresenter.this.disposable = disposable;
                    }

                    @Override
                    public void onNext(final List<BreakageItemDTO> result) {
                        getView().showSearchResult(result);
                    }

                    @Override
                    public void onApiError(final ApiException exception) {
                        // Failures reach only the log and the view gets no call, so it keeps
                        // showing the previous results.
                        LogHelper.error("BaseDamagePagerChildPresenter", "搜索报损菜品" + keyword + "失败", exception);
                    }
                });
    }
}
