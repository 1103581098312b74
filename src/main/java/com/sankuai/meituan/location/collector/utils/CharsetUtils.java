package com.sankuai.meituan.location.collector.utils;

import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;

public class CharsetUtils {

    /**
     * The charset the first len bytes are written in: "UTF-8" when they decode as UTF-8 (plain
     * ASCII included), else "GBK", the other charset routers' names come in.
     */
    public static String getCharsetName(byte[] bytes, int len) {
        try {
            StandardCharsets.UTF_8.newDecoder()
                    .onMalformedInput(CodingErrorAction.REPORT)
                    .onUnmappableCharacter(CodingErrorAction.REPORT)
                    .decode(ByteBuffer.wrap(bytes, 0, len));
            return "UTF-8";
        } catch (CharacterCodingException e) {
            return "GBK";
        }
    }
}
