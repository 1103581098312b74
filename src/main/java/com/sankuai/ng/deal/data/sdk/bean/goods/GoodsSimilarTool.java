/*
 * Decides whether two chosen goods entries count as similar, using a set of ISimilar strategies.
 * The entry point goes to GoodsSimilar, which checks the fields every kind shares and then picks a
 * strategy by the combo and inner-dish flags. Combos compare their own fields and their sub dishes
 * with counts; inner feeding dishes compare sku and count; other goods compare sku fields and
 * child lists. The list helpers pair elements by index, so the same elements in another order are
 * not similar.
 */
package com.sankuai.ng.deal.data.sdk.bean.goods;

import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.deal.data.sdk.bean.order.IGoodsAttr;
import com.sankuai.ng.deal.data.sdk.bean.order.IGoodsAttrValue;
import com.sankuai.sjst.rms.ls.order.common.GoodsTypeEnum;

import io.reactivex.annotations.NonNull;

import java.util.List;

/**
 * @description: 选好的产品的相似判断类
 */
final class GoodsSimilarTool {
    private GoodsSimilarTool(){}


    /**
     * Strategy for one kind of comparison; the list helpers call it only for pairs where both
     * elements at the same index are non-null.
     */
    interface ISimilar<T> {
        /**
         * 是否相似
         */
        boolean isSimilar(T a,T b);
    }


    /**
     * 判断两个商品(总)是否相似
     */
    static boolean isSimilar(@NonNull IGoods a, @NonNull IGoods b) {
        return new GoodsSimilar().isSimilar(a, b);
    }


    /**
     * 判断两个列表是否相似
     * <p>
     * 如果两个list都是empty或者都是null，视为相似
     */
    static <E> boolean isSimilarList(List<E> a, List<E> b, @NonNull ISimilar<E> similar) {
        // 都是null视为相似
        if (a == null && b == null) {
            return true;
        }

        // 都是empty视为相似
        if (CollectionUtils.isEmpty(a) && CollectionUtils.isEmpty(b)) {
            return true;
        }

        if (a == null || b == null) {
            return false;
        }

        // 大小相同
        if (a.size() != b.size()) {
            return false;
        }

        // 逐一比较
        int size = a.size();
        // Elements are paired by index, so [x, y] and [y, x] fail unless the strategy finds x and
        // y alike. Pairs where both are null are skipped, and one null fails, so strategies never
        // receive null.
        for (int i = 0; i < size; i++) {
            E o = a.get(i);
            E o1 = b.get(i);
            // 视为null相似
            if(o == null && o1 == null) {
                continue;
            }
            if (o == null || o1 == null ) {
                return false;
            }
            if (!similar.isSimilar(o, o1)) {
                return false;
            }
        }
        return true;
    }


