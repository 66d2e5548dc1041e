package app.net.request;

/**
 * buildError returns an exception from code and message. onError only reports and returns nothing.
 */
public interface ErrorHandler {


    public void onError(int code, String message);
    public ApiException buildError(int code, String message);


}
