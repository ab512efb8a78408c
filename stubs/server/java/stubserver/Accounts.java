/*
 * Part of the backend stand-in (see BackendStub): the account and configuration methods
 * (login, company configuration, registration, passwords, profile, notifications, languages,
 * feedback). The real backend can't be had here. Each method reads its request element and
 * returns the content of its XResult element, shaped as the app's parsers read it.
 */
package stubserver;

import static stubserver.Soap.error;
import static stubserver.Soap.text;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

import org.w3c.dom.Element;

final class Accounts {

    private final Store store;

    Accounts(Store store) {
        this.store = store;
    }

    /**
     * Login (EmailAddress, Password). Read by com.TalleVo.LoginHandler, which takes a non-empty
     * CompanyDetails list as "choose a company", and otherwise reads UserData and the
     * configuration lists.
     */
    String login(Element m, String host) {
        String login = text(m, "EmailAddress");
        String password = text(m, "Password");
        if (login.isEmpty()) {
            return error("Please enter your email address or phone number");
        }
        if (password.isEmpty()) {
            return error("Please enter your password");
        }
        Store.Person p = store.user(login);
        if (p == null) {
            return error("No account is registered for " + login);
        }
        if (!p.password.equals(password)) {
            return error("The password is incorrect");
        }
        if (p.in.isEmpty()) {
            return error("Your account is not linked to any company");
        }
        Soap.Out o = new Soap.Out().open("Result");
        if (p.in.size() > 1) {
            o.open("CompanyDetails");
            for (Store.Membership ms : p.in) {
                o.open("CompanyData").el("Id", ms.company).el("Name", store.companyName(ms.company)).close("CompanyData");
            }
            o.close("CompanyDetails");
        } else {
            // An empty company list: LoginHandler keeps a list from an earlier parse unless its
            // wrapper appears again, and a leftover list would send this user to the company choice.
            o.open("CompanyDetails").close("CompanyDetails");
            configuration(o, p, p.in.get(0));
        }
        return o.close("Result").toString();
    }

    /**
     * GetConfigurationData (CompanyId, Email, Password): the chosen company's configuration for
     * the user. No CompanyDetails here: the app keeps the list it got from Login.
     */
    String getConfigurationData(Element m, String host) {
        String companyId = text(m, "CompanyId");
        String login = text(m, "Email");
        String password = text(m, "Password");
        if (companyId.isEmpty() || login.isEmpty() || password.isEmpty()) {
            return error("CompanyId, Email and Password are required");
        }
        Store.Person p = store.user(login);
        if (p == null) {
            return error("No account is registered for " + login);
        }
        if (!p.password.equals(password)) {
            return error("The password is incorrect");
        }
        if (!store.companies.containsKey(companyId)) {
            return error("Unknown company " + companyId);
        }
        Store.Membership ms = p.in(companyId);
        if (ms == null) {
            return error("You are not a user of " + store.companyName(companyId));
        }
        Soap.Out o = new Soap.Out().open("Result");
        configuration(o, p, ms);
        return o.close("Result").toString();
    }

