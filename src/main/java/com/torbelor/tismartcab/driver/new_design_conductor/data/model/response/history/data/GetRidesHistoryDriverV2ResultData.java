/*
 * Holds one day of a driver's ride history as Gson decodes it from JSON: the day's date string, a
 * kilometer count, a service count and a list of per-service records. Gson fills the private
 * fields by reflection through the @SerializedName keys, so JSON keys must match those strings
 * exactly and the setters play no part in decoding. The nested Service type carries each listed
 * service's id, addresses and timestamps.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.history.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetRidesHistoryDriverV2ResultData {

    /**
     * Kept as the raw JSON string; no date parsing or format check happens here, so callers must
     * parse it themselves.
     */
    @SerializedName("DayDate")
    private String dayDate;

    @SerializedName("Kilometers")
    private int kilometers;

    /**
     * Nothing here ties this count to the size of the Services list, so the two can disagree if
     * the JSON does.
     */
    @SerializedName("NumberOfServices")
    private int numberOfServices;

    /**
     * Stays null when the JSON has no "Services" key; decoding {"Kilometers":12} gives kilometers
     * 12, numberOfServices 0, and a null dayDate and list.
     */
    @SerializedName("Services")
    private List<Service> lstService;


    public String getDayDate() {
        return dayDate;
    }

    public void setDayDate(String dayDate) {
        this.dayDate = dayDate;
    }

    public int getKilometers() {
        return kilometers;
    }

    public void setKilometers(int kilometers) {
        this.kilometers = kilometers;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this object's state.
     */
    public List<Service> getLstService() {
        return lstService;
    }

    public void setLstService(List<Service> lstService) {
        this.lstService = lstService;
    }

    public int getNumberOfServices() {
        return numberOfServices;
    }

    public void setNumberOfServices(int numberOfServices) {
        this.numberOfServices = numberOfServices;
    }

    public class Service {
        @SerializedName("DateService")
        private String dateService;

        @SerializedName("FinalAddress")
        private String finalAddress;

        @SerializedName("IdService")
        private int idService;

        @SerializedName("InitialAddress")
        private String initialAddress;

        @SerializedName("LastModification")
        private String lastModification;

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
}
