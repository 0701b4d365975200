package com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.factory.interfaces;

import com.torbelor.tismartcab.driver.new_design_conductor.data.exception.DriverException;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.current_service.CurrentServiceResultData;

public interface DriverDataStore {
    //Getters
    CurrentServiceResultData getCurrentService() throws DriverException;
    double getCredits() throws DriverException;
    int getStatusDriver() throws DriverException;

    //Movidas
    void turnOnService() throws DriverException;
    void turnOff() throws DriverException;

    //Otros
    void addCredit(String urlPhoto, double amount) throws DriverException;
    /**
     * This is the only method here without a checked exception. eta is a boxed Integer, so a
     * null eta can be passed.
     */
    void setCurrentLocation(double latitude, double longitude, double angle, Integer eta);
    /**
     * This returns a String, unlike the other void operations in this interface.
     */
    String uploadPhoto(String photoPath, String pathBucket) throws DriverException;
}
