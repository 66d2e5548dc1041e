/*
 * Describes one outgoing API call: a path and label taken from a Pair2 endpoint, a body held as
 * bytes with its content type, plus an auth token, a timeout, headers and a typed payload. create
 * sets the endpoint, then the protobuf body, then the type. Because setProtoBody sets the type
 * itself, the contentType argument passed to create wins.
 */
package app.net.request;

import com.google.protobuf.nano.MessageNano;

import okhttp3.Headers;

import java.io.UnsupportedEncodingException;

public class ApiRequest<T> {

    private String name;
    private String path;
    private String target;
    private String contentType;
    private byte[] body;
    private String authToken = null;
    private T payload;
    /**
     * Stays -1 unless setTimeout is called.
     */
    private int timeout = -1;
    private Headers headers;

    private int code = 0;
    private String message = "";

    public static ApiRequest create(final Pair2 endpoint, MessageNano body, String contentType) {

        ApiRequest request = new ApiRequest();
        request.setEndpoint(endpoint);
        request.setProtoBody(body);
        request.setContentType(contentType);
        return request;
    }

    public ApiRequest() {
        // The default type matches what setProtoBody sets, so a request built with no setters
        // still claims a protobuf body.
        contentType = "application/x-protobuf-v3";
    }

    public String getAuthToken() {
        return authToken;
    }

    public int getCode() {
        return code;
    }

    public byte[] getBody() {
        return body;
    }

    public String getContentType() {
        return contentType;
    }

    public String getPath() {
        return path;
    }

    public String getMessage() {
        return message;
    }

    public String getName() {
        return name;
    }

    public T getPayload() {
        return payload;
    }


    public int getTimeout() {
        return timeout;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }


    public void setHeaders(Headers headers) {
        this.headers = headers;
    }


    public void setProtoBody(MessageNano modelObj) {
        // The message is serialized right away, so later changes to modelObj don't reach the body.
        // Any content type set earlier is replaced.
        body = MessageNano.toByteArray(modelObj);
        setContentType("application/x-protobuf-v3");
    }


    public void setJsonBody(String body) {
        try {
            this.body = body.getBytes("UTF-8");
            setContentType("application/json");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }


    /**
     * Unlike setProtoBody and setJsonBody, this leaves the content type as it was.
     */
    public void setBody(byte[] body) {
        this.body = body;
    }

    public void setContentType(String type) {
        contentType = type;
    }


    public void setEndpoint(final Pair2 endpoint) {
        // A null endpoint leaves path and message unchanged. Otherwise Pair2("login", 3) gives
        // path "3" and message "login".
        if (endpoint != null) {
            path = endpoint.value;
            message = endpoint.label;
        }
    }


    public void setPath(String path) {
        this.path = path;
    }


    public void setName(String name) {
        this.name = name;
    }


    public void setPayload(T payload) {
        this.payload = payload;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }


    public void setTarget(String target) {
        this.target = target;
    }
}
