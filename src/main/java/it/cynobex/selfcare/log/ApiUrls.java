/*
 * Assembles the URLs of the backend endpoints. The base URL and every path segment come from
 * passing a hex constant to Utilities.decryptAppValue, so the literal paths appear only in hex
 * form. Methods that carry parameters pass them through buildQueryString, which URL-encodes
 * name=value pairs, joins them with "&" and, when asked, RSA-encrypts the whole query through
 * RsaEncryptor. The result is sent as a single "_raw" query parameter, and a few methods
 * URL-encode that ciphertext once more. getEnvironmentKey and getRsaKeyResId branch on the current
 * baseUrl, so the RSA key used for every encrypted parameter follows whichever base URL is set.
 */
package it.cynobex.selfcare.log;

import it.cynobex.selfcare.R;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;

public class ApiUrls {

    /**
     * This field is public, static and not final, and every method reads it at call time.
     * Reassigning it moves all endpoints and flips the environment checks in getEnvironmentKey and
     * getRsaKeyResId. Its initializer runs decryptAppValue when the class loads, so Utilities must
     * already work at that point.
     */
    public static String baseUrl = Utilities.decryptAppValue("224A9E34A25DE8AD15A48782BD38A7E4FB34BECF405D74F81B87B84D92A533C96C43005213C282595D803CA77835F8D3");
    public final static String apiPath =  Utilities.decryptAppValue("3CA783475D4749BAE8B4FCC8671D43D70D3201A596504E8F1165ABDEE551D7F221E7B658A3765BF5DAF31F8C103A9A31");
    /**
     * The segment is decrypted again on each call and appended to apiPath.
     */
    public final static String getApiRoot(){return apiPath +  Utilities.decryptAppValue("93F478756BC781569D993A61C4F75252461C85E7235ACCAD2FD5B83E5B7950077FEF0BECBB7A384D82602D7982DD3EF3");}
    /**
     * Builds the query for the params, RSA-encrypted when isRaw is true.
     */
    public static String buildQueryString(Boolean isRaw, NameValuePair... params) {
        // Pairs are emitted in argument order. Each name and value is form-encoded as UTF-8, so a
        // space becomes "+". If encode throws, that part stays empty. A null value makes encode
        // throw, and the catch turns it into an empty value.
        String queryString = "";
        for (NameValuePair value : params) {
            String queryKey = "";
            String queryValue = "";
            if (value.getName() != null) {
                try {
                    queryKey = URLEncoder.encode(value.getName(), "UTF-8");
                } catch (Exception e) {
                }
            }
            if (value.getName() != null) {
                try {
                    queryValue = URLEncoder.encode(value.getValue(), "UTF-8");
                } catch (Exception e) {
                }
            }

            // For the pairs (appId, "a b") and (id, "7") the loop builds "appId=a+b&id=7&", and
            // the trailing "&" is then removed.
            queryString += queryKey + "=" + queryValue + "&";
        }
        // With no pairs the string is empty and the substring step is skipped, so "" is returned,
        // or its encryption when isRaw is set.
        if (queryString.length() > 0) {
            queryString = queryString.substring(0, queryString.length() - 1);
        }
        // isRaw is a boxed Boolean, so passing null throws NullPointerException here. When it is
        // true, the plain query is replaced by RsaEncryptor's Base64 output, or by "" if
        // encryption failed.
        if (isRaw) {
            queryString = rsaEncrypt(queryString);
        }
        return queryString;
    }

    public static String buildIncidentsUrl(String currentToken) {
        NameValuePair paramsPair = new NameValuePair("appId", currentToken);
        String raw = buildQueryString(true, paramsPair);
        // The encrypted query is appended as returned, without the extra URL-encoding that
        // buildCommunicationUrl applies.
        return baseUrl + Utilities.decryptAppValue("A049EE0C07F36CA6B99A6E9B346F1770") + "?_raw=" + raw;
    }

