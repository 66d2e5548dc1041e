package app.net.client;

import java.util.UUID;

/**
 * Hands out the tags under which pages and view models send their requests
 * (PageRequestHost.requestHttp(request, tag), OptionalManager, RequestBuilder.requestApi ...).
 * A tag keys the pending request so that it can be tracked and disposed; each call gives a new
 * one, 32 hex characters.
 */
public final class ApiClient {

    private ApiClient() {
    }

    public static String newTag() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
