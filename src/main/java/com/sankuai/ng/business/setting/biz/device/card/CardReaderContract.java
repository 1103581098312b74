/*
 * Pairs the presenter and view of the card reader settings screen: the presenter saves the chosen
 * reader and its config and reads the stored one, and the view shows the reader, a restart tip and
 * the outcome.
 */
package com.sankuai.ng.business.setting.biz.device.card;

import com.sankuai.erp.hid.bean.HIDICReaderConfig;
import com.sankuai.ng.common.mvp.LoadingStateView;

public interface CardReaderContract {
    interface Presenter extends com.sankuai.ng.common.mvp.Presenter<View> {
        void confirm();

        void saveCardReader(CardReader cardReader);

        void saveReaderConfig(HIDICReaderConfig config);

        CardReader getCardReader();

        void notifyResult(boolean succeed);
    }

    interface View extends LoadingStateView<Presenter> {
        void showCardReader(CardReader cardReader);

        void showRestartTip();

        void showResult(boolean succeed);
    }
}
