package com.sigmob.sdk.base;

import android.webkit.WebViewClient;

/**
 * Stand-in for the Sigmob ad SDK's WebView client (the SDK is not served). shouldInterceptUrl
 * tells which urls the SDK's pages must not load: those whose host is on the blocked list.
 */
public class BaseWebViewClient extends WebViewClient {
    private static final java.util.Set<String> BLOCKED_HOSTS = new java.util.HashSet<>();

    /** Adds a host whose requests are answered blocked. */
    public static void blockHost(String host) {
        BLOCKED_HOSTS.add(host);
    }

    public static boolean shouldInterceptUrl(String url) {
        if (url == null) {
            return false;
        }
        String host = android.net.Uri.parse(url).getHost();
        return host != null && BLOCKED_HOSTS.contains(host);
    }
}
