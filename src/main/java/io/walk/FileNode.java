/*
 * Node for a walk rooted at a plain file. nextFile returns that file once and then null, which
 * makes the iterator pop the node.
 */
package io.walk;

import java.io.File;

final class FileNode extends WalkNode {
    private boolean visited;

    public FileNode(File file) {
        super(file);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(file, "rootFile");
    }

    @Override
    public final File nextFile() {
        if (this.visited) {
            return null;
        }
        this.visited = true;
        return this.getRoot();
    }
}