    /**
     * UserData first, ending with LOCATION_CODE (LoginHandler leaves the user section there and
     * ignores every other section while it is open), then the company's lists. No element named
     * Name may appear here: LoginHandler would route all later text into the company name.
     */
    private void configuration(Soap.Out o, Store.Person p, Store.Membership ms) {
        Store.Company c = store.companies.get(ms.company);
        o.open("UserData")
                .el("AUTOEMP_ID", p.id)
                .el("FIRST_NAME", p.firstName)
                .el("REGISTERED_COMPANY", c.id)
                .el("ROLE_ID", store.roleId(ms.role))
                .el("Role_Name", ms.role)
                .el("CHKACTIVE", "True")
                .el("OCRStatus", c.ocr)
                .el("LOCATION_CODE", ms.location)
                .close("UserData");
        o.open("StatusData");
        for (String[] s : store.statuses) {
            o.open("Statuses").el("STATUS_CODE", s[0]).el("STATUS_DESC", s[1]).el("COMPANY_ID", c.id)
                    .el("PHOTO_REQ", s[5]).el("LOC_VALIDATION", s[6]).el("STATUS_ORDER", s[2])
                    .el("STATUS_TYPE", s[3]).el("COLOR_PICKER", s[4]).close("Statuses");
        }
        o.close("StatusData").open("PackagesData");
        for (String[] t : store.packageTypes) {
            o.open("Packages").el("PCKG_TYPE_ID", t[0]).el("PCKG_TYPE_NAME", t[1]).close("Packages");
        }
        o.close("PackagesData").open("CarriersData");
        for (String[] k : store.carriers) {
            o.open("Carriers").el("CARRIERID", k[0]).el("CARRIER_SCAC", k[1]).el("CARRIER", k[2]).close("Carriers");
        }
        o.close("CarriersData").open("MenuConfig");
        for (String[] mn : c.menus) {
            o.open("MenuData").el("MENU_NAME", mn[0]).el("ALIAS_NAME", mn[1]).el("MODULE_NAME", mn[2])
                    .el("STATUS", mn[3]).close("MenuData");
        }
        o.close("MenuConfig").open("DelLocations");
        for (String[] l : c.locations) {
            o.open("Locations").el("DelLocCode", l[0]).el("DelLocName", l[1]).close("Locations");
        }
        o.close("DelLocations").open("FieldConfig");
        for (String[] f : c.fields) {
            o.open("FieldData").el("FIELD_NAME", f[0]).el("ALIAS_NAME", f[1]).close("FieldData");
        }
        o.close("FieldConfig").open("Reasonconfig");
        for (String[] r : store.reasons) {
            o.open("ReasonData").el("Id", r[0]).el("Reason", r[1]).close("ReasonData");
        }
        o.close("Reasonconfig").open("LabelTypes");
        for (String[] l : store.labelTypes) {
            o.open("PrintTypes").el("PrintType", l[0]).el("PrintCode", l[1]).close("PrintTypes");
        }
        o.close("LabelTypes");
    }

    /**
     * Register (Operation INSERT, or PSINSERT for RegistrationType PS, EmailAddress, CompanyName,
     * EmpCount, CompanyPhone, FIRST_NAME, LAST_NAME, JOB_TITLE, COUNTRYDIALINGCODE, COUNTRYCODE,
     * RegistrationType BS|PS). Creates a
     * company (the business, or a personal one named after the person) and its first user, an
     * Operations User whose temporary password, Welcome<AUTOEMP_ID>, is mailed. Registration_handler
     * reads Error and Success.
     */
    String register(Element m, String host) {
        String operation = text(m, "Operation");
        String email = text(m, "EmailAddress");
        String first = text(m, "FIRST_NAME");
        String last = text(m, "LAST_NAME");
        String type = text(m, "RegistrationType");
        String companyName = text(m, "CompanyName");
        if (!operation.isEmpty() && !operation.equalsIgnoreCase(type.equalsIgnoreCase("PS") ? "PSINSERT" : "INSERT")) {
            return error("Unsupported operation " + operation + " for RegistrationType " + type);
        }
        if (email.isEmpty() || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            return error("Please enter a valid email address");
        }
        if (first.isEmpty()) {
            return error("Please enter a first name");
        }
        if (last.isEmpty()) {
            return error("Please enter a last name");
        }
        if (!type.equalsIgnoreCase("BS") && !type.equalsIgnoreCase("PS")) {
            return error("RegistrationType must be BS or PS");
        }
        if (type.equalsIgnoreCase("BS") && companyName.isEmpty()) {
            return error("Please enter a company name");
        }
        Store.Person p = store.personByEmail(email);
        if (p != null && p.password != null) {
            return error(email + " is already registered");
        }
        Store.Company c = new Store.Company();
        c.id = String.valueOf(store.nextCompany++);
        c.name = type.equalsIgnoreCase("BS") ? companyName : first + " " + last;
        c.address1 = "";
        c.city = "";
        c.state = "";
        c.zip = "";
        c.country = text(m, "COUNTRYCODE");
        c.phone = text(m, "CompanyPhone");
        c.ocr = "False";
        c.locations.add(new String[] {"MAILROOM", "Mailroom"});
        for (String[] mn : new String[][] {{"Log a Package", "Packages"}, {"Tender a Package", "Packages"},
                {"Deliver a Package", "Packages"}, {"Research a Package", "Packages"}, {"My Packages", "Reports"},
                {"All Packages", "Reports"}, {"Feedback", "General"}}) {
            c.menus.add(new String[] {mn[0], mn[0], mn[1], "True"});
        }
        store.companies.put(c.id, c);
        if (p == null) {
            p = new Store.Person();
            p.id = String.valueOf(store.nextPerson++);
            p.email = email;
            store.people.put(p.id, p);
        }
        p.firstName = first;
        p.lastName = last;
        p.phone = text(m, "CompanyPhone");
        p.country = text(m, "COUNTRYCODE");
        p.jobTitle = text(m, "JOB_TITLE");
        p.password = "Welcome" + p.id;
        Store.Membership ms = new Store.Membership();
        ms.company = c.id;
        ms.role = "Operations User";
        ms.location = "MAILROOM";
        p.in.add(ms);
        store.mail(email, "Your new account",
                "Welcome " + first + ",\nyour account for " + c.name + " is ready.\nTemporary password: " + p.password);
        return success("Registration successful. Your temporary password has been sent to " + email);
    }

