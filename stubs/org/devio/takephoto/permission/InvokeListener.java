/*
 * Stand-in for the unserved TakePhoto library (org.devio.takephoto), written for this build: asked before a TakePhoto call that
 * needs permissions; WAIT holds the call back until the permissions are answered.
 */
package org.devio.takephoto.permission;

import org.devio.takephoto.model.InvokeParam;

public interface InvokeListener {
    PermissionManager.TPermissionType invoke(InvokeParam invokeParam);
}
