/*
 * Drives a smart plate with the default COM parameters, with no parity override, and sends each
 * operation through a single LanKaiProtocol.execute call. One read command returns every tag on
 * the plate, and one write frame carries all the blocks. Both methods run synchronously and call
 * back before returning.
 */
package com.sankuai.erp.hid.smart.lankai;

import com.sankuai.erp.hid.AbsSmartPlate;
import com.sankuai.erp.hid.ChannelAdapter;
import com.sankuai.erp.hid.bean.ChannelConfig;
import com.sankuai.erp.hid.bean.Tag;
import com.sankuai.erp.hid.callback.SmartPlateTagCallback;
import com.sankuai.erp.hid.callback.SmartPlateTagsCallback;
import com.sankuai.erp.hid.constants.SmartPlateCode;
import com.sankuai.erp.hid.constants.SmartPlateEnum;
import com.sankuai.erp.hid.log.HIDLog;

import java.util.ArrayList;
import java.util.List;

public class LanKaiSmartPlate extends AbsSmartPlate {
    private static final String LOG_TAG = "LanKaiSmartPlate";
    private String puid = SmartPlateEnum.LAN_KAI.getPuid();
    private LanKaiProtocol protocol;

    public LanKaiSmartPlate(ChannelAdapter channelAdapter) {
        super(channelAdapter);
        ChannelConfig config = new ChannelConfig.Builder().withDefaultCOMParams().build();
        channelAdapter.setChannelConfig(config);
        protocol = new LanKaiProtocol(channelAdapter);
    }

    @Override
    public String getPlateType() {
        return puid;
    }

    @Override
    public void readTags(
            int startBlock,
            int blockCount,
            SmartPlateTagsCallback callback) {
        if (callback == null) {
            HIDLog.e(LOG_TAG, "callback is null");
            return;
        }
        List<Tag> tagList = new ArrayList<>();
        SmartPlateCode code =
                protocol.execute(LanKaiProtocol.CMD_READ, null, startBlock, blockCount, tagList);
        HIDLog.d(LOG_TAG, "readAllTag result ->" + code);
        HIDLog.d(LOG_TAG, "tagList size -> " + tagList.size());
        // ERROR_NO_TAG is delivered as a tag list, possibly empty, rather than as an error, so
        // callers see an empty plate as zero tags.
        if (code == SmartPlateCode.SUCCESS || code == SmartPlateCode.ERROR_NO_TAG) {
            callback.onTags(tagList);
        } else {
            callback.onSmartPlateCode(code);
        }
    }

    @Override
    public void writeTags(
            String data, int startBlock, int blockCount, SmartPlateTagCallback callback) {
        if (callback == null) {
            HIDLog.e(LOG_TAG, "callback is null");
            return;
        }
        // onStart is always sent before the write, and afterwards only a single result code
        // follows; onTag is never called here.
        callback.onStart();
        // The whole payload is split into 4-byte blocks and sent as the data field of one frame.
        byte[] blocks = toFixedBytes(data, blockCount);
        SmartPlateCode code =
                protocol.execute(
                        LanKaiProtocol.CMD_WRITE, blocks, startBlock, blockCount, null);
        HIDLog.i(LOG_TAG, "writeAllTag result ->" + code);
        callback.onSmartPlateCode(code);
    }

}
