/*
 * A single-method type, so Java lambdas can stand in for it.
 */
package unnamed;

/**
 * Unit of work with one method, execute, taking nothing and returning nothing.
 */
public interface Job {

    void execute();
}
