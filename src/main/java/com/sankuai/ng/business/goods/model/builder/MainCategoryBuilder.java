/*
 * Turns one main category into a stream of GoodsItemVO lists. It queries the category's
 * sub-categories and applies the shared ranking rules to them. It then loads goods per
 * sub-category through SubCategoryGoodsBuilder or, when no sub-category remains, loads the goods
 * under the main category itself. build merges separate header and goods flows, while buildSorted
 * assembles one ordered list per emission. create needs a non-null category, and the setters
 * should run before either build method.
 */
package com.sankuai.ng.business.goods.model.builder;

import com.sankuai.ng.business.goods.common.bean.GoodsItemVO;
import com.sankuai.ng.business.goods.common.bean.GoodsVO;
import com.sankuai.ng.business.goods.common.bean.MainCategoryVO;
import com.sankuai.ng.business.goods.common.bean.SubCategoryVO;
import com.sankuai.ng.business.goods.common.param.ClockParam;
import com.sankuai.ng.business.goods.common.param.FilterParam;
import com.sankuai.ng.business.goods.model.repository.GoodsCategoryRepository;
import com.sankuai.ng.business.goods.model.repository.GoodsMenuRepositoryImpl;
import com.sankuai.ng.business.goods.model.utils.ObservableListUtils;
import com.sankuai.ng.commonutils.EmptyUtils;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import org.reactivestreams.Publisher;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class MainCategoryBuilder extends BaseBuilder {

    private MainCategoryVO mainCategory;
    private ClockParam optionParam;
    private FilterParam queryParam;

    private MainCategoryBuilder() {
    }

    public static MainCategoryBuilder create(MainCategoryVO mainCategoryVO) {
        MainCategoryBuilder builder = new MainCategoryBuilder();
        builder.mainCategory = mainCategoryVO;
        return builder;
    }

    /**
     * switchMap drops the previous inner stream whenever the repository emits new sub-categories.
     * The sub-categories are ranked before the header is built, so the header lists only the
     * remaining ones, and the header flow comes first in the list passed to
     * ObservableListUtils.merge.
     */
    public Observable<List<GoodsItemVO>> build() {
        return GoodsCategoryRepository.getInstance().querySubCategories(mainCategory.getCategoryId(), queryParam)
                .switchMap(new Function<List<SubCategoryVO>, ObservableSource<List<GoodsItemVO>>>() {
                    @Override
                    public ObservableSource<List<GoodsItemVO>> apply(List<SubCategoryVO> subCategories) throws Exception {
                        MainCategoryBuilder.super.rankSubCategories(subCategories, true);
                        List<Observable<List<GoodsItemVO>>> flows = new ArrayList<>();

                        flows.add(wrapCategory(mainCategory, subCategories));

                        // This branch also covers the case where ranking removed every
                        // sub-category; goods are then queried by the main category id.
                        if (EmptyUtils.isEmptyObject(subCategories)) {
                            flows.add(loadGoods());
                        }else {
                            for (SubCategoryVO sub : subCategories) {
                                // optionParam goes in as the sub-category builder's query param; a
                                // sub-category yielding no flows is skipped.
                                List<Observable<List<GoodsItemVO>>> subFlows = SubCategoryGoodsBuilder.create(sub).setEnabled(enabled)
                                        .setQueryParam(optionParam).createItemObservables();
                                if (EmptyUtils.isEmptyObject(subFlows)) {
                                    continue;
                                }
                                flows.addAll(subFlows);
                            }
                        }
                        return ObservableListUtils.merge(flows);
                    }
                });
    }

    /**
     * Queries goods by the main category id and runs sortGoods, which covers exclusion, ranking
     * and the sold-out pass. Each goods is wrapped in an item whose display category is the main
     * category. An empty result becomes an empty list.
     */
    private Observable<List<GoodsItemVO>> loadGoods() {
        return GoodsMenuRepositoryImpl.getInstance().queryGoodsById(mainCategory.getCategoryId(), optionParam)
                .map(new Function<List<GoodsVO>, List<GoodsItemVO>>() {
                    @Override
                    public List<GoodsItemVO> apply(List<GoodsVO> goodsList) throws Exception {
                        if (EmptyUtils.isEmptyObject(goodsList)) {
                            return new ArrayList<>();
                        }

                        MainCategoryBuilder.super.sortGoods(goodsList);

                        List<GoodsItemVO> items = new ArrayList<>();
                        for (GoodsVO g : goodsList) {
                            g.setDisplayCategoryId(mainCategory.getCategoryId());
                            GoodsItemVO item = new GoodsItemVO();
                            item.setGoodsVO(g);
                            items.add(item);
                        }

                        return items;
                    }
                });
    }

    /**
     * Each emission yields one list: the main-category header, then each sub-category's header
     * followed by its goods, with the sub-category blocks in rank order.
     */
    public Observable<List<GoodsItemVO>> buildSorted() {
        return GoodsCategoryRepository.getInstance().querySubCategories(mainCategory.getCategoryId(), queryParam)
                .switchMap(new Function<List<SubCategoryVO>, ObservableSource<List<GoodsItemVO>>>() {
                    @Override
                    public ObservableSource<List<GoodsItemVO>> apply(List<SubCategoryVO> subCategories) throws Exception {
                        // No sort is requested because the blocks are reordered below; when
                        // ranking does not run, ranks follow list order. Example: sub-categories
                        // A, B, C with ranking inactive get 1, 2, 3 and keep that order.
                        if (!MainCategoryBuilder.super.rankSubCategories(subCategories, false)
                                && !EmptyUtils.isEmptyObject(subCategories)) {
                            int rank = 1;
                            for (SubCategoryVO subCategory : subCategories) {
                                subCategory.setRank(rank);
                                rank++;
                            }
                        }

                        // Stored on the main category so the header item inserted below carries
                        // the ranked sub-categories.
                        mainCategory.setSubCategories(subCategories);
                        // Without sub-categories, the goods filed under the main category form the
                        // body.
                        Observable<List<GoodsItemVO>> goodsFlow = EmptyUtils.isEmptyObject(subCategories)
                                ? loadSortedGoods()
                                : Observable.fromIterable(subCategories)
                                .flatMap(new Function<SubCategoryVO, ObservableSource<List<GoodsItemVO>>>() {
                                    @Override
                                    public ObservableSource<List<GoodsItemVO>> apply(final SubCategoryVO subCategory) throws Exception {

                                        // add(0, ...) inserts the sub-category header into the
                                        // list emitted by loadSortedGoodsItems, so that list must
                                        // be modifiable.
                                        return SubCategoryGoodsBuilder.create(subCategory).setEnabled(enabled).setQueryParam(optionParam).loadSortedGoodsItems()
                                                .map(new Function<List<GoodsItemVO>, List<GoodsItemVO>>() {
                                                    @Override
                                                    public List<GoodsItemVO> apply(List<GoodsItemVO> items) throws Exception {
                                                        GoodsItemVO item = new GoodsItemVO();
                                                        item.setSubCategory(subCategory);
                                                        items.add(0, item);

                                                        return items;
                                                    }
                                                });
                                    }
                                })

                                .toSortedList(new Comparator<List<GoodsItemVO>>() {
                                    @Override
                                    public int compare(List<GoodsItemVO> o1, List<GoodsItemVO> o2) {
                                        // Index 0 always holds the sub-category header inserted
                                        // above; flatMap can deliver blocks in any order, and this
                                        // comparison restores rank order. Example: blocks ranked 2
                                        // and 1 are joined as 1, then 2.
                                        GoodsItemVO item1 = o1.get(0);
                                        GoodsItemVO item2 = o2.get(0);

                                        if (item1.getSubCategory() == null) {
                                            return -1;
                                        }
                                        if (item2.getSubCategory() == null) {
                                            return 1;
                                        }
                                        return item1.getSubCategory().getRank() - item2.getSubCategory().getRank();
                                    }
                                })
                                .flatMapObservable(new Function<List<List<GoodsItemVO>>, ObservableSource<List<GoodsItemVO>>>() {
                                    @Override
                                    public ObservableSource<List<GoodsItemVO>> apply(List<List<GoodsItemVO>> lists) throws Exception {
                                       List<GoodsItemVO> result = new ArrayList<>();
                                       return Observable.fromIterable(lists)
                                               .collectInto(result, new BiConsumer<List<GoodsItemVO>, List<GoodsItemVO>>() {
                                           @Override
                                           public void accept(List<GoodsItemVO> c1, List<GoodsItemVO> c2) throws Exception {
                                                c1.addAll(c2);
                                           }
                                       }).toObservable();
                                    }
                                });
                        // The main-category header goes to index 0, ahead of every block;
                        // GoodsCateBuilder's sorted path reads it from there.
                        return goodsFlow.map(new Function<List<GoodsItemVO>, List<GoodsItemVO>>() {
                            @Override
                            public List<GoodsItemVO> apply(List<GoodsItemVO> items) throws Exception {
                                //在列表头部插入主分类项
                                GoodsItemVO item = new GoodsItemVO();
                                item.setMainCategory(mainCategory);
                                items.add(0, item);
                                return items;
                            }

                        });

                    }
                });
    }

    /**
     * Uses rankGoods rather than sortGoods, so excluded goods are removed and ranks stamped, but
     * order comes only from the sort below, without the sold-out pass. When ranking is inactive,
     * each goods keeps whatever rank it already carried.
     */
    private Observable<List<GoodsItemVO>> loadSortedGoods() {
        return GoodsMenuRepositoryImpl.getInstance().queryGoodsById(mainCategory.getCategoryId(), optionParam)
                .flatMap(new Function<List<GoodsVO>, ObservableSource<List<GoodsItemVO>>>() {
                    @Override
                    public ObservableSource<List<GoodsItemVO>> apply(List<GoodsVO> goodsList) throws Exception {
                        if (EmptyUtils.isEmptyObject(goodsList)) {
                            return Observable.just(new ArrayList<GoodsItemVO>());
                        }

                        MainCategoryBuilder.super.rankGoods(goodsList);

                        // Items are built on io threads, so their sequential order is arbitrary;
                        // comparing ranks restores it. Example: ranks 5, 2 and 7 end up as 2, 5,
                        // 7.
                        return Flowable.fromIterable(goodsList).parallel()
                                .runOn(Schedulers.io())
                                .flatMap(new Function<GoodsVO, Publisher<GoodsItemVO>>() {
                                    @Override
                                    public Publisher<GoodsItemVO> apply(GoodsVO g) throws Exception {
                                        g.setDisplayCategoryId(mainCategory.getCategoryId());
                                        GoodsItemVO item = new GoodsItemVO();
                                        item.setGoodsVO(g);
                                        return Flowable.just(item);
                                    }
                                })
                                .sequential()
                                .toSortedList(new Comparator<GoodsItemVO>() {
                                    @Override
                                    public int compare(GoodsItemVO o1, GoodsItemVO o2) {
                                        return Long.compare(o1.getGoodsVO().getRank(), o2.getGoodsVO().getRank());
                                    }
                                }).toObservable();
                    }
                });
    }

    /**
     * Stores the sub-categories on the main category and emits a single-item list holding the
     * header.
     */
    private Observable<List<GoodsItemVO>> wrapCategory(MainCategoryVO mainCategory, List<SubCategoryVO> subCategories) {
        List<GoodsItemVO> items = new ArrayList<>();
        mainCategory.setSubCategories(subCategories);
        GoodsItemVO item = new GoodsItemVO();
        item.setMainCategory(mainCategory);
        items.add(item);
        return Observable.just(items);
    }

    public MainCategoryBuilder setOptionParam(ClockParam optionParam) {
        this.optionParam = optionParam;
        return this;
    }

    /**
     * Sets the inherited flag that gates ranking here; build and buildSorted also pass it to each
     * SubCategoryGoodsBuilder.
     */
    public MainCategoryBuilder setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public MainCategoryBuilder setQueryParam(FilterParam queryParam) {
        this.queryParam = queryParam;
        return this;
    }
}
