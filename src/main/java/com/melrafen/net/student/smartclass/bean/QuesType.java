/*
 * Integer codes for question types: 1 single choice, 2 multiple choice, 3 judgement, 4 fill-in, 5
 * subjective, 6 real shot, and 99 for any other type.
 */
package com.melrafen.net.student.smartclass.bean;

public class QuesType {

    public static int QuesType_SingleChoise = 1;

    /**
     *	1=单选
     2=多选
     3=判断
     4=填空
     5=主观题
     6=实拍
     99=其它
     */
    public static int QuesType_MultipleChoise = 2;
    /**
     * 判断题
     */
    public static int QuesType_Judge = 3;

    public static int QuesType_Fill = 4;
    /**
     * 主观题
     */
    public static int QuesType_Subjective = 5;
    /**
     * 实拍
     */
    public static int QuesType_RealShot = 6;

    public static int QuesType_Other = 99;
}
