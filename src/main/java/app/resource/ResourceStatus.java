/*
 * The three states a Resource carries; a load starts at LOADING and ends in SUCCESS or ERROR.
 */
package app.resource;

/**
 * State of a background load.
 */
public enum ResourceStatus {
    LOADING,
    SUCCESS,
    ERROR
}
