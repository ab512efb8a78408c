/*
 * Part of the backend stand-in (see BackendStub): the package methods (log, look up, update,
 * list, ship-to lookup, scans, addresses, notes, mail, labels, track reports and images). The
 * real backend can't be had here. Each method reads its request element and returns the
 * content of its XResult element, shaped as the app's parsers read it.
 */
package stubserver;

import static stubserver.Soap.error;
import static stubserver.Soap.text;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

final class Packages {

    private static final int PAGE = 50;
    private static final String[] ADDRESS_KEYS = {"fname", "lname", "email", "companyname", "phoneno", "add1", "add2",
            "city", "country", "state", "zipcode", "mailstop", "building"};

    private final Store store;

    Packages(Store store) {
        this.store = store;
    }

    // ------------------------------------------------------------------ logging a package

    /**
     * CreatePackage (CarrierTrackingNo, PackageDetails = escaped <IMSDelivery>, CompanyId,
     * Datetime, Latitude, Longitude). Stores one shipment with a piece per <Item>, each with a new
     * internal tracking number. Replies Result with Success, the Datetime echoed (the app deletes
     * its offline row by it), the new InternalTrackingNo values and, when Labeltype names a label
     * type, one Print/ZPLString per piece (LogaPackage prints them).
     */
    String createPackage(Element m, String host) {
        String datetime = text(m, "Datetime");
        Element d = Soap.inner(m, "PackageDetails");
        if (d == null) {
            return fail(datetime, "PackageDetails must hold an IMSDelivery document");
        }
        String companyId = first(text(m, "CompanyId"), text(d, "RegisteredCompany"));
        if (!store.companies.containsKey(companyId)) {
            return fail(datetime, companyId.isEmpty() ? "CompanyId is required" : "Unknown company " + companyId);
        }
        String userId = text(d, "UserID");
        Store.Person user = store.people.get(userId);
        if (user == null || user.in(companyId) == null) {
            return fail(datetime, userId.isEmpty() ? "UserID is required" : "Unknown user " + userId);
        }
        String carrierTrackingNo = first(text(d, "CarrierTrackingNo"), text(m, "CarrierTrackingNo"));
        if (!carrierTrackingNo.isEmpty()) {
            for (Store.Shipment sh : store.shipments.values()) {
                if (sh.companyId.equals(companyId) && sh.carrierTrackingNo.equalsIgnoreCase(carrierTrackingNo)) {
                    return fail(datetime, "Carrier tracking number " + carrierTrackingNo + " is already logged as "
                            + sh.items.get(0).internalNo);
                }
            }
        }
        String problem = checkCarrier(text(d, "carrier"));
        String labelType = text(d, "Labeltype");
        if (problem == null && !labelType.isEmpty() && store.labelType(labelType) == null) {
            problem = "Unknown label type " + labelType;
        }
        List<Element> itemEls = items(d);
        for (Element ie : itemEls) {
            problem = problem != null ? problem : checkItem(ie);
        }
        if (problem != null) {
            return fail(datetime, problem);
        }

        String at = clientTime(datetime);
        Store.Shipment sh = new Store.Shipment();
        sh.id = "S" + store.nextShipment++;
        sh.companyId = companyId;
        sh.carrierTrackingNo = carrierTrackingNo;
        sh.refCarrierTrackingNo = first(text(d, "REF_CARRIER_TRACKING_NO"), carrierTrackingNo);
        sh.carrierId = carrierId(text(d, "carrier"));
        sh.createdBy = user.id;
        sh.createdOn = at;
        sh.labelType = labelType;
        readAddresses(sh, d, companyId);
        carrierImages(sh, d);
        store.shipments.put(sh.id, sh);
        if (itemEls.isEmpty()) {
            addItem(sh, null, user.id, at, m);
        }
        for (Element ie : itemEls) {
            addItem(sh, ie, user.id, at, m);
        }
        Soap.Out o = new Soap.Out().open("Result").el("Success", "Package saved successfully").el("Datetime", datetime);
        for (Store.Item it : sh.items) {
            o.el("InternalTrackingNo", it.internalNo);
        }
        if (!labelType.isEmpty()) {
            for (Store.Item it : sh.items) {
                o.open("Print").el("ZPLString", label(it, labelType)).close("Print");
            }
        }
        return o.close("Result").toString();
    }

    /**
     * ResearchPackage (CarrierTrackingNo, PackageDetails = escaped <IMSDelivery>, CompanyId,
     * Datetime): records status, reasons (Item/Reason: reason ids joined by commas), notes and the
     * other item and address fields on the package found by the items' InternalTrackingNo, or by
     * the tracking number; items without an internal number next to ones with it are new pieces.
     * A package not found at all is logged as new. Result/Error or Success with Datetime.
     */
    String researchPackage(Element m, String host) {
        String datetime = text(m, "Datetime");
        Element d = Soap.inner(m, "PackageDetails");
        if (d == null) {
            return fail(datetime, "PackageDetails must hold an IMSDelivery document");
        }
        String companyId = first(text(m, "CompanyId"), text(d, "RegisteredCompany"));
        if (!store.companies.containsKey(companyId)) {
            return fail(datetime, companyId.isEmpty() ? "CompanyId is required" : "Unknown company " + companyId);
        }
        List<Element> itemEls = items(d);
        Store.Shipment sh = null;
        boolean anyInternal = false;
        for (Element ie : itemEls) {
            String no = text(ie, "InternalTrackingNo");
            if (!no.isEmpty()) {
                anyInternal = true;
                Store.Item it = store.items.get(no.toUpperCase());
                if (it == null || !it.shipment.companyId.equals(companyId)) {
                    return fail(datetime, "Tracking number " + no + " was not found");
                }
                sh = it.shipment;
            }
        }
        if (sh == null) {
            for (String n : new String[] {text(d, "CarrierTrackingNo"), text(d, "REF_CARRIER_TRACKING_NO"), text(m, "CarrierTrackingNo")}) {
                List<Store.Item> found = store.find(n, companyId);
                if (sh == null && !found.isEmpty()) {
                    sh = found.get(0).shipment;
                }
            }
        }
        if (sh == null) {
            if (first(text(d, "CarrierTrackingNo"), text(m, "CarrierTrackingNo")).isEmpty()) {
                return fail(datetime, "Please enter a tracking number");
            }
            if (!store.people.containsKey(text(d, "UserID"))) {
                return fail(datetime, "Unknown user " + text(d, "UserID"));
            }
            String created = createPackage(m, host);
            return created.contains("<Error>") ? created : created.replace("Package saved successfully", "Package updated successfully");
        }
        String problem = checkCarrier(text(d, "carrier"));
        for (Element ie : itemEls) {
            problem = problem != null ? problem : checkItem(ie);
            for (String r : text(ie, "Reason").split(",")) {
                if (problem == null && !r.trim().isEmpty() && store.reason(r.trim()) == null) {
                    problem = "Unknown reason " + r.trim();
                }
            }
        }
        if (problem != null) {
            return fail(datetime, problem);
        }

        String at = clientTime(datetime);
        String by = store.people.containsKey(text(d, "UserID")) ? text(d, "UserID") : sh.createdBy;
        if (!carrierId(text(d, "carrier")).isEmpty()) {
            sh.carrierId = carrierId(text(d, "carrier"));
        }
        Element from = Soap.child(d, "SHIPFROM");
        Element to = Soap.child(d, "SHIPTO");
        for (String k : ADDRESS_KEYS) {
            putIfGiven(sh.from, k, text(from, "shipfrom" + k));
            putIfGiven(sh.to, k, text(to, "shipto" + k));
        }
        putIfGiven(sh.to, "aliasname", text(to, "aliasname"));
        putIfGiven(sh.to, "location", text(to, "SHIPTO_LOCATION"));
        Store.Person recipient = store.people.get(text(to, "shiptoempid"));
        if (recipient != null && recipient.in(sh.companyId) != null) {
            sh.to.put("empid", recipient.id);
        }
        carrierImages(sh, d);
        Soap.Out o = new Soap.Out().open("Result").el("Success", "Package updated successfully").el("Datetime", datetime);
        for (Element ie : itemEls) {
            String no = text(ie, "InternalTrackingNo");
            Store.Item it;
            if (!no.isEmpty()) {
                it = store.items.get(no.toUpperCase());
            } else if (!anyInternal) {
                it = sh.items.get(0);
            } else {
                it = addItem(sh, ie, by, at, m);
                o.el("InternalTrackingNo", it.internalNo);
                continue;
            }
            setIfGiven(text(ie, "PONo"), v -> it.poNo = v);
            setIfGiven(text(ie, "Weight"), v -> it.weight = v);
            setIfGiven(text(ie, "ShipValue"), v -> it.value = v);
            setIfGiven(text(ie, "Storage_Loc"), v -> it.storageLoc = v);
            setIfGiven(text(ie, "Bin"), v -> it.bin = v);
            setIfGiven(text(ie, "Mail_Box"), v -> it.mailBox = v);
            setIfGiven(text(ie, "Notes"), v -> it.notes = v);
            setIfGiven(packageTypeId(text(ie, "PackageType")), v -> it.packageType = v);
            for (int i = 0; i < 3; i++) {
                String img = store.putImage(text(ie, "Image" + (i + 1)));
                if (!img.isEmpty()) {
                    it.imageIds[i] = img;
                }
            }
            Store.Event e = new Store.Event();
            e.at = at;
            e.status = first(statusCode(text(ie, "Status")), it.status);
            e.by = by;
            e.location = sh.to.getOrDefault("location", "");
            e.notes = text(ie, "Notes");
            e.reasons = joinIds(text(ie, "Reason"));
            e.latitude = text(m, "Latitude");
            e.longitude = text(m, "Longitude");
            it.history.add(e);
            it.status = e.status;
            if (!e.reasons.isEmpty()) {
                it.reasons = e.reasons;
            }
            o.el("InternalTrackingNo", it.internalNo);
        }
        return o.close("Result").toString();
    }

