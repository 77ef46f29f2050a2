/*
 * Static date helpers built on Calendar and SimpleDateFormat. Some format the current time, or the
 * current time moved by whole months, into fixed patterns. Others convert between whole-second
 * timestamps and Date, find a month's last day, or reformat a year-month string. Each call builds
 * its own formatter, so none is shared between threads.
 */
package com.gj.GuaJiu.tool;

import android.text.TextUtils;
import android.util.Log;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUntils {

    private static String TAG = "TimeUntils";


    /**
     * 获取当前时间
     * @return
     */
    public static String getCurrentTime() {
        Calendar c = Calendar.getInstance();
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        String date = sf.format(c.getTime());
        Log.e(TAG, "this time  days = " + date);

        return date;
    }
    /**
     * 获取当前时间
     * @return
     */
    public static String getCurrentTimeSeconds() {
        Calendar c = Calendar.getInstance();
        // The pattern puts two spaces between date and time, unlike the single space in
        // timestampToString.
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss", Locale.CHINA);
        String date = sf.format(c.getTime());
        Log.e(TAG, "this time  days = " + date);

        return date;
    }
    /**
     * 获取当前时间，向前推N个月
     * @param ago_days
     * @return
     */
    public static String getCurrentMoth(int ago_days) {
        Calendar c = Calendar.getInstance();
        // Calendar.add moves by ago_days months, forward when positive and back when negative, and
        // carries into the year, so -1 in January gives December of the previous year.
        c.add(Calendar.MONTH, ago_days);
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM", Locale.CHINA);
        String date = sf.format(c.getTime());
        Log.e(TAG, "this time add 10 days = " + date);

        return date;
    }
    /**
     * 获取当前时间
     * @return
     */
    public static String getCurrentData() {
        Calendar c = Calendar.getInstance();
        SimpleDateFormat sf = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        String date = sf.format(c.getTime());
        Log.e(TAG, "this time  days = " + date);

        return date;
    }

    /*
          *将时间戳转换为时间
          */
    public static  String timestampToString(Integer timestamp){
        //要转换的时间戳
        Timestamp s = new Timestamp(timestamp*1000L);
        // The 1000L factor makes the seconds-to-milliseconds product a long, so large second
        // counts do not overflow int; a null timestamp fails on unboxing.
        DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String date = "";
        try {
            date = sdf.format(s);
            System.out.println(date);
        }catch(Exception e) {
            e.printStackTrace();
        }
        return date;
    }
    /*
          *将时间戳转换为时间
          */
    public static Date TimestampToDate(Integer timestamp){
        //要转换的时间戳
        Timestamp s = new Timestamp(timestamp*1000L);
        Date date = new Date();
        return s;
    }
    /**
    * 将Date类型转化为时间戳
    */
   public static Integer DateToTimestamp(Date date) {
       long time = 0;
       Timestamp timestamp = new Timestamp(date.getTime());
       // Integer division drops the milliseconds, so a Date 1500 ms after the epoch gives 1.
       time = (timestamp.getTime()) / 1000;
       return (int) time;
   }
    /**
     * 获取当前月
     * @param ago_days
     * @return
     */
    public static String getCurrentMothTime(int ago_days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.MONTH, ago_days);
        SimpleDateFormat sf = new SimpleDateFormat("MM", Locale.CHINA);
        String date = sf.format(c.getTime());
        Log.e(TAG, "this time add 10 days = " + date);

        return date;
    }
    /**
     * 输入年月,返回月末天数
     *
     * @param year  例如 2016
     * @param month 例如 3 输入小月返回30 大月返回31 2月返回28或29
     * @return
     */
    public static int getMonthLastDay(int year, int month) {
        Calendar time = Calendar.getInstance();
        time.set(Calendar.YEAR, year);
        // Calendar months are zero-based, hence month - 1.
        time.set(Calendar.MONTH, month - 1);
        time.set(Calendar.DAY_OF_MONTH, 1);
        // roll changes only the day field and wraps inside the month, so rolling day 1 back by one
        // lands on the last day, e.g. 29 for month 2 of a leap year; add would move into the
        // previous month instead.
        time.roll(Calendar.DAY_OF_MONTH, -1);
        return time.get(Calendar.DAY_OF_MONTH);

    }
    public static String FormatDateYMD(String time) {
        if(TextUtils.isEmpty(time)) {
            new Throwable();
        }
        // Splits on hyphens and joins the first two parts with the year and month characters; text
        // without a hyphen, including empty text, throws ArrayIndexOutOfBoundsException.
        String showTime = time.split("-")[0] + "年" + time.split("-")[1] + "月";
        return showTime;
    }
}
