/*
 * Produces the rows for one sub-category as RxJava observables. The first is a single header row
 * wrapping the SubCategoryVO. The second holds the sub-category's goods, queried from
 * GoodsMenuRepositoryImpl with the ClockParam, ordered with the inherited sortGoods or rankGoods
 * and wrapped as GoodsItemVOs. Each goods gets the sub-category id as its display category.
 * Instances come only from create, which sets the sub-category that every query needs.
 */
package com.sankuai.ng.business.goods.model.builder;

import com.sankuai.ng.business.goods.common.bean.GoodsItemVO;
import com.sankuai.ng.business.goods.common.bean.GoodsVO;
import com.sankuai.ng.business.goods.common.bean.SubCategoryVO;
import com.sankuai.ng.business.goods.common.param.ClockParam;
import com.sankuai.ng.business.goods.model.repository.GoodsMenuRepositoryImpl;
import com.sankuai.ng.commonutils.EmptyUtils;

import io.reactivex.ObservableSource;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * 分类排序构造器
 *
 */
public final class SubCategoryGoodsBuilder extends BaseBuilder {
    /**
     * queryParam stays null unless setQueryParam is called, and it is passed to the repository
     * unchanged.
     */
    private SubCategoryVO subCategory;
    private ClockParam queryParam;

    private SubCategoryGoodsBuilder() {
    }

    /**
     * The header observable is added before the goods observable, so a caller that concatenates
     * them gets the header row first.
     */
    public List<Observable<List<GoodsItemVO>>> createItemObservables() {
        final List<Observable<List<GoodsItemVO>>> list = new ArrayList<>();

        list.add(this.createSubCategoryItem()); // 子分类vo
        list.add(this.loadGoodsItems()); // 子分类商品

        return list;
    }

    /**
     * Emits one list holding only the header row when subscribed.
     */
    private Observable<List<GoodsItemVO>> createSubCategoryItem() {
        final List<GoodsItemVO> list = new ArrayList<>();
        GoodsItemVO itemVO = new GoodsItemVO();
        itemVO.setSubCategory(this.subCategory);
        list.add(itemVO);

        return Observable.just(list);
    }

    private Observable<List<GoodsItemVO>> loadGoodsItems() {
        return GoodsMenuRepositoryImpl.getInstance().queryGoodsByIdList(subCategory.getCategoryId(), queryParam)
                .map(new io.reactivex.functions.Function<List<GoodsVO>, List<GoodsItemVO>>() {
                    @Override
                    public List<GoodsItemVO> apply(final List<GoodsVO> goodsList) throws Exception {
                        // An empty query result maps to a new empty list rather than an error.
                        if (EmptyUtils.isEmptyObject(goodsList)) {
                            return new ArrayList<>();
                        }

                        sortGoods(goodsList);
                        final List<GoodsItemVO> itemVOList = new ArrayList<>();
                        for (GoodsVO goodsVO : goodsList) {
                            // Setting the display category ties each goods to this sub-category.
                            // PictorialPostBuilder compares this value against template food
                            // category ids when binding poster cards.
                            goodsVO.setDisplayCategoryId(subCategory.getCategoryId());
                            GoodsItemVO itemVO = new GoodsItemVO();
                            itemVO.setGoodsVO(goodsVO); // 菜品vo

                            itemVOList.add(itemVO);
                        }

                        return itemVOList;
                    }
                });
    }

    /**
     * Goods are ranked first, then wrapped in parallel on the io scheduler.
     * parallel().sequential() does not keep the input order, so toSortedList restores it by each
     * goods' rank, ascending.
     */
    protected Observable<List<GoodsItemVO>> loadSortedGoodsItems() {
        return GoodsMenuRepositoryImpl.getInstance().queryGoodsByIdList(subCategory.getCategoryId(), queryParam)
                .flatMap(new io.reactivex.functions.Function<List<GoodsVO>, ObservableSource<? extends List<GoodsItemVO>>>() {
                    @Override
                    public ObservableSource<? extends List<GoodsItemVO>> apply(final List<GoodsVO> goodsList) throws Exception {
                        if (EmptyUtils.isEmptyObject(goodsList)) {
                            return Observable.just(new ArrayList<>());
                        }

                        rankGoods(goodsList);

                        return io.reactivex.Flowable.fromIterable(goodsList).parallel()
                                .runOn(io.reactivex.schedulers.Schedulers.io())
                                .flatMap(new io.reactivex.functions.Function<GoodsVO, org.reactivestreams.Publisher<GoodsItemVO>>() {
                                    @Override
                                    public org.reactivestreams.Publisher<GoodsItemVO> apply(final GoodsVO goodsVO) throws Exception {
                                        goodsVO.setDisplayCategoryId(subCategory.getCategoryId());
                                        final GoodsItemVO itemVO = new GoodsItemVO();
                                        itemVO.setGoodsVO(goodsVO); // 菜品vo

                                        return io.reactivex.Flowable.just(itemVO);
                                    }
                                })
                                .sequential()
                                .toSortedList(new Comparator<GoodsItemVO>() {
                                    @Override
                                    public int compare(final GoodsItemVO o1, final GoodsItemVO o2) {
                                        // Long.compare avoids the overflow that subtracting two
                                        // ranks could cause. Goods with equal ranks may come out
                                        // in any order.
                                        return Long.compare(o1.getGoodsVO().getRank(), o2.getGoodsVO().getRank());
                                    }
                                })
                                .toObservable();
                    }
                });
    }

    /**
     * subCategory must be non-null, since both goods queries read its category id when they build
     * their request.
     */
    public static SubCategoryGoodsBuilder create(final SubCategoryVO subCategory) {
        final SubCategoryGoodsBuilder builder = new SubCategoryGoodsBuilder();

        builder.subCategory = subCategory;
        return builder;
    }

    public SubCategoryGoodsBuilder setEnabled(boolean enabled) {
        this.enabled = enabled;

        return this;
    }

    public SubCategoryGoodsBuilder setQueryParam(ClockParam queryParam) {
        this.queryParam = queryParam;

        return this;
    }
}