    private Store.Item addItem(Store.Shipment sh, Element ie, String by, String at, Element m) {
        Store.Item it = new Store.Item();
        it.internalNo = "IT" + store.nextItem++;
        it.shipment = sh;
        it.status = first(statusCode(text(ie, "Status")), store.statuses.get(0)[0]);
        it.packageType = packageTypeId(text(ie, "PackageType"));
        it.poNo = text(ie, "PONo");
        it.weight = text(ie, "Weight");
        it.value = text(ie, "ShipValue");
        it.storageLoc = text(ie, "Storage_Loc");
        it.bin = text(ie, "Bin");
        it.mailBox = text(ie, "Mail_Box");
        it.notes = text(ie, "Notes");
        it.refDate = first(text(ie, "RefDate"), at);
        it.reasons = joinIds(text(ie, "Reason"));
        for (int i = 0; i < 3; i++) {
            it.imageIds[i] = store.putImage(text(ie, "Image" + (i + 1)));
        }
        Store.Event e = new Store.Event();
        e.at = at;
        e.status = it.status;
        e.by = by;
        e.location = first(sh.to.get("location"), userLocation(by, sh.companyId));
        e.notes = it.notes;
        e.reasons = it.reasons;
        e.latitude = text(m, "Latitude");
        e.longitude = text(m, "Longitude");
        it.history.add(e);
        sh.items.add(it);
        store.items.put(it.internalNo, it);
        return it;
    }

    /** SHIPFROM/SHIPTO of an IMSDelivery; a recipient not named by id is matched by email or name. */
    private void readAddresses(Store.Shipment sh, Element d, String companyId) {
        Element from = Soap.child(d, "SHIPFROM");
        Element to = Soap.child(d, "SHIPTO");
        for (String k : ADDRESS_KEYS) {
            sh.from.put(k, text(from, "shipfrom" + k));
            sh.to.put(k, text(to, "shipto" + k));
        }
        sh.to.put("aliasname", text(to, "aliasname"));
        sh.to.put("location", text(to, "SHIPTO_LOCATION"));
        Store.Person p = store.people.get(text(to, "shiptoempid"));
        if (p == null || p.in(companyId) == null) {
            p = null;
            for (Store.Person q : store.peopleOf(companyId)) {
                boolean byMail = !sh.to.get("email").isEmpty() && q.email.equalsIgnoreCase(sh.to.get("email"));
                boolean byName = !sh.to.get("fname").isEmpty() && q.firstName.equalsIgnoreCase(sh.to.get("fname"))
                        && q.lastName.equalsIgnoreCase(sh.to.get("lname"));
                if (p == null && (byMail || byName)) {
                    p = q;
                }
            }
        }
        sh.to.put("empid", p == null ? "" : p.id);
        if (p != null) {
            // Fields left blank are completed from the recipient's record.
            Store.Shipment known = new Store.Shipment();
            known.companyId = companyId;
            store.fillShipTo(known, p);
            for (Map.Entry<String, String> e : known.to.entrySet()) {
                if (sh.to.getOrDefault(e.getKey(), "").isEmpty()) {
                    sh.to.put(e.getKey(), e.getValue());
                }
            }
        }
    }

    private void carrierImages(Store.Shipment sh, Element d) {
        String[] given = {first(text(d, "CarrierImage1"), text(d, "CarrierImage")), text(d, "CarrierImage2"), text(d, "CarrierImage3")};
        for (int i = 0; i < 3; i++) {
            String id = store.putImage(given[i]);
            if (!id.isEmpty()) {
                sh.carrierImageIds[i] = id;
            }
        }
    }

    private String checkCarrier(String carrier) {
        return carrierId(carrier).isEmpty() && !carrier.isEmpty() && !carrier.equals("0") ? "Unknown carrier " + carrier : null;
    }

    private String checkItem(Element ie) {
        String status = text(ie, "Status");
        if (!status.isEmpty() && store.status(status) == null && statusCode(status).isEmpty()) {
            return "Unknown status " + status;
        }
        String type = text(ie, "PackageType");
        if (!type.isEmpty() && store.packageType(type) == null) {
            return "Unknown package type " + type;
        }
        return null;
    }

    // ------------------------------------------------------------------ looking up

