/*
 * Immutable holder for the four parameter groups a printer driver uses: connection, bitmap flow
 * control, byte flow control and font width. AbstractTransmitter reads the bitmap group as its
 * send flow control and the byte flow-control group as its receive flow control. The copy
 * constructor shares the same parameter instances rather than duplicating them.
 */
package com.sankuai.erp.core.driver;

import com.sankuai.erp.core.bean.ConnectionParameter;
import com.sankuai.erp.core.bean.FlowControlParameter;
import com.sankuai.erp.core.bean.FontWidthParameter;

/**
 * 打印驱动参数信息
 *
 */
public class DriverParameter2 {

    private final ConnectionParameter connectionParameter;

    /**
     * Flow control for image data; AbstractTransmitter uses it as sendFlowControl.
     */
    private final FlowControlParameter bitmapParameter;

    /**
     * Flow control for byte data; AbstractTransmitter uses it as receiveFlowControl.
     */
    private final FlowControlParameter flowControlParameter;

    private final FontWidthParameter fontWidthParameter;

    public DriverParameter2(ConnectionParameter connectionParameter,
                           FlowControlParameter bitmapParameter,
                           FlowControlParameter flowControlParameter,
                           FontWidthParameter fontWidthParameter) {
        this.connectionParameter = connectionParameter;
        this.bitmapParameter = bitmapParameter;
        this.flowControlParameter = flowControlParameter;
        this.fontWidthParameter = fontWidthParameter;
    }

    /**
     * Field-by-field copy: both objects then refer to the same parameter instances.
     */
    public DriverParameter2(DriverParameter2 parameter) {
        this.connectionParameter = parameter.connectionParameter;
        this.bitmapParameter = parameter.bitmapParameter;
        this.flowControlParameter = parameter.flowControlParameter;
        this.fontWidthParameter = parameter.fontWidthParameter;
    }

    public ConnectionParameter getConnectionParameter() {
        return connectionParameter;
    }

    public FlowControlParameter getBitmapParameter() {
        return bitmapParameter;
    }

    public FlowControlParameter getFlowControlParameter() {
        return flowControlParameter;
    }

    public FontWidthParameter getFontWidthParameter() {
        return fontWidthParameter;
    }

    @Override
    public String toString() {
        // Labels use DriverParameter and m-prefixed names rather than this class and its field
        // names.
        return "DriverParameter{" +
            "mConnectionParameter=" + connectionParameter +
            ", mBitmapParameter=" + bitmapParameter +
            ", mFlowControlParameter=" + flowControlParameter +
            ", mFontWidthParameter=" + fontWidthParameter +
            '}';
    }
}
