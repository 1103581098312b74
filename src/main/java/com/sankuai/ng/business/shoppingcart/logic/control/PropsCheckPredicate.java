/*
 * Shared predicate that passes any check result whose code differs from
 * PropsControlCheckResult.GOODS_PROPERTY_CONTROL_CHECK_SUCCESS, so filtering a stream with it
 * keeps only the failed checks. getInstance always returns the one instance.
 */
package com.sankuai.ng.business.shoppingcart.logic.control;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.deal.data.sdk.bean.order.PropsControlCheckResult;

/**
 * 属性互斥器检查条件函数
 */
final class PropsCheckPredicate implements Predicate<PropsControlCheckResult> {

    private static final PropsCheckPredicate INSTANCE = new PropsCheckPredicate();

    private PropsCheckPredicate() {
        // 私有的构造方法，外部不可访问
    }

    public static Predicate<PropsControlCheckResult> getInstance(){
        return INSTANCE;
    }

    @Override
    public boolean test(PropsControlCheckResult result) {
        return result.getCheckResult() != PropsControlCheckResult.GOODS_PROPERTY_CONTROL_CHECK_SUCCESS;
    }

}
