/*
 * Declares no members; all it holds comes from BaseResp.
 */
package com.melrafen.net.student.smartclass.reqAndresp;

public class ShutDownResponse extends BaseResp {
}
