/*
 * Converts a span's trace state to and from the bytes of a Thrift TransmittableHeader, so that the
 * trace id, span id, debug flag and the forever and one-step contexts can travel with a remote
 * call. serializeCurrentContext encodes the span returned by ClientTracer's peekSpan, and the
 * deserialize methods copy a received header into a TraceParams. Each call builds its own Thrift
 * serializer or deserializer, and encoding and decoding errors are swallowed.
 */
package com.meituan.mtrace.serialize;

import com.meituan.mtrace.ClientTracer;
import com.meituan.mtrace.Span;
import com.meituan.mtrace.TraceParams;
import com.meituan.mtrace.thrift.model.TransmittableHeader;

import org.apache.thrift.TDeserializer;
import org.apache.thrift.TException;
import org.apache.thrift.TSerializer;
import org.apache.thrift.protocol.TBinaryProtocol;

public class HeaderSerializer {

    public static byte[] serializeCurrentContext() {
        Span span = ClientTracer.getInstance().peekSpan();
        return serialize(span);
    }


    public static byte[] serialize(Span span) {

        // No span means no header: callers get null rather than empty bytes.
        if (span == null) {
            return null;
        }
        TransmittableHeader header = new TransmittableHeader();
        try {
            header.setTraceId(Long.valueOf(span.getTraceId()));
        } catch (NumberFormatException e) { // a null or non-numeric trace id is sent as 0
            header.setTraceId(0L);
        }
        header.setDebug(span.isDebug());
        header.setSpanId(span.getSpanId());
        header.setForeverContext(span.getForeverContext());
        header.setOneStepContext(span.getOneStepContext());

        TSerializer serializer = new TSerializer(new TBinaryProtocol.Factory());
        try {
            byte[] bytes = serializer.serialize(header);
            return bytes;
        } catch (TException e) {

        }
        // A Thrift encoding error also ends here, so null means either that there was no span or
        // that encoding failed.
        return null;

    }

    public static void deserializeInto(TraceParams context, byte[] content) {

        // A missing input or target leaves the context unchanged.
        if (content == null || context == null) {
            return;
        }

        TDeserializer deserializer = new TDeserializer(new TBinaryProtocol.Factory());
        TransmittableHeader header = new TransmittableHeader();
        try {
            deserializer.deserialize(header, content);
            // The numeric trace id is written into the app key as decimal text, and the span id is
            // written into the host field.
            context.setAppKey(String.valueOf(header.getTraceId()));
            context.setHost(header.getSpanId());
            // Debug mode can only be switched on here; a header with debug false leaves the
            // context's current setting as it is.
            if (header.isSetDebug() && header.isDebug()) {
                context.setDebugMode(true);
            }
            if (header.isSetForeverContext()) {
                context.setTags(header.getForeverContext());
            }
            if (header.isSetOneStepContext()) {
                context.setBaggage(header.getOneStepContext());
            }

        } catch (TException e) {

        }


    }

    /**
     * Unlike deserializeInto, this copies the debug flag whichever way it is set, and leaves the
     * app key and host untouched.
     */
    public static void deserializeIntoWithDebugFlag(TraceParams context, byte[] content) {
        if (content == null || context == null) {
            return;
        }

        TDeserializer deserializer = new TDeserializer(new TBinaryProtocol.Factory());
        TransmittableHeader header = new TransmittableHeader();
        try {
            deserializer.deserialize(header, content);
            if (header.isSetDebug() ) {
                context.setDebugMode(header.isDebug());
            }

            if (header.isSetForeverContext()) {
                context.setTags(header.getForeverContext());
            }

            if (header.isSetOneStepContext()) {
                context.setBaggage(header.getOneStepContext());
            }

        } catch (TException e) {

        }
    }
}
