/*
 * Wraps platform WebView callback objects in the protocol interfaces the delegates use. Each
 * create method hands WebCompatFactory.create the source object, the target interface and a
 * CancelErrorMapper. That mapper's create() calls build(), which returns an anonymous
 * implementation forwarding every method to the captured platform object. The two client methods
 * instead give WebCompatFactory.createClient an adapter class and that class's constructor
 * arguments. The two adapters call these wrappers for their JS dialog, SSL, HTTP auth and resource
 * error callbacks.
 */
package com.sankuai.titans.base.webkit;

import android.graphics.Picture;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.webkit.HttpAuthHandler;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.sankuai.titans.protocol.utils.CancelErrorMapper;
import com.sankuai.titans.protocol.utils.DownloadCallback;
import com.sankuai.titans.protocol.utils.HitTestInfo;
import com.sankuai.titans.protocol.utils.InterceptRequest;
import com.sankuai.titans.protocol.utils.JsConfirmResult;
import com.sankuai.titans.protocol.utils.JsPromptHandler;
import com.sankuai.titans.protocol.utils.ResourceError;
import com.sankuai.titans.protocol.utils.SslErrorHandler2;
import com.sankuai.titans.protocol.utils.WebCompatFactory;
import com.sankuai.titans.protocol.webcompat.WebChromeClientDelegate;
import com.sankuai.titans.protocol.webcompat.WebViewClientDelegate;
import com.sankuai.titans.protocol.webcompat.WebViewWrapper;

public class WebCallbackFactory {
    /**
     * The listener receives the raw WebView but reports the wrapper captured here instead of the
     * raw view.
     */
    public static WebView.PictureListener createPictureListener(final WebViewWrapper<WebView> webViewWrapper, final DownloadCallback downloadCallback) {
        return WebCompatFactory.create(downloadCallback,
                WebView.PictureListener.class, new CancelErrorMapper() {
                    // build() is reached only through create(), since the mapper's declared type
                    // exposes no build method.
                    @Override
                    public Object create() {
                        return build();
                    }

                    public WebView.PictureListener build() {
                        return new WebView.PictureListener() {
                            @Override
                            public void onNewPicture(WebView view, Picture picture) {
                                downloadCallback.onNewPicture(webViewWrapper, picture);
                            }
                        };
                    }
                });
    }


    /**
     * Exposes the hit-test type and extra through HitTestInfo, reading the platform result on each
     * call rather than copying its values.
     */
    public static HitTestInfo createHitTestResult(final WebView.HitTestResult hitTestResult) {
        return WebCompatFactory.create(hitTestResult, HitTestInfo.class, new CancelErrorMapper() {
            @Override
            public Object create() {
                return build();
            }

            public HitTestInfo build() {
                return new HitTestInfo() {
                    @Override
                    public int getType() {
                        return hitTestResult.getType();
                    }

                    @Override
                    public String getExtra() {
                        return hitTestResult.getExtra();
                    }
                };
            }
        });
    }

    /**
     * proceed() and cancel() go straight to the platform SslErrorHandler, so the delegate's choice
     * decides whether the page loads past the certificate error.
     */
    public static SslErrorHandler2 createSslErrorHandler(final SslErrorHandler handler) {
        return WebCompatFactory.create(handler, SslErrorHandler2.class, new CancelErrorMapper() {
            @Override
            public Object create() {
                return build();
            }

            public SslErrorHandler2 build() {
                return new SslErrorHandler2() {
                    @Override
                    public void proceed() {
                        handler.proceed();

                    }

                    @Override
                    public void cancel() {
                        handler.cancel();
                    }
                };
            }
        });
    }


    /**
     * Both getters call WebResourceError methods added in API 23, hence the RequiresApi marks. The
     * error only arrives through the API 23 onReceivedError overload.
     */
    public static ResourceError createResourceError(final WebResourceError resourceError) {
        return WebCompatFactory.create(resourceError, ResourceError.class, new CancelErrorMapper() {
            @Override
            public Object create() {
                return build();
            }

            public ResourceError build() {
                return new ResourceError() {
                    @RequiresApi(api = Build.VERSION_CODES.M)
                    @Override
                    public int getErrorCode() {
                        return resourceError.getErrorCode();
                    }

                    @RequiresApi(api = Build.VERSION_CODES.M)
                    @Override
                    public CharSequence getDescription() {
                        return resourceError.getDescription();
                    }
                };
            }
        });
    }

    /**
     * Maps HttpAuthHandler onto InterceptRequest, so reusing stored credentials, cancelling, and
     * proceeding with a username and password all reach the platform handler.
     */
    public static InterceptRequest createHttpAuthHandler(final HttpAuthHandler handler) {
        return WebCompatFactory.create(handler, InterceptRequest.class, new CancelErrorMapper() {
            @Override
            public Object create() {
                return build();
            }

            public InterceptRequest build() {
                return new InterceptRequest() {

                    @Override
                    public boolean useHttpAuthUsernamePassword() {
                        return handler.useHttpAuthUsernamePassword();
                    }

                    @Override
                    public void cancel() {
                        handler.cancel();
                    }

                    @Override
                    public void proceed(String username, String password) {
                        handler.proceed(username, password);
                    }
                };
            }
        });
    }

    /**
     * Used for alert, confirm and beforeunload dialogs; confirm() and cancel() settle the platform
     * JsResult.
     */
    public static JsConfirmResult createJsResult(final JsResult result) {
        return WebCompatFactory.create(result, JsConfirmResult.class, new CancelErrorMapper() {
            @Override
            public Object create() {
                return build();
            }

            public JsConfirmResult build() {
                return new JsConfirmResult() {
                    @Override
                    public void cancel() {
                        result.cancel();
                    }

                    @Override
                    public void confirm() {
                        result.confirm();
                    }
                };
            }
        });

    }

    /**
     * confirm(value) sends the prompt text back to the page, while the no-argument confirm() calls
     * the platform confirm() without a value.
     */
    public static JsPromptHandler createJsPromptResult(final JsPromptResult result) {
        return WebCompatFactory.create(result, JsPromptHandler.class, new CancelErrorMapper() {
            @Override
            public Object create() {
                return build();
            }

            public JsPromptHandler build() {
                return new JsPromptHandler() {
                    @Override
                    public void confirm(String value) {
                        result.confirm(value);
                    }

                    @Override
                    public void cancel() {
                        result.cancel();
                    }

                    @Override
                    public void confirm() {
                        result.confirm();
                    }
                };
            }
        });
    }

    /**
     * The delegate, the WebViewClientAdapter class, and the wrapper-and-delegate pair matching
     * that class's constructor go to createClient.
     */
    public static WebViewClient createWebViewClient(final WebViewWrapper<WebView> webViewWrapper, final WebViewClientDelegate webViewClientDelegate) {
        return WebCompatFactory.createClient(webViewClientDelegate, WebViewClientAdapter.class, webViewWrapper, webViewClientDelegate);
    }

    /**
     * Same pattern with ChromeClientAdapter, whose constructor takes the typed
     * WebViewWrapper<WebView> and the chrome delegate.
     */
    public static WebChromeClient createWebChromeClient(final WebViewWrapper<WebView> webViewWrapper, WebChromeClientDelegate chromeClientDelegate) {
        return WebCompatFactory.createClient(chromeClientDelegate, ChromeClientAdapter.class, webViewWrapper, chromeClientDelegate);
    }

}
