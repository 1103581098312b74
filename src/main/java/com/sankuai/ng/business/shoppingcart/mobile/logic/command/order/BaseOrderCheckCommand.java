/*
 * Base for cart commands that resolve to a Boolean check. It stores caller-given check flags for
 * subclasses and offers two checks they can chain: a place-order permission test and a discount
 * check against the cart's order.
 */
package com.sankuai.ng.business.shoppingcart.mobile.logic.command.order;

import com.sankuai.ng.business.discount.common.bean.CheckResult;
import com.sankuai.ng.business.discount.common.interfaces.IDiscountCheckService;
import com.sankuai.ng.business.shoppingcart.mobile.logic.command.ShoppingCartCommand;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.permission.Permissions;
import com.sankuai.ng.permission.Permissions2;

import io.reactivex.Single;

public abstract class BaseOrderCheckCommand extends ShoppingCartCommand<Boolean> {

    private static final String TAG = "BaseOrderCheckCommand";
    /**
     * Public and mutable; the code shown here only stores it and leaves its meaning to subclasses.
     */
    public int checkFlags;

    public BaseOrderCheckCommand(int checkFlags) {
        this.checkFlags = checkFlags;
    }

    protected Single<Boolean> checkPlaceOrderPermission() {
        // The permission is evaluated when this method is called, not on subscription; the Single
        // only replays that value.
        return Single.just(Permissions2.ofAbility(Permissions.Menu.PLACE_ORDER).checkAbility2());
    }

    /**
     * 折扣校验
     */
    protected Single<Boolean> checkDiscount() {
        // A positive getStrikeCount() passes the check without consulting the discount service.
        if (getCartModel().getStrikeCount() > 0) {
            return Single.just(true);
        }
        IDiscountCheckService discountCheckService = ServiceLocator.getService(IDiscountCheckService.class);
        // A missing discount service makes the check fail with false rather than an error, so
        // downstream sees a plain rejection.
        if (discountCheckService == null) {
            LogHelper.error(TAG, "discountCheckService == null");
            return Single.just(false);
        }
        // Passes only when the service's CheckResult reports confirmation.
        return discountCheckService.checkOrder(getCartModel().getOrder())
                .map(CheckResult::isConfirm);
    }

}
