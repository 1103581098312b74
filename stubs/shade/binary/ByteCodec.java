// Stand-in for the shaded binary codec (shade.binary.ByteCodec) that the KDS facade's ZipUtil
// calls; no registry serves it. Bytes <-> text as standard Base64.
package shade.binary;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public final class ByteCodec {
    private ByteCodec() {
    }

    public static String encode(byte[] bytes) {
        return new String(Base64.getEncoder().encode(bytes), StandardCharsets.ISO_8859_1);
    }

    public static byte[] decode(String text) {
        return Base64.getDecoder().decode(text.getBytes(StandardCharsets.ISO_8859_1));
    }
}
