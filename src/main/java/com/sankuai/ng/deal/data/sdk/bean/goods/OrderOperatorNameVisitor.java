/*
 * UnionGoods visitor that writes one operator name onto each goods item it visits through
 * setOrderOperatorName. The name is fixed when the visitor is created and kept in arg$1.
 */
package com.sankuai.ng.deal.data.sdk.bean.goods;

final /* synthetic */ class OrderOperatorNameVisitor implements UnionGoods.IVisitor {
    private final String arg$1;

    private OrderOperatorNameVisitor(String operatorName) {
        this.arg$1 = operatorName;
    }

    /**
     * Each call builds a new visitor bound to the given name, because the name differs per use.
     */
    public static UnionGoods.IVisitor lambdaFactory$(String operatorName) {
        return new OrderOperatorNameVisitor(operatorName);
    }

    @Override // com.sankuai.ng.deal.data.sdk.bean.goods.UnionGoods.IVisitor
    public void visit(IGoods goods) {
        // Each visited goods item takes that name.
        goods.setOrderOperatorName(this.arg$1);
    }
}
