package com.honeywell.hch.airtouch.plateform.ap;

/**
 * A router offering WAPI security, as a Wi-Fi scan of the enrolment flow lists it.
 */
public class WapiRouter {
}
