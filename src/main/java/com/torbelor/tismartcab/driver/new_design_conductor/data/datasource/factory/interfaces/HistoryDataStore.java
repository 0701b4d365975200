/*
 * Declares reads of service history: range lists that take no arguments, a single service by id, a
 * day list bounded by start and end date strings, rides for a year and month, and a second rides
 * variant keyed by one date string. Every method declares HistoryException.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.factory.interfaces;

import com.torbelor.tismartcab.driver.new_design_conductor.data.exception.HistoryException;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.history.data.GetRidesHistoryDriverV2ResultData;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.history.data.GetRidesHistoryResultData;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.history.data.GetServiceResultData;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.history.data.ListDailyServiceHistoryByRangeResultData;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.history.data.ListDaysServiceHistoryByRangeResultData;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.history.data.ListServiceHistoryByRangeResultData;

import java.util.List;

public interface HistoryDataStore {
    List<ListServiceHistoryByRangeResultData> listServiceHistoryByRange() throws HistoryException;
    GetServiceResultData getService(int serviceId) throws HistoryException;
    ListDailyServiceHistoryByRangeResultData listDailyServiceHistoryByRange() throws HistoryException;
    /**
     * Both dates arrive as plain strings, so the caller and the implementation have to agree on
     * their format.
     */
    ListDaysServiceHistoryByRangeResultData listDaysServiceHistoryByRange(String startDate, String endDate) throws HistoryException;
    //List Service
    List<GetRidesHistoryResultData> getRidesHistory(int year, int month) throws HistoryException;
    /**
     * Returns one result object, whereas getRidesHistory returns a List, and takes a date string
     * instead of an int year and month.
     */
    GetRidesHistoryDriverV2ResultData getRidesHistoryDriverV2(String date) throws HistoryException;
}
