/*
 * Configures a navigation-bar button from the request's JSON data, using an ImageCallback taken
 * from the activity when it implements one, else from the bridge's web-view bar service. Base64
 * image data is decoded, scaled to fit within 44 dp and passed to onBitmap. An image of "H5_Back"
 * triggers onResult, and anything else goes to onMessage with the raw action, image and index.
 * Each path gets a CallbackBuilder holding the callback id and a type tag, whose send reports that
 * id back through the responder.
 */
package com.meituan.android.mtnb.basicBusiness.webview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.meituan.android.interfaces.JsRequest;
import com.meituan.android.interfaces.JsResponder;
import com.meituan.android.mtnb.MtnbBridge;
import com.meituan.android.mtnb.Result2;
import com.meituan.android.mtnb.WebViewCommand;
import com.meituan.android.mtnb.util.DisplayUtils;

public class NavButtonHandler extends WebViewCommand {

    static final String BASE64_TYPE = "base64";
    private static final int MAX_ICON_DP = 44;

    @Override
    protected Object execute(JsRequest request) {

        Result2 result = new Result2();

        // Any parsing exception is swallowed and leaves button null, which returns early with code
        // 0 and an explanatory message.
        ButtonParams button = null;
        try {
            button = new Gson().fromJson(message.getData(), ButtonParams.class);
        } catch (Exception e) {
        }
        if (button == null) {
            result.code = 0;
            result.message = "the LLButton value is null.";
            return result;
        }

        // A null responder leaves both activity and handler null; every dispatch below is then
        // skipped while the result still reports success.
        Activity activity = getRequestName() != null ? getRequestName().getActivity() : null;
        ImageCallback handler = null;
        if (activity instanceof ImageCallback) {
            handler = (ImageCallback) activity;
        } else {
            MtnbBridge bridge = getRequestName();
            if (bridge != null) {
                handler = bridge.getWebViewBarService();
            }
        }

        CallbackBuilder builder = new CallbackBuilder(request, getRequestName()).setCallbackId(button.callbackId);

        if (TextUtils.equals(BASE64_TYPE, button.type)) {

            Bitmap bitmap = null;
            try {
                // The data-URL prefix is stripped before decoding. A null image or bad base64
                // throws and is caught, and bytes that are not an image make decodeByteArray
                // return null, so bitmap may be null here.
                button.image = button.image.replace("data:image/png;base64,", "");
                byte[] decode = Base64.decode(button.image, Base64.DEFAULT);
                bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
            } catch (Exception e) {
                //ignore
            }
            //Check handler is null or not.
            if (handler != null) {
                // Scaling needs a context for the dp conversion, so without an activity the bitmap
                // is sent unscaled.
                handler.onBitmap(activity != null ? scaleBitmap(bitmap, activity.getApplicationContext()) : bitmap,
                        builder.setType(CallbackBuilder.TYPE_IMAGE));
            }
        } else if (TextUtils.equals("H5_Back", button.image)) {
            //Check handler is null or not
            if (handler != null)
                handler.onResult(builder.setType(CallbackBuilder.TYPE_BACK));
        } else {
            if (handler != null) {
                handler.onMessage(button.action, button.image, button.index,
                        builder.setType(CallbackBuilder.TYPE_DEFAULT));
            }
        }
        result.code = 0;
        result.message = "success";
        return result;
    }

    /**
     * Shrinks the bitmap so neither side exceeds MAX_ICON_DP in pixels, keeping the aspect ratio;
     * smaller bitmaps keep their size and null yields null. If maxSize comes to 132 px, a 264x100
     * bitmap becomes 132x50. A 100x264 bitmap skips the width step and becomes 50x132.
     */
    public Bitmap scaleBitmap(Bitmap bitmap, Context context) {
        Bitmap newBitmap = null;
        if (bitmap != null) {
            float width = bitmap.getWidth();
            float height = bitmap.getHeight();
            float maxSize = DisplayUtils.dpToPx(context, MAX_ICON_DP);
            float newWidth = width;
            float newHeight = height;
            if (width > maxSize) {
                newWidth = maxSize;
                newHeight = height * maxSize / width;
            }
            if (newHeight > maxSize) {
                newWidth = newWidth * maxSize / newHeight;
                newHeight = maxSize;
            }
            // The casts truncate fractional sizes, for example 49.9 becomes 49.
            newBitmap = Bitmap.createScaledBitmap(bitmap, (int) newWidth, (int) newHeight, true);
        }
        return newBitmap;
    }

    class ButtonParams {
        String action;
        String type;//图标类型,是base64时,就用base64编码的过的图片数据
        String image;//是base64时,就是编码后的图片字符串
        String callbackId;
        int index;
    }

    private static class ResultPayload {
        public String message;
    }

    /**
     * Type stays TYPE_BACK until setType is called; both setters return this so calls chain.
     */
    public static class CallbackBuilder {
        public static final int TYPE_IMAGE = 0;
        public static final int TYPE_BACK = 1;
        public static final int TYPE_DEFAULT = 2;
        private final JsRequest request;
        private final JsResponder responder;
        private String callbackId;

        private int type = TYPE_BACK;

        public CallbackBuilder(JsRequest request, JsResponder responder) {
            this.request = request;
            this.responder = responder;
        }

        public CallbackBuilder setType(int type) {
            this.type = type;
            return this;
        }

        public CallbackBuilder setCallbackId(String callbackId) {
            this.callbackId = callbackId;
            return this;
        }

        public String getCallbackId() {
            return callbackId;
        }

        public int getType() {
            return type;
        }

        /**
         * Wraps the callback id as the message field, giving {"message":"<id>"}; Gson omits null
         * fields, so a null id sends {}.
         */
        public void send() {
            ResultPayload result = new ResultPayload();
            result.message = getCallbackId();
            responder.respond(new Gson().toJson(result));
        }
    }
}
