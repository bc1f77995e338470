/*
 * Eagerly created singleton reachable only through getInstance, since the constructor is private.
 */
package com.melrafen.net.student.utils;

public class LockDialogUtil {


    private static LockDialogUtil sInstance = new LockDialogUtil();

    private LockDialogUtil(){

    }

    public static LockDialogUtil getInstance(){
        return sInstance;
    }

}