    /**
     * GetTrackingNoDetails (InternalTrackno: an internal or a carrier tracking number, CompanyId,
     * UserId): PackInfo for the shipment, then one PackItemInfo per piece, the named piece first.
     * Refusals come as Result/PackInfo/Error.
     */
    String getTrackingNoDetails(Element m, String host) {
        String number = text(m, "InternalTrackno", "InternalTrackNo", "InternalTrackingNo");
        String companyId = text(m, "CompanyId");
        List<Store.Item> found = store.find(number, companyId);
        if (found.isEmpty()) {
            // The screens' Result/Error look-up finds the Error inside PackInfo too.
            return new Soap.Out().open("Result").open("PackInfo")
                    .el("Error", number.isEmpty() ? "Please enter a tracking number" : "Tracking number " + number + " was not found")
                    .close("PackInfo").close("Result").toString();
        }
        Store.Shipment sh = found.get(0).shipment;
        List<Store.Item> pieces = new ArrayList<>(sh.items);
        pieces.remove(found.get(0));
        pieces.add(0, found.get(0));
        Store.Item lastChanged = pieces.get(0);
        for (Store.Item it : sh.items) {
            if (it.last().at.compareTo(lastChanged.last().at) > 0) {
                lastChanged = it;
            }
        }
        Soap.Out o = new Soap.Out().open("Result").open("PackInfo")
                .el("ID", sh.id)
                .el("CARRIER_TRACKING_NO", sh.carrierTrackingNo)
                .el("REF_CARRIER_TRACKING_NO", sh.refCarrierTrackingNo)
                .el("SHIPFROM_EMPID", "")
                .el("SHIPFROM_FNAME", sh.from.get("fname"))
                .el("SHIPFROM_LNAME", sh.from.get("lname"))
                .el("SHIPFROM_COMPANYNAME", sh.from.get("companyname"))
                .el("SHIPFROM_LOCATION", "")
                .el("SHIPFROM_EMAIL", sh.from.get("email"))
                .el("SHIPFROM_PHONENO", sh.from.get("phoneno"))
                .el("SHIPFROM_ADD1", sh.from.get("add1"))
                .el("SHIPFROM_ADD2", sh.from.get("add2"))
                .el("SHIPFROM_CITY", sh.from.get("city"))
                .el("SHIPFROM_STATE", sh.from.get("state"))
                .el("SHIPFROM_COUNTRY", sh.from.get("country"))
                .el("SHIPFROM_ZIPCODE", sh.from.get("zipcode"))
                .el("SHIPFROM_MAILSTOP", sh.from.get("mailstop"))
                .el("SHIPFROM_BUILDING", sh.from.get("building"))
                .el("SHIPTO_EMPID", sh.to.get("empid"))
                .el("SHIPTO_FNAME", sh.to.get("fname"))
                .el("SHIPTO_LNAME", sh.to.get("lname"))
                .el("SHIPTO_COMPANYNAME", sh.to.get("companyname"))
                .el("SHIPTO_ALIASNAME", sh.to.get("aliasname"))
                .el("SHIPTO_MAILSTOP", sh.to.get("mailstop"))
                .el("shipto_Building", sh.to.get("building"))
                .el("SHIPTO_LOCATION", sh.to.get("location"))
                .el("SHIPTO_EMAIL", sh.to.get("email"))
                .el("SHIPTO_PHONENO", sh.to.get("phoneno"))
                .el("SHIPTO_ADD1", sh.to.get("add1"))
                .el("SHIPTO_ADD2", sh.to.get("add2"))
                .el("SHIPTO_CITY", sh.to.get("city"))
                .el("SHIPTO_STATE", sh.to.get("state"))
                .el("SHIPTO_COUNTRY", sh.to.get("country"))
                .el("SHIPTO_ZIPCODE", sh.to.get("zipcode"))
                .el("TOTAL_PIECES", String.valueOf(sh.items.size()))
                .el("SERVICELEVELID", sh.serviceLevel)
                .el("CREATED_BY", store.personName(sh.createdBy))
                .el("CREATED_ON", sh.createdOn)
                .el("UPDATED_BY", store.personName(lastChanged.last().by))
                .el("UPDATED_ON", lastChanged.last().at)
                .el("CARRIERID", sh.carrierId)
                .el("Company_Id", sh.companyId)
                .el("CARRIERIMAGE_LOC1", Store.imageUrl(host, sh.carrierImageIds[0]))
                .el("CARRIERIMAGE_LOC2", Store.imageUrl(host, sh.carrierImageIds[1]))
                .el("CARRIERIMAGE_LOC3", Store.imageUrl(host, sh.carrierImageIds[2]))
                .el("RECIPIENT_FLAG", sh.to.get("empid").isEmpty() ? "0" : "1")
                .el("VOID_FLAG", sh.voidFlag)
                .el("CARRIER_DESCRIPTION", store.carrierName(sh.carrierId))
                .close("PackInfo");
        for (Store.Item it : pieces) {
            String[] type = store.packageType(it.packageType);
            o.open("PackItemInfo")
                    .el("ID", it.internalNo)
                    .el("CARRIER_TRACKING_NO", sh.carrierTrackingNo)
                    .el("INTERNAL_TRACKING_NO", it.internalNo)
                    .el("PO_NO", it.poNo)
                    .el("WEIGHT", it.weight)
                    .el("SHIPMENT_VALUE", it.value)
                    .el("NOTES", it.notes)
                    .el("bin", it.bin)
                    .el("storage_loc", it.storageLoc)
                    .el("ResearchReason", reasonTexts(it.reasons))
                    .el("mail_box", it.mailBox)
                    .el("STATUS_CODE", it.status)
                    .el("STATUS_DESC", store.statusDesc(it.status))
                    .el("PCKG_TYPE_ID", it.packageType)
                    .el("PACKAGE_DESCRIPTION", type == null ? "" : type[1])
                    .el("REF_DATE", it.refDate)
                    .el("pic_loc1", Store.imageUrl(host, it.imageIds[0]))
                    .el("pic_loc2", Store.imageUrl(host, it.imageIds[1]))
                    .el("pic_loc3", Store.imageUrl(host, it.imageIds[2]))
                    .close("PackItemInfo");
        }
        return o.close("Result").toString();
    }

