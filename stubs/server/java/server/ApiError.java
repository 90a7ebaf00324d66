package server;

/** An answer with a code other than "2000": the app shows its message. */
public final class ApiError extends RuntimeException {
    final String code;

    public ApiError(String code, String message) {
        super(message);
        this.code = code;
    }

    /** The request lacks what the endpoint needs. */
    public static ApiError bad(String message) {
        return new ApiError("4000", message);
    }
}
