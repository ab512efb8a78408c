/*
 * A stand-in for the app's SOAP backend, which can't be had here.
 *
 * It listens with TLS on 127.0.0.1:443 and answers every host the app names
 * (mailconfig.example, mailservice.example, services.example, parcelservice.example,
 * parcel-service.example, packages.example, mapped to 127.0.0.1 by stubs/server/hosts) on the
 * .asmx paths the app posts to. Each SOAP 1.1 call is dispatched on the first element of the
 * soap:Body (the method element), or on the SOAPAction header (http://tempuri.org/<Method>,
 * quoted or not) when that element names no method; as an .asmx service does, a SOAPAction that
 * names another method than the body's is refused with a fault. Replies are ASP.NET style:
 * <MethodResponse xmlns="http://tempuri.org/"><MethodResult>...</MethodResult></MethodResponse>,
 * computed from the in-memory state (Store, filled from stubs/server/data.xml at start) and the
 * request. Images sent to it are served back with GET /images/<id>.jpg.
 *
 * Settings (system properties):
 *   stub.keystore           PKCS12 key store with the key pair (default: javax.net.ssl.trustStore)
 *   stub.keystore.password  its password (default: javax.net.ssl.trustStorePassword)
 *   stub.data               the data file (default: stubs/server/data.xml under the working directory)
 *   stub.address            the loopback address it listens on (default 127.0.0.1)
 */
package stubserver;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.BiFunction;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

public final class BackendStub {

    /**
     * The running server is kept in the system properties, which every class loader of the JVM
     * shares, so a second start() (from this or another class loader, as test runners use) finds
     * it instead of failing on the taken port.
     */
    private static final String RUNNING = "stubserver.running";

    private final HttpServer server;

    private BackendStub(HttpServer server) {
        this.server = server;
    }

    public static void main(String[] args) throws Exception {
        start();
        System.out.println("[stubserver] listening on https://" + System.getProperty("stub.address", "127.0.0.1") + ":443 (Ctrl-C to stop)");
        Thread.currentThread().join();
    }

    /** Starts the stand-in with a fresh state from the data file, or returns the one already running. */
    public static synchronized BackendStub start() throws Exception {
        Object running = System.getProperties().get(RUNNING);
        if (running instanceof HttpServer) {
            return new BackendStub((HttpServer) running);
        }
        Store store = Store.load(new File(System.getProperty("stub.data", "stubs/server/data.xml")));
        Service service = new Service(store);

        String ksPath = System.getProperty("stub.keystore", System.getProperty("javax.net.ssl.trustStore"));
        String ksPass = System.getProperty("stub.keystore.password", System.getProperty("javax.net.ssl.trustStorePassword", ""));
        if (ksPath == null) {
            throw new IllegalStateException("set stub.keystore (or javax.net.ssl.trustStore) to the PKCS12 key store");
        }
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(ksPath)) {
            ks.load(in, ksPass.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, ksPass.toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);

        HttpsServer https = HttpsServer.create(new InetSocketAddress(System.getProperty("stub.address", "127.0.0.1"), 443), 50);
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        https.createContext("/", exchange -> service.handle(exchange));
        ExecutorService pool = Executors.newFixedThreadPool(8, r -> {
            Thread t = new Thread(r, "stubserver");
            t.setDaemon(true);
            return t;
        });
        https.setExecutor(pool);
        https.start();
        System.getProperties().put(RUNNING, https);
        return new BackendStub(https);
    }

    /** Stops the stand-in; its state is dropped. */
    public void stop() {
        synchronized (BackendStub.class) {
            System.getProperties().remove(RUNNING, server);
            server.stop(0);
            if (server.getExecutor() instanceof ExecutorService) {
                ((ExecutorService) server.getExecutor()).shutdown();
            }
        }
    }

    /** Routes one HTTP exchange to a SOAP method or to an image. */
    static final class Service {
        private final Store store;
        private final Map<String, BiFunction<Element, String, String>> methods = new LinkedHashMap<>();

