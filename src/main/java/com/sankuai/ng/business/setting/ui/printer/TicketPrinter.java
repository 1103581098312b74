/*
 * Print environment whose image loading goes through PicassoImageTool; one eagerly created
 * instance is held in INSTANCE.
 */
package com.sankuai.ng.business.setting.ui.printer;

import com.sankuai.erp.core.utils.ImageToolHolder;
import com.sankuai.erp.print.v2.AndroidEnvironment;

public class TicketPrinter extends AndroidEnvironment {


    /**
     * 内部饿汉单例模式
     */
    protected static volatile TicketPrinter INSTANCE = new TicketPrinter();

    @Override
    protected ImageToolHolder.ImageToolProvider getImageTool() {
        return PicassoImageTool.INST;
    }
}
