/*
 * Immutable result of one load, built only through the three factories so status and payload
 * always agree.
 */
package app.resource;

/**
 * A load's state for the UI: its status, the data on success, the cause on error.
 */
public class Resource<T> {

    private final ResourceStatus status;
    private final T data;
    private final Throwable error;

    /**
     * Private, so at most one of data and error is non-null. LOADING has neither. success(null) is
     * allowed and gives SUCCESS with null data.
     */
    private Resource(ResourceStatus status, T data, Throwable error) {
        this.status = status;
        this.data = data;
        this.error = error;
    }

    public static <T> Resource<T> loading() {
        return new Resource<>(ResourceStatus.LOADING, null, null);
    }

    public static <T> Resource<T> success(T data) {
        return new Resource<>(ResourceStatus.SUCCESS, data, null);
    }

    public static <T> Resource<T> error(Throwable error) {
        return new Resource<>(ResourceStatus.ERROR, null, error);
    }

    public ResourceStatus getStatus() {
        return status;
    }

    public T getData() {
        return data;
    }

    public Throwable getError() {
        return error;
    }
}