    /**
     * PackageActivityDetails (Fromdate, Todate as yyyy-MM-dd, InternalTrackNo, CarrierTrackingNo,
     * CarrierId, StatusCode, PackageType, FirstName, LastName, UserId, CompanyId, Operation,
     * RowIndex). Operation GetIOSDashboarddetails lists the company's pieces, GetIOSmyworklog the
     * user's (logged or handled by the user, or addressed to the user). Filters left empty (or
     * "0"/"null") do not filter; the date range applies to the last activity. Newest first, 50
     * from RowIndex. One PackageDetails per piece (Packagedetails_handler); Status is the status
     * text and CARRIERID the carrier name, as the list shows them.
     */
    String packageActivityDetails(Element m, String host) {
        String companyId = text(m, "CompanyId");
        String userId = text(m, "UserId");
        String operation = text(m, "Operation");
        if (!store.companies.containsKey(companyId)) {
            return error(companyId.isEmpty() ? "CompanyId is required" : "Unknown company " + companyId);
        }
        if (!operation.equalsIgnoreCase("GetIOSDashboarddetails") && !operation.equalsIgnoreCase("GetIOSmyworklog")) {
            return error(operation.isEmpty() ? "Operation is required" : "Unknown operation " + operation);
        }
        boolean mine = operation.equalsIgnoreCase("GetIOSmyworklog");
        if (mine && (store.people.get(userId) == null || store.people.get(userId).in(companyId) == null)) {
            return error(userId.isEmpty() ? "UserId is required" : "Unknown user " + userId);
        }
        LocalDate from = date(text(m, "Fromdate"));
        LocalDate to = date(text(m, "Todate"));
        String internal = filter(text(m, "InternalTrackNo"));
        String carrierNo = filter(text(m, "CarrierTrackingNo"));
        String carrier = filter(text(m, "CarrierId"));
        String status = filter(text(m, "StatusCode"));
        String type = filter(text(m, "PackageType"));
        String firstName = text(m, "FirstName").toLowerCase();
        String lastName = text(m, "LastName").toLowerCase();
        int rowIndex = 0;
        try {
            rowIndex = Math.max(0, Integer.parseInt(text(m, "RowIndex")));
        } catch (NumberFormatException e) {
            rowIndex = 0;
        }
        List<Store.Item> list = new ArrayList<>();
        for (Store.Item it : store.items.values()) {
            Store.Shipment sh = it.shipment;
            LocalDate day = LocalDate.parse(it.last().at.substring(0, 10));
            if (!sh.companyId.equals(companyId)
                    || (mine && !involves(it, userId))
                    || (from != null && day.isBefore(from)) || (to != null && day.isAfter(to))
                    || (!internal.isEmpty() && !it.internalNo.toLowerCase().contains(internal.toLowerCase()))
                    || (!carrierNo.isEmpty() && !sh.carrierTrackingNo.toLowerCase().contains(carrierNo.toLowerCase()))
                    || (!carrier.isEmpty() && !carrierId(carrier).equals(sh.carrierId))
                    || (!status.isEmpty() && !statusCode(status).equalsIgnoreCase(it.status))
                    || (!type.isEmpty() && !it.packageType.equalsIgnoreCase(packageTypeId(type)))
                    || !sh.to.get("fname").toLowerCase().startsWith(firstName)
                    || !sh.to.get("lname").toLowerCase().startsWith(lastName)) {
                continue;
            }
            list.add(it);
        }
        list.sort(Comparator.comparing((Store.Item it) -> it.last().at).thenComparing(it -> it.internalNo).reversed());
        Soap.Out o = new Soap.Out().open("Result");
        for (Store.Item it : list.subList(Math.min(rowIndex, list.size()), Math.min(rowIndex + PAGE, list.size()))) {
            Store.Shipment sh = it.shipment;
            o.open("PackageDetails")
                    .el("Internal_Tracking_NO", it.internalNo)
                    .el("CARRIER_TRACKING_NO", sh.carrierTrackingNo)
                    .el("REF_CARRIER_TRACKING_NO", sh.refCarrierTrackingNo)
                    .el("ShipToFname", sh.to.get("fname"))
                    .el("SHIPTO_EMAIL", sh.to.get("email"))
                    .el("SHIPTO_PHONENO", sh.to.get("phoneno"))
                    .el("Status", store.statusDesc(it.status))
                    .el("CARRIERID", store.carrierName(sh.carrierId))
                    .el("CREATED_ON", it.history.get(0).at)
                    .el("UPDATED_ON", it.last().at)
                    .el("DATE", it.last().at)
                    .close("PackageDetails");
        }
        return o.close("Result").toString();
    }

    private boolean involves(Store.Item it, String userId) {
        if (userId.equals(it.shipment.to.get("empid")) || userId.equals(it.shipment.createdBy)) {
            return true;
        }
        for (Store.Event e : it.history) {
            if (userId.equals(e.by)) {
                return true;
            }
        }
        return false;
    }

    /**
     * GetUndeliveredPackages (UserId: the recipient's id, CompanyId): the recipient's pieces not
     * yet delivered, as PackageDetails with InternalTrackingNo, CarrierTrackingNo,
     * RefCarrierTrackingNo, CarrierImage, StatusDesc (MultiSelection_handler). None found answers
     * Error, which makes the screen show its empty panel.
     */
    String getUndeliveredPackages(Element m, String host) {
        String userId = text(m, "UserId");
        String companyId = text(m, "CompanyId");
        if (!store.companies.containsKey(companyId)) {
            return error(companyId.isEmpty() ? "CompanyId is required" : "Unknown company " + companyId);
        }
        if (userId.isEmpty()) {
            return error("UserId is required");
        }
        Soap.Out o = new Soap.Out().open("Result");
        int n = 0;
        for (Store.Item it : store.items.values()) {
            Store.Shipment sh = it.shipment;
            if (sh.companyId.equals(companyId) && userId.equals(sh.to.get("empid")) && !store.isDelivered(it)) {
                o.open("PackageDetails")
                        .el("InternalTrackingNo", it.internalNo)
                        .el("CarrierTrackingNo", sh.carrierTrackingNo)
                        .el("RefCarrierTrackingNo", sh.refCarrierTrackingNo)
                        .el("CarrierImage", Store.imageUrl(host, sh.carrierImageIds[0]))
                        .el("StatusDesc", store.statusDesc(it.status))
                        .close("PackageDetails");
                n++;
            }
        }
        if (n == 0) {
            return error("No undelivered packages for " + first(store.personName(userId), userId));
        }
        return o.close("Result").toString();
    }

    /**
     * GetShiptoDetails (FirstName, LastName, CompanyId, LocationCode, RoleId): the company's
     * people whose first and last names start with the given text, as ShipToDetails
     * (Getshiptodetails_handler). No match is an empty list, not an error.
     */
    String getShiptoDetails(Element m, String host) {
        String companyId = text(m, "CompanyId");
        String firstName = text(m, "FirstName").toLowerCase();
        String lastName = text(m, "LastName").toLowerCase();
        if (!store.companies.containsKey(companyId)) {
            return error(companyId.isEmpty() ? "CompanyId is required" : "Unknown company " + companyId);
        }
        if (firstName.isEmpty() && lastName.isEmpty()) {
            return error("Please enter a first name or a last name");
        }
        Soap.Out o = new Soap.Out().open("Result");
        for (Store.Person p : store.peopleOf(companyId)) {
            if (p.firstName.toLowerCase().startsWith(firstName) && p.lastName.toLowerCase().startsWith(lastName)) {
                o.open("ShipToDetails")
                        .el("AUTOEMP_ID", p.id)
                        .el("FIRST_NAME", p.firstName)
                        .el("LAST_NAME", p.lastName)
                        .el("PHONE", p.phone)
                        .el("EMAIL", p.email)
                        .el("ADDRESS_1", p.address1)
                        .el("ADDRESS_2", p.address2)
                        .el("CITY", p.city)
                        .el("STATE", p.state)
                        .el("COUNTRY_CODE", p.country)
                        .el("ZIP_CODE", p.zip)
                        .el("MAILSTOP", p.mailStop)
                        .el("Building_No", p.building)
                        .el("CHKACTIVE", "True")
                        .el("COMPANY_NAME", store.companyName(companyId))
                        .el("AliasName", p.alias)
                        .el("Shipto_location", p.in(companyId).location)
                        .close("ShipToDetails");
            }
        }
        return o.close("Result").toString();
    }

