/*
 * An ApiException that carries a list of ChangeGoods and a force flag, filled only through
 * Builder2, whose setters write straight into the one exception instance that build returns.
 */
package com.sankuai.ng.deal.shoppingcart.sdk;

import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.sjst.rms.ls.order.to.ChangeGoods;

import java.util.List;

public class TransferGoodsException extends ApiException {
    private List<ChangeGoods> changeGoodsList;

    private boolean isForce;

    public List<ChangeGoods> getChangeGoodsList(){
        return changeGoodsList;
    }

    public boolean isForce(){
        return isForce;
    }

    /**
     * Returns the same list as getChangeGoodsList under a second name.
     */
    public List<ChangeGoods> getGoodsPriceChangeList() {
        return this.changeGoodsList;
    }

    public static class Builder2 {
        /**
         * Created once per builder, so calling build twice returns the same object, and later
         * with-calls change it.
         */
        private TransferGoodsException exception = new TransferGoodsException();

        public TransferGoodsException.Builder2 withChangeGoodsList(List<ChangeGoods> changeGoodsList) {
            this.exception.changeGoodsList = changeGoodsList;
            return this;
        }

        public TransferGoodsException.Builder2 withForce(boolean force) {
            this.exception.isForce = force;
            return this;
        }

        public TransferGoodsException build() {
            return this.exception;
        }
    }
}