    public static String buildUnreadCountUrl(String currentToken, String contactId) {
        NameValuePair appIdParam = new NameValuePair("appId", currentToken);
        NameValuePair contactIdParam = new NameValuePair("contactId", contactId);
        String raw = buildQueryString(true, appIdParam, contactIdParam);
        return baseUrl + Utilities.decryptAppValue("1A6E373A30D8186A0ED1A51D2E25826DFA4EEE8EF6AC537AE5F4C65034983FC9") + "?_raw=" + raw;
    }

    public static String buildTrackingUrl(String currentToken, String contractId, String waybill) {
        NameValuePair appIdParam = new NameValuePair("appId", currentToken);
        NameValuePair contractIdParam = new NameValuePair("contractId", contractId);
        NameValuePair waybillParam = new NameValuePair("wayBill", waybill);
        String raw = buildQueryString(true, appIdParam, contractIdParam, waybillParam);
        return baseUrl + Utilities.decryptAppValue("F041CB9440E4D5708191546365D035A5") + "?_raw=" + raw;
    }

    public static String buildImageUrl(String currentToken, String imageCode, String deviceType, String resolution) {
        NameValuePair tokenPair = new NameValuePair("appId", currentToken);
        // deviceOs is fixed to "gcm" rather than taken from a caller argument.
        NameValuePair deviceOs = new NameValuePair("deviceOs", "gcm");
        NameValuePair imageCodePair = new NameValuePair("imageCode", imageCode);
        NameValuePair mediaTypePair = new NameValuePair("deviceType", deviceType);
        NameValuePair resolutionPair = new NameValuePair("resolution", resolution);
        String raw = buildQueryString(true, tokenPair, deviceOs, imageCodePair, mediaTypePair, resolutionPair);
        return baseUrl + Utilities.decryptAppValue("26D907E5844BBD4361DE339D5EE96478") + "?_raw=" + raw;
    }

    public static String buildCommunicationUrl(String currentToken, String contractId, String communicationId, String contactId, String smartCardId) {
        NameValuePair tokenPair = new NameValuePair("appId", currentToken);
        NameValuePair contractIdPair = new NameValuePair("contractId", contractId);
        NameValuePair communicationIdPair = new NameValuePair("communicationId", communicationId);
        NameValuePair contactIdPair = new NameValuePair("contactId", contactId);
        NameValuePair smartCardIdPair = new NameValuePair("smartcardId", smartCardId);
        String raw = buildQueryString(true, tokenPair, contractIdPair, communicationIdPair, contactIdPair, smartCardIdPair);
        try {
            // A second URL-encoding pass turns the Base64 characters "+", "/", "=" and the line
            // breaks into percent escapes. If it fails, raw stays as the unencoded ciphertext.
            raw = URLEncoder.encode(raw, "UTF-8");
        } catch (UnsupportedEncodingException ex) {
        }
        return baseUrl + Utilities.decryptAppValue("3E8A301740CE453013B52534621A77F9C4EA0F0E5504B0111DA1DAD4C85A222B") + "?_raw=" + raw;
    }

    /**
     * Builds brace-wrapped name:"value" text with unquoted names and unescaped values, then sends
     * only its RSA encryption. For (appId, "x") and (id, "5") the loop gives {appId:"x", id:"5",
     * and the last two characters are then cut.
     */
    public static MultiValueMap<String, String> buildRawParams(NameValuePair... pairs) {
        String rawJson = "{";
        for (NameValuePair pair : pairs) {
            rawJson += pair.getName() + ":\"" + pair.getValue() + "\", ";
        }
        // With no pairs rawJson is just "{", so the condition 1 - 1 > 0 fails and the result is
        // "{}". With pairs, the final ", " is removed before the brace closes.
        if (rawJson.length() - 1 > 0) {
            rawJson = rawJson.substring(0, rawJson.length() - 2);
        }
        rawJson += "}";

        MultiValueMap<String, String> params = new LinkedMultiValueMap<String, String>();
        // The map holds a single "_raw" entry, ready for use as a form body.
        params.add("_raw", rsaEncrypt(rawJson));
        return params;
    }

