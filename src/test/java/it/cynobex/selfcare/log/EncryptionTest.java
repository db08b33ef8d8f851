/*
 * Checks two ways the app hides data. Values put through Utilities are stored in shared
 * preferences in a form that differs from the plain text, yet they read back unchanged. Parameter
 * lists built by ApiUrls, as a form field or as a query string, decode through the test server's
 * RawParams helpers to the same names and values.
 */
package it.cynobex.selfcare.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;

import it.cynobex.selfcare.CustomApplication;
import it.cynobex.selfcare.stubserver.RawParams;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.springframework.util.MultiValueMap;

/** The encrypted preference store and the RSA "_raw" parameters every login and GET rests on. */
@RunWith(RobolectricTestRunner.class)
public class EncryptionTest {

    @Test
    public void preferencesAreStoredEncryptedAndReadBack() {
        Utilities.putStringInPreferences("KEY_USERNAME_CODE", "mario.rossi");

        // Reads the raw entry straight from the app's preference file, bypassing Utilities, so the
        // next assertion sees the stored form.
        String stored = CustomApplication.getInstance()
                .getSharedPreferences(CustomApplication.PREFERENCES_NAME, Context.MODE_PRIVATE)
                .getString("KEY_USERNAME_CODE", "");
        assertNotEquals("mario.rossi", stored);
        assertEquals("mario.rossi", Utilities.getStringFromPreferences("KEY_USERNAME_CODE"));
    }

    @Test
    public void rawFormParamsDecryptWithTheServerKey() throws Exception {
        MultiValueMap<String, String> form = ApiUrls.buildRawParams(
                new NameValuePair("appId", "app-1"),
                new NameValuePair("username", "mario.rossi"),
                new NameValuePair("password", "pa ss&word=1"),
                new NameValuePair("appVersion", "2.4"),
                new NameValuePair("random", "0123456789abcdef0123456789abcdef"));

        Map<String, String> params = RawParams.fromForm(form.getFirst("_raw"));
        assertEquals("app-1", params.get("appId"));
        assertEquals("mario.rossi", params.get("username"));
        // The space, '&' and '=' in this value must survive the round trip, so the encoding cannot
        // treat them as plain form separators.
        assertEquals("pa ss&word=1", params.get("password"));
        assertEquals("0123456789abcdef0123456789abcdef", params.get("random"));
    }

    @Test
    public void rawQueryDecryptsWithTheServerKey() throws Exception {
        String raw = ApiUrls.buildQueryString(true, new NameValuePair("appId", "app-1"),
                new NameValuePair("wayBill", "W 1/2&3"), new NameValuePair("contractId", null));

        Map<String, String> params = RawParams.fromQuery(raw);
        assertEquals("app-1", params.get("appId"));
        assertEquals("W 1/2&3", params.get("wayBill"));
        // A null value is still sent: it comes back as an empty string rather than as a missing
        // key.
        assertEquals("", params.get("contractId"));
    }
}
