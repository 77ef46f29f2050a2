/*
 * Builds framework date pickers that write the picked date as zero-padded text into a TextView.
 * The pickers report months counted from 0, so each callback adds one and pads month and day to
 * two digits. selectDate returns a dialog that is not yet shown, with a caller-chosen start date
 * and separator. The compareDate variants open at today and show the dialog themselves; depending
 * on the variant they accept only dates on or before today, on or after today, or after a given
 * date, and otherwise show a short error toast. The checks compare yyyy-MM-dd strings, whose fixed
 * width makes text order match date order.
 */
package com.gj.GuaJiu.ui.dialog;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.gj.GuaJiu.R;
import com.gj.GuaJiu.tool.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class SelectDateDialog {
    /**
     * With style true the parts are joined with dots, with false with dashes, and the caller must
     * call show. For example month index 2 and day 5 become "03" and "05".
     */
    public static DatePickerDialog  selectDate(Context context, TextView textView,boolean style,int year,int monthOfYear,int dayOfMonth) {

        DatePickerDialog datePickerDialog = new DatePickerDialog(context, R.style.MyDatePickerDialogTheme, (dp, year1, month, dayOfMonth1) -> {
            String monthStr = "";
            String dayStr = "";
            // Month indexes below 9 show as months 1 to 9 and need a leading zero; index 9 shows
            // as "10".
            if(month<9){
                monthStr = "0"+(month+1) ;
            }else {
                monthStr = ""+(month+1) ;
            }
            if(dayOfMonth1<10){
                dayStr = "0"+(dayOfMonth1) ;
            }else {
                dayStr = ""+(dayOfMonth1) ;
            }
            if(style){
                textView.setText(year1+"."+monthStr+"."+dayStr);
            }else {
                textView.setText(year1+"-"+monthStr+"-"+dayStr);
            }
        }, year, monthOfYear, dayOfMonth);

        return datePickerDialog;
    }

    /**
     * Accepts dates up to and including today, because the picked string must compare less than or
     * equal to today's.
     */
    public static void compareDate(Context context, AppCompatActivity activity, TextView textView){
        // 对日期进行格式化
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();// 日历对象
        String date = sdf.format(calendar.getTime());// 当前日期
        DatePickerDialog dialog = new DatePickerDialog(context, R.style.MyDatePickerDialogTheme, (view, y, m, d) -> {
            String monthStr = "";
            String dayStr = "";
            if(m<9){
                monthStr = "0"+(m+1) ;
            }else {
                monthStr = ""+(m+1) ;
            }
            if(d<10){
                dayStr = "0"+(d) ;
            }else {
                dayStr = ""+(d) ;
            }
            String date1 = "" + y + "-" + monthStr + "-" + dayStr ;

            // Today is read again at pick time, not taken from when the dialog opened, so a dialog
            // left open past midnight checks against the new day.
            String date2 = sdf.format(Calendar.getInstance().getTime());
            // Equal strings mean today and are accepted. A later year compares greater at its
            // first differing digit, so it gets the toast.
            if (date2.compareTo(date1) >=0) {
                textView.setText(date1);
            } else {
                ToastUtil.showMsgShort(activity ,"日期选择有误");
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }
    /**
     * Same check as the overload above, but the dashes in an accepted date are replaced by strLink
     * before it is displayed.
     */
    public static void compareDate(Context context, AppCompatActivity activity,String strLink, TextView textView){
        // 对日期进行格式化
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();// 日历对象
        String date = sdf.format(calendar.getTime());// 当前日期
        DatePickerDialog dialog = new DatePickerDialog(context, R.style.MyDatePickerDialogTheme, (view, y, m, d) -> {
            String monthStr = "";
            String dayStr = "";
            if(m<9){
                monthStr = "0"+(m+1) ;
            }else {
                monthStr = ""+(m+1) ;
            }
            if(d<10){
                dayStr = "0"+(d) ;
            }else {
                dayStr = ""+(d) ;
            }
            String date1 = "" + y + "-" + monthStr + "-" + dayStr ;

            String date2 = sdf.format(Calendar.getInstance().getTime());
            if (date2.compareTo(date1) >=0) {
                textView.setText(date1.replace("-", strLink));
            } else {
                ToastUtil.showMsgShort(activity ,"日期选择有误");
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }
    /**
     * The reverse of compareDate: today or any later date is accepted and earlier days are
     * rejected.
     */
    public static void compareDateLate(Context context, AppCompatActivity activity, TextView textView){
        // 对日期进行格式化
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();// 日历对象
        String date = sdf.format(calendar.getTime());// 当前日期
        DatePickerDialog dialog = new DatePickerDialog(context, R.style.MyDatePickerDialogTheme, (view, y, m, d) -> {
            String monthStr = "";
            String dayStr = "";
            if(m<9){
                monthStr = "0"+(m+1) ;
            }else {
                monthStr = ""+(m+1) ;
            }
            if(d<10){
                dayStr = "0"+(d) ;
            }else {
                dayStr = ""+(d) ;
            }
            String date1 = "" + y + "-" + monthStr + "-" + dayStr ;

            String date2 = sdf.format(Calendar.getInstance().getTime());
            if (date2.compareTo(date1) <=0) {
                textView.setText(date1);
            } else {
                ToastUtil.showMsgShort(activity ,"日期选择有误");
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }

    /**
     * Compares with the caller's str instead of today. str must use the same zero-padded
     * yyyy-MM-dd form for the text comparison to order correctly. A date equal to or before str is
     * rejected, so only strictly later dates are shown.
     */
    public static void compareDate(Context context, AppCompatActivity activity, TextView tv,String str){
        // 对日期进行格式化
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();// 日历对象
        String date = sdf.format(calendar.getTime());// 当前日期
        DatePickerDialog dialog = new DatePickerDialog(context, R.style.MyDatePickerDialogTheme, (view, y, m, d) -> {
            String monthStr = "";
            String dayStr = "";
            if(m<9){
                monthStr = "0"+(m+1) ;
            }else {
                monthStr = ""+(m+1) ;
            }
            if(d<10){
                dayStr = "0"+(d) ;
            }else {
                dayStr = ""+(d) ;
            }
            String date1 = "" + y + "-" + monthStr + "-" + dayStr ;
            if (str.compareTo(date1) >=0) {
                ToastUtil.showMsgShort(activity ,"日期选择有误");
            } else {
                tv.setText(date1);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }
}
