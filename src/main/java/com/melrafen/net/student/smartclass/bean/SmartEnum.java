/*
 * Nine constants that name command, connect, pusher start and stop, and connection-state events.
 */
package com.melrafen.net.student.smartclass.bean;

public enum SmartEnum {
    DOCMD, CONNECT_CODE, CONNECT_AUTO, START_PUSHER, STOP_PUSHER, CONNECT_STATE, CONNECT_STATE_SUCCESS,CONNECT_STATE_ERROR, CONNECT_STATE_SUCCESS_RESTART;

}
