/*
 * Holds one finished value, typed only as Object, for the caller to cast.
 */
package unnamed;

/**
 * A finished task's result.
 */
public interface TaskResult {
    Object getResult();
}
