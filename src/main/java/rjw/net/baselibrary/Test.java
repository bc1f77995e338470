/*
 * Application subclass with no overrides, so default application behavior applies.
 */
package rjw.net.baselibrary;

import android.app.Application;

public class Test extends Application {
}
