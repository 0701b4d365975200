package com.torbelor.tismartcab.driver.new_design_conductor.presentation.network.model;

/**
 * One document type of the collection form's spinner; toString is the label the spinner shows.
 */
public class SPTypeDocumentVM {

    private String id;
    private String name;
    private int length;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }

    @Override
    public String toString() {
        return name;
    }
}
