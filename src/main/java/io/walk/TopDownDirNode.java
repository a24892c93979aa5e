/*
 * Top-down directory node: it returns its own directory first and then each listed entry, so a
 * folder is reported before its contents.
 */
package io.walk;

import java.io.File;

final class TopDownDirNode extends DirNode {
    final FileTreeIterator owner;
    private boolean visitedSelf;
    private int index;
    private File[] children;

    public TopDownDirNode(FileTreeIterator fileTreeIterator, File file) {
        super(file);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(file, "rootDir");
        this.owner = fileTreeIterator;
    }

    @Override
    public final File nextFile() {
        if (!this.visitedSelf) {
            this.owner.tree.getClass();
            this.visitedSelf = true;
            return this.getRoot();
        }
        // After the last entry, each later call returns null without listing the directory again.
        if (this.children != null && this.index >= this.children.length) {
            this.owner.tree.getClass();
            return null;
        }
        if (this.children == null) {
            // The directory is listed only on the second call, after the directory itself has been
            // emitted.
            this.children = this.getRoot().listFiles();
            if (this.children == null) {
                FileTree fileTree = this.owner.tree;
                fileTree.getClass();
            }
            // A failed listing (null) and an empty directory both end the node right after it has
            // returned its root.
            if (this.children == null || this.children.length == 0) {
                this.owner.tree.getClass();
                return null;
            }
        }
        File[] fileArray = this.children;
        kotlin.jvm.internal.Intrinsics.checkNotNull(fileArray);
        return fileArray[this.index++];
    }
}
