/*
 * Persists the selected card reader and a separate reader config in preferences, and builds the
 * fixed lists of readers offered for selection. The selected reader is stored under a file and key
 * pair, with an optional backup service call after the write, while the config is stored under a
 * single key. Reading the selected reader back clears its connected flag. Both list builders
 * return three groups (IC, magnetic stripe and ID), each headed by a title row with device rows
 * following it in order.
 */
package com.sankuai.ng.business.setting.biz.device.card;

import com.sankuai.erp.hid.bean.HIDICReaderConfig;
import com.sankuai.erp.hid.constants.ReaderCardEnum;
import com.sankuai.ng.business.setting.base.storage.PreferenceStorageBase;
import com.sankuai.ng.business.setting.common.interfaces.backup.BackupConfigType;
import com.sankuai.ng.business.setting.common.interfaces.backup.IBackupService;
import com.sankuai.ng.business.setting.util.PlatformUtil;
import com.sankuai.ng.common.service.ServiceLocator;

import java.util.ArrayList;
import java.util.List;

public final class CardReaderStorage extends PreferenceStorageBase {

    /**
     * File and key under which the selected reader is stored; getCardReader must use the same pair
     * to find it.
     */
    private static final String CARD_READER_KEY = "key_setting_card_reader";

    private static final String CARD_READER_FILE = "file_setting_card_reader";

    /**
     * Single key for the reader config, used by both saveReaderConfig and getReaderConfig without
     * a file name.
     */
    private static final String DAHUA_CONFIG_KEY = "DaHuaCarReaderManager";

    /**
     * needBackup only decides whether the backup service is called after the write; the write
     * happens either way, and the presenter passes true.
     */
    public void saveCardReader(boolean needBackup, CardReader reader) {
        putValue(reader, CARD_READER_FILE, CARD_READER_KEY);
        if (needBackup) {
            // Passes the card reader config type to the backup service found through
            // ServiceLocator.
            ServiceLocator.getService(IBackupService.class).isConfigBackedUp(BackupConfigType.DEVICE_CARD_READER);
        }
    }

    public void saveReaderConfig(HIDICReaderConfig config) {
        // Uses the overload without a file name, matching the lookup in getReaderConfig.
        putValue(config, DAHUA_CONFIG_KEY);
    }

    public HIDICReaderConfig getReaderConfig() {
        return getValue(DAHUA_CONFIG_KEY, HIDICReaderConfig.class);
    }

    public CardReader getCardReader() {
        // Clearing isConnected here means a reader read back never reports itself connected,
        // whatever was saved; a null result passes through unchanged.
        CardReader reader = getValue(CARD_READER_FILE, CARD_READER_KEY, CardReader.class);
        if (reader != null) {
            reader.isConnected = false;
        }
        return reader;
    }

