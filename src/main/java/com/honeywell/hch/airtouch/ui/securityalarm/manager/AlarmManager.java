/*
 * Formats alarm timestamps for display and routes HTTP responses for alarm requests to listener
 * callbacks. The receiver field is the entry point. For GET_ALARMS_PER_PAGE or GET_ALARM_BY_ID it
 * calls notifySuccess when the call succeeded with code 200 and notifyError otherwise. Each notify
 * method does nothing until the matching setter has supplied a callback. formatAlarmTime is static
 * and picks one of four labels (time of day, yesterday, month-day, long ago) by comparing the
 * alarm's date with the current date. removeMatchingAlarms is a separate helper that drops alarms
 * from one list by matching ids in another.
 */
package com.honeywell.hch.airtouch.ui.securityalarm.manager;

import com.honeywell.hch.airtouch.library.http.model.IActivityReceive;
import com.honeywell.hch.airtouch.library.http.model.HttpResponse;
import com.honeywell.hch.airtouch.library.util.DateUtil;
import com.honeywell.hch.homeplatform.R;
import com.honeywell.hch.homeplatform.http.model.alarm.AlarmModel;

import appinit.AppHolder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class AlarmManager
{

    private SuccessCallback successCallback;
    private ErrorCallback   errorCallback;

    public AlarmManager()
    {
    }

    public void setSuccessCallback( SuccessCallback pSuccessCallback )
    {
        successCallback = pSuccessCallback;
    }

    public void setErrorCallback( ErrorCallback pErrorCallback )
    {
        errorCallback = pErrorCallback;
    }

    public interface SuccessCallback
    {
        public void onSuccess( HttpResponse pHttpResponse );
    }

    public interface ErrorCallback
    {
        public void onError( HttpResponse pHttpResponse, int pErrorCode );
    }

    /**
     * Handed to the HTTP layer as its receiver; both branches ignore request ids other than the
     * two alarm queries.
     */
    IActivityReceive receiver = new IActivityReceive()
    {

        @Override
        public void onReceive( HttpResponse pHttpResponse )
        {
            // Success needs both the result flag and an HTTP 200; a true result with any other
            // code goes to the error branch.
            if( pHttpResponse.isResult() && pHttpResponse.getResponseCode() == 200 )
            {
                switch( pHttpResponse.getRequestId() )
                {
                    case GET_ALARMS_PER_PAGE :
                    case GET_ALARM_BY_ID :
                        {
                            notifySuccess( pHttpResponse );
                        }
                        break;
                    default :
                        break;
                }
            }
            else
            {
                switch( pHttpResponse.getRequestId() )
                {
                    case GET_ALARMS_PER_PAGE :
                    case GET_ALARM_BY_ID :
                        {
                            // The string resource id for a generic failure message is passed as
                            // the error code.
                            notifyError( pHttpResponse, R.string.common_operation_failed );
                        }
                    default :
                        break;
                }
            }
        }
    };

    public void notifySuccess( HttpResponse pHttpResponse )
    {
        if( successCallback != null )
        {
            successCallback.onSuccess( pHttpResponse );
        }
    }

    public void notifyError( HttpResponse pHttpResponse, int pErrorCode )
    {
        // Responses flagged as auto-refresh are dropped here, so only other failed requests reach
        // the error callback.
        if( errorCallback != null && !pHttpResponse.isAutoRefresh() )
        {
            errorCallback.onError( pHttpResponse, pErrorCode );
        }
    }

    /**
     * Removes from pTargetList every alarm whose id also appears in pSrcList.
     */
    public void removeMatchingAlarms( List< AlarmModel > pSrcList, List< AlarmModel > pTargetList )
    {
        // Matches are gathered first and removed afterwards, because removing from pTargetList
        // while the for-each loop walks it would throw ConcurrentModificationException.
        List< AlarmModel > toDelItemList = new ArrayList<>();

        if( pTargetList == null || pSrcList == null )
        {
            return;
        }
        
        for( AlarmModel deleteItem : pTargetList )
        {
            for( AlarmModel aleady : pSrcList )
            {
                // Each target is compared with every source alarm, so the cost grows with the
                // product of the two sizes. A target that matches several source entries is added
                // more than once, which removeAll tolerates.
                if( deleteItem.getAlarmId() == aleady.getAlarmId() )
                {
                    toDelItemList.add( deleteItem );
                }
            }
        }
        pTargetList.removeAll( toDelItemList );
    }

    public static String formatAlarmTime( long pAlarmTimeStamp )
    {
        SimpleDateFormat dateFormat = new SimpleDateFormat( "yyyy-MM-dd" );
        String tAlarmTime = "";

        // Today
        String t = DateUtil.formatDate( new Date(), "yyyy-MM-dd" );
        // Yesterday
        String y = DateUtil.formatTime( "yyyy-MM-dd", ( new Date().getTime() - 3600 * 1000 * 24 ) );
        // Alarm time

        Date tAlarmDateTime = DateUtil.toDate( "yyyy-MM-dd HH:mm", pAlarmTimeStamp );

        // Both substrings index into the "yyyy-MM-dd HH:mm" form: characters 0 to 9 are the date
        // used for the day comparisons, and 11 to 15 are the HH:mm part shown for today's alarms.
        String tm = DateUtil.formatTime( "yyyy-MM-dd HH:mm", pAlarmTimeStamp ).substring( 0, 10 );
        String tINTime = DateUtil.formatTime( "yyyy-MM-dd HH:mm", pAlarmTimeStamp ).substring( 11, 16 );

        // Days are compared as formatted strings, so "today" and "yesterday" follow calendar dates
        // rather than elapsed hours. Yesterday is the date of now minus 86,400,000 ms (3600 * 1000
        // * 24, small enough for int arithmetic).
        if( tm.equals( t ) )
        {
            // Today display format is like 16:30
            tAlarmTime = tINTime;
        }
        else if( tm.equals( y ) )
        {
            // Yesterday display format is like Yesterday
            tAlarmTime = AppHolder.application.getString( R.string.common_yesterday );
        }
        else
        {
            // within 30 days, display format is like 11-17
            Date common = new Date();
            // True here means the alarm falls after the point 30 days before now, so recent alarms
            // show as month-day and older ones get the long-ago label.
            if( isOlderThan30Days( tAlarmDateTime, common ) )
            {
                // Characters 5 to 9 of the date string are the MM-dd part.
                tAlarmTime = tm.substring( 5, 10 );
            }
            else
                // more than 30days, display format is like long ago
                tAlarmTime = AppHolder.application.getString( R.string.common_long_ago );
        }

        return tAlarmTime;
    }


    /**
     * Returns true only when pSrcDate is strictly later than pDestDate minus 30 calendar days; an
     * alarm exactly 30 days before pDestDate returns false.
     */
    private static boolean isOlderThan30Days( Date pSrcDate, Date pDestDate )
    {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime( pDestDate );
        // Calendar.add handles month and year boundaries, so subtracting 30 days from the 10th of
        // a month lands in the previous month.
        calendar.add( Calendar.DATE, -30 ); // Minus 30 days.
        Date latestDate = calendar.getTime();

        if( latestDate.getTime() < pSrcDate.getTime() )
        {
            return true;
        }

        return false;
    }
}