    /** Forgotpwd (EmailAddress): mails a reset link; the password stays until it is reset. */
    String forgotpwd(Element m, String host) {
        String login = text(m, "EmailAddress");
        if (login.isEmpty()) {
            return error("Please enter your email address or phone number");
        }
        Store.Person p = store.user(login);
        if (p == null) {
            return error("No account is registered for " + login);
        }
        store.mail(p.email, "Reset your password", "Hello " + p.firstName
                + ",\nopen https://mailconfig.example/reset?user=" + p.id + " to choose a new password.");
        return success("A link to reset your password has been sent to " + p.email);
    }

    /**
     * ChangePassword (EmailAddress, oldPassword, newPassword, confirmPassword). The app shows
     * Result/Message when it is not empty and reads success from Success (ForgotPasswordHandler),
     * so a refusal carries its text in both Error and Message.
     */
    String changePassword(Element m, String host) {
        String login = text(m, "EmailAddress");
        String old = text(m, "oldPassword");
        String nw = text(m, "newPassword");
        String confirm = text(m, "confirmPassword");
        Store.Person p = login.isEmpty() ? null : store.user(login);
        String refusal = null;
        if (p == null) {
            refusal = login.isEmpty() ? "EmailAddress is required" : "No account is registered for " + login;
        } else if (old.isEmpty()) {
            refusal = "Please enter your old password";
        } else if (!p.password.equals(old)) {
            refusal = "The old password is incorrect";
        } else if (nw.isEmpty()) {
            refusal = "Please enter a new password";
        } else if (!nw.equals(confirm)) {
            refusal = "New password and confirm password do not match";
        } else if (nw.equals(old)) {
            refusal = "The new password must be different from the old password";
        }
        if (refusal != null) {
            return new Soap.Out().open("Result").el("Error", refusal).el("Message", refusal).close("Result").toString();
        }
        p.password = nw;
        return success("Password changed successfully");
    }

    /** GetProfileData (AutoEmp_Id, CompanyId): one UserDetails element (GetProfileHandler). */
    String getProfileData(Element m, String host) {
        String id = text(m, "AutoEmp_Id");
        String companyId = text(m, "CompanyId");
        Store.Person p = store.people.get(id);
        if (id.isEmpty() || p == null || p.password == null) {
            return error(id.isEmpty() ? "AutoEmp_Id is required" : "Unknown user " + id);
        }
        if (!companyId.isEmpty() && p.in(companyId) == null) {
            return error("You are not a user of company " + companyId);
        }
        return new Soap.Out().open("Result").open("UserDetails")
                .el("FIRST_NAME", p.firstName)
                .el("LAST_NAME", p.lastName)
                .el("ADDRESS_1", p.address1)
                .el("ADDRESS_2", p.address2)
                .el("MAILSTOP", p.mailStop)
                .el("BUILDING_NO", p.building)
                .el("CITY", p.city)
                .el("STATE", p.state)
                .el("ZIP_CODE", p.zip)
                .el("COUNTRY_CODE", p.country)
                .el("PHONE", p.phone)
                .el("EMAIL", p.email)
                .el("ProfileImage", Store.imageUrl(host, p.imageId))
                .el("NOTIFY_ME", p.notify.getOrDefault("NotifyMe", ""))
                .el("NOTIFY_RECEIVED", p.notify.getOrDefault("NotifyReceived", ""))
                .el("NOTIFY_DELIVERED", p.notify.getOrDefault("NotifyDelivered", ""))
                .el("NOTIFY_EXCEPTION", p.notify.getOrDefault("NotifyException", ""))
                .el("NOTIFY_ALLSTATUSES", p.notify.getOrDefault("NotifyAllStatuses", ""))
                .el("NOTIFY_OTHERS", p.notify.getOrDefault("NotifyOthers", ""))
                .el("OTHERS_EMAIL", p.notify.getOrDefault("OthersEmail", ""))
                .el("WHATSAPP", p.notify.getOrDefault("Whatsapp", ""))
                .el("SMS", p.notify.getOrDefault("Sms", ""))
                .close("UserDetails").close("Result").toString();
    }

