package com.sankuai.ng.payments.platform.page.web;

import com.sankuai.ng.payments.platform.PageParams;
import com.sankuai.ng.payments.platform.PlatformResponse;
import com.sankuai.ng.payments.platform.page.PayPage;
import com.sankuai.ng.retrofit2.HttpUrl;
import com.sankuai.ng.webbase.common.H5PageConfig;
import com.sankuai.ng.webbase.common.utils.RmsUrlBuilders;

import io.reactivex.Observable;

public class WebPayPage implements PayPage {


    public final String tag = "WebPayPage";
    private final PageParams params;

    public WebPayPage(PageParams params) {
        this.params = params;
    }

    @Override
    public Observable<PlatformResponse> start() {
        // Splits the uri at "#". "a#b" gives path "a" and fragment "b". With no "#" only the path is set, and
        // anything after a second "#" is ignored.
        String[] split = params.uri.split("#");
        HttpUrl.Builder builder = RmsUrlBuilders.buildRmsUrl(true)
                .encodedPath(split[0]);
        if (split.length > 1) {
            builder.fragment(split[1]);
        }
        HttpUrl build = builder.build();
        H5ThirdPayActivity.start(H5PageConfig.builder()
                .setCompleteUrl(build)
                .setTitle(params.title)
                .build(), params.data);
        // Read after start(), which has just replaced this static subject.
        return H5ThirdPayActivity.resultSubject;


    }

}
