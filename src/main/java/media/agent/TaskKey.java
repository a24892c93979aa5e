/*
 * Identifies a task by a name and its owning agent. Two keys are equal when their names match as
 * text and they share the same owner instance.
 */
package media.agent;

import android.text.TextUtils;

import com.huawei.hms.ads.kq;

final class TaskKey {
    final MediaPlayerAgent owner;
    final String name;

    TaskKey(MediaPlayerAgent agent, String name) {
        this.name = name;
        this.owner = agent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null || !(obj instanceof TaskKey))
            return false;
        if (this == obj)
            return true;
        TaskKey other = (TaskKey) obj;
        // TextUtils.equals also treats two null names as equal.
        return TextUtils.equals(this.name, other.name) && this.owner == other.owner;
    }

    @Override
    public final int hashCode() {
        // The two hashes are combined with bitwise AND. A null part contributes -1, with all bits
        // set, so it leaves the other hash unchanged.
        int r = this.name != null ? this.name.hashCode() : -1;
        r &= this.owner != null ? this.owner.hashCode() : -1;
        return r;
    }

    @Override
    public final String toString() {
        return "Task [" + kq.Code(this.name) + "]";
    }
}
