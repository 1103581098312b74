/*
 * Handles the page's request to set a background color. The data's color field must be exactly six
 * hex digits without '#'; it is parsed with Color.parseColor and handed to a StatusCallback's
 * setEnabled. The hosting activity receives it when it implements StatusCallback, otherwise the
 * bridge's web view UI service does. The result always has code 0 and status 10, and only its
 * message separates success from "invalid color value.".
 */
package com.meituan.android.mtnb.basicBusiness.webview;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.meituan.android.interfaces.JsRequest;
import com.meituan.android.mtnb.MtnbBridge;
import com.meituan.android.mtnb.Result2;
import com.meituan.android.mtnb.WebViewCommand;

import java.util.regex.Pattern;

/**
 * @description: 设置背景色
 */
public class BackgroundColorHandler extends WebViewCommand {

    public final String colorPattern = "^[0-9a-fA-F]{6}$";

    @Override
    protected Object execute(JsRequest request) {
        Result2 result=new Result2();
        ColorParams params=null;
        try {
            // Only JsonParseException is caught, which covers Gson's syntax errors. Any other
            // exception leaves execute.
            params = new Gson().fromJson(this.request.getData(), ColorParams.class);
        } catch (JsonParseException e) {
            params=null;
        }
        if(params!=null&& !TextUtils.isEmpty(params.color)){
            if(isValidColor(params.color)){
                // The message is set before the color is applied, so "success" stands even when no
                // callback receives the color.
                result.message="success";
                int color=-1;
                boolean colorParsed=false;
                try {
                    // "ff0000" gives opaque red, -65536 (0xFFFF0000), because a six-digit color
                    // gets full alpha.
                    color = Color.parseColor("#" + params.color);
                    colorParsed=true;
                }catch (Exception e){

                }
                MtnbBridge bridge=getBridge();
                if(colorParsed&&bridge!=null){
                    Activity activity = bridge.getActivity();
                    if(activity!=null&&(activity instanceof StatusCallback)) {
                        ((StatusCallback)activity).setEnabled(color);
                    }else {
                        StatusCallback statusCallback = bridge.getWebViewUiService();
                        if(statusCallback!=null){
                            //do set color
                            statusCallback.setEnabled(color);
                        }
                    }
                }


            }else {
                result.message="invalid color value.";
            }

        }else {
            result.message="invalid color value.";
        }
        request.setStatus(10);
        result.code=0;
        return result;
    }

    /**
     * Compiles colorPattern on every call. Both "#ff0000" and "fff" fail, because the pattern is
     * anchored and requires exactly six hex digits.
     */
    private final boolean isValidColor(String color) {
        if (TextUtils.isEmpty(color)) {
            return false;
        }
        Pattern pattern = Pattern.compile(colorPattern);
        return pattern != null && pattern.matcher(color).matches();
    }

    class ColorParams {
        String color;
    }
}
