/*
 * A domain record of an account, filled field by field through setters. It has no getters.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.domain.entities;

public class AccountEntity {

    /**
     * id stays 0 until setId runs, and every String field stays null until it is set.
     */
    private int id;

    private String firstName;

    private String lastName;

    private String phone;

    private String email;

    private String companyCode;

    private String idCompany;

    public void setId(int id) {
        this.id = id;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public void setIdCompany(String idCompany) {
        this.idCompany = idCompany;
    }
}
