package core.app.lib.base.net;

import app.net.request.ErrorHandler;

/**
 * Settings shared by every call that HttpExecutor performs: the handler that turns HTTP codes into
 * results (the application installs HttpResponseHandler).
 */
public class RequestConfig {

    private static ErrorHandler responseHandler;

    public static void setResponseHandler(ErrorHandler handler) {
        responseHandler = handler;
    }

    public static ErrorHandler getResponseHandler() {
        return responseHandler;
    }
}
