package core.app.lib.base.net;

import app.net.request.ErrorHandler;

/**
 * Settings shared by every call that HttpExecutor performs: the handler that turns HTTP codes into
 * results (the application installs HttpResponseHandler) and the tag used when a caller has none.
 */
public class RequestConfig {

    private static ErrorHandler responseHandler;

    public static void setResponseHandler(ErrorHandler handler) {
        responseHandler = handler;
    }

    public static ErrorHandler getResponseHandler() {
        return responseHandler;
    }

    /** The tag of requests that belong to no page. */
    public static String defaultConfig() {
        return "EMSTOCK_HTTP";
    }
}
