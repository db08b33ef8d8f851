/*
 * Server stand-in (not part of the app): the app's back end on 127.0.0.1, run in the app's JVM by the
 * tests and the start command. It answers from selfcare-data.json and keeps what the calls change.
 * Each endpoint is the path that the app's own ApiUrls builder returns, found at run time.
 */
package it.cynobex.selfcare.stubserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.IntNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import it.cynobex.selfcare.CustomApplication;
import it.cynobex.selfcare.log.ApiUrls;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.TimeZone;
import java.util.UUID;

import javax.imageio.ImageIO;

public final class SelfcareServer {

    private static final ObjectMapper JSON = new ObjectMapper();
    private static final String JSON_TYPE = "application/json; charset=UTF-8";
    private static final String PAID = "paid";

    private static HttpServer server;
    private static String base;
    private static Map<String, Route> routes;
    private static ObjectNode data;
    private static final Map<String, String> sessions = new HashMap<>();
    private static final Map<String, Map<String, String>> installs = new HashMap<>();
    private static boolean failing;

    private SelfcareServer() {
    }

    /** Starts the server once on a free local port and points the app at it (read when the app starts). */
    public static synchronized String start() throws IOException {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext("/", SelfcareServer::handle);
            server.start();
            base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
            reset();
        }
        System.setProperty(CustomApplication.BASE_URL_PROPERTY, base);
        return base;
    }

    /** Reloads the data file and forgets sessions, installs and the failing switch. */
    public static synchronized void reset() {
        try (InputStream in = SelfcareServer.class.getResourceAsStream("/selfcare-data.json")) {
            data = (ObjectNode) JSON.readTree(in);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        sessions.clear();
        installs.clear();
        failing = false;
    }

    /** While set, every call fails as a server out of service would. */
    public static synchronized void setFailing(boolean value) {
        failing = value;
    }

    // ---- Routes: each ApiUrls builder (dummy arguments) gives the path; kind tells how a failure is sent

    private interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** kind: 'T' data is a MessageData, 'O' another object, 'L' a list or nothing, 'F' a file. */
    private static final class Route {
        final char kind;
        final boolean session;
        final Handler handler;

        Route(char kind, boolean session, Handler handler) {
            this.kind = kind;
            this.session = session;
            this.handler = handler;
        }
    }

    private static Map<String, Route> routes() {
        if (routes == null) {
            Map<String, Route> t = new HashMap<>();
            // Session and install
            add(t, ApiUrls.getRegisterAppUrl(), 'O', false, SelfcareServer::registerApp);
            add(t, ApiUrls.getLoginUrl(), 'T', false, SelfcareServer::login);
            add(t, ApiUrls.getSilentLoginUrl(), 'T', true, SelfcareServer::loginSilently);
            add(t, ApiUrls.getLogoutUrl(), 'L', false, SelfcareServer::logout);
            // Home and news
            add(t, ApiUrls.buildImageUrl("", "", "", ""), 'O', false, SelfcareServer::homeImage);
            add(t, ApiUrls.buildNewsUrl(""), 'L', false, r -> data.get("news"));
            add(t, ApiUrls.buildImageIdUrl("", ""), 'F', false, SelfcareServer::newsImage);
            // Cards, activations, vouchers
            add(t, ApiUrls.getSmartcardMenuUrl(), 'T', true, SelfcareServer::addContract);
            add(t, ApiUrls.getCardActivationUrl(), 'T', true, SelfcareServer::activate);
            add(t, ApiUrls.getMoveSmartcardUrl(), 'T', true, SelfcareServer::swap);
            add(t, ApiUrls.getResendSignalUrl(), 'T', true, SelfcareServer::resendSignal);
            add(t, ApiUrls.getRedeemVoucherUrl(), 'T', true, SelfcareServer::redeemVoucher);
            // Contracts
            add(t, ApiUrls.getContractUrl(), 'O', true, SelfcareServer::contract);
            add(t, ApiUrls.getUpdateProfileUrl(), 'T', true, SelfcareServer::updateProfile);
            // Invoices and payment
            add(t, ApiUrls.getInvoicesUrl(), 'L', true, SelfcareServer::invoices);
            add(t, ApiUrls.getLastInvoiceUrl(), 'O', true, SelfcareServer::lastInvoice);
            add(t, ApiUrls.buildInvoiceUrl("", "", "", "", ""), 'F', true, SelfcareServer::invoicePdf);
            add(t, ApiUrls.getPayInvoiceUrl(), 'O', true, SelfcareServer::payInvoice);
            // Communications and notifications
            add(t, ApiUrls.getCommunicationsUrl(), 'L', true, r -> list(card(r), "communications"));
            add(t, ApiUrls.buildCommunicationUrl("", "", "", "", ""), 'F', true, SelfcareServer::communicationPdf);
            add(t, ApiUrls.getNotificationsUrl(), 'L', true, r -> list(r.user, "notifications"));
            add(t, ApiUrls.getNotificationUrl(), 'O', true, r -> notification(r, r.get("notificationId")));
            add(t, ApiUrls.buildMarkAsReadUrl("", ""), 'L', true, r -> markRead(r, true));
            add(t, ApiUrls.buildMarkAsUnreadUrl("", ""), 'L', true, r -> markRead(r, false));
            add(t, ApiUrls.getDeleteNotificationsUrl(), 'L', true, SelfcareServer::deleteNotifications);
            add(t, ApiUrls.buildUnreadCountUrl("", ""), 'O', true, SelfcareServer::unreadCount);
            // Support: incidents, shipments, chat
            add(t, ApiUrls.getIncidentTypesUrl(), 'L', false, r -> data.get("incidentTypes"));
            add(t, ApiUrls.getIncidentStatusUrl(), 'L', false, r -> data.get("incidentStates"));
            add(t, ApiUrls.buildIncidentsUrl(""), 'L', true, r -> list(r.user, "incidents"));
            add(t, ApiUrls.buildIncidentUrl("", ""), 'O', true, r -> incident(r, r.get("id")));
            add(t, ApiUrls.getSendIncidentUrl(), 'O', true, SelfcareServer::newIncident);
            add(t, ApiUrls.buildIncidentMessageUrl("", "", ""), 'O', true, SelfcareServer::replyIncident);
            add(t, ApiUrls.buildWaybillsUrl("", ""), 'L', true, SelfcareServer::waybills);
            add(t, ApiUrls.buildTrackingUrl("", "", ""), 'T', true, SelfcareServer::tracking);
            add(t, ApiUrls.buildChatStatusUrl("", ""), 'O', false, SelfcareServer::chatStatus);
            routes = t;
        }
        return routes;
    }

    private static void add(Map<String, Route> table, String url, char kind, boolean session, Handler handler) {
        String path = url.substring(ApiUrls.baseUrl.length());
        if (path.indexOf('?') >= 0) {
            path = path.substring(0, path.indexOf('?'));
        }
        if (table.put(path, new Route(kind, session, handler)) != null) {
            throw new IllegalStateException("Two ApiUrls builders give the same path");
        }
    }

    // ---- HTTP

    /** A refusal: a texted failure for the app, or the HTTP status (code) of a file. */
    private static final class Fail extends Exception {
        final String code;
        final String title;

        Fail(String code, String title, String message) {
            super(message);
            this.code = code;
            this.title = title;
        }
    }

    private static final class FileReply {
        final String type;
        final byte[] bytes;

        FileReply(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    /** The request's parameters (from _raw, the query or the form) and its session. */
    private static final class Req {
        final Map<String, List<String>> params = new HashMap<>();
        String token;
        ObjectNode user;
        String setCookie;

        Req(HttpExchange ex) throws Exception {
            String query = ex.getRequestURI().getRawQuery();
            if (query != null && query.startsWith("_raw=")) {
                RawParams.fromQuery(query.substring(5)).forEach(this::put);
            } else {
                pairs(query);
            }
            pairs(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            List<String> raw = params.remove("_raw");
            if (raw != null) {
                RawParams.fromForm(raw.get(0)).forEach(this::put);
            }
            for (String cookie : ex.getRequestHeaders().getOrDefault("Cookie", List.of())) {
                String first = cookie.split(";")[0].trim();
                if (first.startsWith("PLAY_SESSION=")) {
                    token = first.substring(13);
                }
            }
            user = token == null ? null : user(sessions.get(token));
        }

        private void pairs(String text) throws Exception {
            if (text == null || text.isEmpty()) {
                return;
            }
            for (String pair : text.split("&")) {
                int eq = pair.indexOf('=');
                put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                        eq < 0 ? null : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }

        private void put(String name, String value) {
            params.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
        }

        String get(String name) {
            List<String> values = params.get(name);
            return values == null ? null : values.get(0);
        }
    }

    private static void handle(HttpExchange ex) throws IOException {
        try {
            serve(ex);
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static synchronized void serve(HttpExchange ex) throws Exception {
        String path = ex.getRequestURI().getRawPath().substring(1);
        if (path.startsWith("files/" + data.get("homeImage").asText() + "-")) {
            send(ex, 200, "image/png", png(360, 160, 0x1E5AA8));
            return;
        }
        Route route = routes().get(path);
        if (route == null) {
            send(ex, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        Req r = new Req(ex);
        try {
            if (failing) {
                throw new Fail("503", "Servizio non disponibile", "Il servizio non è al momento disponibile. Riprova più tardi.");
            }
            if (route.session && r.user == null) {
                throw forbidden();
            }
            Object out = route.handler.handle(r);
            if (r.setCookie != null) {
                ex.getResponseHeaders().add("Set-Cookie", r.setCookie);
            }
            if (out instanceof FileReply) {
                send(ex, 200, ((FileReply) out).type, ((FileReply) out).bytes);
            } else {
                ObjectNode body = JSON.createObjectNode().put("success", true);
                if (out != null) {
                    body.set("data", (JsonNode) out);
                }
                sendJson(ex, body);
            }
        } catch (Fail f) {
            if (route.kind == 'F') {
                send(ex, f.code.matches("\\d{3}") ? Integer.parseInt(f.code) : 404, "text/plain", f.getMessage().getBytes(StandardCharsets.UTF_8));
                return;
            }
            ObjectNode message = JSON.createObjectNode().put("code", f.code);
            if (f.title != null) {
                message.put("title", f.title).put("message", f.getMessage());
            }
            // The app shows the text only where data is a MessageData; elsewhere a data that does
            // not fit the class gives its generic error (a bare 403 always means "log in again").
            JsonNode failData = route.kind == 'O' && f.title != null ? JSON.createArrayNode().add(message) : message;
            ObjectNode body = JSON.createObjectNode().put("success", false);
            body.set("data", failData);
            sendJson(ex, body);
        }
    }

    private static void sendJson(HttpExchange ex, JsonNode body) throws IOException {
        send(ex, 200, JSON_TYPE, JSON.writeValueAsBytes(body));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        ex.getResponseBody().write(bytes);
        ex.close();
    }

    private static Fail forbidden() {
        return new Fail("403", null, "Sessione scaduta");
    }

    // ---- Session and install

    private static Object registerApp(Req r) {
        String appId = "APP-" + (installs.size() + 1);
        Map<String, String> install = new HashMap<>();
        for (String name : new String[]{"random", "deviceType", "appVersion"}) {
            install.put(name, r.get(name));
        }
        installs.put(appId, install);
        return JSON.createObjectNode().put("appId", appId);
    }

    private static Object login(Req r) throws Fail {
        ObjectNode user = user(r.get("username"));
        if (user == null || !user.get("password").asText().equals(r.get("password"))) {
            throw new Fail("loginFailed", "Accesso non riuscito", "Nome utente o password non corretti.");
        }
        String token = UUID.randomUUID().toString();
        sessions.put(token, user.get("username").asText());
        r.setCookie = "PLAY_SESSION=" + token + "; Path=/";
        return loginData(user);
    }

    private static Object loginSilently(Req r) throws Fail {
        if (!r.user.get("username").asText().equals(r.get("username"))) {
            throw forbidden();
        }
        return loginData(r.user);
    }

    private static Object logout(Req r) {
        sessions.remove(r.token);
        return null;
    }

    private static ObjectNode loginData(ObjectNode user) {
        ObjectNode d = JSON.createObjectNode().put("profile", user.get("profile").asText()).put("contactId", user.get("contactId").asText());
        d.set("firstName", user.at("/personalData/firstName"));
        d.set("lastName", user.at("/personalData/lastName"));
        d.set("smartcardMenus", menus(user));
        d.set("showAddContract", user.get("showAddContract"));
        d.set("showPopupAddContract", user.get("showPopupAddContract"));
        return d;
    }

    // ---- Home and news

    private static Object homeImage(Req r) {
        return JSON.createObjectNode().put("url", base + "files/" + data.get("homeImage").asText() + "-"
                + r.get("deviceType") + "-" + r.get("resolution") + ".png");
    }

    private static Object newsImage(Req r) throws Exception {
        for (JsonNode news : data.get("news")) {
            if (news.get("imageId").asText().equals(r.get("imageId"))) {
                return new FileReply("image/png", png(160, 90, news.get("imageId").asText().hashCode() & 0xFFFFFF));
            }
        }
        throw new Fail("404", null, "Immagine non trovata");
    }

    // ---- Cards, activations, vouchers

    private static Object addContract(Req r) throws Fail {
        String contractId = r.get("contractId");
        for (JsonNode card : data.get("cards")) {
            String taxCode = card.at("/contract/taxCode").asText();
            if (contractId != null && contractId.equals(card.at("/menu/contractId").textValue()) && taxCode.equalsIgnoreCase(r.get("taxCode"))) {
                String owner = card.get("owner").textValue();
                if (owner != null && !owner.equals(r.user.get("username").asText())) {
                    throw new Fail("contractAlreadyAssociated", "Contratto già associato", "Il contratto è già associato a un altro account.");
                }
                ((ObjectNode) card).put("owner", r.user.get("username").asText());
                ((ObjectNode) card.get("menu")).put("taxCode", taxCode);
                if (r.user.get("profile").asText().equals("anonymous")) {
                    r.user.put("profile", "EP");
                }
                r.user.put("showPopupAddContract", false);
                ObjectNode menuData = JSON.createObjectNode();
                menuData.set("smartcardMenus", menus(r.user));
                return menuData;
            }
        }
        throw new Fail("contractNotValid", "Dati non validi", "Il numero di contratto o il codice fiscale non sono corretti.");
    }

    private static Object activate(Req r) throws Fail {
        String operation = r.get("operationType");
        List<String> ids = r.params.getOrDefault("smartcardId", List.of());
        for (String id : ids) {
            ObjectNode card = smartcard(r, id);
            String needs = card.path("needs").textValue();
            if ("insertOldSmartcardSwap".equals(needs)) {
                throw new Fail(needs, "Sostituzione smartcard", "Per completare l'attivazione inserisci il numero della nuova smartcard.");
            } else if ("insertOldSmartcardPorting".equals(needs)) {
                throw new Fail(needs, "Trasferimento smartcard", "Per completare l'attivazione inserisci il numero della smartcard su cui trasferire il credito.");
            }
            for (JsonNode done : card.withArray("activations")) {
                if (done.asText().equals(operation)) {
                    throw new Fail("alreadyActivated", "Attivazione già eseguita", "L'attivazione è già stata eseguita per la smartcard " + id + ".");
                }
            }
            card.withArray("activations").add(operation);
        }
        String cards = String.join(", ", ids);
        return message("Attivazione completata", "wcamActivation".equals(operation) ? "Il modulo CAM della smartcard " + cards + " è stato attivato."
                : "La smartcard " + cards + " è stata attivata.");
    }

    private static Object swap(Req r) throws Fail {
        String oldId = r.get("oldSmartcardId");
        String newId = r.get("smartcardId");
        ObjectNode card = smartcard(r, oldId);
        ArrayNode spare = data.withArray("spareSmartcards");
        for (int i = 0; i < spare.size(); i++) {
            if (spare.get(i).asText().equals(newId)) {
                spare.remove(i);
                ((ObjectNode) card.get("menu")).put("smartcardId", newId);
                card.remove("needs");
                return message("Operazione completata", "La smartcard " + oldId + " è stata sostituita dalla smartcard " + newId + ".");
            }
        }
        throw new Fail("smartcardNotValid", "Smartcard non riconosciuta", "Il numero di smartcard " + newId + " non è valido o è già in uso.");
    }

    private static Object resendSignal(Req r) throws Fail {
        String id = r.get("smartcardId");
        String menuCode = smartcard(r, id).at("/menu/menuCode").asText();
        if (menuCode.endsWith("sospeso") || menuCode.endsWith("terminato")) {
            throw new Fail("contractNotActive", "Invio non riuscito", "Il contratto della smartcard " + id + " non è attivo.");
        }
        return message("Segnale inviato", "Il segnale è stato inviato alla smartcard " + id + ". Lascia il decoder acceso per 30 minuti.");
    }

    private static Object redeemVoucher(Req r) throws Fail {
        String id = r.get("smartcardId");
        smartcard(r, id);
        JsonNode voucher = data.get("vouchers").get(String.valueOf(r.get("voucherId")));
        if (voucher == null) {
            throw new Fail("voucherNotValid", "Voucher non valido", "Il codice voucher inserito non è valido.");
        } else if (voucher.has("usedBy")) {
            throw new Fail("voucherUsed", "Voucher già utilizzato", "Il codice voucher è già stato utilizzato.");
        }
        ((ObjectNode) voucher).put("usedBy", id);
        return message("Ricarica effettuata", "La ricarica di " + voucher.get("amount").asText() + " è stata accreditata sulla smartcard " + id + ".");
    }

    // ---- Contracts

    private static Object contract(Req r) throws Fail {
        ObjectNode card = card(r);
        ObjectNode contract = card.get("contract").deepCopy();
        ObjectNode contractData = (ObjectNode) contract.get("contractData");
        for (String name : new String[]{"contractId", "contractStatus", "smartcardId", "smartcardStatus"}) {
            contractData.set(name, card.get("menu").get(name));
        }
        contract.set("personalData", r.user.get("personalData"));
        contract.set("address", r.user.get("address"));
        contract.set("customerCode", r.user.get("customerCode"));
        return contract;
    }

    /** The new delivery address of the shipment ssmId (shown as the tracking's lastDestinationAddress). */
    private static Object updateProfile(Req r) throws Fail {
        for (ObjectNode card : cards(r.user)) {
            for (JsonNode waybill : list(card, "waybills")) {
                if (waybill.at("/tracking/ssmId").asText().equals(r.get("ssmId"))) {
                    ObjectNode address = r.user.get("address").deepCopy();
                    address.put("firstName", r.get("firstName")).put("lastName", r.get("lastName"))
                            .put("zip", r.get("zipcode")).put("street", r.get("street")).put("town", r.get("locality"))
                            .put("locality", r.get("locality")).put("province", r.get("province"));
                    ((ObjectNode) waybill.get("tracking")).set("lastDestinationAddress", address);
                    return message("Indirizzo aggiornato", "Il nuovo indirizzo di consegna è stato registrato.");
                }
            }
        }
        throw new Fail("shipmentNotFound", "Spedizione non trovata", "Nessuna spedizione corrisponde ai dati indicati.");
    }

    // ---- Invoices and payment

    private static Object invoices(Req r) throws Fail {
        ObjectNode card = card(r);
        ArrayNode out = JSON.createArrayNode();
        for (JsonNode invoice : list(card, "invoices")) {
            out.add(invoiceInfo(r, card, invoice));
        }
        return out;
    }

    private static ObjectNode invoiceInfo(Req r, ObjectNode card, JsonNode invoice) {
        ObjectNode info = invoice.deepCopy();
        info.set("contractId", card.at("/menu/contractId"));
        info.set("smartCardId", card.at("/menu/smartcardId"));
        info.set("taxCode", card.at("/contract/taxCode"));
        info.set("customerId", r.user.get("customerCode"));
        info.set("sendingMethod", card.at("/contract/contractData/billSendMethod"));
        return info;
    }

    private static Object lastInvoice(Req r) throws Fail {
        ObjectNode card = card(r);
        if (!card.has("lastInvoice")) {
            throw new Fail("invoiceNotFound", "Nessuna fattura", "Non ci sono fatture per questo contratto.");
        }
        ObjectNode invoice = card.get("lastInvoice").deepCopy();
        String number = invoice.remove("invoiceNumber").asText();
        ObjectNode holder = JSON.createObjectNode();
        holder.set("firstName", r.user.at("/personalData/firstName"));
        holder.set("surname", r.user.at("/personalData/lastName"));
        holder.set("email", r.user.at("/personalData/email"));
        holder.set("address", r.user.get("address"));
        invoice.set("holderData", holder);
        invoice.set("receiverData", holder);
        ArrayNode unpaid = invoice.putArray("unpaidInvoices");
        for (JsonNode item : list(card, "invoices")) {
            if (item.get("invoiceNumber").asText().equals(number)) {
                invoice.set("invoiceInfo", invoiceInfo(r, card, item));
            }
            if (!item.get("status").asText().equals(PAID)) {
                unpaid.addObject().put("invoiceNumber", item.get("invoiceNumber").asText()).put("issueDate", item.get("invoiceDate").asText())
                        .put("totalAmount", String.format(Locale.ROOT, "%.2f", item.get("totalAmount").asDouble()));
            }
        }
        return invoice;
    }

    private static Object invoicePdf(Req r) throws Fail {
        for (ObjectNode card : cards(r.user)) {
            for (JsonNode invoice : list(card, "invoices")) {
                if (invoice.get("invoiceNumber").asText().equals(r.get("invoiceNumber")) && invoice.get("downloadable").asBoolean()) {
                    return new FileReply("application/pdf", pdf("Fattura " + r.get("invoiceNumber")));
                }
            }
        }
        throw new Fail("404", null, "Fattura non trovata");
    }

    /** Payment opens only for a contract with invoices still to pay. */
    private static Object payInvoice(Req r) throws Fail {
        boolean toPay = false;
        for (JsonNode invoice : list(card(r), "invoices")) {
            toPay |= !invoice.get("status").asText().equals(PAID);
        }
        ObjectNode payment = JSON.createObjectNode().put("paymentEnabled", toPay);
        return toPay ? payment.put("channel", "APP").put("token", UUID.randomUUID().toString()) : payment;
    }

    // ---- Communications and notifications

    private static Object communicationPdf(Req r) throws Fail {
        for (ObjectNode card : cards(r.user)) {
            for (JsonNode communication : list(card, "communications")) {
                if (communication.get("communicationId").asText().equals(r.get("communicationId"))) {
                    return new FileReply("application/pdf", pdf("Documento " + r.get("communicationId") + ": " + communication.get("title").asText()));
                }
            }
        }
        throw new Fail("404", null, "Documento non trovato");
    }

    private static ObjectNode notification(Req r, String id) throws Fail {
        for (JsonNode notification : list(r.user, "notifications")) {
            if (notification.get("notificationId").asText().equals(id)) {
                return (ObjectNode) notification;
            }
        }
        throw new Fail("notificationNotFound", "Notifica non trovata", "La notifica non è più disponibile.");
    }

    private static Object markRead(Req r, boolean read) throws Fail {
        for (String id : String.valueOf(r.get("notificationIds")).split(";")) {
            notification(r, id).put("isRead", read);
        }
        return null;
    }

    private static Object deleteNotifications(Req r) throws Fail {
        ArrayNode notifications = r.user.withArray("notifications");
        for (String id : String.valueOf(r.get("notificationIds")).split(";")) {
            ObjectNode notification = notification(r, id);
            for (int i = 0; i < notifications.size(); i++) {
                if (notifications.get(i) == notification) {
                    notifications.remove(i);
                }
            }
        }
        return null;
    }

    private static Object unreadCount(Req r) {
        int unread = 0;
        for (JsonNode notification : list(r.user, "notifications")) {
            unread += notification.get("isRead").asBoolean() ? 0 : 1;
        }
        return IntNode.valueOf(unread);
    }

    // ---- Support: incidents, shipments, chat

    private static ObjectNode incident(Req r, String id) throws Fail {
        for (JsonNode incident : list(r.user, "incidents")) {
            if (incident.get("incidentId").asText().equals(id)) {
                return (ObjectNode) incident;
            }
        }
        throw new Fail("incidentNotFound", "Richiesta non trovata", "La richiesta di assistenza non è stata trovata.");
    }

    private static Object newIncident(Req r) throws Fail {
        String category = r.get("incidentCategory");
        for (JsonNode type : data.get("incidentTypes")) {
            if (type.get("key").asText().equals(category)) {
                int id = data.get("nextIncidentId").asInt();
                data.put("nextIncidentId", id + 1);
                ObjectNode incident = r.user.withArray("incidents").addObject().put("incidentId", id).put("categoryId", type.get("key").asInt())
                        .put("primaryContactId", r.user.get("contactId").asInt()).put("severityId", 1).put("statusId", 1).put("statusTypeId", 1)
                        .put("subject", r.get("incidentSubject")).put("created", now()).put("updated", now());
                return addThread(r, incident, r.get("incidentMessage"));
            }
        }
        throw new Fail("incidentNotValid", "Richiesta non valida", "Scegli l'argomento della richiesta.");
    }

    private static Object replyIncident(Req r) throws Fail {
        return addThread(r, incident(r, r.get("incidentId")), r.get("incidentMessage"));
    }

    private static ObjectNode addThread(Req r, ObjectNode incident, String text) {
        ArrayNode threads = incident.withArray("threads");
        int number = threads.size() + 1;
        threads.addObject().put("threadId", number).put("contactId", r.user.get("contactId").asInt()).put("created", now())
                .put("displayOrder", number).put("entryTypeId", 3).put("text", text);
        return incident.put("updated", now());
    }

    private static Object waybills(Req r) throws Fail {
        ArrayNode out = JSON.createArrayNode();
        for (JsonNode waybill : list(card(r), "waybills")) {
            out.addObject().put("waybill", waybill.get("waybill").asText()).put("created", waybill.get("created").asText());
        }
        return out;
    }

    private static Object tracking(Req r) throws Fail {
        ObjectNode card = card(r);
        for (JsonNode waybill : list(card, "waybills")) {
            if (waybill.get("waybill").asText().equals(r.get("wayBill"))) {
                ObjectNode tracking = waybill.get("tracking").deepCopy();
                tracking.set("contractId", card.at("/menu/contractId"));
                tracking.put("wayBill", r.get("wayBill"));
                if (!tracking.has("lastDestinationAddress")) {
                    tracking.set("lastDestinationAddress", r.user.get("address"));
                }
                return tracking;
            }
        }
        throw new Fail("shipmentNotFound", "Spedizione non trovata", "Nessuna spedizione corrisponde al numero indicato.");
    }

    private static Object chatStatus(Req r) throws Fail {
        if (!"chat".equals(r.get("type"))) {
            throw new Fail("typeNotValid", "Servizio non disponibile", "Il servizio richiesto non esiste.");
        }
        return data.get("chat");
    }

    // ---- Data helpers

    private static ObjectNode user(String username) {
        for (JsonNode user : data.get("users")) {
            if (user.get("username").asText().equals(username)) {
                return (ObjectNode) user;
            }
        }
        return null;
    }

    private static List<ObjectNode> cards(ObjectNode user) {
        List<ObjectNode> cards = new ArrayList<>();
        for (JsonNode card : data.get("cards")) {
            if (user.get("username").asText().equals(card.get("owner").textValue())) {
                cards.add((ObjectNode) card);
            }
        }
        return cards;
    }

    private static ArrayNode menus(ObjectNode user) {
        ArrayNode menus = JSON.createArrayNode();
        for (ObjectNode card : cards(user)) {
            menus.add(card.get("menu"));
        }
        return menus;
    }

    /** The user's card by contractId, or by smartcardId when no contractId is sent. */
    private static ObjectNode card(Req r) throws Fail {
        String contractId = r.get("contractId");
        for (ObjectNode card : cards(r.user)) {
            JsonNode menu = card.get("menu");
            if (contractId != null && !contractId.isEmpty() ? contractId.equals(menu.path("contractId").textValue())
                    : Objects.equals(r.get("smartcardId"), menu.path("smartcardId").textValue())) {
                return card;
            }
        }
        throw new Fail("contractNotFound", "Contratto non trovato", "Il contratto non è associato al tuo account.");
    }

    private static ObjectNode smartcard(Req r, String smartcardId) throws Fail {
        for (ObjectNode card : cards(r.user)) {
            if (card.at("/menu/smartcardId").asText().equals(smartcardId)) {
                return card;
            }
        }
        throw new Fail("smartcardNotFound", "Smartcard non trovata", "La smartcard " + smartcardId + " non è associata al tuo account.");
    }

    private static ArrayNode list(ObjectNode node, String name) {
        return node.has(name) ? (ArrayNode) node.get(name) : JSON.createArrayNode();
    }

    private static ObjectNode message(String title, String text) {
        return JSON.createObjectNode().put("title", title).put("message", text);
    }

    private static String now() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ROOT);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format.format(new Date());
    }

    // ---- Files made in code

    private static byte[] png(int width, int height, int rgb) throws IOException {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** A one-page PDF showing one line of text. */
    private static byte[] pdf(String text) {
        String line = "BT /F1 18 Tf 72 770 Td (" + text.replaceAll("[\\\\()]", "\\\\$0") + ") Tj ET";
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + line.length() + " >>\nstream\n" + line + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 6\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format(Locale.ROOT, "%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = pdf.length();
        pdf.append(xref).append("trailer\n<< /Size 6 /Root 1 0 R >>\nstartxref\n").append(start).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }
}
