/*
 * Intercepts WebView resource loads: when the base client's static URL check accepts a URL, a
 * locally built response replaces the network fetch, and every other URL falls through to the base
 * client's default handling.
 */
package com.sigmob.sdk.mraid2;

import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.sigmob.sdk.base.BaseWebViewClient;

import java.io.ByteArrayInputStream;

import unnamed.StringDecoder;

public class BlockedRequestHandler extends BaseWebViewClient {
    private static final String mimeType = StringDecoder.decode("");
    private static final String encoding = StringDecoder.decode("");
    private static final String responseBody = StringDecoder.decode("");

    
    /**
     * Builds a new stream on each call so every response is read from its first byte; the body
     * bytes use the platform default charset.
     */
    private WebResourceResponse blockedResponse() {
        ByteArrayInputStream responseStream = new ByteArrayInputStream(responseBody.getBytes());
        return new WebResourceResponse(StringDecoder.decode(""), StringDecoder.decode(""), responseStream);
    }
    
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, String url) {
        // Matching uses only the inherited static rule.
        if (BaseWebViewClient.shouldInterceptUrl(url)) {
            return blockedResponse();
        }

        return super.shouldInterceptRequest(webView, url);
    }
}
