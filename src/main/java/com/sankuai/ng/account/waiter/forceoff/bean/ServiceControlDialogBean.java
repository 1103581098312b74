package com.sankuai.ng.account.waiter.forceoff.bean;

import com.sankuai.ng.common.annotation.Keep;

import java.io.Serializable;

/**
 * The service-control dialog sent by the server (in the expire-services response or in a push
 * message as JSON): title, text, and the links to buy the service and to the purchase guide.
 */
@Keep
public class ServiceControlDialogBean implements Serializable {

    private String title;
    private String context;
    private Link buyStepsLink;
    private Link guideLink;

    public String getTitle() {
        return title;
    }

    public String getContext() {
        return context;
    }

    public Link getBuyStepsLink() {
        return buyStepsLink;
    }

    public Link getGuideLink() {
        return guideLink;
    }

    /** A link with the text it is shown under. */
    @Keep
    public static class Link implements Serializable {
        private String title;
        private String link;

        public String getTitle() {
            return title;
        }

        public String getLink() {
            return link;
        }
    }
}
