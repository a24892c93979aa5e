/*
 * Buffers bytes in an array borrowed from Glide's ArrayPool and sends them to the wrapped file
 * stream when the array fills or on flush; close flushes, closes that stream and returns the array
 * to the pool.
 */
package loader;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

public final class PooledBufferedOutputStream extends OutputStream {
    private byte[] buffer;
    private int count;
    private final OutputStream out;
    private ArrayPool pool;

    public PooledBufferedOutputStream(FileOutputStream fileOutputStream, ArrayPool arrayPool) {
        this.out = fileOutputStream;
        this.pool = arrayPool;
        // The pool may hand back an array longer than 65536, so every fullness check uses
        // buffer.length rather than the constant.
        this.buffer = arrayPool.get(65536, byte[].class);
    }

    @Override
    public final void close() throws IOException {
        OutputStream outputStream = this.out;
        try {
            // Flushing first sends buffered bytes out; the finally still closes the file stream
            // when that flush throws.
            flush();
        } finally {
            outputStream.close();
        }
        // Hand the buffer back to the pool once the stream is closed
        byte[] bArr = this.buffer;
        // The null check stops a second close from putting the same array into the pool twice.
        if (bArr != null) {
            this.pool.put(bArr);
            this.buffer = null;
        }
    }

    @Override
    public final void flush() throws IOException {
        int i = this.count;
        OutputStream outputStream = this.out;
        if (i > 0) {
            outputStream.write(this.buffer, 0, i);
            this.count = 0;
        }
        outputStream.flush();
    }

    @Override
    public final void write(int b) throws IOException {
        byte[] bArr = this.buffer;
        int i2 = this.count;
        int i3 = i2 + 1;
        this.count = i3;
        bArr[i2] = (byte) b;
        // Sends the buffer on only when this byte filled it; with 65536 slots, the 65536th byte
        // triggers the write and resets count to 0.
        if (i3 != bArr.length || i3 <= 0) {
            return;
        }
        this.out.write(bArr, 0, i3);
        this.count = 0;
    }

    @Override
    public final void write(byte[] bArr) throws IOException {
        write(bArr, 0, bArr.length);
    }

    @Override
    public final void write(byte[] data, int offset, int length) throws IOException {
        int written = 0;
        do {
            int remaining = length - written;
            int readPos = offset + written;
            int buffered = this.count;
            OutputStream outputStream = this.out;
            // An empty buffer and a chunk at least as long as the buffer means the bytes go
            // straight out without copying.
            if (buffered == 0 && remaining >= this.buffer.length) {
                outputStream.write(data, readPos, remaining);
                return;
            }
            // Copies what fits; with count 65000 and 1000 bytes left, 536 are copied and the full
            // buffer is written, then the next pass copies the other 464.
            int min = Math.min(remaining, this.buffer.length - buffered);
            System.arraycopy(data, readPos, this.buffer, this.count, min);
            int newCount = this.count + min;
            this.count = newCount;
            written += min;
            byte[] buf = this.buffer;
            if (newCount == buf.length && newCount > 0) {
                outputStream.write(buf, 0, newCount);
                this.count = 0;
            }
        } while (written < length);
    }
}
