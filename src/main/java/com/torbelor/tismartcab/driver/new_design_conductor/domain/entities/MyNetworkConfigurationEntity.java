/*
 * A configuration entry as a domain object, with an id, a description and a value. The description
 * has a setter only.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.domain.entities;

public class MyNetworkConfigurationEntity {

    private int id;

    private String description;

    private String value;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
