package headers;

/** Stand-in for Glide's image-header Reader: reads a stream's header bytes. */
public interface ByteReader {
    int readUInt16();

    int readFully(int count, byte[] buffer);

    long skipBytes(long count);

    short readByte();
}
