/*
 * Parses the request's JSON data into SearchBarParams and returns the parsed object as the
 * command's result. The outcome is recorded on the request's status: 12 before parsing, 10 after a
 * successful parse, and 11 if anything is thrown, with the exception's message returned instead.
 * SearchBarListener is the callback that SearchBarHandler hands these parameters to.
 */
package com.meituan.android.mtnb.basicBusiness.webview;

import com.google.gson.Gson;
import com.meituan.android.interfaces.JsRequest;
import com.meituan.android.mtnb.WebViewCommand;

public class ParseJsonHandler extends WebViewCommand {

    @Override
    protected Object execute(JsRequest request) {
        request.setStatus(12);
        try{
            SearchBarParams params = new Gson().fromJson(message.getData(), SearchBarParams.class);
            request.setStatus(10);
            return params;
        }catch (Throwable e){
            request.setStatus(11);
            return e.getMessage();
        }
    }

    public static class SearchBarParams {
        int mode;

        String keyword;

        String hint;

        long timestamp;

        public int getMode() {
            return mode;
        }

        public void setMode(int mode) {
            this.mode = mode;
        }

        public String getKeyword() {
            return keyword;
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }

        public String getHint() {
            return hint;
        }

        public void setHint(String hint) {
            this.hint = hint;
        }

        public long getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }
    }

    public interface SearchBarListener{
        void apply(SearchBarParams params);
    }
}
