/*
 * Drawing contract: down, move and up touch points feed a stroke, draw paints onto a Canvas,
 * hasDraw reports content, cleanAll clears.
 */
package com.melrafen.net.student.IFace;

import android.graphics.Canvas;

public interface ISketchpadDraw {


    public void touchDown(float x, float y);

    public void touchMove(float x, float y);

    public void touchUp(float x, float y);

    public void draw(Canvas canvas);

    public boolean hasDraw();

    public void cleanAll();

}
