package dianping.com.nvtls.crypto;

public class CodecUtil {

    public static class Payload {
        public String label;
        public byte[] data;
    }

    /**
     * BASE64解码
     *
     * @param val 待解码字符串
     * @return byte[] 解码数据
     * @throws Exception
     */
    public static byte[] decodeBase64(String val) throws Exception {
        return Base64Codec.decode(val);
    }

    /**
     * BASE64编码
     *
     * @param val 待编码数据
     * @return String 编码字符串
     * @throws Exception
     */
    public static String encodeBase64(byte[] val) throws Exception {
        return Base64Codec.encode(val);
    }

    public static boolean isEmpty(byte[] bytes) {
        return (bytes == null || bytes.length == 0);
    }

}
