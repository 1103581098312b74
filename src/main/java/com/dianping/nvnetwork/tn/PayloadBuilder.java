/*
 * Contract for turning one request's parameters into the byte buffer to send.
 */
package com.dianping.nvnetwork.tn;

import com.dianping.nvnetwork.RequestParams2;

import java.nio.ByteBuffer;

interface PayloadBuilder {

    ByteBuffer buildPayload(RequestParams2 params) throws Exception;
}
