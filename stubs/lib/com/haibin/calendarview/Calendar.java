// Stand-in for haibin CalendarView 3.6.x (com.haibin.calendarview), written from the app's call sites.
package com.haibin.calendarview;

import java.util.ArrayList;
import java.util.List;

/**
 * One day of the calendar, with its mark (scheme text, colour and scheme list). Its text form is
 * yyyyMMdd, which is also the key of the maps given to CalendarView.setSchemeDate. This
 * stand-in has no lunar dates: lunar and solar term are empty.
 */
public class Calendar {

    private int year;
    private int month;
    private int day;
    private boolean currentMonth = true;
    private boolean currentDay;
    private String scheme;
    private int schemeColor;
    private List<Scheme> schemes;

    public int getYear() { return year; }
    public void setYear(int year) { this.year = year; }
    public int getMonth() { return month; }
    public void setMonth(int month) { this.month = month; }
    public int getDay() { return day; }
    public void setDay(int day) { this.day = day; }
    public String getScheme() { return scheme; }
    public void setScheme(String scheme) { this.scheme = scheme; }
    public int getSchemeColor() { return schemeColor; }
    public void setSchemeColor(int schemeColor) { this.schemeColor = schemeColor; }

    public void addScheme(Scheme scheme) {
        if (schemes == null) {
            schemes = new ArrayList<>();
        }
        schemes.add(scheme);
    }

    /** Whether the day belongs to the month on show. */
    public boolean isCurrentMonth() { return currentMonth; }
    void setCurrentMonth(boolean currentMonth) { this.currentMonth = currentMonth; }
    /** Whether the day is today. */
    public boolean isCurrentDay() { return currentDay; }
    void setCurrentDay(boolean currentDay) { this.currentDay = currentDay; }

    public String getLunar() { return ""; }
    public String getSolarTerm() { return ""; }

    /** Takes over another day's mark. */
    void copySchemeFrom(Calendar other) {
        scheme = other.scheme;
        schemeColor = other.schemeColor;
        schemes = other.schemes;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Calendar && toString().equals(o.toString());
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }

    @Override
    public String toString() {
        return year + (month < 10 ? "0" : "") + month + (day < 10 ? "0" : "") + day;
    }

    /** One mark of a day. */
    public static class Scheme {
    }
}