    /**
     * UpdateProfile (AutoEmp_Id, FirstName, LastName, Address1, Address2, MailStop, BuildingNo,
     * City, State, ZipCode, Country, Phone, EmailID, CompanyId, RoleId). A field sent as the text
     * "null" (how the app writes an unset value) is left unchanged. Replies with the stored
     * profile as Table (UpdateProfileHandler) and Success.
     */
    String updateProfile(Element m, String host) {
        String id = text(m, "AutoEmp_Id");
        Store.Person p = store.people.get(id);
        if (id.isEmpty() || p == null || p.password == null) {
            return error(id.isEmpty() ? "AutoEmp_Id is required" : "Unknown user " + id);
        }
        String email = raw(m, "EmailID");
        if (email != null) {
            if (email.isEmpty()) {
                return error("Please enter an email address");
            }
            Store.Person other = store.personByEmail(email);
            if (other != null && other != p) {
                return error(email + " is already used by another account");
            }
        }
        String first = raw(m, "FirstName");
        String last = raw(m, "LastName");
        if ((first != null && first.isEmpty()) || (last != null && last.isEmpty())) {
            return error("First name and last name are required");
        }
        set(m, "FirstName", v -> p.firstName = v);
        set(m, "LastName", v -> p.lastName = v);
        set(m, "Address1", v -> p.address1 = v);
        set(m, "Address2", v -> p.address2 = v);
        set(m, "MailStop", v -> p.mailStop = v);
        set(m, "BuildingNo", v -> p.building = v);
        set(m, "City", v -> p.city = v);
        set(m, "State", v -> p.state = v);
        set(m, "ZipCode", v -> p.zip = v);
        set(m, "Country", v -> p.country = v);
        set(m, "Phone", v -> p.phone = v);
        set(m, "EmailID", v -> p.email = v);
        String companyId = text(m, "CompanyId");
        Store.Membership ms = p.in(companyId);
        if (ms == null) {
            ms = p.in.isEmpty() ? null : p.in.get(0);
        }
        return new Soap.Out().open("Result").open("Table")
                .el("ID", p.id)
                .el("EMP_ID", p.id)
                .el("AUTOEMP_ID", p.id)
                .el("FIRST_NAME", p.firstName)
                .el("LAST_NAME", p.lastName)
                .el("ADDRESS_1", p.address1)
                .el("ADDRESS_2", p.address2)
                .el("Building_No", p.building)
                .el("MAILSTOP", p.mailStop)
                .el("CITY", p.city)
                .el("STATE", p.state)
                .el("ZIP_CODE", p.zip)
                .el("COUNTRY_CODE", p.country)
                .el("PHONE", p.phone)
                .el("EMAIL", p.email)
                .el("REGISTERED_COMPANY", ms == null ? "" : ms.company)
                .el("COMPANY_NAME", ms == null ? "" : store.companyName(ms.company))
                .el("LOCATION", ms == null ? "" : ms.location)
                .el("ROLE_ID", ms == null ? "" : store.roleId(ms.role))
                .el("CHKACTIVE", "True")
                .el("PRIORITY", "")
                .close("Table")
                .el("Success", "Profile updated successfully")
                .close("Result").toString();
    }

    /**
     * SaveMailNotifications (AutoEmp_Id, CompanyId, Received, Exception, Delivered, AllStatuses,
     * NotifyMe, NotifyOthers, OthersEmail, Whatsapp, SMS): kept and returned by GetProfileData.
     * The app reads Success (ForgotPasswordHandler).
     */
    String saveMailNotifications(Element m, String host) {
        String id = text(m, "AutoEmp_Id");
        Store.Person p = store.people.get(id);
        if (id.isEmpty() || p == null || p.password == null) {
            return error(id.isEmpty() ? "AutoEmp_Id is required" : "Unknown user " + id);
        }
        if (text(m, "NotifyOthers").equalsIgnoreCase("true") && !text(m, "OthersEmail").contains("@")) {
            return error("Please enter a valid email address to notify");
        }
        p.notify.put("NotifyReceived", text(m, "Received"));
        p.notify.put("NotifyException", text(m, "Exception"));
        p.notify.put("NotifyDelivered", text(m, "Delivered"));
        p.notify.put("NotifyAllStatuses", text(m, "AllStatuses"));
        p.notify.put("NotifyMe", text(m, "NotifyMe"));
        p.notify.put("NotifyOthers", text(m, "NotifyOthers"));
        p.notify.put("OthersEmail", text(m, "OthersEmail"));
        p.notify.put("Whatsapp", text(m, "Whatsapp"));
        p.notify.put("Sms", text(m, "SMS"));
        return success("Mail notifications updated successfully");
    }

