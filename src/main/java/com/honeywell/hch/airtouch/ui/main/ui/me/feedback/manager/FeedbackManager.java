/*
 * Sends feedback requests through HttpClient and routes their results to one success callback and
 * one error callback. submitText gathers user and device ids, OS and app version, network type and
 * contact details, makes a shortened copy of the text, and posts both with the image URLs and
 * names. uploadImage and deleteImage each send a single-image task. Every task reports to the
 * shared mReceiver, which forwards image and text responses according to their result flag. Set
 * the callbacks before executing tasks, since a response that arrives with no callback set is
 * dropped. The static helpers measure text with each non-ASCII char counted as two, and trim text
 * to such a budget.
 */
package com.honeywell.hch.airtouch.ui.main.ui.me.feedback.manager;

import android.content.Context;
import android.os.Build;

import com.honeywell.hch.airtouch.library.http.HttpClient;
import com.honeywell.hch.airtouch.library.http.model.HttpResponse;
import com.honeywell.hch.airtouch.library.http.model.IActivityReceive;
import util.Logger;
import com.honeywell.hch.airtouch.library.util.NetworkUtil;
import com.honeywell.hch.airtouch.plateform.config.AppConfig;
import com.honeywell.hch.airtouch.plateform.request.AlarmRequestBuilder;
import com.honeywell.hch.homeplatform.app.AppManager;
import com.honeywell.hch.homeplatform.http.device.model.Device;
import com.honeywell.hch.homeplatform.http.model.feedback.FeedbackImageDeleteRequest;
import com.honeywell.hch.homeplatform.http.model.feedback.request.FeedbackDeviceInfo;
import com.honeywell.hch.homeplatform.http.model.feedback.request.FeedbackImageRequest;
import com.honeywell.hch.homeplatform.http.model.feedback.request.FeedbackSubmitRequest;
import com.honeywell.hch.homeplatform.http.model.feedback.request.FeedbackTextRequest;
import com.honeywell.hch.homeplatform.http.task.FeedbackDeleteImgTask;
import com.honeywell.hch.homeplatform.http.task.FeedbackImgTask;
import com.honeywell.hch.homeplatform.http.task.FeedbackTextTask;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

/**
 * @ClassName: FeedbackManager
 */

public class FeedbackManager {

    /**
     * Receives failed image or text responses, except those flagged as auto refresh.
     */
    public interface ErrorCallback{
        void onError(HttpResponse httpResponse);
    }

    public interface SuccessCallback{
        void onSuccess(HttpResponse httpResponse);
    }

    /**
     * Shared by every task this class starts. Only image and text request ids are forwarded, with
     * success or error chosen by isResult; any other request id is ignored.
     */
    IActivityReceive mReceiver = new IActivityReceive() {
        @Override
        public void onReceive(HttpResponse httpResponse) {
            switch (httpResponse.getRequestId()){

                case FEED_BACK_IMG:
                    if (httpResponse.isResult()) {
                        notifySuccess(httpResponse);
                    } else {
                        notifyError(httpResponse);
                    }
                    break;

                case FEED_BACK_TEXT:
                    if (httpResponse.isResult()) {
                        notifySuccess(httpResponse);
                    } else {
                        notifyError(httpResponse);
                    }
                    break;

                default:
                    break;
            }
        }
    };

    private SuccessCallback mSuccessCallback;

    private ErrorCallback mErrorCallback;

    /**
     * listUrlList and fileNameList must be non-null, since both are converted to arrays. A null
     * contactInfo becomes an empty email. The result arrives later through mReceiver, not as a
     * return value.
     */
    public void submitText(Context context, String feedbackContent, String contactInfo,ArrayList<String> listUrlList,ArrayList<String> fileNameList, Device device){

        String dvID = AlarmRequestBuilder.getDeviceId();
        String uCode = AlarmRequestBuilder.getUserCode();
        String osVersion= Build.VERSION.RELEASE;
        String model = Build.MODEL;

        String email = "";
        if (contactInfo != null) {
            email = contactInfo;
        }

        String versionCode = String.valueOf(getAppVersion());
        String channel = AppConfig.getInstance().getChannel();
        String type = (NetworkUtil.isMobileNetwork(context) ? "MOBILE" : "WIFI");

        FeedbackDeviceInfo info = new FeedbackDeviceInfo(uCode, dvID, "true", "Android", osVersion, model, model, versionCode, type, email, channel);

        String[] listUrls=listUrlList.toArray(new String[listUrlList.size()]);
        String[] fileNames=fileNameList.toArray(new String[fileNameList.size()]);

        // Text measuring 20 or more by getTextLength is cut to that budget: 25 ASCII chars keep
        // 20, and 15 CJK chars (length 30) keep 10. If the encoding is unavailable, the short copy
        // becomes empty rather than the full text.
        String cacheContent = feedbackContent;
        if(FeedbackManager.getTextLength(feedbackContent)>=20) {
            try {
                cacheContent = FeedbackManager.truncateUtf8(feedbackContent, 20);
            } catch (UnsupportedEncodingException uee) {
                Logger.log(FeedbackManager.class.getSimpleName(), "feedback", uee);
                cacheContent = "";
            }
        }
        FeedbackTextRequest request;
        // A null device selects the constructor without device data; otherwise the device is
        // included in the request.
        if(device==null) {
            request = new FeedbackTextRequest(cacheContent, feedbackContent, "33", listUrls, fileNames);
        } else {
            request = new FeedbackTextRequest(cacheContent, feedbackContent, "33", listUrls, fileNames, device);
        }
        FeedbackSubmitRequest feedbackSubmitRequest = new FeedbackSubmitRequest(info,request);
        FeedbackTextTask feedbackTextTask = new FeedbackTextTask(feedbackSubmitRequest, mReceiver);
        HttpClient.executeTask(feedbackTextTask);
    }

