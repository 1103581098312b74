/*
 * Versioned envelope whose body holds another JSON document as a plain string, so the body format
 * can vary by version while the outer shape stays fixed.
 */
package com.meituan.mtrace.instrument.remote.protocol;

public class ProtocolBean {

    /**
     * The version ProtocolBeanUtils writes and the only one CommandFactory accepts.
     */
    public static final String VERSION = "V1";

    private String version;

    private String body;

    @Override
    public String toString() {
        return "ProtocalBean{" +
                "version='" + version + '\'' +
                ", body='" + body + '\'' +
                '}';
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }
}
