package unnamed;

/**
 * A finished task's result.
 */
public interface Result2 {
    Object getResult();
}