    /**
     * Builds a new list on each call with 16 rows: three titles, five IC readers, four magnetic
     * stripe readers and four ID readers. Unlike getCardReaderList, it is static and never
     * includes the EYE_U010 entry. It also gives the second IC entry the model "R6-U040-N" rather
     * than "URF R6-U040-N".
     */
    public static List<CardReader> getDefaultCardReaders() {
        List<CardReader> list = new ArrayList<>();

        CardReader card1 = new CardReader();
        card1.isTitle = true;
        card1.name = "IC 读卡器";
        list.add(card1);

        CardReader cardReader = new CardReader();
        cardReader.model = "URF R330";
        cardReader.name = "明华URF R330";
        cardReader.cardType = ReaderCardEnum.URFR330;
        cardReader.type = CardReader.Type.IC;
        list.add(cardReader);

        CardReader cardReader2 = new CardReader();
        cardReader2.model = "R6-U040-N";
        cardReader2.name = "明华R6-U040-N";
        cardReader2.cardType = ReaderCardEnum.MH_R6_U040N;
        cardReader2.type = CardReader.Type.IC;
        list.add(cardReader2);

        // This entry shares URFR330 with the first IC entry and differs only in name, so the
        // presenter's isReaderChanged treats a switch between the two as a change.
        CardReader cardReader3 = new CardReader();
        cardReader3.model = "URF R330";
        cardReader3.name = "明泰URF R330";
        cardReader3.cardType = ReaderCardEnum.URFR330;
        cardReader3.type = CardReader.Type.IC;
        list.add(cardReader3);

        CardReader cardReader4 = new CardReader();
        cardReader4.model = "MF-800U";
        cardReader4.name = "达华  MF-800U";
        cardReader4.cardType = ReaderCardEnum.DHMF800;
        cardReader4.type = CardReader.Type.IC;
        list.add(cardReader4);

        CardReader cardReader5 = new CardReader();
        cardReader5.model = "MTDP-IC1";
        cardReader5.name = "MTDP-IC1";
        cardReader5.cardType = ReaderCardEnum.MTDPIC1;
        cardReader5.type = CardReader.Type.IC;
        list.add(cardReader5);

        CardReader card2 = new CardReader();
        card2.isTitle = true;
        card2.name = "磁条卡 读卡器";
        list.add(card2);

        // These two entries share MAGSTRIPE_READER, so only name and model tell them apart.
        CardReader type1 = new CardReader();
        type1.model = "DMK-402U";
        type1.name = "明卓 DMK-402U";
        type1.cardType = ReaderCardEnum.MAGSTRIPE_READER;
        type1.type = CardReader.Type.MS;
        list.add(type1);

        CardReader type2 = new CardReader();
        type2.model = "DMK-702U";
        type2.name = "明卓 DMK-702U";
        type2.cardType = ReaderCardEnum.MAGSTRIPE_READER;
        type2.type = CardReader.Type.MS;
        list.add(type2);


        CardReader type6 = new CardReader();
        type6.model = "XDMG-702KU";
        type6.name = "讯点 XDMG-702KU";
        type6.cardType = ReaderCardEnum.XUNDIAN_MAG_702;
        type6.type = CardReader.Type.MS;
        list.add(type6);

        CardReader type7 = new CardReader();
        type7.model = "XDMG-402U";
        type7.name = "讯点 XDMG-402U";
        type7.cardType = ReaderCardEnum.XUNDIAN_MAG_402;
        type7.type = CardReader.Type.MS;
        list.add(type7);

        CardReader card3 = new CardReader();
        card3.isTitle = true;
        card3.name = "ID 读卡器";
        list.add(card3);

        // These two entries share IDREADER, so only name and model tell them apart.
        CardReader id1 = new CardReader();
        id1.model = "CA1028";
        id1.name = "祖程  CA1028";
        id1.cardType = ReaderCardEnum.IDREADER;
        id1.type = CardReader.Type.ID;
        list.add(id1);

        CardReader id2 = new CardReader();
        id2.model = "MTDP-ID1";
        id2.name = "MTDP-ID1";
        id2.cardType = ReaderCardEnum.IDREADER;
        id2.type = CardReader.Type.ID;
        list.add(id2);

        CardReader type = new CardReader();
        type.model = "MT-ID2";
        type.name = "MT-ID2";
        type.cardType = ReaderCardEnum.XUNDIAN_MT_ID2;
        type.type = CardReader.Type.ID;
        list.add(type);

        CardReader type3 = new CardReader();
        type3.model = "CMD101U";
        type3.name = "辰明 CMD101U";
        type3.cardType = ReaderCardEnum.CHENMING_CMD101U;
        type3.type = CardReader.Type.ID;
        list.add(type3);

        return list;
    }


