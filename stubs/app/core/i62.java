package app.core;

// Stand-in for Room's SQLite execSQL helper under its renamed holder; Compose foundation's rememberScrollState and verticalScroll are merged in.

public final class i62 {
    private i62() {
    }

    /** Runs one statement that returns no rows. */
    public static void n(SQLiteConnection connection, String sql) {
        DbStatement statement = connection.prepare(sql);
        try {
            statement.step();
        } finally {
            statement.close();
        }
    }

    /** buildSerialDescriptor(name, kind, typeParameters): hands on to kotlinx.serialization's. */
    public static jd3 g(String serialName, kotlinx.serialization.descriptors.SerialKind kind, jd3[] typeParameters) {
        kotlinx.serialization.descriptors.SerialDescriptor[] params = new kotlinx.serialization.descriptors.SerialDescriptor[typeParameters.length];
        for (int i = 0; i < params.length; i++) params[i] = typeParameters[i].descriptor;
        // The builder block does nothing, so the descriptor has no elements, unlike a
        // kotlinx.serialization call that declares them in its builder.
        return new jd3(kotlinx.serialization.descriptors.SerialDescriptorsKt.buildSerialDescriptor(serialName, kind, params, b -> kotlin.Unit.INSTANCE));
    }

    /** rememberScrollState: the remembered list scroll state. */
    public static ListScrollState x(ComposerImpl composer) {
        return ListStates.remember(composer);
    }

    /** verticalScroll: the stand-in UI lays out everything, so the modifier stays as it is. */
    public static Modifier2 B(Modifier2 modifier, Object state) {
        return modifier;
    }
}
