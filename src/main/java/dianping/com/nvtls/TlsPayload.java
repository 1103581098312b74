/*
 * Carries one TLS request's header names, metadata, body and content type. Each new instance gets
 * a fresh trace id from IdGenerator2, while metaValue and body start null.
 */
package dianping.com.nvtls;

import com.dianping.nvnetwork.util.IdGenerator2;

public class TlsPayload {
    public String metaHeader;
    public String metaValue;
    public String traceIdHeader;
    public String traceId;
    public byte[] body;
    public String contentType;

    public TlsPayload() {
        this.metaHeader = "tls-meta";
        this.metaValue = null;
        this.traceIdHeader = "tls-traceid";
        this.traceId = IdGenerator2.getInstance().generate();
        this.contentType = "application/octet-stream";
    }
}
