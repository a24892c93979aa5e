/*
 * Common base for the two directory nodes that createNode chooses between.
 */
package io.walk;

import java.io.File;

abstract class DirNode extends WalkNode {
    public DirNode(File file) {
        super(file);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(file, "rootDir");
    }
}
