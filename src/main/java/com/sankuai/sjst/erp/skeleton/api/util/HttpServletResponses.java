package com.sankuai.sjst.erp.skeleton.api.util;

import com.sankuai.sjst.erp.skeleton.core.util.Jsons;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import javax.servlet.http.HttpServletResponse;

/**
 * Writes answers straight to the servlet response (for interceptors that stop a request).
 */
public final class HttpServletResponses {

    private HttpServletResponses() {
    }

    /** The answer as UTF-8 JSON with HTTP status 200 (the code inside tells the failure). */
    public static void writeRestResponse(HttpServletResponse response, RestResponse restResponse) throws IOException {
        response.setStatus(HttpServletResponse.SC_OK);
        response.setCharacterEncoding(StandardCharsets.UTF_8.name());
        response.setContentType("application/json;charset=UTF-8");
        response.getWriter().write(Jsons.stringify(restResponse));
        response.getWriter().flush();
    }
}
