/*
 * Lazy sequence of the files under a root, where each iterator() call starts a fresh
 * FileTreeIterator walk. The direction is fixed at 2, which createNode maps to bottom-up order.
 * maxDepth is Integer.MAX_VALUE, so in practice depth never limits the walk.
 */
package io.walk;

import java.io.File;
import java.util.Iterator;

public final class FileTree implements kotlin.sequences.Sequence {
    private final File root;
    private final int maxDepth;
    private final int direction;

    public FileTree(File file) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(2, "direction");
        this.root = file;
        this.direction = 2;
        this.maxDepth = Integer.MAX_VALUE;
    }

    public static final File getRoot(FileTree fileTree) {
        return fileTree.root;
    }

    public static final int getMaxDepth(FileTree fileTree) {
        return fileTree.maxDepth;
    }

    public static final int getDirection(FileTree fileTree) {
        return fileTree.direction;
    }

    @Override
    public final Iterator iterator() {
        return new FileTreeIterator(this);
    }
}
