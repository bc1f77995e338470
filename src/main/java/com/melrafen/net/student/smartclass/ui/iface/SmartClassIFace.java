/*
 * Empty interface with no members and no supertype.
 */
package com.melrafen.net.student.smartclass.ui.iface;

public interface SmartClassIFace {
}
