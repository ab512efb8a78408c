/*
 * Part of the backend stand-in (see BackendStub): the in-memory state it answers from. It is
 * filled from stubs/server/data.xml at every start and changed only by the requests it serves.
 * The real backend and its database can't be had here.
 */
package stubserver;

import java.io.File;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

final class Store {

    static final DateTimeFormatter TS = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static final class Company {
        String id, name, address1, city, state, zip, country, phone, ocr;
        final List<String[]> locations = new ArrayList<>();   // code, name
        final List<String[]> menus = new ArrayList<>();       // name, alias, module, status
        final List<String[]> fields = new ArrayList<>();      // field name, alias
    }

    static final class Membership {
        String company, role, location;
    }

    static final class Person {
        String id, firstName = "", lastName = "", email = "", phone = "", address1 = "", address2 = "", mailStop = "",
                building = "", city = "", state = "", zip = "", country = "", alias = "", jobTitle = "";
        String password;        // null: a recipient, not a user
        String imageId = "";    // profile picture
        final Map<String, String> notify = new LinkedHashMap<>();
        final List<Membership> in = new ArrayList<>();

        String name() {
            return (firstName + " " + lastName).trim();
        }

        Membership in(String companyId) {
            for (Membership m : in) {
                if (m.company.equals(companyId)) {
                    return m;
                }
            }
            return null;
        }
    }

    static final class Event {
        String at, status, by, location = "", notes = "", signName = "", relation = "", reasons = "",
                latitude = "", longitude = "", signatureId = "";
        final List<String> imageIds = new ArrayList<>();
    }

    static final class Note {
        String at, by, text;
    }

    /** One piece, with its own internal tracking number. */
    static final class Item {
        String internalNo, poNo = "", weight = "", value = "", notes = "", bin = "", storageLoc = "", mailBox = "",
                status = "", packageType = "", refDate = "", reasons = "";
        final String[] imageIds = {"", "", ""};
        Shipment shipment;
        final List<Event> history = new ArrayList<>();
        final List<Note> noteList = new ArrayList<>();

        Event last() {
            return history.get(history.size() - 1);
        }

        Event lastWithStatus(String code) {
            for (int i = history.size() - 1; i >= 0; i--) {
                if (history.get(i).status.equals(code)) {
                    return history.get(i);
                }
            }
            return null;
        }
    }

    /** What the pieces logged together share: carrier, tracking number, addresses, carrier photos. */
    static final class Shipment {
        String id, companyId, carrierTrackingNo = "", refCarrierTrackingNo = "", carrierId = "", createdBy, createdOn,
                labelType = "", voidFlag = "0", serviceLevel = "";
        final Map<String, String> from = new LinkedHashMap<>();   // keys as in IMSDelivery without "shipfrom"
        final Map<String, String> to = new LinkedHashMap<>();     // keys as in IMSDelivery without "shipto"
        final String[] carrierImageIds = {"", "", ""};
        final List<Item> items = new ArrayList<>();
    }

    static final class Image {
        final byte[] data;
        final String type;

        Image(byte[] data, String type) {
            this.data = data;
            this.type = type;
        }
    }

    final Map<String, String> roles = new LinkedHashMap<>();              // id -> name
    final List<String[]> statuses = new ArrayList<>();                    // code, desc, order, type, color, photoReq, locValidation
    final List<String[]> carriers = new ArrayList<>();                    // id, scac, name
    final List<String[]> packageTypes = new ArrayList<>();                // id, name
    final List<String[]> reasons = new ArrayList<>();                     // id, text
    final List<String[]> labelTypes = new ArrayList<>();                  // print type, print code
    final Map<String, Company> companies = new LinkedHashMap<>();
    final Map<String, Person> people = new LinkedHashMap<>();
    final Map<String, Shipment> shipments = new LinkedHashMap<>();
    final Map<String, Item> items = new LinkedHashMap<>();               // by internal tracking number
    final Map<String, Map<String, String>> languages = new LinkedHashMap<>();
    String defaultLanguage;
    final Map<String, Image> images = new LinkedHashMap<>();
    final List<String> sentMail = new ArrayList<>();
    final List<Map<String, String>> feedback = new ArrayList<>();
    int nextItem = 1000001, nextShipment = 1, nextPerson = 7001, nextCompany = 201, nextImage = 1;

