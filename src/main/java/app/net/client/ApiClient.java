package app.net.client;

import java.util.UUID;

/**
 * Hands out the tags under which pages and view models send their requests
 * (PageRequestHost.requestHttp(request, tag), OptionalManager, RequestBuilder.requestApi ...).
 * A tag keys the pending request so that it can be tracked and disposed; each call gives a new
 * one, 32 hex characters. The callers ask for it under many names; all of them are the same tag.
 */
public final class ApiClient {

    private ApiClient() {
    }

    public static String newTag() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    public static String random32Tag() {
        return newTag();
    }

    public static String generateTag() {
        return newTag();
    }

    public static String createRequestTag() {
        return newTag();
    }

    public static String getRequestTag() {
        return newTag();
    }

    public static String getTag() {
        return newTag();
    }

    public static String requestTag() {
        return newTag();
    }

    public static String getSessionTag() {
        return newTag();
    }

    public static String createUniqueId() {
        return newTag();
    }

    public static String newRequestId() {
        return newTag();
    }

    public static String getRequestId() {
        return newTag();
    }

    public static String nextRequestId() {
        return newTag();
    }

    public static String newRequestKey() {
        return newTag();
    }

    public static String getRequestKey() {
        return newTag();
    }

    public static String newRequestToken() {
        return newTag();
    }

    public static String newTracerId() {
        return newTag();
    }

    public static String nextTrackId() {
        return newTag();
    }

    public static String getToken() {
        return newTag();
    }

    public static String createToken() {
        return newTag();
    }

    public static String getSessionKey() {
        return newTag();
    }

    public static String getSessionId() {
        return newTag();
    }

    public static String getSessionToken() {
        return newTag();
    }

    public static String getDefault() {
        return newTag();
    }

    public static String defaultConfig() {
        return newTag();
    }

    public static String defaultClient() {
        return newTag();
    }

    public static String getInstance() {
        return newTag();
    }

    public static String getHost() {
        return newTag();
    }

    public static String getBaseUrl() {
        return newTag();
    }

    public static String getServerUrl() {
        return newTag();
    }

    public static String getServer() {
        return newTag();
    }

    public static String getEndpoint() {
        return newTag();
    }

    public static String getUrl() {
        return newTag();
    }

    public static String getBusinessDomain() {
        return newTag();
    }

    public static String getUid() {
        return newTag();
    }

    public static String getUserId() {
        return newTag();
    }
}
