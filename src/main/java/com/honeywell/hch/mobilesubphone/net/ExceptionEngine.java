/*
 * Turns any Throwable from a network call into a message string for the user. The exception's type
 * is checked in a fixed order: HTTP errors, then JSON and parse errors, then I/O and timeout
 * errors, then one login error type, and finally the exception's own message.
 */
package com.honeywell.hch.mobilesubphone.net;

import android.util.Log;

import androidx.annotation.Nullable;

import com.google.gson.JsonParseException;
import com.honeywell.hch.mobilesubphone.base.MyApplication;
import com.honeywell.hch.mobilesubphone.page.login.SMSViewModel;
import com.honeywellhome.waterleakage.mobilesubphone.R;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.text.ParseException;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;

import retrofit2.HttpException;

public class ExceptionEngine {


    /**
     * A null input gives a fixed fallback text instead of throwing.
     */
    public static String handleException(@Nullable Throwable e) {
        if (e == null){
            return "未知异常信息";
        }
        e.printStackTrace();
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            Log.e("handleException: code",httpException.code()+"");
            // Codes 401, 403, 404 and 408 give the short failure text alone; any other code, such
            // as 500, gets the HTTP status message appended.
            switch (httpException.code()) {
                case UNAUTHORIZED:
                case FORBIDDEN:
                case NOT_FOUND:
                case REQUEST_TIMEOUT:
                    return "加载失败";
                default:
                    return "加载失败:" + httpException.message();
            }
        }  else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {
            return "数据解析错误" + e.getMessage();
        } else if (e instanceof IOException || e instanceof TimeoutException || e instanceof ConnectException
                || e instanceof SocketTimeoutException) {
            return "当前无网络连接，请稍后";
        } else if (e instanceof SMSViewModel.ErrorCode7003Or7004Exception){
            // The text comes from a string resource, so it follows the app's locale.
            return MyApplication.getInstance().getString(R.string.account_notice_loginfailed);
        }else {
            // This can return null when the exception carries no message.
            return e.getMessage();
        }
    }

    private static final int UNAUTHORIZED = 401;      /**未鉴权**/
    private static final int FORBIDDEN = 403;         /**拒绝访问**/
    private static final int NOT_FOUND = 404;         /**请求上的错误服务器**/
    private static final int REQUEST_TIMEOUT = 408;   /**请求超时**/
    private static final int INTERNAL_SERVER_ERROR = 500; /**内部服务器错误**/
    private static final int BAD_GATEWAY = 502;           /**无效的网关**/
    private static final int SERVICE_UNAVAILABLE = 503;   /**暂停服务**/
    private static final int GATEWAY_TIMEOUT = 504;       /**网关超时**/
}
