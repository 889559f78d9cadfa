package app.core;

/** Stands in for Compose foundation's RowColumn parent-data helpers under the R8-merged holder the callers name; the settings cards' rows are merged in too. */
public final class MediaTypes {
    private MediaTypes() {
    }

    public static Object parentData(Measurable measurable) {
        return measurable.getParentData();
    }

    /** A child's weight, 0 when it has none. */
    public static float weight(Object parentData) {
        return parentData instanceof AlignmentData ? ((AlignmentData) parentData).weight : 0f;
    }

    /** Compose UI's invalidateSemantics: the stand-in keeps no semantics tree to rebuild. */
    public static void invalidateSemantics(BaseDrawer node) {
    }

    /** The settings cards' rows and titles, the app's own composables merged into this holder: they are InfoRows'. */
    public static void infoRow(String label, String value, ComposerImpl composer, int changed) {
        InfoRows.c(label, value, composer, changed);
    }

    public static void sectionTitle(String title, ComposerImpl composer, int changed) {
        InfoRows.d(title, composer, changed);
    }

    /** A measured speed as the connection test shows it: one decimal and the unit, a dash without one. */
    public static String formatMbps(Double mbps) {
        return mbps == null ? "\u2014" : String.format(java.util.Locale.ROOT, "%.1f Mbps", mbps);
    }

    public static String formatResult(Double mbps) {
        return formatMbps(mbps);
    }

    /** An account's row (ActionInvoker's other kind restarts it): the user name and the two given lines. */
    public static void AccountItem(Account account, String first, String second, Modifier2 modifier, ComposerImpl composer, int changed) {
        NodeUpdates.startNode(composer, null, androidx.compose.ui.platform.a.a(modifier == null ? BaseModifier.INSTANCE : modifier, "account_" + account.username));
        TextKit.Text(account.username, null, null, 0, false, 1, 0, composer, 0, 0);
        TextKit.Text(first, null, null, 0, false, 1, 0, composer, 0, 0);
        TextKit.Text(second, null, null, 0, false, 1, 0, composer, 0, 0);
        composer.end(true);
    }
}
