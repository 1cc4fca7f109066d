/*
 * Maps one int to another without boxing.
 */
package unnamed;

public interface IntMapper {
    int apply(int value);
}
