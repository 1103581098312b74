/*
 * Builds the goods menu stream from a list of main categories. The categories are filtered and
 * ordered by the shared ranking rules. Each one then gets its own MainCategoryBuilder, which
 * receives the query, option and enabled settings, and the resulting item streams are merged into
 * one source of GoodsItemVO lists. A sorted variant runs the per-category builds in parallel and
 * reorders the results by category rank before joining them.
 */
package com.sankuai.ng.business.goods.model.builder;

import com.sankuai.ng.business.goods.common.bean.GoodsItemVO;
import com.sankuai.ng.business.goods.common.bean.MainCategoryVO;
import com.sankuai.ng.business.goods.common.param.ClockParam;
import com.sankuai.ng.business.goods.common.param.FilterParam;
import com.sankuai.ng.business.goods.model.utils.ObservableListUtils;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.EmptyUtils;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import org.reactivestreams.Publisher;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class GoodsCateBuilder extends BaseBuilder {

    public static final String TAG = "GoodsCateBuilder";
    public static final String PARALLEL_BUILD_KEY = "goods_cate_build_parallel";

    private List<MainCategoryVO> mainCategories;
    private FilterParam queryParam;
    private ClockParam optionParam;

    private GoodsCateBuilder() {
    }

    /**
     * @return 商品列表数据应用工厂
     */
    public static GoodsCateBuilder create() {
        return new GoodsCateBuilder();
    }

    /**
     * Always takes the parallel path; the monitor log records that choice.
     */
    public ObservableSource<List<GoodsItemVO>> build() {
        LogHelper.monitor(TAG, "GoodsCateBuilder build parallel: " + true);
        return buildParallel();
    }

    /**
     * Main categories are ranked and sorted in place first, so excluded ones get no flow and flows
     * are created in rank order. enabled is handed to every child because each child is a separate
     * BaseBuilder whose flag starts false. With no flows it emits one empty list.
     * setMainCategories must have supplied a non-null list.
     */
    public ObservableSource<List<GoodsItemVO>> buildParallel() {
        super.rankMainCategories(mainCategories, true);
        List<Observable<List<GoodsItemVO>>> flows = new ArrayList<>();
        for (MainCategoryVO mainCate : mainCategories) {
            Observable<List<GoodsItemVO>> flow = MainCategoryBuilder.create(mainCate).setQueryParam(queryParam).setEnabled(enabled)
                    .setOptionParam(optionParam).build();
            if (flow == null) {
                continue;
            }
            flows.add(flow);
        }
        if (CollectionUtils.isEmpty(flows)) {
            return Observable.just(new ArrayList<>());
        }
        return ObservableListUtils.merge(flows);
    }

    /**
     * When ranking does not run, categories are numbered 1, 2, 3 in list order so the comparator
     * below still has ranks to compare.
     */
    private ObservableSource<List<GoodsItemVO>> buildSorted() {
        if (!super.rankMainCategories(mainCategories, false)) {
            int rank = 1;
            for (MainCategoryVO mainCate : mainCategories) {
                mainCate.setRank(rank);
                rank++;
            }
        }

        // Each category's buildSorted runs on the io scheduler, so lists arrive in any order;
        // empty lists are dropped, and toSortedList waits for all of them before ordering by the
        // main-category header that MainCategoryBuilder.buildSorted puts at index 0.
        return Flowable.fromIterable(mainCategories).parallel()
                .runOn(Schedulers.io())
                .flatMap(new Function<MainCategoryVO, Publisher<List<GoodsItemVO>>>() {
                    @Override
                    public Publisher<List<GoodsItemVO>> apply(MainCategoryVO mainCategory) throws Exception {
                        return MainCategoryBuilder.create(mainCategory).setQueryParam(queryParam).setEnabled(enabled)
                                .setOptionParam(optionParam).buildSorted().toFlowable(BackpressureStrategy.BUFFER).subscribeOn(Schedulers.io());
                    }
                })
                .filter(new Predicate<List<GoodsItemVO>>() {
                    @Override
                    public boolean test(List<GoodsItemVO> goodsItems) throws Exception {
                        return !EmptyUtils.isEmptyObject(goodsItems);
                    }
                })
                .sequential()
                .toSortedList(new Comparator<List<GoodsItemVO>>() {
                    @Override
                    public int compare(List<GoodsItemVO> o1, List<GoodsItemVO> o2) {
                        GoodsItemVO item1 = o1.get(0);
                        GoodsItemVO item2 = o2.get(0);
                        // A list whose first item has no main category sorts before the others.
                        if (item1.getMainCategory() == null) {
                            return -1;
                        }
                        if (item2.getMainCategory() == null) {
                            return 1;
                        }
                        return item1.getMainCategory().getRank() - item2.getMainCategory().getRank();
                    }
                })
                .flatMapObservable(new Function<List<List<GoodsItemVO>>, ObservableSource<List<GoodsItemVO>>>() {
                    @Override
                    public ObservableSource<List<GoodsItemVO>> apply(List<List<GoodsItemVO>> lists) throws Exception {
                        // The ordered lists are concatenated into one list, emitted once. Example:
                        // lists headed by ranks 3, 1 and 2 are joined in the order 1, 2, 3.
                        List<GoodsItemVO> result = new ArrayList<>();
                        return Observable.fromIterable(lists)
                                .collectInto(result, new BiConsumer<List<GoodsItemVO>, List<GoodsItemVO>>() {
                                    @Override
                                    public void accept(List<GoodsItemVO> c1, List<GoodsItemVO> c2) throws Exception {
                                        c1.addAll(c2);
                                    }
                                })
                                .toObservable();
                    }
                });
    }

    public GoodsCateBuilder setQueryParam(FilterParam queryParam) {
        this.queryParam = queryParam;
        return this;
    }

    public GoodsCateBuilder setOptionParam(ClockParam optionParam) {
        this.optionParam = optionParam;
        return this;
    }

    /**
     * Writes the inherited flag read by isRankingActive; buildParallel also forwards it to each
     * MainCategoryBuilder.
     */
    public GoodsCateBuilder setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public GoodsCateBuilder setMainCategories(List<MainCategoryVO> mainCategories) {
        this.mainCategories = mainCategories;
        return this;
    }

}
