/*
 * Builds a cropped QR bitmap for the given URL, extended with the getMerchantNo value and a
 * URL-encoded places payload.
 */
package com.sankuai.ng.common.widget;

import android.graphics.Bitmap;

import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.utils.qrcode.QrCodeUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class QrCodeHelper {

    public static Bitmap createQrCode(int placeNums, String url) {

        // For placeNums 4 this is {"places":"4"}, encoded as %7B%22places%22%3A%224%22%7D and
        // appended after &extend=.
        String footInfo = "{\"places\":\"" + placeNums + "\"}";
        String urlStr;
        try {
            String encodeFoot = URLEncoder.encode(footInfo, "UTF-8");
            urlStr = url + "&openId=" + UserCenter2.getInstance8().getMerchantNo() + "&extend=" + encodeFoot;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            urlStr = null;
        }
        Bitmap bitmap = QrCodeUtil.createCroppedQrBitmap(urlStr);
        return bitmap;
    }

}
