// Stand-in for androidx.activity's ComponentActivity under an obfuscated name.
package app.core;

public class a91 extends android.app.Activity {
}
