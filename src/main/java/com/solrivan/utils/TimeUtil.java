/*
 * Static helpers that convert between epoch-millisecond timestamps, Date objects and formatted
 * text in the default time zone, and derive ages, intervals and week boundaries from them. Each
 * method builds its own SimpleDateFormat or Calendar per call, so no formatter or calendar is
 * shared between calls. getIntervalDay feeds parsed dates into the private getTimeDistance, and
 * the next-week and previous-week helpers start from a day string produced by getOldDate. Most
 * parsing methods catch ParseException and return a fallback (0, "" or "0"), while
 * getTimeStampByDate lets it propagate to the caller.
 */
package com.solrivan.utils;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class TimeUtil {
    /**
     * Milliseconds in one minute, 60 * 1000 = 60000; the hour (3,600,000) and day (86,400,000)
     * values are computed from it once, when the class initializes.
     */
    public static long MINT_TIME_STAMP = 60 * 1000;
    public static long HOUR_TIME_STAMP = MINT_TIME_STAMP * 60;
    public static long DAY_TIME_STAMP = HOUR_TIME_STAMP * 24;

    /**
     * Returns true only when target is strictly earlier than the current instant, so a target
     * equal to now gives false.
     */
    public static boolean BeforeDateTime(long target) {
        boolean flag = false;
        Date date = new Date();
        if (new Date(target).before(date)) {
            flag = true;
        }
        return flag;
    }

    /**
     * Formats in the default locale and default time zone, so the same timestamp can render
     * differently on another device.
     */
    public static String FormatTime(long timeStamp, String patton) {
        DateFormat sdf = new SimpleDateFormat(patton, Locale.getDefault());
        return sdf.format(new Date(timeStamp));
    }

    public static int getAge(String birthday) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date mydate;
        try {
            mydate = format.parse(birthday);
            Calendar bir = Calendar.getInstance();
            bir.setTime(mydate);
            Calendar cal = Calendar.getInstance();

            // Example: born in month 6 on day 15, today is month 6 day 14, so the month test ties
            // and 15 > 14 subtracts one from the year gap.
            int age = cal.get(Calendar.YEAR) - bir.get(Calendar.YEAR);

            // A birthday on today's month and day counts as reached, so the result is the year
            // difference. Returns 0 if the text does not parse.
            if (bir.get(Calendar.MONTH) > cal.get(Calendar.MONTH)) {
                return age - 1;
            } else if (bir.get(Calendar.MONTH) == cal.get(Calendar.MONTH) && bir.get(Calendar.DATE) > cal.get(Calendar.DATE)) {
                return age - 1;
            } else {
                return age;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }


    /**
     * Returns d2 minus d1 in hours, so a d2 earlier than d1 gives a negative value.
     */
    public static float getHourDistance(java.util.Date d1, java.util.Date d2) {
        BigDecimal date1 = java.math.BigDecimal.valueOf(d1.getTime());
        BigDecimal date2 = BigDecimal.valueOf(d2.getTime());
        BigDecimal mi = BigDecimal.valueOf(3600000);
        // The two-argument divide keeps the dividend's scale of zero and reads 2 as the rounding
        // mode BigDecimal.ROUND_CEILING, so the result is a whole number rounded up: 90 minutes
        // (5,400,000 ms) gives 2.0 and -90 minutes gives -1.0.
        return date2.subtract(date1).divide(mi, 2).floatValue();
    }

    public static int getIntervalDay(String start, String end) {

        // The pattern has two spaces between date and time, the same layout FormatTime(long)
        // produces; returns 0 when either string fails to parse.
        SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss", Locale.getDefault());
        try {
            return getTimeDistance(sd.parse(start), sd.parse(end));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static float getIntervalHour(String start, String end, String Patton) {
        SimpleDateFormat sd = new SimpleDateFormat(Patton, Locale.getDefault());
        float result = 0;
        try {
            result = getHourDistance(sd.parse(start), sd.parse(end));
        } catch (ParseException e) {

        }

        return result;
    }

    /**
     * Returns the end-minus-start gap as hours and minutes with Chinese unit suffixes, leaving out
     * whole days.
     */
    public static String getIntervalHourMinute(String start, String end, String Patton) {
        try {
            SimpleDateFormat ft = new SimpleDateFormat(Patton, Locale.getDefault());
            Date d1;
            Date d2;
            d1 = ft.parse(end);
            d2 = ft.parse(start);
            long diff = d1.getTime() - d2.getTime();
            long days = diff / (1000 * 60 * 60 * 24);
            // hours and minutes left over after whole days
            long hours = diff / (1000 * 60 * 60) - days * 24;
            // Example: a gap of 1 day 2 h 30 min gives days = 1, hours = 26 - 24 = 2, minutes =
            // 1590 - (1440 + 120) = 30, so the result is hours then 30 minutes; zero, negative or
            // unparseable gaps fall through to "0".
            long minutes = (diff / (1000 * 60)) - ((days * 24 * 60) + (hours * 60));
            long seconds = diff / 1000;
            if (hours > 0 && minutes > 0) {
                return hours + "小时" + minutes + "分";
            } else if (minutes > 0 && hours == 0) {
                return minutes + "分";
            } else if (minutes == 0 && hours > 0) {
                return hours + "小时";
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "0";
    }

    /**
     * Shifts today by distanceDay days and returns it in the given pattern, e.g. -1 with
     * "yyyy-MM-dd" gives yesterday.
     */
    public static String getOldDate(int distanceDay, String formatDayKey) {
        SimpleDateFormat dft = new SimpleDateFormat(formatDayKey);
        Date beginDate = new Date();
        Calendar date = Calendar.getInstance();
        date.setTime(beginDate);
        // The calendar is lenient by default, so a day past the month's end rolls over, e.g. day
        // 31 plus 7 in a 31-day month becomes day 7 of the next month.
        date.set(Calendar.DATE, date.get(Calendar.DATE) + distanceDay);
        try {
            // Round-trips through the pattern so the returned text is exactly what the pattern can
            // represent.
            beginDate = dft.parse(dft.format(date.getTime()));
        } catch (ParseException e) {
            e.printStackTrace();
            beginDate = null;
        }
        return dft.format(beginDate);
    }

    public static String getOldDateWeekName(int distanceDay) {
        String[] weekNames = new String[]{"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
        Date beginDate = new Date();
        Calendar date = Calendar.getInstance();
        date.setTime(beginDate);
        date.set(Calendar.DATE, date.get(Calendar.DATE) + distanceDay);
        // Calendar.SUNDAY is 1, so subtracting 1 indexes this Sunday-first array from 0 to 6.
        return weekNames[date.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /**
     * 获取两个日期相差的天数
     *
     * @param date1
     * @param date2
     * @return int 返回相差天数
     */
    private static int getTimeDistance(java.util.Date date1, Date date2) {
        // Counts calendar days crossed: whole 24-hour periods first, then one more if the leftover
        // hours span a day boundary.
        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(date1);
        Calendar cal2 = Calendar.getInstance();
        cal2.setTime(date2);

        java.util.Date date3 = cal1.getTime();
        java.util.Date date4 = cal2.getTime();
        long diff = date4.getTime() - date3.getTime();
        int days = Integer.valueOf((int) ((diff / (1000 * 60 * 60 * 24))));
        // Stepping cal2 back by the whole days and one more day lands on cal1's day of month only
        // when the remainder crosses midnight. Example: 20:00 to 08:00 next day gives days = 0,
        // cal2 moves to the first day, and the match yields 1; 08:00 to 20:00 on one day moves
        // cal2 to the day before, so the result is 0.
        cal2.add(Calendar.DATE, -days);
        cal2.add(Calendar.DATE, -1);

        int result = days;
        // Only the day-of-month field is compared, not month or year.
        if (cal1.get(Calendar.DATE) == cal2.get(Calendar.DATE)) {
            result = days + 1;
        }
        return result;

    }

    /**
     * Parses "yyyy-MM-dd" as local midnight in the default zone; unlike its siblings this throws
     * ParseException instead of returning 0.
     */
    public static long getTimeStampByDate(String failureTimeStr) throws ParseException {
        String dateformat = "yyyy-MM-dd";
        SimpleDateFormat sdf = new SimpleDateFormat(dateformat);
        Date date = sdf.parse(failureTimeStr);
        return date.getTime();

    }

    /**
     * Expects "yyyy-MM-dd HH:mm" and returns 0 when the text does not parse.
     */
    public static long getTimeStampByText(String failureTimeStr) {
        String dateformat = "yyyy-MM-dd HH:mm";
        SimpleDateFormat sdf = new SimpleDateFormat(dateformat);
        Date date;
        try {
            date = sdf.parse(failureTimeStr);
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;

    }

    /**
     * Both arguments must begin with a two-digit month, e.g. "12月30日 20:00", because substring(0,
     * 2) is read as the month; shorter or non-numeric text throws before any parsing.
     */
    public static long getTimeStampEndByMMddHHmm(String timeStart, String timeEnd) {
        int startHour = Integer.parseInt(timeStart.substring(0, 2));
        int endHour = Integer.parseInt(timeEnd.substring(0, 2));
        String timeEndText;
        // A start month later than the end month means the range wraps past the year end, e.g.
        // start month 12 and end month 01 put the end in next year. Equal months stay in the
        // current year.
        if (startHour > endHour) {
            Calendar cDay2 = Calendar.getInstance();
            int year = cDay2.get(Calendar.YEAR) + 1;
            // Prefixes the year and appends seconds so the text matches "yyyy年MM月dd日 HH:mm:ss"; a
            // parse failure falls through to return 0.
            timeEndText = year + "年" + timeEnd + ":00";
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
            try {
                Date endDate = sdf.parse(timeEndText);
                return endDate.getTime();
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            Calendar cDay2 = Calendar.getInstance();
            int year = cDay2.get(Calendar.YEAR);
            timeEndText = year + "年" + timeEnd + ":00";
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
            try {
                Date endDate = sdf.parse(timeEndText);
                return endDate.getTime();
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

    /**
     * Always places timeStart in the current year and returns 0 if the assembled text does not
     * parse.
     */
    public static long getTimeStampStartByMMddHHmm(String timeStart) {


        Calendar cDay2 = Calendar.getInstance();
        int year = cDay2.get(Calendar.YEAR);
        String timeStartText = year + "年" + timeStart + ":00";


        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");

        try {
            Date startDate = sdf.parse(timeStartText);
            return startDate.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return 0;


    }

    public static String getWeekEnd() {
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date());
        cal.setFirstDayOfWeek(Calendar.MONDAY);//设置每周的第一天位周一
        // Calendar.MONDAY is 2, so this sets day-of-week 8; the lenient calendar resolves it six
        // days after the Monday that starts the current week, the Sunday ending it.
        cal.set(Calendar.DAY_OF_WEEK,
                cal.getFirstDayOfWeek() + 6);//设置一周中的某一天是几号


        Date sunday = cal.getTime();
        SimpleDateFormat format = new SimpleDateFormat("MM/dd", Locale.getDefault());
        return format.format(sunday);
    }

    /**
     * Returns, as "MM/dd", the Sunday ending the Monday-started week that contains the day seven
     * days from today.
     */
    public static String getWeekNextEnd() {
        Date startDate;

        try {
            startDate = new SimpleDateFormat("yyyy-MM-dd").parse(TimeUtil.getOldDate(7, "yyyy-MM-dd"));
            Calendar cal = Calendar.getInstance();
            cal.setFirstDayOfWeek(Calendar.MONDAY);
            cal.setTime(startDate);

            int day_of_week = cal.get(Calendar.DAY_OF_WEEK);
            // DAY_OF_WEEK 1 is Sunday, which already ends its week, so it is returned as is.
            if (day_of_week == 1) {
                SimpleDateFormat format = new SimpleDateFormat("MM/dd", Locale.getDefault());
                return format.format(startDate.getTime());
            }


            // Adds 8 - dayOfWeek days to reach Sunday: Monday (2) moves 6 days, Saturday (7) moves
            // 1.
            cal.add(Calendar.DAY_OF_MONTH, 7 - cal.get(Calendar.DAY_OF_WEEK) + 1);



            Date sunday = cal.getTime();
            SimpleDateFormat format = new SimpleDateFormat("MM/dd", Locale.getDefault());
            return format.format(sunday);

        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Reached only after a ParseException, and then formats today instead.
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date());
        Date monday = cal.getTime();
        SimpleDateFormat format = new SimpleDateFormat("MM/dd", Locale.getDefault());
        return format.format(monday);

    }

    /**
     * Returns, as "MM/dd", the Monday starting the week that contains the day seven days from
     * today.
     */
    public static String getWeekNextStart() {
        Date startDate;

        try {
            startDate = new SimpleDateFormat("yyyy-MM-dd").parse(TimeUtil.getOldDate(7, "yyyy-MM-dd"));
            Calendar cal = Calendar.getInstance();
            cal.setFirstDayOfWeek(Calendar.MONDAY);
            cal.setTime(startDate);

            int day_of_week = cal.get(Calendar.DAY_OF_WEEK);

            // A Sunday is moved back to Saturday so it stays in its Monday-started week before
            // stepping to Monday.
            if (day_of_week == 1) {
                cal.add(Calendar.DATE, -1);
            }


            // Adds MONDAY (2) minus the day of week, e.g. Wednesday (4) moves back 2 days and the
            // Saturday from a Sunday moves back 5.
            cal.add(Calendar.DATE, cal.getFirstDayOfWeek() - cal.get(Calendar.DAY_OF_WEEK));


            Date sunday = cal.getTime();
            SimpleDateFormat format = new SimpleDateFormat("MM/dd", Locale.getDefault());
            return format.format(sunday);

        } catch (ParseException e) {
            e.printStackTrace();
        }

        Calendar cal = Calendar.getInstance();

        cal.setTime(new Date());
        Date monday = cal.getTime();
        SimpleDateFormat format = new SimpleDateFormat("MM/dd", Locale.getDefault());
        return format.format(monday);

    }

    /**
     * Works like getWeekNextEnd but starts seven days before today, giving the Sunday that ended
     * last week.
     */
    public static String getWeekPreEnd() {
        Date startDate;

        try {
            startDate = new SimpleDateFormat("yyyy-MM-dd").parse(TimeUtil.getOldDate(-7, "yyyy-MM-dd"));
            Calendar cal = Calendar.getInstance();
            cal.setFirstDayOfWeek(Calendar.MONDAY);
            cal.setTime(startDate);

            int day_of_week = cal.get(Calendar.DAY_OF_WEEK);
            if (day_of_week == 1) {
                SimpleDateFormat format = new SimpleDateFormat("MM/dd", Locale.getDefault());
                return format.format(startDate.getTime());
            }


            cal.add(Calendar.DAY_OF_MONTH, 7 - cal.get(Calendar.DAY_OF_WEEK) + 1);



            Date sunday = cal.getTime();
            SimpleDateFormat format = new SimpleDateFormat("MM/dd", Locale.getDefault());
            return format.format(sunday);

        } catch (ParseException e) {
            e.printStackTrace();
        }

        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date());
        Date monday = cal.getTime();
        SimpleDateFormat format = new SimpleDateFormat("MM/dd", Locale.getDefault());
        return format.format(monday);

    }

    /**
     * Returns the Monday of the week before the current Monday-started week, formatted as "MM/dd".
     */
    public static String getWeekPreStart() {
        Calendar cal = Calendar.getInstance();
        cal.setFirstDayOfWeek(Calendar.MONDAY);
        cal.setTime(new Date());

        int day_of_week = cal.get(Calendar.DAY_OF_WEEK);

        if (Calendar.SUNDAY == day_of_week) {
            cal.add(Calendar.DATE, -1);
        }


        cal.add(Calendar.DATE, -7);
        // With the first day set to Monday, this resolves to the Monday of the week holding the
        // date seven days back.
        cal.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);


        Date monday = cal.getTime();
        SimpleDateFormat format = new SimpleDateFormat("MM/dd", Locale.getDefault());
        return format.format(monday);
    }

    public static String getWeekStart() {
        Calendar cal = Calendar.getInstance();

        cal.setFirstDayOfWeek(Calendar.MONDAY);

        cal.setTime(new Date());
        // With the first day set to Monday, this moves to the Monday of the current week, keeping
        // today's time of day.
        cal.set(Calendar.DAY_OF_WEEK,
                cal.getFirstDayOfWeek());//设置一周中的某一天是几号


        Date monday = cal.getTime();
        SimpleDateFormat format = new SimpleDateFormat("MM/dd", Locale.getDefault());
        return format.format(monday);
    }

    /**
     * True when both timestamps fall on the same calendar day in the default time zone.
     */
    public static boolean inSameDay(long sessiontime,
                                    long currenttime) {
        long diff = sessiontime - currenttime;
        // Timestamps a full day or more apart cannot share a day, so they skip the zone
        // conversion.
        if (diff < 86400000L && diff > -86400000L) {
            long charge = millis2Days(sessiontime, TimeZone.getDefault());
            long now = millis2Days(currenttime, TimeZone.getDefault());
            if (charge == now) {
                return true;
            }
        }
        return false;
    }

    private static long millis2Days(long millis, TimeZone timeZone) {
        // Adds the zone offset in force at that instant, daylight saving included, then divides by
        // 86,400,000 to get a local day index; e.g. at UTC+8, local 23:30 and 00:30 next day are
        // one hour apart but give different indexes.
        return (millis + timeZone.getOffset(millis)) / 86400000L;
    }

    /**
     * Returns 0 on parse failure, the same value as the epoch instant.
     */
    public static long stringFormatTimestamp(String failureTimeStr, String pattern) {

        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        Date date;
        try {
            date = sdf.parse(failureTimeStr);
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static String timestampFormatString(long timestamp, String patton) {
        // DateFormat.format(Object) accepts a Number and treats it as epoch milliseconds, so the
        // long can be passed directly.
        SimpleDateFormat sdf = new SimpleDateFormat(patton);
        // date转String

        return sdf.format(timestamp);
    }

    /**
     * Reads time as "yyyy-MM-dd HH:mm:ss" with a single space and rewrites it in the pattern given
     * as date; returns "" when it does not parse.
     */
    public static String FormatTime(String time, String date) {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        java.util.Date da = null;
        try {
            da = df.parse(time);
            df = new SimpleDateFormat(date, Locale.getDefault());
            return df.format(da);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Uses two spaces between date and time, the layout getIntervalDay parses.
     */
    public static String FormatTime(long target) {
        DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss", Locale.getDefault());
        return sdf.format(new Date(target));
    }

    public static int getAge(Date birthday) {

        Calendar cal = Calendar.getInstance();
        cal.setTime(birthday);

        Calendar now = Calendar.getInstance();

        // 求出相差年数
        int year = cal.get(Calendar.YEAR) - now.get(Calendar.YEAR);

        // year is birth year minus current year, so it is negative or zero and is negated on
        // return; example: born in month 9 with a gap of 10 years and now in month 3 gives -(-10)
        // - 1 = 9.
        boolean istrue = false;
        // Calendar.MONDAY equals 2, the same value as Calendar.MONTH, so this reads the month
        // field. A birthday on today's date yields the full year gap.
        if (cal.get(Calendar.MONDAY) - now.get(Calendar.MONDAY) > 0) {
            istrue = true;
        } else if (cal.get(Calendar.MONDAY) - now.get(Calendar.MONDAY) == 0) {
            if (cal.get(Calendar.DAY_OF_MONTH) - now.get(Calendar.DAY_OF_MONTH) > 0) {
                istrue = true;
            }
        }

        if (istrue) {
            return -year - 1;
        } else {
            return -year;
        }

    }

    public static int getAge(long birthday) {
        Calendar now1 = Calendar.getInstance();

        // A birthday later than now is rejected with IllegalArgumentException instead of returning
        // a negative age.
        if (now1.getTimeInMillis() < birthday) {
            throw new IllegalArgumentException(
                    "The birthday is before Now,It's unbelievable");
        }

        int yearNow = now1.get(Calendar.YEAR);
        int monthNow = now1.get(Calendar.MONTH);
        int dayOfMonthNow = now1.get(Calendar.DAY_OF_MONTH);

        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(birthday);

        int yearBirth = cal.get(Calendar.YEAR);
        int monthBirth = cal.get(Calendar.MONTH);
        int dayOfMonthBirth = cal.get(Calendar.DAY_OF_MONTH);

        // Example: born in month 8 (zero-based, as Calendar.MONTH is) with today in month 3 gives
        // monthNow < monthBirth, so the year gap drops by one.
        int age1 = yearNow - yearBirth;

        // As in the other overloads, a birthday falling today counts as reached, since only an
        // earlier day of month in the birth month decrements.
        if (monthNow <= monthBirth) {
            if (monthNow == monthBirth) {
                // monthNow==monthBirth
                if (dayOfMonthNow < dayOfMonthBirth) {
                    age1--;
                }
            } else {
                // monthNow<monthBirth
                age1--;
            }
        }
        return age1;
    }


}
