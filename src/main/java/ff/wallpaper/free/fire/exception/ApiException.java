/*
 * Unchecked exception that sorts API failures into four kinds and builds a user-facing text for
 * each in getMessage. The static factories pick the kind and set the parsed error body, the raw
 * Response or the cause; only the field for that kind is filled.
 */
package ff.wallpaper.free.fire.exception;

import retrofit2.Response;

public class ApiException extends RuntimeException {
    private ErrorKind kind;
    private ApiErrorBody error;
    private Response response;

    private ApiException(ErrorKind kind, ApiErrorBody error) {
        this.kind = kind;
        this.error = error;
    }

    private ApiException(ErrorKind kind, Response response) {
        this.kind = kind;
        this.response = response;
    }

    /**
     * cause must be non-null: its getMessage() becomes the super message, which getMessage returns
     * for UNEXPECTED.
     */
    public ApiException(ErrorKind kind, Throwable cause) {
        super(cause.getMessage(), cause);
        this.kind = kind;
    }

    public static ApiException serverError(ApiErrorBody error) {
        return new ApiException(ErrorKind.SERVER, error);
    }

    public static ApiException httpError(Response response) {
        return new ApiException(ErrorKind.HTTP, response);
    }

    public static ApiException networkError(Throwable cause) {
        return new ApiException(ErrorKind.NETWORK, cause);
    }

    public static ApiException unexpectedError(Throwable cause) {
        return new ApiException(ErrorKind.UNEXPECTED, cause);
    }

    @Override
    public String getMessage() {
        switch (kind) {
            case SERVER:
                // A server error built with a null body gives an empty message.
                return error != null ? error.message : "";
            case HTTP:
                return response != null ? httpMessage(response.code()) : "";
            case NETWORK:
                return networkMessage(getCause());                       
            case UNEXPECTED:
            default:
                return super.getMessage();
        }
    }

    /**
     * Example: 302 gives the redirection text, 404 or 503 the fixed message, and 309 or 200 the
     * generic text.
     */
    private String httpMessage(int code){
        if ((code >= 300) && (code <= 308)){
            return "Redirection operation has occurred";
        } else if (((code >= 500) && (code <= 511)) || ((code >= 400) && (code <= 451))){
            return "Hệ thống đang tạm dừng," +
                    " \n bạn hãy thử lại sau ít phút.";
        }
        return "Unofficial error has occurred";
    }
    /**
     * The cause is not read, so every network failure gets the same text.
     */
    private String networkMessage(Throwable e){
        return "Network is not connected," +
                " \n please turn on it!";
    }

    public static enum ErrorKind {
        NETWORK,
        HTTP,
        SERVER,
        UNEXPECTED
    }
}