    /**
     * CheckScanDetails (InternalTrackingNo: one number or several joined by commas, CompanyId).
     * The app takes exactly one TrackInfo as success, so several numbers must all be undelivered
     * pieces for the same recipient and give one TrackInfo (CheckScanDetailsHandler). CARRIERID
     * carries the carrier name: the app puts it in its carrier field, which it matches by name.
     */
    String checkScanDetails(Element m, String host) {
        String numbers = text(m, "InternalTrackingNo", "InternalTrackNo");
        String companyId = text(m, "CompanyId");
        if (numbers.isEmpty()) {
            return error("Please enter a tracking number");
        }
        List<Store.Item> all = new ArrayList<>();
        for (String n : numbers.split(",")) {
            List<Store.Item> found = store.find(n, companyId);
            if (found.isEmpty()) {
                return error("Tracking number " + n.trim() + " was not found");
            }
            for (Store.Item it : found) {
                if (store.isDelivered(it)) {
                    return error("Package " + it.internalNo + " is already delivered");
                }
            }
            all.addAll(found);
        }
        Store.Item it = all.get(all.size() - 1);
        for (Store.Item other : all) {
            if (!recipientKey(other).equals(recipientKey(it))) {
                return error("Tracking numbers " + numbers + " are for different recipients");
            }
        }
        Store.Shipment sh = it.shipment;
        return new Soap.Out().open("Result").open("TrackInfo")
                .el("Status", store.statusDesc(it.status))
                .el("STATUS_CODE", it.status)
                .el("Date", it.last().at)
                .el("ShipTo_FName", sh.to.get("fname"))
                .el("ShipTo_LName", sh.to.get("lname"))
                .el("SHIPTO_EMAIL", sh.to.get("email"))
                .el("CarrierDescription", store.carrierName(sh.carrierId))
                .el("CARRIERID", store.carrierName(sh.carrierId))
                .el("STORAGE_LOC", it.storageLoc)
                .el("BIN", it.bin)
                .close("TrackInfo").close("Result").toString();
    }

    private static String recipientKey(Store.Item it) {
        Map<String, String> to = it.shipment.to;
        return !to.get("empid").isEmpty() ? to.get("empid") : (to.get("email") + "|" + to.get("fname") + "|" + to.get("lname")).toLowerCase();
    }

    /*
     * GetAddInfo (Image: a base64 photo of a shipping label). Reading an address from a photo is
     * not rebuilt here. The stand-in answers only what it holds: a photo it has stored for a
     * package gives that package's addresses; any other photo gives an Error. Answers
     * CarrierTrackingNo, carrier, SHIPFROM and SHIPTO as GetAddInfo_handler reads them, countries
     * by name.
     */
    String getAddInfo(Element m, String host) {
        String image = text(m, "Image").replaceAll("\\s", "");
        if (image.isEmpty()) {
            return error("Please capture a photo of the label");
        }
        Store.Shipment pick = null;
        for (Store.Shipment sh : store.shipments.values()) {
            for (String id : sh.carrierImageIds) {
                Store.Image img = store.images.get(id);
                if (pick == null && img != null && image.equals(java.util.Base64.getEncoder().encodeToString(img.data))) {
                    pick = sh;
                }
            }
        }
        if (pick == null) {
            return error("No address could be read from the photo");
        }
        Soap.Out o = new Soap.Out().open("Result")
                .el("CarrierTrackingNo", pick.carrierTrackingNo)
                .el("carrier", store.carrierName(pick.carrierId))
                .open("SHIPFROM");
        for (String k : ADDRESS_KEYS) {
            o.el("shipfrom" + k, k.equals("country") ? countryName(pick.from.get(k)) : pick.from.get(k));
        }
        o.close("SHIPFROM").open("SHIPTO");
        for (String k : ADDRESS_KEYS) {
            o.el("shipto" + k, k.equals("country") ? countryName(pick.to.get(k)) : pick.to.get(k));
        }
        return o.close("SHIPTO").close("Result").toString();
    }

    /**
     * The country as read from a label: its English name (LogaPackage.ocrData puts it into the
     * country field, which holds names; the app turns names into codes when it saves).
     */
    private static String countryName(String code) {
        return code == null || code.isEmpty() ? "" : new java.util.Locale("", code).getDisplayCountry(java.util.Locale.ENGLISH);
    }

    /**
     * GetAddress (RefCarrierTrackingNo: any tracking number of the package, CompanyId): one Shipto
     * element with the recipient's address and IMAGE, the label photo's URL
     * (GetAddressDetailsActivity reads these names, phone as shipto_phoneno).
     */
    String getAddress(Element m, String host) {
        String number = text(m, "RefCarrierTrackingNo", "InternalTrackingNo", "InternalTrackNo");
        List<Store.Item> found = store.find(number, text(m, "CompanyId"));
        if (number.isEmpty()) {
            return error("Please enter a tracking number");
        }
        if (found.isEmpty()) {
            return error("Tracking number " + number + " was not found");
        }
        Store.Shipment sh = found.get(0).shipment;
        return new Soap.Out().open("Result").open("Shipto")
                .el("SHIPTO_FNAME", sh.to.get("fname"))
                .el("SHIPTO_LNAME", sh.to.get("lname"))
                .el("SHIPTO_ALIASNAME", sh.to.get("aliasname"))
                .el("SHIPTO_ADD1", sh.to.get("add1"))
                .el("SHIPTO_ADD2", sh.to.get("add2"))
                .el("SHIPTO_MAILSTOP", sh.to.get("mailstop"))
                .el("SHIPTO_BUILDING", sh.to.get("building"))
                .el("SHIPTO_CITY", sh.to.get("city"))
                .el("SHIPTO_STATE", sh.to.get("state"))
                .el("SHIPTO_ZIPCODE", sh.to.get("zipcode"))
                .el("SHIPTO_COUNTRY", sh.to.get("country"))
                .el("shipto_phoneno", sh.to.get("phoneno"))
                .el("SHIPTO_EMAIL", sh.to.get("email"))
                .el("IMAGE", Store.imageUrl(host, sh.carrierImageIds[0]))
                .close("Shipto").close("Result").toString();
    }

    /**
     * UpdateAddress (no caller in the app yet): RefCarrierTrackingNo (or InternalTrackingNo),
     * CompanyId and any of the names GetAddress answers (SHIPTO_FNAME ... shipto_phoneno,
     * SHIPTO_EMAIL); the fields sent replace the recipient's address. Result/Error or Success.
     */
    String updateAddress(Element m, String host) {
        String number = text(m, "RefCarrierTrackingNo", "InternalTrackingNo", "InternalTrackNo");
        if (number.isEmpty()) {
            return error("Please enter a tracking number");
        }
        List<Store.Item> found = store.find(number, text(m, "CompanyId"));
        if (found.isEmpty()) {
            return error("Tracking number " + number + " was not found");
        }
        Store.Shipment sh = found.get(0).shipment;
        String[][] names = {{"SHIPTO_FNAME", "fname"}, {"SHIPTO_LNAME", "lname"}, {"SHIPTO_ALIASNAME", "aliasname"},
                {"SHIPTO_ADD1", "add1"}, {"SHIPTO_ADD2", "add2"}, {"SHIPTO_MAILSTOP", "mailstop"},
                {"SHIPTO_BUILDING", "building"}, {"SHIPTO_CITY", "city"}, {"SHIPTO_STATE", "state"},
                {"SHIPTO_ZIPCODE", "zipcode"}, {"SHIPTO_COUNTRY", "country"}, {"shipto_phoneno", "phoneno"},
                {"SHIPTO_EMAIL", "email"}};
        int changed = 0;
        for (String[] n : names) {
            if (Soap.child(m, n[0]) != null) {
                sh.to.put(n[1], text(m, n[0]));
                changed++;
            }
        }
        if (changed == 0) {
            return error("No address fields were sent");
        }
        return Accounts.success("Address updated successfully");
    }

    // ------------------------------------------------------------------ updating

