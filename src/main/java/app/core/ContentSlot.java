/*
 * Declares a render callback taking four objects and a Serializable.
 */
package app.core;

import java.io.Serializable;

public interface ContentSlot extends c41 {
    Object render(Object first, Object second, Object third, Object fourth, Serializable fifth);
}
