/*
 * Stand-in for the ksoap2 library (org.ksoap2), which the package registry does not serve.
 * Written from the app's calls (com.WelveVex): only the members they use.
 */
package org.ksoap2;

/** A SOAP envelope of one version, written out as XML text by the transport. */
public abstract class SoapEnvelope {

    /** SOAP 1.1. */
    public static final int VER11 = 110;

    protected final int version;

    public SoapEnvelope(int version) {
        this.version = version;
    }

    /** The whole envelope as XML text. */
    public abstract String toXml();
}
