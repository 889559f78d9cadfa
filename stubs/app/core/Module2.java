// Stand-in for the host that DatabaseScope.showDialog draws its dialog for (ComposeDialogContent's restart block keeps it); no file reads anything of it, so it holds nothing.
package app.core;

public final class Module2 {
}
