package pl.droidsonroids.gif;

abstract class u1499_2 {
    /**
     * One executor shared by the package, built when this class is first initialised.
     */
    static final u37c1_2 EXECUTOR = new u37c1_2();
}