    static Store load(File file) throws Exception {
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        Document doc = f.newDocumentBuilder().parse(file);
        Store s = new Store();
        LocalDateTime now = LocalDateTime.now().withNano(0);
        for (Element e : all(doc, "Role")) {
            s.roles.put(e.getAttribute("Id"), e.getAttribute("Name"));
        }
        for (Element e : all(doc, "Status")) {
            s.statuses.add(new String[] {e.getAttribute("Code"), e.getAttribute("Desc"), e.getAttribute("Order"),
                    e.getAttribute("Type"), e.getAttribute("Color"), e.getAttribute("PhotoReq"), e.getAttribute("LocValidation")});
        }
        for (Element e : all(doc, "Carrier")) {
            s.carriers.add(new String[] {e.getAttribute("Id"), e.getAttribute("Scac"), e.getAttribute("Name")});
        }
        for (Element e : all(doc, "PackageType")) {
            s.packageTypes.add(new String[] {e.getAttribute("Id"), e.getAttribute("Name")});
        }
        for (Element e : all(doc, "Reason")) {
            s.reasons.add(new String[] {e.getAttribute("Id"), e.getAttribute("Text")});
        }
        for (Element e : all(doc, "LabelType")) {
            s.labelTypes.add(new String[] {e.getAttribute("PrintType"), e.getAttribute("PrintCode")});
        }
        for (Element e : all(doc, "Company")) {
            Company c = new Company();
            c.id = e.getAttribute("Id");
            c.name = e.getAttribute("Name");
            c.address1 = e.getAttribute("Address1");
            c.city = e.getAttribute("City");
            c.state = e.getAttribute("State");
            c.zip = e.getAttribute("Zip");
            c.country = e.getAttribute("Country");
            c.phone = e.getAttribute("Phone");
            c.ocr = e.getAttribute("OCR");
            for (Element l : all(e, "Location")) {
                c.locations.add(new String[] {l.getAttribute("Code"), l.getAttribute("Name")});
            }
            for (Element m : all(e, "Menu")) {
                c.menus.add(new String[] {m.getAttribute("Name"), m.getAttribute("Alias"), m.getAttribute("Module"), m.getAttribute("Status")});
            }
            for (Element m : all(e, "Field")) {
                c.fields.add(new String[] {m.getAttribute("Name"), m.getAttribute("Alias")});
            }
            s.companies.put(c.id, c);
        }
        for (Element e : all(doc, "Person")) {
            Person p = new Person();
            p.id = e.getAttribute("Id");
            p.firstName = e.getAttribute("FirstName");
            p.lastName = e.getAttribute("LastName");
            p.email = e.getAttribute("Email");
            p.phone = e.getAttribute("Phone");
            p.address1 = e.getAttribute("Address1");
            p.address2 = e.getAttribute("Address2");
            p.mailStop = e.getAttribute("MailStop");
            p.building = e.getAttribute("Building");
            p.city = e.getAttribute("City");
            p.state = e.getAttribute("State");
            p.zip = e.getAttribute("Zip");
            p.country = e.getAttribute("Country");
            p.alias = e.getAttribute("Alias");
            p.jobTitle = e.getAttribute("JobTitle");
            p.password = e.hasAttribute("Password") ? e.getAttribute("Password") : null;
            for (String n : new String[] {"NotifyMe", "NotifyReceived", "NotifyDelivered", "NotifyException",
                    "NotifyAllStatuses", "NotifyOthers", "OthersEmail", "Whatsapp", "Sms"}) {
                p.notify.put(n, e.getAttribute(n));
            }
            for (Element m : all(e, "In")) {
                Membership ms = new Membership();
                ms.company = m.getAttribute("Company");
                ms.role = m.getAttribute("Role");
                ms.location = m.getAttribute("Location");
                p.in.add(ms);
            }
            s.people.put(p.id, p);
        }
        int maxItem = 0;
        for (Element e : all(doc, "Shipment")) {
            Shipment sh = new Shipment();
            sh.id = "S" + s.nextShipment++;
            sh.companyId = e.getAttribute("Company");
            sh.carrierId = e.getAttribute("Carrier");
            sh.carrierTrackingNo = e.getAttribute("CarrierTrackingNo");
            sh.refCarrierTrackingNo = sh.carrierTrackingNo;
            sh.createdBy = e.getAttribute("CreatedBy");
            sh.createdOn = at(now, e);
            sh.labelType = e.getAttribute("Label");
            Element from = all(e, "From").get(0);
            sh.from.put("fname", from.getAttribute("FirstName"));
            sh.from.put("lname", from.getAttribute("LastName"));
            sh.from.put("email", from.getAttribute("Email"));
            sh.from.put("companyname", from.getAttribute("Company"));
            sh.from.put("phoneno", from.getAttribute("Phone"));
            sh.from.put("add1", from.getAttribute("Address1"));
            sh.from.put("add2", from.getAttribute("Address2"));
            sh.from.put("city", from.getAttribute("City"));
            sh.from.put("country", from.getAttribute("Country"));
            sh.from.put("state", from.getAttribute("State"));
            sh.from.put("zipcode", from.getAttribute("Zip"));
            sh.from.put("mailstop", "");
            sh.from.put("building", "");
            s.fillShipTo(sh, s.people.get(e.getAttribute("ShipTo")));
            for (Element ie : all(e, "Item")) {
                Item it = new Item();
                it.internalNo = ie.getAttribute("InternalTrackingNo");
                it.status = ie.getAttribute("Status");
                it.packageType = ie.getAttribute("PackageType");
                it.weight = ie.getAttribute("Weight");
                it.value = ie.getAttribute("Value");
                it.poNo = ie.getAttribute("PONo");
                it.storageLoc = ie.getAttribute("StorageLoc");
                it.bin = ie.getAttribute("Bin");
                it.refDate = sh.createdOn;
                it.shipment = sh;
                Event first = new Event();
                first.at = sh.createdOn;
                first.status = it.status;
                first.by = sh.createdBy;
                first.location = sh.to.get("location");
                it.history.add(first);
                sh.items.add(it);
                s.items.put(it.internalNo, it);
                maxItem = Math.max(maxItem, Integer.parseInt(it.internalNo.substring(2)));
            }
            for (Element ev : all(e, "Event")) {
                Item it = s.items.get(ev.getAttribute("Item"));
                Event x = new Event();
                x.at = at(now, ev);
                x.status = ev.getAttribute("Status");
                x.by = ev.getAttribute("By");
                x.location = ev.getAttribute("Location");
                x.notes = ev.getAttribute("Notes");
                x.signName = ev.getAttribute("SignName");
                x.reasons = ev.getAttribute("Reasons");
                it.history.add(x);
                it.status = x.status;
                if (!x.reasons.isEmpty()) {
                    it.reasons = x.reasons;
                }
            }
            for (Element ne : all(e, "Note")) {
                Note n = new Note();
                n.at = at(now, ne);
                n.by = ne.getAttribute("By");
                n.text = ne.getTextContent().trim();
                s.items.get(ne.getAttribute("Item")).noteList.add(n);
            }
            s.shipments.put(sh.id, sh);
        }
        s.nextItem = Math.max(s.nextItem, maxItem + 1);
        for (Element e : all(doc, "Language")) {
            Map<String, String> texts = new LinkedHashMap<>();
            for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
                if (n instanceof Element) {
                    texts.put(n.getNodeName(), n.getTextContent().trim());
                }
            }
            s.languages.put(e.getAttribute("Name"), texts);
            if ("true".equals(e.getAttribute("Default")) || s.defaultLanguage == null) {
                s.defaultLanguage = e.getAttribute("Name");
            }
        }
        return s;
    }

    /** DaysAgo/At attributes to a timestamp relative to now. */
    private static String at(LocalDateTime now, Element e) {
        LocalDate day = now.toLocalDate().minusDays(Long.parseLong(e.getAttribute("DaysAgo")));
        LocalDateTime t = LocalDateTime.of(day, LocalTime.parse(e.getAttribute("At")));
        return (t.isAfter(now) ? now : t).format(TS);
    }

    private static List<Element> all(Node parent, String tag) {
        List<Element> out = new ArrayList<>();
        org.w3c.dom.NodeList nl = parent instanceof Document
                ? ((Document) parent).getElementsByTagName(tag) : ((Element) parent).getElementsByTagName(tag);
        for (int i = 0; i < nl.getLength(); i++) {
            out.add((Element) nl.item(i));
        }
        return out;
    }

    // ---- look-ups used by the methods ----

    static String now() {
        return LocalDateTime.now().withNano(0).format(TS);
    }

    void fillShipTo(Shipment sh, Person p) {
        Membership m = p == null ? null : p.in(sh.companyId);
        sh.to.put("empid", p == null ? "" : p.id);
        sh.to.put("fname", p == null ? "" : p.firstName);
        sh.to.put("lname", p == null ? "" : p.lastName);
        sh.to.put("email", p == null ? "" : p.email);
        sh.to.put("companyname", p == null ? "" : companyName(sh.companyId));
        sh.to.put("aliasname", p == null ? "" : p.alias);
        sh.to.put("phoneno", p == null ? "" : p.phone);
        sh.to.put("add1", p == null ? "" : p.address1);
        sh.to.put("add2", p == null ? "" : p.address2);
        sh.to.put("mailstop", p == null ? "" : p.mailStop);
        sh.to.put("building", p == null ? "" : p.building);
        sh.to.put("city", p == null ? "" : p.city);
        sh.to.put("country", p == null ? "" : p.country);
        sh.to.put("state", p == null ? "" : p.state);
        sh.to.put("zipcode", p == null ? "" : p.zip);
        sh.to.put("location", m == null ? "" : m.location);
    }

    String companyName(String id) {
        Company c = companies.get(id);
        return c == null ? "" : c.name;
    }

    /** A user (a person with a password) by email, or by phone number when only digits are given. */
    Person user(String login) {
        String l = login.trim();
        String digits = l.replaceAll("[^0-9]", "");
        for (Person p : people.values()) {
            if (p.password == null) {
                continue;
            }
            if (p.email.equalsIgnoreCase(l)) {
                return p;
            }
            if (!l.contains("@") && !digits.isEmpty() && digits.equals(p.phone.replaceAll("[^0-9]", ""))) {
                return p;
            }
        }
        return null;
    }

    Person personByEmail(String email) {
        for (Person p : people.values()) {
            if (!email.isEmpty() && p.email.equalsIgnoreCase(email.trim())) {
                return p;
            }
        }
        return null;
    }

    List<Person> peopleOf(String companyId) {
        List<Person> out = new ArrayList<>();
        for (Person p : people.values()) {
            if (p.in(companyId) != null) {
                out.add(p);
            }
        }
        return out;
    }

    String roleId(String roleName) {
        for (Map.Entry<String, String> r : roles.entrySet()) {
            if (r.getValue().equals(roleName)) {
                return r.getKey();
            }
        }
        return "";
    }

    String[] status(String code) {
        for (String[] s : statuses) {
            if (s[0].equalsIgnoreCase(code)) {
                return s;
            }
        }
        return null;
    }

    String statusDesc(String code) {
        String[] s = status(code);
        return s == null ? "" : s[1];
    }

    /** A carrier by its id or by its name (the app sometimes sends the name where an id belongs). */
    String[] carrier(String idOrName) {
        for (String[] c : carriers) {
            if (c[0].equals(idOrName) || c[2].equalsIgnoreCase(idOrName)) {
                return c;
            }
        }
        return null;
    }

    String carrierName(String id) {
        String[] c = carrier(id);
        return c == null ? "" : c[2];
    }

    String[] packageType(String idOrName) {
        for (String[] t : packageTypes) {
            if (t[0].equalsIgnoreCase(idOrName) || t[1].equalsIgnoreCase(idOrName)) {
                return t;
            }
        }
        return null;
    }

    String[] reason(String id) {
        for (String[] r : reasons) {
            if (r[0].equals(id)) {
                return r;
            }
        }
        return null;
    }

    String[] labelType(String code) {
        for (String[] l : labelTypes) {
            if (l[1].equalsIgnoreCase(code)) {
                return l;
            }
        }
        return null;
    }

    String locationName(String companyId, String code) {
        Company c = companies.get(companyId);
        if (c != null) {
            for (String[] l : c.locations) {
                if (l[0].equalsIgnoreCase(code)) {
                    return l[1];
                }
            }
        }
        return code;
    }

    String personName(String id) {
        Person p = people.get(id);
        return p == null ? "" : p.name();
    }

    /**
     * Items a number names, within a company when one is given: by internal tracking number, or
     * all pieces of a shipment by its carrier tracking number.
     */
    List<Item> find(String number, String companyId) {
        List<Item> out = new ArrayList<>();
        String n = number.trim();
        if (n.isEmpty()) {
            return out;
        }
        Item byInternal = items.get(n.toUpperCase());
        if (byInternal != null && (companyId.isEmpty() || byInternal.shipment.companyId.equals(companyId))) {
            out.add(byInternal);
            return out;
        }
        for (Shipment sh : shipments.values()) {
            if ((companyId.isEmpty() || sh.companyId.equals(companyId))
                    && (n.equalsIgnoreCase(sh.carrierTrackingNo) || n.equalsIgnoreCase(sh.refCarrierTrackingNo))) {
                out.addAll(sh.items);
            }
        }
        return out;
    }

    boolean isDelivered(Item it) {
        return "DEL".equalsIgnoreCase(it.status);
    }

    /** Stores an image sent as base64 text; "" when there is none (the app sends "" or "null"). */
    String putImage(String base64) {
        String b = base64 == null ? "" : base64.replaceAll("\\s", "");
        if (b.isEmpty() || b.equalsIgnoreCase("null")) {
            return "";
        }
        byte[] data;
        try {
            data = java.util.Base64.getDecoder().decode(b);
        } catch (IllegalArgumentException e) {
            data = b.getBytes(java.nio.charset.StandardCharsets.UTF_8);
        }
        String type = data.length > 3 && (data[0] & 0xff) == 0x89 && data[1] == 'P' ? "image/png" : "image/jpeg";
        String id = "img" + nextImage++;
        images.put(id, new Image(data, type));
        return id;
    }

    static String imageUrl(String host, String id) {
        return id == null || id.isEmpty() ? "" : "https://" + host + "/images/" + id + ".jpg";
    }

    void mail(String to, String subject, String body) {
        String m = "To: " + to + "\nSubject: " + subject + "\n\n" + body;
        sentMail.add(m);
        System.out.println("[stubserver] mail sent\n" + m);
    }
}
