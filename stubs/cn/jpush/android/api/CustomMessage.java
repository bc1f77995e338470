/*
 * Stand-in for the JPush push SDK (not served here): the custom message a push carries.
 */
package cn.jpush.android.api;

public class CustomMessage {
    public String message;
}
