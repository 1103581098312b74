/*
 * Builds and parses client id strings ending in the '#lmq' suffix. gen(ClientIdContext) joins
 * merchant number, device id, app code and app name with hyphens, then the suffix. gen(String)
 * prefixes an id with the product key and '&'. parse reverses both: context (M1, 7, 3, Pos)
 * becomes "M1-7-3-Pos-#lmq", then "rms.ls.rpc&M1-7-3-Pos-#lmq".
 */
package com.sankuai.sjst.lmq.common.pikeIoT;

import lombok.Data;

public class PikeIoTClientIDUtils {


    /**
     * lmq的后缀
     */
    private static final String LS_CLIENT_ID_SUFFIX = "#lmq";

    private static final String CLIENT_ID_FORMAT = "%s-%s-%s-%s-" + LS_CLIENT_ID_SUFFIX;

    public static final String LS_PRODUCT_KEY = "rms.ls.rpc";

    public static String gen(ClientIdContext clientIdContext) {
        return String.format(CLIENT_ID_FORMAT,
                clientIdContext.getMerchantNo(),
                clientIdContext.getDeviceId(),
                clientIdContext.getAppCode(),
                clientIdContext.getAppName()
        );
    }

    public static String gen(String cid){
        return LS_PRODUCT_KEY + "&"+ cid;
    }


    public static boolean isLmq(String clientId) {
        return clientId.endsWith(LS_CLIENT_ID_SUFFIX);
    }

    public static ClientIdContext parse(String cid){

        // Keeps the text after the first '&' up to the last '-'; with no '&', indexOf gives -1, so
        // the start is 0 and an unprefixed id also parses.
        String s = cid.substring(cid.indexOf("&")+1, cid.lastIndexOf("-"));

        // Fields must not contain '-', or the four parts shift; non-numeric device id or app code
        // makes parseInt throw.
        String[] splits = s.split("-");
        ClientIdContext clientIdContext = new ClientIdContext();
        clientIdContext.setMerchantNo(splits[0]);
        clientIdContext.setDeviceId(Integer.parseInt(splits[1]));
        clientIdContext.setAppCode(Integer.parseInt(splits[2]));
        clientIdContext.setAppName(splits[3]);
        return clientIdContext;
    }



    @Data
    public static class ClientIdContext {
        private String merchantNo;
        private Integer deviceId;
        private Integer appCode;
        private String appName;
    }




}
