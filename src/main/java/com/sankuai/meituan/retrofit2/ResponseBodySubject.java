/*
 * Wraps another ResponseBody and delegates content type and length to it. It hands out that body's
 * stream wrapped in an InputStreamSubject carrying the current InputStreamObserver. The observer
 * may be set before or after the first source() call, and either way the wrapper ends up with the
 * most recent one.
 */
package com.sankuai.meituan.retrofit2;

import java.io.InputStream;

class ResponseBodySubject extends ResponseBody {
    private ResponseBody responseBody = null;
    private InputStreamSubject inputStreamSubject = null;
    private InputStreamObserver inputStreamObserver = null;

    public ResponseBodySubject(ResponseBody responseBody) {
        this.responseBody = responseBody;
    }

    @Override
    public String contentType() {
        return responseBody.contentType();
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    /**
     * Lazily wraps the underlying stream once, so the observer sees all reads.
     */
    @Override
    public InputStream source() {
        InputStream source;
        // If the wrapped body returns a null stream, nothing is cached; the call returns null and
        // the next call asks the wrapped body again.
        if(null == inputStreamSubject){
            source = responseBody.source();
            if(null != source){
                inputStreamSubject = new InputStreamSubject(source);
                inputStreamSubject.setInputStreamObserver(inputStreamObserver);
            }
        }
        return inputStreamSubject;
    }

    void setInputStreamObserver(InputStreamObserver observer){
        inputStreamObserver = observer;
        if(null != inputStreamSubject){
            inputStreamSubject.setInputStreamObserver(inputStreamObserver);
        }
    }
}
