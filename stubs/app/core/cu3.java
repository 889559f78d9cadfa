// Stand-in for Compose UI's TextToolbarStatus under an obfuscated name.
package app.core;

public enum cu3 { Shown, Hidden }
