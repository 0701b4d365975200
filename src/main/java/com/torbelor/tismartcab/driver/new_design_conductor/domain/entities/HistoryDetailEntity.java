/*
 * Plain holder for one history entry: a service id, its date, a last-modification value and start
 * and end addresses, with only getters and setters.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.domain.entities;

public class HistoryDetailEntity {

    private int idService;
    /**
     * dateService and lastModification are raw strings; nothing here parses or compares them.
     */
    private String dateService;
    private String lastModification;
    /**
     * Addresses are stored as given and stay null until set.
     */
    private String initialAddress;
    private String finalAddress;

    public String getDateService() {
        return dateService;
    }

    public void setDateService(String dateService) {
        this.dateService = dateService;
    }

    public String getFinalAddress() {
        return finalAddress;
    }

    public void setFinalAddress(String finalAddress) {
        this.finalAddress = finalAddress;
    }

    public int getIdService() {
        return idService;
    }

    public void setIdService(int idService) {
        this.idService = idService;
    }

    public String getInitialAddress() {
        return initialAddress;
    }

    public void setInitialAddress(String initialAddress) {
        this.initialAddress = initialAddress;
    }

    public String getLastModification() {
        return lastModification;
    }

    public void setLastModification(String lastModification) {
        this.lastModification = lastModification;
    }
}
