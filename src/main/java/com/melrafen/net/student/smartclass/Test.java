/*
 * Converts a fixed byte count to kilobytes and prints it rounded to two places: 10256 / 1024 is
 * 10.015625, which prints as 10.02.
 */
package com.melrafen.net.student.smartclass;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class Test {

    public static void main(String[] args){
        long load = 10256;
        double load1 = (load * 1.0 / 1024);
        load1 = new Double(load1).doubleValue();
        load1 = BigDecimal.valueOf(load1).setScale(2, RoundingMode.HALF_UP).doubleValue();
        System.out.print(load1);
    }
}
