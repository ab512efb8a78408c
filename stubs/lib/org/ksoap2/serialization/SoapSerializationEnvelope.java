/*
 * Stand-in for the ksoap2 library (org.ksoap2), which the package registry does not serve.
 * Written from the app's calls (com.WelveVex): only the members they use.
 */
package org.ksoap2.serialization;

import org.ksoap2.SoapEnvelope;

/**
 * Writes a SoapObject as the body of a SOAP envelope, each argument a child element of the method
 * element. With dotNet the method element declares its namespace as the default one, so that the
 * argument elements are in it too (what ASP.NET services read); otherwise it carries a prefix and
 * the arguments have no namespace.
 */
public class SoapSerializationEnvelope extends SoapEnvelope {

    public boolean dotNet;

    private SoapObject bodyOut;

    public SoapSerializationEnvelope(int version) {
        super(version);
    }

    public void setOutputSoapObject(Object soapObject) {
        bodyOut = (SoapObject) soapObject;
    }

    @Override
    public String toXml() {
        StringBuilder sb = new StringBuilder();
        sb.append("<?xml version=\"1.0\" encoding=\"utf-8\"?>");
        sb.append("<soap:Envelope xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"")
                .append(" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\"")
                .append(" xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\">");
        sb.append("<soap:Body>");
        String tag = dotNet ? bodyOut.getName() : "n0:" + bodyOut.getName();
        sb.append('<').append(tag).append(dotNet ? " xmlns=\"" : " xmlns:n0=\"")
                .append(escape(bodyOut.getNamespace())).append("\">");
        for (PropertyInfo p : bodyOut.getProperties()) {
            sb.append('<').append(p.getName()).append('>');
            if (p.getValue() != null) {
                sb.append(escape(p.getValue().toString()));
            }
            sb.append("</").append(p.getName()).append('>');
        }
        sb.append("</").append(tag).append('>');
        sb.append("</soap:Body></soap:Envelope>");
        return sb.toString();
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("\"", "&quot;");
    }
}
