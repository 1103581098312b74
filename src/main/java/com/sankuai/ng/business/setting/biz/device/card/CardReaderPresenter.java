/*
 * Runs the card reader settings screen, reading and writing the choice through one
 * CardReaderStorage instance and pushing results to the view. Saving a reader happens in three
 * steps. It first compares the new reader with the stored one to decide on a restart tip, then
 * sets the SDK's saved reader type, then writes the new reader. Because of this order, the
 * comparison sees the previous choice rather than the one being saved.
 */
package com.sankuai.ng.business.setting.biz.device.card;

import com.sankuai.erp.hid.bean.HIDICReaderConfig;
import com.sankuai.erp.hid.constants.ReaderCardEnum;
import com.sankuai.erp.hid.ICReaderSdk;
import com.sankuai.erp.hid.util.StringUtils2;
import com.sankuai.ng.common.mvp.BasePresenter;
import com.sankuai.ng.commonutils.ThreadUtils;

public class CardReaderPresenter extends BasePresenter<CardReaderContract.View> implements CardReaderContract.Presenter {

    CardReaderStorage storage = new CardReaderStorage();

    @Override
    public void confirm() {
        getView().showCardReader(getCardReader());
    }

    @Override
    public void saveCardReader(CardReader cardReader) {
        if (isReaderChanged(cardReader)) {
            getView().showRestartTip();
        }

        // 仅 EYE_U010 需要记录读卡器类型
        if (cardReader != null && cardReader.cardType != null && cardReader.cardType.equals(ReaderCardEnum.EYE_U010)) {
            ICReaderSdk.setSaveReaderType(cardReader.cardType);
        } else {
            // Any other reader, or a null one, clears the saved type.
            ICReaderSdk.setSaveReaderType(null);
        }

        storage.saveCardReader(true, cardReader);
    }

    /**
     * @param cardReader 新的读卡器
     * @return 读卡器是否改变：类型或名称
     */
    private boolean isReaderChanged(CardReader cardReader) {
        // 当前没有读卡器，选中了 EYE_U010 读卡器
        boolean typeChanged1 = getCardReader() == null && cardReader != null && cardReader.cardType.equals(ReaderCardEnum.EYE_U010);

        // 有读卡器，相同的类型，不同的名字
        boolean typeChanged2 = getCardReader() != null && cardReader != null && StringUtils2.contentEquals(getCardReader().cardType.getPuid(), cardReader.cardType.getPuid()) && !StringUtils2.contentEquals(getCardReader().name, cardReader.name);

        // Example: switching between the two URFR330 entries, which differ only in name, keeps the
        // puid but changes the name, so the restart tip shows. Picking a first reader other than
        // EYE_U010, or clearing the reader with null, shows no tip.
        return typeChanged1 || typeChanged2;
    }

    @Override
    public CardReader getCardReader() {
        return storage.getCardReader();
    }

    @Override
    public void saveReaderConfig(HIDICReaderConfig config) {
        storage.saveReaderConfig(config);
    }

    @Override
    public void notifyResult(final boolean succeed) {
        // Hands showResult to the ThreadUtils scheduler instead of calling the view on the
        // caller's thread.
        ThreadUtils.getScheduler().scheduleDirect(new Runnable() {
            @Override
            public void run() {
                CardReaderPresenter.this.getView().showResult(succeed);
            }
        });
    }
}
