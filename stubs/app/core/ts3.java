// Stand-in for Kotlin's kotlin.jvm.functions.Function0 under the renamed name ts3 (the text toolbar's cut and paste callbacks).
package app.core;

public interface ts3 extends kotlin.jvm.functions.Function0 {
}