    public static String getLoginUrl() {
        return baseUrl + Utilities.decryptAppValue("9AB5B4159CCC242204FDC936829920831D6F1E818E32E79565DAB1F1061594D6");
    }

    public static String buildNewsUrl(String currentToken) {
        NameValuePair param = new NameValuePair("appId", currentToken);
        String raw = buildQueryString(true, param);
        return baseUrl + Utilities.decryptAppValue("505FC5CD9566DC59A1B028298BD0546EAE87333E9BF609BE9A6A3DBCA2441157") + "?_raw=" + raw;
    }

    public static String buildMarkAsReadUrl(String currentToken, String ids) {
        // appId and ids are concatenated with no encoding or encryption, so a value containing
        // "&", "=" or a space changes the query's structure. The mark-as-unread URL is built the
        // same way.
        return baseUrl  + Utilities.decryptAppValue("7F2A8C8C65456071F36EEBFD4ED4EF7DEDC1C73FA69730EFD4EDE407D382ED41") + "?appId=" + currentToken + "&notificationIds=" + ids;
    }

    public static String buildIncidentMessageUrl(String currentToken, String incidentId, String message) {
        return baseUrl +Utilities.decryptAppValue("3308855CCE3B9CF710AEB8FB70C75EF8");
    }

    public static String buildInvoiceUrl(String currentToken, String contratId, String smartCardId, String contactId, String invoiceNumber) {
        NameValuePair param = new NameValuePair("appId", currentToken);
        NameValuePair pair1 = new NameValuePair("contractId", contratId);
        NameValuePair pair2 = new NameValuePair("smartcardId", smartCardId);
        NameValuePair pair3 = new NameValuePair("contactId", contactId);
        NameValuePair pair4 = new NameValuePair("invoiceNumber", invoiceNumber);
        // The five pairs are encrypted as one query in this order and then URL-encoded once more,
        // as buildCommunicationUrl does.
        String raw = buildQueryString(true, param, pair1, pair2, pair3, pair4);
        try {
            raw = URLEncoder.encode(raw, "UTF-8");
        } catch (UnsupportedEncodingException ex) {
        }
        return baseUrl + Utilities.decryptAppValue("144F800262D890429BBD6202656479722CA2724506CC2F0AF758D835C9EB94B6") + "?_raw=" + raw;
    }

    public static String getSilentLoginUrl() {
        return baseUrl + Utilities.decryptAppValue("592DD450D0A596220B3B0D4D1094D2D4EBA1278B5F67A562765CB5B7CBFF1C7E");
    }

    /**
     * Every encrypted parameter in this class passes through here. The RSA public key is therefore
     * the one getRsaKeyResId selects from the current baseUrl.
     */
    public static String rsaEncrypt(String value) {
        return RsaEncryptor.encryptWithRsa(value);
    }

    public static String buildMarkAsUnreadUrl(String currentToken, String ids) {
        return baseUrl + Utilities.decryptAppValue("7F2A8C8C65456071F36EEBFD4ED4EF7D327261D3B82FD0FADAEC10CB7D3EE951") + "?appId=" + currentToken + "&notificationIds=" + ids;
    }

    public static String getLogoutUrl() {
        return baseUrl + Utilities.decryptAppValue("83E68F74DCF9A85D986483A230DE8DA9");
    }

    public static String buildChatStatusUrl(String currentToken, String type) {
        // type is sent inside the encrypted query next to appId, with no separate encoding.
        NameValuePair param = new NameValuePair("appId", currentToken);
        NameValuePair typeParam = new NameValuePair("type", type);
        String raw = buildQueryString(true, param, typeParam);
        return baseUrl + Utilities.decryptAppValue("A2BCFFC2B7332E1FB38C78992E577F24") + "?_raw=" + raw;
    }

