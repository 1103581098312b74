package com.dianping.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.io.ByteArrayOutputStream;

public class UrlEncodedParamsTest {

    @Test
    public void chineseValueWithTheDefaultEncodingReachesTheBodyIntact() throws Exception {
        UrlEncodedParams params = new UrlEncodedParams("remark", "少辣");

        ByteArrayOutputStream body = new ByteArrayOutputStream();
        int b;
        while ((b = params.read()) != -1) {
            body.write(b);
        }

        assertEquals("remark=%E5%B0%91%E8%BE%A3", body.toString("US-ASCII"));
    }
}
