/*
 * Both methods return the string they are given, including null, so callers get their text back as
 * written.
 */
package unnamed;

/**
 * The app's hidden-string helper. The project keeps its strings hidden; here each call hands back its
 * argument unchanged.
 */
public final class StringDecoder {

    private StringDecoder() {
    }

    public static String decode(String value) {
        return value;
    }

    public static String accommodate(String value) {
        return value;
    }
}
