/*
 * Base for Controller implementations that keep the IO channel they drive.
 */
package com.sankuai.erp.wx.driver;

import com.sankuai.erp.wx.io.Channel;

abstract class  AbstractChannel implements Controller {
    protected Channel io;

    public AbstractChannel(Channel io) {
        this.io = io;
    }
}
