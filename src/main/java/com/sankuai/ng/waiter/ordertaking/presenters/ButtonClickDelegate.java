/*
 * A shared singleton click listener that passes every button click to
 * AcceptOrderObserver.ignoreButtonClick, which does nothing with it.
 */
package com.sankuai.ng.waiter.ordertaking.presenters;

import com.sankuai.ng.business.discount.common.bean.Button;

class ButtonClickDelegate implements Button.OnButtonClickListener {
    public static final ButtonClickDelegate INSTANCE = new ButtonClickDelegate();

    @Override
    public void onButtonClicked(Button button) {
        AcceptOrderObserver.ignoreButtonClick(button);
    }
}
