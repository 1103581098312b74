/*
 * Converts a ClosedDateAutoClosingTO into the shared OpenConfig type, setting its open flag from
 * the integer open code.
 */
package com.sankuai.ng.config.converter.business;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.business.OpenConfig;
import com.sankuai.rmsconfig.config.thrift.model.business.ClosedDateAutoClosingTO;

final class ClosedDateAutoClosingConverter implements Converter2<ClosedDateAutoClosingTO,OpenConfig> {

    @Override
    public OpenConfig convert(final ClosedDateAutoClosingTO closedDateAutoClosingTO) {
        return convertClosedDateAutoClosing(closedDateAutoClosingTO);
    }

    public final OpenConfig convertClosedDateAutoClosing(final ClosedDateAutoClosingTO closedDateAutoClosingTO) {
        // Code 1 gives open = true; 0 or any other code gives false.
        return new OpenConfig.Builder2().setOpen(closedDateAutoClosingTO.getOpen() == 1).build();
    }

}
