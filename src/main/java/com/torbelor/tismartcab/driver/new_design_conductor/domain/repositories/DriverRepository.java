package com.torbelor.tismartcab.driver.new_design_conductor.domain.repositories;

import com.torbelor.tismartcab.driver.new_design_conductor.data.exception.DriverException;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.ServiceEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.enums.DriverStatus;

/**
 * Each call can fail with the checked DriverException, which callers must handle.
 */
public interface DriverRepository {
    ServiceEntity getCurrentService() throws DriverException;

    DriverStatus getStatusDriver() throws DriverException;

    /**
     * Credits are a double, so comparing them exactly to a fixed amount can be thrown off by
     * rounding.
     */
    double getCredits() throws DriverException;

    void addCredit(final String idDevice, final double appTime) throws DriverException;

    void turnOff() throws DriverException;

    void turnOnService() throws DriverException;

    /**
     * The image goes in as a file path together with a bucket path, and the result comes back
     * as a String.
     */
    String uploadPhoto(final String filePath, final String pathBucket) throws DriverException;
}