    public void uploadImage(String path) {
        FeedbackImageRequest request = new FeedbackImageRequest(path);
        FeedbackImgTask task = new FeedbackImgTask(request, mReceiver);
        HttpClient.executeTask(task);
    }

    public void deleteImage(String imageUrl) {
        FeedbackImageDeleteRequest request = new FeedbackImageDeleteRequest(imageUrl);
        FeedbackDeleteImgTask task = new FeedbackDeleteImgTask(request, mReceiver);
        HttpClient.executeTask(task);
    }

    public void setSuccessCallback(SuccessCallback successCallback) {
        this.mSuccessCallback = successCallback;
    }

    public void setErrorCallback(ErrorCallback errorCallback) {
        this.mErrorCallback = errorCallback;
    }

    public void notifySuccess(HttpResponse httpResponse){
        if(mSuccessCallback!=null)
            mSuccessCallback.onSuccess(httpResponse);
    }

    public void notifyError(HttpResponse httpResponse){
        // Responses marked auto refresh never reach the error callback, even when they failed.
        if(mErrorCallback!=null&&!httpResponse.isAutoRefresh())
            mErrorCallback.onError(httpResponse);
    }

    /**
     * Falls back to "0" when the package lookup throws, and drops everything from the first "("
     * on, so "2.1.0(beta)" gives "2.1.0". A "(" at index 0 is left in place.
     */
    private String getAppVersion() {
        String versionName = "0";

        try {
            versionName = AppManager.getInstance().getContext().getPackageManager()
                    .getPackageInfo(AppManager.getInstance().getContext().getPackageName(), 0).versionName;
        } catch (Exception e) {
        }

        int index = versionName.indexOf("(");
        if (index > 0) {
            return versionName.substring(0, index);
        }
        return versionName;
    }

    /**
     * Counts chars below 128 as 1 and all others as 2, so "ab中" gives 4; null gives 0.
     */
    public static int getTextLength(String str){
        if(str==null)
            return 0;
        char[] chars=str.toCharArray();
        int count=0;
        for(int i=0;i<chars.length;i++){
            count++;
            if(!FeedbackManager.isSingleByte(chars[i])) {
                count++;
            }
        }
        return count;
    }

    public static boolean isSingleByte(char c){
        // char is unsigned, so integer division by 128 yields 0 exactly for codes 0 to 127.
        return c/128==0;
    }

    public static boolean isMultiByte(char c) throws UnsupportedEncodingException{
        return String.valueOf(c).getBytes("UTF-8").length>1;
    }

    /**
     * Returns the input unchanged when it is null or empty, when length is not positive, or when
     * length covers its whole UTF-8 byte count. Otherwise each multi-byte char that is appended
     * also lowers the limit, so it costs two. With length 20, twenty CJK chars stop after 10,
     * because after k chars the loop needs k < 20 - k.
     */
    public static String truncateUtf8(String str, int length) throws UnsupportedEncodingException {
        if(str==null||"".equals(str))
            return str;
        str=new String(str.getBytes(),"UTF-8");
        if (length <= 0 || length >= str.getBytes("UTF-8").length) {
            return str;
        }
        StringBuffer buffer=new StringBuffer();
        char tempChar;
        for(int i=0;i<length&&i<str.length();i++){
            System.out.println(length);
            tempChar=str.charAt(i);
            buffer.append(tempChar);
            if(FeedbackManager.isMultiByte(tempChar)) {
                length--;
            }
        }

        return new String(buffer.toString().getBytes(),"UTF-8");

    }

}
