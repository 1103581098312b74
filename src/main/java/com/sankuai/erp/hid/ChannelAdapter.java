/*
 * Base for the byte channel a reader talks over: subclasses implement open, read, write and code
 * parsing, and may use the ChannelConfig stored by setChannelConfig.
 */
package com.sankuai.erp.hid;

import com.sankuai.erp.hid.bean.ChannelConfig;
import com.sankuai.erp.hid.constants.NormalCode;

public abstract class ChannelAdapter{

    protected ChannelConfig channelConfig;

    public void setChannelConfig(ChannelConfig config){
        channelConfig = config;
    }

    public abstract int read(byte[] buffer, int offset, int size);

    public abstract NormalCode parseCode(String raw);

    public abstract void open();

    public abstract int write(byte[] bytes, int offset, int length);
}
