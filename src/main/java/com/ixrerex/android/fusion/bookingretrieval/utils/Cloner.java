/*
 * Makes a deep copy by writing the object with Java serialization into an in-memory buffer and
 * reading it back as a fresh graph. Every object reachable from the argument must be Serializable.
 * Failures surface as IllegalStateException.
 */
package com.ixrerex.android.fusion.bookingretrieval.utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/** Deep copy of a serializable object graph (the booking models are Serializable). */
public final class Cloner {

    private Cloner() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends Serializable> T cloneObject(T object) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            // Try-with-resources closes, and so flushes, the output stream before the buffer is
            // read; reading earlier could see an incomplete stream.
            try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
                out.writeObject(object);
            }
            try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
                // A null argument round-trips to null. The unchecked cast holds because the same
                // object was just written.
                return (T) in.readObject();
            }
        } catch (IOException | ClassNotFoundException e) {
            // A non-serializable member causes a NotSerializableException, which is an
            // IOException, and is rethrown here unchecked.
            throw new IllegalStateException(e);
        }
    }
}
