/*
 * Singleton that turns order goods into a kitchen-print selection list, merging goods that share a
 * union uuid into one entry. updateGoods stores the expanded union goods and queues
 * buildPrintDishes on a single-thread executor through RebuildTask. getPrintDishes returns an
 * Observable that either emits a copy of the cached list or rebuilds it synchronously when
 * subscribed. updateGoods and buildPrintDishes lock the same instance, so a rebuild never reads
 * goods while it is being replaced. release shuts the executor and drops both lists; a later
 * non-empty updateGoods creates a new executor.
 */
package com.sankuai.ng.business.order.data.manager;

import android.support.annotation.NonNull;

import com.sankuai.ng.business.order.common.data.to.converter.instore.GoodsKitchenConverter;
import com.sankuai.ng.business.order.common.data.vo.provider.GoodsPriceHelper2;
import com.sankuai.ng.business.order.common.print.PrintGoodsSelectVO;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class PrintKitchenManager {
    private static final String TAG = "PrintKitchenManager";

    /**
     * 打印菜品列表的缓存
     */
    List<PrintGoodsSelectVO> printDishes;

    private GoodsKitchenConverter goodsKitchenConverter = new GoodsKitchenConverter();

    /**
     * 单线程异步重新获取列表
     */

    ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * 传入的商品列表
     */
    private List<IGoods> goods;

    private PrintKitchenManager() {
    }

    public static PrintKitchenManager getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * An equal non-empty list returns early, so repeated identical updates keep the cache. An
     * empty list clears both lists and schedules no rebuild, so a later getPrintDishes builds an
     * empty result.
     */
    public synchronized void updateGoods(List<IGoods> goodsList) {
        // 比对是否一致，不一致保留列表更新
        if (!CollectionUtils.isEmpty(goodsList)) {
            //商品有新的变化才进行更新
            if (CollectionUtils.listEquals(goodsList, goods)) {
                return;
            }
        }
        //清除打印菜品缓存
        if (!CollectionUtils.isEmpty(printDishes)) {
            // Clears in place. A list already emitted by RefreshDishesSubscriber is this same
            // object and is emptied too, while CachedDishesSubscriber emitted a copy.
            printDishes.clear();
        }

        //创建或者清空商品列表
        if (goods == null) {
            goods = new ArrayList<>();
        }
        goods.clear();
        if (!CollectionUtils.isEmpty(goodsList)) {
            //展开联品的实际商品列表
            for (IGoods goods : goodsList) {
                // The loop variable shadows the field, hence this.goods. Each input entry
                // contributes all of its getUnions() items, so the field holds the expanded items
                // rather than the inputs.
                this.goods.addAll(goods.getUnions());
            }
            //异步重新构建商品列表
            rebuildAsync();
        }
    }

    /**
     * 如果{@link PrintKitchenManager#printDishes}不再缓存中，立即重新获取，否则返回缓存内容
     */
    public Observable<List<PrintGoodsSelectVO>> getPrintDishes() {
        // The branch is chosen when getPrintDishes is called, not when a subscriber subscribes;
        // the cached branch copies the list at subscription time.
        if (!CollectionUtils.isEmpty(printDishes)) {
            return Observable.create(CachedDishesSubscriber.create(this));
        }
        return Observable.create(RefreshDishesSubscriber.create(this));
    }

    private void rebuildAsync() {
        // The executor is null after release, so it is recreated on demand. Its single thread runs
        // rebuilds one at a time in submission order.
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor();
        }
        executor.execute(RebuildTask.create(this));
    }

    /**
     * Fills a new local list and assigns it to the cache only once it is complete. Empty goods
     * returns a fresh empty list and leaves the cache untouched.
     */
    final synchronized List<PrintGoodsSelectVO> buildPrintDishes() {
        if (CollectionUtils.isEmpty(goods)) {
            return new ArrayList<>();
        }
        List<PrintGoodsSelectVO> printDishes = new ArrayList<>();

        //转换列表
        for (int i = 0; i < goods.size(); i++) {
            IGoods goods = this.goods.get(i);
            //退货的商品不进行转换
            if (goods.isRetreat()) {
                // Returned goods are left out of the print list entirely.
                continue;
            }
            //没有联品标识的商品不进行合并
            if (StringUtils.isEmpty(goods.getUnionUuid())) {
                // Goods without a union uuid each get their own entry, even when two are
                // identical.
                printDishes.add(createPrintDish(goods));
                continue;
            }
            // For example, A (union u1, count 1) and B (u1, count 2) become one entry with goodsNo
            // [A, B] and num 3.
            mergeGoods(printDishes, goods);
        }
        this.printDishes = printDishes;
        return printDishes;
    }

    /**
     * 创建打印菜品
     */
    private PrintGoodsSelectVO createPrintDish(@NonNull IGoods goods) {
        // groupId holds the union uuid that mergeGoods matches on later. The price is
        // GoodsPriceHelper2.getAmount with true, the same call that accumulateGoods adds.
        return new PrintGoodsSelectVO.Builder2()
                .goodsNo(goods.getUUID())
                .name(GoodsPriceHelper2.getDisplayName(goods))
                .num(goods.getCount())
                .price(GoodsPriceHelper2.getAmount(goods, true))
                .unitName(goods.getUnit())
                .groupId(goods.getUnionUuid())
                .weightGoods(goods.isWeight())
                .weight(goods.getWeight())
                .build();
    }

    /**
     * 合并打印列表
     */
    private void mergeGoods(List<PrintGoodsSelectVO> printDishes, IGoods goods) {
        if (!CollectionUtils.isEmpty(printDishes)) {
            // 联品标识相同的商品合并到同一条打印菜品上
            boolean needAppend = false;
            for (int i = 0; i < printDishes.size(); i++) {
                //是否必要直接合并，直接增加
                PrintGoodsSelectVO printDish = printDishes.get(i);
                // The first entry whose group id equals this union uuid absorbs the goods.
                // needAppend becomes true once merged, so the check below appends a new entry only
                // when nothing matched.
                if (printDish.getGroupId().equals(goods.getUnionUuid())) {
                    accumulateGoods(printDish, goods);
                    needAppend = true;
                    break;
                }
            }
            if (!needAppend) {
                //没有找到对应的联品列表，直接增加
                printDishes.add(createPrintDish(goods));
            }

        } else {
            //空列表，直接增加
            printDishes.add(createPrintDish(goods));
        }
    }

    /**
     * 累加商品
     */
    public void accumulateGoods(PrintGoodsSelectVO printDish, IGoods goods) {
        // Appends the uuid and sums price, weight and count into the existing entry. Name, unit
        // and weightGoods stay those of the first goods in the group.
        printDish.getGoodsNo().add(goods.getUUID());
        printDish.setPrice(printDish.getPrice() + GoodsPriceHelper2.getAmount(goods, true));
        printDish.setWeight(printDish.getWeight() + goods.getWeight());
        printDish.setNum(printDish.getNum() + goods.getCount());
    }

    public void release() {
        if (executor != null) {
            // shutdown stops new rebuild tasks but lets an already queued task run.
            executor.shutdown();
            executor = null;
        }
        if (!CollectionUtils.isEmpty(printDishes)) {
            // Clearing before dropping also empties any list a subscriber already received from
            // RefreshDishesSubscriber.
            printDishes.clear();
            printDishes = null;
        }
        if (!CollectionUtils.isEmpty(goods)) {
            goods.clear();
            goods = null;
        }
    }

    /**
     * Holder idiom: the instance is created when getInstance first touches this class, and class
     * initialization runs only once, so exactly one instance exists.
     */
    private static class InstanceHolder {
        private static final PrintKitchenManager instance = new PrintKitchenManager();
    }
}