    public static String getContractUrl() {
        return baseUrl + Utilities.decryptAppValue("8301330B364798992B8D42C1E7524A1F");
    }

    public static String buildIncidentUrl(String currentToken, String id) {
        NameValuePair param = new NameValuePair("appId", currentToken);
        // The incident id travels inside the encrypted query under the name "id".
        NameValuePair idParam = new NameValuePair("id", id);
        String raw = buildQueryString(true, param, idParam);
        return baseUrl + Utilities.decryptAppValue("E913C1D3016C01670A142BB5E515FB65") + "?_raw=" + raw;
    }

    public static String getInvoicesUrl() {
        return baseUrl + Utilities.decryptAppValue("DA265C7CB1856CEDFEBFCE6E02DB39B6");
    }

    public static String buildWaybillsUrl(String currentToken, String id) {
        NameValuePair tokenPair = new NameValuePair("appId", currentToken);
        NameValuePair contractsPair = new NameValuePair("contractId", id);
        // The caller's id is sent under the name "contractId".
        String raw = buildQueryString(true, tokenPair, contractsPair);
        return baseUrl + Utilities.decryptAppValue("50971076ED9AE0BB06A4687900A69EBECF34D4F20F4E30F109A718B95BA126FB") + "?_raw=" + raw;
    }

    public static String getLastInvoiceUrl() {
        return baseUrl + Utilities.decryptAppValue("A764124B19FBA84C56F916272965792F");
    }

