/*
 * Part of the backend stand-in (see BackendStub): reading a SOAP 1.1 request and writing the
 * ASP.NET-style reply. The real backend can't be had here.
 */
package stubserver;

import java.io.StringReader;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

final class Soap {

    private Soap() {
    }

    static Document parse(String xml, boolean namespaces) throws Exception {
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        f.setNamespaceAware(namespaces);
        f.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        return f.newDocumentBuilder().parse(new InputSource(new StringReader(xml)));
    }

    /** The first element child of the envelope's Body: the method element and its parameters. */
    static Element methodElement(Document envelope) {
        for (Element e : children(envelope.getDocumentElement())) {
            if ("Body".equals(e.getLocalName())) {
                java.util.List<Element> c = children(e);
                return c.isEmpty() ? null : c.get(0);
            }
        }
        return null;
    }

    static java.util.List<Element> children(Element parent) {
        java.util.List<Element> out = new java.util.ArrayList<>();
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) {
                out.add((Element) n);
            }
        }
        return out;
    }

    static String name(Element e) {
        return e.getLocalName() != null ? e.getLocalName() : e.getNodeName();
    }

    /** A child element by name, ignoring case; null when absent. */
    static Element child(Element parent, String name) {
        if (parent != null) {
            for (Element e : children(parent)) {
                if (name(e).equalsIgnoreCase(name)) {
                    return e;
                }
            }
        }
        return null;
    }

    /**
     * The trimmed text of the first child named like any of names (ignoring case). Absent, nil
     * (ksoap2 writes i:null="true") and the literal text "null" (what the app's string building
     * makes of a null value) all read as "".
     */
    static String text(Element parent, String... names) {
        for (String n : names) {
            Element e = child(parent, n);
            if (e != null) {
                if ("true".equals(e.getAttributeNS("http://www.w3.org/2001/XMLSchema-instance", "nil"))
                        || "true".equals(e.getAttributeNS("http://www.w3.org/2001/XMLSchema-instance", "null"))) {
                    return "";
                }
                String t = e.getTextContent().trim();
                return t.equalsIgnoreCase("null") ? "" : t;
            }
        }
        return "";
    }

    /**
     * An inner document the app sends inside a parameter: escaped as the parameter's text (the
     * usual case, e.g. <PackageDetails>&lt;IMSDelivery&gt;...) or, if given as child elements,
     * the first child. Returns null when absent or not XML.
     */
    static Element inner(Element parent, String name) {
        Element holder = child(parent, name);
        if (holder == null) {
            return null;
        }
        java.util.List<Element> c = children(holder);
        if (!c.isEmpty()) {
            return c.get(0);
        }
        String xml = holder.getTextContent().trim();
        if (xml.isEmpty()) {
            return null;
        }
        try {
            return parse(xml, true).getDocumentElement();
        } catch (Exception e) {
            return null;
        }
    }

    static String esc(String s) {
        if (s == null) {
            return "";
        }
        StringBuilder b = new StringBuilder(s.length() + 16);
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '&': b.append("&amp;"); break;
                case '<': b.append("&lt;"); break;
                case '>': b.append("&gt;"); break;
                case '"': b.append("&quot;"); break;
                default: b.append(c);
            }
        }
        return b.toString();
    }

    /**
     * Builds the content of an XResult element. It is written as real child elements, never as
     * escaped text, and with no whitespace between elements: the app's SAX handlers match
     * element names and keep only the first text chunk after a start tag.
     */
    static final class Out {
        final StringBuilder sb = new StringBuilder();

        Out open(String name) {
            sb.append('<').append(name).append('>');
            return this;
        }

        Out close(String name) {
            sb.append("</").append(name).append('>');
            return this;
        }

        /**
         * Text with &, < or > goes in a CDATA section: escaped, the parser would report it in
         * several chunks and those handlers would keep only the part before the first escape.
         */
        Out el(String name, String value) {
            String v = value == null ? "" : value;
            sb.append('<').append(name).append('>');
            if (v.indexOf('&') >= 0 || v.indexOf('<') >= 0 || v.indexOf('>') >= 0) {
                sb.append("<![CDATA[").append(v.replace("]]>", "]]]]><![CDATA[>")).append("]]>");
            } else {
                sb.append(v);
            }
            sb.append("</").append(name).append('>');
            return this;
        }

        @Override
        public String toString() {
            return sb.toString();
        }
    }

    /** The reply every method gives for a refused request: Result with one Error, last in the document. */
    static String error(String message) {
        return new Out().open("Result").el("Error", message).close("Result").toString();
    }

    static String envelope(String method, String resultXml) {
        return "<?xml version=\"1.0\" encoding=\"utf-8\"?>"
                + "<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\""
                + " xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\">"
                + "<soap:Body><" + method + "Response xmlns=\"http://tempuri.org/\"><" + method + "Result>"
                + resultXml
                + "</" + method + "Result></" + method + "Response></soap:Body></soap:Envelope>";
    }

    static String fault(String code, String message) {
        return "<?xml version=\"1.0\" encoding=\"utf-8\"?>"
                + "<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body><soap:Fault>"
                + "<faultcode>soap:" + code + "</faultcode><faultstring>" + esc(message) + "</faultstring>"
                + "</soap:Fault></soap:Body></soap:Envelope>";
    }
}
