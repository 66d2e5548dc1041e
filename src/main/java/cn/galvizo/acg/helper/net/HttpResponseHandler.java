/*
 * Turns HTTP result codes into logging, error-counter updates and ApiException values for the
 * request layer. Successful responses and recognized server errors reset NetworkErrorCounter,
 * while any other code adds to it.
 */
package cn.galvizo.acg.helper.net;

import app.logging.Logger;
import app.net.request.ApiException;
import app.net.request.ErrorHandler;

public class HttpResponseHandler implements ErrorHandler {

    @Override
    public void onError(int code, String protocolid) {
        // Only 200 and 290 are acted on; 200 ends any run of counted errors, while 290 is only
        // logged.
        if (code == 200) {
            NetworkErrorCounter.resetErrorCountIfSet();
            Logger.debug("httpm", "[OK] -> protocolid:" + protocolid);
        } else if (code == 290) {
            Logger.debug("httpm", "[Cache OK] -> protocolid:" + protocolid);
        }
    }

    @Override
    public ApiException buildError(int code, String protocolid) {
        ApiException exception;
        switch (code) {
            case 401://TOKEN 过期
                // These codes, like -100005 below, mean a response came back, so they reset the
                // counter rather than count toward it.
                NetworkErrorCounter.resetErrorCountIfSet();
                Logger.debug("httpm", "[ERR] -> (TOKEN ERR-OVERDUE) protocolid:" + protocolid);
                exception = new ApiException(-100009, "Err:Invalid_token_overdue", protocolid);
                break;
            case 403://TOKEN 被踢
                NetworkErrorCounter.resetErrorCountIfSet();
                Logger.debug("httpm", "[ERR] -> (TOKEN ERR-TICKOFF) protocolid:" + protocolid);
                exception = new ApiException(-100004, "Err:Invalid_token_tickoff", protocolid);
                break;
            case 406:
                NetworkErrorCounter.resetErrorCountIfSet();
                Logger.debug("httpm", "[ERR] -> (NO_ACCESS) protocolid:" + protocolid);
                exception = new ApiException(-100010, "Err:No Access", protocolid);
                break;

            case -100005://invalidResponse
                NetworkErrorCounter.resetErrorCountIfSet();
                Logger.debug("httpm", "[ERR] -> (RESPONSE INVALID) protocolid:" + protocolid);
                exception = new ApiException(-100005, "Err:Response Invalid", protocolid);
                break;
            // Only this branch counts toward NetworkErrorCounter; the HTTP code becomes the
            // message, e.g. 500 yields ApiException(-100005, "500", protocolid).
            default:
                NetworkErrorCounter.recordError();
                Logger.debug("httpm", "[ERR] -> (HTTPCODE ERR:)" + code + " protocolid:" + protocolid);
                exception = new ApiException(-100005, code + "", protocolid);
                break;
        }
        return exception;
    }
}
