/*
 * Declares the operations of an HTTP connection without implementing them, so callers can work
 * through this type whatever transport sits behind it. Its method names follow
 * java.net.HttpURLConnection. They cover request setup (method, properties, timeouts, streaming
 * mode), TLS setup, connecting, and reading the response code, headers and body.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ProtocolException;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.KeyManager;
import javax.net.ssl.TrustManager;

import org.eclipse.jgit.annotations.NonNull;

public interface HttpConnection {
    /**
     * Interface fields are implicitly public, static and final; the values are standard HTTP
     * status codes.
     */
    int HTTP_OK = 200;
    int HTTP_NOT_AUTHORITATIVE = 203;
    int HTTP_FORBIDDEN = 403;
    int HTTP_UNAUTHORIZED = 401;
    int HTTP_NOT_FOUND = 404;
    /**
     * 301, 302, 303, 307 and 308 are the standard redirect statuses.
     */
    int HTTP_MOVED_TEMP = 302;
    int HTTP_MOVED_PERM = 301;
    int HTTP_SEE_OTHER = 303;
    int HTTP_TEMP_REDIRECT = 307;
    int HTTP_PERM_REDIRECT = 308;

    String getRequestMethod();

    String getRequestProperty(@NonNull String field);

    String getContentType();

    void setHostnameVerifier(HostnameVerifier hostnameVerifier)
            throws NoSuchAlgorithmException, KeyManagementException;

    /**
     * Declares the checked NoSuchAlgorithmException and KeyManagementException, so every caller
     * must handle or propagate them.
     */
    void initSslContext(KeyManager[] keyManagers, TrustManager[] trustManagers, SecureRandom secureRandom)
            throws NoSuchAlgorithmException, KeyManagementException;

    void setRequestProperty(String field, String newValue);

    URL getUrl();

    boolean isRedirecting();

    void setChunkedStreamingMode(int chunkLength);

    void setInstanceFollowRedirects(boolean followRedirects);

    String getResponseMessage()
            throws IOException;

    void setFixedLengthStreamingMode(int contentLength);

    OutputStream getOutputStream()
            throws IOException;

    InputStream getInputStream()
            throws IOException;

    int getResponseCode()
            throws IOException;

    void setDoOutput(boolean dooutput);

    void setDoInput(boolean doinput);

    List<String> getHeaderFieldValues(@NonNull String sensitiveHeaderName);

    void setRequestMethod(String method)
            throws ProtocolException;

    Map<String, List<String>> getAllHeaderFields();

    void setConnectTimeout(int timeoutMillis);

    int getConnectTimeout();

    void connect()
            throws IOException;

    void setReadTimeout(int timeoutMillis);
}
