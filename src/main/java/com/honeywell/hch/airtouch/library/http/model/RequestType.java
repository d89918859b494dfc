package com.honeywell.hch.airtouch.library.http.model;

/**
 * Which cloud request of this version an answer belongs to.
 */
public enum RequestType {
    GET_MESSAGES_PER_PAGE, DELETE_MESSAGES, GET_MESSAGE_BY_ID,
    GET_ALARMS_PER_PAGE, GET_ALARM_BY_ID,
    CHECK_AUTH_USER, GET_SMS_CODE, VERIFY_SMS_VALID, USER_REGISTER, USER_LOGIN, UPDATE_PASSWORD
}
