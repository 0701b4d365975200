package com.torbelor.tismartcab.driver.new_design_conductor.presentation.utils;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.SpinnerAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Month and year spinner contents. Position 0 of each is a placeholder, so a month's position is
 * its number (1 to 12).
 */
public class MonthUtil {

    private static final String[] MONTHS = {"Enero", "Febrero", "Marzo", "Abril", "Mayo", "Junio", "Julio",
            "Agosto", "Septiembre", "Octubre", "Noviembre", "Diciembre"};

    private static final int YEARS_SHOWN = 5;

    /**
     * The placeholder, then the current year and the previous ones, as Strings.
     */
    public static SpinnerAdapter populateYear(Context context) {
        List<String> years = new ArrayList<>();
        years.add("Año");
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        for (int i = 0; i < YEARS_SHOWN; i++) {
            years.add(String.valueOf(currentYear - i));
        }
        return adapter(context, years);
    }

    public static SpinnerAdapter populateMonth(Context context) {
        List<String> months = new ArrayList<>();
        months.add("Mes");
        for (String month : MONTHS) {
            months.add(month);
        }
        return adapter(context, months);
    }

    /**
     * month runs from 1 (January) to 12.
     */
    public static CharSequence getNameMonth(int month) {
        return MONTHS[month - 1];
    }

    private static SpinnerAdapter adapter(Context context, List<String> items) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, items);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        return adapter;
    }
}
