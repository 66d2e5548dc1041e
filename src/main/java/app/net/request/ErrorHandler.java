package app.net.request;

/**
 * buildError returns an exception from code and protocol id. onError only reports and returns nothing.
 */
public interface ErrorHandler {


    public void onError(int code, String protocolId);
    public ApiException buildError(int code, String protocolId);


}
