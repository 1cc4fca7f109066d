/*
 * Declares two result getters, primary and secondary, each allowed to throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface ResultProvider {
 ResultData getPrimary() throws IOException;
 ResultData getSecondary() throws IOException;
}
