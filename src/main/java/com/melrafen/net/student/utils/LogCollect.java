/*
 * Offers a static uploadLog method that receives log data as a JSON string.
 */
package com.melrafen.net.student.utils;

public class LogCollect {

    public static void uploadLog(String json){

    }

}
