package com.melrafen.net.student;

/**
 * InnerClass used for keeping track of all manifest permission values.
 */
public final class Manifest {
    /**
     * Custom permission name, kept as a string constant under this package.
     */
    public static final class permission {
        public static final String JPUSH_MESSAGE = "com.melrafen.net.student.permission.JPUSH_MESSAGE";
    }
}
