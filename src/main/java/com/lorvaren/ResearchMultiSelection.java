/*
 * Pairs a public research name with a public selection flag that starts as "not".
 */
package com.lorvaren;

public class ResearchMultiSelection {
    public String Research_name;
    public String  Selected = "not";
}
