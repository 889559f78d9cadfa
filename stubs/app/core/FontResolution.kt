// Stand-in for Compose UI's font family resolver under renamed names, as DelegatingLambda calls it: the family (gq3), weight (u21), style and synthesis boxes (s21, t21), the resolver (z11) and its typeface results (yy3 settled, rj3 a tracked one), the paragraph intrinsics that hold them (dc); and autofill's ViewStructure dimensions (zm).
package app.core

import android.graphics.Typeface
import android.view.ViewStructure

class gq3(@JvmField val name: String?)

class u21(@JvmField val weight: Int)

class s21(@JvmField val a: Int)

class t21(@JvmField val a: Int)

/** A resolved typeface that no longer changes. */
class yy3(@JvmField val i: Typeface)

/** A typeface result that may still change, tracked in a list whose head is the newest. */
class rj3(@JvmField val result: Any, @JvmField val next: rj3?) {
    @JvmField val i: Any? = if (result is yy3) result.i else result
}

/** Resolves a family, weight and style (1 italic) to a platform typeface; synthesis is left to the platform. */
class z11 {
    fun b(family: gq3, weight: u21, style: Int, synthesis: Int): Any =
        yy3(Typeface.create(Typeface.create(family.name, Typeface.NORMAL), weight.weight, style == 1))
}

/** The paragraph's font resolver (m) and its tracked typeface results (r). */
class dc(@JvmField val m: Any?) {
    @JvmField var r: rj3? = null
}

object zm {
    @JvmStatic
    fun n(structure: ViewStructure, left: Int, top: Int, width: Int, height: Int) =
        structure.setDimens(left, top, 0, 0, width, height)
}