    /** BindUserImage (empId, image as base64, CompanyId): stores the picture; Success is its URL. */
    String bindUserImage(Element m, String host) {
        String id = text(m, "empId");
        Store.Person p = store.people.get(id);
        if (id.isEmpty() || p == null || p.password == null) {
            return error(id.isEmpty() ? "empId is required" : "Unknown user " + id);
        }
        String imageId = store.putImage(text(m, "image"));
        if (imageId.isEmpty()) {
            return error("No image was sent");
        }
        p.imageId = imageId;
        return success(Store.imageUrl(host, imageId));
    }

    /**
     * GetAllMultiLanguageData: one LANGUAGE_NAME per language (Selectlanguage_handler) inside a
     * Result (the screen reads Result/Error).
     */
    String getAllMultiLanguageData(Element m, String host) {
        Soap.Out o = new Soap.Out().open("Result");
        for (String name : store.languages.keySet()) {
            o.open("Languages").el("LANGUAGE_NAME", name).close("Languages");
        }
        return o.close("Result").toString();
    }

    /**
     * GetLanguageDataByName (LanguageName): one MULTILANGUAGEDATA element with an element per text
     * (LanguageData_handler). Texts the language lacks come from the default language.
     */
    String getLanguageDataByName(Element m, String host) {
        String wanted = text(m, "LanguageName");
        if (wanted.isEmpty()) {
            return error("LanguageName is required");
        }
        String name = null;
        for (String n : store.languages.keySet()) {
            if (n.equalsIgnoreCase(wanted)) {
                name = n;
            }
        }
        if (name == null) {
            return error("Language " + wanted + " is not available");
        }
        Map<String, String> texts = store.languages.get(name);
        Map<String, String> fallback = store.languages.get(store.defaultLanguage);
        Soap.Out o = new Soap.Out().open("Result").open("MULTILANGUAGEDATA").el("LANGUAGE_NAME", name);
        for (String key : fallback.keySet()) {
            o.el(key, texts.getOrDefault(key, fallback.get(key)));
        }
        return o.close("MULTILANGUAGEDATA").close("Result").toString();
    }

    /**
     * SendFeedback: the feedback text (Feedback, Comments, Message, Notes or Description) and the
     * sender (empId, AutoEmp_Id, UserId or EmpId) with any other fields are kept. FeedbackAsyncTask
     * reads Result/Error; empty means thanks.
     */
    String sendFeedback(Element m, String host) {
        Map<String, String> fields = new LinkedHashMap<>();
        for (Element e : Soap.children(m)) {
            fields.put(Soap.name(e), e.getTextContent().trim());
        }
        String feedback = text(m, "Feedback", "FeedbackText", "Comments", "Message", "Notes", "Description");
        String user = text(m, "empId", "AutoEmp_Id", "UserId", "EmpId");
        if (feedback.isEmpty()) {
            return error("Please enter your feedback");
        }
        if (!user.isEmpty() && !store.people.containsKey(user)) {
            return error("Unknown user " + user);
        }
        fields.put("ReceivedOn", Store.now());
        store.feedback.add(fields);
        return success("Thank you for your feedback");
    }

    static String success(String text) {
        return new Soap.Out().open("Result").el("Success", text).close("Result").toString();
    }

    /** A field's text; null when the field is absent or was sent as "null". */
    private static String raw(Element m, String name) {
        Element e = Soap.child(m, name);
        if (e == null) {
            return null;
        }
        String t = e.getTextContent().trim();
        return t.equalsIgnoreCase("null") ? null : t;
    }

    private static void set(Element m, String name, Consumer<String> setter) {
        String v = raw(m, name);
        if (v != null) {
            setter.accept(v);
        }
    }
}
