package unnamed;

/**
 * What a ResultProvider hands back.
 */
public interface ResultData {
}