        Service(Store store) {
            this.store = store;
            Accounts a = new Accounts(store);
            methods.put("Login", a::login);
            methods.put("GetConfigurationData", a::getConfigurationData);
            methods.put("Register", a::register);
            methods.put("Forgotpwd", a::forgotpwd);
            methods.put("ChangePassword", a::changePassword);
            methods.put("GetProfileData", a::getProfileData);
            methods.put("UpdateProfile", a::updateProfile);
            methods.put("SaveMailNotifications", a::saveMailNotifications);
            methods.put("BindUserImage", a::bindUserImage);
            methods.put("GetAllMultiLanguageData", a::getAllMultiLanguageData);
            methods.put("GetLanguageDataByName", a::getLanguageDataByName);
            methods.put("SendFeedback", a::sendFeedback);
            Packages p = new Packages(store);
            methods.put("CreatePackage", p::createPackage);
            methods.put("GetTrackingNoDetails", p::getTrackingNoDetails);
            methods.put("ResearchPackage", p::researchPackage);
            methods.put("UpdateMultiplepackages", p::updateMultiplepackages);
            methods.put("PackageActivityDetails", p::packageActivityDetails);
            methods.put("GetUndeliveredPackages", p::getUndeliveredPackages);
            methods.put("GetShiptoDetails", p::getShiptoDetails);
            methods.put("CheckScanDetails", p::checkScanDetails);
            methods.put("GetAddInfo", p::getAddInfo);
            methods.put("GetAddress", p::getAddress);
            methods.put("UpdateAddress", p::updateAddress);
            methods.put("GetNotes", p::getNotes);
            methods.put("SaveNotes", p::saveNotes);
            methods.put("SendEmail", p::sendEmail);
            methods.put("ReprintLabel", p::reprintLabel);
            methods.put("GetTrackreportDetails", p::getTrackreportDetails);
            methods.put("BindTrackReportImage", p::bindTrackReportImage);
            methods.put("Getcarriertrackimage", p::getcarriertrackimage);
        }

        void handle(HttpExchange ex) throws IOException {
            try {
                String path = ex.getRequestURI().getPath();
                String host = ex.getRequestHeaders().getFirst("Host");
                host = host == null || host.isEmpty() ? "parcelservice.example" : host.replaceFirst(":443$", "");
                if ("GET".equals(ex.getRequestMethod()) && path.startsWith("/images/")) {
                    String id = path.substring("/images/".length()).replaceFirst("\\.jpg$", "");
                    Store.Image img;
                    synchronized (store) {
                        img = store.images.get(id);
                    }
                    if (img == null) {
                        send(ex, 404, "text/plain", "no such image".getBytes(StandardCharsets.UTF_8));
                    } else {
                        send(ex, 200, img.type, img.data);
                    }
                    return;
                }
                if (!"POST".equals(ex.getRequestMethod()) || !path.endsWith(".asmx")) {
                    send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                    return;
                }
                String body = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8);
                String action = ex.getRequestHeaders().getFirst("SOAPAction");
                action = action == null ? "" : action.replace("\"", "").trim();
                action = action.substring(action.lastIndexOf('/') + 1);

                Element m;
                try {
                    Document d = Soap.parse(body, true);
                    m = Soap.methodElement(d);
                } catch (Exception e) {
                    soap(ex, 500, Soap.fault("Client", "The request is not a SOAP envelope: " + e.getMessage()));
                    return;
                }
                String method = m != null && methods.containsKey(Soap.name(m)) ? Soap.name(m) : action;
                if (methods.containsKey(action) && !action.equals(method)) {
                    soap(ex, 500, Soap.fault("Client", "The SOAPAction " + action + " does not match the method " + method + " of the body."));
                    return;
                }
                BiFunction<Element, String, String> f = methods.get(method);
                if (f == null || m == null) {
                    soap(ex, 500, Soap.fault("Client", "Server did not recognize the value of HTTP Header SOAPAction: " + action + "."));
                    return;
                }
                String result;
                synchronized (store) {
                    result = f.apply(m, host);
                }
                System.out.println("[stubserver] " + host + path + " " + method
                        + (result.contains("<Error>") ? " -> Error" : " -> ok"));
                soap(ex, 200, Soap.envelope(method, result));
            } catch (RuntimeException e) {
                e.printStackTrace();
                soap(ex, 500, Soap.fault("Server", String.valueOf(e)));
            } finally {
                ex.close();
            }
        }

        private static void soap(HttpExchange ex, int code, String xml) throws IOException {
            send(ex, code, "text/xml; charset=utf-8", xml.getBytes(StandardCharsets.UTF_8));
        }

        private static void send(HttpExchange ex, int code, String type, byte[] data) throws IOException {
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(code, data.length == 0 ? -1 : data.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(data);
            }
        }

        private static byte[] readAll(InputStream in) throws IOException {
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                b.write(buf, 0, n);
            }
            return b.toByteArray();
        }
    }
}
