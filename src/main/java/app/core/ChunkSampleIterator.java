/*
 * Walks two tables in step. Each advance reads the next value of sampleSizes into sampleOffset,
 * taking 64 bits when largeSizes is set and 32 bits otherwise. When sampleIndex reaches nextChunk,
 * it reads a new chunkSize from chunkTable and the 1-based start of the following entry, or -1
 * once no entries remain.
 */
package app.core;

public final class ChunkSampleIterator {
  public final ParsableByteArray chunkTable;
  public final ParsableByteArray sampleSizes;
  public final boolean largeSizes;
  public final int sampleCount;
  public int remainingChunks;
  public int nextChunk;
  public long sampleOffset;
  public int sampleIndex;
  public int chunkSize;

  public ChunkSampleIterator(
      ParsableByteArray chunkTable,
      ParsableByteArray sampleSizes,
      boolean largeSizes)
      throws ContainerParseException {
    this.chunkTable = chunkTable;
    this.sampleSizes = sampleSizes;
    this.largeSizes = largeSizes;
    sampleSizes.setPosition(12);
    sampleCount = sampleSizes.readUnsignedIntToInt();
    chunkTable.setPosition(12);
    remainingChunks = chunkTable.readUnsignedIntToInt();
    StaticHelpers.checkContainerInput("first_chunk must be 1", chunkTable.readInt() == 1);
    // Starts at -1 so the first advance yields index 0, which equals the initial nextChunk and
    // loads the first chunkSize.
    sampleIndex = -1;
  }

  public final boolean advance() {
    if (++sampleIndex == sampleCount) {
      return false;
    }
    sampleOffset = largeSizes ? sampleSizes.readUnsignedLongToLong() : sampleSizes.readUnsignedInt();
    if (sampleIndex == nextChunk) {
      chunkSize = chunkTable.readUnsignedIntToInt();
      chunkTable.skipBytes(4);
      nextChunk = --remainingChunks > 0 ? chunkTable.readUnsignedIntToInt() - 1 : -1;
    }
    return true;
  }
}
