/*
 * Holds the identifier of one array resource, 2130903042 being 0x7F030002.
 */
package com.xuexiang.xui;

public final class R$array {
    public static final int photo_editor_emoji = 2130903042;

    private R$array() {
    }
}
