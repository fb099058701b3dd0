/*
 * When run, builds a gradient shader for a CircularProgressIndicator that blends from the color
 * currently held by its field a to a stored end color, installs it and redraws. The shader type
 * selects linear (1), radial (2) or sweep (3) geometry, and any other value clears the shader.
 * Width and height are read at run time, so it needs a measured view.
 */
package app.indicator;

import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

public class ShaderUpdater implements Runnable {
    public final CircularProgressIndicator indicator;
    public final int shaderType;
    public final int mEndColor;

    public ShaderUpdater(CircularProgressIndicator circularProgressIndicator, int shaderType, int endColor) {
        this.indicator = circularProgressIndicator;
        this.shaderType = shaderType;
        this.mEndColor = endColor;
    }

    @Override
    public void run() {
        CircularProgressIndicator circularProgressIndicator = this.indicator;
        int shaderType = this.shaderType;
        int endColor = this.mEndColor;
        float centerX = ((float) circularProgressIndicator.getWidth()) / 2.0f;
        float centerY = ((float) circularProgressIndicator.getHeight()) / 2.0f;
        int color = circularProgressIndicator.a.getColor();
        Shader shader = null;
        if (shaderType != 1) {
            if (shaderType == 2) {
                // The radius is half the width: a 200×100 view gives center (100, 50) and radius
                // 100; RadialGradient rejects a radius of 0, so a zero-width view throws here.
                shader = new RadialGradient(centerX, centerY, centerX, color, endColor, Shader.TileMode.MIRROR);
            } else if (shaderType == 3) {
                shader = new SweepGradient(centerX, centerY, new int[]{color, endColor}, null);
            }
        } else {
            // Runs corner to corner from (0, 0) to (width, height), clamping outside that span.
            shader = new LinearGradient(0.0f, 0.0f, (float) circularProgressIndicator.getWidth(), (float) circularProgressIndicator.getHeight(), color, endColor, Shader.TileMode.CLAMP);
        }
        if (shader != null) {
            Matrix matrix = new Matrix();
            // Rotates the gradient about the view center by the indicator's value e, in degrees.
            matrix.postRotate(circularProgressIndicator.e, centerX, centerY);
            shader.setLocalMatrix(matrix);
        }
        // A null shader removes any earlier one.
        circularProgressIndicator.a.setShader(shader);
        circularProgressIndicator.invalidate();
    }
}
