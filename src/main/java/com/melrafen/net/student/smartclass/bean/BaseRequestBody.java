/*
 * Empty base type for request bodies; Request creates one of these as its default body.
 */
package com.melrafen.net.student.smartclass.bean;

public class BaseRequestBody  {
}
