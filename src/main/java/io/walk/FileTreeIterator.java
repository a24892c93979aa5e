package io.walk;

import java.io.File;
import java.util.ArrayDeque;

/**
 * Depth-first walk kept on a stack of nodes. The stack size is the current depth.
 */
final class FileTreeIterator extends u4d6.u47f_2 {
    final FileTree tree;
    private final ArrayDeque stack;

    public FileTreeIterator(FileTree fileTree) {
        this.tree = fileTree;
        this.stack = new ArrayDeque();
        // A directory root gets a directory node and a plain file root a one-shot node. A root
        // that is neither gets no node.
        if (FileTree.getRoot(fileTree).isDirectory()) {
            this.stack.push(this.createNode(FileTree.getRoot(fileTree)));
        } else if (FileTree.getRoot(fileTree).isFile()) {
            this.stack.push(new FileNode(FileTree.getRoot(fileTree)));
        } else {
            this.䃂();
        }
    }

    private final DirNode createNode(File file) {
        DirNode dirNode;
        // Case 0 builds a top-down node and case 1 a bottom-up node. Any other case throws.
        switch (u1172.u4ab.ѿ(FileTree.getDirection(this.tree))) {
            case 0: {
                dirNode = new TopDownDirNode(this, file);
                break;
            }
            case 1: {
                dirNode = new BottomUpDirNode(this, file);
                break;
            }
            default: {
                throw new u14a6.u417b();
            }
        }
        return dirNode;
    }

    @Override
    protected final void 䅻() {
        File file;
        file = null;
        do {
            WalkNode walkNode = (WalkNode)this.stack.peek();
            if (walkNode == null) {
                break;
            }
            file = walkNode.nextFile();
            if (file != null) {
                // A directory is pushed, and so entered, only while the stack size is below
                // maxDepth.
                if (u1648.u47f_2.䅻(file, walkNode.getRoot()) || !file.isDirectory() || this.stack.size() >= FileTree.getMaxDepth(this.tree)) break;
                this.stack.push(this.createNode(file));
                continue;
            }
            // An exhausted node is popped so its parent resumes where it stopped.
            this.stack.pop();
        } while (true);
        if (file != null) {
            this.ѿ(file);
            return;
        }
        this.䃂();
    }
}
