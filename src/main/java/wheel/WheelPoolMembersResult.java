package wheel;

/** The pool's players, shown in the same list as its winners. */
public class WheelPoolMembersResult extends WheelPoolListResult {
}
