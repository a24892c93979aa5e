/*
 * Depth-first walk that keeps a stack of nodes. computeNext asks the top node for its next file,
 * pushes a node for each subdirectory it meets, and pops any node that returns null. It stops when
 * a file is emitted or the stack is empty.
 */
package io.walk;

import java.io.File;
import java.util.ArrayDeque;

final class FileTreeIterator extends kotlin.collections.AbstractIterator {
    final FileTree tree;
    private final ArrayDeque stack;

    public FileTreeIterator(FileTree fileTree) {
        this.tree = fileTree;
        this.stack = new ArrayDeque();
        if (FileTree.getRoot(fileTree).isDirectory()) {
            this.stack.push(this.createNode(FileTree.getRoot(fileTree)));
        } else if (FileTree.getRoot(fileTree).isFile()) {
            this.stack.push(new FileNode(FileTree.getRoot(fileTree)));
        } else {
            // A root that is neither a directory nor a file, such as a missing path, yields no
            // elements.
            this.done();
        }
    }

    private final DirNode createNode(File file) {
        DirNode dirNode;
        switch (FileTree.getDirection(this.tree) - 1) {
            case 0: {
                dirNode = new TopDownDirNode(this, file);
                break;
            }
            case 1: {
                dirNode = new BottomUpDirNode(this, file);
                break;
            }
            default: {
                throw new kotlin.NoWhenBranchMatchedException();
            }
        }
        return dirNode;
    }

    @Override
    protected final void computeNext() {
        File file;
        file = null;
        do {
            WalkNode walkNode = (WalkNode)this.stack.peek();
            if (walkNode == null) {
                break;
            }
            file = walkNode.nextFile();
            if (file != null) {
                // Descent stops at a plain file, at a node's own root, or at the depth limit. For
                // example, a subdirectory sub returned by its parent gets its own node pushed, and
                // sub is emitted later when that node returns it as its root.
                if (kotlin.jvm.internal.Intrinsics.areEqual(file, walkNode.getRoot()) || !file.isDirectory() || this.stack.size() >= FileTree.getMaxDepth(this.tree)) break;
                this.stack.push(this.createNode(file));
                continue;
            }
            this.stack.pop();
        } while (true);
        if (file != null) {
            this.setNext(file);
            return;
        }
        this.done();
    }
}
