/*
 * An exception that carries a numeric code, a detail text and a string error code. The shorter
 * constructors chain to the three-argument one, filling in "error" as the detail and "0" as the
 * error code.
 */
package app.net.request;

public class ApiException extends Exception {

    private String detail;
    private int code = 0;
    private String errorCode;


    public ApiException(int code) {
        this(code, "error");
    }

    public ApiException(int code, String detail) {
        this(code, detail, "0");
    }

    public ApiException(int code, String detail, String errorCode) {
        super(detail);
        this.code = code;
        this.detail = detail;
        this.errorCode = errorCode;

    }

    public String getDetail() {
        return detail;
    }

    public int getCode() {
        return code;
    }

    public String getErrorCode() {
        return errorCode;
    }


    /**
     * This changes only the field. getMessage keeps the text that was passed to the constructor.
     */
    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
