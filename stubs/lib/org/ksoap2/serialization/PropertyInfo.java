/*
 * Stand-in for the ksoap2 library (org.ksoap2), which the package registry does not serve.
 * Written from the app's calls (com.WelveVex): only the members they use.
 */
package org.ksoap2.serialization;

/** One named argument of a SOAP call. */
public class PropertyInfo {

    private String name;
    private Object value;
    private Object type;

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    /** Kept only: every argument is written as its text. */
    public void setType(Object type) {
        this.type = type;
    }
}