    /**
     * Returns the same rows as getDefaultCardReaders plus, on Windows, one more IC entry: 17 rows
     * there and 16 elsewhere. A new list is built on each call.
     */
    public List<CardReader> getCardReaderList() {
        List<CardReader> list = new ArrayList<>();

        CardReader card1 = new CardReader();
        card1.isTitle = true;
        card1.name = "IC 读卡器";
        list.add(card1);

        CardReader cardReader = new CardReader();
        cardReader.model = "URF R330";
        cardReader.name = "明华URF R330";
        cardReader.cardType = ReaderCardEnum.URFR330;
        cardReader.type = CardReader.Type.IC;
        list.add(cardReader);

        CardReader cardReader2 = new CardReader();
        cardReader2.model = "URF R6-U040-N";
        cardReader2.name = "明华R6-U040-N";
        cardReader2.cardType = ReaderCardEnum.MH_R6_U040N;
        cardReader2.type = CardReader.Type.IC;
        list.add(cardReader2);

        CardReader cardReader3 = new CardReader();
        cardReader3.model = "URF R330";
        cardReader3.name = "明泰URF R330";
        cardReader3.cardType = ReaderCardEnum.URFR330;
        cardReader3.type = CardReader.Type.IC;
        list.add(cardReader3);

        CardReader cardReader4 = new CardReader();
        cardReader4.model = "MF-800U";
        cardReader4.name = "达华  MF-800U";
        cardReader4.cardType = ReaderCardEnum.DHMF800;
        cardReader4.type = CardReader.Type.IC;
        list.add(cardReader4);

        CardReader cardReader5 = new CardReader();
        cardReader5.model = "MTDP-IC1";
        cardReader5.name = "MTDP-IC1";
        cardReader5.cardType = ReaderCardEnum.MTDPIC1;
        cardReader5.type = CardReader.Type.IC;
        list.add(cardReader5);

        // EYE_U010 is offered only when PlatformUtil reports Windows. It is also the one type the
        // presenter records in the SDK, and the one whose first selection triggers the restart
        // tip.
        if (PlatformUtil.isWindows()) {
            CardReader cardReader6 = new CardReader();
            cardReader6.model = "EYE-U010";
            cardReader6.name = "明华 RF-EYE-U010-MEM";
            cardReader6.cardType = ReaderCardEnum.EYE_U010;
            cardReader6.type = CardReader.Type.IC;
            list.add(cardReader6);
        }

        // Title rows leave cardType, type and model null, so callers must check isTitle before
        // using those fields.
        CardReader card2 = new CardReader();
        card2.isTitle = true;
        card2.name = "磁条卡 读卡器";
        list.add(card2);

        CardReader type1 = new CardReader();
        type1.model = "DMK-402U";
        type1.name = "明卓 DMK-402U";
        type1.cardType = ReaderCardEnum.MAGSTRIPE_READER;
        type1.type = CardReader.Type.MS;
        list.add(type1);

        CardReader type2 = new CardReader();
        type2.model = "DMK-702U";
        type2.name = "明卓 DMK-702U";
        type2.cardType = ReaderCardEnum.MAGSTRIPE_READER;
        type2.type = CardReader.Type.MS;
        list.add(type2);


        CardReader type6 = new CardReader();
        type6.model = "XDMG-702KU";
        type6.name = "讯点 XDMG-702KU";
        type6.cardType = ReaderCardEnum.XUNDIAN_MAG_702;
        type6.type = CardReader.Type.MS;
        list.add(type6);

        CardReader type7 = new CardReader();
        type7.model = "XDMG-402U";
        type7.name = "讯点 XDMG-402U";
        type7.cardType = ReaderCardEnum.XUNDIAN_MAG_402;
        type7.type = CardReader.Type.MS;
        list.add(type7);

        CardReader card3 = new CardReader();
        card3.isTitle = true;
        card3.name = "ID 读卡器";
        list.add(card3);

        CardReader id1 = new CardReader();
        id1.model = "CA1028";
        id1.name = "祖程  CA1028";
        id1.cardType = ReaderCardEnum.IDREADER;
        id1.type = CardReader.Type.ID;
        list.add(id1);

        CardReader id2 = new CardReader();
        id2.model = "MTDP-ID1";
        id2.name = "MTDP-ID1";
        id2.cardType = ReaderCardEnum.IDREADER;
        id2.type = CardReader.Type.ID;
        list.add(id2);

        CardReader type = new CardReader();
        type.model = "MT-ID2";
        type.name = "MT-ID2";
        type.cardType = ReaderCardEnum.XUNDIAN_MT_ID2;
        type.type = CardReader.Type.ID;
        list.add(type);

        CardReader type3 = new CardReader();
        type3.model = "CMD101U";
        type3.name = "辰明 CMD101U";
        type3.cardType = ReaderCardEnum.CHENMING_CMD101U;
        type3.type = CardReader.Type.ID;
        list.add(type3);

        return list;
    }


}
