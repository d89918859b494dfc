package com.honeywell.hch.airtouch.plateform.websocket;

/**
 * Options of this version's WebSocket connection. WebSocketService keeps a field of this type and
 * sets nothing in it; the connection's settings are the Kotlin app's WebSocketHelper's.
 */
public class WebSocketOption {
}
