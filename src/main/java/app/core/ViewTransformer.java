/*
 * Single-method contract that receives an Android View and a float array holding a matrix.
 */
package app.core;

import android.view.View;

public interface ViewTransformer {
    void transformMatrix(View targetView, float[] matrix);
}
