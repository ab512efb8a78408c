/*
 * Stand-in for the ksoap2 library (org.ksoap2), which the package registry does not serve.
 * Written from the app's calls (com.WelveVex): only the members they use.
 */
package org.ksoap2.serialization;

import java.util.ArrayList;
import java.util.List;

/** The method element of a call: its namespace, its name and its arguments in order. */
public class SoapObject {

    private final String namespace;
    private final String name;
    private final List<PropertyInfo> properties = new ArrayList<PropertyInfo>();

    public SoapObject(String namespace, String name) {
        this.namespace = namespace;
        this.name = name;
    }

    public SoapObject addProperty(PropertyInfo propertyInfo) {
        properties.add(propertyInfo);
        return this;
    }

    public String getNamespace() {
        return namespace;
    }

    public String getName() {
        return name;
    }

    public List<PropertyInfo> getProperties() {
        return properties;
    }
}
