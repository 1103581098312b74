package com.sankuai.ng.common.network.convert;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sankuai.sjst.rms.ls.table.model.TransferTableReq;

import org.apache.thrift.TException;
import org.junit.Test;

import java.io.IOException;

/**
 * ThriftRequestBodyConverter turning a Thrift request struct into a request body.
 */
public class ThriftRequestBodyConverterTest {

    // A struct missing a required field came out as an empty body that was sent as a valid request.
    @Test
    public void aStructMissingARequiredFieldFailsInsteadOfSendingAnEmptyBody() {
        TransferTableReq req = new TransferTableReq();
        req.setPoiId(1001);
        req.setTableId(12L);
        req.setOriginTableId(7L);
        try {
            new ThriftRequestBodyConverter<TransferTableReq>(true).convert(req);
            fail("an empty body was made for a struct without orderId");
        } catch (IOException e) {
            assertTrue(e.getCause() instanceof TException);
        }
    }
}
