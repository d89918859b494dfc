package com.honeywell.hch.airtouch.library.http.model;

/**
 * Which cloud request of this version an answer belongs to.
 */
public enum RequestType {
    GET_MESSAGES_PER_PAGE, DELETE_MESSAGES, GET_MESSAGE_BY_ID,
    GET_ALARMS_PER_PAGE, GET_ALARM_BY_ID,
    USER_LOGIN, USER_REGISTER, UPDATE_PASSWORD, GET_SMS_CODE, LOGOUT, CHANGE_PASSWORD, CHANGE_LANGUAGE,
    PUT_USER_CLIENT_INFO, GET_TOTAL_DUST, BIND_DEVICE,
    CHECK_AUTH_USER, VERIFY_SMS_VALID
}
