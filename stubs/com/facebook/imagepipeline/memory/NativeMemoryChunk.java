// Stand-in for Fresco 1.5.0's NativeMemoryChunk, whose native library is built for Android devices
// only: the same chunk of memory, held in a Java byte array, so the image pipeline runs on this
// host. It replaces the class unpacked from the Fresco AAR.
package com.facebook.imagepipeline.memory;

import java.io.Closeable;

public class NativeMemoryChunk implements Closeable {
    private final byte[] bytes;
    private boolean closed;

    public NativeMemoryChunk(int size) {
        bytes = new byte[size];
    }

    public NativeMemoryChunk() {
        bytes = new byte[0];
        closed = true;
    }

    @Override
    public synchronized void close() {
        closed = true;
    }

    public synchronized boolean isClosed() {
        return closed;
    }

    public int getSize() {
        return bytes.length;
    }

    /**
     * Unlike Fresco's chunk, which throws IllegalStateException once closed, reads and writes here
     * still work after close(), and the bytes stay held.
     */
    public synchronized int write(int offset, byte[] from, int fromOffset, int count) {
        int n = Math.min(Math.max(0, bytes.length - offset), count);
        System.arraycopy(from, fromOffset, bytes, offset, n);
        return n;
    }

    public synchronized int read(int offset, byte[] to, int toOffset, int count) {
        int n = Math.min(Math.max(0, bytes.length - offset), count);
        System.arraycopy(bytes, offset, to, toOffset, n);
        return n;
    }

    public synchronized byte read(int offset) {
        return bytes[offset];
    }

    public void copy(int offset, NativeMemoryChunk other, int otherOffset, int count) {
        synchronized (other) {
            synchronized (this) {
                System.arraycopy(bytes, offset, other.bytes, otherOffset, Math.min(count, Math.min(bytes.length - offset, other.bytes.length - otherOffset)));
            }
        }
    }

    public long getNativePtr() {
        return System.identityHashCode(this);
    }
}
