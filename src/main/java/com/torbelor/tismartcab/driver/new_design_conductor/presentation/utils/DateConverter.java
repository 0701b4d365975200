package com.torbelor.tismartcab.driver.new_design_conductor.presentation.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateConverter {

    private static final String DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";

    /**
     * Turns a UTC "yyyy-MM-dd HH:mm:ss" into the same pattern in the device's time zone. Returns
     * null when the text does not parse.
     */
    public static String convertUtcToGmt(String dateUtc) {
        SimpleDateFormat utc = new SimpleDateFormat(DATE_TIME_FORMAT, Locale.US);
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        SimpleDateFormat local = new SimpleDateFormat(DATE_TIME_FORMAT, Locale.US);
        local.setTimeZone(TimeZone.getDefault());
        try {
            return local.format(utc.parse(dateUtc));
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Parses date with the pattern; null when it does not parse.
     */
    public static Date toDateWithFormat(String date, String format) {
        try {
            return new SimpleDateFormat(format, Locale.getDefault()).parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Formats date with the pattern; an empty text for a null date.
     */
    public static String getDateWithFormat(Date date, String format) {
        return date == null ? "" : new SimpleDateFormat(format, Locale.getDefault()).format(date);
    }
}
