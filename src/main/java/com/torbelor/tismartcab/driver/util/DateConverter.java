/*
 * Converts dd/MM/yyyy date-time strings between UTC and the device's default time zone, and checks
 * them against today's date. Each call builds new SimpleDateFormat instances. Parse failures are
 * printed and reported as null or an empty list rather than thrown. getDateInFormat supplies the
 * local dd/MM/yyyy string that the today checks compare against.
 */
package com.torbelor.tismartcab.driver.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.TimeZone;

public class DateConverter {
    public static String convertUtcToGmt(String fechaUTC) {
        SimpleDateFormat sdfmh = new SimpleDateFormat("dd/MM/yyyy HH:mm");
        sdfmh.setTimeZone(TimeZone.getTimeZone("UTC"));
        SimpleDateFormat sdfmh2 = new SimpleDateFormat("dd/MM/yyyy HH:mm");
        sdfmh2.setTimeZone(TimeZone.getDefault());

        String myDate = null;
        try {
            // The input is parsed as UTC and formatted in the default zone: with a UTC-5 default
            // zone, 03:00 UTC on one day becomes 22:00 on the previous day.
            myDate = sdfmh2.format(sdfmh.parse(fechaUTC));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return myDate;
    }

    public static String convertGmtToUtc(String fechaUTC) {
        SimpleDateFormat sdfmh = new SimpleDateFormat("dd/MM/yyyy HH:mm");
        sdfmh.setTimeZone(TimeZone.getTimeZone("UTC"));
        SimpleDateFormat sdfmh2 = new SimpleDateFormat("dd/MM/yyyy HH:mm");
        sdfmh2.setTimeZone(TimeZone.getDefault());

        String myDate = null;
        try {
            // Works in the reverse direction: the input is read in the default zone and written as
            // UTC, despite the parameter name.
            myDate = sdfmh.format(sdfmh2.parse(fechaUTC));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return myDate;
    }

    public static String getDateInFormat(Calendar c) {
        SimpleDateFormat sdfmh2 = new SimpleDateFormat("dd/MM/yyyy");
        return sdfmh2.format(c.getTime());
    }

    public static ArrayList<String> convertUtcToGmtDate(String fechaUTC) {
        ArrayList<String> lstDates = new ArrayList<String>();
        SimpleDateFormat sdfmh = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        sdfmh.setTimeZone(TimeZone.getTimeZone("UTC"));
        SimpleDateFormat sdfmh2 = new SimpleDateFormat("dd/MM/yyyy");
        sdfmh2.setTimeZone(TimeZone.getDefault());

        try {
            String myDate = sdfmh2.format(sdfmh.parse(fechaUTC));
            Calendar c = Calendar.getInstance();

            // The list gets entries only when the converted date is today, in which case it holds
            // today and tomorrow; otherwise it stays empty.
            if (getDateInFormat(c).equalsIgnoreCase(myDate)) {
                lstDates.add(myDate);
                c.add(Calendar.DATE, 1);
                lstDates.add(getDateInFormat(c));
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return lstDates;
    }

    public static boolean isCheckToday(String text) {
        boolean isToday = false;
        Calendar c = Calendar.getInstance();
        // Compares only the first ten characters, the dd/MM/yyyy part, against the local date;
        // text shorter than ten characters throws StringIndexOutOfBoundsException.
        if (getDateInFormat(c).equalsIgnoreCase(text.substring(0, 10))) {
            isToday = true;
        }
        return isToday;
    }
}
