/*
 * Appends a map of parameters to a base URL as a URL-encoded query string, for GET requests.
 */
package com.alnevex.patiencetrade.json;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/** Builds the GET URL of a backend call: the url, then its parameters URL-encoded in the query string. */
public class GenererUrl {

    public String buildUrl(String url, HashMap<String, String> params) {
        StringBuilder query = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // Entries with a null value are dropped entirely, not sent as empty.
            if (entry.getValue() == null) {
                continue;
            }
            // The first kept entry opens the query with "?" and later ones join with "&". The
            // order follows the HashMap's iteration, not insertion. With no kept entries the url
            // comes back unchanged.
            query.append(query.length() == 0 ? "?" : "&")
                    .append(encode(entry.getKey())).append('=').append(encode(entry.getValue()));
        }
        return url + query;
    }

    /**
     * Encodes form-style, so a space becomes "+": the pair (q, "a b") gives "?q=a+b".
     */
    private static String encode(String text) {
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is always supported, so this branch only converts the checked exception.
            throw new IllegalStateException(e);
        }
    }
}
