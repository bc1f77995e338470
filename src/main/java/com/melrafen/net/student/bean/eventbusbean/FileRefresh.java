package com.melrafen.net.student.bean.eventbusbean;

/**
 * A class-note file was downloaded and saved to the database; the note list needs refreshing
 */
public class FileRefresh {
}