    /**
     * Same walk for Comparable elements, where a compareTo result of zero is a match. There is no
     * empty-list check here: a null list and an empty list are not similar, while two empty lists
     * pass the size check and the empty loop.
     */
    static <E extends Comparable<E>> boolean isSimilarList(List<E> a, List<E> b) {
        // 都是null视为相似
        if (a == null && b == null) {
            return true;
        }
        if (a == null || b == null) {
            return false;
        }
        // 大小相同
        if (a.size() != b.size()) {
            return false;
        }
        // 逐一比较
        int size = a.size();
        for (int i = 0; i < size; i++) {
            E e = a.get(i);
            E e1 = b.get(i);
            // 视为null相似
            if(e == null && e1 == null) {
                continue;
            }
            if (e == null || e1 == null ) {
                return false;
            }
            if (e.compareTo(e1) != 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * 两个总的对比
     */
    static class GoodsSimilar implements ISimilar<IGoods> {
        @Override
        public boolean isSimilar(IGoods a, IGoods b) {
            // The same reference, including both null, is similar without reading any field.
            if (a == b) {
                return true;
            }
            if (!StringUtils.contentEquals(a.getChannel(), b.getChannel())) {
                return false;
            }
            if (a.getConfirmBeforeMake() != b.getConfirmBeforeMake()) {
                return false;
            }
            if (a.isCombo() != b.isCombo()) {
                return false;
            }
            if (a.isInnerDish() != b.isInnerDish()) {
                return false;
            }
            // Both flags were just shown equal, so choosing by a's flags picks the same strategy
            // b's would. Example: a combo that is also an inner dish skips ComboSimilar and takes
            // the inner-dish branch.
            ISimilar<IGoods> similar;
            if (a.isCombo() && !a.isInnerDish()) {
                similar = new ComboSimilar();
            } else if (a.isInnerDish()) {
                // 套餐内的菜需要单独判断
                if (a.getType() == GoodsTypeEnum.FEEDING) {
                    similar = new SideGoodsSimilar();
                } else {
                    // Other inner dishes get the full sku and child-list comparison but no count
                    // check.
                    similar = new ComboSkuWithOutCountSimilar();
                }
            } else {
                similar = new GoodsSkuSimilar();
            }
            return similar.isSimilar(a, b);
        }
    }



    /**
     * 两个sku的对比 不需要对比goodid
     */
    static class GoodsSkuSimilar implements ISimilar<IGoods> {
        @Override
        public boolean isSimilar(IGoods a, IGoods b) {
            if (!isSimilarMember(a, b)) {
                return false;
            }
            if (!isSimilarChildren(a, b)) {
                return false;
            }
            return true;
        }

        /**
         * Every field listed must match, and comments are compared by content. A difference in
         * price, pack, serving, urge or mandatory group keeps two entries apart.
         */
        private boolean isSimilarMember(IGoods a, IGoods b) {
            if (a.getSkuId() != b.getSkuId()) {
                return false;
            }
            if (a.isTemp() != b.isTemp()) {
                return false;
            }
            if (a.getPrice() != b.getPrice()) {
                return false;
            }
            if (a.isDiscount() != b.isDiscount()) {
                return false;
            }
            if (a.isPack() != b.isPack()) {
                return false;
            }
            if (a.isServing() != b.isServing()) {
                return false;
            }
            if (a.isMandatory() != b.isMandatory()) {
                return false;
            }
            if (a.getMandatoryGroupId() != b.getMandatoryGroupId()) {
                return false;
            }
            if (!StringUtils.contentEquals(a.getComment(), b.getComment())) {
                return false;
            }
            if (a.isUrgePlus() != b.isUrgePlus()) {
                return false;
            }
            return true;
        }

        /**
         * Cook methods match by value string, in order. Add-on lists use SideGoodsSimilar with
         * these two goods as parents, so add-on counts are compared relative to the parent counts.
         * Deduction staff ids must match in order by compareTo.
         */
        private boolean isSimilarChildren(IGoods a, IGoods b) {
            if (!isSimilarList(a.getCookMethods(), b.getCookMethods(), new AttValueSimilar())) {
                return false;
            }
            if (!isSimilarList(a.getSideGoodsList(), b.getSideGoodsList(), new SideGoodsSimilar(a, b))) {
                return false;
            }
            if (!isSimilarList(a.getDeductionStaffId(), b.getDeductionStaffId())) {
                return false;
            }
            return true;
        }
    }


    /**
     * 添边菜品的判断,子菜数量判断
     */
    static class SideGoodsSimilar implements ISimilar<IGoods> {
        /**
         * Parent goods of the add-ons being compared. Both are null when the no-argument
         * constructor is used, which switches isSimilar to an exact count check.
         */
        private IGoods pa;
        private IGoods pb;

        public SideGoodsSimilar() {
        }

        public SideGoodsSimilar(IGoods pa, IGoods pb) {
            this.pa = pa;
            this.pb = pb;
        }

        @Override
        public boolean isSimilar(IGoods a, IGoods b) {
            if (a.getSkuId() != b.getSkuId()) {
                return false;
            }
            // The scaled check needs both parents; if only one is set, the exact count check runs
            // instead.
            if (pa != null && pb != null) {
                // Example: parent counts 2 and 3 with add-on counts 4 and 6 give 2 and 2, so they
                // are similar. The max with 1 treats a zero parent count as one.
                if (a.getCount()*Math.max(pb.getCount(),1) != b.getCount()*Math.max(pa.getCount(),1)) {
                    return false;
                }
            }else{
                if (a.getCount() != b.getCount()) {
                    return false;
                }
            }
            return true;
        }
    }


    /**
     * 判断属性是否相似
     */
    static class AttSimilar implements ISimilar<IGoodsAttr> {
        @Override
        public boolean isSimilar(IGoodsAttr a, IGoodsAttr b) {
            // Type, name by content, and the value list in order must all match.
            if (a.getType() != b.getType()) {
                return false;
            }
            if (!StringUtils.contentEquals(a.getName(), b.getName())) {
                return false;
            }
            if (!isSimilarList(a.getValues(), b.getValues(), new AttValueSimilar())) {
                return false;
            }
            return true;
        }
    }

    /**
     * 判断属性值是否相似
     */
    static class AttValueSimilar implements ISimilar<IGoodsAttrValue> {
        @Override
        public boolean isSimilar(IGoodsAttrValue a, IGoodsAttrValue b){
            return StringUtils.contentEquals(a.getValue(), b.getValue());
        }
    }


    /**
     * 套餐判断
     */
    static class ComboSimilar implements ISimilar<IGoods> {
        @Override
        public boolean isSimilar(IGoods a, IGoods b) {
            // Combo-level fields are checked first, then the sub dishes pairwise with
            // ComboSkuSimilar, so each sub dish must also have the same count. Example: two combos
            // whose second sub dish counts are 1 and 2 are not similar even when every other field
            // agrees.
            if (a.getSkuId() != b.getSkuId()) {
                return false;
            }
            if (a.getPrice() != b.getPrice()) {
                return false;
            }
            if (!StringUtils.contentEquals(a.getChannel(), b.getChannel())) {
                return false;
            }
            if (!StringUtils.contentEquals(a.getComment(), b.getComment())) {
                return false;
            }
            if (a.isMandatory() != b.isMandatory()) {
                return false;
            }
            if (a.getMandatoryGroupId() != b.getMandatoryGroupId()) {
                return false;
            }
            return isSimilarList(a.getComboGoodsList(), b.getComboGoodsList(), new ComboSkuSimilar());
        }
    }

    /**
     * 两个套餐子sku的对比，不对比数量
     */
    static class ComboSkuWithOutCountSimilar extends GoodsSkuSimilar {
        @Override
        public boolean isSimilar(IGoods a, IGoods b) {
            // Adds nothing to GoodsSkuSimilar, which never compares count, so count stays out.
            // ComboSkuSimilar builds on this class to add the count check.
            if (!super.isSimilar(a, b)) {
                return false;
            }
            return true;
        }
    }


    /**
     * 两个套餐子sku的对比
     */
    static class ComboSkuSimilar extends ComboSkuWithOutCountSimilar {
        @Override
        public boolean isSimilar(IGoods a, IGoods b) {
            if (!super.isSimilar(a, b)) {
                return false;
            }
            // Counts must be exactly equal, without the parent scaling used for add-ons.
            if (a.getCount() != b.getCount()) {
                return false;
            }
            return true;
        }
    }

}
