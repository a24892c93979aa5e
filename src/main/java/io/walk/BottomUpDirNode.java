/*
 * Bottom-up directory node: it yields each entry of its directory and then the directory itself
 * last. FileTreeIterator therefore reports a folder only after everything beneath it.
 */
package io.walk;

import java.io.File;

final class BottomUpDirNode extends DirNode {
    final FileTreeIterator owner;
    private boolean visitedSelf;
    private int index;
    private File[] children;
    private boolean listFailed;

    public BottomUpDirNode(FileTreeIterator fileTreeIterator, File file) {
        super(file);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(file, "rootDir");
        this.owner = fileTreeIterator;
    }

    @Override
    public final File nextFile() {
        if (!this.listFailed && this.children == null) {
            this.owner.tree.getClass();
            // The directory is listed lazily, on the first call. listFiles returns null on an I/O
            // error or when the path is no longer a directory. In that case listFailed stops any
            // retry, so the node yields only its own root.
            this.children = this.getRoot().listFiles();
            if (this.children == null) {
                FileTree fileTree = this.owner.tree;
                fileTree.getClass();
                this.listFailed = true;
            }
        }
        if (this.children != null && this.index < this.children.length) {
            File[] fileArray = this.children;
            kotlin.jvm.internal.Intrinsics.checkNotNull(fileArray);
            return fileArray[this.index++];
        }
        if (!this.visitedSelf) {
            this.visitedSelf = true;
            return this.getRoot();
        }
        this.owner.tree.getClass();
        return null;
    }
}
