package io.walk;

import java.io.File;

/**
 * Shared base for both directory orders; it adds no state.
 */
abstract class DirNode extends WalkNode {
    public DirNode(File file) {
        u1648.u47f_2.ⶫ(file, "rootDir");
        super(file);
    }
}