    /**
     * UpdateMultiplepackages (requestXML = escaped <PackageUpdate>, CompanyId, Datetime). The
     * update (InternalTrackNo, one number or several joined by commas; StatusCode; CarrierId;
     * location; UserId; Notes; signname; Signature; Image1-3; Storage_Loc; Bin; Latitude;
     * Longitude) goes to every piece named and into its history. Replies Result with Error or
     * Success and the Datetime echoed (TenderandDeliverSave_handler; offline rows are deleted by it).
     */
    String updateMultiplepackages(Element m, String host) {
        Element u = Soap.inner(m, "requestXML");
        String datetime = first(text(m, "Datetime"), text(u, "Datetime"));
        if (u == null) {
            return fail(datetime, "requestXML must hold a PackageUpdate document");
        }
        String companyId = first(text(m, "CompanyId"), text(u, "CompanyId"));
        if (!store.companies.containsKey(companyId)) {
            return fail(datetime, companyId.isEmpty() ? "CompanyId is required" : "Unknown company " + companyId);
        }
        String userId = text(u, "UserId");
        Store.Person user = store.people.get(userId);
        if (user == null || user.in(companyId) == null) {
            return fail(datetime, userId.isEmpty() ? "UserId is required" : "Unknown user " + userId);
        }
        String numbers = text(u, "InternalTrackNo");
        if (numbers.isEmpty()) {
            return fail(datetime, "Please enter a tracking number");
        }
        String status = statusCode(text(u, "StatusCode"));
        if (status.isEmpty()) {
            return fail(datetime, text(u, "StatusCode").isEmpty() ? "Please select a status" : "Unknown status " + text(u, "StatusCode"));
        }
        String carrierProblem = checkCarrier(text(u, "CarrierId"));
        if (carrierProblem != null) {
            return fail(datetime, carrierProblem);
        }
        Set<Store.Item> targets = new LinkedHashSet<>();
        for (String n : numbers.split(",")) {
            List<Store.Item> found = store.find(n, companyId);
            if (found.isEmpty()) {
                return fail(datetime, "Tracking number " + n.trim() + " was not found");
            }
            for (Store.Item it : found) {
                if (store.isDelivered(it)) {
                    return fail(datetime, "Package " + it.internalNo + " is already delivered");
                }
            }
            targets.addAll(found);
        }
        String at = clientTime(datetime);
        List<String> photos = new ArrayList<>();
        for (int i = 1; i <= 3; i++) {
            String id = store.putImage(text(u, "Image" + i));
            if (!id.isEmpty()) {
                photos.add(id);
            }
        }
        String signature = store.putImage(text(u, "Signature"));
        String location = text(u, "location");
        for (Store.Item it : targets) {
            Store.Event e = new Store.Event();
            e.at = at;
            e.status = status;
            e.by = user.id;
            e.location = first(location, userLocation(user.id, companyId));
            e.notes = text(u, "Notes");
            e.signName = text(u, "signname");
            e.signatureId = signature;
            e.latitude = text(u, "Latitude");
            e.longitude = text(u, "Longitude");
            e.imageIds.addAll(photos);
            it.history.add(e);
            it.status = status;
            setIfGiven(text(u, "Storage_Loc"), v -> it.storageLoc = v);
            setIfGiven(text(u, "Bin"), v -> it.bin = v);
            if (!carrierId(text(u, "CarrierId")).isEmpty()) {
                it.shipment.carrierId = carrierId(text(u, "CarrierId"));
            }
            if (text(u, "VoidFlag").equals("1")) {
                it.shipment.voidFlag = "1";
            }
        }
        return new Soap.Out().open("Result")
                .el("Success", targets.size() == 1 ? "Package updated successfully" : targets.size() + " packages updated successfully")
                .el("Datetime", datetime).close("Result").toString();
    }

    // ------------------------------------------------------------------ notes, mail, labels

    /**
     * GetNotes (InternalTrackNo, CompanyId, UserId): the piece's notes, newest first, each as
     * NotesDetails with Datetime, Name (who wrote it) and Notes (Getnotesdetails_handler).
     */
    String getNotes(Element m, String host) {
        Store.Item it = one(m);
        if (it == null) {
            return error(text(m, "InternalTrackNo").isEmpty() ? "Please enter a tracking number"
                    : "Tracking number " + text(m, "InternalTrackNo") + " was not found");
        }
        Soap.Out o = new Soap.Out().open("Result");
        for (int i = it.noteList.size() - 1; i >= 0; i--) {
            Store.Note n = it.noteList.get(i);
            o.open("NotesDetails").el("Datetime", n.at).el("Name", store.personName(n.by)).el("Notes", n.text).close("NotesDetails");
        }
        return o.close("Result").toString();
    }

    /** SaveNotes (ExternalTrackingno, InternalTrackNo, Notes, CompanyId, UserId, Status): adds a note with its writer and time. */
    String saveNotes(Element m, String host) {
        Store.Item it = one(m);
        String notes = text(m, "Notes");
        String userId = text(m, "UserId");
        if (it == null) {
            return error(text(m, "InternalTrackNo", "ExternalTrackingno").isEmpty() ? "Please enter a tracking number"
                    : "Tracking number " + text(m, "InternalTrackNo", "ExternalTrackingno") + " was not found");
        }
        if (notes.isEmpty()) {
            return error("Please enter notes");
        }
        if (!store.people.containsKey(userId)) {
            return error(userId.isEmpty() ? "UserId is required" : "Unknown user " + userId);
        }
        Store.Note n = new Store.Note();
        n.at = Store.now();
        n.by = userId;
        n.text = notes;
        it.noteList.add(n);
        return Accounts.success("Notes saved successfully");
    }

    private Store.Item one(Element m) {
        String number = first(text(m, "InternalTrackNo"), text(m, "ExternalTrackingno"));
        List<Store.Item> found = store.find(number, text(m, "CompanyId"));
        return found.isEmpty() ? null : found.get(0);
    }

    /**
     * SendEmail (Email_send): To (or ToEmail, EmailAddress, Email), Subject, Message
     * (or Body), optional InternalTrackingNo (the package's status is appended), CompanyId, UserId.
     * The mail is kept by the stand-in. Result/Error or Success.
     */
    String sendEmail(Element m, String host) {
        String to = text(m, "To", "ToEmail", "EmailAddress", "Email");
        String subject = text(m, "Subject");
        String body = text(m, "Message", "Body");
        if (to.isEmpty() || !to.contains("@")) {
            return error("Please enter an email address");
        }
        String number = text(m, "InternalTrackingNo", "InternalTrackNo", "TrackingNo");
        if (!number.isEmpty()) {
            List<Store.Item> found = store.find(number, text(m, "CompanyId"));
            if (found.isEmpty()) {
                return error("Tracking number " + number + " was not found");
            }
            Store.Item it = found.get(0);
            body = body + "\n\nPackage " + it.internalNo + " (" + it.shipment.carrierTrackingNo + "): "
                    + store.statusDesc(it.status) + " since " + it.last().at;
        }
        store.mail(to, subject.isEmpty() ? "Package report" : subject, body);
        return Accounts.success("Email sent successfully");
    }

