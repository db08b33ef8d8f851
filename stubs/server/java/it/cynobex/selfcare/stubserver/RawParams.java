/*
 * Server stand-in (not part of the app): decodes the RSA-encrypted "_raw" parameter that the app
 * sends, with the project's private key (stubs/server/resources/server_private_key.pem).
 */
package it.cynobex.selfcare.stubserver;

import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;

public final class RawParams {

    private static final Pattern FORM_PAIR = Pattern.compile("(\\w+):\"(.*?)\"(?:, |$)");
    private static PrivateKey privateKey;

    private RawParams() {
    }

    /** Decrypts a _raw value as it arrives in a query or form field (still percent-encoded). */
    public static String decrypt(String raw) throws Exception {
        String value = raw.replace("+", "%2B");
        while (value.contains("%")) {
            value = URLDecoder.decode(value, "UTF-8");
        }
        byte[] data = Base64.getMimeDecoder().decode(value.replaceAll("\\s", ""));
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, key());
        return new String(cipher.doFinal(data), StandardCharsets.UTF_8);
    }

    /** The k=v&k=v text of a _raw query (ApiUrls.buildQueryString). */
    public static Map<String, String> fromQuery(String raw) throws Exception {
        Map<String, String> params = new LinkedHashMap<>();
        for (String pair : decrypt(raw).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return params;
    }

    /** The {k:"v", k:"v"} text of a _raw form field (ApiUrls.buildRawParams). */
    public static Map<String, String> fromForm(String raw) throws Exception {
        String text = decrypt(raw);
        Map<String, String> params = new LinkedHashMap<>();
        Matcher m = FORM_PAIR.matcher(text.substring(1, text.length() - 1));
        while (m.find()) {
            params.put(m.group(1), "null".equals(m.group(2)) ? null : m.group(2));
        }
        return params;
    }

    private static synchronized PrivateKey key() throws Exception {
        if (privateKey == null) {
            try (InputStream in = RawParams.class.getResourceAsStream("/server_private_key.pem")) {
                String pem = new String(in.readAllBytes(), StandardCharsets.US_ASCII)
                        .replaceAll("-----[A-Z ]+-----", "").replaceAll("\\s", "");
                privateKey = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(pem)));
            }
        }
        return privateKey;
    }
}
