/*
 * Base for the entries on the walk's stack. It holds a root and yields files from it until
 * nextFile returns null.
 */
package io.walk;

import java.io.File;

abstract class WalkNode {
    private final File root;

    public WalkNode(File file) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(file, "root");
        this.root = file;
    }

    public abstract File nextFile();

    public final File getRoot() {
        return this.root;
    }
}
