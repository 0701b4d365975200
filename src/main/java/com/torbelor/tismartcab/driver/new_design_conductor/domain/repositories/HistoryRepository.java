/*
 * Declares ride history reads: one service by id, rides for a year and month, lists of days and
 * date-based summaries, all failing with HistoryException.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.domain.repositories;

import com.torbelor.tismartcab.driver.new_design_conductor.data.exception.HistoryException;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.HistoryEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.ServiceEntity;

import java.util.List;

public interface HistoryRepository {
    ServiceEntity getService(int idService) throws HistoryException;

    /**
     * Both arguments are ints, so the year and the month can be swapped without
     * a compile error.
     */
    List<ServiceEntity> getRidesHistory(int year, int month) throws HistoryException;

    /**
     * Takes no range arguments and returns HistoryEntity.Day items.
     */
    List<HistoryEntity.Day> listServiceHistoryByRange() throws HistoryException;

    HistoryEntity getRidesHistoryDriverV2(String dateService) throws HistoryException;

    /**
     * Period bounds are passed as Strings, so the compiler does not check their format.
     */
    HistoryEntity listDaysServiceHistoryByRange(String startPeriod, String endPeriod) throws HistoryException;

    HistoryEntity listDailyServiceHistoryByRange() throws HistoryException;
}