    public static String buildImageIdUrl(String currentToken, String imageId) {
        NameValuePair tokenPair = new NameValuePair("appId", currentToken);
        NameValuePair imageIdPair = new NameValuePair("imageId", imageId);
        String raw = buildQueryString(true, tokenPair, imageIdPair);
        try {
            // Only this double-encoding method prints the stack trace when encoding fails; raw is
            // still used afterward.
            raw = URLEncoder.encode(raw, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return baseUrl + Utilities.decryptAppValue("9754FDFCD00372642AD037CDB40C6499BF0DE560A168F6204A3CEB7815FA89F3") + "?_raw=" + raw;
    }

    public static String getCommunicationsUrl() {
        return baseUrl + Utilities.decryptAppValue("3E8A301740CE453013B52534621A77F9EB2E1C18E93943A3FAE922657808BFD1");
    }

    public static String getNotificationsUrl() {
        return baseUrl + Utilities.decryptAppValue("23106C4140CC6E1B2473DCECFE6635D3ED74AD44A2655CE5101F3D7E532500FB");
    }

    public static String getRegisterAppUrl() {
        return baseUrl + Utilities.decryptAppValue("44A478D3D5937A35561B399AD06B9A1A35E2FD8A6ACCD6A838DE469B14242F62");
    }

    public static String getNotificationUrl() {
        return baseUrl + Utilities.decryptAppValue("4D4BEA9713EA6431B558CC527026D7737FEF0BECBB7A384D82602D7982DD3EF3");
    }

    public static String getResendSignalUrl() {
        return baseUrl + Utilities.decryptAppValue("058431A88C9294E02011F038593641E05AC1249C36316358711347DBC3EB11D0");
    }

    public static String getEnvironmentKey() {
        // Returns one of two decrypted values. It takes the first only when baseUrl equals a
        // decrypted reference value; any other baseUrl yields the second.
        return baseUrl.equals(Utilities.decryptAppValue("FB6555AC1B572A29891D8B3E68FF5FA53D0733091B9240254BB7F70D0DB0AACF6D253FB0592F0FEC3D0DF98F185D06D6")) ? Utilities.decryptAppValue("0E2FA614E3D2CA5B924BE2C2446368E9EA3362B8C52E76B8544982195BEFF862B3242C318888D96966C7F747D6CF6F90E4B152D69CF87433E06B8EB541C42F0D") : Utilities.decryptAppValue("0E2FA614E3D2CA5B924BE2C2446368E99687B507AE0705D303B290EB374FFC5EE970AC8A86DC86D7533F29021FAA4809520327F541AEA6CE49E1B9BDD77E6014");
    }

    public static String getCardActivationUrl() {
        return baseUrl + Utilities.decryptAppValue("969511539938C18061BDCBECB9C44C887097D955D8CCACCB4016A1B73FC46A63");
    }

    public static String getMoveSmartcardUrl() {
        return baseUrl + Utilities.decryptAppValue("C1768783CEEE4A3C5B4406BD8D6B2A400BAD7A29E55779EB556419DC1CC1EE1B");
    }

    public static String getSmartcardMenuUrl() {
        return baseUrl + Utilities.decryptAppValue("58BB53921D1F276A6D153A802604DB5550BCA5D68AFE2904D8EB5E556D01085E");
    }

    public static String getDeleteNotificationsUrl() {
        return baseUrl +  Utilities.decryptAppValue("EA6ED34D67C4E1CDABBD60F7F0DD80A9");
    }

    public static String getUpdateProfileUrl() {
        return baseUrl +  Utilities.decryptAppValue("223D1144A9B71BAE6CF23677E082F9A48D3943736BA85FA254A9BA6EF8A06204");
    }

    public static String getIncidentStatusUrl() {
        // This is the one parameterised URL with no appId. Its only pair is a fixed field name,
        // still encrypted into "_raw".
        NameValuePair pair1 = new NameValuePair("fieldName", "Incident.Statuswithtype.Status");
        String raw = buildQueryString(true, pair1);
        return baseUrl + Utilities.decryptAppValue("D40094979D8513E62F2B2BDB110505EDCFFC934705BEEE20F1B5FF2949BD3939")+ "?_raw=" + raw;
    }

    public static String getIncidentTypesUrl() {
        return baseUrl + Utilities.decryptAppValue("505209EDCAC31330DF13B580836C9CD63EED778321D256F50F2D2CD2D149E445");
    }

    public static String getSendIncidentUrl() {
        return baseUrl + Utilities.decryptAppValue("DC9AEAC53E2623B19EEDA283D7A85471");
    }

    public static String getPrivacyPageUrl() {
        // The privacy and cookies pages return absolute values that are not prefixed with baseUrl.
        return  Utilities.decryptAppValue("51F8C817E8C27EBFAE25C74317AB9701E15A5260DB0177D2ED101F5235C48278873818E68B64ABA5044B7214CAED7D6ABAF5B4ED8F3682C7D3DBF583108C5E0C306CF648A5543E001A5F4310296B3F2224FBFB1968118C3DF4302C5A839E3A79");
    }

    public static String getCookiesPageUrl() {
        return  Utilities.decryptAppValue("51F8C817E8C27EBFAE25C74317AB970101FE4FC07A2D99117A43A88270B42A0451A873E21842FEDAEBD0E53A085B06443D3D7E114627BD69D822F2F77FF19055");
    }

    public static String getRedeemVoucherUrl() {
        return baseUrl + Utilities.decryptAppValue("969511539938C18061BDCBECB9C44C88F4E118C46732BAA7091476E0963733D0");
    }

    public static String getPayInvoiceUrl() {
        return baseUrl + Utilities.decryptAppValue("37210534DDCE717BFA34C8A37275A9E9");
    }

    public static int getRsaKeyResId(){
        // Uses the same baseUrl comparison as getEnvironmentKey to pick a raw PEM resource.
        // RsaEncryptor reads that resource on every encryption, so changing baseUrl changes the
        // key at once.
        return baseUrl.equals(Utilities.decryptAppValue("FB6555AC1B572A29891D8B3E68FF5FA53D0733091B9240254BB7F70D0DB0AACF6D253FB0592F0FEC3D0DF98F185D06D6"))?R.raw.rsa_mscg_dev_pub_pem:R.raw.rsa_mscg_prod_public;
    }
}
