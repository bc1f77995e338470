/*
 * Plain stand-in of the tablet's camera and QR decoder (not part of the app's own code): the
 * preview of SimpleScannerActivity. It films nothing and decodes nothing; once the camera is
 * started it hands back, on the main thread, the text that the run or test names:
 *   - in code:  QrScannerView.setNextText("{...}")  (used once, then cleared), or
 *   - for a run: -Dstandin.qr.text='{...}'           (read whenever nothing was set in code).
 * With no text named, the camera "sees" no code and the screen waits until it is closed.
 */
package standin.camera;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

public class QrScannerView extends View {

    /** Receives the text of a decoded QR code. */
    public interface ResultHandler {
        void handleResult(String text);
    }

    private static volatile String nextText;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ResultHandler resultHandler;
    private boolean started;

    public QrScannerView(Context context) {
        this(context, null);
    }

    public QrScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    /** The text that the next started camera decodes (null: none). */
    public static void setNextText(String text) {
        nextText = text;
    }

    public void setResultHandler(ResultHandler handler) {
        resultHandler = handler;
    }

    /** Opens the camera; the named text, if any, comes back as a decoded code. */
    public void startCamera() {
        started = true;
        String text = nextText;
        nextText = null;
        if (text == null) {
            text = System.getProperty("standin.qr.text");
        }
        if (text == null) {
            return;
        }
        final String decoded = text;
        mainHandler.post(() -> {
            if (started && resultHandler != null) {
                resultHandler.handleResult(decoded);
            }
        });
    }

    public void stopCamera() {
        started = false;
    }
}
