/*
 * ShortToast is the only subclass; a toast is told apart as short by its type.
 */
package app.core

/** A toast on screen; a [ShortToast] is dismissed sooner than any other. */
open class ToastMessage

class ShortToast : ToastMessage()
