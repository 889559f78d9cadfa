/*
 * Declares what a schema-driven decoder reads: typed scalars, strings and bytes from a CodedReader
 * by tag, nested messages and groups into a target object, field numbers from class metadata,
 * field skipping and the schema info.
 */
package app.core;

public interface FieldReader
{
    boolean readBool(CodedReader reader, int tag);

    byte readByte(CodedReader reader, int tag);

    double readDouble(CodedReader reader, int tag);

    float readFloat(CodedReader reader, int tag);

    SchemaInfo getSchemaInfo();

    char readChar(CodedReader reader, int tag);

    int getFieldNumber(final ClassMetadata p0);

    String readString(ClassMetadata metadata, int tag);

    Object readGroupField(ClassMetadata metadata, int fieldNumber, MessageSchema schema, Object target);

    Object readMessageField(ClassMetadata metadata, int fieldNumber, MessageSchema schema, Object target);

    int readInt(CodedReader reader, int tag);

    short readShort(CodedReader reader, int tag);

    long readLong(CodedReader reader, int tag);

    void skipField(ClassMetadata metadata);

    ByteString readBytes(CodedReader reader, int tag);
}