    /**
     * ReprintLabel (Trackingdetails): InternalTrackingNo (or InternalTrackNo, TrackingNo),
     * CompanyId, optional Labeltype (default: the label type the package was logged with, else the
     * first one). Result with Print/ZPLString per piece, as CreatePackage.
     */
    String reprintLabel(Element m, String host) {
        String number = text(m, "InternalTrackingNo", "InternalTrackNo", "TrackingNo", "CarrierTrackingNo");
        if (number.isEmpty()) {
            return error("Please enter a tracking number");
        }
        List<Store.Item> found = store.find(number, text(m, "CompanyId"));
        if (found.isEmpty()) {
            return error("Tracking number " + number + " was not found");
        }
        String code = first(text(m, "Labeltype", "LabelType", "PrintCode"), found.get(0).shipment.labelType, store.labelTypes.get(0)[1]);
        if (store.labelType(code) == null) {
            return error("Unknown label type " + code);
        }
        Soap.Out o = new Soap.Out().open("Result").el("Success", "Label ready");
        for (Store.Item it : found) {
            o.open("Print").el("ZPLString", label(it, code)).close("Print");
        }
        return o.close("Result").toString();
    }

    /** ZPL text for one piece, laid out for the label type. */
    private String label(Store.Item it, String code) {
        Store.Shipment sh = it.shipment;
        String to = (sh.to.get("fname") + " " + sh.to.get("lname")).trim();
        String where = (sh.to.get("mailstop") + " " + sh.to.get("building")).trim();
        String piece = (sh.items.indexOf(it) + 1) + " OF " + Math.max(sh.items.size(), 1);
        String carrier = (store.carrierName(sh.carrierId) + " " + sh.carrierTrackingNo).trim();
        if (code.equalsIgnoreCase("ZPL21")) {
            return "^XA^CI28^PW406^LL203"
                    + "^FO20,15^A0N,28,28^FD" + zpl(to) + "^FS"
                    + "^FO20,50^A0N,22,22^FD" + zpl(store.locationName(sh.companyId, sh.to.get("location"))) + " " + zpl(it.bin) + "^FS"
                    + "^FO20,85^BY2^BCN,70,Y,N,N^FD" + it.internalNo + "^FS^XZ";
        }
        return "^XA^CI28^PW812^LL1218"
                + "^FO40,40^A0N,40,40^FD" + zpl(store.companyName(sh.companyId)) + "^FS"
                + "^FO40,110^A0N,30,30^FDTO: " + zpl(to) + "^FS"
                + "^FO40,150^A0N,30,30^FD" + zpl(where) + "^FS"
                + "^FO40,190^A0N,30,30^FD" + zpl(store.locationName(sh.companyId, sh.to.get("location"))) + "^FS"
                + "^FO40,260^A0N,26,26^FDFROM: " + zpl((sh.from.get("fname") + " " + sh.from.get("lname") + " "
                + sh.from.get("companyname")).trim()) + "^FS"
                + "^FO40,300^A0N,26,26^FDCARRIER: " + zpl(carrier) + "^FS"
                + "^FO40,340^A0N,26,26^FDPIECE " + piece + "  " + zpl(store.packageType(it.packageType) == null ? "" : store.packageType(it.packageType)[1])
                + "  " + zpl(it.weight) + "^FS"
                + "^FO40,380^A0N,26,26^FDLOGGED: " + sh.createdOn + "^FS"
                + "^FO40,460^BY3^BCN,160,Y,N,N^FD" + it.internalNo + "^FS^XZ";
    }

    private static String zpl(String s) {
        return s == null ? "" : s.replace("^", " ").replace("~", " ");
    }

    // ------------------------------------------------------------------ track reports and images

    /**
     * GetTrackreportDetails (InternalTrackingNo: an internal or a carrier tracking number,
     * optional CompanyId): one shipmentinfo per piece, then the pieces' history newest first as
     * ExternalTrackInfo (Standarduser_trackreport_handler; shipment fields must all come before
     * the first ExternalTrackInfo). With Operation POD it answers proof of delivery instead: one
     * PODDATA per delivered piece (Pod_details_handler), Error when none is delivered.
     */
    String getTrackreportDetails(Element m, String host) {
        String number = text(m, "InternalTrackingNo", "InternalTrackNo");
        if (number.isEmpty()) {
            return error("Please enter a tracking number");
        }
        List<Store.Item> found = store.find(number, text(m, "CompanyId"));
        if (found.isEmpty()) {
            return error("Tracking number " + number + " was not found");
        }
        if (text(m, "Operation").equalsIgnoreCase("POD")) {
            return pod(found, host);
        }
        Soap.Out o = new Soap.Out().open("Result");
        List<Store.Event> events = new ArrayList<>();
        for (Store.Item it : found) {
            Store.Shipment sh = it.shipment;
            String[] st = store.status(it.status);
            Store.Event delivered = store.isDelivered(it) ? it.lastWithStatus(it.status) : null;
            Store.Event last = it.last();
            o.open("shipmentinfo")
                    .el("INTERNAL_TRACKING_NO", it.internalNo)
                    .el("CARRIER_TRACKING_NO", sh.carrierTrackingNo)
                    .el("CARRIERID", sh.carrierId)
                    .el("CARRIER_DESC", store.carrierName(sh.carrierId))
                    .el("SERVICELEVELID", sh.serviceLevel)
                    .el("SHIPFROM_FNAME", sh.from.get("fname"))
                    .el("SHIPFROM_LNAME", sh.from.get("lname"))
                    .el("SHIPTO_FNAME", sh.to.get("fname"))
                    .el("SHIPTO_LNAME", sh.to.get("lname"))
                    .el("SHIPTO_EMAIL", sh.to.get("email"))
                    .el("WEIGHT", it.weight)
                    .el("PCKG_TYPE_ID", it.packageType)
                    .el("PO_NO", it.poNo)
                    .el("STATUS_CODE", it.status)
                    .el("STATUS_DESC", store.statusDesc(it.status))
                    .el("STATUS_TYPE", st == null ? "" : st[3])
                    .el("STATUS_ORDER", st == null ? "" : st[2])
                    .el("COLOR_PICKER", st == null ? "#000000" : st[4])
                    .el("CREATED_ON", it.history.get(0).at)
                    .el("UPDATED_ON", last.at)
                    .el("DELIVERED_ON", delivered == null ? "" : delivered.at)
                    .el("date", last.at)
                    .el("TRACKDATE", last.at)
                    .el("BLDG_ID", sh.to.get("building"))
                    .el("Package_Image", Store.imageUrl(host, first(it.imageIds[0], sh.carrierImageIds[0])))
                    .el("NOTES", first(last.notes, it.notes))
                    .el("SIGNNAME", delivered == null ? "" : delivered.signName)
                    .el("SIGNNAME1", delivered == null ? "" : delivered.signName)
                    .el("RELATION", delivered == null ? "" : delivered.relation)
                    .el("SIG_LOC", delivered == null ? "" : Store.imageUrl(host, delivered.signatureId))
                    .el("LATITUDE", last.latitude)
                    .el("LONGITUDE", last.longitude)
                    .close("shipmentinfo");
            for (int i = it.history.size() - 1; i >= 0; i--) {
                events.add(it.history.get(i));
            }
        }
        // Newest first; the sort is stable, so events of the same second keep their latest-first order.
        events.sort(Comparator.comparing((Store.Event e) -> e.at).reversed());
        String companyId = found.get(0).shipment.companyId;
        for (Store.Event e : events) {
            o.open("ExternalTrackInfo")
                    .el("UPDATED_ON", e.at)
                    .el("STATUS_DESC", store.statusDesc(e.status))
                    .el("LOCATION", store.locationName(companyId, e.location))
                    .el("NOTES", first(e.notes, reasonTexts(e.reasons)))
                    .el("IMAGE", Store.imageUrl(host, e.imageIds.isEmpty() ? e.signatureId : e.imageIds.get(0)))
                    .close("ExternalTrackInfo");
        }
        return o.close("Result").toString();
    }

