/*
 * Holds a stream error code and renders it as readable text, not XML. A null code prints as "null"
 * in the text.
 */
package com.sankuai.mtmp.packet;

public class StreamError {
    private String code;

    public StreamError(String code){
        this.code=code;
    }

    public String getCode() {
        return code;
    }

    @Override
    public String toString(){
        StringBuilder xml = new StringBuilder();
        xml.append("stream:error (");
        xml.append(code);
        xml.append(")");
        return xml.toString();
    }
}
