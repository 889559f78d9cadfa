// Stand-in for media3's MetadataDecoder and the decoders Variant.createDecoder makes (ID3, SCTE-35, ICY, AIT, EMSG); the player stand-in decodes nothing, so each only names its kind.
package app.core;

interface MetadataDecoder {
}

final class Id3MetadataDecoder implements MetadataDecoder {
    /**
     * Drops the frame predicate, which media3 uses to skip ID3 frames.
     */
    Id3MetadataDecoder(Object framePredicate) {
    }
}

final class SpliceMetadataDecoder implements MetadataDecoder {
}

final class IcyMetadataDecoder implements MetadataDecoder {
}

/** Kind 0 decodes AIT, kind 1 EMSG. */
final class SimpleMetadataDecoder implements MetadataDecoder {
    final int kind;

    SimpleMetadataDecoder(int kind) {
        this.kind = kind;
    }
}
