/*
 * Marker interface with no methods, so implementing it adds no obligations.
 */
package com.melrafen.net.student.IFace;

public interface OnConnectListener {
}