    private String pod(List<Store.Item> found, String host) {
        Soap.Out o = new Soap.Out().open("Result");
        int n = 0;
        for (Store.Item it : found) {
            Store.Event del = store.isDelivered(it) ? it.lastWithStatus(it.status) : null;
            if (del == null) {
                continue;
            }
            Store.Company c = store.companies.get(it.shipment.companyId);
            o.open("PODDATA")
                    .el("INTERNAL_TRACKING_NO", it.internalNo)
                    .el("CARRIER_TRACKING_NO", it.shipment.carrierTrackingNo)
                    .el("STATUS_CODE", it.status)
                    .el("STATUS_DESC", store.statusDesc(it.status))
                    .el("CREATED_ON", it.history.get(0).at)
                    .el("DELIVERED_ON", del.at)
                    .el("DATE", del.at)
                    .el("SIGNNAME", del.signName)
                    .el("SIGNATURELOCATION", Store.imageUrl(host, del.signatureId))
                    .el("NAME", (it.shipment.to.get("fname") + " " + it.shipment.to.get("lname")).trim())
                    .el("COMPANYADDRESS1", c.address1)
                    .el("COMPANYCITY", c.city)
                    .el("COMPANYPHONE", c.phone)
                    .el("COMPANYCOUNTRY", c.country)
                    .el("COMPANYZIPCODE", c.zip)
                    .close("PODDATA");
            n++;
        }
        return n == 0 ? error("Package " + found.get(0).internalNo + " has not been delivered") : o.close("Result").toString();
    }

    /**
     * BindTrackReportImage (Trackingdetails): InternalTrackingNo (or InternalTrackNo),
     * CompanyId. The piece's photos (taken when it was logged, else the latest update photos) as
     * MultipleImage/TrackImage1-3 URLs (BindTrackReportAsyncTask).
     */
    String bindTrackReportImage(Element m, String host) {
        String number = text(m, "InternalTrackingNo", "InternalTrackNo", "TrackingNo");
        if (number.isEmpty()) {
            return error("Please enter a tracking number");
        }
        List<Store.Item> found = store.find(number, text(m, "CompanyId"));
        if (found.isEmpty()) {
            return error("Tracking number " + number + " was not found");
        }
        Store.Item it = found.get(0);
        List<String> ids = new ArrayList<>();
        for (String id : it.imageIds) {
            if (!id.isEmpty()) {
                ids.add(id);
            }
        }
        for (int i = it.history.size() - 1; i >= 0 && ids.isEmpty(); i--) {
            ids.addAll(it.history.get(i).imageIds);
        }
        return new Soap.Out().open("Result").open("MultipleImage")
                .el("TrackImage1", ids.size() > 0 ? Store.imageUrl(host, ids.get(0)) : "")
                .el("TrackImage2", ids.size() > 1 ? Store.imageUrl(host, ids.get(1)) : "")
                .el("TrackImage3", ids.size() > 2 ? Store.imageUrl(host, ids.get(2)) : "")
                .close("MultipleImage").close("Result").toString();
    }

    /**
     * Getcarriertrackimage (CarrierTrackingNo: the reference carrier tracking number, or any
     * tracking number of the package, CompanyId): the label photos as Image/CarrierImage1-3 URLs
     * (GetCarrierTrackReportAsyncTask).
     */
    String getcarriertrackimage(Element m, String host) {
        String number = text(m, "CarrierTrackingNo", "RefCarrierTrackingNo", "InternalTrackingNo");
        if (number.isEmpty()) {
            return error("Please enter a tracking number");
        }
        List<Store.Item> found = store.find(number, text(m, "CompanyId"));
        if (found.isEmpty()) {
            return error("Tracking number " + number + " was not found");
        }
        Store.Shipment sh = found.get(0).shipment;
        return new Soap.Out().open("Result").open("Image")
                .el("CarrierImage1", Store.imageUrl(host, sh.carrierImageIds[0]))
                .el("CarrierImage2", Store.imageUrl(host, sh.carrierImageIds[1]))
                .el("CarrierImage3", Store.imageUrl(host, sh.carrierImageIds[2]))
                .close("Image").close("Result").toString();
    }

    // ------------------------------------------------------------------ helpers

    /** A refusal that still echoes Datetime, so an offline row sent again is not retried forever; Error last. */
    private static String fail(String datetime, String message) {
        return new Soap.Out().open("Result").el("Datetime", datetime).el("Error", message).close("Result").toString();
    }

    private static List<Element> items(Element d) {
        List<Element> out = new ArrayList<>();
        NodeList nl = d.getElementsByTagName("Item");
        for (int i = 0; i < nl.getLength(); i++) {
            out.add((Element) nl.item(i));
        }
        return out;
    }

    /** The client's yyyy-MM-dd HH:mm:ss time when it sent one, else now. */
    private static String clientTime(String datetime) {
        try {
            return LocalDateTime.parse(datetime, Store.TS).format(Store.TS);
        } catch (RuntimeException e) {
            return Store.now();
        }
    }

    private static LocalDate date(String s) {
        try {
            return LocalDate.parse(s.length() > 10 ? s.substring(0, 10) : s);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Filter values the app sends for "no filter". */
    private static String filter(String s) {
        return s.equals("0") || s.equalsIgnoreCase("null") ? "" : s;
    }

    private String carrierId(String idOrName) {
        String[] c = idOrName.isEmpty() || idOrName.equals("0") ? null : store.carrier(idOrName);
        return c == null ? "" : c[0];
    }

    /** A status code from a code or a status text; "" when unknown. */
    private String statusCode(String codeOrDesc) {
        for (String[] s : store.statuses) {
            if (!codeOrDesc.isEmpty() && (s[0].equalsIgnoreCase(codeOrDesc) || s[1].equalsIgnoreCase(codeOrDesc))) {
                return s[0];
            }
        }
        return "";
    }

    private String packageTypeId(String idOrName) {
        String[] t = idOrName.isEmpty() ? null : store.packageType(idOrName);
        return t == null ? "" : t[0];
    }

    private String reasonTexts(String ids) {
        List<String> out = new ArrayList<>();
        for (String id : ids.split(",")) {
            String[] r = store.reason(id.trim());
            if (r != null) {
                out.add(r[1]);
            }
        }
        return String.join(", ", out);
    }

    private static String joinIds(String ids) {
        List<String> out = new ArrayList<>(Arrays.asList(ids.split(",")));
        out.replaceAll(String::trim);
        out.removeIf(String::isEmpty);
        return String.join(",", out);
    }

    private String userLocation(String userId, String companyId) {
        Store.Person p = store.people.get(userId);
        Store.Membership ms = p == null ? null : p.in(companyId);
        return ms == null ? "" : ms.location;
    }

    private static String first(String... values) {
        for (String v : values) {
            if (v != null && !v.isEmpty()) {
                return v;
            }
        }
        return "";
    }

    private static void putIfGiven(Map<String, String> map, String key, String value) {
        if (!value.isEmpty()) {
            map.put(key, value);
        }
    }

    private static void setIfGiven(String value, java.util.function.Consumer<String> setter) {
        if (!value.isEmpty()) {
            setter.accept(value);
        }
    }
}
