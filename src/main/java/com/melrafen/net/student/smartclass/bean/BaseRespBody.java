/*
 * Empty class with no fields or methods, so it carries no data itself.
 */
package com.melrafen.net.student.smartclass.bean;

public class BaseRespBody {
}
