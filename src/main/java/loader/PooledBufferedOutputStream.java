package loader;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

/**
 * Writes are buffered in a pooled array. After close the buffer is null, so any further write
 * throws.
 */
public final class PooledBufferedOutputStream extends OutputStream {
    private byte[] buffer;
    private int count;
    private final OutputStream out;
    private ArrayPool pool;

    public PooledBufferedOutputStream(FileOutputStream fileOutputStream, ArrayPool arrayPool) {
        this.out = fileOutputStream;
        this.pool = arrayPool;
        // Flush thresholds use buffer.length, so a pooled array longer than 65536 is used in full.
        this.buffer = (byte[]) arrayPool.get(65536, byte[].class);
    }

    @Override
    public final void close() throws IOException {
        OutputStream outputStream = this.out;
        // out is closed even when flushing fails.
        try {
            flush();
        } finally {
            outputStream.close();
        }
        // Hand the buffer back to the pool once the stream is closed
        byte[] bArr = this.buffer;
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
    public final void write(int i) throws IOException {
        byte[] bArr = this.buffer;
        int i2 = this.count;
        int i3 = i2 + 1;
        this.count = i3;
        bArr[i2] = (byte) i;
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
    public final void write(byte[] bArr, int i, int i2) throws IOException {
        int i3 = 0;
        do {
            int i4 = i2 - i3;
            int i5 = i + i3;
            int i6 = this.count;
            OutputStream outputStream = this.out;
            // When the buffer is empty and at least one buffer length remains, the rest is written
            // straight through without copying.
            if (i6 == 0 && i4 >= this.buffer.length) {
                outputStream.write(bArr, i5, i4);
                return;
            }
            // Otherwise the buffer is filled as far as it goes. For example, with count 10 and
            // 70000 bytes, it copies 65526, flushes, then buffers the last 4474.
            int min = Math.min(i4, this.buffer.length - i6);
            System.arraycopy(bArr, i5, this.buffer, this.count, min);
            int i7 = this.count + min;
            this.count = i7;
            i3 += min;
            byte[] bArr2 = this.buffer;
            if (i7 == bArr2.length && i7 > 0) {
                outputStream.write(bArr2, 0, i7);
                this.count = 0;
            }
        } while (i3 < i2);
    }
}
