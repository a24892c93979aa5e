/*
 * One class plays three roles, chosen by the constructor, and all three share the data and count
 * fields. As an identity map, data holds a bucket array of chained Entry nodes and count holds the
 * index mask; get, put and findClassByName use this mode. As a list of longs, data holds a long
 * array and count its size; getLong, addLong and size use this mode. As a Transcoder, data holds a
 * Bitmap.CompressFormat and count the quality, and transcode turns a bitmap resource into bytes.
 * Calling a method from another mode fails with ClassCastException.
 */
package app.reflect;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.Serializable;
import java.util.Arrays;

import bytes.ByteResource;

import collection.Entry;

import resource.TypeRef;

import option.ChipSpacingDecoration;

import transcode.Transcoder;

import util.ListHelper;

public final class IdentityCache implements Transcoder {

    // Depending on the constructor: an identity hash table (bucket array and index mask),
    // a growable list of longs (array and size), or a bitmap compressor (format and quality).
    private Serializable data;
    private int count;

    /**
     * Type 1 gives a long list with initial capacity 32. Type 2 gives a JPEG compressor at quality
     * 100. Any other value gives an identity map with 8192 buckets.
     */
    public IdentityCache(int type) {
        switch (type) {
            case 1:
                initStorage(32, 1);
                return;
            case 2:
                initCompressFormat(Bitmap.CompressFormat.JPEG);
                return;
            default:
                initStorage(8192, 0);
                return;
        }
    }

    public IdentityCache(Bitmap.CompressFormat format) {
        initCompressFormat(format);
    }

    public IdentityCache(int capacity, int type) {
        initStorage(capacity, type);
    }

    private void initCompressFormat(Bitmap.CompressFormat format) {
        this.data = format;
        // 100 is the top of the 0 to 100 quality range that Bitmap.compress takes.
        this.count = 100;
    }

    /**
     * Type 1 leaves count at 0, so the list starts empty. Any other type stores capacity - 1 as
     * the index mask, which only spreads keys over every bucket when capacity is a power of two;
     * for example, 8192 gives 0x1FFF.
     */
    private void initStorage(int capacity, int type) {
        switch (type) {
            case 1:
                this.data = new long[capacity];
                break;
            default:
                this.count = capacity - 1;
                this.data = new Entry[capacity];
                break;
        }
    }

    public final long getLong(int index) {
        // Checks against count, not the array length, so slots reserved by growth but never filled
        // are rejected.
        if (index < 0 || index >= this.count) {
            throw new IndexOutOfBoundsException(ListHelper.concat("Invalid index ", index, ", size is ").append(this.count).toString());
        }
        long[] array = (long[]) this.data;
        return array[index];
    }

    public final int size() {
        return this.count;
    }

    public final Object get(Object object) {
        // The mask keeps the index in range: with 32 buckets the mask is 31, so a hash of 70 goes
        // to bucket 6.
        int index = System.identityHashCode(object) & this.count;
        Entry matched = ((Entry[]) this.data)[index];
        for (Entry current = matched; current != null; current = (Entry) current.next) {
            // Compares by reference, not equals(), so two equal but distinct objects are separate
            // keys.
            if (object == current.key) {
                return current.value;
            }
        }
        return null;
    }

    /**
     * Returns true when an existing key's value was overwritten and false when a new entry was
     * inserted. The bucket array never grows, so chains only get longer.
     */
    public final boolean put(Object key, Object value) {
        boolean replaced = false;
        int hash = System.identityHashCode(key);
        int index = this.count & hash;

        Entry entry = ((Entry[]) this.data)[index];
        while (entry != null) {
            if (key == entry.key) {
                entry.value = value;
                replaced = true;
                break;
            }
            entry = (Entry) entry.next;
        }

        if (!replaced) {
            entry = ((Entry[]) this.data)[index];
            // A new entry becomes the head of its bucket's chain and links to the old head.
            entry = new Entry(key, value, hash, entry);
            ((Entry[]) this.data)[index] = entry;
            replaced = false;
        }

        return replaced;
    }

    public final void addLong(long value) {
        // When full, the array doubles: at size 32, the next add copies the values into 64 slots.
        if (this.count == ((long[]) this.data).length) {
            this.data = Arrays.copyOf((long[]) this.data, this.count * 2);
        }

        long[] values = (long[]) this.data;
        int index = this.count++;
        values[index] = value;
    }

    /**
     * Scans every bucket and chain, matching only Class keys by their getName(). Returns null when
     * no key matches. The cost grows with bucket count plus entry count.
     */
    public final Class findClassByName(String className) {
        int i = 0;
        do {
            if (i >= ((Entry[]) this.data).length) return null;

            Entry head = ((Entry[]) this.data)[i];
            if (head != null) {
                for (Entry entry = head; entry != null; entry = (Entry) entry.next) {
                    Object object = entry.key;
                    if (object instanceof Class && ((Class) object).getName().equals(className)) {
                        return (Class) object;
                    }
                }
            }

            i++;
        } while (true);
    }

    @Override
    public final TypeRef transcode(TypeRef resource, ChipSpacingDecoration options) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        ((Bitmap) resource.get()).compress((Bitmap.CompressFormat) this.data, this.count, stream);
        // The source resource is recycled as soon as its bytes are written, so callers must not
        // use it after transcode returns.
        resource.recycle();
        return new ByteResource(stream.toByteArray());
    }
}
