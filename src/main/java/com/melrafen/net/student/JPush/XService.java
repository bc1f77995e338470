/*
 * Adds nothing to JCommonService; all of its behaviour comes from the push SDK base class.
 */
package com.melrafen.net.student.JPush;

import cn.jpush.android.service.JCommonService;

public class XService extends JCommonService {
}
