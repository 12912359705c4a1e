package com.drateno.advert.c;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The ad config: per platform type, per advert code, key to value. The core loads it from the
 * asset FILE at start.
 */
public class b {

    public enum a {
        Platform_InterstitialAd,
        Platform_VideoAd
    }

    public static final String FILE = "advert_config.json";
    private static JSONObject config = new JSONObject();

    public static void a(InputStream in) throws IOException, JSONException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            bytes.write(buffer, 0, n);
        }
        config = new JSONObject(new String(bytes.toByteArray(), StandardCharsets.UTF_8));
    }

    /** The value, or empty when it is missing. */
    public static String a(a type, String advertCode, String key) {
        JSONObject codes = config.optJSONObject(type.name());
        JSONObject values = codes == null ? null : codes.optJSONObject(advertCode);
        return values == null ? "" : values.optString(key);
    }

    /** The advert codes listed under type, in config order. */
    public static List<String> a(a type) {
        List<String> advertCodes = new ArrayList<>();
        JSONObject codes = config.optJSONObject(type.name());
        if (codes != null) {
            for (Iterator<String> it = codes.keys(); it.hasNext(); ) {
                advertCodes.add(it.next());
            }
        }
        return advertCodes;
    }
}
