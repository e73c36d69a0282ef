package com.belsavel.utils;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Date helpers. Dates travel as text in the formats below; "yyyy-MM-dd" is the default.
 * The shared SimpleDateFormat instances are not thread-safe, use them on the main thread.
 */
public class TimeUtils {

    /**
     * These formats are lenient, so out-of-range fields roll over rather than fail. Each one keeps
     * the default time zone and locale from when the class was loaded.
     */
    public static final SimpleDateFormat DEFAULT_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    public static final SimpleDateFormat DATE_FORMAT_DATE = new SimpleDateFormat("yyyy-MM-dd");
    public static final SimpleDateFormat DATE_FORMAT_DATE2 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    public static final SimpleDateFormat YEAR_FORMAT_DATE = new SimpleDateFormat("yyyy");
    public static final SimpleDateFormat YEAR_MONTH_FORMAT_DATE = new SimpleDateFormat("yyyy-MM");

    private TimeUtils() {
    }

    /*************************** 当前时间 ***************************/

    public static long getCurrentTimeInLong() {
        return System.currentTimeMillis();
    }

    public static String getCurrentTimeInString(SimpleDateFormat dateFormat) {
        return getTime(getCurrentTimeInLong(), dateFormat);
    }

    public static String getTime(long timeInMillis, SimpleDateFormat dateFormat) {
        return dateFormat.format(new Date(timeInMillis));
    }

    /**
     * 今天，"yyyy-MM-dd"
     */
    public static String getDate() {
        return DATE_FORMAT_DATE.format(new Date());
    }

    /**
     * 现在，"yyyy-MM-dd HH:mm:ss"
     */
    public static String getDateTime() {
        return DEFAULT_DATE_FORMAT.format(new Date());
    }

