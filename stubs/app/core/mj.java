// Stand-in for Coil compose's AsyncImageModelEqualityDelegate interface: equality and hash of image models.
package app.core;

public interface mj {
    /** AsyncImageModelEqualityDelegate.Default: two requests are the same model when they load the same data. */
    mj DEFAULT = new mj() {
        @Override
        public boolean a(Object model, Object other) {
            // Only data counts here; Coil's Default also compares further request fields.
            return model instanceof LoadRequest && other instanceof LoadRequest
                    ? java.util.Objects.equals(((LoadRequest) model).data, ((LoadRequest) other).data) : java.util.Objects.equals(model, other);
        }

        @Override
        public int b(Object model) {
            return java.util.Objects.hashCode(model instanceof LoadRequest ? ((LoadRequest) model).data : model);
        }
    };

    boolean a(Object model, Object other);

    int b(Object model);
}
