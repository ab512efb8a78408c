/*
 * Holds one search-list entry: a title and a selection flag kept as text.
 */
package com.lorvaren;

public class BolSearchListGetSet {
    private String Title;
    /**
     * The flag starts as "not", so a new entry is unselected without any setter call; Title starts
     * null.
     */
    private String Selected = "not";

    public String getSelected() {
        return Selected;
    }

    public void setSelected(String selected) {
        Selected = selected;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getTitle() {
        return Title;
    }
}
