/*
 * Names one component and its version string, both given to the constructor.
 */
package com.dortevex.jouz.m.reqs;

public class ComponentM {
    public String product_component;
    public String version;

    public ComponentM(String product_component, String version) {
        this.product_component = product_component;
        this.version = version;
    }
}
