package de.dalrivex.eks.jfop.remote.internal.core;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * An IO channel which provides NIO functionality.
 */
public interface NIOByteChannelWrapper {

    /**
     * The interface only reports the connection state; opening a connection is not part of it.
     */
    boolean isConnected();

    /**
     * Closes the channel.
     */
    void disconnect() throws IOException;

    /**
     * Reads into the given buffer and returns the number of bytes read.
     */
    int read(ByteBuffer buffer) throws IOException;

    /**
     * Writes the given data to the channel.
     */
    void write(ByteBuffer data) throws IOException;

}