    /**
     * 明天，"yyyy-MM-dd"
     */
    public static String dayAfterCurrentDate() {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, 1);
        return DATE_FORMAT_DATE.format(c.getTime());
    }

    /*************************** 格式转换 ***************************/

    public static String getDateStr(Date date, SimpleDateFormat dateFormat) {
        return dateFormat.format(date);
    }

    /**
     * Parses date text with the format; null when it does not parse.
     */
    public static Date getDateInString(String date, SimpleDateFormat dateFormat) {
        return getDateFromFormatString(date, dateFormat);
    }

    /**
     * Parses "yyyy-MM-dd" (longer text such as "2020-05-01 10:00:00" is read by its date part);
     * null when it does not parse.
     */
    public static Date getDateFromFormatString(String date) {
        return getDateFromFormatString(date, DATE_FORMAT_DATE);
    }

    public static Date getDateFromFormatString(String date, SimpleDateFormat dateFormat) {
        if (date == null) {
            return null;
        }
        try {
            // parse(String) ignores text after a match. Leniency makes "2020-13-01" parse as
            // 2021-01-01 instead of giving null.
            return dateFormat.parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * True when the whole text is a valid date in the pattern: checkDate("2019-02", "yyyy-MM") is
     * true, checkDate("2019-02-01", "yyyy-MM") and checkDate("2019-13", "yyyy-MM") are false.
     */
    public static boolean checkDate(String date, String pattern) {
        if (date == null) {
            return false;
        }
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        // In lenient mode "2019-13" would roll over to January 2020 and pass.
        format.setLenient(false);
        ParsePosition pos = new ParsePosition(0);
        Date d = format.parse(date, pos);
        // This overload returns null instead of throwing. The index check rejects trailing text
        // such as the "-01" in "2019-02-01".
        return d != null && pos.getIndex() == date.length();
    }

    /*************************** 比较 ***************************/

    /**
     * True when the first "yyyy-MM-dd" date is later than the second; equal dates give false,
     * as does text that does not parse.
     */
    public static boolean dateAfter(String first, String second) {
        return after(first, second, DATE_FORMAT_DATE);
    }

    /**
     * Same as dateAfter for "yyyy-MM" months.
     */
    public static boolean monthAfter(String first, String second) {
        return after(first, second, YEAR_MONTH_FORMAT_DATE);
    }

    /**
     * Same as dateAfter for "yyyy" years.
     */
    public static boolean yearAfter(String first, String second) {
        return after(first, second, YEAR_FORMAT_DATE);
    }

    /**
     * Same as dateAfter for "yyyy-MM-dd HH:mm" times.
     */
    public static boolean timeAfter(String first, String second) {
        return after(first, second, DATE_FORMAT_DATE2);
    }

    private static boolean after(String first, String second, SimpleDateFormat format) {
        Date d1 = getDateFromFormatString(first, format);
        Date d2 = getDateFromFormatString(second, format);
        // An unparseable side also gives false, so false does not prove first is earlier or equal.
        return d1 != null && d2 != null && d1.after(d2);
    }

    /**
     * True when both millisecond times fall on the same calendar day.
     */
    public static boolean isSameDay(long time1, long time2) {
        Calendar c1 = Calendar.getInstance();
        c1.setTimeInMillis(time1);
        Calendar c2 = Calendar.getInstance();
        c2.setTimeInMillis(time2);
        // DAY_OF_YEAR repeats every year, so the year is compared too. Both calendars use the
        // default time zone.
        return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR)
                && c1.get(Calendar.DAY_OF_YEAR) == c2.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * True when the "yyyy-MM-dd" text is today's date.
     */
    public static boolean IsToday(String date) {
        // This is a plain text comparison. "2020-5-1" or a date with a time part never matches.
        return getDate().equals(date);
    }

    /*************************** 日期加减 ***************************/

    /**
     * "yyyy-MM-dd" date moved by days: addDay(-30, "2020-03-31") gives "2020-03-01".
     */
    public static String addDay(int days, String date) throws ParseException {
        Calendar c = Calendar.getInstance();
        // ParseException is thrown for text that does not parse. The DAY_OF_MONTH add carries into
        // month and year: "2020-12-31" plus 1 gives "2021-01-01".
        c.setTime(DATE_FORMAT_DATE.parse(date));
        c.add(Calendar.DAY_OF_MONTH, days);
        return DATE_FORMAT_DATE.format(c.getTime());
    }

    /**
     * "yyyy-MM-dd" date moved back by days: reduceDay(30, "2020-03-31") gives "2020-03-01".
     */
    public static String reduceDay(int days, String date) throws ParseException {
        return addDay(-days, date);
    }

    /**
     * The date six months before today, "yyyy-MM-dd".
     */
    public static String getHalfYearAgo() {
        Calendar c = Calendar.getInstance();
        // If the day does not exist six months back, Calendar clamps it. On 2020-08-31 the result
        // is "2020-02-29".
        c.add(Calendar.MONTH, -6);
        return DATE_FORMAT_DATE.format(c.getTime());
    }

    /*************************** 月 ***************************/

    public static String getMonthFirstDay() {
        return getMonthFirstDay(new Date());
    }

    /**
     * First day of the date's month, "yyyy-MM-dd".
     */
    public static String getMonthFirstDay(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.set(Calendar.DAY_OF_MONTH, 1);
        return DATE_FORMAT_DATE.format(c.getTime());
    }

    public static String getMonthLastDay() {
        return getMonthLastDay(new Date());
    }

    /**
     * Last day of the date's month, "yyyy-MM-dd"; February 2020 gives "2020-02-29".
     */
    public static String getMonthLastDay(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH));
        return DATE_FORMAT_DATE.format(c.getTime());
    }

    /**
     * First day of the month x months back: 0 is this month, 1 last month.
     */
    public static String getXMonthAgoFirstDay(int x) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.DAY_OF_MONTH, 1);
        // A negative x moves forward, so -1 is next month.
        c.add(Calendar.MONTH, -x);
        return DATE_FORMAT_DATE.format(c.getTime());
    }

    /**
     * Last day of the month x months back: 0 is this month, 1 last month.
     */
    public static String getXMonthAgoLastDay(int x) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.add(Calendar.MONTH, -x);
        return getMonthLastDay(c.getTime());
    }

    /**
     * Start of a three-month range that ends this month: the first day of the month two months
     * back (in May, "yyyy-03-01").
     */
    public static String getThreeMonthFirstDay() {
        return getXMonthAgoFirstDay(2);
    }

    /**
     * 00:00:00 on the first day of the month; month is 1 to 12.
     */
    public static Date getSupportBeginDayofMonth(int year, int month) {
        Calendar c = Calendar.getInstance();
        // clear() drops the current time of day that getInstance() filled in, so the result starts
        // at 00:00:00.000.
        c.clear();
        // Calendar months are 0-based, so month 1 becomes 0. Month 13 rolls over to January of the
        // next year.
        c.set(year, month - 1, 1);
        return c.getTime();
    }

    /**
     * 23:59:59 on the last day of the month; month is 1 to 12.
     */
    public static Date getSupportEndDayofMonth(int year, int month) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        // The day is set after year and month so that getActualMaximum sees the right month: 2020,
        // 2 gives the 29th. Milliseconds stay 0 from clear().
        c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH));
        c.set(Calendar.HOUR_OF_DAY, 23);
        c.set(Calendar.MINUTE, 59);
        c.set(Calendar.SECOND, 59);
        return c.getTime();
    }

    /*************************** 季度 ***************************/

    /**
     * Quarter 1 to 4 of the current year as {first day, last day}, "yyyy-MM-dd";
     * quarter 2 gives {"yyyy-04-01", "yyyy-06-30"}.
     */
    public static String[] getCurrQuarter(int quarter) {
        Calendar c = Calendar.getInstance();
        // Day 1 goes first because Calendar.set is lenient. On 31 January, quarter 2 would
        // otherwise set April 31 and start on May 1.
        c.set(Calendar.DAY_OF_MONTH, 1);
        // Months are 0-based, so quarter 2 starts at month 3 (April). A quarter outside 1 to 4
        // rolls into a neighbouring year.
        c.set(Calendar.MONTH, (quarter - 1) * 3);
        String first = DATE_FORMAT_DATE.format(c.getTime());
        // The calendar is still on day 1, so moving to the quarter's last month cannot overflow.
        c.set(Calendar.MONTH, (quarter - 1) * 3 + 2);
        return new String[]{first, getMonthLastDay(c.getTime())};
    }

    /*************************** 周（周一到周日） ***************************/

    public static String getOperationThisWeekFirstDay() {
        return DATE_FORMAT_DATE.format(weekMonday(0).getTime());
    }

    public static String getOperationThisWeekLastDay() {
        Calendar c = weekMonday(0);
        c.add(Calendar.DAY_OF_MONTH, 6);
        return DATE_FORMAT_DATE.format(c.getTime());
    }

    public static String getOperationLastWeekFirstDay() {
        return DATE_FORMAT_DATE.format(weekMonday(-1).getTime());
    }

    public static String getOperationLastWeekLastDay() {
        Calendar c = weekMonday(-1);
        c.add(Calendar.DAY_OF_MONTH, 6);
        return DATE_FORMAT_DATE.format(c.getTime());
    }

    /**
     * Monday of this week moved by weeks; a Sunday counts as the last day of its week.
     */
    private static Calendar weekMonday(int weeks) {
        Calendar c = Calendar.getInstance();
        int dayOfWeek = c.get(Calendar.DAY_OF_WEEK);
        // DAY_OF_WEEK runs from SUNDAY = 1 to SATURDAY = 7, so Wednesday gives 2. Without the
        // special case Sunday would give -1 and land on the next Monday.
        int sinceMonday = dayOfWeek == Calendar.SUNDAY ? 6 : dayOfWeek - Calendar.MONDAY;
        // weeks = -1 steps back a further 7 days. The current time of day is kept, and the date
        // formats drop it.
        c.add(Calendar.DAY_OF_MONTH, -sinceMonday + weeks * 7);
        return c;
    }
}
