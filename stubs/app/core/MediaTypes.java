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

    /** BiConsumerOp's other mode: the text under the given test tag. */
    public static void showTagged(String tag, String text, ComposerImpl composer, int changed) {
        TextKit.Text(text, RouteScreens.tag(null, tag), null, 0, false, 0, 0, composer, 0, 0);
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

    /** A settings card: a tagged panel node whose content is one of SettingsSectionContent's bodies or the rows given. */
    static void card(String tag, kotlin.jvm.functions.Function3 body, ComposerImpl composer) {
        NodeUpdates.startNode(composer, null, androidx.compose.ui.platform.a.a(BaseModifier.INSTANCE, tag));
        body.invoke(BoxScope.INSTANCE, composer, 0);
        composer.end(true);
    }

    /** The account panel: PanelContentLambda's default kind (account, status, expiry, connections, app version) in a tagged node. */
    public static void SummaryCard(String title, Account account, String detail, Modifier2 modifier, ComposerImpl composer, int changed) {
        NodeUpdates.startNode(composer, null, androidx.compose.ui.platform.a.a(modifier == null ? BaseModifier.INSTANCE : modifier, "settings_summary"));
        new PanelContentLambda(title, account, detail, 2).invoke(Scope.INSTANCE, composer, 0);
        composer.end(true);
    }

    public static void ConnectionCard(ConnectionStatus status, Modifier2 modifier, ComposerImpl composer, int changed) {
        card("settings_connection", new SettingsSectionContent(5, status), composer);
    }

    public static void ConfigCard(ConfigValues values, Modifier2 modifier, ComposerImpl composer, int changed) {
        card("settings_support", new SettingsSectionContent(6, values), composer);
    }

    public static void PlaybackCard(PlaybackStats stats, Modifier2 modifier, ComposerImpl composer, int changed) {
        card("settings_playback", new SettingsSectionContent(7, stats), composer);
    }

    /** The stored crash: its first line and where the full report lies. */
    public static void CrashReportCard(String crash, String path, ComposerImpl composer, int changed) {
        card("settings_crash", (scope, c, flags) -> {
            sectionTitle("CRASH REPORT", composer, 6);
            infoRow("Last crash", crash.split("\n", 2)[0], composer, 6);
            infoRow("File", path == null ? "\u2014" : path, composer, 6);
            return kotlin.Unit.INSTANCE;
        }, composer);
    }

    /** One settings action: its label and status; a click runs it while it is enabled. */
    public static void ActionRow(String label, ActionIcon icon, String status, boolean enabled, Action2 onClick, Modifier2 modifier, ComposerImpl composer, int changed) {
        // A disabled row takes no click.
        NodeUpdates.startNode(composer, null, enabled ? FocusSupport.clickable(modifier, onClick, null, 1f, true, null, null, null, false, false, composer, 0, 0) : modifier);
        TextKit.Text(label, null, null, 0, false, 1, 0, composer, 0, 0);
        if (status != null) {
            TextKit.Text(status, null, null, 0, false, 1, 0, composer, 0, 0);
        }
        composer.end(true);
    }

    /** The app's content of one kind (DispatchFunction2 kind 6): a node tagged with the kind; the scroll controller's and setup's roles are unknowable. */
    public static void Content(ScrollController scroll, ContentSource source, ClientSetup setup, ComposerImpl composer, int changed) {
        NodeUpdates.startNode(composer, null, RouteScreens.tag(null, "content_" + source.type));
        composer.end(true);
    }
}
